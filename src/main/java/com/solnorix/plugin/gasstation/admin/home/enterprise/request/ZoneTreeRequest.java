/*
 * Builds a GraphQL HistoryOrgListQuery for a zone, either over a start/end range or up to an end
 * time taken from a code, and helps subclasses turn the returned flat list of organisations into a
 * tree of ZoneInfo. The class is abstract: subclasses handle the response and can call
 * buildZoneTree on its organisations. getResponseType tells the base query to parse replies as
 * Response<HistoryOrgListQuery.Data>.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise.request;

import android.util.LongSparseArray;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.google.gson.reflect.TypeToken;
import com.solnorix.HistoryOrgListQuery;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;
import com.solnorix.plugin.gasstation.base.GasGraphQLQuery;
import com.solnorix.plugin.gasstation.utils.MonthRangeUtil;
import com.solnorix.type.TimeRangeInput;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class ZoneTreeRequest extends GasGraphQLQuery<HistoryOrgListQuery.Data> {

    public ZoneTreeRequest(long startDate, long endDate, long queryZoneId) {
        // The query is built in a static helper because the super call must come first in a
        // constructor.
        super(buildQueryByDate(startDate, endDate, queryZoneId));
    }

    public ZoneTreeRequest(String code, long queryZoneId) {
        super(buildQueryByCode(code, queryZoneId));
    }

    private static Operation buildQueryByDate(long startDate, long endDate, long queryZoneId) {
        // Both bounds are formatted as yyyy-MM-dd strings for the TimeRangeInput.
        String startMonth = DateTimeUtil.format(startDate, "yyyy-MM-dd");
        String endMonth = DateTimeUtil.format(endDate, "yyyy-MM-dd");

        TimeRangeInput timeRangeInput =
                TimeRangeInput.newBuilder()
                        .setStartTime(startMonth)
                        .setEndTime(endMonth)
                        .build();

        HistoryOrgListQuery historyOrgListQuery =
                HistoryOrgListQuery.builder()
                        .timeRange(timeRangeInput)
                        .zoneId(queryZoneId)
                        .build();

        return historyOrgListQuery;
    }

    /**
     * Only an end time is set here, never a start. A code of 7 characters or fewer, such as one
     * shaped yyyy-MM, is replaced by the first element of MonthRangeUtil.monthRange; a longer
     * yyyy-MM-dd code is used as it is.
     */
    private static Operation buildQueryByCode(String code, long queryZoneId) {
        // a short code is a month; query from the first day of that month
        if (code.length() <= 7) {
            code = MonthRangeUtil.monthRange(code)[0];
        }
        TimeRangeInput timeRangeInput =
                TimeRangeInput.newBuilder()
                        .setEndTime(code)
                        .build();

        HistoryOrgListQuery historyOrgListQuery =
                HistoryOrgListQuery.builder()
                        .timeRange(timeRangeInput)
                        .zoneId(queryZoneId)
                        .build();

        return historyOrgListQuery;
    }

    @Override
    public TypeToken getResponseType() {
        // The anonymous subclass keeps the generic type Response<HistoryOrgListQuery.Data> for
        // parsing.
        return new TypeToken<Response<HistoryOrgListQuery.Data>>() {
        };
    }

    /**
     * Builds a forest from a flat list. A child is linked to its parent wherever the parent appears
     * in the list.
     */
    protected final List<ZoneInfo> buildZoneTree(List<HistoryOrgListQuery.HistoryOrg> historyOrgs, int onlyStationType) {
        // First pass: copies each organisation into a ZoneInfo. Every node gets the same type,
        // onlyStationType, and starts as a leaf; parentId keeps its default when the organisation
        // has none.
        List<ZoneInfo> zoneInfos = new ArrayList<>();
        for (HistoryOrgListQuery.HistoryOrg historyOrg : historyOrgs) {
            ZoneInfo zoneInfo = new ZoneInfo();
            zoneInfo.id = historyOrg.id();
            if (historyOrg.parentId() != null) {
                zoneInfo.parentId = historyOrg.parentId();
            }
            zoneInfo.type = onlyStationType;
            zoneInfo.zoneType = historyOrg.type();

            zoneInfo.name = historyOrg.name();
            zoneInfo.code = historyOrg.code();
            zoneInfo.isChildNote = true;

            zoneInfos.add(zoneInfo);
        }

        // Duplicate ids overwrite the earlier map entry, so children attach to the last entry
        // with that id.
        LongSparseArray<ZoneInfo> map = new LongSparseArray<>();
        // The map is keyed by id for the parent lookups in the next pass.
        for (ZoneInfo zoneInfo : zoneInfos) {
            map.put(zoneInfo.id, zoneInfo);
        }
        // Second pass: links each node to the node its parentId names. The first child creates the
        // children list and turns isChildNote off, and later children keep list order. A node
        // whose parentId is its own id is not added to itself.
        for (ZoneInfo zoneInfo : zoneInfos) {
            ZoneInfo parent = map.get(zoneInfo.parentId);
            if (parent != null && parent != zoneInfo) {
                if (parent.children == null) {
                    parent.isChildNote = false;
                    parent.children = new ArrayList<>();
                }
                parent.children.add(zoneInfo);
            }
        }

        // Roots are the map entries whose parent id is not in the map. Because LongSparseArray
        // keeps keys sorted, roots come out in ascending id order. For example A(1, no parent),
        // B(2, parent 1) and C(3, parent 2) give [A], with A→B→C.
        List<ZoneInfo> firstLayer = new ArrayList<>();
        for (int i = 0; i < map.size(); i++) {
            ZoneInfo zoneInfo = map.valueAt(i);
            // A node whose parentId is its own id finds itself here, so it is neither a root nor
            // anyone's child and does not appear in the result.
            if (map.get(zoneInfo.parentId) == null) {
                firstLayer.add(zoneInfo);
            }
        }

        return firstLayer;
    }
}
