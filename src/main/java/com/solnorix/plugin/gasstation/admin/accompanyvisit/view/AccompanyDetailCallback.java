/*
 * Receives the AccompanyVisitDetail once a detail load has completed.
 */
package com.solnorix.plugin.gasstation.admin.accompanyvisit.view;

import com.solnorix.plugin.gasstation.admin.accompanyvisit.model.AccompanyVisitDetail;

public interface AccompanyDetailCallback {
    void onDetailLoaded(AccompanyVisitDetail visit);
}
