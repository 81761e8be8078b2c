/*
 * Sends the caller's params to the visit check-if-add-material path and reads the body as
 * MaterialState, whose isShow() reports whether the returned flag is 1.
 */
package com.solnorix.plugin.gasstation.admin.materiel.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialState;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class MaterialStateRequest extends GuardedHttpTask<MaterialState> {

    public MaterialStateRequest(Map<String, Object> params) {
        super(ApiConfig.hostType, "/mobile/visit/check-if-add-material",params,
            MaterialState.class);
    }
}
