/*
 * Runs a location request on behalf of one Activity. It shows a progress dialog unless silent,
 * asks LocationManager, parses the JSON reply and converts the coordinates with PositionUtil. It
 * can prompt to enable location, and it delivers a LatLonPoint or null to the callback. release,
 * also reachable as stopLocation, sets cancelled, which each asynchronous step checks. After
 * release, every request returns at once, so a fresh helper is needed.
 */
package com.solnorix.plugin.gasstation.utils.location;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.solnorix.dialog.AbsWLQQDialog;
import com.solnorix.dialog.DialogFactory;
import com.solnorix.dialog.listener.AbstractDialogClickListener;
import com.solnorix.dialog.model.DialogLevel;
import com.solnorix.dialog.model.DialogParams;
import com.solnorix.host.HostService;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.plugin.gasstation.promote.map.bean.LocationInfo;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;
import com.beltetia.wllocation.PositionUtil;
import com.beltetia.wllocation.WLLatLonPoint;

import org.json.JSONObject;

public final class LocationHelper {

    /**
     * Set to null by release; code that runs after release checks cancelled before touching it.
     */
    private Activity activity;
    private boolean cancelled;
    /**
     * Holds only the most recent non-silent request's dialog, so release dismisses that one.
     */
    private ProgressDialog progressDialog;

    public LocationHelper(Activity activity) {
        this.activity = activity;
    }

    public interface LocationCallback {
        void onLocated(LatLonPoint location);
    }

    public void requestLocation(
            boolean showDialogIfNotEnabled,
            final boolean silent,
            final LocationCallback callback) {
        // After release, the request returns without calling the callback.
        if (cancelled) {
            return;
        }

        // When silent, no dialog is created at all, so the null checks below also cover the silent
        // case.
        final ProgressDialog dialogHolder = silent ? null : new ProgressDialog(activity);

        if (null != dialogHolder) {
            dialogHolder.setMessage(activity.getString(R.string.locating));
            dialogHolder.show();
            progressDialog = dialogHolder;
        }

        LocationManager.getInstance().requestLocation(new HostService.Callback() {
            public void onData(String locationInfo) {
                // A result arriving after release() is dropped and the callback is never called;
                // release() has already dismissed the progress dialog.
                if (cancelled) {
                    return;
                }

                if (!silent && null != dialogHolder) {
                    dialogHolder.dismiss();
                }

                handleLocationData(showDialogIfNotEnabled, locationInfo, callback);
            }
        });
    }

    private void handleLocationData(final boolean showDialogIfNotEnabled,
                                    final String locationInfo,
                                    final LocationCallback callback) {
        LatLonPoint location = null;
        LocationInfo info = null;

        // The reply is a JSON object whose data string holds the LocationInfo. Malformed JSON or a
        // missing data key is logged and leaves info null, the same as an empty reply.
        try {
            if (StringUtil.isNotEmpty(locationInfo)) {
                JSONObject locationBody = new JSONObject(locationInfo);
                info = JsonUtil.fromJson(locationBody.getString("data"), LocationInfo.class);
            }
        } catch (Exception e) {
            LogUtil.e("LocationHelper", e);
        }

        // 百度坐标转换为高德坐标
        if (null != info) {
            // PositionUtil converts the lat/lon pair, and the result is copied into the
            // LatLonPoint type the callback takes.
            WLLatLonPoint wlLatLonPoint = PositionUtil.bd09_To_Gcj02(info.lat, info.lon);
            location = new LatLonPoint(wlLatLonPoint.getLatitude(), wlLatLonPoint.getLongitude());
        }

        // The prompt appears before the callback runs, and the callback still receives null, so
        // callers must handle a null location.
        if (showDialogIfNotEnabled && null == location) {
            showEnableLocationDialog();
        }

        if (null != callback) {
            callback.onLocated(location);
        }
    }

    private void showEnableLocationDialog() {
        final DialogParams dialogParams = new DialogParams(
                null,
                activity.getString(R.string.gs_enable_location_tip),
                DialogLevel.ALERT,
                activity.getString(R.string.gas_cancel),
                activity.getString(R.string.gs_enable_location)
        );

        // Cancel only closes the dialog. Confirm opens location settings unless the helper was
        // released, which also avoids using the activity that release nulls.
        DialogFactory.createDialog(activity, dialogParams, new AbstractDialogClickListener() {
            @Override
            public void onCancelClick(AbsWLQQDialog dialog, View v) {

            }

            @Override
            public void onConfirmClick(AbsWLQQDialog dialog, View v) {
                if (cancelled) {
                    return;
                }

                LocationSettingsHelper.openLocationSettings(activity);
            }
        }).show();
    }

    /**
     * Marks the helper finished for good; nothing resets cancelled.
     */
    public void release() {
        cancelled = true;
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        activity = null;
    }

    /**
     * Same request without the enable-location prompt.
     */
    public void requestLocation(boolean silent, LocationCallback callback) {
        requestLocation(false, silent, callback);
    }

    // The same calls under the names the visit and station screens use.
    public void locate(boolean showDialogIfNotEnabled, boolean silent, LocationCallback callback) {
        requestLocation(showDialogIfNotEnabled, silent, callback);
    }

    /**
     * Identical to release.
     */
    public void stopLocation() {
        release();
    }
}
