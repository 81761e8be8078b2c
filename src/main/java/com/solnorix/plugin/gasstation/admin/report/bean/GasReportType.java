/*
 * Maps each report type code to a display name and back; both lookups scan values() in declaration
 * order and fall back to TYPE_VACATION when nothing matches.
 */
package com.solnorix.plugin.gasstation.admin.report.bean;

public enum GasReportType {
    TYPE_VACATION(1, "休假"),
    TYPE_JOIN(2, "入职"),
    TYPE_INTO(3, "转入"),
    TYPE_QUITE(4, "离职"),
    TYPE_OUT(5, "转出"),
    TYPE_LEAVE(6, "脱岗"),
    TYPE_REPORT_ERROR(7, "");

    private int mType;
    private String mName;

    GasReportType(int type, String name) {
        mType = type;
        mName = name;
    }

    public static GasReportType get(int type) {
        for (GasReportType reportType : GasReportType.values()) {
            if (reportType.mType == type) {
                return reportType;
            }
        }
        // An unknown code, for example 0 or 8, yields TYPE_VACATION rather than null, so a caller
        // cannot tell a miss from code 1.
        return GasReportType.TYPE_VACATION;
    }

    public static GasReportType get(String name) {
        for (GasReportType reportType : GasReportType.values()) {
            if (reportType.mName.equals(name)) {
                return reportType;
            }
        }
        return GasReportType.TYPE_VACATION;
    }

    public String getName() {
        return mName;
    }

    public int getType() {
        return mType;
    }
}
