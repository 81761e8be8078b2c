// Stand-in for BRVAH v2's AbstractExpandableItem (BaseRecyclerViewAdapterHelper 2.x, not served): a
// list item that holds sub items and whether they are shown.
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractExpandableItem<T> {
    private boolean expanded;
    private final List<T> subItems = new ArrayList<>();

    public abstract int getLevel();

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean hasSubItem() {
        return !subItems.isEmpty();
    }

    public List<T> getSubItems() {
        return subItems;
    }
}
