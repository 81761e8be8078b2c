/*
 * Body of the detail and newest-record requests: tracker, material, status and station ids plus
 * the station's MaterialImg entries. materialList starts empty rather than null, and visitIsEdit
 * starts at -1.
 */
package com.solnorix.plugin.gasstation.admin.materiel.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MaterialDetails implements Serializable {

    public long trackerId;
    public Long materialId;
    public Long currentStatus;

    public long gasStationId;
    public int visitIsEdit =-1;
    public String source;
    public List<MaterialImg> materialList = new ArrayList<>();
}
