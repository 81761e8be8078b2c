/*
 * Lazily builds one MessageToast from AppContext.getContext on the first getInstance call and
 * hands back that same instance afterwards; the context must already be set by then, since the
 * instance is never rebuilt.
 */
package com.solnorix.widget.toast;

import com.solnorix.utils.AppContext;
import com.solnorix.widget.dialog.MessageToast;

/**
 * Hands out the MessageToast of the application context set by AppContext.init.
 */
public final class MessageToastFactory {

    private static MessageToast instance;

    private MessageToastFactory() {
    }

    public static synchronized MessageToast getInstance() {
        if (instance == null) {
            instance = new MessageToast(AppContext.getContext());
        }
        return instance;
    }

    public static MessageToast create() {
        return getInstance();
    }
}
