/*
 * Extends an application list entry with the files attached to it, so a detail view keeps the list
 * fields.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import com.solnorix.plugin.gasstation.admin.apply.list.ApplyListItem;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;

import java.io.Serializable;
import java.util.List;

public class ApplyDetails extends ApplyListItem implements Serializable {

    public List<GeneralFileInfo> files;
}
