/*
 * Carries one oil grade's code, name, target price and current settle price for a station.
 */
package com.solnorix.plugin.gasstation.admin.home.waitfollow.bean;

import java.io.Serializable;

public class TargetPrice implements Serializable {
    public String oilCode;
    public String oilName;
    public Long targetPrice;//目标价
    public Long settlePrice;//油价
}
