/*
 * Holds one changed-item count, exposed read-only and 0 by default.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.model;

import java.io.Serializable;

public class UnreadBean implements Serializable {
    private int changedCount;

    public int getChangedCount() {
        return changedCount;
    }
}
