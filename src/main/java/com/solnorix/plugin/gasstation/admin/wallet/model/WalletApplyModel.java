/*
 * Gson-mapped row of the wallet application list. Fields with @SerializedName read differently
 * named JSON keys such as auditStatus, createTime and creatorName. Fields without it are matched
 * by their own names, so renaming one changes which JSON key it reads.
 */
package com.solnorix.plugin.gasstation.admin.wallet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 钱包申请列表model
 */
public class WalletApplyModel implements Serializable {
    //通过的状态
    public static final int AUDIT_STATUS_SUCCESS = 5;

    @SerializedName("id")
    public long applyId;

    public String walletName;//钱包名称

    public int accountType;//账户类型，1对公，2对私 ，见AccountType

    public String bankNo;//银行卡号

    @SerializedName("auditStatus")
    public int status; // 4审核中,5成功,6失败 ， 见WalletApplyReviewStatus

    public String statusDesc;

    @SerializedName("auditStatusDescription")
    public String statusName;

    @SerializedName("createTime")
    public String editTime;

    @SerializedName("creatorName")
    public String submitName;
}
