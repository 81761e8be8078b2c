/*
 * Serializable pair of branch bank name and branch code, set only through the constructor, since
 * there is no no-arg constructor.
 */
package com.solnorix.plugin.gasstation.admin.wallet.model;

import java.io.Serializable;

/**
 * Description: 支行列表
 */
public class BranchBankModel implements Serializable {
    public String bankBranchName;   //  支行名称
    public String bankBranchCode;   //  支行编号

    public BranchBankModel(String bankBranchName, String bankBranchCode) {
        this.bankBranchName = bankBranchName;
        this.bankBranchCode = bankBranchCode;
    }
}
