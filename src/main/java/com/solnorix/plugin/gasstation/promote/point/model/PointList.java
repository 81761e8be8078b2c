/*
 * Serializable reply of the point list request: a list of Point records plus the money and point
 * totals.
 */
package com.solnorix.plugin.gasstation.promote.point.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PointList implements Serializable {
    /**
     * Gson maps the JSON key datas to points and totalMoney to totalMoneyInCent.
     */
    @SerializedName("datas")
    public List<Point> points;
    @SerializedName("totalMoney")
    public int totalMoneyInCent;
    public int totalPoint;
}
