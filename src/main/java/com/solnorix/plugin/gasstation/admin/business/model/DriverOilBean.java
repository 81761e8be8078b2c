/*
 * Row model for one oil number and its driver count, built from a generic name/value item and
 * tagged with a display index.
 */
package com.solnorix.plugin.gasstation.admin.business.model;

import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.OperateDataItemOutput;

import java.io.Serializable;

public class DriverOilBean implements Serializable {
    //油号
    public long price;
    //司机数量
    public String driverNum;
    //显示序号
    public int index;

    /**
     * Copies value into driverNum as text and parses name into price; index is stored as passed
     * in.
     */
    public static DriverOilBean convert(OperateDataItemOutput bean, int index) {
        DriverOilBean result = new DriverOilBean();
        result.driverNum = bean.value;
        try {
            // A null or non-numeric name throws NumberFormatException, which is only printed, so
            // price stays 0 and the bean is still returned.
            result.price = Long.valueOf(bean.name);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        result.index = index;
        return result;
    }
}
