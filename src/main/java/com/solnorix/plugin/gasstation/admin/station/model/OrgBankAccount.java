/*
 * An organisation's bank account: card number, bank name, account holder name, and two integer
 * codes for type and use.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

public class OrgBankAccount implements Serializable {
    public String bankCardNo;
    public String bankName;
    public String bankUserName;
    public int type;
    public int use;
}
