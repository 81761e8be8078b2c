/*
 * Holds a KPI name and value as strings, plus a flag and the answer text.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

import java.io.Serializable;

public class ProgressKpiBean implements Serializable {

    public String name;
    public String value;
    public boolean hasQuestion;
    public String answer;
}
