package com.solnorix.plugin.gasstation.admin.home.dashboard.view;

import com.solnorix.plugin.gasstation.base.HasActivity;

/**
 * A screen that shows the pages of a discount list as DiscountPageArgs loads them.
 */
public interface DiscountListView extends HasActivity {

    void onDataChanged();

    void onLoadingChanged(boolean isLoading);
}
