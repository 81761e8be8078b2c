/*
 * Pairs an oil code with its name, and display() returns the name so the item can appear as a
 * picker option.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.bean;

import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;

import java.io.Serializable;

public class PriceNegotiatedOilCode implements Displayable, Serializable {

    public String oilCode;
    public String oilName;

    @Override
    public String display() {
        return oilName;
    }
}
