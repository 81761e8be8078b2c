/*
 * Holds the mutable state shared by the selector's views: the chosen province, the region
 * highlighted in the list, and the current level, which starts at 1. It also wraps RegionManager
 * lookups for province and city lists, and supplies label strings from resources.
 */
package com.solnorix.plugin.gasstation.widget.cityselector;

import com.solnorix.host.region.Region;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugincommons.region.RegionManager;
import com.solnorix.utils.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存地址选择中的状态
 */
public class SelectionState {

  /**
   * 当前选中的省级地区
   */
  public Region province;

  /**
   * 当前焦点列表地址
   */
  public Region focusedRegion;

  /**
   * 当前选择的层级
   */
  public int level = 1;

  /**
   * 获得已选的省名称，若没选中则返回{@link R.string#provence}
   */
  public String getProvinceName() {
    // An id of zero or below counts as no selection, so the default label is returned.
    if (province != null && province.getId() > 0) {
      return province.getName();
    }
    return AppContext.getContext().getString(R.string.provence);
  }

  /**
   * 获得省列表
   */
  public List<Region> getProvinces(boolean includePlaceholderRegion) {
    return RegionManager.getValidProvinces(includePlaceholderRegion);
  }

  /**
   * 判断id为直辖市
   */
  public boolean isMunicipality(long id) {
    // Ids above 15 are cut to their two-digit prefix: ids below 10000 are divided by 100, larger
    // ones by 10000, e.g. 1101 becomes 11 and 120100 becomes 12.
    if (id > 15) {
      id /= id < 10000 ? 100 : 10000;
    }
    // Values of 15 or less are compared unchanged, so 14 is false. After the cut, 120100 becomes
    // 12 and is true, and 1301 becomes 13 and is also true.
    return id == 11 || id == 12 || id == 13 || id == 15;

  }

  /**
   * 获得城市的名称
   */
  public String getCityLabel() {
    return AppContext.getContext().getString(R.string.city);
  }

  /**
   * 获得要显示城市列表
   */
  public List<Region> getCitiesByProvince(long provinceId) {
    List<Region> regions = RegionManager.getValidCitiesByProvinceId(provinceId);
    // A null result becomes an empty list so the province can still be inserted.
    if (regions == null) {
      regions = new ArrayList<>();
    }

    // When the province exists, it is inserted at index 0 and the cities follow.
    if (RegionManager.getRegion(provinceId) != null) {
      // 在列表首位加入省份本身
      regions.add(0, RegionManager.getRegion(provinceId));
    }
    return regions;
  }

  /**
   * 当前是否已选中省级地区
   */
  public boolean isProvinceSelected() {
    // Both checks are needed: a non-null province whose id RegionManager does not treat as a
    // province still returns false.
    return province != null &&
        RegionManager.isProvince(province.getId());
  }

}
