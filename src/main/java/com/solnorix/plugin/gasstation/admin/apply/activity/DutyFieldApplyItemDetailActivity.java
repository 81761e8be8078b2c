/*
 * Read-only detail page for one DutyFieldApplyItem handed in by start under "duty_apply_item".
 * setupView reads the item back and fills four text views with bdUserName, originalCityName,
 * targetCityName and applyRemark. If the item is missing, it shows a toast and finishes instead.
 * The title bar's right button opens RoadApplyCommitLogsActivity with the item's id.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.bean.DutyFieldApplyItem;
import com.solnorix.plugin.gasstation.admin.station.activity.RoadApplyCommitLogsActivity;
import com.solnorix.plugincommons.app.BaseActivity;

public class DutyFieldApplyItemDetailActivity extends BaseActivity {

    public static void start(Activity activity, DutyFieldApplyItem applyItem) {
        Intent intent = new Intent(activity, DutyFieldApplyItemDetailActivity.class);
        intent.putExtra("duty_apply_item", applyItem);
        activity.startActivity(intent);
    }

    DutyFieldApplyItem applyItem;

    @Override
    protected int getContentViewLayout() {
        return R.layout.apply_detail_activity;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.apply_detail;
    }

    @Override
    public void onRightBtnClick(final View view) {
        if (applyItem != null) {
            // The null check covers a tap arriving while the screen finishes for lack of data; the
            // fixed arguments pass through to the log screen unchanged.
            RoadApplyCommitLogsActivity.launchWithServer(this, applyItem.id, 5, "gs-crm", "bd_city_modify_apply");
        }
    }

    @Override
    protected void setupView() {
        super.setupView();
        mTitleBarWidget.setRightBtnText(getString(R.string.apply_detail_see_log));
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);

        // Null when the activity was started without the extra, for example not through start.
        applyItem = (DutyFieldApplyItem) getIntent().getSerializableExtra("duty_apply_item");
        if (applyItem != null) {
            TextView tv_sale_name = (TextView) findViewById(R.id.tv_sale_name);
            tv_sale_name.setText(applyItem.bdUserName);

            TextView tv_current_charge_city = (TextView) findViewById(R.id.tv_current_charge_city);
            tv_current_charge_city.setText(applyItem.originalCityName);

            TextView tv_apply_charge_city = (TextView) findViewById(R.id.tv_apply_charge_city);
            tv_apply_charge_city.setText(applyItem.targetCityName);

            TextView tv_apply_reason = (TextView) findViewById(R.id.tv_apply_reason);
            tv_apply_reason.setText(applyItem.applyRemark);
        }else {
            // Missing data ends the screen right away, so the text views keep their layout
            // defaults.
            showToast(R.string.gas_road_data_error);
            finish();
        }
    }
}
