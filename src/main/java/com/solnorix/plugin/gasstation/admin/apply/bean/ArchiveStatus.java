/*
 * Pairs a numeric archive status code with its app description, which display returns so
 * SingleChoiceActivity can list it.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import com.solnorix.plugin.gasstation.activity.SingleChoiceActivity;

import java.io.Serializable;

public class ArchiveStatus implements SingleChoiceActivity.Display, Serializable {
    public int code;
    public String appDesc;

    @Override
    public String display() {
        return appDesc;
    }
}
