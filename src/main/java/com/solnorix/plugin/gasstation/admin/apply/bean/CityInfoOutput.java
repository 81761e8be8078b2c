/*
 * A province or city node in a two-level tree shown through a multi-type adapter, where itemType
 * selects the row kind. setViewType marks a node as a province and its direct children as cities
 * linked back to it.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnorix.utils.collections.CollectionsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CityInfoOutput implements MultiItemEntity, Serializable {

    public static final int PROVINCE = 1;

    public static final int CITY = 2;

    public boolean checked;

    public long id;
    public long parentId;
    public int itemType;
    public String name;
    public List<CityInfoOutput> children;

    /**
     * Copies the scalar fields but leaves children null.
     */
    public CityInfoOutput copyChild() {
        CityInfoOutput info = new CityInfoOutput();
        info.name = name;
        info.checked = checked;
        info.id = id;
        info.parentId = parentId;
        info.itemType = itemType;
        return info;
    }

    /**
     * Same as copyChild, but starts children as a new empty list so cities can be added to the
     * copy.
     */
    public CityInfoOutput copyWithOutChildren() {
        CityInfoOutput info = new CityInfoOutput();
        info.name = name;
        info.checked = checked;
        info.id = id;
        info.parentId = parentId;
        info.itemType = itemType;
        info.children = new ArrayList<>();
        return info;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Sets this node to PROVINCE with parentId -1, then sets each child to CITY with parentId
     * equal to this id. Grandchildren are left unchanged.
     */
    public void setViewType() {
        this.itemType = PROVINCE;
        this.parentId = -1;
        if (CollectionsUtil.isEmpty(children)) {
            return;
        }
        for (CityInfoOutput info : children) {
            info.itemType = CityInfoOutput.CITY;
            info.parentId = id;
        }
    }
}
