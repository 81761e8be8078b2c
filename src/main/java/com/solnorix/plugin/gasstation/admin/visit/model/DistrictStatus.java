/*
 * Maps district status codes to localized labels from the gas_district_status array, pairing them
 * by position. Lookups rebuild the list on every call and return an empty string when nothing
 * matches.
 */
package com.solnorix.plugin.gasstation.admin.visit.model;

import android.content.Context;
import android.text.TextUtils;

import com.solnorix.phantom.plugin.gasstationadmin.R;

import java.util.ArrayList;
import java.util.List;

public final class DistrictStatus {

    public final String code;
    public final String label;

    private DistrictStatus(String code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Matches the label exactly with TextUtils.equals and returns an empty string for an unknown
     * label.
     */
    public static String getCodeByLabel(Context context, String label) {
        for (DistrictStatus bs : getItems(context)) {
            if (TextUtils.equals(label, bs.label)) {
                return bs.code;
            }
        }
        return "";
    }

    /**
     * The array must hold at least six labels in this order; labels[5] becomes the label of OTHER.
     * A shorter array throws ArrayIndexOutOfBoundsException.
     */
    public static List<DistrictStatus> getItems(Context context) {
        List<DistrictStatus> items = new ArrayList<>();
        String[] labels = getLabels(context);
        items.add(new DistrictStatus("NORMAL", labels[0]));
        items.add(new DistrictStatus("MOVE", labels[1]));
        items.add(new DistrictStatus("CLOSED", labels[2]));
        items.add(new DistrictStatus("DECORATION", labels[3]));
        items.add(new DistrictStatus("EXPANSION", labels[4]));
        items.add(new DistrictStatus("OTHER", labels[5]));
        return items;
    }

    /**
     * Returns the label for the code, or an empty string if no item has that code.
     */
    public static String getLabelByCode(Context context, String code) {
        for (DistrictStatus bs : getItems(context)) {
            if (TextUtils.equals(code, bs.code)) {
                return bs.label;
            }
        }
        return "";
    }

    /**
     * Label order in the resource array decides which code each label gets.
     */
    public static String[] getLabels(Context context) {
        return context.getResources().getStringArray(R.array.gas_district_status);
    }
}
