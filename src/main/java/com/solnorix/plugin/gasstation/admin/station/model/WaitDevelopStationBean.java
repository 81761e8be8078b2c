/*
 * Serializable data for one station awaiting development, plus static helpers that turn raw values
 * into display text. Each helper substitutes the gas_empty_place string resource when a value is
 * missing.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.utils.LogUtils;
import com.solnorix.utils.string.StringUtils;
import com.solnorix.utils.date.DateUtils;

import java.io.Serializable;

public class WaitDevelopStationBean implements Serializable {
    public String province;
    public String city;
    public String bizCircle;
    public String address;
    public long id;
    public String roadCode;
    public String name;
    public String brand;
    public String gaodeId;
    public long distributeTime;
    public long flow;
    public String roadType;
    public int level;

    public static String getFieldValue(long value) {
        // Zero and negative values both count as missing, so 0 or -3 give the placeholder, while
        // 42 gives "42".
        if (value <= 0) {
            return LogUtils.getContext().getString(R.string.gas_empty_place);
        }
        return "" + value;
    }

    public static String getFieldValue(String value) {
        return StringUtils.isEmpty(value) ? LogUtils.getContext().getString(R.string.gas_empty_place) : value;
    }

    public static String getTime(long time) {
        // Only exactly 0 counts as missing here; any other value, negative ones included, is
        // formatted as yyyy.MM.dd.
        if (time == 0) {
            return LogUtils.getContext().getString(R.string.gas_empty_place);
        }
        return DateUtils.format(time, "yyyy.MM.dd");
    }
}
