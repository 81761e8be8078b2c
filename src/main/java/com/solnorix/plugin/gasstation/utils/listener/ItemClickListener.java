/*
 * Subclasses implement onItemClicked, which receives every onWLItemClick call of the
 * OnWLItemClickListener base unchanged; this class adds no checks of its own.
 */
package com.solnorix.plugin.gasstation.utils.listener;

import android.view.View;
import android.widget.AdapterView;

import com.solnorix.plugin.gasstation.utils.clickshake.OnWLItemClickListener;

/**
 * The debounced list-item click listener; a click that passes reaches onItemClicked.
 */
public abstract class ItemClickListener extends OnWLItemClickListener {

    public abstract void onItemClicked(AdapterView<?> parent, View view, int position, long id);

    @Override
    public void onWLItemClick(AdapterView<?> parent, View view, int position, long id) {
        onItemClicked(parent, view, position, id);
    }
}
