package com.solnorix.plugincommons.fragment;

import android.view.View;

/**
 * The lazily loaded fragment of {@link com.solnorix.uranus.common.mvp.fragment.BaseLazyFragment},
 * with empty set-up hooks a fragment may extend, and its module named by getModuleName.
 */
public abstract class BaseLazyFragment extends com.solnorix.uranus.common.mvp.fragment.BaseLazyFragment {

    @Override
    protected void setupView(View rootView) {
    }

    @Override
    protected void registerListeners() {
    }

    @Override
    public String getModule() {
        return getModuleName();
    }

    /** The fragment's module; null for none. */
    public String getModuleName() {
        return null;
    }
}
