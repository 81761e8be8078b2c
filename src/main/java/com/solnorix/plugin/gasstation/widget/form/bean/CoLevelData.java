package com.solnorix.plugin.gasstation.widget.form.bean;

import java.io.Serializable;

/**
 * One chosen option of a levelled choice: its level, code and name.
 */
public class CoLevelData implements Serializable {
    public int level;
    public long code;
    public String name;

    public CoLevelData(int level, long code, String name) {
        this.level = level;
        this.code = code;
        this.name = name;
    }
}
