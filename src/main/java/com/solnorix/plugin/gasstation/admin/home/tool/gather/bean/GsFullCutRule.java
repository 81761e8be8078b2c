package com.solnorix.plugin.gasstation.admin.home.tool.gather.bean;

import java.io.Serializable;

/**
 * 加油站 采集 满减规则
 */
public class GsFullCutRule implements Serializable {

    /**
     * Boxed Long, so an absent threshold stays null instead of reading as 0.
     */
    public Long full;   //满
    public Long cut;    //减
}
