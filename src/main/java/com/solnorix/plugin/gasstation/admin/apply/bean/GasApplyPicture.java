/*
 * A picture URL with its slot position inside a module.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import java.io.Serializable;

public class GasApplyPicture implements Serializable {
    public static final int PICTURE_POSITION_QUITY_AUTH_1 = 1;
    public static final int PICTURE_POSITION_QUITY_AUTH_2 = 2;
    public static final int PICTURE_POSITION_QUITY_REPORT = 3;
    /**
     * Shares the value 1 with PICTURE_POSITION_QUITY_AUTH_1, so position alone cannot tell those
     * two slots apart.
     */
    public static final int PICTURE_POSITION_BRAND_STORY = 1;
    public int position;
    public String url;
}
