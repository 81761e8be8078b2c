/*
 * Loads the user's organizations through a GraphQL query and turns the flat org list into a forest
 * of ZoneInfo nodes. The operation is an EmployeeQuery for userId, and getResponseType decodes the
 * reply as CurrentUserOrgListQuery.Data. buildZoneTree is protected and final, for subclasses to
 * call on the decoded orgs.
 */
package com.solnorix.plugin.gasstation.admin.visit.query;

import android.util.LongSparseArray;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.google.gson.reflect.TypeToken;
import com.solnorix.CurrentUserOrgListQuery;
import com.solnorix.EmployeeQuery;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;
import com.solnorix.plugin.gasstation.base.GasGraphQLQuery;

import java.util.ArrayList;
import java.util.List;

public abstract class OrgTreeRequest
        extends GasGraphQLQuery<CurrentUserOrgListQuery.Data> {

    public OrgTreeRequest(long userId) {
        super(buildEmployeeQuery(userId));
    }

    private static Operation buildEmployeeQuery(long userId) {
        return EmployeeQuery
                .builder()
                .userId(userId)
                .build();
    }

    @Override
    public TypeToken getResponseType() {

        return new TypeToken<Response<CurrentUserOrgListQuery.Data>>() {
        };
    }

    /**
     * Every node gets the given type and starts as a leaf. A node stops being a leaf only when its
     * first child is attached. The method returns the roots, each holding its subtree in children.
     */
    protected final List<ZoneInfo> buildZoneTree(List<CurrentUserOrgListQuery.Org> orgs, int type) {
        List<ZoneInfo> zones = new ArrayList<>();
        for (CurrentUserOrgListQuery.Org org : orgs) {
            ZoneInfo zoneInfo = new ZoneInfo();
            zoneInfo.id = org.id();
            zoneInfo.parentId = org.parentId();
            zoneInfo.type = type;
            zoneInfo.zoneType = org.type();
            zoneInfo.name = org.name();
            zoneInfo.code = org.code();
            zoneInfo.isChildNote = true; //孤立节点默认为叶子节点
            zones.add(zoneInfo);
        }
        // Indexes the nodes by id so that parents are found whatever the list order.
        LongSparseArray<ZoneInfo> zoneMap = new LongSparseArray<>();
        for (ZoneInfo zone : zones) {
            zoneMap.put(zone.id, zone);
        }

        // A node is attached to its parent wherever that parent appears in the list. Given orgs
        // [A(id 1), B(id 2, parent 1)], B goes under A, in either order. A
        // repeated id replaces the earlier map entry.
        for (ZoneInfo zone : zones) {
            ZoneInfo parent = zoneMap.get(zone.parentId);
            if (parent != null) {
                // children is created only when the first child arrives, so a leaf keeps a null
                // list, not an empty one.
                if (parent.children == null) {
                    parent.isChildNote = false;
                    parent.children = new ArrayList<>();
                }
                parent.children.add(zone);
            }
            zoneMap.put(zone.id, zone);
        }
        List<ZoneInfo> trees = new ArrayList<>();

        // zones whose parent is not in the list are roots
        for (int i = 0; i < zoneMap.size(); i++) {
            ZoneInfo zone = zoneMap.valueAt(i);
            ZoneInfo parent = zoneMap.get(zone.parentId);
            if (parent == null) {
                trees.add(zone);
            }
        }
        return trees;
    }

}
