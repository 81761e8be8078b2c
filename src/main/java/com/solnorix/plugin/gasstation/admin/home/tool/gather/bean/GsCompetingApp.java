/*
 * One competing app's gathered record: name, code, per-product oil prices and otherPrivilege text.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 加油站 采集 竞争App
 */
public class GsCompetingApp implements Serializable {

    public String appName;
    public String appCode;
    public List<GsOilPriceInfo> oilPriceInfoList;
    public String otherPrivilege;
}
