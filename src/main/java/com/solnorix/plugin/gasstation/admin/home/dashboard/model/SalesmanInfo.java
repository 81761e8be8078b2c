/*
 * Serializable record of a salesman's numeric id and name fields.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.model;

import java.io.Serializable;

public class SalesmanInfo implements Serializable{
    public long id;
    public String realname;
    public String realName;
}
