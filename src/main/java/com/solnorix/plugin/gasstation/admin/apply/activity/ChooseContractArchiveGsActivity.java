/*
 * Gas station picker built on BaseChooseGasStationActivity, supplying a GasnerListPresenter and a
 * GasStationMultipleAdapter. It adds a save button to the title bar. Tapping it collects every
 * adapter item with isChoose set and returns that list under "data" with RESULT_OK.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.adapter.GasStationMultipleAdapter;
import com.solnorix.plugin.gasstation.admin.apply.presenter.GasnerListPresenter;
import com.solnorix.plugin.gasstation.admin.choose.BaseChooseGasStationActivity;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;

public class ChooseContractArchiveGsActivity extends BaseChooseGasStationActivity {

    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ChooseContractArchiveGsActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected ListPresenter<GasStationItem> createPresenter() {
        return new GasnerListPresenter(this);
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new GasStationMultipleAdapter(this, null);
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_choose_gas_station;
    }

    @Override
    public void onRightBtnClick(View view) {
        // With no loaded stations the tap does nothing, with no toast and no result.
        if (CollectionsUtil.isEmpty(adapter.data)) {
            return;
        }
        ArrayList<GasStationItem> chosenList = new ArrayList<>();
        for (GasStationItem item : adapter.data) {
            if (item.isChoose) {
                chosenList.add(item);
            }
        }
        // Loaded stations with none chosen show a toast and keep the screen open.
        if (CollectionsUtil.isEmpty(chosenList)) {
            showToast(R.string.gas_err_need_choose_gs);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("data", chosenList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void setupView() {
        super.setupView();
        mTitleBarWidget.setRightBtnText(getString(R.string.gas_business_save));
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
    }
}
