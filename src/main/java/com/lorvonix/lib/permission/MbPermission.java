/*
 * Runs Android runtime permission requests through AndPermission, adding an optional rationale
 * dialog and a route to the system settings page. A caller gets an instance from with(), may set
 * rationale(), then calls request() or forceRequest(). The instance keeps the permissions,
 * callback and force flag so the dialog and settings callbacks can retry. A denial is split into
 * plain and always-denied lists, then either reported or, with a rationale, shown as a dialog
 * whose choices lead to a new request, a settings trip and re-check, or a final onDenied.
 */
package com.lorvonix.lib.permission;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Setting;
import com.yanzhenjie.permission.checker.StandardChecker;
import com.lorvonix.lib.permission.ui.PermissionDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MbPermission {
    private static final StandardChecker STANDARD_CHECKER = new StandardChecker();
    /**
     * Refilled in place by getDeniedLevel and handed as the same objects to every onDenied call,
     * so a caller that keeps them sees later results.
     */
    private List<String> deniedPerms = new ArrayList<>();
    private List<String> alwaysDeniedPerms = new ArrayList<>();
    private RequestResult requestResult;
    private boolean isForceRequest;
    private String[] permissions;
    /**
     * Set once the dialog has been shown; for a non-forced request it stops the rationale from
     * appearing again on later denials.
     */
    private boolean hasRationaleShowed;
    private List<String> lastDeniedPermissions;
    private String rationale;

    private MbPermission(Context context) {
        this.context = context;
    }

    /**
     * 只检查权限，不发起请求
     */
    public static boolean checkWithOutRequest(Context context, String... permissions) {
        if (context == null) {
            return false;
        }

        // An empty request counts as granted; otherwise the checker is asked about the whole set
        // at once.
        if (permissions == null || permissions.length == 0) {
            return true;
        }
        return STANDARD_CHECKER.hasPermission(context, permissions);
    }

    private void doRequestInner(RequestResult requestResult, boolean isForceRequest, String... permissions) {
        // Before API 23 there are no runtime prompts, so everything is reported granted at once
        // without touching AndPermission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (requestResult != null) {
                requestResult.onGranted(Arrays.asList(permissions));
            }
            return;
        }

        // A forced request must explain itself in the dialog, so a null or empty rationale fails
        // here before any state changes.
        if (isForceRequest && TextUtils.isEmpty(rationale)) {
            throw new IllegalArgumentException("must provide rationale text when force request permissions!");
        }

        // Kept on the instance because the dialog and settings callbacks reuse them for retries.
        this.requestResult = requestResult;
        this.isForceRequest = isForceRequest;
        this.permissions = permissions;
        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (MbPermission.this.requestResult != null) {
                            MbPermission.this.requestResult.onGranted(data);
                        }
                    }
                })
                .onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        lastDeniedPermissions = data;
                        getDeniedLevel();
                        // The dialog shows when a rationale exists and the request is forced or
                        // the dialog hasn't appeared yet; otherwise the split lists go straight to
                        // onDenied.
                        if (!TextUtils.isEmpty(rationale)
                                && (MbPermission.this.isForceRequest || !hasRationaleShowed)) {
                            showAlert();
                        } else if (MbPermission.this.requestResult != null) {
                            MbPermission.this.requestResult.onDenied(deniedPerms, alwaysDeniedPerms);
                        }
                    }
                })
                .start();
    }

    private void getDeniedLevel() {
        deniedPerms.clear();
        alwaysDeniedPerms.clear();
        // A permission goes to alwaysDeniedPerms when AndPermission says further prompts are
        // blocked, else to deniedPerms; e.g. denied [CAMERA, LOCATION] with only LOCATION blocked
        // yields [CAMERA] and [LOCATION].
        for (String perm : lastDeniedPermissions) {
            (AndPermission.hasAlwaysDeniedPermission(context, perm) ? alwaysDeniedPerms : deniedPerms).add(perm);
        }
    }

    /**
     * Reads the current system state for each permission rather than the last AndPermission
     * result; an empty input gives an empty list.
     */
    private List<String> getDeniedPermissions(List<String> permissions) {
        List<String> deniedPerms = new ArrayList<>();
        for (String permission : permissions) {
            if (!STANDARD_CHECKER.hasPermission(context, permission)) {
                deniedPerms.add(permission);
            }
        }
        return deniedPerms;
    }

    public static void goToSettings(Context context, SettingListener listener) {
        AndPermission.with(context)
                .runtime()
                .setting()
                .onComeback(new Setting.Action() {
                    @Override
                    public void onAction() {
                        if (listener != null) {
                            listener.onBack();
                        }
                    }
                }).start();
    }


    private void showAlert() {
        PermissionDialog.show(context, !isForceRequest, rationale,
                new ClickListener() {
                    @Override
                    public void onCanceled() {
                        if (alertCallback != null) {
                            alertCallback.onDenied();
                        }
                    }

                    @Override
                    public void onGoSettings() {
                        if (alertCallback != null) {
                            alertCallback.onContinue();
                        }
                    }
                });
        hasRationaleShowed = true;
    }


    private Context context;

    private AlertCallback alertCallback = new AlertCallback() {
        @Override
        public void onDenied() {
            if (requestResult != null) {
                requestResult.onDenied(deniedPerms, alwaysDeniedPerms);
            }
        }

        @Override
        public void onContinue() {
            // If nothing is blocked the system prompt can still appear, so the same request is
            // repeated; otherwise only the settings page can grant the blocked ones.
            getDeniedLevel();
            if (alwaysDeniedPerms.isEmpty()) {
                doRequestInner(requestResult, isForceRequest, permissions);
            } else {
                goToSettings(context, new SettingListener() {
                    @Override
                    public void onBack() {
                        // After settings the real state is read again and becomes the new denied
                        // list, which the classification and any repeated forced dialog then use.
                        lastDeniedPermissions = getDeniedPermissions(Arrays.asList(permissions));
                        if (lastDeniedPermissions.isEmpty()) {
                            if (requestResult != null) {
                                requestResult.onGranted(Arrays.asList(permissions));
                            }
                        } else if (isForceRequest) {
                            showAlert();
                        } else {
                            if (requestResult != null) {
                                getDeniedLevel();
                                requestResult.onDenied(deniedPerms, alwaysDeniedPerms);
                            }
                        }
                    }
                });
            }
        }
    };

    public static MbPermission with(Context context) {
        return new MbPermission(context);
    }

    public void forceRequest(RequestResult requestResult, String... permissions) {
        doRequestInner(requestResult, true, permissions);
    }

    public MbPermission rationale(String rationale) {
        this.rationale = rationale;
        return this;
    }

    public void request(RequestResult requestResult, String... permissions) {
        doRequestInner(requestResult, false, permissions);
    }

    private interface AlertCallback {
        void onContinue();

        void onDenied();
    }


}
