package com.solnorix.plugin.gasstation.admin.home.kpiallocation.fragment;

import androidx.fragment.app.Fragment;

/**
 * A page of the KPI allocation screen whose edits must be saved before the user leaves it: the
 * pager asks isDataChanged before a swipe, and the save prompt either drops the edits or saves.
 */
public class KpiEditableFragment extends Fragment {

    private boolean dataChanged;

    public boolean isDataChanged() {
        return dataChanged;
    }

    public void setDataChanged(boolean dataChanged) {
        this.dataChanged = dataChanged;
    }

    /**
     * Keeps the page's edits; afterwards the page counts as unchanged.
     */
    public void save() {
        setDataChanged(false);
    }
}
