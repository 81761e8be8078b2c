/*
 * Wraps the host share menu's callback so the listener receives the chosen channel value rather
 * than a menu position.
 */
package com.solnorix.plugin.gasstation.share;

import android.content.Context;

import com.solnorix.plugin.gasstation.region.ShareServiceHelper;

import java.util.List;

/**
 * Asks the user, through the host's share menu, which of the allowed share channels to use.
 */
public class ShareSourceDialog {

    public static void show(Context context, final List<Integer> sources, final Listener listener) {
        ShareServiceHelper.showShareMenu(context, sources, new ShareServiceHelper.ShareMenuListener() {
            @Override
            public void onItemSelected(int position) {
                // Treats position as an index into sources, so the menu must list the channels in
                // that same order.
                listener.onSelected(sources.get(position));
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        });
    }

    public interface Listener {
        void onSelected(int source);

        void onCancel();
    }
}
