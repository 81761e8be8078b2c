/*
 * Contract for a screen showing one visit, either read-only or for editing, with error feedback
 * for messages and for a location judged too far away.
 */
package com.solnorix.plugin.gasstation.admin.visit.contract;

import android.app.Activity;

import com.solnorix.plugin.gasstation.admin.visit.model.VisitDetail;

public interface VisitDetailView {

    Activity getActivity();

    void showVisitDetail(VisitDetail visitDetail);

    void showMessage(String message);

    void showFarDistanceLocationError();

    void showVisitDetailForEdit(VisitDetail visitDetail);
}
