/*
 * Sends a business event tag to the plugin reporter under one of two fixed event ids, returning
 * early when the tag is empty.
 */
package com.solnorix.plugin.gasstation.report;

import android.text.TextUtils;

import com.solnorix.plugin.reporter.PluginReporter;
import com.solnorix.utils.base.StringUtil;

public final class BusinessReporter {
    private static final String EVENT_ID = "gas_station_ad";
    private static final String NEW_EVENT_ID = "new_business_analysis";

    public static void reportAdEvent(String tag){
        // TextUtils.isEmpty also treats null as empty.
        if(TextUtils.isEmpty(tag)){
            return;
        }

        PluginReporter.INSTANCE.reportEvent(EVENT_ID,tag);
    }

    public static void reportBusinessEvent(String tag) {
        if (!StringUtil.isNotEmpty(tag)) {
            return;
        }
        PluginReporter.INSTANCE.reportEvent(NEW_EVENT_ID, tag);
    }

}
