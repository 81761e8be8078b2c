/*
 * Serializable row of the customer list: company id and name, legal person, address, mobile and
 * salesman.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise.bean;

import java.io.Serializable;

public class EnterpriseCustomListItemBean implements Serializable {
    public long companyId;
    public String companyName;
    public String legalPerson;
    public String address;
    public String mobile;
    public String salesman;
}
