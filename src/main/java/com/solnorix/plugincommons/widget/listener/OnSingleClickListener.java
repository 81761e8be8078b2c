package com.solnorix.plugincommons.widget.listener;

import android.view.View;

import com.solnorix.plugin.gasstation.utils.clickshake.OnWLClickListener;

/**
 * A click listener that ignores a second click within the debounce interval of
 * {@link OnWLClickListener}; subclasses handle the click in onSingleClick.
 */
public abstract class OnSingleClickListener extends OnWLClickListener {

    public abstract void onSingleClick(View v);

    @Override
    public void onViewClicked(View v) {
        onSingleClick(v);
    }
}
