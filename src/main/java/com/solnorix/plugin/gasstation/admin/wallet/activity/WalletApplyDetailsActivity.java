/*
 * Hosts the wallet application form, either for a new application opened through start or for an
 * existing one opened through startWithApplyId. setupView reads the id, defaulting to -1, and
 * shows a title-bar button to the review log only when the id is positive. It then gives the root
 * view and the id to a WalletApplyFormPresenter. That presenter also receives every activity
 * result and is cancelled in onDestroy.
 */
package com.solnorix.plugin.gasstation.admin.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.admin.wallet.apply.WalletApplyFormPresenter;

public class WalletApplyDetailsActivity extends GasBaseActivity {

    /**
     * This is positive for an existing application and -1 when the screen was opened through
     * start.
     */
    private long applyId;

    private WalletApplyFormPresenter presenter;

    public static void start(Activity context) {
        context.startActivity(new Intent(context, WalletApplyDetailsActivity.class));
    }

    public static void startWithApplyId(Activity context, long applyId) {
        Intent intent = new Intent(context, WalletApplyDetailsActivity.class);
        intent.putExtra("ApplyId", applyId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_wallate_details;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_station_wallet_apply;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the presenter that setupView created, whatever its request
        // code.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The presenter is assigned only in setupView, so onDestroy guards against it never having
        // been set.
        if (presenter != null) {
            presenter.cancelAll();
        }
        super.onDestroy();
    }

    @Override
    public void onRightBtnClick(View v) {
        super.onRightBtnClick(v);
        // The button is visible only when applyId > 0, so the log is opened for an existing
        // application with API type 1.
        ReviewLogActivity.start(this, applyId, 1);
    }

    @Override
    protected void setupView() {
        super.setupView();
        applyId = getIntent().getLongExtra("ApplyId", -1);

        if (applyId > 0) {
            mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
            mTitleBarWidget.setRightBtnText(getText(R.string.gas_wait_review_log));
            mTitleBarWidget.setRightBtnTextColor(getResources().getColor(R.color.ac1));
        }
        presenter = new WalletApplyFormPresenter(this, findViewById(R.id.ll_root_view), applyId);
    }
}
