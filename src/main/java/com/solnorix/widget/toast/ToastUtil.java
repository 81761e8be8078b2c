package com.solnorix.widget.toast;

import com.solnorix.widget.dialog.MessageToast;

/**
 * MessageToastFactory's toast under the name ToastUtil.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static MessageToast getInstance() {
        return MessageToastFactory.getInstance();
    }
}
