/*
 * One fillable template parameter, tagged TYPE_CONTENT so it counts as a content row among
 * DynamicItem rows; input holds the value entered for it.
 */
package com.solnorix.plugin.gasstation.admin.contract.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

@SuppressWarnings("SpellCheckingInspection")
public class ContractTemplateItem extends DynamicItem implements Serializable {

    public static final String TYPE_ONLY_NUMBER = "ONLY_NUMBER";
    public static final String TYPE_ONLY_CHINESE = "ONLY_CHINESE";
    public static final String TYPE_CHOICE = "CHOICE";
    public static final String TYPE_ID_NO = "ID_NO";
    public static final String TYPE_PHONE = "PHONE";
    public static final String TYPE_EMAIL = "EMAIL";
    public static final String TYPE_OTHER = "OTHER";

    public String paramCode;

    public String paramName;

    public String description;

    public String type;

    @Expose(serialize = false)
    public String input;

    public ContractTemplateItem() {
        super(TYPE_CONTENT);
    }
}
