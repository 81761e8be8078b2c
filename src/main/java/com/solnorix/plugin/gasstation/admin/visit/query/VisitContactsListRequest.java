/*
 * Lists the visit contacts from the admin host's contacts/list path, decodes a
 * List<VisitContectModel>, and answers false to the dialog hook.
 */
package com.solnorix.plugin.gasstation.admin.visit.query;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitContectModel;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.List;
import java.util.Map;

public class VisitContactsListRequest extends GuardedHttpTask<List<VisitContectModel>> {

    @Override
    protected boolean shouldShowDialog() {
        return false;
    }

    public VisitContactsListRequest(Activity activity, Map<String, Object> param) {
        // The anonymous TypeToken keeps the list's element type, so each entry decodes as a
        // VisitContectModel.
        super(activity, ApiConfig.ADMIN_HOST, "/mobile/visit/contacts/list", param, new TypeToken<List<VisitContectModel>>() {
        }.getType());
    }

}
