/*
 * Serializable holder for a region's code, its parent code and its name, with public fields set
 * directly or through the three-argument constructor.
 */
package com.solnorix.plugin.gasstation.cityselector.llt.model;

import java.io.Serializable;

public class LLTRegion implements Serializable {
    public long code;
    public long parentCode;
    public String name;

    public LLTRegion() {}

    public LLTRegion(long code, long parentCode, String name) {
        this.code = code;
        this.parentCode = parentCode;
        this.name = name;
    }
}
