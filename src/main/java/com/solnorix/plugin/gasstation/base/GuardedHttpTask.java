/*
 * Progress-dialog HTTP task whose three result callbacks check a released flag before forwarding
 * to the parent's handlers through the public notify methods. cancel sets the flag and then calls
 * the parent's cancel, so a response arriving afterwards reaches none of the parent's handlers.
 * The notify methods themselves call the parent directly with no flag check, so a subclass can
 * forward results on its own terms.
 */
package com.solnorix.plugin.gasstation.base;

import android.app.Activity;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.plugincommons.http.HostConfig;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * A http task that drops its results once {@link #cancel()} is called.
 */
public class GuardedHttpTask<T> extends ProgressDialogTask<T> {
    /**
     * Set by cancel and never cleared, so a cancelled instance stays silent for the rest of its
     * life.
     */
    private boolean released;

    public GuardedHttpTask(Activity activity, HostConfig.Host hostType, String serviceApiUrl, Map<String, Object> extraParams, Type typeOfT, boolean showDialog) {
        super(activity, hostType, serviceApiUrl, extraParams, typeOfT, showDialog);
    }

    public GuardedHttpTask(Activity activity, HostConfig.Host hostType, String serviceApiUrl, Map<String, Object> extraParams, Type typeOfT) {
        super(activity, hostType, serviceApiUrl, extraParams, typeOfT);
    }

    public GuardedHttpTask(HostConfig.Host hostType, String serviceApiUrl, Map<String, Object> extraParams, Type typeOfT) {
        super(hostType, serviceApiUrl, extraParams, typeOfT);
    }

    @Override
    public void onFailure(WlqqTaskResult.Status status, String message) {
        if (released) {
            return;
        }
        notifyFailure(status, message);
    }

    /**
     * Subclasses that override this skip the released check; notifySuccess keeps it.
     */
    @Override
    public void onResult(T result) {
        if (released) {
            return;
        }

        notifySuccess(result);
    }

    @Override
    public void onError(String code, String errorMessage) {
        if (released) {
            return;
        }
        notifyError(code, errorMessage);
    }

    public void notifyFailure(WlqqTaskResult.Status status, String message) {
        super.onFailure(status, message);
    }

    public void notifySuccess(T result) {
        super.onResult(result);
    }

    public void notifyError(String code, String errorMessage) {
        super.onError(code, errorMessage);
    }

    @Override
    public void cancel() {
        // The flag is set before the parent cancels, so a callback delivered during or after the
        // parent's cancel is already dropped.
        released = true;
        super.cancel();
    }
}
