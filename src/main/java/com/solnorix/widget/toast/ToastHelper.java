package com.solnorix.widget.toast;

import com.solnorix.widget.dialog.MessageToast;

/**
 * MessageToastFactory's toast under the name ToastHelper.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static MessageToast getInstance() {
        return MessageToastFactory.getInstance();
    }
}
