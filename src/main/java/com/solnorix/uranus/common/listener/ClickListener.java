package com.solnorix.uranus.common.listener;

import android.view.View;

import com.solnorix.plugin.gasstation.utils.clickshake.OnWLClickListener;

/**
 * The debounced click listener of OnSingleClickListener for handlers named onClicked.
 */
public abstract class ClickListener extends OnWLClickListener {

    public abstract void onClicked(View v);

    @Override
    public void onViewClicked(View v) {
        onClicked(v);
    }
}
