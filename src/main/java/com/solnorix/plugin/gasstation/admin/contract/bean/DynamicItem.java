/*
 * Base for list rows carrying an int itemType tag; the subclasses here pass TYPE_TITLE or
 * TYPE_CONTENT to the constructor.
 */
package com.solnorix.plugin.gasstation.admin.contract.bean;

import java.io.Serializable;

public class DynamicItem implements Serializable {

    public static final int TYPE_TITLE = 10;

    public static final int TYPE_CONTENT = 20;

    public static final int TYPE_PREVIEW = 30;

    public int itemType;

    public DynamicItem(int itemType) {
        this.itemType = itemType;
    }
}
