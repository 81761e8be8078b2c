package com.solnorix.refreshview.adapter;

/**
 * Holder of one grid or list item.
 */
public class ItemViewHolder extends BaseViewHolder {
}
