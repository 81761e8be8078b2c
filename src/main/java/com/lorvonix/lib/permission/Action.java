/*
 * Callback with one method for the granted permissions and one for the denied ones.
 */
package com.lorvonix.lib.permission;

import java.util.List;

/**
 * Result of PermissionChecker.checkWithRequest.
 */
public interface Action {
    void onGranted(List<String> permissions);

    void onDenied(List<String> permissions);
}
