package com.solnorix.plugin.gasstation.admin.wallet.model;

import java.io.Serializable;

/**
 * Description: 钱包申请状态枚举
 */
public class WalletApplyStatus implements Serializable {
    public int code;            //审核状态：1：待审核  2：待运营平台审核 3待联联审核  4：审核中 5通过 6：审核不通过
    public String name;         //审核状态的描述
}
