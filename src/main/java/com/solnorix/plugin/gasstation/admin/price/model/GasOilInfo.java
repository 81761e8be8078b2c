/*
 * Holds one oil product's self-operated price and, for the station-outlet case, its discount rate
 * and two outlet prices. Gson fills the two outlet prices from the JSON keys discountPrice and
 * declinePrice.
 */
package com.solnorix.plugin.gasstation.admin.price.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 油品及其价格。
 * 兼容【自营加】和【站口出】两种情形，
 */
public class GasOilInfo implements Serializable {

    public static final int PRICE_TYPE_ZKL = 0;
    public static final int PRICE_TYPE_JSJ = 1;
    public static final int PRICE_TYPE_ZJJ = 2;

    //油品编码
    public String oilCode;
    //油品名称
    public String oilName;
    //自营价，分
    public Long salePrice;

    //站口出
    //站口出实际折扣率
    public Double discountRate;
    //站口出实际售价，分
    @SerializedName("discountPrice")
    public Long settlementPrice;
    //站口出售价（结算价=转出价），分
    @SerializedName("declinePrice")
    public Long decreasePrice;

    //自定义格式化后的价格
    public String salePriceFormat;
    public String discountPriceFormat;
    public String declinePriceFormat;

    /**
     * The decline price is checked first, so a product with both outlet prices set gets
     * PRICE_TYPE_ZJJ. A product with neither set falls back to PRICE_TYPE_ZKL.
     */
    public int getPriceType() {
        if (decreasePrice != null) {
            return PRICE_TYPE_ZJJ;
        }
        if (settlementPrice != null) {
            return PRICE_TYPE_JSJ;
        }
        return PRICE_TYPE_ZKL;
    }
}
