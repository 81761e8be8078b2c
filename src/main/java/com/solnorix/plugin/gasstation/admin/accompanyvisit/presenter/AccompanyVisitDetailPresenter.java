/*
 * Fetches one accompany visit by id with an AccompanyDetailRequest, converts the reply with
 * toVisitDetail and passes it to the callback given to the constructor. After detach the reply is
 * dropped, so the callback is not called for a closed screen.
 */
package com.solnorix.plugin.gasstation.admin.accompanyvisit.presenter;

import com.solnorix.AccompanyDetailQuery;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.model.AccompanyVisitDetail;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.request.AccompanyDetailRequest;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.view.AccompanyDetailCallback;

public class AccompanyVisitDetailPresenter {

    private AccompanyDetailCallback view;

    public AccompanyVisitDetailPresenter(AccompanyDetailCallback view) {
        this.view = view;
    }

    public void detach() {
        this.view = null;
    }

    public void loadDetail(long visitId) {
        new AccompanyDetailRequest(visitId) {
            @Override
            public void onSuccess(AccompanyDetailQuery.Data data) {
                if (view == null) {
                    return;
                }
                AccompanyVisitDetail detail = toVisitDetail(data);
                view.onDetailLoaded(detail);
            }
        }.execute();
    }

}
