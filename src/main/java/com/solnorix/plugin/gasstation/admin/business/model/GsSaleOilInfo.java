/*
 * Serializable pair of an oil spec code and its display name, with a no-arg constructor and one
 * that sets both fields.
 */
package com.solnorix.plugin.gasstation.admin.business.model;

import java.io.Serializable;

public class GsSaleOilInfo implements Serializable {
    public String specCode;
    public String specName; // 油品名称

    public GsSaleOilInfo() {
    }

    public GsSaleOilInfo(String specCode, String specName) {
        this.specCode = specCode;
        this.specName = specName;
    }
}
