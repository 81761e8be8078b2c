/*
 * Defines the visit stages as fixed ids with localized names, split into before-operation (10, 20,
 * 30) and after-operation (40, 50) groups. Lookups search the before group and then the after
 * group, and rebuild both lists from resources on every call.
 */
package com.solnorix.plugin.gasstation.admin.visit.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.solnorix.phantom.plugin.gasstationadmin.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class VisitStage implements Serializable {

    /**
     * Returned when no stage name matches.
     */
    public static final int INVALID_ID = -1;

    /**
     * JSON keys stageCode and value map onto id and name.
     */
    @SerializedName("stageCode")
    public final int id;
    @SerializedName("value")
    public final String name;

    /**
     * Starts at 1 on every instance, including ones made by the private constructors.
     */
    public int status = 1;

    private VisitStage(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Gson can use a private no-arg constructor, so an instance starts with INVALID_ID and a null
     * name before the JSON values are set.
     */
    private VisitStage() {
        this(INVALID_ID, null);
    }

    /**
     * Exact match on the name, before-operation stages first; for example, the second
     * after-operation name returns 50. It returns -1 when nothing matches.
     */
    public static int getVisitStageId(Context context, String stageName) {
        for (VisitStage stage : getVisitStagesBeforeOperation(context)) {
            if (TextUtils.equals(stageName, stage.name)) {
                return stage.id;
            }
        }
        for (VisitStage stage : getVisitStagesAfterOperation(context)) {
            if (TextUtils.equals(stageName, stage.name)) {
                return stage.id;
            }
        }
        return INVALID_ID;
    }

    /**
     * Returns null for an id outside 10 to 50, for example 0.
     */
    public static String getVisitStageName(Context context, int stageId) {
        for (VisitStage stage : getVisitStagesBeforeOperation(context)) {
            if (stageId == stage.id) {
                return stage.name;
            }
        }
        for (VisitStage stage : getVisitStagesAfterOperation(context)) {
            if (stageId == stage.id) {
                return stage.name;
            }
        }
        return null;
    }

    /**
     * The array needs at least two entries; stages[0] is id 40 and stages[1] is id 50.
     */
    public static List<VisitStage> getVisitStagesAfterOperation(Context context) {
        List<VisitStage> list = new ArrayList<>();
        String[] stages = context.getResources().getStringArray(R.array.visit_stage_after_operation);
        list.add(new VisitStage(40, stages[0]));
        list.add(new VisitStage(50, stages[1]));
        return list;
    }

    /**
     * The array needs at least three entries, mapped in order to ids 10, 20 and 30.
     */
    public static List<VisitStage> getVisitStagesBeforeOperation(Context context) {
        List<VisitStage> stages = new ArrayList<>();
        String[] stageNames = context.getResources().getStringArray(R.array.visit_stage_before_operation);
        stages.add(new VisitStage(10, stageNames[0]));
        stages.add(new VisitStage(20, stageNames[1]));
        stages.add(new VisitStage(30, stageNames[2]));
        return stages;
    }
}
