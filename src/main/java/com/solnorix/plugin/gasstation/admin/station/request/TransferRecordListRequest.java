/*
 * Defines a request for the transfer-record list on ApiConfig.SECONDARY_HOST whose result is a
 * list of RemitRecord, based on GuardedHttpTask.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.RemitRecord;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.List;
import java.util.Map;

/**
 * 转账记录请求
 */
public class TransferRecordListRequest extends GuardedHttpTask<List<RemitRecord>> {

    /**
     * The constructor is protected, so only this package or subclasses can create the request, and
     * a TypeToken keeps the RemitRecord element type.
     */
    protected TransferRecordListRequest(Activity activity, Map<String, Object> args) {
        super(activity, ApiConfig.SECONDARY_HOST, "/mobile/alarm/transfer-record/list", args, new TypeToken<List<RemitRecord>>() {
        }.getType());
    }

    /**
     * Returning true turns on the dialog hook that GuardedHttpTask exposes.
     */
    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
