/*
 * Callback interface whose one method, onChanged, receives an int mildmanId.
 */
package com.solnorix.plugin.gasstation.admin.station;

public interface StationChangeListener {
    void onChanged(int mildmanId);
}
