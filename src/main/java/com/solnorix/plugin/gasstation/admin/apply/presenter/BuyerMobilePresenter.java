/*
 * Presenter that looks up the buyer's mobile number for an order number and reports the outcome to
 * the supplement view. A non-empty number is passed to showSupplementError, while a null result or
 * an empty number calls showSupplementDone.
 */
package com.solnorix.plugin.gasstation.admin.apply.presenter;

import com.solnorix.plugin.gasstation.admin.apply.audit.OrderByNoRequest;
import com.solnorix.plugin.gasstation.admin.apply.bean.QueryMobileNumberResult;
import com.solnorix.plugin.gasstation.admin.apply.view.ApplySupplementView;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.utils.base.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class BuyerMobilePresenter extends BasePresenter2<ApplySupplementView> {

    public BuyerMobilePresenter(ApplySupplementView view) {
        super(view);
    }

    public void loadBuyerMobile(String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        // The request is built with the view's activity and only the "orderNo" parameter, and it
        // is handed to startRequest so the base presenter runs it.
        startRequest(new OrderByNoRequest(view.getActivity(), params) {

            @Override
            public void onResult(QueryMobileNumberResult result) {
                super.onResult(result);
                if (null != result && !StringUtil.isEmpty(result.buyerMobile)) {
                    view.showSupplementError(result.buyerMobile);
                } else {
                    view.showSupplementDone();
                }
            }
        });
    }
}
