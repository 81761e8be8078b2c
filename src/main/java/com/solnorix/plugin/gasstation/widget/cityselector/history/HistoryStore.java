/*
 * Stores the recent-region list as a JSON string under a fixed key in a named preferences file.
 * saveHistory overwrites the stored value each time. loadHistory returns null when nothing usable
 * is stored; otherwise it returns a new list with null entries removed.
 */
package com.solnorix.plugin.gasstation.widget.cityselector.history;

import com.google.gson.reflect.TypeToken;
import com.solnorix.host.region.Region;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.utils.AppContext;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.io.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

final class HistoryStore {

    /**
     * 历史记录
     */
    private static final String HISTORY_SELECT_CITY_NEARBY = "history_select_city_nearby";
    /**
     * 历史记录文件
     */
    private static final String HISTORY_SELECT_FILE_NEARBY = "history_select_file_nearby";

    /**
     * 将最近选中的地区列表写入到本地
     */
    static void saveHistory(List<Region> selectRegions) {
        // The whole list is serialised and replaces any earlier value under the same key.
        String json = JsonUtil.toJson(selectRegions);
        PreferenceUtil.open(AppContext.getContext(), HISTORY_SELECT_FILE_NEARBY).
                putString(HISTORY_SELECT_CITY_NEARBY, json);
    }

    /**
     * 从本地文件中获得最近选中地区列表的数据
     */
    static List<Region> loadHistory() {
        String json = PreferenceUtil.
                open(AppContext.getContext(), HISTORY_SELECT_FILE_NEARBY).
                getString(HISTORY_SELECT_CITY_NEARBY, "");

        // A missing key falls back to the empty default here, so first use returns null.
        if (StringUtil.isEmpty(json)) {
            return null;
        }
        List<Region> datas = (List<Region>) JsonUtil.fromJson(json,
                new TypeToken<List<Region>>(){}.getType());
        // A stored but empty list also returns null, so callers see null rather than an empty
        // list.
        if (CollectionsUtil.isEmpty(datas)) {
            return null;
        }
        List<Region> regions = new ArrayList<>();
        // Null elements in the parsed JSON are dropped, so callers can read getId on every entry.
        for (Region region : datas) {
            if (region != null) {
                regions.add(region);
            }
        }
        return regions;
    }
}
