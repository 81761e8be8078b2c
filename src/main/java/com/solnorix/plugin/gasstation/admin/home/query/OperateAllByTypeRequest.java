/*
 * Guarded HTTP task that fetches operating data from the statistics API as an OperateAll. It uses
 * the enterprise path when paramType is 1, and the plain path for any other value, including 0 or
 * negatives.
 */
package com.solnorix.plugin.gasstation.admin.home.query;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.dashboard.operate.OperateAll;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

/**
 * 运营看板:查询运营数据(所属类型)
 */
public class OperateAllByTypeRequest extends GuardedHttpTask<OperateAll> {
    /**
     * Protected: code outside this package can only create one through a subclass.
     */
    protected OperateAllByTypeRequest(Activity activity, Map<String, Object> data,
            int paramType) {
        super(activity, ApiConfig.statistics,
                paramType == 1 ? "/mobile/stat/enterprise/gs-operate-data" :
                        "/mobile/stat/gs-operate-data", data,
                OperateAll.class);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
