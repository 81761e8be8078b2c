/*
 * Shows a form for a gas station's operating status, either editable or read-only: daily sales
 * estimate, decline reason, business status with service hours and photo, business-district status
 * with optional free text and photo, and cooperation demands. Launched through startForResult, it
 * edits the passed GasBaseStatusInfo, or a new one when none is given, and on submit returns it
 * under the same extra key. Launched through startDetail, bindData disables the inputs and makes
 * the photos open a viewer. setupView finds the views, registerListeners wires submit, picture
 * picking and the sales watcher, and onCreate then reads the extras and fills the form. The
 * selector callbacks set visibility flags that submitForm uses to decide which fields are
 * required, and uploadPicture stores the server URLs that it checks.
 */
package com.solnorix.plugin.gasstation.admin.visit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.imageloader.WuliuImageLoader;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.ViewImageActivity;
import com.solnorix.plugin.gasstation.admin.station.config.ContractCropParams;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.plugin.gasstation.admin.station.request.UploadFileInfoRequest;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.DateTimeField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.ItemPredicate;
import com.solnorix.plugin.gasstation.admin.visit.model.BusinessStatus;
import com.solnorix.plugin.gasstation.admin.visit.model.CoopreateConfig;
import com.solnorix.plugin.gasstation.admin.visit.model.DistrictStatus;
import com.solnorix.plugin.gasstation.admin.visit.model.GasBaseStatusInfo;
import com.solnorix.plugin.gasstation.widget.form.MultiChoiceItem;
import com.solnorix.plugin.gasstation.widget.mediaselector.image.ImageSelector;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GasStatusAcvitity extends BaseActivity {
    /**
     * Opens the screen read-only: the detail key makes onCreate set editable to false, and the
     * caller gets no result back.
     */
    public static void startDetail(Activity activity, GasBaseStatusInfo statusInfo) {
        Intent intent = new Intent(activity, GasStatusAcvitity.class);
        intent.putExtra("data_gas_base_statues_detail", statusInfo);
        activity.startActivity(intent);
    }

    /**
     * Opens the screen for editing; sales is the previous day's figure, shown only when above zero
     * and used as the threshold above which a lower entry needs a reason.
     */
    public static void startForResult(Activity activity, GasBaseStatusInfo statusInfo, long sales, int requestCode) {
        Intent intent = new Intent(activity, GasStatusAcvitity.class);
        intent.putExtra("data_gas_base_statues", statusInfo);
        intent.putExtra("data_last_daily_sales", sales);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Record being edited; stays null when opened with neither extra, and then submitForm creates
     * a fresh one.
     */
    private GasBaseStatusInfo statusInfo;
    private Button submitButton;
    private EditText salesEdit;
    private LinearLayout declineLayout;
    private EditText declineEdit;
    private ChoiceField businessStatusSelector;
    /**
     * These visibility flags are assigned only in the selector callbacks in setupView and read by
     * submitForm to decide which sections are required; they start false.
     */
    private boolean serviceTimeVisible;
    private LinearLayout dateLayout;
    private DateTimeField startTimeSelector;
    private DateTimeField endTimeSelector;
    private boolean businessPicVisible;
    private LinearLayout businessPicLayout;
    private ImageView businessPicView;
    /**
     * Server URLs of the two photos, taken from the stored record in bindData or from a successful
     * upload; a null value blocks submission while its picture section is shown.
     */
    private String businessPicUrl;

    private ImageSelector mediaSelector;

    private ChoiceField bizCircleSelector;
    private boolean otherBizCircleVisible;
    private LinearLayout otherBizCircleLayout;
    private EditText otherBizCircleEdit;
    private boolean bizCirclePicVisible;
    private LinearLayout bizCirclePicLayout;
    private ImageView bizCirclePicView;
    private String bizCirclePicUrl;

    /**
     * Read from the launching intent, -1 when absent; with -1 no non-negative sales entry counts
     * as a decline.
     */
    private long lastDailySales;
    private TextView lastDailySalesView;
    private MultiChoiceItem cooperateDemandItem;
    /**
     * Starts true; onCreate sets it false only when the screen was opened through startDetail.
     */
    private boolean editable = true;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gas_base_info;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.visit_title_gas_status;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded so the image selector can handle its own camera, gallery and
        // crop requests.
        mediaSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The edit extra takes precedence: edit extra present gives editable true; only the detail
        // extra gives editable false; neither leaves statusInfo null and editable true, so the
        // form starts empty.
        statusInfo = (GasBaseStatusInfo) getIntent().getSerializableExtra("data_gas_base_statues");
        if (statusInfo == null) {
            statusInfo = (GasBaseStatusInfo) getIntent().getSerializableExtra("data_gas_base_statues_detail");
            editable = statusInfo == null;
        }

        // These views are assigned in setupView, which must therefore have run inside
        // super.onCreate before this point; the label text is set even when hidden, for example
        // with -1.
        lastDailySales = getIntent().getLongExtra("data_last_daily_sales", -1L);
        lastDailySalesView.setVisibility(lastDailySales > 0 ? View.VISIBLE : View.GONE);
        lastDailySalesView.setText(getString(R.string.visit_sales_last_day, String.valueOf(lastDailySales)));

        // bindData runs after the picker listeners from registerListeners exist, so its read-only
        // listeners replace them.
        if (statusInfo != null) {
            bindData();
        }
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        submitButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                submitForm();
            }
        });
        // onActivityResult depends on this selector being set; the three request codes are handed
        // to it for its camera, gallery and crop steps.
        mediaSelector = new ImageSelector(this,
                new ContractCropParams(this));
        mediaSelector.setCameraRequestCode(293);
        mediaSelector.setGalleryRequestCode(498);
        mediaSelector.setCropRequestCode(739);
        // The request code and path go straight to uploadPicture, which treats 0 as the business
        // photo and 1 as the district photo, the same values passed to showPopup below.
        mediaSelector.setResultCallback(new ImageSelector.ResultCallback() {
            @Override
            public void onImageSelected(int requestCode, String path) {
                uploadPicture(requestCode, path);
            }
        });

        businessPicView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                mediaSelector.showPopup(0, businessPicView);
            }
        });
        bizCirclePicView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                mediaSelector.showPopup(1, bizCirclePicView);
            }
        });

        salesEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String dailySales = s.toString();
                try {
                    double current = Double.valueOf(dailySales);
                    declineLayout.setVisibility(current < lastDailySales ? View.VISIBLE : View.GONE);
                } catch (NumberFormatException ignore) {
                }
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        lastDailySalesView = (TextView) findViewById(R.id.tv_sale_last);
        salesEdit = (EditText) findViewById(R.id.et_sales);
        declineEdit = (EditText) findViewById(R.id.et_decrease_reason);
        declineLayout = (LinearLayout) findViewById(R.id.ll_decrease_reason);
        dateLayout = (LinearLayout) findViewById(R.id.ll_date);
        businessPicLayout = (LinearLayout) findViewById(R.id.ll_business_pic);
        // The flags set in this callback keep the last selection's values and are what submitForm
        // checks.
        businessStatusSelector = new ChoiceField(findViewById(R.id.ll_business_status), (TextView) findViewById(R.id.tv_business_status), null) {

            @Override
            public void onItemSelected(int index) {
                super.onItemSelected(index);
                // status indices up to 2 need service hours; index 4 needs no picture
                serviceTimeVisible = index <= 2;
                dateLayout.setVisibility(serviceTimeVisible ? View.VISIBLE : View.GONE);
                businessPicVisible = index != 4;
                businessPicLayout.setVisibility(businessPicVisible ? View.VISIBLE : View.GONE);
            }
        };

        businessStatusSelector.setItems(BusinessStatus.getLabels(this));

        // The start field defaults to the current time and the end field starts empty; bindData
        // rebuilds both with the stored times.
        startTimeSelector = new DateTimeField(findViewById(R.id.ll_start_time), (TextView) findViewById(R.id.tv_start_time), DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
        startTimeSelector.setTitle(getString(R.string.gas_point_start_time));
        endTimeSelector = new DateTimeField(findViewById(R.id.ll_end_time), (TextView) findViewById(R.id.tv_end_time), null, "yyyy-MM-dd HH:mm:ss");
        endTimeSelector.setTitle(getString(R.string.gas_end_time));

        businessPicView = (ImageView) findViewById(R.id.iv_business_pic);
        // This callback uses two layouts assigned further down, which works because it runs only
        // on a later selection, after setupView has finished.
        bizCircleSelector = new ChoiceField(findViewById(R.id.ll_business_district_status), (TextView) findViewById(R.id.tv_business_district_status), null) {

            @Override
            public void onItemSelected(int index) {
                super.onItemSelected(index);
                // index 5 asks for a free-text status; index 0 needs no picture
                otherBizCircleVisible = index == 5;
                bizCirclePicVisible = index != 0;
                otherBizCircleLayout.setVisibility(otherBizCircleVisible ? View.VISIBLE : View.GONE);
                bizCirclePicLayout.setVisibility(bizCirclePicVisible ? View.VISIBLE : View.GONE);
            }
        };

        bizCircleSelector.setItems(DistrictStatus.getLabels(this));

        otherBizCircleLayout = (LinearLayout) findViewById(R.id.ll_other_business_district_status);
        otherBizCircleEdit = (EditText) findViewById(R.id.et_other_business_district_status);
        bizCirclePicLayout = (LinearLayout) findViewById(R.id.ll_district_pic);
        bizCirclePicView = (ImageView) findViewById(R.id.iv_district_pic);

        cooperateDemandItem = (MultiChoiceItem) findViewById(R.id.multi_choice_cooperate);
        cooperateDemandItem.setChoiceTitle(getString(R.string.visit_cooperate));
        cooperateDemandItem.setOtherChoiceTitle(getString(R.string.visit_other_cooperate));

        // Matches only the choice whose display text is exactly 其他; bindData tests the same text
        // to decide whether to show the extra value.
        ItemPredicate predicate = new ItemPredicate() {
            @Override
            public boolean test(Displayable item) {
                return "其他".equals(item.display());
            }
        };
        cooperateDemandItem.setChoiceListener(predicate, null);
        cooperateDemandItem.setChoices(CoopreateConfig.getCoopreateConfig(this), "无");

        submitButton = (Button) findViewById(R.id.btn_submit);
    }

    private void bindData() {
        salesEdit.setText(String.valueOf(statusInfo.avgDailySalesEvaluation));
        declineLayout.setVisibility(StringUtil.isNotEmpty(statusInfo.declineReason) ? View.VISIBLE : View.GONE);
        declineEdit.setText(statusInfo.declineReason);
        // Selectors show labels looked up from the stored codes, the reverse of the getCodeByLabel
        // calls in submitForm.
        businessStatusSelector.setText(BusinessStatus.getLabelByCode(this, statusInfo.businessStatus));

        // Replaces the fields built in setupView so they start with the stored service times.
        startTimeSelector = new DateTimeField(findViewById(R.id.ll_start_time), (TextView) findViewById(R.id.tv_start_time), statusInfo.serviceStartTime, "yyyy-MM-dd HH:mm:ss");
        startTimeSelector.setTitle(getString(R.string.gas_point_start_time));
        endTimeSelector = new DateTimeField(findViewById(R.id.ll_end_time), (TextView) findViewById(R.id.tv_end_time), statusInfo.serviceEndTime, "yyyy-MM-dd HH:mm:ss");
        endTimeSelector.setTitle(getString(R.string.gas_end_time));

        WuliuImageLoader.getInstance().displayImage(statusInfo.businessStatusImgUrl, businessPicView);
        // Keeping the stored URLs lets a submit without new photos still pass submitForm's picture
        // checks.
        businessPicUrl = statusInfo.businessStatusImgUrl;

        bizCircleSelector.setText(DistrictStatus.getLabelByCode(this, statusInfo.bizCircleStatus));
        otherBizCircleEdit.setText(statusInfo.otherBizCircleStatus);
        WuliuImageLoader.getInstance().displayImage(statusInfo.bizCircleStatusImgUrl, bizCirclePicView);
        bizCirclePicUrl = statusInfo.bizCircleStatusImgUrl;

        // Edit mode shows the display text that submitForm saved; detail mode rebuilds names from
        // the comma-separated codes in cooperateDemand.
        if (editable) {
            cooperateDemandItem.setValue(statusInfo.cooperateDemandDisPlay);
            if (statusInfo.cooperateDemandDisPlay.contains("其他")) {
                cooperateDemandItem.showOther();
                cooperateDemandItem.setOtherValue(statusInfo.otherCooperateDemand);
            }
        } else {
            String cooperates = toDisplayNames(statusInfo.cooperateDemand);
            cooperateDemandItem.setValue(cooperates);
            if (StringUtil.isNotEmpty(cooperates) && cooperates.contains("其他")) {
                cooperateDemandItem.showOther();
                cooperateDemandItem.setOtherValue(statusInfo.otherCooperateDemand);
            }
        }

        // Read-only setup hides submit, disables the inputs and swaps the photo listeners so a tap
        // opens the image at the stored URL instead of the picker.
        if (!editable) {
            submitButton.setVisibility(View.GONE);
            salesEdit.setEnabled(false);
            declineEdit.setEnabled(false);
            businessStatusSelector.setEnabled(false);
            findViewById(R.id.ll_start_time).setClickable(false);
            findViewById(R.id.ll_end_time).setClickable(false);
            businessPicView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    ViewImageActivity.start(GasStatusAcvitity.this, businessPicUrl);
                }
            });
            bizCircleSelector.setEnabled(false);
            otherBizCircleEdit.setEnabled(false);
            bizCirclePicView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    ViewImageActivity.start(GasStatusAcvitity.this, bizCirclePicUrl);
                }
            });
            cooperateDemandItem.setEnable(false);
        }
    }

    /**
     * Maps comma-separated codes to their configured names in code order; e.g. "2,5" with configs
     * 2→X and 5→Y gives "X,Y". Unknown codes are skipped, and empty input gives an empty string.
     */
    private String toDisplayNames(String cooperateDemand) {
        if (StringUtil.isEmpty(cooperateDemand)) {
            return "";
        }
        // Either branch yields the array of codes; without a comma the whole string is the single
        // code.
        String[] codes = new String[1];
        if (cooperateDemand.contains(",")) {
            codes = cooperateDemand.split(",");
        } else {
            codes[0] = cooperateDemand;
        }

        List<CoopreateConfig> allCoopreateConfig = CoopreateConfig.getCoopreateConfig(this);
        StringBuilder stringBuilder = new StringBuilder();
        for (String code : codes) {
            for (CoopreateConfig config : allCoopreateConfig) {
                if (config.code.equals(code)) {
                    stringBuilder.append(config.name);
                    stringBuilder.append(",");
                }
            }
        }
        // Drops the trailing comma left by the loop; nothing is removed when no code matched.
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    /**
     * Checks fields in screen order and stops at the first failure with a toast. Values are
     * written into statusInfo as each check passes, so a failed submit leaves the earlier fields
     * already changed on the shared record.
     */
    private void submitForm() {
        // A new record is made only when the screen was opened without either extra.
        if (statusInfo == null) {
            statusInfo = new GasBaseStatusInfo();
        }
        if (StringUtil.isEmpty(salesEdit.getText())) {
            showToast(R.string.toast_sales_pre_day);
            return;
        }

        try {
            statusInfo.avgDailySalesEvaluation = Double.valueOf(salesEdit.getText().toString());
        } catch (NumberFormatException e) {
            showToast(R.string.toast_sales_pre_day);
            return;
        }
        // A reason is required only for a drop; e.g. 300 against 500 with an empty reason shows
        // the toast. The reason is stored in either case, possibly empty.
        if (statusInfo.avgDailySalesEvaluation < lastDailySales && StringUtil.isEmpty(declineEdit.getText())) {
            showToast(R.string.toast_decrease_reason);
            return;
        }
        statusInfo.declineReason = declineEdit.getText().toString();

        if (StringUtil.isEmpty(businessStatusSelector.getText())) {
            showToast(R.string.toast_business_status);
            return;
        }
        statusInfo.businessStatus = BusinessStatus.getCodeByLabel(this, businessStatusSelector.getText());

        // Hidden sections are neither checked nor copied, so the record keeps whatever values it
        // already had for them.
        if (serviceTimeVisible) {
            if (StringUtil.isEmpty(startTimeSelector.getText()) || StringUtil.isEmpty(endTimeSelector.getText())) {
                showToast(R.string.toast_business_status_time);
                return;
            }
            statusInfo.serviceStartTime = startTimeSelector.getText();
            statusInfo.serviceEndTime = endTimeSelector.getText();
        }

        if (businessPicVisible) {
            // Only null blocks here, since the URL comes either from the stored record or from a
            // finished upload.
            if (businessPicUrl == null) {
                showToast(R.string.toast_business_status_pic);
                return;
            }
            statusInfo.businessStatusImgUrl = businessPicUrl;
        }

        if (StringUtil.isEmpty(bizCircleSelector.getText())) {
            showToast(R.string.toast_business_district_status);
            return;
        }

        statusInfo.bizCircleStatus = DistrictStatus.getCodeByLabel(this, bizCircleSelector.getText());

        if (otherBizCircleVisible) {
            if (StringUtil.isEmpty(otherBizCircleEdit.getText())) {
                showToast(R.string.toast_other_business_district_status);
                return;
            }
            statusInfo.otherBizCircleStatus = otherBizCircleEdit.getText().toString();
        }

        if (bizCirclePicVisible) {
            if (bizCirclePicUrl == null) {
                showToast(R.string.toast_business_district_status_pic);
                return;
            }
            statusInfo.bizCircleStatusImgUrl = bizCirclePicUrl;
        }

        // Returns without a toast of its own when the multi-choice item is not valid, so nothing
        // below is copied.
        if (!cooperateDemandItem.isValid()) {
            return;
        }
        statusInfo.cooperateDemandDisPlay = cooperateDemandItem.getValue();
        statusInfo.otherCooperateDemand = cooperateDemandItem.getOther();

        // Codes are stored next to the display text so that detail mode can rebuild names through
        // toDisplayNames.
        statusInfo.cooperateDemand = collectCooperateCodes();

        Intent intent = new Intent();
        // Same key that startForResult uses, so the caller can read the record and pass it back
        // for a later edit.
        intent.putExtra("data_gas_base_statues", statusInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 获取所有选中的合作代码，逗号分割形式返回
     */
    private String collectCooperateCodes() {
        // Produces the format that toDisplayNames parses; e.g. picks with codes 1 and 3 give
        // "1,3", and no picks gives an empty string.
        List<CoopreateConfig> pickedConfig = (List<CoopreateConfig>) cooperateDemandItem.getChooseDisplayList();
        StringBuilder stringBuilder = new StringBuilder();
        if (CollectionsUtil.isEmpty(pickedConfig)) {
            return "";
        }
        for (CoopreateConfig config : pickedConfig) {
            stringBuilder.append(config.code);
            stringBuilder.append(",");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    /**
     * Uploads the picked file and stores the returned URL for position 0 or 1; any other position
     * or a null result changes nothing, and until success the previous URL, or null, stays for
     * submitForm to check.
     */
    public void uploadPicture(final int position, final String path) {
        Map<String, Object> params = new HashMap<>();
        params.put("file", "file://" + path);
        UploadFileInfoRequest request = new UploadFileInfoRequest(this, params, false) {
            @Override
            public void onSuccess(GeneralFileInfo result) {
                super.onSuccess(result);
                if (result == null) {
                    return;
                }
                if (position == 0) {
                    businessPicUrl = result.url;
                } else if (1 == position) {
                    bizCirclePicUrl = result.url;
                }
            }
        };
        request.execute();
    }
}
