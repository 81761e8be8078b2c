package com.solnorix.uranus.common.click;

import android.view.View;

import com.solnorix.plugin.gasstation.utils.clickshake.OnWLClickListener;

/**
 * The debounced click listener of OnSingleClickListener for handlers named onNoDoubleClick.
 */
public abstract class OnNoDoubleClickListener extends OnWLClickListener {

    public abstract void onNoDoubleClick(View v);

    @Override
    public void onViewClicked(View v) {
        onNoDoubleClick(v);
    }
}
