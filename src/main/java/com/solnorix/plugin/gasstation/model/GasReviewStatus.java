/*
 * Gson-mapped review status: the JSON field status fills code, and statusDescription fills name.
 */
package com.solnorix.plugin.gasstation.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GasReviewStatus implements Serializable {
    @SerializedName("status")
    public int code;
    @SerializedName("statusDescription")
    public String name;
}
