/*
 * A content module of a station application, keyed by an int type, with a name and content. The
 * two factories create otherwise empty modules of each known key for the caller to fill.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GasApplyModel implements Serializable {
    public static final int MODEL_KEY_QUITY = 1;
    public static final int MODEL_KEY_BRAND_STORY = 2;
    /**
     * Gson maps the JSON field id to modelKey and name to modelName.
     */
    @SerializedName("id")
    public int modelKey;
    @SerializedName("name")
    public String modelName;
    public GasApplyModelContent content;

    /**
     * Sets only modelKey. modelName and content stay null until filled.
     */
    public static GasApplyModel createQuityModel() {
        GasApplyModel model = new GasApplyModel();
        model.modelKey = MODEL_KEY_QUITY;
        return model;
    }

    public static GasApplyModel createBrandModel() {
        GasApplyModel model = new GasApplyModel();
        model.modelKey = MODEL_KEY_BRAND_STORY;
        return model;
    }
}
