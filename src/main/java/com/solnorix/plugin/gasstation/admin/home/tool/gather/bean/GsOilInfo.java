package com.solnorix.plugin.gasstation.admin.home.tool.gather.bean;

import com.solnorix.plugin.gasstation.activity.GasMultiChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;

/**
 * An oil product or oil spec: code is sent to the server, name is shown in lists and choice fields.
 */
public class GsOilInfo implements GasMultiChoiceListActivity.Item, Displayable {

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

    @Override
    public String display() {
        return name;
    }
}
