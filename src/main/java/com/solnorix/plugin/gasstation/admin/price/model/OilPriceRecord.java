package com.solnorix.plugin.gasstation.admin.price.model;

import java.io.Serializable;

/**
 * 自营加价格历史记录。
 */
public class OilPriceRecord implements Serializable {

    //加油站名
    public String gasStationName;
    //油品编码
    public String oilCode;
    //油品名称
    public String oilName;
    //自营价，分
    public long salePrice;
    //更新时间
    public long startTime;
}
