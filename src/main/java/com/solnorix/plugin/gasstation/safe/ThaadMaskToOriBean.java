/*
 * Serializable pair of a mask string and a thaadDataType string, both set by the constructor over
 * empty defaults.
 */
package com.solnorix.plugin.gasstation.safe;

import java.io.Serializable;

public class ThaadMaskToOriBean implements Serializable {
    public String mask = "";
    public String thaadDataType = "";

    public ThaadMaskToOriBean(String mask, String thaadDataType) {
        this.mask = mask;
        this.thaadDataType = thaadDataType;
    }
}
