/*
 * Confirms a salesperson's city change request: it shows the name, current cities and requested
 * cities from the "extra_choice_item" extra, requires a non-empty reason and sends
 * BdCityModifyCreateRequest with a parameter map. On success it shows a toast, finishes every
 * activity held in the static activityStack, then finishes itself. The city choice screen adds
 * itself to that stack in setupView and removes itself in onDestroy, so one successful submit
 * closes the whole flow. A missing item closes this screen right away.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.audit.BdCityModifyCreateRequest;
import com.solnorix.plugin.gasstation.admin.apply.bean.DutyFiledChoiceBDItem;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.uranus.common.click.OnNoDoubleClickListener;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认申请
 */
public class DutyFieldConfirmApplyActivity extends BaseActivity {
    private DutyFiledChoiceBDItem choiceItem;
    private Button submitButton;
    private EditText reasonInput;
    private BdCityModifyCreateRequest submitTask;
    /**
     * Static, so it is shared by all instances in the process; created lazily on the first
     * registerActivity call.
     */
    private static List<Activity> activityStack;

    @Override
    protected int getContentViewLayout() {
        return R.layout.confirm_apply_activity;
    }

    @Override
    protected int getTitleResourceId() {
            return R.string.confirm_apply;
    }

    @Override
    protected void setupView() {
        super.setupView();
        // Key must match the one written by start.
        choiceItem = (DutyFiledChoiceBDItem) getIntent().getSerializableExtra("extra_choice_item");
        submitButton = (Button) findViewById(R.id.btn_submit);
        reasonInput = (EditText) findViewById(R.id.et_apply_reason);
        if (choiceItem != null) {
            ((TextView) findViewById(R.id.tv_sale_name)).setText(choiceItem.userName);
            ((TextView) findViewById(R.id.tv_current_charge_city)).setText(choiceItem.originalCityName);
            ((TextView) findViewById(R.id.tv_apply_charge_city)).setText(choiceItem.targetCityName);
        } else {
            // Without the item there is nothing to show or submit, so the screen closes at once.
            showToast(R.string.gas_road_data_error);
            finish();
        }
    }

    public static void registerActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new ArrayList<>();
        }
        activityStack.add(activity);
    }

    public static void unregisterActivity(Activity activity) {
        // Removal is wrapped so that an exception here is only printed.
        try {
            if (activityStack != null) {
                activityStack.remove(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        if (submitTask != null) {
            // Cancels an in-flight request when the screen goes away.
            submitTask.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        submitButton.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!validateReason()) {
                    return;
                }
                submitApply();
            }
        });
    }

    /**
     * 验证理由
     * @return 是否符合条件
     */
    private boolean validateReason() {
        String reason = reasonInput.getText().toString();
        // TextUtils.isEmpty is true only for null or length 0, so a reason made only of spaces
        // passes.
        if (TextUtils.isEmpty(reason)) {
            showToast(R.string.check_apply_reason_tip);
            return false;
        }
        return true;
    }

    private void submitApply() {
        Map<String, Object> params = new HashMap<>();
        // When choiceItem is null the map carries only applyRemark; setupView has already finished
        // the screen in that case.
        if (choiceItem != null) {
            params.put("originalCityId", choiceItem.originalCityId);
            params.put("originalCityName", choiceItem.originalCityName);
            params.put("targetCityId", choiceItem.targetCityId);
            params.put("targetCityName", choiceItem.targetCityName);
            params.put("bdUserId", choiceItem.userId);
            params.put("bdUserName", choiceItem.userName);
        }
        try {
            // The reason is URL-encoded as UTF-8 before going into the map, so a space becomes
            // "+"; if encoding throws, applyRemark is left out.
            String remark = URLEncoder.encode(reasonInput.getText().toString(), "UTF-8");
            params.put("applyRemark", remark);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the success path adds behaviour; the failure and error overrides just call the
        // parent.
        submitTask = new BdCityModifyCreateRequest(this, params) {
            @Override
            public void onFailure(WlqqTaskResult.Status status, String error) {
                super.onFailure(status, error);
            }

            @Override
            public void notifySuccess(Void aVoid) {
                super.notifySuccess(aVoid);
                finishAfterSubmit();
            }

            @Override
            public void notifyError(String title, String msg) {
                super.notifyError(title, msg);
            }
        };
        submitTask.execute();
    }

    private void finishAfterSubmit() {
        showToast(R.string.gas_submit_success_s);
        // Closes the registered screens before itself; finish() only schedules destruction, so
        // their unregisterActivity calls run after clear() and leave the empty list unchanged.
        finishAllActivities();
        finish();
    }

    /**
     * 跳转这个页面
     * @param context 发起跳转的页面
     * @param item 职场切换的对象数据
     */
    public static void start(Activity context, DutyFiledChoiceBDItem item) {
        Intent intent = new Intent(context, DutyFieldConfirmApplyActivity.class);
        intent.putExtra("extra_choice_item", item);
        context.startActivity(intent);
    }

    private static void finishAllActivities() {
        try {
            if (activityStack != null) {
                for (int i = 0; i < activityStack.size(); i++) {
                    // Skips null entries and activities already finishing, so none is finished
                    // twice.
                    if (activityStack.get(i) != null && !activityStack.get(i).isFinishing()) {
                        activityStack.get(i).finish();
                    }
                }
                // Emptied after the loop so a later flow starts with no stale entries.
                activityStack.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
