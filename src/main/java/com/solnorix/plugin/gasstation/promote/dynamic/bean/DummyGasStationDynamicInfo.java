package com.solnorix.plugin.gasstation.promote.dynamic.bean;

/**
 * 占位类，用于列表末尾的“没有更多数据”项
 */
public class DummyGasStationDynamicInfo extends GasStationDynamicInfo {
}
