package com.solnorix.widget.toast;

import com.solnorix.widget.dialog.MessageToast;

/**
 * MessageToastFactory's toast under the name ToastManager.
 */
public final class ToastManager {

    private ToastManager() {
    }

    public static MessageToast getInstance() {
        return MessageToastFactory.getInstance();
    }
}
