/*
 * Loads one application's details and hands them to a view. loadApplyDetails puts the id into a
 * parameter map under "applyId" and starts an ApplyDetailsRequest through the base presenter. On
 * success, the result goes to the view's showDetails.
 */
package com.solnorix.plugin.gasstation.admin.apply.details;

import com.solnorix.plugin.gasstation.admin.apply.bean.ApplyDetails;
import com.solnorix.plugin.gasstation.base.BasePresenter2;

import java.util.HashMap;
import java.util.Map;

public class ApplyDetailsPresenter extends BasePresenter2<ApplyDetailsView> {
    protected ApplyDetailsPresenter(ApplyDetailsView view) {
        super(view);
    }

    public void loadApplyDetails(long applyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("applyId", applyId);
        startRequest(new ApplyDetailsRequest(view.getActivity(), params) {
            @Override
            public void onSucceed(final ApplyDetails details) {
                // The request's own success handling runs before the view gets the details.
                super.onSucceed(details);
                view.showDetails(details);
            }
        });
    }
}
