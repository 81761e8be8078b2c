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

    private static final String ARG_RECORD = "recordItem";

    public static KpiIndexCheckFragment newInstance(KpiRecordItemData recordItem) {
        KpiIndexCheckFragment fragment = new KpiIndexCheckFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_RECORD, recordItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KpiRecordItemData record = (KpiRecordItemData) getArguments().getSerializable(ARG_RECORD);
        KpiTypeConfig[] types;
        if (record.roleType == 2) {
            types = KpiTypeConfig.getAreaKpiResolutionCheckTypes();
        } else if (record.roleType == 1) {
            types = KpiTypeConfig.getBDKpiCheckTypes();
        } else {
            types = KpiTypeConfig.getLargeKpiResulutionCheckTypes();
        }
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        for (KpiTypeConfig type : types) {
            TextView row = new TextView(inflater.getContext());
            row.setText(type.getTypeName());
            root.addView(row);
        }
        return root;
    }
}
