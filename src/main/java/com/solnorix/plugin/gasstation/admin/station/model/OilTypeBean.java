/*
 * An oil type's index and display name in serializable form.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

/**
 * 油品类型
 */
public class OilTypeBean implements Serializable {
    public int index;
    //名称
    public String name;
}
