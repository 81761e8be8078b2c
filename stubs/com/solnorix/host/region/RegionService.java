// Stand-in for the host app's RegionService: the province / city / county tree, read from regions.json of the
// data folder (-Dgas.data.dir, default stubs/data), a list of Region records.
package com.solnorix.host.region;

import com.google.gson.Gson;
import com.solnorix.host.HostService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RegionService {
    private List<Region> regions;

    private List<Region> regions() {
        if (regions == null) {
            String json = HostService.read("regions.json");
            regions = json == null ? new ArrayList<Region>() : Arrays.asList(new Gson().fromJson(json, Region[].class));
        }
        return regions;
    }

    public Region getRegion(long id) {
        for (Region region : regions()) {
            if (region.id == id) {
                return region;
            }
        }
        return null;
    }

    public List<Region> getCitiesByProvinceId(long provinceId) {
        List<Region> cities = new ArrayList<>();
        for (Region region : regions()) {
            if (region.parent == provinceId) {
                cities.add(region);
            }
        }
        return cities;
    }

    /** A city lies in a province, which lies in no region. */
    public boolean isCity(long id) {
        Region region = getRegion(id);
        Region province = region != null ? getRegion(region.parent) : null;
        return province != null && province.parent == 0;
    }

    /** The names from the province down to the region, e.g. "Province City County". */
    public String getFullPlaceName(long id) {
        String name = "";
        for (Region region = getRegion(id); region != null; region = getRegion(region.parent)) {
            name = name.isEmpty() ? region.name : region.name + " " + name;
        }
        return name;
    }
}
