/*
 * Copies a price rule's decline price, discount rate and oil code into a serializable submit form.
 * The static factory reads each field straight from the given rule.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class GasPriceRuleSubmitModel implements Serializable {
    public Long declinePrice;
    public String oilCode;
    public BigDecimal discountRate;

    public static GasPriceRuleSubmitModel getModel(GasPriceRule price) {
        GasPriceRuleSubmitModel model = new GasPriceRuleSubmitModel();
        model.declinePrice = price.declinePrice;
        model.discountRate = price.discountRate;
        model.oilCode = price.oilCode;
        return model;
    }
}
