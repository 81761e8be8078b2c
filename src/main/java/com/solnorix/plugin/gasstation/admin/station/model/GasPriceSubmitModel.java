/*
 * Builds a serializable service-fee submission from a gas price and renames fields on the way:
 * serviceRise becomes serviceFeePerUnit and serviceRate becomes serviceFeeRate, while fee type and
 * energy code pass through unchanged.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class GasPriceSubmitModel implements Serializable {
    public int serviceFeeType;
    public String energyCode;
    public long serviceFeePerUnit;
    public BigDecimal serviceFeeRate;

    public static GasPriceSubmitModel getSubmitModelByGasPrice(GasPrice price) {
        GasPriceSubmitModel model = new GasPriceSubmitModel();
        model.serviceFeeType = price.serviceFeeType;
        model.energyCode = price.energyCode;
        model.serviceFeePerUnit = price.serviceRise;
        model.serviceFeeRate = price.serviceRate;
        return model;
    }
}
