/*
 * Requests runtime permissions through MbPermission and forwards the outcome to a
 * PermissionCallback. The short overload builds a rationale from the permissions' labels and
 * delegates to the full one. The full one converts the result lists to arrays for the callback.
 */
package com.solnorix.plugin.gasstation.utils.permission;

import androidx.fragment.app.FragmentActivity;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.lorvonix.lib.permission.MbPermission;
import com.lorvonix.lib.permission.RequestResult;

import java.util.List;

public final class PermissionHelper {
    public static void request(
            final FragmentActivity activity,
            final PermissionCallback callback,
            String... permissions) {
        // For CAMERA and ACCESS_FINE_LOCATION, joinLabels gives 相机、定位, which is inserted into
        // format_permission_tip.
        String rationale = activity.getString(
                R.string.format_permission_tip, PermissionLabelUtil.joinLabels(permissions)
        );

        request(activity, rationale, callback, permissions);
    }

    public static void request(
            final FragmentActivity activity,
            String rationale,
            final PermissionCallback callback,
            String... permissions) {
        MbPermission.with(activity)
                .rationale(rationale)
                .request(new RequestResult() {
                    @Override
                    public void onDenied(List<String> deniedPermissionList, List<String> neverAskAgainPermissionsList) {
                        // With a null callback the request still runs and its result is dropped.
                        if (null != callback) {
                            callback.onDenied(activity, deniedPermissionList.toArray(new String[0]));
                        }
                    }

                    @Override
                    public void onGranted(List<String> grantedPermissionList) {
                        if (null != callback) {
                            callback.onGranted(grantedPermissionList.toArray(new String[0]));
                        }
                    }
                }, permissions);
    }
}
