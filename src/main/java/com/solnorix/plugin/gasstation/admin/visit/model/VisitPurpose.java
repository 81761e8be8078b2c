/*
 * Turns a stored visit-purpose JSON tree into display rows of a heading and its child names, going
 * level by level.
 */
package com.solnorix.plugin.gasstation.admin.visit.model;

import android.util.Pair;

import com.google.gson.reflect.TypeToken;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.utils.AppContext;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VisitPurpose implements Serializable {

    public int code;
    public String name;
    public List<VisitPurpose> children;

    /**
     * Returns null for empty input. Otherwise it parses a list of purposes under a synthetic root
     * named with the visit_purpose string, then walks the tree breadth-first. For each node with
     * children it adds one pair: the node's name and its child names joined by commas. For
     * example, [{A:[A1,A2]},{B}] gives (visit_purpose, "A,B") and then ("A", "A1,A2"); B gets no
     * row because it has no children. The code field is not used.
     */
    public static List<Pair<String, String>> convert(String json) {
        if (StringUtil.isEmpty(json)) {
            return null;
        }
        List<Pair<String, String>> res = new ArrayList<>();
        List<VisitPurpose> purposes = JsonUtil.fromJson(json, new TypeToken<List<VisitPurpose>>() {
        }.getType());
        // 非 JSON 列表时整段文本作为拜访目的
        if (CollectionsUtil.isEmpty(purposes)) {
            res.add(new Pair<>(AppContext.getContext().getString(R.string.visit_purpose), json));
            return res;
        }
        // The root only gives the top level a heading; it never appears as a child name.
        VisitPurpose root = new VisitPurpose();
        root.name = AppContext.getContext().getString(R.string.visit_purpose);
        root.children = purposes;
        List<VisitPurpose> list = new ArrayList<>();
        list.add(root);

        // The list works as a FIFO queue, and removing from index 0 keeps the output level by
        // level.
        while (!CollectionsUtil.isEmpty(list)) {
            StringBuilder builder = new StringBuilder();
            VisitPurpose item = list.remove(0);
            if (CollectionsUtil.isEmpty(item.children)) {
                continue;
            }
            for (VisitPurpose visitPurpose : item.children) {
                builder.append(visitPurpose.name).append(',');
                // Only nodes with children are queued, so leaves appear only inside their parent's
                // joined text.
                if (!CollectionsUtil.isEmpty(visitPurpose.children)) {
                    list.add(visitPurpose);
                }
            }
            // Drops the trailing comma added after the last name.
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
                res.add(new Pair<>(item.name, builder.toString()));
            }
        }
        return res;
    }
}
