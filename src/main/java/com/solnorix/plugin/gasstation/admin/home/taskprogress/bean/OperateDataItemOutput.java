/*
 * Holds one name/value pair, both strings, used as a sub-item of ManagerListShowData.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

import java.io.Serializable;

public class OperateDataItemOutput implements Serializable{
    public String name;
    public String value;
}
