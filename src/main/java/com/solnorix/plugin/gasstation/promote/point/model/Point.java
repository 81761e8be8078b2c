/*
 * Serializable record of one point entry with order and refund numbers, driver name, points and
 * amount.
 */
package com.solnorix.plugin.gasstation.promote.point.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Point implements Serializable {
    public String title;
    public String orderNo;
    public long tradeTime;
    public String refundNo;
    public String driverName;
    public int point;
    /**
     * Gson reads this field from the JSON key amount, not amountInCent.
     */
    @SerializedName("amount")
    public int amountInCent;
}
