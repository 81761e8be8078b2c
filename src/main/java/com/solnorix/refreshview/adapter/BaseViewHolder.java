package com.solnorix.refreshview.adapter;

/**
 * Holder of one list row; its @InjectView fields are filled when the row is inflated, and position
 * is the row it shows now.
 */
public class BaseViewHolder {
    public int position;
}
