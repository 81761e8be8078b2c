/*
 * Single-column list popup that inflates its list from a layout resource and counts the divider
 * height as row spacing, so computed heights include the dividers.
 */
package com.solnorix.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.ListView;

import com.solnorix.popup.PopupResources.PopupLayouts;

public abstract class ListPointerPopup<T> extends AdapterPointerPopup<T> {

    public ListPointerPopup(Context context, int width) {
        super(context, width);
        columnCount = 1;
    }

    @Override
    protected AbsListView createListView(Context context) {
        // The layout's root must be a ListView, as both this cast and getRowSpacing rely on it.
        return (ListView) LayoutInflater.from(context).inflate(PopupLayouts.popup_list_view, null);
    }

    @Override
    protected int getRowSpacing() {
        return ((ListView) listView).getDividerHeight();
    }

}
