/*
 * History entry for one station-outlet price change, with station, oil, audit status, both outlet
 * prices in fen, the discount rate and the reason.
 */
package com.solnorix.plugin.gasstation.admin.price.model;

import java.io.Serializable;

/**
 * 站口出价格历史记录。
 */
public class OilDiscountRecord implements Serializable {

    //加油站名
    public String gasStationName;
    //更新时间
    public long startTime;
    //审核状态
    public int status;
    //审核状态名
    public String statusName;
    //油品编码
    public String oilCode;
    //油品名称
    public String oilName;
    //站口出售价（结算价=转出价），分
    public Long declinePrice;
    //站口出实际售价，分
    public Long discountPrice;
    //站口出实际折扣率
    public double discountRate;
    //变价原因
    public String reason;
    //自定义格式化后的价格
    public String declinePriceFormat;
    public String discountPriceFormat;

    /**
     * The discount price is checked first, so a record with both prices set yields PRICE_TYPE_JSJ,
     * and one with neither yields PRICE_TYPE_ZKL.
     */
    public int getPriceType() {
        if (discountPrice != null) {
            return GasOilInfo.PRICE_TYPE_JSJ;
        }
        if (declinePrice != null) {
            return GasOilInfo.PRICE_TYPE_ZJJ;
        }
        return GasOilInfo.PRICE_TYPE_ZKL;
    }
}
