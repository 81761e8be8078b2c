package com.solnorix.plugin.gasstation.widget.tag;

import java.io.Serializable;

/**
 * One label shown as a tag: its id and name.
 */
public class TagItem implements Serializable {
    public long id;
    public String name;
}
