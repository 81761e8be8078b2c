/*
 * Bridges to the host's ShareService to show a share menu or share an image. Each call wraps the
 * listener in an Observer whose update maps an Integer result to listener methods. Non-Integer
 * values and a null listener are ignored. A missing service or a MethodNotFoundException is only
 * logged, so in those cases the listener is never called.
 */
package com.solnorix.plugin.gasstation.region;

import android.app.Activity;
import android.content.Context;

import com.solnorix.phantom.communication.CommunicationServiceManager;
import com.solnorix.phantom.communication.IService;
import com.solnorix.phantom.communication.MethodNotFoundException;
import com.solnorix.utils.LogUtil;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public final class ShareServiceHelper {
    public interface ShareMenuListener {
        void onItemSelected(int position);

        void onCancel();
    }

    public interface ShareImageListener {
        void onSuccess();

        void onError(int errorCode);
    }

    public static void showShareMenu(final Context context, List<Integer> items,
            final ShareMenuListener listener) {
        // The menu needs a host Activity; any other context is logged and dropped with no listener
        // call.
        if (!(context instanceof Activity)) {
            LogUtil.e("ShareServiceManager", "can not found host activity");
            return;
        }
        try {
            IService service = CommunicationServiceManager.getService("ShareService");
            if (service == null) {
                LogUtil.e("ShareServiceManager", "service is null");
                return;
            }
            service.call("showShareMenu", context, items, new Observer() {
                @Override public void update(Observable o, Object arg) {
                    if (listener == null) {
                        return;
                    }

                    if (arg instanceof Integer) {
                        int position = (int) arg;
                        // A position of 0 or more is the chosen item; any negative value is
                        // treated as dismissing the menu.
                        if (position >= 0) {
                            listener.onItemSelected(position);
                        } else {
                            listener.onCancel();
                        }
                    }
                }
            });
        } catch (MethodNotFoundException e) {
            LogUtil.e("ShareServiceManager", "error call ShareService.showShareMenu", e);
        }
    }

    public static void shareImage(Context context, int shareTypeId, String shareImage,
            final ShareImageListener listener) {
        try {
            IService service = CommunicationServiceManager.getService("ShareService");
            if (service == null) {
                LogUtil.e("ShareServiceManager", "service is null");
                return;
            }
            service.call("shareImage", context, shareTypeId, shareImage, new Observer() {
                @Override public void update(Observable o, Object arg) {
                    if (listener == null) {
                        return;
                    }

                    if (arg instanceof Integer) {
                        int errorCode = (int) arg;
                        // 0 means success; any other code goes to onError unchanged, e.g. 3
                        // becomes onError(3).
                        if (errorCode == 0) {
                            listener.onSuccess();
                        } else {
                            listener.onError(errorCode);
                        }
                    }
                }
            });
        } catch (MethodNotFoundException e) {
            LogUtil.e("ShareServiceManager", "error call ShareService.shareImage", e);
        }
    }
}
