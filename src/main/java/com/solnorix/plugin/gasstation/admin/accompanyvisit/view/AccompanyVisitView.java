/*
 * Screen contract for accompanied visits: loading and empty states toggle in show/hide pairs,
 * labels arrive as a list, and getActivity exposes the Activity.
 */
package com.solnorix.plugin.gasstation.admin.accompanyvisit.view;

import android.app.Activity;

import com.solnorix.plugin.gasstation.admin.accompanyvisit.model.VisitLabel;

import java.util.List;

public interface AccompanyVisitView {
    void showLoading();

    void showMessage(String msg);

    void showLabels(List<VisitLabel> labels);

    void hideLoading();

    void showEmpty();

    void hideEmpty();

    Activity getActivity();

    void dismissDialog();
}
