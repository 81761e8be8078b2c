/*
 * An image's URL, type code and size in serializable form.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    public String url;
    public int type;
    public long size;

}
