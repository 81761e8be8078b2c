/*
 * Builds a read-only list of indicator names for the record passed in. It reads the record through
 * KpiAreaCheckFragment's argument helpers and chooses the indicator set by roleType. Each name
 * becomes one plain text row, with no values shown.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiRecordItemData;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiTypeConfig;

/**
 * The "by indicator" tab of the KPI check screen: the indicators a record's role is assessed on,
 * by the same role split as the allocation screen (2, 1, any other).
 */
public class KpiIndexCheckFragment extends Fragment {

    public static KpiIndexCheckFragment newInstance(KpiRecordItemData recordItem) {
        // Uses the area tab's argument helper, so getRecord below finds the record under the same
        // key.
        return KpiAreaCheckFragment.withRecord(new KpiIndexCheckFragment(), recordItem);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KpiRecordItemData record = KpiAreaCheckFragment.getRecord(this);
        KpiTypeConfig[] types;
        // roleType 2 and 1 pick their own sets. Any other value, including 0, gets the large-area
        // set.
        if (record.roleType == 2) {
            types = KpiTypeConfig.getAreaKpiResolutionCheckTypes();
        } else if (record.roleType == 1) {
            types = KpiTypeConfig.getBDKpiCheckTypes();
        } else {
            types = KpiTypeConfig.getLargeKpiResulutionCheckTypes();
        }
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // One row per indicator, in the order the chosen set returns them.
        for (KpiTypeConfig type : types) {
            TextView row = new TextView(inflater.getContext());
            row.setText(type.getTypeName());
            root.addView(row);
        }
        return root;
    }
}
