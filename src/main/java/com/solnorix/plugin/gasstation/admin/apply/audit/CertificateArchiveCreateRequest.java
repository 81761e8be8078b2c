/*
 * Creates a certificate archive entry by sending the caller's params to the gas-station host; the
 * reply is read as Void.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class CertificateArchiveCreateRequest extends GuardedHttpTask<Void> {

    /**
     * Protected, so creation is limited to this package and subclasses.
     */
    protected CertificateArchiveCreateRequest(Activity activity, Map<String, Object> params) {
        super(
                activity,
                ApiConfig.GAS_STATION_HOST,
                "/mobile/certificate-archive/create",
                params,
                Void.class
        );
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
