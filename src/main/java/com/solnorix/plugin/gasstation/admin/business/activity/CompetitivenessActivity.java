/*
 * Lets the user enter five nearby-facility counts and, depending on whether a record id was passed
 * in, either returns them as a new CompetitivenessInfo or submits them through
 * OpportunityMarkRequest. setupView reads the info and id extras, picks add or edit mode from the
 * id, and prefills the inputs. The confirm button then parses the inputs into the info field
 * through collectInputs. In edit mode the request carries the non-null counts plus the id, and the
 * score, driver count and stay rate from its result are merged into info and shown. Leaving the
 * screen in edit mode hands info back under the same extra key.
 */
package com.solnorix.plugin.gasstation.admin.business.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.business.request.OpportunityMarkRequest;
import com.solnorix.plugin.gasstation.admin.station.model.CompetitivenessInfo;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CompetitivenessActivity extends BaseActivity {

    /**
     * The record being shown or built; it is both the source for the prefilled inputs and the
     * payload returned to the caller, and it is null when the screen was opened without one.
     */
    private CompetitivenessInfo info;

    /**
     * An empty or missing id selects add mode and a non-empty id selects edit mode, both in
     * setupView and in the confirm handler.
     */
    private String recordId;

    private TextView scoreView;

    private TextView driverCountView;

    private TextView stayRateView;

    private EditText gasStationCountInput;

    private EditText park1CountInput;

    private EditText park2CountInput;

    private EditText highwayCountInput;

    private EditText tollgateCountInput;

    private Button confirmButton;

    /**
     * 填充页面数据
     */
    private void fillInputs() {
        // With no info passed in, the inputs stay blank and showGrade is skipped, because
        // showGrade reads fields of info.
        if (info == null) {
            return;
        }

        // The grade is drawn even in add mode, where its container is hidden.
        showGrade();
        if (info.gasStationCount != null) {
            gasStationCountInput.setText(String.valueOf(info.gasStationCount));
        }
        if (info.park1Count5km != null) {
            park1CountInput.setText(String.valueOf(info.park1Count5km));
        }
        if (info.park2Count5km != null) {
            park2CountInput.setText(String.valueOf(info.park2Count5km));
        }
        if (info.highwayCount5km != null) {
            highwayCountInput.setText(String.valueOf(info.highwayCount5km));
        }
        if (info.tollgateCount5km != null) {
            tollgateCountInput.setText(String.valueOf(info.tollgateCount5km));
        }
    }

    /**
     * The caller's request code is passed through, and the result comes back under the same
     * competitivenessInfo key that is used here.
     */
    public static void start(Activity activity, CompetitivenessInfo info, String recordId, int req) {
        Intent intent = new Intent(activity, CompetitivenessActivity.class);
        intent.putExtra("competitivenessInfo", info);
        intent.putExtra("id", recordId);
        activity.startActivityForResult(intent, req);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_competitiveness;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_title_competitiveness;
    }

    @Override
    protected void onBack() {
        finishWithResult();
    }

    @Override
    public void onBackPressed() {
        // Both hardware back and the title-bar back go through finishWithResult, so in edit mode
        // the info as last confirmed and scored reaches the caller without another confirm.
        finishWithResult();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add mode also applies when info is present but the id is empty; the passed info
                // is then replaced by a fresh object, so only what is typed now is returned.
                if (info == null || TextUtils.isEmpty(recordId)) {
                    // 新增竞争力信息
                    info = new CompetitivenessInfo();
                    if (collectInputs()) {
                        Intent intent = new Intent();
                        intent.putExtra("competitivenessInfo", info);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                    return;
                }

                // 编辑已有的标注信息
                if (!collectInputs()) {
                    return;
                }

                Map<String, Object> params = new HashMap<>();
                // Cleared inputs were set to null by collectInputs and are left out here, so the
                // request carries only the filled counts; for example, 3 and 0 with the rest blank
                // send gasStationCount=3, park1Count5km=0 and id.
                putIfNotNull(params, "gasStationCount", info.gasStationCount);
                putIfNotNull(params, "park1Count5km", info.park1Count5km);
                putIfNotNull(params, "park2Count5km", info.park2Count5km);
                putIfNotNull(params, "highwayCount5km", info.highwayCount5km);
                putIfNotNull(params, "tollgateCount5km", info.tollgateCount5km);
                params.put("id", recordId);

                new OpportunityMarkRequest(CompetitivenessActivity.this, params) {
                    @Override
                    public void onSuccess(CompetitivenessInfo result) {
                        super.onSuccess(result);
                        // Only the three score fields of the result are copied, so the counts in
                        // info keep the values just entered.
                        if (result != null) {
                            applyResult(result);
                        }
                    }
                }.execute();
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        info = (CompetitivenessInfo) getIntent().getSerializableExtra("competitivenessInfo");
        recordId = getIntent().getStringExtra("id");

        TextView hintInputView = (TextView) findViewById(R.id.tv_hint_input);
        LinearLayout gradeInfoContainer = (LinearLayout) findViewById(R.id.ll_modify_grade_info);
        scoreView = (TextView) findViewById(R.id.tv_driver_grade);
        driverCountView = (TextView) findViewById(R.id.tv_driver_number);
        stayRateView = (TextView) findViewById(R.id.tv_driver_stay);
        gasStationCountInput = (EditText) findViewById(R.id.et_gas_number);
        park1CountInput = (EditText) findViewById(R.id.et_park_number);
        park2CountInput = (EditText) findViewById(R.id.et_industrial_park_number);
        highwayCountInput = (EditText) findViewById(R.id.et_highway_number);
        tollgateCountInput = (EditText) findViewById(R.id.et_toll_station_number);
        confirmButton = (Button) findViewById(R.id.btn_opration);
        if (TextUtils.isEmpty(recordId)) {
            // 提示用户输入竞争力信息
            hintInputView.setVisibility(View.VISIBLE);
            gradeInfoContainer.setVisibility(View.GONE);
            confirmButton.setText(getString(R.string.gas_business_opportunity_confirm_add));
        } else {
            // 显示用于修改的评分信息
            hintInputView.setVisibility(View.GONE);
            gradeInfoContainer.setVisibility(View.VISIBLE);
            confirmButton.setText(getString(R.string.gas_btn_grade));
        }

        fillInputs();
    }

    /**
     * 应用评分结果到页面
     *
     * @param result 评分结果
     */
    private void applyResult(CompetitivenessInfo result) {
        info.score = result.score;
        info.driverCount3km = result.driverCount3km;
        info.stayRate5km = result.stayRate5km;
        showGrade();
    }

    private void putIfNotNull(Map<String, Object> target, String key, Object value) {
        if (value != null) {
            target.put(key, value);
        }
    }

    private boolean hasText(EditText editText) {
        // Whitespace counts as text, so an input of a single space reaches parseInt and fails with
        // the integer-only message.
        return editText.getText() != null && !TextUtils.isEmpty(editText.getText().toString());
    }

    /**
     * 返回结果
     */
    private void finishWithResult() {
        // Only edit mode sets RESULT_OK; in add mode the activity finishes with no result, so the
        // caller sees RESULT_CANCELED and anything typed is discarded.
        if (info != null && !TextUtils.isEmpty(recordId)) {
            Intent intent = new Intent();
            intent.putExtra("competitivenessInfo", info);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    /**
     * 显示评分结果
     */
    private void showGrade() {
        String gradeFormat = getString(R.string.gas_label_grade);
        // The label is joined to the score by plain concatenation, so a score of 85 shows as the
        // label followed directly by 85.
        String grade = gradeFormat + info.score;
        scoreView.setText(grade);
        driverCountView.setText(String.valueOf(info.driverCount3km));
        // The stay rate is shown with two decimals in the device locale: 0.5 becomes 0.50, or 0,50
        // where a comma is the decimal mark.
        stayRateView.setText(String.valueOf(String.format(Locale.getDefault(), "%.2f",
                info.stayRate5km)));
    }

    /**
     * 从输入框收集填写的信息
     *
     * @return 信息收集成功返回true, 失败返回false
     */
    private boolean collectInputs() {
        // Inputs are parsed in order and each value is written straight into info, so when a later
        // field fails the earlier ones keep their new values; "12" followed by "abc" leaves
        // gasStationCount at 12 and returns false. A value past the int range, such as 3000000000,
        // also throws NumberFormatException and shows the same message.
        try {
            if (hasText(gasStationCountInput)) {
                info.gasStationCount = Integer.parseInt(gasStationCountInput.getText().toString());
            } else {
                info.gasStationCount = null;
            }

            if (hasText(park1CountInput)) {
                info.park1Count5km = Integer.parseInt(park1CountInput.getText().toString());
            } else {
                info.park1Count5km = null;
            }

            if (hasText(park2CountInput)) {
                info.park2Count5km = Integer.parseInt(park2CountInput.getText().toString());
            } else {
                info.park2Count5km = null;
            }

            if (hasText(highwayCountInput)) {
                info.highwayCount5km = Integer.parseInt(highwayCountInput.getText().toString());
            } else {
                info.highwayCount5km = null;
            }

            if (hasText(tollgateCountInput)) {
                info.tollgateCount5km = Integer.parseInt(tollgateCountInput.getText().toString());
            } else {
                info.tollgateCount5km = null;
            }

            return true;
        } catch (NumberFormatException e) {
            MessageToastFactory.getInstance().showMessage(getString(R.string.gas_hint_competitiveness_input_only_integer));
            return false;
        }

    }
}
