/*
 * Pairs a circle description with an index. isIndustrial is false only when index is 0; for
 * example, index 2 returns true.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

public class BizCircleBean implements Serializable {
    public String desc;
    public int index;

    public boolean isIndustrial() {
        return index != 0;
    }
}
