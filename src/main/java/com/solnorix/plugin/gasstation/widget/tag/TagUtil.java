/*
 * Copies each VisitTagInfo's labelId and labelName into a new TagItem, keeping their order. A null
 * list gives an empty list, never null.
 */
package com.solnorix.plugin.gasstation.widget.tag;

import com.solnorix.plugin.gasstation.admin.visit.bean.VisitTagInfo;

import java.util.ArrayList;
import java.util.List;

public class TagUtil {

    public static List<TagItem> toTagItems(List<VisitTagInfo> infos) {
        List<TagItem> items = new ArrayList<>();
        if (infos != null) {
            for (VisitTagInfo info : infos) {
                TagItem item = new TagItem();
                item.id = info.labelId;
                item.name = info.labelName;
                items.add(item);
            }
        }
        return items;
    }
}
