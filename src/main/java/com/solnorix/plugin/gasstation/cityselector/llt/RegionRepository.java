/*
 * A thin layer over RegionManager that returns the provinces, the cities of a province and the
 * districts of a city, looked up by parent id. Its public level field is read and changed by the
 * selection screen to track which of the three levels is on display.
 */
package com.solnorix.plugin.gasstation.cityselector.llt;

import com.solnorix.host.region.Region;
import com.solnorix.plugin.gasstation.cityselector.llt.manager.RegionManager;

import java.util.List;

/**
 * 地址数据操作
 *
 */
public class RegionRepository {
    //页面处在几级联动中，决定了从该级开始选择，1~3
    public int level = 1;

    public RegionRepository(int level) {
        this.level = level;
    }

    /**
     * 根据 code 获取 Region 对象
     */
    public static Region findRegion(String code) {
        return RegionManager.findByCode(code);
    }

    /**
     * 获取所有省份
     */
    public List<Region> getProvinces() {
        return RegionManager.getRegions();
    }

    /**
     * 根据省，取城市
     */
    public List<Region> getCities(long parentId) {
        return RegionManager.getChildRegions(parentId);
    }

    /**
     * 根据城市取区域
     */
    public List<Region> getDistricts(long parentId) {
        return RegionManager.listChildRegions(parentId);
    }
}
