/*
 * Holds the isPopup flag, which Gson maps from the JSON key of the same name.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActivityApplyModel implements Serializable{

    @SerializedName("isPopup")
    public boolean isPopup;

}
