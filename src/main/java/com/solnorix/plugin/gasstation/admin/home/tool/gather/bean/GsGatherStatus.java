/*
 * Integer codes for the gatherStatus fields; GsGatherInfo.getViewType branches on GATHERED and
 * NOT_NEED_GATHER.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.bean;

import java.io.Serializable;

/**
 *加油站采集状态
 */
public class GsGatherStatus implements Serializable {
    public static final int UN_GATHERED = 0; //待采集 0
    public static final int GATHERED = 1; //已采集 1
    public static final int NOT_NEED_GATHER = 2; //无需采集 2
}
