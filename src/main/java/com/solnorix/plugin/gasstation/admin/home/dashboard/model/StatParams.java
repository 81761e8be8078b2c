/*
 * Mutable holder for one statistic entry: a kind, an integer value, a position index, a display
 * label, optional Bundle extras and an enabled flag.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.model;

import android.os.Bundle;

public class StatParams {
    public boolean enabled = false;
    public int kind;
    public String label;
    public int index;
    public Bundle extras;
    public int value;

    public StatParams(int kind, int value, int index, String label) {
        this.kind = kind;
        this.value = value;
        this.label = label;
        this.index = index;
    }

    public StatParams(int kind, int value, int index, String label, Bundle extras) {
        this(kind, value, index, label);
        this.extras = extras;
    }

    /**
     * Delegates the four shared fields to the first constructor, then adds extras and enabled; the
     * other constructors leave enabled at false.
     */
    public StatParams(int kind, int value, int index, String label, boolean enabled, Bundle extras) {
        this(kind, value, index, label);
        this.extras = extras;
        this.enabled = enabled;
    }
}
