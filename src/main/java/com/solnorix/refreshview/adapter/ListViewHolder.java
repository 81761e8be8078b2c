package com.solnorix.refreshview.adapter;

/**
 * Holder of one list row.
 */
public class ListViewHolder extends BaseViewHolder {
}
