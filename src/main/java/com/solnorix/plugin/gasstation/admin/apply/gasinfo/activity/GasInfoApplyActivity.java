/*
 * Screen for creating or editing a gas station info application. It reads the application id and a
 * modify flag from the launching intent and hands both to GasInfoApplyPresenter, which also
 * receives the activity's results and teardown. For an existing application, the title bar's right
 * button opens its review log.
 */
package com.solnorix.plugin.gasstation.admin.apply.gasinfo.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.gasinfo.presenter.GasInfoApplyPresenter;
import com.solnorix.plugin.gasstation.admin.wallet.activity.ReviewLogActivity;
import com.solnorix.plugincommons.app.BaseActivity;

/**
 * 添加/编辑加油站信息申请页面
 */
public class GasInfoApplyActivity extends BaseActivity {
    /**
     * Created at the end of setupView; the null checks in onActivityResult and onDestroy cover
     * callbacks that arrive before it exists.
     */
    private GasInfoApplyPresenter applyPresenter;
    private long applyId = -1;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, GasInfoApplyActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Opens an existing application; setupView reads both extras back under the same keys, so
     * renaming a key on one side breaks the other.
     */
    public static void start(Activity activity, long applyId, boolean canModify) {
        Intent intent = new Intent(activity, GasInfoApplyActivity.class);
        intent.putExtra("ApplyId", applyId);
        intent.putExtra("CanModify",canModify);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gas_apply_info;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_create_gs_apply;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (applyPresenter != null) {
            applyPresenter.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        if (applyPresenter != null) {
            applyPresenter.cancelAll();
        }
        super.onDestroy();
    }

    @Override
    public void onRightBtnClick(View v) {
        super.onRightBtnClick(v);
        ReviewLogActivity.start(this, applyId, 3);
    }

    @Override
    protected void setupView() {
        super.setupView();

        Intent intent = getIntent();
        // The no-id start method puts no extra, so applyId becomes 0 and the review-log button
        // stays hidden; any positive id shows it.
        applyId = intent.getLongExtra("ApplyId", 0);
        if (applyId > 0) {
            mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
            mTitleBarWidget.setRightBtnText(getText(R.string.gas_wait_review_log));
        }

        // A missing flag defaults to true, so the no-id start method always opens an editable
        // form.
        boolean canModify = intent.getBooleanExtra("CanModify",true);

        applyPresenter = new GasInfoApplyPresenter(this, applyId,canModify);
    }
}
