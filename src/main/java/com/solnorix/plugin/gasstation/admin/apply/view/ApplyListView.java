/*
 * List view that can also open an apply's detail by id and reload.
 */
package com.solnorix.plugin.gasstation.admin.apply.view;

import com.solnorix.plugin.gasstation.base.list.ListContract;

public interface ApplyListView<T> extends ListContract.ListView2<T> {
    void showDetail(long applyId);
    
    void refresh();
}
