/*
 * Serializable record for one selectable gas station, which lets it travel as an Intent extra. The
 * nested Oil type adapts an oil spec to OptionItem, showing its name and identifying it by its
 * code.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.OptionItem;

import java.io.Serializable;
import java.util.List;

public class ActivityApplyDailyGsItem implements Serializable{

    public long gasStationId;
    public String gasStationName;
    public List<Oil> specs;
    public double distance;
    public String provinceName;
    public String cityName;
    public String address;

    public static class Oil implements OptionItem, Serializable {

        public String code;
        public String name;

        @Override
        public String display() {
            return name;
        }

        @Override
        public String code() {
            return code;
        }

    }

}
