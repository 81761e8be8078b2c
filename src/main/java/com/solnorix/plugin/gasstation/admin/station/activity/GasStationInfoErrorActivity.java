/*
 * A form for reporting wrong station information. The user picks a reason, attaches one photo and
 * types a 5 to 200 character description. onCreate creates an ErrorReasonPresenter and asks it for
 * reasons, and showReasons fills the reason picker and enables it. On submit, the station id and
 * use_recorder_id flag from the start extras are passed to the presenter, together with the photo
 * URL, the chosen reason's code and the text. clearReasons shows a toast and closes the screen.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.contract.ErrorReasonPresenter;
import com.solnorix.plugin.gasstation.admin.station.config.ContractCropParams;
import com.solnorix.plugin.gasstation.admin.station.model.ErrorReasonBean;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceField;
import com.solnorix.plugin.gasstation.admin.station.view.ErrorReasonView;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.List;

public class GasStationInfoErrorActivity extends BaseActivity implements ErrorReasonView {
    private ChoiceField reasonField;
    private EditText reasonEditText;
    private UploadPictureCommonView pictureView;

    private ErrorReasonPresenter presenter;

    private List<ErrorReasonBean> reasons;
    /**
     * Stays -1 until a reason is picked. After that it is an index into reasons.
     */
    private int selectedPosition = -1;

    public static void start(Context context, long stationId, boolean useRecorderId) {
        Intent intent = new Intent(context, GasStationInfoErrorActivity.class);
        intent.putExtra("station_id", stationId);
        intent.putExtra("use_recorder_id", useRecorderId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gas_station_info_error;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_station_info_error;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the picture view receives the outcome of picking or cropping an
        // image.
        pictureView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ErrorReasonPresenter(this);
        presenter.loadErrorReasons();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateInput()) {
                    // validateInput has already made sure this list is not empty, so get(0)
                    // exists. The max count of 1 means only the first URL matters.
                    List<String> items = pictureView.getPicUrlStrs();
                    String photoUrl = items.get(0);
                    // A missing station_id extra is sent as -1.
                    presenter.submitErrorReport(getIntent().getLongExtra("station_id", -1), getIntent().getBooleanExtra("use_recorder_id", false), photoUrl,
                            reasons.get(selectedPosition).code,
                            reasonEditText.getText().toString());
                }
            }
        });
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    private boolean validateInput() {

        // The checks run in order (reason, photo, text), and only the first failing one shows its
        // toast.
        if (selectedPosition == -1) {
            MessageToastFactory.getInstance().show(R.string.gas_please_select_type);
            return false;
        }
        if (CollectionsUtil.isEmpty(pictureView.getPicUrlStrs())) {
            showToast(R.string.gs_please_upload_pic);
            return false;
        }
        String text = reasonEditText.getText().toString();
        // Length counts UTF-16 chars. Example: 4 characters are rejected, 5 are accepted and 201
        // are rejected.
        if (text.length() == 0 || text.length() < 5 || text.length() > 200) {
            MessageToastFactory.getInstance().show(R.string.gas_hint_input_5);
            return false;
        }
        return true;
    }

    @Override
    protected void setupView() {
        super.setupView();
        // The same TextView is both the click target and the display of the chosen reason.
        reasonField = new ChoiceField(findViewById(R.id.tv_gas_station_error),
                (TextView) findViewById(R.id.tv_gas_station_error), "") {
            @Override
            public void onItemSelected(int which) {
                super.onItemSelected(which);
                // The index is later used to look up the reason code in reasons on submit.
                selectedPosition = which;
            }
        };
        // The picker starts empty and disabled until showReasons supplies names.
        reasonField.setItems((String[]) null).setAllowEmpty(false).setEnabled(false);
        reasonEditText = findViewById(R.id.et_reason);
        pictureView = findViewById(R.id.uc_pic);

        ContractCropParams params = new ContractCropParams(getHostActivity());
        // Crop aspect is 7:10, and at most one picture is kept.
        params.aspectX = 7;
        params.aspectY = 10;
        pictureView.setSelectionLimit(2)
                .setCropParams(params)
                .setMaxCount(1)
                .setUploadEnabled(false)
                .setShowAddButton(true)
                .reset();
    }

    @Override
    public void showReasons(List<ErrorReasonBean> errorReasonList) {
        // The list is stored even when empty. In that case the picker stays disabled,
        // selectedPosition stays -1 and submit is blocked.
        this.reasons = errorReasonList;
        if (CollectionsUtil.isEmpty(errorReasonList)) {
            return;
        }
        // Names keep the order of reasons, so the picker index maps directly to reasons.
        String[] reasonNames = new String[reasons.size()];
        for (int i = 0; i < reasons.size(); i++) {
            reasonNames[i] = reasons.get(i).name;
        }
        reasonField.setItems(reasonNames);
        reasonField.setEnabled(true);
    }

    @Override
    public void clearReasons() {
        // Does not touch the reason list. It shows a toast and closes the screen.
        MessageToastFactory.getInstance().show(R.string.gas_submit_success_s);
        finish();
    }
}
