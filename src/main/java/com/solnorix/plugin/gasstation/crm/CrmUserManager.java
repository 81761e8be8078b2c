/*
 * Process-wide holder of the CRM user's info, persisted in preferences as Base64-encoded JSON. The
 * eager singleton reads the stored value once when the class initializes. setUserInfo replaces the
 * in-memory value and writes it back, and hasPermission checks the current value. When nothing is
 * stored, userInfo stays null and hasPermission returns false.
 */
package com.solnorix.plugin.gasstation.crm;

import android.content.Context;
import android.util.Base64;

import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.Permission;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.utils.AppContext;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.io.PreferenceUtil;

import java.nio.charset.Charset;

public final class CrmUserManager {
    /**
     * Created eagerly, so AppContext must already hold a context when the class is first used.
     */
    private static final CrmUserManager instance = new CrmUserManager();

    private CrmUserInfo userInfo;

    private CrmUserManager() {
        loadFromLocal(AppContext.getContext());
    }

    public static CrmUserManager getInstance() {
        return instance;
    }

    private void loadFromLocal(Context context) {
        LogUtil.i("CrmUserManager", "serializationFromLocal");
        String base64Str = PreferenceUtil.open(context).getString("CRM_USER_INFO", null);
        if (!StringUtil.isEmpty(base64Str)) {
            byte[] base64byte = Base64.decode(base64Str.getBytes(Charset.defaultCharset()), Base64.DEFAULT);
            String jsonStr = new String(base64byte, Charset.defaultCharset());
            // Reverses saveToLocal: Base64 to bytes, bytes to JSON text, JSON to CrmUserInfo.
            userInfo = JsonUtil.fromJson(jsonStr, CrmUserInfo.class);
        }
    }

    public static boolean hasPermission(Permission permission) {
        CrmUserInfo userInfo = CrmUserManager.getInstance().getUserInfo();
        return userInfo != null && userInfo.hasPermission(permission);
    }

    private void saveToLocal(Context context) {
        LogUtil.i("CrmUserManager", "writeSerializationToLocal");
        String jsonStr = JsonUtil.toJson(userInfo);
        // An empty JSON result leaves the previously stored value in place, so the next load still
        // sees it.
        if (StringUtil.isEmpty(jsonStr)) {
            return;
        }

        String base64String = Base64.encodeToString(jsonStr.getBytes(Charset.defaultCharset()), Base64.DEFAULT);
        PreferenceUtil.open(context).putString("CRM_USER_INFO", base64String).flush();
    }

    public void setUserInfo(CrmUserInfo userInfo) {
        // Memory is updated before the write, so getUserInfo returns the new value even if nothing
        // gets persisted.
        this.userInfo = userInfo;
        saveToLocal(AppContext.getContext());
    }

    public CrmUserInfo getUserInfo() {
        return userInfo;
    }
}
