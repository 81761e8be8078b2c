/*
 * Describes one node of a tree of coded options: a code, a name that display() returns, a choice
 * type, a label id and child nodes. copy() builds a deep copy by recursing into each child, and
 * leaves the copy's children null when the source list is null or empty.
 */
package com.solnorix.plugin.gasstation.widget.form.bean;

import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;
import com.solnorix.utils.collections.CollectionsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CoLevelConfig implements Displayable, Serializable {

    public static final String TYPE_MULTI = "multiple";

    public long code;
    public String name;
    public String choiceType;
    public long labelId;
    public List<CoLevelConfig> children;

    public CoLevelConfig copy() {
        final CoLevelConfig copy = new CoLevelConfig();
        copy.code = code;
        copy.name = name;
        copy.choiceType = choiceType;
        copy.labelId = labelId;
        if (!CollectionsUtil.isEmpty(children)) {
            copy.children = new ArrayList<>();
            for (CoLevelConfig item : children) {
                copy.children.add(item.copy());
            }
        }
        return copy;
    }

    @Override
    public String display() {
        return name;
    }

    public boolean isMultiChoice() {
        // With the constant as receiver, a null choiceType gives false instead of throwing.
        return TYPE_MULTI.equals(choiceType);
    }

}
