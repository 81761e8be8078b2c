/*
 * Gson-mapped platform subsidy for one decline type. It reuses DailyDeclineConfig.UserConfig tiers
 * for new and old users, and each field maps from the JSON key of the same name.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DailyDeclinePlatformSubsidy implements Serializable {

    @SerializedName("declineType")
    public String declineType;

    @SerializedName("newUserConfig")
    public List<DailyDeclineConfig.UserConfig> newUserConfig;

    @SerializedName("oldUserConfig")
    public List<DailyDeclineConfig.UserConfig> oldUserConfig;

}
