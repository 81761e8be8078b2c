/*
 * Keeps up to three recently picked regions, newest first. The list is loaded from HistoryStore in
 * the constructor and written back after every accepted addRecent call.
 */
package com.solnorix.plugin.gasstation.widget.cityselector.history;

import com.solnorix.host.region.Region;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录设置
 */
public class HistoryRecorder {
    /**
     * 最近选中的地区
     */
    public List<Region> recentRegions;

    public HistoryRecorder() {
        // This is null when nothing has been stored yet. addRecent creates the list on first use.
        this.recentRegions = HistoryStore.loadHistory();
    }

    /**
     * 添加选中的地区
     */
    public void addRecent(Region region) {
        // A null region or an id of zero or below is ignored, and nothing is saved.
        if (region == null || region.getId() <= 0) {
            return;
        }
        if (recentRegions == null) {
            recentRegions = new ArrayList<>();
        }

        boolean isAddNew = true;
        if (!CollectionsUtil.isEmpty(recentRegions)) {
            for (Region r : recentRegions) {
                // Entries with id −1 are never matched and stay where they are.
                if (r.getId() == -1) {
                    continue;
                }
                if (r.getId() == region.getId()) {
                    isAddNew = false;
                    // The loop breaks straight after changing the list, so iteration never
                    // continues over the modified list.
                    recentRegions.remove(r);
                    //更新选中的地区到头部
                    recentRegions.add(0, r);
                    break;
                }
            }

            if (isAddNew) {
                recentRegions.add(0, region);
            }
        } else {
            // An empty list just receives the region as its only entry.
            recentRegions.add(region);
        }

        //最多保留3个最近选中地区
        if (recentRegions.size() > 3) {
            // Everything from index 3 onward is removed. For example, [D, A, B, C] becomes [D, A,
            // B].
            int startIndex = 3;
            CollectionsUtil.remove(recentRegions, startIndex, recentRegions.size());
        }
        HistoryStore.saveHistory(recentRegions);
    }
}
