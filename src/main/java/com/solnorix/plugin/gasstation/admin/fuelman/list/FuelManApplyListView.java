/*
 * Fixes RefreshListView's item type to FuelManApplyList for the presenter and the fragment.
 */
package com.solnorix.plugin.gasstation.admin.fuelman.list;

import com.solnorix.plugin.gasstation.admin.fuelman.list.model.FuelManApplyList;
import com.solnorix.plugin.gasstation.view.RefreshListView;

public interface FuelManApplyListView extends RefreshListView<FuelManApplyList> {
}
