/*
 * Pairs a display label with a status code for the feedback status filter, and builds the fixed
 * option list whose labels are shown through Displayable.
 */
package com.solnorix.plugin.gasstation.admin.home.feedback.verify.bean;

import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;

import java.util.ArrayList;
import java.util.List;

public class FeedbackStatusOption implements Displayable {

    public String label;
    public String code;

    public FeedbackStatusOption(String label, String code) {
        this.label = label;
        this.code = code;
    }

    /**
     * Returns a fresh list on each call, in a fixed order. The first entry's code is empty, and
     * FeedbackVerifyListPresenter.buildParams leaves out the status key when it is given an empty
     * status.
     */
    public static List<FeedbackStatusOption> loadStatusOptions() {
        List<FeedbackStatusOption> options = new ArrayList<>();
        options.add(new FeedbackStatusOption("全部", ""));
        options.add(new FeedbackStatusOption("待核实", "WAIT_VERIFY"));
        options.add(new FeedbackStatusOption("已核实", "VERIFIED"));
        options.add(new FeedbackStatusOption("核实超时", "VERIFY_TIMEOUT"));
        return options;
    }

    @Override
    public String display() {
        return label;
    }
}
