/*
 * Pairs a station's label list with its high-risk flag. The constructor stores the given list
 * itself rather than a copy, so later changes to that list show here.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;
import java.util.List;

public class GsLabelExtra implements Serializable {
    public List<GsLabel> labels;
    public boolean highRiskStatus;

    public GsLabelExtra(List<GsLabel> labels, boolean highRiskStatus) {
        this.labels = labels;
        this.highRiskStatus = highRiskStatus;
    }
}
