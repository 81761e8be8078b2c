package com.solnorix.plugincommons.region.util;

import com.solnorix.host.region.Region;
import com.solnorix.plugincommons.region.RegionManager;

/**
 * Place names of regions.
 */
public final class RegionUtil {
    private RegionUtil() {
    }

    /**
     * The names from below the province down to the region, e.g. "City County"; a province gives
     * its own name; "" for an unknown id.
     */
    public static String getFullPlaceNameWithoutProvince(long id) {
        String name = "";
        for (Region region = RegionManager.getRegion(id); region != null && region.id > 0;
             region = RegionManager.getRegion(region.parent)) {
            if (RegionManager.isProvince(region.id) && !name.isEmpty()) {
                break;
            }
            name = name.isEmpty() ? region.name : region.name + " " + name;
        }
        return name;
    }
}
