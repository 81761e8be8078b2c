/*
 * Presenter that requests the visit contacts of one gas station and passes the returned list to
 * its view.
 */
package com.solnorix.plugin.gasstation.admin.visit;

import com.solnorix.plugin.gasstation.admin.visit.model.VisitContectModel;
import com.solnorix.plugin.gasstation.admin.visit.query.VisitContactsListRequest;
import com.solnorix.plugin.gasstation.base.BasePresenter2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContectPersonPresenter extends BasePresenter2<ContectPersonView> {
    public ContectPersonPresenter(ContectPersonView contectPersonView) {
        super(contectPersonView);
    }

    public void loadContacts(long gasStationId) {
        Map<String, Object> params = new HashMap<>();
        params.put("gasStationId", gasStationId);
        // The station id is the only request parameter, and the constructor's first argument is
        // passed as null.
        startRequest(new VisitContactsListRequest(null, params) {
            @Override
            public void onFailure(String code, String message) {
                // Failure only runs the request's default handling, so the view is never called
                // and keeps what it showed before.
                super.onFailure(code, message);
            }

            @Override
            public void onSuccess(List<VisitContectModel> visitContectModels) {
                super.onSuccess(visitContectModels);
                // The base handling runs first, then the view receives the list exactly as the
                // request returned it.
                view.showContacts(visitContectModels);
            }
        });
    }
}
