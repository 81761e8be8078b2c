/*
 * Visit contact made of a name and a mobile number, with JSON keys stated explicitly.
 */
package com.solnorix.plugin.gasstation.admin.visit.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VisitContectModel implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("mobile")
    public String mobile;
}
