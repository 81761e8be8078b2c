/*
 * Maps business status codes to localized labels and back. The labels come from the
 * gas_business_status string array, and the codes are paired with the labels by position. Each
 * lookup rebuilds the list from resources, so nothing is cached between calls.
 */
package com.solnorix.plugin.gasstation.admin.visit.model;

import android.content.Context;
import android.text.TextUtils;

import com.solnorix.phantom.plugin.gasstationadmin.R;

import java.util.ArrayList;
import java.util.List;

public final class BusinessStatus {

    public final String code;
    public final String label;

    private BusinessStatus(String code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Matches the label exactly with TextUtils.equals, so null only matches a null label. An
     * unknown label returns an empty string, not null.
     */
    public static String getCodeByLabel(Context context, String label) {
        for (BusinessStatus bs : getItems(context)) {
            if (TextUtils.equals(label, bs.label)) {
                return bs.code;
            }
        }
        return "";
    }

    /**
     * Pairs codes with labels by array index, so the resource array needs at least five entries in
     * this order; for example labels[4] becomes the label of OPEN. A shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static List<BusinessStatus> getItems(Context context) {
        List<BusinessStatus> items = new ArrayList<>();
        String[] labels = getLabels(context);
        items.add(new BusinessStatus("ROAD_REPAIR", labels[0]));
        items.add(new BusinessStatus("DECORATION", labels[1]));
        items.add(new BusinessStatus("TEMPORARILY_CLOSED", labels[2]));
        items.add(new BusinessStatus("CLOSED", labels[3]));
        items.add(new BusinessStatus("OPEN", labels[4]));
        return items;
    }

    /**
     * Reverse of getCodeByLabel; it returns an empty string for an unknown or null code.
     */
    public static String getLabelByCode(Context context, String code) {
        for (BusinessStatus bs : getItems(context)) {
            if (TextUtils.equals(code, bs.code)) {
                return bs.label;
            }
        }
        return "";
    }

    public static String[] getLabels(Context context) {
        return context.getResources().getStringArray(R.array.gas_business_status);
    }
}
