package com.solnorix.plugin.gasstation.admin.home.tool.gather.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 加油站 采集 油价
 */
public class GsOilPriceInfo implements Serializable {

    public String productCode;      //油品规格编号
    public String productName;      //油品规格名称
    public long realPrice;         //实际价格
    public long retailPrice;       //零售价
    public long machinePrice;      //加油机
    public List<String> oilMachineImgs;     //加油机图片
    /**
     * UI-only flag stored in the bean, so it is serialized along with the price fields.
     */
    public boolean isTakingPhoto; //表示是否正在拍照
    public List<GsFullCutRule> fullCuts;    //满减规则
}
