/*
 * Holds a result message and statistics lists grouped under string keys.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ManagerData implements Serializable {
    public String resultMsg;
    public Map<String, List<OperateDataItemOutput>> statsOutput;
}
