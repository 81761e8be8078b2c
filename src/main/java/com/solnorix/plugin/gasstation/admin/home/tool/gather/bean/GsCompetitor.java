package com.solnorix.plugin.gasstation.admin.home.tool.gather.bean;

import com.solnorix.plugin.gasstation.activity.GasMultiChoiceListActivity;

/**
 * A competing app (app kind) a station may work with; code "WU_HE_ZUO" is the exclusive "no
 * cooperation" option and "OTHER" the free-text one.
 */
public class GsCompetitor implements GasMultiChoiceListActivity.Item {

    public String code;
    public String name;
    private boolean selected;

    @Override
    public String title() {
        return name;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
