package com.solnorix.plugincommons.widget.listener;

import android.view.View;

import com.solnorix.plugin.gasstation.utils.clickshake.OnWLClickListener;

/**
 * The debounced click listener of {@link OnSingleClickListener} for handlers named onViewClick.
 */
public abstract class ViewClickListener extends OnWLClickListener {

    public abstract void onViewClick(View v);

    @Override
    public void onViewClicked(View v) {
        onViewClick(v);
    }
}
