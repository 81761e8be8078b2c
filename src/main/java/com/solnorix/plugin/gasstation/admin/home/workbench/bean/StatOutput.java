/*
 * Groups the StatItem entries of one statistic kind, named by statType, together with totalAmount,
 * the count shown for the whole group.
 */
package com.solnorix.plugin.gasstation.admin.home.workbench.bean;

import java.io.Serializable;
import java.util.List;

public class StatOutput implements Serializable {

    public static final String TYPE_GS = "GS";
    public static final String TYPE_LABEL = "LABEL";
    public static final String TYPE_ABNORMAL_VISIT = "ABNORMAL_VISIT";

    public String statType;//TYPE_GS,TYPE_LABEL,TYPE_ABNORMAL_VISIT
    public List<StatItem> statItemOutputs;
    public int totalAmount;//"全部"对应的数量
}
