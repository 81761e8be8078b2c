/*
 * One station service flag as exchanged with the server, plus string codes for the known services.
 * value holds a three-state int: -1 not contacted, 0 absent, 1 present. The accessors expose it
 * either raw or as a boolean.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

public class ServiceInfo implements Serializable {

    public static final String SERVICE_WIFI = "dnswnl";         // 接口访问：wifi
    public static final String SERVICE_DIESEL = "cyyw";         // 接口访问：柴油业务
    public static final String SERVICE_SEVEN_ELEVEN = "bld";    // 接口访问：便利店
    public static final String SERVICE_WATERING = "jsfw";       // 接口访问：加水服务
    public static final String SERVICE_UREA = "nsfw";           // 接口访问：尿素业务
    public static final String SERVICE_INVOICEST = "zzfp";      // 接口访问：增值发票
    public static final String SERVICE_CAR_WISH = "xcfw";       // 接口访问：洗车服务

    public long id;
    public int value;         // 接口访问：-1表示未联系过，0表示无此项功能，1表示有此项功能
    public String name;     // 接口访问：service的中文名称，比如WIFI免费上网
    public String code;     // 接口访问：service的唯一标识
    public String content;  // 接口访问：content为包含了是否开通，收费标准的字段


    public int getEnable(){
        return value;
    }
    /**
     * Only positive values count as enabled, so -1 (not yet contacted) reads as false, the same as
     * 0.
     */
    public boolean isEnable() {
        return value > 0;
    }

    /**
     * Writes only 1 or 0, so calling this loses the -1 not-contacted state; setEnabled is the way
     * to store it.
     */
    public void setEnableValue(boolean enable) {
        value = enable ? 1 : 0;
    }

    /**
     * Stores the raw value with no range check.
     */
    public void setEnabled(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ServiceInfo{" +
                "id=" + id +
                ", value=" + value +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
