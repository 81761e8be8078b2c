package com.solnorix.plugin.gasstation.promote.map.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 获取加油站列表信息（新）
 */
public class StationInfo implements Serializable {

    /**
     * id
     */
    public long gasStationId;

    /**
     * 加油站名称
     */
    public String gasStationName;

    /**
     * 油品名字
     */
    public String oilName;

    /**
     * 加油站（企业集团）出售价格 单位：分
     */
    @SerializedName("enterprisePriceString")
    public String showPriceString;


    /**
     * 加油站（平台）出售价格 单位：分
     */
    @SerializedName("salePriceString")
    public String showSalePrice;

    /**
     * 经度
     */
    public double lng;

    /**
     * 纬度
     */
    public double lat;

    /**
     * 地址
     */
    public String address;

    /**
     * 省Code encode
     */
    public int province;


    /**
     * 市Code encode
     */
    public int city;

}
