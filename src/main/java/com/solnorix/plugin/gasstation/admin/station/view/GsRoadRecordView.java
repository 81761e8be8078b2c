/*
 * Declares the road-record list screen with refresh and load-more callbacks.
 */
package com.solnorix.plugin.gasstation.admin.station.view;

import com.solnorix.plugin.gasstation.admin.station.road.GsRoadRecord;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface GsRoadRecordView extends HasActivity {

    /**
     * The scrollToTop flag is passed along with the records.
     */
    void showRoadRecords(boolean scrollToTop, List<GsRoadRecord> data);

    void showEmpty();

    void onRefresh();

    void onLoadMore();
}
