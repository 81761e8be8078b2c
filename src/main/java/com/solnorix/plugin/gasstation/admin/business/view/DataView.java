/*
 * Marker interface adding nothing to the refresh-list callbacks for items of type T.
 */
package com.solnorix.plugin.gasstation.admin.business.view;

import com.solnorix.plugin.gasstation.view.RefreshListView;

public interface DataView<T> extends RefreshListView<T> {

}
