package com.solnorix.swipemenulistview;

/**
 * Told when the list is pulled down far enough and released.
 */
public interface OnHeaderRefreshListener {
    void onHeaderRefresh();
}
