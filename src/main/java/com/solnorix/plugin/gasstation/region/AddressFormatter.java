/*
 * Forwards address lookups to the host's RegionService, which it fetches once when the class
 * loads: full place names, single regions, the cities of a province, and whether an id is a city.
 * The static check throws if the service is missing, so the first use of the class fails with
 * ExceptionInInitializerError. The last three methods are aliases of the earlier ones.
 */
package com.solnorix.plugin.gasstation.region;

import com.solnorix.host.region.Region;
import com.solnorix.host.region.RegionService;
import com.solnorix.phantom.communication.CommunicationServiceManager;

import java.util.List;

/**
 * 地址获取工具类,统一使用Host 提供的地址相关能力
 *
 */
public final class AddressFormatter {
    public static final RegionService regionService = (RegionService) CommunicationServiceManager.getService("RegionService", RegionService.class);
    static {
        if (regionService == null) {
            throw new NullPointerException("RegionService can't null");
        }
    }

    public static String getFullPlaceName(long placeId) {
        return regionService.getFullPlaceName(placeId);
    }

    public static Region getRegion(long regionId) {
        return regionService.getRegion(regionId);
    }

    public static List<Region> getCitiesByProvinceId(long provinceId) {
        return regionService.getCitiesByProvinceId(provinceId);
    }

    public static boolean isCity(long id) {
        return regionService.isCity(id);
    }

    // The same lookups under the names the station screens use.
    public static Region findRegion(long regionId) {
        return getRegion(regionId);
    }

    public static String format(long placeId) {
        return getFullPlaceName(placeId);
    }

    public static List<Region> getCities(long provinceId) {
        return getCitiesByProvinceId(provinceId);
    }
}
