/*
 * Guarded HTTP task that fetches operating data from the statistics API as an OperateAll. The
 * boolean argument picks the enterprise path when true and the plain path when false.
 */
package com.solnorix.plugin.gasstation.admin.home.query;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.dashboard.operate.OperateAll;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

/**
 * 运营看板:查询运营数据
 */
public class OperateAllRequest extends GuardedHttpTask<OperateAll> {
    /**
     * Protected: code outside this package can only create one through a subclass.
     */
    protected OperateAllRequest(Activity activity, Map<String, Object> data, boolean is) {
        super(activity, ApiConfig.statistics,
                is ? "/mobile/stat/enterprise/operate-data" : "/mobile/stat/operate-data", data,
                OperateAll.class);
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
