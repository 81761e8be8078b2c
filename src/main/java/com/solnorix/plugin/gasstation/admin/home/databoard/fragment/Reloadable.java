/*
 * Contract for views that can reload their data on demand.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.fragment;

public interface Reloadable {
    void reloadData();
}
