/*
 * Base for the GraphQL query that loads one employee by user id, plus helpers that subclasses use
 * to convert the result. toZoneInfos copies each org into a ZoneInfo, links children to parents
 * through a map keyed by id, then returns the zones whose parent id is not among them. toMenuCodes
 * keeps one code per menu.
 */
package com.solnorix.plugin.gasstation.admin.home.query;

import android.util.LongSparseArray;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.google.gson.reflect.TypeToken;
import com.solnorix.EmployeeQuery;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;
import com.solnorix.plugin.gasstation.base.GasGraphQLQuery;

import java.util.ArrayList;
import java.util.List;

public abstract class EmployeeBaseQuery extends GasGraphQLQuery<EmployeeQuery.Data> {

    public EmployeeBaseQuery(long userId) {
        super(buildQuery(userId));
    }

    @Override
    public TypeToken getResponseType() {
        return new TypeToken<Response<EmployeeQuery.Data>>() {
        };
    }

    private static Operation buildQuery(long userId) {
        return EmployeeQuery.builder()
                .userId(userId)
                .build();
    }

    protected final List<ZoneInfo> toZoneInfos(List<EmployeeQuery.Org> orgs, int roleId) {
        List<ZoneInfo> zoneInfoList = new ArrayList<>(orgs.size());

        ZoneInfo zoneInfo;
        for (EmployeeQuery.Org org : orgs) {
            zoneInfo = new ZoneInfo();

            zoneInfo.id = org.id();
            zoneInfo.parentId = org.parentId();
            zoneInfo.type = roleId;
            zoneInfo.zoneType = org.type();
            zoneInfo.name = org.name();
            zoneInfo.code = org.code();
            // Every zone starts as a leaf and is flipped to non-leaf when its first child is
            // attached.
            zoneInfo.isChildNote = true;

            zoneInfoList.add(zoneInfo);
        }

        // attach each zone to an already seen parent; roots are those whose parent is missing
        LongSparseArray<ZoneInfo> sparseArray = new LongSparseArray<>();
        for (ZoneInfo z : zoneInfoList) {
            ZoneInfo parent = sparseArray.get(z.parentId);
            if (parent != null) {
                if (parent.children == null) {
                    parent.isChildNote = false;
                    parent.children = new ArrayList<>();
                }

                parent.children.add(z);
            }

            // A later org with the same id replaces the earlier one in the map, though the earlier
            // one stays attached to any parent it was linked to.
            sparseArray.put(z.id, z);
        }

        // Example: orgs A (id 1) then B (id 2, parent 1) give A with children [B], and the
        // returned list is [A].
        List<ZoneInfo> roots = new ArrayList<>();
        // LongSparseArray iterates in ascending key order, so roots come out sorted by id, not in
        // input order.
        for (int i = 0; i < sparseArray.size(); i++) {
            ZoneInfo z = sparseArray.valueAt(i);
            ZoneInfo parent = sparseArray.get(z.parentId);
            if (parent == null) {
                roots.add(z);
            }
        }
        return roots;
    }

    protected final List<String> toMenuCodes(List<EmployeeQuery.Menus> menusList) {
        // Keeps menu order, one code per menu; a null list would throw here.
        List<String> menuCodeList = new ArrayList<>(menusList.size());

        for (EmployeeQuery.Menus m : menusList) {
            menuCodeList.add(m.code());
        }

        return menuCodeList;
    }
}
