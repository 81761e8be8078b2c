/*
 * Fetches the pending feedback-verification count and turns each outcome into a show or hide call
 * on the view.
 */
package com.solnorix.plugin.gasstation.admin.home.crm;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.base.BasePresenter2;

public class CrmPresenter extends BasePresenter2<CrmView>{
    public CrmPresenter(CrmView view) {
        super(view);
    }

    /**
     * A positive count shows a badge capped at "99+": 42 shows "42" and 150 shows "99+". A null,
     * zero or negative result and both failure paths hide the badge. Each override calls super
     * first so the task's own handling still runs.
     */
    public void loadFeedbackVerifyCount() {
        startRequest(new FeedbackVerifyCountTask(){
            @Override
            public void onError(WlqqTaskResult.Status status, String message) {
                super.onError(status, message);
                view.setNoFeedBackAlert();
            }

            @Override
            public void onResult(Integer integer) {
                super.onResult(integer);
                if (integer != null && integer.intValue() > 0){
                    if (integer.intValue() > 99){
                        view.setFeedBackAlert("99+");
                    } else {
                        view.setFeedBackAlert(String.valueOf(integer));
                    }
                } else {
                    view.setNoFeedBackAlert();
                }
            }

            @Override
            public void onFailure(String code, String message) {
                super.onFailure(code, message);
                view.setNoFeedBackAlert();
            }
        });
    }
}
