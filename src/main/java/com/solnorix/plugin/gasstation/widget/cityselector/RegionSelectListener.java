/*
 * A callback that receives the region finally picked in the popup.
 */
package com.solnorix.plugin.gasstation.widget.cityselector;

import com.solnorix.host.region.Region;

public interface RegionSelectListener {
    void onRegionSelected(Region region);
}
