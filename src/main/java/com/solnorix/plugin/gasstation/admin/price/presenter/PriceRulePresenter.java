/*
 * Submits either a discount rule or a retail price for a gas station: each public save method
 * builds a parameter map from the holder object it is given and posts one create request, showing
 * the view's progress dialog first. On error the dialog is only hidden; on success the view also
 * gets its saved callback.
 */
package com.solnorix.plugin.gasstation.admin.price.presenter;

import com.solnorix.plugin.gasstation.admin.price.request.PriceRuleCreateRequest;
import com.solnorix.plugin.gasstation.admin.price.request.RetailPriceCreateRequest;
import com.solnorix.plugin.gasstation.admin.price.view.PriceSubmitView;

import java.util.HashMap;
import java.util.Map;

public class PriceRulePresenter {

    private final PriceSubmitView view;

    public PriceRulePresenter(PriceSubmitView view) {
        this.view = view;
    }

    private void doSaveDiscountRule(DiscountRule rule) {
        view.showProgressDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("gasStationId", rule.gasStationId);
        params.put("oilCode", rule.oilCode);
        // Exactly one of the three amounts is sent: discountRate if positive, otherwise
        // discountPrice if positive, otherwise declinePrice even when it is zero; for rate 0,
        // price 0 and decline 50, only declinePrice 50 is sent.
        if (rule.discountRate > 0) {
            params.put("discountRate", rule.discountRate);
        } else if (rule.discountPrice > 0) {
            params.put("discountPrice", rule.discountPrice);
        } else {
            params.put("declinePrice", rule.declinePrice);
        }
        params.put("startTime", rule.startTime);

        new PriceRuleCreateRequest(params) {
            @Override
            public void onError(String errorId, String msg) {
                // The base handler runs before the dialog is hidden, and onDiscountRuleSaved is
                // not called on failure.
                super.onError(errorId, msg);
                view.hideProgressDialog();
            }

            @Override
            public void onResult(Void result) {
                super.onResult(result);
                // Here the dialog is hidden before the saved callback, while the retail path below
                // calls onRetailPriceSaved first.
                view.hideProgressDialog();
                view.onDiscountRuleSaved();
            }
        }.execute();
    }

    private void doSaveRetailPrice(RetailPrice retailPrice) {
        view.showProgressDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("gasStationId", retailPrice.gasStationId);
        params.put("oilCode", retailPrice.oilCode);
        params.put("salePrice", retailPrice.salePrice);
        params.put("startTime", retailPrice.startTime);

        new RetailPriceCreateRequest(params) {
            @Override
            public void onError(String errorId, String msg) {
                super.onError(errorId, msg);
                view.hideProgressDialog();
            }

            @Override
            public void onResult(Void result) {
                super.onResult(result);
                view.onRetailPriceSaved();
                view.hideProgressDialog();
            }
        }.execute();
    }

    public void saveDiscountRule(DiscountRule rule) {
        doSaveDiscountRule(rule);
    }

    public void saveRetailPrice(RetailPrice retailPrice) {
        doSaveRetailPrice(retailPrice);
    }

    /**
     * Plain holder filled by the caller; only one of discountRate, discountPrice and declinePrice
     * ends up in the request, chosen as in doSaveDiscountRule.
     */
    public static class DiscountRule {
        public long gasStationId;
        public String oilCode;
        public double discountRate;
        public long discountPrice;
        public long declinePrice;
        public String startTime;
    }

    public static class RetailPrice {
        public long gasStationId;
        public String oilCode;
        public long salePrice;
        public String startTime;
    }
}
