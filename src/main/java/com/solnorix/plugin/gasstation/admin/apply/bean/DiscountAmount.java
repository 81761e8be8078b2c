/*
 * A discount upper limit and per-unit discounts for old and new buyers. Each may be null.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import java.io.Serializable;

public class DiscountAmount implements Serializable {

    public Long discountAmountUpLimit;
    public Long oldBuyerUnitDiscountAmount;
    public Long newBuyerUnitDiscountAmount;
}
