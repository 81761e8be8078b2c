/*
 * Gson-mapped, Serializable holder for an input-tips response: request ids, a total count, a data
 * source string and a list of PoiItem entries.
 */
package com.solnorix.mbmap.http.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import com.amap.api.services.core.PoiItem;

import java.util.List;

public class InputTipsModel implements Serializable {

    @SerializedName("requestIds")
    public String requestIds;

    @SerializedName("totalCount")
    public int totalCount;

    @SerializedName("dataSource")
    public String dataSource;

    @SerializedName("poiList")
    public List<PoiItem> poiList;

}
