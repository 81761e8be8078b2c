package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common;

import java.io.Serializable;

/**
 * An option made of a numeric code and the name shown for it.
 */
public class PairBean implements Displayable, Serializable {
    public final int code;
    public final String name;

    public PairBean(int code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public String display() {
        return name;
    }
}
