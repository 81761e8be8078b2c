/*
 * Builds the fixed list of cooperation options. Each option is shown by its localized name from
 * the gas_visit_coopreate array and identified by a stable code.
 */
package com.solnorix.plugin.gasstation.admin.visit.model;

import android.content.Context;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CoopreateConfig implements Displayable, Serializable {
    public String code;
    public String name;

    private CoopreateConfig(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Pairs each code with the array entry at the same index, so the array must hold at least five
     * names in this order; values[3] names OTHER. A new list is built on every call.
     */
    public static List<CoopreateConfig> getCoopreateConfig(Context context) {
        List<CoopreateConfig> result = new ArrayList<>();
        String[] values = context.getResources().getStringArray(R.array.gas_visit_coopreate);
        result.add(new CoopreateConfig("SAAS_SYSTEM", values[0]));
        result.add(new CoopreateConfig("TRAINING_COURSES", values[1]));
        result.add(new CoopreateConfig("DIVERSION", values[2]));
        result.add(new CoopreateConfig("OTHER", values[3]));
        result.add(new CoopreateConfig("NOTHING", values[4]));
        return result;
    }

    /**
     * The display text is the localized name, not the code.
     */
    @Override
    public String display() {
        return name;
    }
}
