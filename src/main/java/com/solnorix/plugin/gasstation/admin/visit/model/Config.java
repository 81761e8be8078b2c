/*
 * Serializable option that shows its raw value as its display text.
 */
package com.solnorix.plugin.gasstation.admin.visit.model;

import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;

import java.io.Serializable;

public class Config implements Displayable, Serializable {
    public String value;

    @Override
    public String display() {
        return value;
    }
}
