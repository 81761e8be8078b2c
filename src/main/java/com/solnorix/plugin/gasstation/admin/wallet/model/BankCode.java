/*
 * Serializable holder pairing a bank's name with its code; the no-arg constructor leaves both
 * fields null.
 */
package com.solnorix.plugin.gasstation.admin.wallet.model;

import java.io.Serializable;

public class BankCode implements Serializable {
    public String name;// 银行名称
    public String code;// 银行编号

    public BankCode() {

    }

    public BankCode(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
