/*
 * One certificate image: its type, URL and a nullable end-of-validity date.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import java.io.Serializable;

public class CertApplyImage implements Serializable {
    public Long endEffectiveDate;
    public int type;
    public String url;
}
