/*
 * Sends a new visit contact for a station and calls the view's onSubmitted after the request's own
 * result handling has run.
 */
package com.solnorix.plugin.gasstation.admin.visit.presenter;

import com.solnorix.plugin.gasstation.admin.visit.contract.GasStatusView;
import com.solnorix.plugin.gasstation.admin.visit.query.AddVisitContactRequest;
import com.solnorix.plugin.gasstation.base.BasePresenter2;

public class SubmitVisitPresenter extends BasePresenter2<GasStatusView> {
    public SubmitVisitPresenter(GasStatusView view) {
        super(view);
    }

    public void submitVisit(String contactName,String phone,long stationId) {

        AddVisitContactRequest request = new AddVisitContactRequest(view.getActivity(), null) {
            @Override
            public void onResult(Void result) {
                super.onResult(result);
                view.onSubmitted();
            }
        };

        // The request built by addContact is handed to startRequest from BasePresenter2, which
        // runs it.
        startRequest(request.addContact(contactName,phone,stationId));
    }
}
