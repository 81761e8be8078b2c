/*
 * Serializable pair of a start time and a discount description, shown by the history adapter.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.model;

import java.io.Serializable;

@Deprecated
public class DiscountHistoryBean implements Serializable {
    public long startTime;
    public String discountDesc;
}
