/*
 * A serializable pair of a label's numeric id and its display name.
 */
package com.solnorix.plugin.gasstation.admin.visit.bean;

import java.io.Serializable;

public class VisitTagInfo implements Serializable {

    /**
     * 标签id
     */
    public long labelId;

    /**
     * 标签名称
     */
    public String labelName;
}
