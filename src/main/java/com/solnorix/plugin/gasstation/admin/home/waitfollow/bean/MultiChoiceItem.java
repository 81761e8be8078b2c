package com.solnorix.plugin.gasstation.admin.home.waitfollow.bean;

import com.solnorix.plugin.gasstation.activity.GasMultiChoiceListActivity;

/**
 * One option of a multi-choice picker (the BD or label pickers, a station's oils and competing
 * apps): name is shown, code is sent back as the value.
 */
public class MultiChoiceItem implements GasMultiChoiceListActivity.Item {

    public String name;
    public String code;
    private boolean selected;

    /**
     * For the options Gson fills from a server list.
     */
    protected MultiChoiceItem() {
    }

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
