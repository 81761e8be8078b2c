/*
 * A Region preset for the whole country, with id -1 and zero for coordinates, level and parent.
 */
package com.solnorix.plugin.gasstation.promote.dynamic.bean;

import com.solnorix.host.region.Region;

/**
 * Nationwide region.
 */
public final class NationwideRegion extends Region {

    public NationwideRegion() {
        id = -1L;
        lat = 0;
        level = 0;
        lng = 0;
        name = "全国";
        mStatus = 1;
        parent = 0L;
    }

}
