package com.lorvonix.lib.permission;

import java.util.List;

/**
 * Result of an MbPermission request: all granted, or the denied ones split into those that may be
 * asked again and those denied for good.
 */
public interface RequestResult {
    void onGranted(List<String> permissions);

    void onDenied(List<String> deniedPermissions, List<String> alwaysDeniedPermissions);
}
