/*
 * One certificate entry with id, image URL, display text and a type code. TYPE_PLATFORM (1) and
 * TYPE_ADD_CONTRACT (2) are the constants for comparing type.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

public class CertItem implements Serializable {
    public static final int TYPE_PLATFORM = 1;
    public static final int TYPE_ADD_CONTRACT = 2;

    public long certId;
    public String imgUrl;
    public String typeText;
    public int type;
}
