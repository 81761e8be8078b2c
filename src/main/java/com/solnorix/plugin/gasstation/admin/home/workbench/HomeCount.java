/*
 * Serializable holder of four integer counts and a list of status entries, each carrying a
 * description, remark, status code and count.
 */
package com.solnorix.plugin.gasstation.admin.home.workbench;

import java.io.Serializable;
import java.util.List;

public class HomeCount implements Serializable {

    public int totalCount;

    public int passCount;

    public int onlineCount;

    public int gatherCount;

    /**
     * Not initialized here, so it stays null until assigned.
     */
    public List<ListStatus> datas;

    public static class ListStatus implements Serializable {

        public String statusDes;
        public String statusRemark;
        public static final int ADVANCE_CHARGE_STATUS = 100;
        public int status;
        public int statusCount;
    }
}
