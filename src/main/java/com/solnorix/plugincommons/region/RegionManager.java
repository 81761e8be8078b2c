package com.solnorix.plugincommons.region;

import com.solnorix.host.region.Region;
import com.solnorix.host.region.RegionService;
import com.solnorix.phantom.communication.CommunicationServiceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The provinces, cities and counties of the host's RegionService. The whole country is the region
 * with id -1, as the region picker takes it; a province lies in no region (its parent is 0).
 */
public final class RegionManager {
    public static final RegionManager INSTANCE = new RegionManager();
    /** The same lookups under the name the map screens call them by. */
    public static final RegionManager regions = INSTANCE;

    private static final long COUNTRY_ID = -1;
    /** The parent id of every province. */
    private static final long PROVINCE_PARENT_ID = 0;

    private RegionManager() {
    }

    private static RegionService service() {
        return CommunicationServiceManager.getService("RegionService", RegionService.class);
    }

    public static Region getRegion(long id) {
        RegionService service = service();
        return id == COUNTRY_ID ? getCountry() : service == null ? null : service.getRegion(id);
    }

    /** The whole country, named "全国". */
    public static Region getCountry() {
        Region country = new Region();
        country.id = COUNTRY_ID;
        country.name = "全国";
        return country;
    }

    public static boolean isCountry(long id) {
        return id == COUNTRY_ID;
    }

    public static boolean isProvince(long id) {
        Region region = id == COUNTRY_ID ? null : getRegion(id);
        return region != null && region.parent == PROVINCE_PARENT_ID;
    }

    /** The regions that lie directly in parentId (0: the provinces). */
    public static List<Region> getChildren(long parentId) {
        RegionService service = service();
        return service == null ? new ArrayList<Region>() : new ArrayList<>(service.getCitiesByProvinceId(parentId));
    }

    /**
     * @param includePlaceholderRegion whether the whole country comes first, as the "not chosen" entry
     */
    public static List<Region> getValidProvinces(boolean includePlaceholderRegion) {
        List<Region> provinces = getChildren(PROVINCE_PARENT_ID);
        if (includePlaceholderRegion) {
            provinces.add(0, getCountry());
        }
        return provinces;
    }

    public static List<Region> getValidCitiesByProvinceId(long provinceId) {
        return getChildren(provinceId);
    }

    /**
     * The region of that name, searched province by province, then their cities and counties;
     * null for an empty name or none found.
     */
    public static Region findRegion(String name) {
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        List<Region> level = getChildren(PROVINCE_PARENT_ID);
        while (!level.isEmpty()) {
            List<Region> next = new ArrayList<>();
            for (Region region : level) {
                if (name.trim().equals(region.name)) {
                    return region;
                }
                next.addAll(getChildren(region.id));
            }
            level = next;
        }
        return null;
    }

    public static Region getRegionByName(String name) {
        return findRegion(name);
    }

    public static Region findByName(String name) {
        return findRegion(name);
    }

    public static Region getRegionByCity(String city) {
        return findRegion(city);
    }
}
