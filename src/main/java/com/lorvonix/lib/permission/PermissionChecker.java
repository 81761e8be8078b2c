/*
 * Static helpers, marked deprecated, for checking and requesting runtime permissions through
 * AndPermission and for showing a dialog that sends the user to this app's settings page. One
 * request variant passes rationale prompts and always-denied results to an Action2; the other
 * reports only granted or denied to an Action. The dialog class wires its two buttons to a
 * CilckListener, with the settings button opening the app details screen before notifying.
 */
package com.lorvonix.lib.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import com.fentadex.ymm.widget.dialog.BaseAlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.Setting;
import com.yanzhenjie.permission.checker.StandardChecker;

import java.util.Arrays;
import java.util.List;

/**
 * 可用权限检测器
 */
@Deprecated
public class PermissionChecker {
    private static final StandardChecker STANDARD_CHECKER = new StandardChecker();

    /**
     * 只检查权限，不发起请求
     */
    public static boolean checkWithOutRequest(Context context, String... permissions) {
        if (context == null) {
            return false;
        }

        // An empty request counts as granted; otherwise the checker is asked about the whole set.
        if (permissions == null || permissions.length == 0) {
            return true;
        }
        return STANDARD_CHECKER.hasPermission(context, permissions);
    }

    /**
     * 检测权限
     *
     * @param context     上下文
     * @param permissions 要申请的权限
     */
    public static void checkWithRequest(final Context context, final Action2 action, String... permissions) {
        // In these cases nothing is requested and the action gets no callback at all.
        if (context == null || permissions == null || permissions.length == 0) {
            return;
        }

        // Below API 23 manifest permissions are granted at install, so the whole list is reported
        // granted without prompting.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (action != null) {
                action.onGranted(Arrays.asList(permissions));
            }
            return;
        }

        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .rationale(new Rationale<List<String>>() {
                    @Override
                    public void showRationale(Context context, List<String> inPermissions, final RequestExecutor executor) {
                        if (action != null) {
                            // The library pauses the request here; it continues only when the
                            // caller runs this Runnable, which executes the pending request.
                            action.onShowRationale(inPermissions, new Runnable() {
                                @Override
                                public void run() {
                                    executor.execute();
                                }
                            });
                        }
                    }
                })
                .onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // If AndPermission counts the denied list as always-denied, the whole list
                        // goes to onAlwaysDenied; otherwise it goes to onDenied.
                        if (AndPermission.hasAlwaysDeniedPermission(context, data)) {
                            if (action != null) {
                                action.onAlwaysDenied(data);
                            }
                        } else {
                            if (action != null) {
                                action.onDenied(data);
                            }
                        }
                    }
                })
                .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (action != null) {
                            action.onGranted(data);
                        }
                    }
                })
                .start();
    }

    /**
     * Opens AndPermission's settings page and calls the listener, if any, when the user comes
     * back; no permission is re-checked here.
     */
    public static void goSetPermission(Context context, final SettingListener listener) {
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

    /**
     * 检测权限
     *
     * @param context     上下文
     * @param permissions 要申请的权限
     */
    public static void checkWithRequest(final Context context, final Action action, String... permissions) {
        // Unlike the Action2 overload, this one has no rationale hook and no pre-API 23 shortcut,
        // leaving those cases to AndPermission.
        if (context == null || permissions == null || permissions.length == 0) {
            return;
        }
        AndPermission
                .with(context)
                .runtime()
                .permission(permissions)
                .onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (action != null) {
                            action.onDenied(permissions);
                        }
                    }
                })
                .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (action != null) {
                            action.onGranted(permissions);
                        }
                    }
                }).start();
    }

    private static void toSelfSetting(Context context) {
        final Intent intent = new Intent();
        // NEW_TASK lets this start from a non-Activity context such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI opens the details page of this app rather than a general app list.
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * Uses the default cancel label; the listener learns which button was pressed after the dialog
     * has closed.
     */
    public static void showDialogAfterDenied(Context context, String msg, CilckListener listener) {
        XWAlertDialog.simpleAlert(context, msg, listener).show();
    }

    public static void showDialogAfterCallPhoneDenied(Context context) {
        // A fixed call-phone message with no listener, so the cancel button only closes the
        // dialog.
        XWAlertDialog.simpleAlert(context, "您需要开启\"拨打电话\"权限，请前往设置-权限管理中开启", "取消", null).show();
    }

    /**
     * Built only through its Builder, which fixes the close-button and cancel settings for every
     * instance.
     */
    static class XWAlertDialog extends BaseAlertDialog {

        protected XWAlertDialog(Builder builder) {
            super(builder);
        }

        public static XWAlertDialog simpleAlert(Context context, CharSequence msg, CilckListener listener) {
            return simpleAlert(context, msg, "取消", listener);
        }

        public static XWAlertDialog simpleAlert(final Context context, CharSequence msg, CharSequence cancelMsg,
                                                final CilckListener listener) {
            // The cast relies on Builder.create() returning an XWAlertDialog.
            return (XWAlertDialog) new Builder(context)
                    .setTitle("权限申请")
                    .setMessage(msg)
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog closes before the settings page opens and before the
                            // listener runs.
                            dialog.dismiss();
                            toSelfSetting(context);
                            if (listener != null) {
                                listener.onGoSettings();
                            }
                        }
                    }).setNegativeButton(cancelMsg, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (listener != null) {
                                listener.onCanceled();
                            }
                        }
                    }).setNegativeTextColor(Color.GRAY).setPositiveTextColor(0xFFFF7F24)
                    .create();
        }


        public static class Builder extends BaseAlertDialog.Builder<XWAlertDialog, Builder> {
            public Builder(Context context) {
                super(context);
                // Hides the close button and sets the dialog non-cancelable for every dialog this
                // builder creates.
                setShowCloseBtn(false).setCancelable(false);
            }

            @Override
            public XWAlertDialog create() {
                return new XWAlertDialog(this);
            }
        }

    }

}
