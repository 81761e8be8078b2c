/*
 * Maps the high, middle and low intention codes from VisitRecord to localized labels from the
 * high_middle_low array. Unlike the status helpers, it uses an int code.
 */
package com.solnorix.plugin.gasstation.admin.visit.model;

import android.content.Context;
import android.text.TextUtils;

import com.solnorix.phantom.plugin.gasstationadmin.R;

import java.util.ArrayList;
import java.util.List;

public final class IntentionLevel {

    public final int code;
    public final String label;

    private IntentionLevel(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Returns -1 when no label matches, including for null.
     */
    public static int getCodeByLabel(Context context, String label) {
        for (IntentionLevel il : getItems(context)) {
            if (TextUtils.equals(label, il.label)) {
                return il.code;
            }
        }
        return -1;
    }

    /**
     * Returns null, not an empty string, for an unknown code such as 0.
     */
    public static String getLabelByCode(Context context, int code) {
        for (IntentionLevel il : getItems(context)) {
            if (code == il.code) {
                return il.label;
            }
        }
        return null;
    }

    /**
     * labels[0] goes with INTENTION_HIGH (10), labels[1] with MIDDLE (20) and labels[2] with LOW
     * (30). The array needs at least three entries.
     */
    public static List<IntentionLevel> getItems(Context context) {
        List<IntentionLevel> items = new ArrayList<>();
        String[] labels = getLabels(context);
        items.add(new IntentionLevel(VisitRecord.INTENTION_HIGH, labels[0]));
        items.add(new IntentionLevel(VisitRecord.INTENTION_MIDDLE, labels[1]));
        items.add(new IntentionLevel(VisitRecord.INTENTION_LOW, labels[2]));
        return items;
    }

    public static String[] getLabels(Context context) {
        return context.getResources().getStringArray(R.array.high_middle_low);
    }
}
