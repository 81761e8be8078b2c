/*
 * Base fragment that inflates a subclass layout, runs setupView on it, and then runs
 * registerListeners once the view exists. It turns pager visibility changes and pause/resume into
 * visibleToUser and invisibleToUser hooks. The visibility hooks run only after the view is
 * created, so subclasses may touch their views inside them.
 */
package com.solnorix.plugin.gasstation.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solnorix.utils.LogUtil;

public abstract class BaseFragment extends Fragment {
    private static final String TAG = "BaseFragment";
    private boolean mCreatedView = false;

    public abstract int getContentViewLayout();

    protected void invisibleToUser() {
        LogUtil.i(TAG, getClass().getSimpleName() + ": invisibleToUser");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(getContentViewLayout(), container, false);
        setupView(contentView);
        // Set after setupView so that visibility callbacks arriving earlier are ignored;
        // setUserVisibleHint can arrive before the view exists.
        mCreatedView = true;
        return contentView;
    }

    protected void onInvisible() {
        LogUtil.d(TAG, getClass().getSimpleName() + ": onInvisible");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a fragment currently marked visible reports leaving view on pause; onInvisible is
        // not called on this path, only from setUserVisibleHint.
        if (getUserVisibleHint()) {
            invisibleToUser();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            visibleToUser();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated follows onCreateView, so listeners attach to views that setupView has
        // already prepared.
        registerListeners();
    }

    protected void onVisible() {
        LogUtil.d(TAG, getClass().getSimpleName() + ": onVisible");
    }

    protected void registerListeners() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            if (mCreatedView) {
                onVisible();
                visibleToUser();
            }
        } else {
            if (mCreatedView) {
                onInvisible();
                invisibleToUser();
            }
        }
    }

    protected void setupView(View contentView) {
    }

    protected void visibleToUser() {
        LogUtil.i(TAG, getClass().getSimpleName() + ": visibleToUser");
    }

}
