/*
 * Pricing for one energy type, with a service fee given either per unit (serviceRise, in the JSON
 * as serviceFeePerUnit) or as a fractional rate (serviceRate). The two helpers convert the rate to
 * and from a percentage string for display.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class GasPrice implements Serializable {
    public static final String OIL_DIESEL = "柴油";
    public static final String OIL_LNG = "LNG";
    public static final String OIL_CNG = "CNG";

    /**
     * Defaults to an empty string rather than null, as energyName does.
     */
    public String energyCode = "";
    public int serviceFeeType = 0;
    public String energyName = "";
    public int supportServiceFeeType;

    @SerializedName("chnUnit")
    public String oilUnit;

    public List<GasPriceRule> gasPriceRuleList;
    @SerializedName("serviceFeePerUnit")
    public long serviceRise;
    @SerializedName("serviceFeeRate")
    public BigDecimal serviceRate;

    /**
     * Multiplies the fraction by 100 and rounds away from zero to two places. For example, 0.12345
     * gives "12.35" and 0.05 gives "5.00"; a null rate gives null.
     */
    public String getServiceFeeRateForDisplay(){
        if (serviceRate == null){
            return null;
        } else {
            return serviceRate.multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_UP).toString();
        }
    }

    public void setServiceFeeRateWithDisplayString( String rateStr ){
        // TextUtils.isEmpty is true for both null and "", and either one clears the rate.
        if (TextUtils.isEmpty(rateStr)){
            serviceRate = null;
        } else {
            // Divides by 100, rounding up to four places: "12.345" becomes 0.1235, which displays
            // as "12.35". A non-numeric string makes new BigDecimal throw NumberFormatException.
            serviceRate = new BigDecimal(rateStr).divide(new BigDecimal(100), 4, BigDecimal.ROUND_UP);
        }
    }

}
