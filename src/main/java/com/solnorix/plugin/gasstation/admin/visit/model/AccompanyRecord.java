/*
 * Serializable row for one accompanied visit, holding the participants, the station, start, end
 * and creation times, and a validity flag.
 */
package com.solnorix.plugin.gasstation.admin.visit.model;

import java.io.Serializable;

public class AccompanyRecord implements Serializable {
    /**
     * Record id, used to tell accompanied visits apart.
     */
    public long id;
    // 陪访人名字
    public String visitorName;
    // 被陪访人名字
    public String parentVisitorName;
    // 陪访开始时间
    public long visitStartTime;
    // 加油站名称
    public String gasStationName;
    // 陪访结束时间
    public long visitEndTime;
    // 创建时间
    public long createTime;
    //是否有效
    public int isValid;
}
