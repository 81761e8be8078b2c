/*
 * Key-person duty option made of a numeric type and its description.
 */
package com.solnorix.plugin.gasstation.admin.visit.model;

import java.io.Serializable;

public class KPDuty implements Serializable {

    // 责任人类型
    public int type;
    // 责任人描述
    public String desc;

    /**
     * Value for a duty type that is not valid.
     */
    public static final int INVALID_TYPE = -1;
}
