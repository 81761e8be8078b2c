/*
 * Shows a read-only KPI check screen with two text tabs, index and area, that swap fragments in
 * one container. onCreate takes the record from the intent and finishes the screen if the record
 * is missing or of another type. onInitView then wires both tabs, sets the area tab's text from
 * the role type, and shows the index fragment. Each fragment is built once on first use and reused
 * on later tab switches.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation;

import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.fragment.KpiAreaCheckFragment;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.fragment.KpiIndexCheckFragment;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiRecordItemData;
import com.solnorix.plugincommons.app.BaseActivity;

import java.io.Serializable;

public class KpiDistributionCheckActivity extends BaseActivity {

    /**
     * Null when the extra is missing or of the wrong type; onInitView checks this.
     */
    private KpiRecordItemData recordItem;
    KpiAreaCheckFragment areaFragment;
    KpiIndexCheckFragment indexFragment;
    /**
     * Tab labels; on click the selected one is set bold and the other normal.
     */
    private TextView indexView, areaView;

    @Override
    protected int getTitleResId() {
        return R.string.gs_kpi_check_title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_kpi_check;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        areaView = (TextView) findViewById(R.id.tv_kpi_are);
        indexView = (TextView) findViewById(R.id.tv_kpi_index);
        areaView.setOnClickListener(clickListener);
        indexView.setOnClickListener(clickListener);
        if (recordItem == null) {
            return;
        }
        getStatusBarColor();
        // Only the fragment is shown here; typefaces are changed only by clicks.
        showFragment(getIndexFragment());
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extra is read before super.onCreate so a bad or missing record ends the screen
        // before any fragment is built.
        Serializable serializableExtra = getIntent().getSerializableExtra("recordItemData");
        if (serializableExtra instanceof KpiRecordItemData) {
            recordItem = (KpiRecordItemData) serializableExtra;
        } else {
            finish();
            super.onCreate(savedInstanceState);
            return;
        }
        // onInitView stops early when recordItem is null, so no tab is built after finish.
        super.onCreate(savedInstanceState);
    }

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Matches on view id; a click from any other view does nothing.
            switch (v.getId()) {
                case R.id.tv_kpi_index:
                    showFragment(getIndexFragment());
                    indexView.setTypeface(Typeface.DEFAULT_BOLD);
                    areaView.setTypeface(Typeface.DEFAULT);
                    break;
                case R.id.tv_kpi_are:
                    showFragment(getAreaFragment());
                    indexView.setTypeface(Typeface.DEFAULT);
                    areaView.setTypeface(Typeface.DEFAULT_BOLD);
                    break;
            }
        }
    };

    /**
     * replace removes whatever fragment the container holds. The cached instances in the fields
     * mean switching back reuses the same fragment object.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_fragment_layout, fragment);
        transaction.commit();
    }

    private void getStatusBarColor() {
        // Role type 2 shows the BD reference text, 1 shows the station text, and any other value
        // shows the area text.
        if (recordItem.roleType == 2) {
            areaView.setText(getString(R.string.gs_kpi_reference_BD));
        } else if (recordItem.roleType == 1) {
            areaView.setText(getString(R.string.gs_kpi_reference_station));
        } else {
            areaView.setText(getString(R.string.gs_kpi_reference_area));
        }
    }

    /**
     * Created on first call and then cached, so the area fragment is built only when that tab is
     * first opened.
     */
    private KpiAreaCheckFragment getAreaFragment() {
        if (null == areaFragment) {
            areaFragment = KpiAreaCheckFragment.newInstance(recordItem);
        }
        return areaFragment;
    }

    private KpiIndexCheckFragment getIndexFragment() {
        if (null == indexFragment) {
            indexFragment = KpiIndexCheckFragment.newInstance(recordItem);
        }
        return indexFragment;
    }
}
