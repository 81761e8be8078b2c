/*
 * Serializable holder for a point-of-interest mark: a distance plus colour, description and css
 * strings.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

public class PoiMarkBean implements Serializable {
    public int distance;
    public String color;
    public String desc;
    public String css;
}
