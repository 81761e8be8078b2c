package com.lorvonix.lib.permission;

import java.util.List;

/**
 * Result of PermissionChecker.checkWithRequest with a rationale step: run the given Runnable to
 * go on with the request after showing the rationale.
 */
public interface Action2 {
    void onGranted(List<String> permissions);

    void onDenied(List<String> permissions);

    void onAlwaysDenied(List<String> permissions);

    void onShowRationale(List<String> permissions, Runnable goOn);
}
