package com.solnorix.popup.listener;

import android.view.View;

import com.solnorix.popup.PointerPopupWindow;

/**
 * Told which item of a pointer popup was clicked.
 */
public interface PopupItemClickListener<T> {
    void onItemClick(PointerPopupWindow<T> popup, View view, T item, int position);
}
