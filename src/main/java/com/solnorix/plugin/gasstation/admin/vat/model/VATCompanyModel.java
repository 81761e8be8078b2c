/*
 * Serializable company record; Gson fills companyId, companyName and companyNum from the orgId,
 * orgName and orgCode JSON keys, while companyAddress keeps its own field name and isSelected
 * starts false.
 */
package com.solnorix.plugin.gasstation.admin.vat.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VATCompanyModel implements Serializable {

    /**
     * 企业id
     */
    @SerializedName(value = "orgId")
    public long companyId;

    /**
     * 企业名称
     */
    @SerializedName(value = "orgName")
    public String companyName;

    /**
     * 企业编码
     */
    @SerializedName(value = "orgCode")
    public String companyNum;

    /**
     * 企业地址
     */
    public String companyAddress;

    /**
     * 是否选中
     */
    public boolean isSelected = false;
}
