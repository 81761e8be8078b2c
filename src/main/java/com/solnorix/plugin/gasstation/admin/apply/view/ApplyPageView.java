/*
 * List view variant that also receives an apply id and a page index to show.
 */
package com.solnorix.plugin.gasstation.admin.apply.view;

import com.solnorix.plugin.gasstation.base.list.ListContract;

public interface ApplyPageView<T> extends ListContract.ListView2<T> {
    void showApplyIdList(long applyId);
    
    void showPageIndex(int pageIndex);
}
