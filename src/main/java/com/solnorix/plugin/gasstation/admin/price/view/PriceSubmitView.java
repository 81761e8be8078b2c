/*
 * Progress view that PriceRulePresenter notifies after a discount rule or a retail price is saved.
 */
package com.solnorix.plugin.gasstation.admin.price.view;

import com.solnorix.plugin.gasstation.base.ProgressView;

public interface PriceSubmitView extends ProgressView {
    void onDiscountRuleSaved();
    void onRetailPriceSaved();
}
