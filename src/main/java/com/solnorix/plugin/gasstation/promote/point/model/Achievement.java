/*
 * Serializable holder for a recommend code with money and point totals and two count fields.
 */
package com.solnorix.plugin.gasstation.promote.point.model;

import java.io.Serializable;

public class Achievement implements Serializable {
    public String recommendCode;
    public int totalMoney;
    public int totalPoint;
    public int addNum;
    public int unAddNum;
}
