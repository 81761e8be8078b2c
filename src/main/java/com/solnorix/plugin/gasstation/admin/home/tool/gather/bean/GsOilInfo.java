package com.solnorix.plugin.gasstation.admin.home.tool.gather.bean;

import com.solnorix.plugin.gasstation.admin.home.waitfollow.bean.MultiChoiceItem;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;

/**
 * An oil product or oil spec: code is sent to the server, name is shown in lists and choice fields.
 */
public class GsOilInfo extends MultiChoiceItem implements Displayable {

    @Override
    public String display() {
        return name;
    }
}
