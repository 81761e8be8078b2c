package com.solnorix.plugin.gasstation.admin.home.kpiallocation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiRecordItemData;

/**
 * The "by area" tab of the KPI check screen: the record's zone and assessment month.
 */
public class KpiAreaCheckFragment extends Fragment {

    private static final String ARG_RECORD = "recordItem";

    public static KpiAreaCheckFragment newInstance(KpiRecordItemData recordItem) {
        return withRecord(new KpiAreaCheckFragment(), recordItem);
    }

    /**
     * Hands a check tab its record through the arguments; getRecord reads it back.
     */
    static <T extends Fragment> T withRecord(T fragment, KpiRecordItemData recordItem) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_RECORD, recordItem);
        fragment.setArguments(args);
        return fragment;
    }

    static KpiRecordItemData getRecord(Fragment fragment) {
        return (KpiRecordItemData) fragment.getArguments().getSerializable(ARG_RECORD);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KpiRecordItemData record = getRecord(this);
        TextView view = new TextView(inflater.getContext());
        view.setText(record.zoneName + " " + record.appraiseTime);
        return view;
    }
}
