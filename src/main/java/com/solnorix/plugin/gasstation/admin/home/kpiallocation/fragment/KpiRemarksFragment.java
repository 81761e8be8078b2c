/*
 * Reuses the KPI type page unchanged, including its arguments, title, change tracking and save,
 * and only makes the input at least three lines tall.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiRecordItemData;

/**
 * The remarks page of the KPI allocation: free text instead of a value.
 */
public class KpiRemarksFragment extends KpiTypeFragment {

    public static KpiRemarksFragment newRemarksInstance(int typeId, KpiRecordItemData recordItem) {
        return withArgs(new KpiRemarksFragment(), typeId, recordItem);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // input is created in super.onCreateView, so this must run after that call.
        input.setMinLines(3);
        return view;
    }
}
