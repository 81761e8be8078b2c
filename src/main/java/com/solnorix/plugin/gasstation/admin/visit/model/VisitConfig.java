/*
 * Serializable option with a key, shown by its name.
 */
package com.solnorix.plugin.gasstation.admin.visit.model;

import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;

import java.io.Serializable;

public class VisitConfig implements Displayable, Serializable {
    public String key;
    public String name;

    @Override
    public String display() {
        return name;
    }
}
