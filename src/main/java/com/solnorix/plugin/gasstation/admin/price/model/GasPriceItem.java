package com.solnorix.plugin.gasstation.admin.price.model;

import java.io.Serializable;
import java.util.List;

/**
 * 加油站列表项。
 * 兼容【自营加】和【站口出】两种情形。
 */
public class GasPriceItem implements Serializable {

    public static final int OPTMODEL_OLD = 0;
    public static final int OPTMODEL_NEW = 1;

    // 查询模式
    public int optModel = OPTMODEL_OLD;
    // 加油站id
    public long gasStationId;
    // 加油站名
    public String gasStationName;
    // 距离
    public double distance;
    // 地址
    public String address;

    // 查询自营加价格返回项
    // 油品和价格列表
    public List<GasOilInfo> oilInfo;

    // 查询站口出价格开关 返回项
    // 是否开启校验功能 0:不开启 1:开启
    public int discountRateSkipCount;

    /**
     * Only the value 1 turns the check on; 0 and any other value leave it off.
     */
    public boolean isOpenDiscountCheck() {
        return discountRateSkipCount == 1;
    }
}
