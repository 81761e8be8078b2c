/*
 * Pairs a user with an original city and a target city, each given by name and string id.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import java.io.Serializable;

public class DutyFiledChoiceBDItem implements Serializable {

    public String targetCityName;

    public String targetCityId;

    public String originalCityName;

    public String originalCityId;

    public long userId;

    public String userName;
}
