/*
 * A selectable city, with a flag marking whether it is the original one.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import java.io.Serializable;

public class DutyFiledCityItem implements Serializable {

    public long cityId;

    public String cityName;

    public boolean originalCity;

    public boolean isChecked;
}
