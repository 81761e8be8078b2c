/*
 * Marker view contract for the price list, adding nothing to ListView2.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.price.list;

import com.solnorix.plugin.gasstation.base.list.ListContract;

public interface PriceStatusListView extends ListContract.ListView2 {

}
