package com.solnorix.plugin.gasstation.admin.home.waitfollow.bean;

import com.solnorix.plugin.gasstation.activity.GasMultiChoiceListActivity;

/**
 * One option of the BD or label pickers: name is shown, code is sent back as the filter value.
 */
public class MultiChoiceItem implements GasMultiChoiceListActivity.Item {

    public String name;
    public String code;
    private boolean selected;

    public MultiChoiceItem(String name, String code) {
        this.name = name;
        this.code = code;
    }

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
