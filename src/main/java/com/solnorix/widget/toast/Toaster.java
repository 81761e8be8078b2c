package com.solnorix.widget.toast;

import com.solnorix.widget.dialog.MessageToast;

/**
 * MessageToastFactory's toast under the name Toaster.
 */
public final class Toaster {

    private Toaster() {
    }

    public static MessageToast getInstance() {
        return MessageToastFactory.getInstance();
    }
}
