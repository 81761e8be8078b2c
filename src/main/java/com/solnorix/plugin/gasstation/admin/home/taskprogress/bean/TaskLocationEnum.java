/*
 * Lists KPI location groups, each with a numeric id and a display name, and finds a group by its
 * id.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

public enum  TaskLocationEnum {
    LOCATION_SALE(11, "销售指标"),
    LOCATION_RECH(12, "充值指标"),
    LOCATION_PASE(30, "过程指标"),
    ;
    private int mLocationId;
    private String mLocationName;

    TaskLocationEnum(int locationId, String locationName) {
        mLocationId = locationId;
        mLocationName = locationName;
    }

    /**
     * Scans the constants in order and returns null rather than a default for an unknown id such
     * as 20, so callers must check the result before using it.
     */
    public static TaskLocationEnum getTaskLocationEnumById(int mLocationId) {
        TaskLocationEnum[] taskLocationEnums = TaskLocationEnum.values();
        for (TaskLocationEnum taskLocationEnum: taskLocationEnums){
            if(taskLocationEnum.getLocationId() == mLocationId){
                return taskLocationEnum;
            }
        }
        return null;
    }

    public int getLocationId() {
        return mLocationId;
    }

    public String getLocationName() {
        return mLocationName;
    }
}
