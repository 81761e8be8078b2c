/*
 * Loads the list of bd choices for a duty field and passes it to DutyFieldBdView, with null
 * standing for a failed load.
 */
package com.solnorix.plugin.gasstation.admin.apply.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.apply.audit.DutyFiledChoiceBDListRequest;
import com.solnorix.plugin.gasstation.admin.apply.bean.DutyFiledChoiceBDItem;
import com.solnorix.plugin.gasstation.admin.apply.view.DutyFieldBdView;
import com.solnorix.plugin.gasstation.base.BasePresenter2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DutyFieldChoicePresenter extends BasePresenter2<DutyFieldBdView> {

    public DutyFieldChoicePresenter(DutyFieldBdView view) {
        super(view);
        // The request starts inside the constructor, so the view must already return its activity
        // when the presenter is created.
        loadChoices();
    }

    private void loadChoices() {
        Map<String, Object> params = new HashMap<>();
        // No filter parameters are sent, because the map stays empty.
        startRequest(new DutyFiledChoiceBDListRequest(view.getActivity(), params) {
            @Override
            public void notifySuccess(List<DutyFiledChoiceBDItem> result) {
                super.notifySuccess(result);
                view.showBdChoices(result);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status failure, String message) {
                super.notifyFailure(failure, message);
                // Failure and error both hand null to showBdChoices, so the view must treat null
                // as having no choices.
                view.showBdChoices(null);
            }

            @Override
            public void notifyError(String error, String message) {
                super.notifyError(error, message);
                view.showBdChoices(null);
            }
        });
    }
}
