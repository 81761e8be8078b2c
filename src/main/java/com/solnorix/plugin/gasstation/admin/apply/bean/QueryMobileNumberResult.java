/*
 * Result of a lookup that returns a buyer's mobile number.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import java.io.Serializable;

public class QueryMobileNumberResult implements Serializable {
    public String buyerMobile;
}
