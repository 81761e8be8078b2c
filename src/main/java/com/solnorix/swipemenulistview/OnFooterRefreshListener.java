package com.solnorix.swipemenulistview;

/**
 * Told when the list is scrolled to its last row and the next page should load.
 */
public interface OnFooterRefreshListener {
    void onFooterRefresh();
}
