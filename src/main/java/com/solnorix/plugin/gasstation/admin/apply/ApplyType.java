/*
 * Apply types, each pairing an int code with a display text; one constant is declared. The lookups
 * scan values() in order and return null when nothing matches.
 */
package com.solnorix.plugin.gasstation.admin.apply;

import java.util.ArrayList;
import java.util.List;

public enum ApplyType {

    GS_DETAIL_MATERIAL(1, "油站详情资料");
    private String mText;
    private int mValue;

    ApplyType(int value, String text) {
        mValue = value;
        mText = text;
    }

    public static ApplyType fromText(String text) {
        for (ApplyType status : values()) {
            // A null text matches nothing and yields null, because equals runs on the constant's
            // own text.
            if (status.mText.equals(text)) {
                return status;
            }
        }
        return null;
    }

    public static ApplyType fromValue(int value) {
        for (ApplyType status : values()) {
            if (status.mValue == value) {
                return status;
            }
        }
        return null;
    }

    public static List<String> getAllTypeTexts() {
        // Builds a new list on each call, in declaration order.
        List<String> texts = new ArrayList<>();
        for (ApplyType status : values()) {
            texts.add(status.mText);
        }
        return texts;
    }

    public String getText() {
        return mText;
    }

    public int getValue() {
        return mValue;
    }
}
