/*
 * Drives a form where a gas station's contract details are entered or viewed: the business licence
 * name, a running bank account with its licence image, and an optional prepaid account with its
 * charge type, contract version, quota, alarm threshold, licence and protocol images.
 * ContractImgPresenter loads data and pushes it back through the ContractDetailView callbacks,
 * which fill the widgets. Picker callbacks and text watchers write the user's edits into the
 * shared contractDetail field, choosing the platform charge or the enterprise charge by its
 * businessType. On save, validateInput gates the submit, and buildContractDetail assembles a fresh
 * ContractDetail from the widget text rather than sending that field. Images are picked through
 * one ImageSelector with a request code per grid, uploaded by the presenter and routed back to one
 * of three grid adapters, and three shared contract stores are reset when the screen is destroyed.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.dialog.AbsWLQQDialog;
import com.solnorix.dialog.DialogFactory;
import com.solnorix.dialog.TwoBtnDialog;
import com.solnorix.dialog.listener.AbstractDialogClickListener;
import com.solnorix.dialog.model.DialogLevel;
import com.solnorix.dialog.model.DialogParams;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.activity.ViewImageActivity;
import com.solnorix.plugin.gasstation.admin.contract.ContractTextBinder;
import com.solnorix.plugin.gasstation.admin.contract.cache.DynamicContractDataManager;
import com.solnorix.plugin.gasstation.admin.station.adapter.GasGridFileAdapter;
import com.solnorix.plugin.gasstation.admin.station.contract.CertImageDateStore;
import com.solnorix.plugin.gasstation.admin.station.contract.ContractImgCache;
import com.solnorix.plugin.gasstation.admin.station.contract.ContractImgPresenter;
import com.solnorix.plugin.gasstation.admin.station.model.AdvanceBusinessType;
import com.solnorix.plugin.gasstation.admin.station.model.AdvanceCharge;
import com.solnorix.plugin.gasstation.admin.station.model.AdvanceChargeInfo;
import com.solnorix.plugin.gasstation.admin.station.model.AdvanceChargeType;
import com.solnorix.plugin.gasstation.admin.station.model.AdvanceChargeVersion;
import com.solnorix.plugin.gasstation.admin.station.model.AdvanceOrgType;
import com.solnorix.plugin.gasstation.admin.station.model.BankAccountPurposeType;
import com.solnorix.plugin.gasstation.admin.station.model.BankAccountType;
import com.solnorix.plugin.gasstation.admin.station.model.ContractDetail;
import com.solnorix.plugin.gasstation.admin.station.model.EnterpriseAdvanceCharge;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.plugin.gasstation.admin.station.model.OrgBankAccount;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceField;
import com.solnorix.plugin.gasstation.admin.station.view.ContractDetailView;
import com.solnorix.plugin.gasstation.utils.InputUtils;
import com.solnorix.plugin.gasstation.utils.WebLinkUtil;
import com.solnorix.plugin.gasstation.utils.input.DecimalInputHelper;
import com.solnorix.plugin.gasstation.widget.WrapHeightGridView;
import com.solnorix.plugin.gasstation.widget.mediaselector.image.ImageSelector;
import com.solnorix.plugincommons.http.HostProvider;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.ucrop.util.CropParams;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.math.thirdparty.NumberUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.text.DecimalFormat;
import java.util.List;

public class GasContractActivity extends GasBaseActivity implements ContractDetailView {

    /**
     * Formats cent amounts divided by 100 for display: at least one integer digit and at most two
     * decimals, with trailing zeros dropped, so 12345 cents shows as "123.45", 10000 as "100" and
     * 5 as "0.05".
     */
    private static final DecimalFormat amountFormat = new DecimalFormat("#0.##");

    /**
     * Read from the launching intent in setupView and stays -1 when the extra is absent; it is
     * passed unchanged to the presenter, the image editor and the submitted detail.
     */
    private long gasStationId = -1;
    private GasGridFileAdapter licenseAdapter;
    /**
     * Both prepaid grids follow the read-only flag set by setThresholdEnabled; the running-account
     * licence grid is not touched by that method.
     */
    private GasGridFileAdapter businessLicenseAdapter;
    private GasGridFileAdapter protocolAdapter;
    private ContractImgPresenter contractPresenter;
    private ImageSelector mediaSelector;
    private ProgressDialog progressDialog;
    /**
     * Read from the intent; false makes the forms read-only, hides the save button, makes file
     * taps and name taps do nothing, and lets back leave without a confirmation dialog.
     */
    private boolean canModify = true;

    /**
     * Created on first use by refreshFiles and reused afterwards, while its content view is
     * re-inflated on every call.
     */
    private TwoBtnDialog nameDialog;

    private TextView businessNameView;
    private ChoiceField purposeForm;
    private TextView purposeView;
    private ChoiceField accountTypeForm;
    private TextView accountTypeView;
    private EditText accountNameEdit;
    private EditText accountNumberEdit;
    private EditText accountBankEdit;
    private LinearLayout advanceAccountLayout;
    private ChoiceField advanceAccountTypeForm;
    private TextView advanceAccountTypeView;
    private EditText advanceAccountNameEdit;
    private EditText advanceAccountNumberEdit;
    private EditText advanceAccountBankEdit;
    private LinearLayout advanceExtraLayout;
    private ChoiceField advanceChargeTypeForm;
    private TextView advanceChargeTypeView;
    private ChoiceField advanceChargeVersionForm;
    private TextView advanceChargeVersionView;
    private TextView businessTypeView;
    private TextView advanceOrgTypeView;
    private View gasTypeLayout;
    private EditText advanceQuotaEdit;
    private LinearLayout thresholdLayout;
    private EditText thresholdEdit;
    /**
     * Arrow that toggles the prepaid sections; both visibility helpers set its image, so it
     * matches whichever section was set last.
     */
    private ImageView foldingIcon;
    private Button saveButton;

    private ChoiceField orgTypeForm;
    private ChoiceField businessTypeForm;

    /**
     * Set by showAdvanceCharge once an existing prepaid account is loaded; while it is true on an
     * editable screen, the folding arrow ignores taps.
     */
    private boolean hasAdvanceAccount = false;
    /**
     * Required markers on the prepaid fields; the eighth is additionally tied to the old contract
     * version.
     */
    private ImageView advanceIconOne;
    private ImageView advanceIconTwo;
    private ImageView advanceIconThree;
    private ImageView advanceIconFour;
    private ImageView advanceIconFive;
    private ImageView advanceIconSix;
    private ImageView advanceIconSeven;
    private ImageView advanceIconEight;
    private ImageView advanceIconNine;
    private ImageView advanceIconTen;
    private ImageView advanceIconEleven;

    /**
     * Working copy that picker callbacks and the amount watchers write into; showContractDetail
     * replaces it with the loaded object, but the submit path builds its own ContractDetail from
     * the widgets instead of sending this one.
     */
    private ContractDetail contractDetail = new ContractDetail();

    /**
     * Launches the screen; the two extra keys here must match those read in setupView, which falls
     * back to -1 and true when they are missing.
     */
    public static void start(Context context, long gasStationId, boolean canModify) {
        Intent i = new Intent(context, GasContractActivity.class);
        i.putExtra("INTENT_GAS_STATION_ID", gasStationId);
        i.putExtra("INTENT_GAS_CAN_MODIFY", canModify);
        context.startActivity(i);
    }


    @Override
    protected int getTitleResourceId() {
        return R.string.gas_contract_activity_title;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_contract;
    }


    @Override
    protected void setupView() {
        super.setupView();

        Intent intent = getIntent();
        gasStationId = intent.getLongExtra("INTENT_GAS_STATION_ID", -1);
        canModify = intent.getBooleanExtra("INTENT_GAS_CAN_MODIFY", true);

        CropParams cropParams = new CropParams(this);
        // 裁剪宽高比为7：10
        cropParams.aspectX = 7;
        cropParams.aspectY = 10;
        // These limits apply to every image picked on this screen, since this one selector serves
        // all three grids.
        cropParams.compressQuality = 50;
        cropParams.maxBitmapSize = 1800;
        mediaSelector = new ImageSelector(this, cropParams);

        businessNameView = (TextView) findViewById(R.id.tv_business_ame);

        purposeView = (TextView) findViewById(R.id.tv_purpose);

        accountTypeView = (TextView) findViewById(R.id.tv_account_type);

        accountNameEdit = (EditText) findViewById(R.id.et_account_name);
        accountNumberEdit = (EditText) findViewById(R.id.et_account_number);
        accountBankEdit = (EditText) findViewById(R.id.et_account_register_bank);

        advanceAccountLayout = (LinearLayout) findViewById(R.id.ll_advance_account_layout);
        advanceAccountTypeView = (TextView) findViewById(R.id.tv_advance_account_type);

        advanceAccountNameEdit = (EditText) findViewById(R.id.et_advance_account_name);
        advanceAccountNumberEdit = (EditText) findViewById(R.id.et_advance_account_number);
        advanceAccountBankEdit = (EditText) findViewById(R.id.et_advance_account_register_bank);

        advanceChargeTypeView = (TextView) findViewById(R.id.tv_advance_charge_type);
        advanceChargeVersionView = (TextView) findViewById(R.id.tv_advance_charge__version);
        advanceExtraLayout = (LinearLayout) findViewById(R.id.ll_advance_extra_info);
        advanceQuotaEdit = (EditText) findViewById(R.id.et_advance_account_quota);
        thresholdLayout = (LinearLayout) findViewById(R.id.ll_advance_charge_threshold_layout);
        thresholdEdit = (EditText) findViewById(R.id.et_advance_charge_threshold);
        foldingIcon = (ImageView) findViewById(R.id.iv_advance_layout_folding);

        businessTypeView = (TextView) findViewById(R.id.tv_business_type);
        advanceOrgTypeView = (TextView) findViewById(R.id.tv_advance_charge_gas_type);
        gasTypeLayout = findViewById(R.id.ll_advance_charge_gas_type);

        saveButton = (Button) findViewById(R.id.btn_save);

        // Opens the separate contract image editor for this station; the tap is not gated on
        // canModify here, but the flag is passed along.
        findViewById(R.id.ll_upload_contract_pic).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                GasContractImgEditActivity.startForNew(GasContractActivity.this, canModify,
                        gasStationId);
            }
        });

        advanceIconOne = (ImageView) findViewById(R.id.iv_advance_not_null_1);
        advanceIconTwo = (ImageView) findViewById(R.id.iv_advance_not_null_2);
        advanceIconThree = (ImageView) findViewById(R.id.iv_advance_not_null_3);
        advanceIconFour = (ImageView) findViewById(R.id.iv_advance_not_null_4);
        advanceIconFive = (ImageView) findViewById(R.id.iv_advance_not_null_5);
        advanceIconSix = (ImageView) findViewById(R.id.iv_advance_not_null_6);
        advanceIconSeven = (ImageView) findViewById(R.id.iv_advance_not_null_7);
        advanceIconEight = (ImageView) findViewById(R.id.iv_advance_not_null_8);
        advanceIconNine = (ImageView) findViewById(R.id.iv_advance_not_null_9);
        advanceIconTen = (ImageView) findViewById(R.id.iv_advance_not_null_10);
        advanceIconEleven = (ImageView) findViewById(R.id.iv_advance_not_null_11);


        // Created before setupForms because the business-type picker's callback calls into the
        // presenter.
        contractPresenter = new ContractImgPresenter(this, gasStationId, canModify);

        setupForms();

        WrapHeightGridView accountLicenseImgGridView = (WrapHeightGridView) findViewById(R.id.gv_account_license_images);
        WrapHeightGridView advanceChargeLicenseImgsGridView = (WrapHeightGridView) findViewById(R.id.gv_advance_account_license_images);
        WrapHeightGridView advanceChargeProtocolImgsGridView = (WrapHeightGridView) findViewById(R.id.gv_advance_charge_protocol_images);

        // Request codes 2, 3 and 4 must match the switch in the image-selected callback; the other
        // two arguments cap the grids at one, one and five files and pick the over-limit message.
        licenseAdapter = createFileAdapter(2, 1, "license");
        businessLicenseAdapter = createFileAdapter(3, 1, "advance_license");
        protocolAdapter = createFileAdapter(4, 5, "advance_protocol");

        accountLicenseImgGridView.setAdapter(licenseAdapter);
        advanceChargeLicenseImgsGridView.setAdapter(businessLicenseAdapter);
        advanceChargeProtocolImgsGridView.setAdapter(protocolAdapter);

        // Must run after the adapters exist, since setAdvanceEditable toggles the read-only state
        // of the prepaid licence and protocol adapters.
        setFormEditable(canModify);

        // Platform is the starting business type, so the amount watchers added next write into the
        // platform charge until another type is chosen.
        businessTypeForm.setText(AdvanceBusinessType.PLATFORM.getName());
        addTextWatchers();

        // Loading starts last, so presenter callbacks find every view, picker and adapter already
        // wired.
        contractPresenter.reload();

        WebLinkUtil.startPageTask(HostProvider.getHost(ApiConfig.HOST) + "/mobile/gas-station/get-contract",
                GasContractActivity.class.getName());
    }

    /**
     * Builds a grid adapter bound to one file type; requestCode routes picker results back through
     * onImageSelected, and fileType decides the over-limit message and which type name the
     * presenter gets when a file is tapped.
     */
    private GasGridFileAdapter createFileAdapter(final int requestCode, final int maxCount, final String fileType) {
        return new GasGridFileAdapter(this, maxCount, new GasGridFileAdapter.GridFileCallback() {
            @Override
            public void onMaxReached(int selected, int limit) {
                // Both licence grids share one over-limit message and the protocol grid another.
                switch (fileType) {
                    case "license":
                    case "advance_license":
                        MessageToastFactory.getInstance().show(R.string.gas_upload_account_license_over_count);
                        break;
                    case "advance_protocol":
                    case "advance_protocol_org":
                        MessageToastFactory.getInstance().show(R.string.gas_upload_account_proto_over_count);
                        break;
                }
            }

            @Override
            public void onAddClick() {
                // Passing the grid's request code lets the selector's result callback tell which
                // grid and file type the picked image belongs to.
                mediaSelector.showPopup(requestCode, null);
            }

            @Override
            public void onFileClick(int index, GeneralFileInfo file) {
                // A read-only screen ignores file taps.
                if (!canModify) {
                    return;
                }
                // Under any non-platform business type the prepaid licence and protocol files are
                // tracked under the _org type names, so the same grid maps to a different
                // presenter bucket; "license" never changes. Example: with a non-platform type, a
                // tap in the protocol grid targets "advance_protocol_org".
                String type = fileType;
                switch (fileType) {
                    case "advance_license":
                        if (contractDetail.businessType != AdvanceBusinessType.PLATFORM.getType()) {
                            type = "advance_license_org";
                        }
                        break;
                    case "advance_protocol":
                        if (contractDetail.businessType != AdvanceBusinessType.PLATFORM.getType()) {
                            type = "advance_protocol_org";
                        }
                        break;
                }
                contractPresenter.removeFile(type, index);
            }

            @Override
            public void onFileDelete(GeneralFileInfo file) {
                ViewImageActivity.start(GasContractActivity.this, file.url);
            }
        });
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        // Tapping the name opens the name dialog, but only on an editable screen.
        businessNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canModify) {
                    return;
                }
                refreshFiles();
            }
        });

        mediaSelector.setResultCallback(new ImageSelector.ResultCallback() {
            @Override
            public void onImageSelected(int requestCode, String imgPath) {
                // An empty path means nothing was chosen, so nothing is uploaded.
                if (TextUtils.isEmpty(imgPath)) {
                    return;
                }

                // Request code 2 always uploads as the running-account licence; codes 3 and 4
                // become the prepaid licence and protocol, switched to their _org names when the
                // business type is not platform. Example: code 3 with a non-platform type uploads
                // as "advance_license_org". Any other code is ignored.
                switch (requestCode) {
                    case 2:
                        contractPresenter.upload(imgPath, "license", true);
                        break;
                    case 3:
                    case 4:
                        String type = "advance_license";
                        if (requestCode == 4) {
                            type = "advance_protocol";
                        }

                        if (contractDetail.businessType != AdvanceBusinessType.PLATFORM.getType()) {
                            type = (requestCode == 3) ? "advance_license_org" : "advance_protocol_org";
                        }

                        contractPresenter.upload(imgPath, type, true);
                        break;
                }
            }
        });

        foldingIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When editable and an existing prepaid account is loaded, taps do nothing.
                // Otherwise the extra prepaid section always toggles, and the account section
                // toggles as well only when editable and the purpose is plain flow. The extra
                // section is set last, so its state decides which arrow shows.
                if (canModify && hasAdvanceAccount) {
                    return;
                }
                boolean isFolding = canModify && isFlowPurpose();

                if (isFolding) {
                    setAdvanceLayoutVisibility((advanceAccountLayout.getVisibility() == View.VISIBLE) ?
                            View.GONE : View.VISIBLE);
                }

                setExtraInfoVisibility((advanceExtraLayout.getVisibility() != View.VISIBLE) ?
                        View.VISIBLE : View.GONE);
            }
        });
        // Nothing is sent unless every check passes, and the presenter receives a freshly built
        // detail, not the working copy.
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!validateInput()) {
                    return;
                }
                contractPresenter.submit(buildContractDetail());
            }
        });

        InputUtils.applyInputRules(accountBankEdit);
        InputUtils.applyInputRules(accountNameEdit);
        InputUtils.applyInputRules(advanceAccountBankEdit);
        InputUtils.applyInputRules(advanceAccountNameEdit);

        // Ties the three running-account fields to ContractTextBinder under the "contract" group,
        // each with its own label.
        bindAccountFieldTags();
    }

    /**
     * Shows a platform prepaid charge. A null charge is replaced by a default (loop type, new
     * version, normal org type) that takes the screen's canModify, is stored in the working copy,
     * and the form is reset to those defaults. A given charge is stored before its texts are set,
     * which matters because the quota and threshold watchers fire on setText and write the parsed
     * text back into whichever charge the working copy's business type selects.
     */
    public void setAdvanceCharge(AdvanceCharge advanceCharge) {
        if (advanceCharge == null) {
            advanceCharge = new AdvanceCharge();
            advanceCharge.type = AdvanceChargeType.LOOP.getType();
            advanceCharge.contractVersion = AdvanceChargeVersion.NEW.getType();
            advanceCharge.advanceOrgType = AdvanceOrgType.NORMAL.getType();
            advanceCharge.mCanModify = canModify;
            contractDetail.advanceCharge = advanceCharge;

            setAdvanceEditable(advanceCharge.mCanModify);
            resetAdvanceForm();

            return;
        }

        contractDetail.advanceCharge = advanceCharge;
        advanceChargeTypeForm.setText(AdvanceChargeType.get(advanceCharge.type).getName());
        advanceChargeVersionForm.setText(AdvanceChargeVersion.get(advanceCharge.contractVersion).getName());
        // Cents are shown as units: an advanceMoney of 150050 becomes 1500.5 and displays as
        // "1500.5".
        advanceQuotaEdit.setText(amountFormat.format(advanceCharge.advanceMoney / 100f));
        // A null alarm shows an empty field, and the alarm watcher turns that empty text back into
        // null.
        thresholdEdit.setText((advanceCharge.alarmMoney == null) ? "" :
                amountFormat.format(advanceCharge.alarmMoney / 100f));

        setAdvanceEditable(advanceCharge.mCanModify);
    }

    /**
     * Puts the prepaid widgets back to loop, new version, empty quota and threshold, and normal
     * org type; the empty texts reach the watchers, which set the quota to 0 and the alarm to null
     * on the selected charge when it exists.
     */
    public void resetAdvanceForm() {
        advanceChargeTypeForm.setText(AdvanceChargeType.LOOP.getName());
        advanceChargeVersionForm.setText(AdvanceChargeVersion.NEW.getName());
        advanceQuotaEdit.setText("");
        thresholdEdit.setText("");
        orgTypeForm.setText(AdvanceOrgType.NORMAL.getName());
    }

    /**
     * Enterprise counterpart of setAdvanceCharge, storing into orgTruckAdvanceCharge and reading
     * advanceAmount and alarmAmount; it also shows the org type when one is set, while a null org
     * type leaves the picker's current text.
     */
    public void setEnterpriseAdvanceCharge(EnterpriseAdvanceCharge advanceCharge) {
        if (advanceCharge == null) {
            advanceCharge = new EnterpriseAdvanceCharge();
            advanceCharge.type = AdvanceChargeType.LOOP.getType();
            advanceCharge.contractVersion = AdvanceChargeVersion.NEW.getType();
            advanceCharge.advanceOrgType = AdvanceOrgType.NORMAL.getType();
            advanceCharge.mCanModify = canModify;
            contractDetail.orgTruckAdvanceCharge = advanceCharge;

            setAdvanceEditable(advanceCharge.mCanModify);
            resetAdvanceForm();

            return;
        }

        contractDetail.orgTruckAdvanceCharge = advanceCharge;
        advanceChargeTypeForm.setText(AdvanceChargeType.get(advanceCharge.type).getName());
        advanceChargeVersionForm.setText(AdvanceChargeVersion.get(advanceCharge.contractVersion).getName());
        advanceQuotaEdit.setText(amountFormat.format(advanceCharge.advanceAmount / 100f));
        thresholdEdit.setText((advanceCharge.alarmAmount == null) ? "" :
                amountFormat.format(advanceCharge.alarmAmount.longValue() / 100f));
        if (advanceCharge.advanceOrgType != null) {
            orgTypeForm.setText(AdvanceOrgType.get(advanceCharge.advanceOrgType.intValue()).getName());
        }

        setAdvanceEditable(advanceCharge.mCanModify);
    }

    private void applyAdvanceCharge(AdvanceCharge advanceCharge,
                                    EnterpriseAdvanceCharge enterpriseAdvanceCharge,
                                    AdvanceBusinessType businessType) {
        // Only PLATFORM loads the platform charge; every other business type loads the enterprise
        // charge and ignores the other argument.
        if (businessType == AdvanceBusinessType.PLATFORM) {
            setAdvanceCharge(advanceCharge);
        } else {
            setEnterpriseAdvanceCharge(enterpriseAdvanceCharge);
        }
    }

    /**
     * The parameter shadows the field, so callers can lock the prepaid widgets for one loaded
     * charge while the screen as a whole stays editable.
     */
    private void setAdvanceEditable(boolean canModify) {
        setAdvanceEnabled(canModify);
        setThresholdEnabled(canModify);
    }

    private void updateAdvanceVisibility(int purpose) {
        // The flow-and-advance purpose hides the prepaid account section and shows the required
        // markers; every other purpose shows the section and hides the markers.
        if (BankAccountPurposeType.FLOW_AND_ADVANCE.getType() == purpose) {
            setAdvanceLayoutVisibility(View.GONE);
            setAdvanceVisibility(View.VISIBLE);
        } else {
            setAdvanceLayoutVisibility(View.VISIBLE);
            setAdvanceVisibility(View.GONE);
        }
    }

    /**
     * The loop charge type allows only the normal org type and disables the picker; any other type
     * offers every org type and enables it. setDefault resets the text to normal, and the once
     * type passes false so its current org type stays. setAdvanceEnabled also sets this picker's
     * enabled state, so whichever of the two runs last wins.
     */
    private void updateOrgTypes(AdvanceChargeType chargeType, boolean setDefault) {
        boolean selectNormal = chargeType.getType() == AdvanceChargeType.LOOP.getType();
        String[] items = selectNormal ?
                new String[]{AdvanceOrgType.NORMAL.getName()} : AdvanceOrgType.getNames();
        orgTypeForm.setEnabled(!selectNormal);
        orgTypeForm.setItems(items);

        if (setDefault) {
            orgTypeForm.setText(AdvanceOrgType.NORMAL.getName());
        }
    }

    private void setAdvanceEnabled(boolean enabled) {
        advanceAccountTypeForm.setEnabled(enabled);
        advanceChargeTypeForm.setEnabled(enabled);
        advanceChargeVersionForm.setEnabled(enabled);
        advanceAccountNameEdit.setEnabled(enabled);
        advanceAccountNumberEdit.setEnabled(enabled);
        advanceAccountBankEdit.setEnabled(enabled);
        orgTypeForm.setEnabled(enabled);
    }

    /**
     * Besides the two amount fields, locks or unlocks both prepaid image grids.
     */
    private void setThresholdEnabled(boolean enabled) {
        advanceQuotaEdit.setEnabled(enabled);
        thresholdEdit.setEnabled(enabled);
        businessLicenseAdapter.setReadOnly(!enabled);
        protocolAdapter.setReadOnly(!enabled);
    }

    /**
     * Shares the arrow icon with setAdvanceLayoutVisibility, so the arrow reflects whichever
     * section was changed last.
     */
    private void setExtraInfoVisibility(int visibility) {
        advanceExtraLayout.setVisibility(visibility);
        foldingIcon.setImageResource((visibility == View.VISIBLE) ?
                R.drawable.icon_up_arrow : R.drawable.icon_down_arrow);
    }

    private void bindAccountFieldTags() {
        ContractTextBinder.bindSaveOnChange("contract", "开户名", accountNameEdit);
        ContractTextBinder.bindSaveOnChange("contract", "账号", accountNumberEdit);
        ContractTextBinder.bindSaveOnChange("contract", "开户行", accountBankEdit);
    }

    /**
     * Each watcher reshapes the text through DecimalInputHelper while it changes, then stores the
     * result in cents on the working copy once the change is done.
     */
    private void addTextWatchers() {
        TextWatcher numberFormatWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DecimalInputHelper.formatInput(thresholdEdit, s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                applyAlarmMoney(s);
            }
        };
        thresholdEdit.addTextChangedListener(numberFormatWatcher);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DecimalInputHelper.formatInput(advanceQuotaEdit, s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                applyAdvanceAmount(s);
            }
        };
        advanceQuotaEdit.addTextChangedListener(watcher);
    }

    // 金额以分保存
    private void applyAdvanceAmount(Editable s) {
        // Writes to the platform charge or the enterprise charge according to the working copy's
        // business type, and does nothing when that charge is absent. Blank text stores 0;
        // otherwise the value is scaled and rounded rather than truncated: "12.34" times 100 is
        // 1233.9999999999998 as a double, and Math.round gives 1234.
        if (contractDetail == null) {
            return;
        }
        if (contractDetail.businessType == AdvanceBusinessType.PLATFORM.getType()) {
            if (contractDetail.advanceCharge == null) {
                return;
            }
            if (s == null || StringUtil.isBlank(s.toString())) {
                contractDetail.advanceCharge.advanceMoney = 0L;
            } else {
                // Double.parseDouble throws on text it cannot parse. The watcher relies on
                // DecimalInputHelper having already shaped the text in onTextChanged.
                contractDetail.advanceCharge.advanceMoney = Math.round(Double.parseDouble(s.toString()) * 100);
            }
        } else {
            if (contractDetail.orgTruckAdvanceCharge == null) {
                return;
            }
            if (s == null || StringUtil.isBlank(s.toString())) {
                contractDetail.orgTruckAdvanceCharge.advanceAmount = 0L;
            } else {
                contractDetail.orgTruckAdvanceCharge.advanceAmount = Math.round(Double.parseDouble(s.toString()) * 100);
            }
        }
    }

    /**
     * Same routing and scaling as applyAdvanceAmount, except that blank text stores null rather
     * than 0, keeping an empty threshold distinct from a zero one.
     */
    private void applyAlarmMoney(Editable s) {
        if (contractDetail == null) {
            return;
        }
        if (contractDetail.businessType == AdvanceBusinessType.PLATFORM.getType()) {
            if (contractDetail.advanceCharge == null) {
                return;
            }
            if (s == null || StringUtil.isBlank(s.toString())) {
                contractDetail.advanceCharge.alarmMoney = null;
            } else {
                contractDetail.advanceCharge.alarmMoney = Math.round(Double.parseDouble(s.toString()) * 100);
            }
        } else {
            if (contractDetail.orgTruckAdvanceCharge == null) {
                return;
            }
            if (s == null || StringUtil.isBlank(s.toString())) {
                contractDetail.orgTruckAdvanceCharge.alarmAmount = null;
            } else {
                contractDetail.orgTruckAdvanceCharge.alarmAmount = Math.round(Double.parseDouble(s.toString()) * 100);
            }
        }
    }

    /**
     * Reads the purpose from the label text, so it reflects whatever the purpose picker last
     * displayed.
     */
    private boolean isFlowPurpose() {
        BankAccountPurposeType purpose = BankAccountPurposeType.get(
                purposeView.getText().toString());
        return purpose.getType() == BankAccountPurposeType.FLOW.getType();
    }

    /**
     * Builds the prepaid and account pickers; each index check guards against positions outside
     * the name array captured when that picker was made. The label views and the gas type row used
     * here must already be found by setupView.
     */
    private void setupForms() {
        final String[] versionTypes = AdvanceChargeVersion.getNames();
        advanceChargeVersionForm = (ChoiceField) new ChoiceField(
                findViewById(R.id.ll_advance_charge_version), advanceChargeVersionView,
                AdvanceChargeVersion.NEW.getName()) {
            @Override
            public void onItemSelected(int which) {
                super.onItemSelected(which);
                if ((which < 0) || (which >= versionTypes.length)) {
                    return;
                }

                // Only the old version shows the eighth marker. The chosen version is written into
                // the charge of the current business type, and a null charge or a type that is
                // neither platform nor enterprise leaves the working copy unchanged.
                AdvanceChargeVersion versionType = AdvanceChargeVersion.get(versionTypes[which]);
                int lastInvestmentVisibility = versionType == AdvanceChargeVersion.OLD ? View.VISIBLE : View.GONE;
                advanceIconEight.setVisibility(lastInvestmentVisibility);

                if (contractDetail.businessType == AdvanceBusinessType.PLATFORM.getType()
                        && contractDetail.advanceCharge != null) {
                    contractDetail.advanceCharge.contractVersion = versionType.getType();
                }

                if (contractDetail.businessType == AdvanceBusinessType.ENTERPRISE.getType()
                        && contractDetail.orgTruckAdvanceCharge != null) {
                    contractDetail.orgTruckAdvanceCharge.contractVersion = versionType.getType();
                }
            }
        }.setItems(versionTypes).setLabel(getString(R.string.gas_advance_charge_type_version)).setAllowEmpty(true);
        // The version picker is the only one here that allows an empty choice, and it starts on
        // the new version.
        advanceChargeVersionForm.setText(AdvanceChargeVersion.NEW.getName());

        final String[] businessTypes = AdvanceBusinessType.getNames();
        businessTypeForm = (ChoiceField) new ChoiceField(findViewById(R.id.ll_business_type_layout), businessTypeView,
                AdvanceBusinessType.PLATFORM.getName()) {
            @Override
            public void onItemSelected(int which) {
                super.onItemSelected(which);
                if ((which < 0) || (which >= businessTypes.length)) {
                    return;
                }
                // Switching business type changes which charge the watchers and pickers write to,
                // shows the org type row only for enterprise, reloads that type's charge into the
                // form and lets the presenter recompute editability.
                AdvanceBusinessType businessType = AdvanceBusinessType.get(businessTypes[which]);
                contractDetail.businessType = businessType.getType();

                gasTypeLayout.setVisibility((businessType == AdvanceBusinessType.ENTERPRISE) ?
                        View.VISIBLE : View.GONE);

                applyAdvanceCharge(contractDetail.advanceCharge, contractDetail.orgTruckAdvanceCharge,
                        businessType);

                contractPresenter.updateAdvanceEditable(contractDetail, businessType);
            }
        }.setItems(businessTypes).setLabel(getString(R.string.gas_business_type_tips)).setAllowEmpty(false);

        final String[] orgTypes = AdvanceOrgType.getNames();
        // This picker wraps the gas type row, which the business-type callback shows only for the
        // enterprise type.
        orgTypeForm = (ChoiceField) new ChoiceField(gasTypeLayout, advanceOrgTypeView, AdvanceOrgType.NORMAL.getName()) {
        }.setItems(orgTypes).setLabel(getString(R.string.gas_advance_charge_gas_type)).setAllowEmpty(false);
        orgTypeForm.setText(AdvanceOrgType.NORMAL.getName());

        final String[] purposeNames = BankAccountPurposeType.getNames();
        setupPurposeForm(purposeNames);

        // Both account type pickers share one list of names and only run the base selection
        // handling.
        final String[] accountTypes = BankAccountType.getNames();
        accountTypeForm = (ChoiceField) new ChoiceField(
                findViewById(R.id.ll_account_type), accountTypeView, null) {
            @Override
            public void onItemSelected(int which) {
                super.onItemSelected(which);

            }
        }.setItems(accountTypes).setLabel(getString(R.string.gas_account_type)).setAllowEmpty(false);
        advanceAccountTypeForm = (ChoiceField) new ChoiceField(
                findViewById(R.id.ll_advance_account_type), advanceAccountTypeView, null) {
            @Override
            public void onItemSelected(int which) {
                super.onItemSelected(which);

            }
        }.setItems(accountTypes).setLabel(getString(R.string.gas_account_type)).setAllowEmpty(false);

        final String[] chargeTypes = AdvanceChargeType.getNames();
        advanceChargeTypeForm = (ChoiceField) new ChoiceField(
                findViewById(R.id.ll_advance_charge_type), advanceChargeTypeView, null) {
            @Override
            public void onItemSelected(int which) {
                super.onItemSelected(which);
                if ((which < 0) || (which >= chargeTypes.length)) {
                    return;
                }

                AdvanceChargeType chargeType = AdvanceChargeType.get(chargeTypes[which]);

                // The once type hides the threshold row and keeps the current org type; any other
                // type shows the row and resets the org type to normal. Example: picking loop
                // limits the org list to normal and shows the threshold row. The type code is then
                // written into the charge of the current business type, as the version picker
                // does.
                if (chargeType.getType() == AdvanceChargeType.ONCE.getType()) {
                    updateOrgTypes(chargeType, false);
                    thresholdLayout.setVisibility(View.GONE);
                } else {
                    updateOrgTypes(chargeType, true);
                    thresholdLayout.setVisibility(View.VISIBLE);
                }

                if (contractDetail.businessType == AdvanceBusinessType.PLATFORM.getType()
                        && contractDetail.advanceCharge != null) {
                    contractDetail.advanceCharge.type = chargeType.getType();
                }

                if (contractDetail.businessType == AdvanceBusinessType.ENTERPRISE.getType()
                        && contractDetail.orgTruckAdvanceCharge != null) {
                    contractDetail.orgTruckAdvanceCharge.type = chargeType.getType();
                }
            }
        }.setItems(chargeTypes).setLabel(getString(R.string.gas_advance_charge_type)).setAllowEmpty(false);
    }

    /**
     * Rebuilds the purpose picker on each call, so showAdvanceCharge can narrow the choices to
     * flow alone; the picker starts on the first name given when there is one. Selecting a purpose
     * only updates the prepaid section's visibility.
     */
    private void setupPurposeForm(final String[] purposeTypes) {
        purposeForm = (ChoiceField) new ChoiceField(
                findViewById(R.id.ll_purpose), purposeView, null) {
            @Override
            public void onItemSelected(int which) {
                if (which < 0 || which >= purposeTypes.length) {
                    return;
                }

                BankAccountPurposeType purposeType = BankAccountPurposeType.get(purposeTypes[which]);

                updateAdvanceVisibility(purposeType.getType());
            }
        }.setItems(purposeTypes)
                .setLabel(getString(R.string.gas_purpose))
                .setAllowEmpty(false);
        if (purposeTypes.length > 0) {
            purposeForm.setText(purposeTypes[0]);
        }
    }

    /**
     * Sets editability of the running-account fields; the prepaid widgets follow the same flag
     * through setAdvanceEditable, though a loaded charge can lock them again later.
     */
    private void setFormEditable(boolean canModify) {
        purposeForm.setEnabled(canModify);
        accountTypeForm.setEnabled(canModify);
        accountNameEdit.setEnabled(canModify);
        accountNumberEdit.setEnabled(canModify);
        accountBankEdit.setEnabled(canModify);

        saveButton.setVisibility(canModify ? View.VISIBLE : View.GONE);

        setAdvanceEditable(canModify);
    }

    /**
     * The eleven prepaid markers move together, except that the eighth follows its own rule in
     * setRequiredIconsVisibility.
     */
    private void setAdvanceVisibility(int visibility) {
        setAdvanceIconsVisibility(visibility);
        setRequiredIconsVisibility(visibility);
    }

    private void setAdvanceIconsVisibility(int visibility) {
        advanceIconOne.setVisibility(visibility);
        advanceIconTwo.setVisibility(visibility);
        advanceIconThree.setVisibility(visibility);
        advanceIconFour.setVisibility(visibility);
        advanceIconFive.setVisibility(visibility);
    }

    private void setRequiredIconsVisibility(int visibility) {
        advanceIconSix.setVisibility(visibility);
        advanceIconSeven.setVisibility(visibility);
        advanceIconNine.setVisibility(visibility);
        advanceIconTen.setVisibility(visibility);
        advanceIconEleven.setVisibility(visibility);

        // 第8个标识只在旧版合同时显示
        int investment2019Visibility = View.GONE;
        if (AdvanceChargeVersion.get(advanceChargeVersionForm.getText()) == AdvanceChargeVersion.OLD) {
            investment2019Visibility = View.VISIBLE;
        }

        // Hiding wins over the version rule: the eighth marker shows only when VISIBLE is
        // requested and the version picker reads old; with GONE requested it is GONE whatever the
        // version.
        investment2019Visibility = visibility == View.VISIBLE ? investment2019Visibility : visibility;
        advanceIconEight.setVisibility(investment2019Visibility);
    }

    private void setAdvanceLayoutVisibility(int visibility) {
        advanceAccountLayout.setVisibility(visibility);
        foldingIcon.setImageResource((visibility == View.VISIBLE) ?
                R.drawable.icon_up_arrow : R.drawable.icon_down_arrow);
    }

    /**
     * Checks run in screen order and stop at the first failure, most with a toast; the upload
     * check and the picker validations show no toast in this method. Prepaid checks apply only
     * when the purpose is flow-and-advance and the presenter reports it cannot retry.
     */
    private boolean validateInput() {
        if (StringUtil.isEmpty(businessNameView.getText())) {
            MessageToastFactory.getInstance().show(R.string.gas_business_license_name_empty);
            return false;
        }

        if (!ContractImgCache.getInstance().checkUploaded()) {
            return false;
        }

        if (!purposeForm.validate()) {
            return false;
        }
        if (!accountTypeForm.validate()) {
            return false;
        }

        if (StringUtil.isBlank(accountNameEdit.getText())) {
            MessageToastFactory.getInstance().show(R.string.gas_account_name_empty);
            return false;
        }

        String accountNumber = accountNumberEdit.getText().toString();
        // The running account number must be non-blank and digits only; the prepaid number below
        // may be empty but, if given, must also be digits.
        if (StringUtil.isBlank(accountNumber) || !NumberUtil.isDigits(accountNumber)) {
            MessageToastFactory.getInstance().show(R.string.gas_account_number_failed);
            return false;
        }

        if (StringUtil.isBlank(accountBankEdit.getText())) {
            MessageToastFactory.getInstance().show(R.string.gas_account_register_bank_empty);
            return false;
        }

        if (licenseAdapter.getUploadCount() == 0) {
            MessageToastFactory.getInstance().show(R.string.gas_upload_account_license_empty);
            return false;
        }

        String advanceAccountNumber = advanceAccountNumberEdit.getText().toString();

        if (StringUtil.isNotEmpty(advanceAccountNumber) && !NumberUtil.isDigits(advanceAccountNumber)) {
            MessageToastFactory.getInstance().show(R.string.gas_account_number_failed);
            return false;
        }
        BankAccountPurposeType purposeType = BankAccountPurposeType.get(purposeView.getText().toString());
        if (purposeType.getType() == BankAccountPurposeType.FLOW_AND_ADVANCE.getType()
                && !contractPresenter.canRetry()) {

            if (!advanceChargeVersionForm.validate()) {
                return false;
            }

            if (!advanceChargeTypeForm.validate()) {
                return false;
            }

            if (!businessTypeForm.validate()) {
                return false;
            }

            String quotaTxt = advanceQuotaEdit.getText().toString();
            if (StringUtil.isEmpty(quotaTxt) || !NumberUtil.isCreatable(quotaTxt)) {
                MessageToastFactory.getInstance().show(R.string.gas_advance_charge_quota_empty);
                return false;
            }

            // A quota that parses but is zero or negative is rejected, so "0" and "0.00" both
            // fail.
            if (Float.parseFloat(quotaTxt) <= 0) {
                MessageToastFactory.getInstance().show(R.string.gas_advance_charge_quota_not_zero);
                return false;
            }

            AdvanceChargeType chargeType = AdvanceChargeType.get(advanceChargeTypeView.getText().toString());
            //循环
            if (chargeType.getType() == AdvanceChargeType.LOOP.getType()) {
                // For loop charges: the old version requires a parseable threshold, a non-blank
                // threshold must parse, and a parsed threshold must be above zero, so with the new
                // version an empty threshold passes.
                String thresholdTxt = thresholdEdit.getText().toString();
                if (AdvanceChargeVersion.get(advanceChargeVersionView.getText().toString()) ==
                        AdvanceChargeVersion.OLD && !NumberUtil.isCreatable(thresholdTxt)) {
                    MessageToastFactory.getInstance().show(R.string.gas_advance_charge_threshold_empty);
                    return false;
                }

                if (StringUtil.isNotBlank(thresholdTxt) && !NumberUtil.isCreatable(thresholdTxt)) {
                    MessageToastFactory.getInstance().show(R.string.gas_advance_charge_threshold_real);
                    return false;
                }

                if (NumberUtil.isCreatable(thresholdTxt) && Float.parseFloat(thresholdTxt) <= 0) {
                    MessageToastFactory.getInstance().show(R.string.gas_advance_charge_threshold_not_zero);
                    return false;
                }
            }

            // At least one protocol file is required; the prepaid licence grid is not counted in
            // this method.
            if (protocolAdapter.getUploadCount() == 0) {
                MessageToastFactory.getInstance().show(R.string.gas_advance_charge_protocol_empty);
                return false;
            }
        }

        return true;
    }

    private ContractDetail buildContractDetail() {
        // The local variable shadows the field, so everything sent comes from the widget text:
        // each label is mapped back to its enum code, and only the charge that matches the
        // business type is filled.
        ContractDetail contractDetail = new ContractDetail();
        AdvanceBusinessType businessType = AdvanceBusinessType.get(businessTypeForm.getText());

        contractDetail.businessType = businessType.getType();
        contractDetail.gasStationId = gasStationId;
        contractDetail.orgName = businessNameView.getText().toString();
        OrgBankAccount bankAccount = new OrgBankAccount();
        bankAccount.bankUserName = accountNameEdit.getText().toString();
        bankAccount.bankCardNo = accountNumberEdit.getText().toString();
        bankAccount.bankName = accountBankEdit.getText().toString();
        bankAccount.use = BankAccountPurposeType.get(purposeView.getText().toString()).getType();
        bankAccount.type = BankAccountType.get(accountTypeView.getText().toString()).getType();
        contractDetail.runningAccount = bankAccount;

        // The prepaid account carries no purpose code, unlike the running account above.
        bankAccount = new OrgBankAccount();
        bankAccount.type = BankAccountType.get(advanceAccountTypeView.getText().toString()).getType();
        bankAccount.bankUserName = advanceAccountNameEdit.getText().toString();
        bankAccount.bankCardNo = advanceAccountNumberEdit.getText().toString();
        bankAccount.bankName = advanceAccountBankEdit.getText().toString();
        contractDetail.advanceChargeAccount = bankAccount;

        if (contractDetail.businessType == AdvanceBusinessType.PLATFORM.getType()) {
            contractDetail.advanceCharge = buildAdvanceCharge();
        } else {
            contractDetail.orgTruckAdvanceCharge = buildEnterpriseAdvanceCharge();
        }

        return contractDetail;
    }

    /**
     * Amounts are re-parsed from the text rather than taken from the watcher-maintained working
     * copy. The threshold is parsed first, so if it fails to parse the quota is never read and
     * advanceMoney keeps its default; the exception is printed and the charge is still returned.
     * The org type is always null for platform charges.
     */
    private AdvanceCharge buildAdvanceCharge() {
        AdvanceCharge advanceCharge = new AdvanceCharge();
        advanceCharge.type = AdvanceChargeType.get(advanceChargeTypeView.getText().toString()).getType();
        advanceCharge.contractVersion = AdvanceChargeVersion
                .get(advanceChargeVersionView.getText().toString()).getType();
        try {
            String quota = thresholdEdit.getText().toString();
            if (StringUtil.isBlank(quota)) {
                advanceCharge.alarmMoney = null;
            } else {
                advanceCharge.alarmMoney = Math.round(Double.parseDouble(quota) * 100);
            }

            quota = advanceQuotaEdit.getText().toString();
            advanceCharge.advanceMoney = Math.round(Double.parseDouble(quota) * 100);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        advanceCharge.advanceOrgType = null;
        return advanceCharge;
    }

    /**
     * Same as buildAdvanceCharge with the enterprise field names, except that the org type is
     * mapped from the gas type row's text.
     */
    private EnterpriseAdvanceCharge buildEnterpriseAdvanceCharge() {
        EnterpriseAdvanceCharge advanceCharge = new EnterpriseAdvanceCharge();
        advanceCharge.type = AdvanceChargeType.get(advanceChargeTypeView.getText().toString()).getType();
        advanceCharge.contractVersion = AdvanceChargeVersion
                .get(advanceChargeVersionView.getText().toString()).getType();
        try {
            String quota = thresholdEdit.getText().toString();
            if (StringUtil.isBlank(quota)) {
                advanceCharge.alarmAmount = null;
            } else {
                advanceCharge.alarmAmount = Math.round(Double.parseDouble(quota) * 100);
            }

            quota = advanceQuotaEdit.getText().toString();
            advanceCharge.advanceAmount = Math.round(Double.parseDouble(quota) * 100);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        advanceCharge.advanceOrgType = AdvanceOrgType.get(advanceOrgTypeView.getText().toString()).getType();
        return advanceCharge;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards every result to the selector so picked images can reach the callback set in
        // registerListeners.
        mediaSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the three shared contract stores when the screen is destroyed.
        DynamicContractDataManager.reset();
        ContractImgCache.reset();
        CertImageDateStore.reset();
    }

    @Override
    protected void onBack() {
        confirmExit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key-down is consumed here so the confirmation replaces the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void confirmExit() {
        // An editable screen asks before discarding edits, and only the right button finishes,
        // since the left button's handler does nothing; a read-only screen finishes at once.
        if (canModify) {
            DialogFactory.createDialog(this, new DialogParams(
                    null, getString(R.string.gas_give_up_edit), DialogLevel.ALERT,
                    getString(R.string.gas_cancel), getString(R.string.gas_ok)),
                    new AbstractDialogClickListener() {
                        @Override
                        public void onLeftClick(AbsWLQQDialog dialog, View view) {
                        }

                        @Override
                        public void onRightClick(AbsWLQQDialog dialog, View view) {
                            finish();
                        }
                    }).show();
        } else {
            finish();
        }
    }

    /**
     * Created lazily and reused by every progress callback; touches outside do not cancel it, but
     * cancelling by other means stays allowed.
     */
    private void ensureProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
        }
    }

    @Override
    public void showAdvanceCharge(AdvanceChargeInfo chargeInfo) {
        // Resets the layout first: markers hidden, account section and extra section shown.
        setAdvanceVisibility(View.GONE);
        setAdvanceLayoutVisibility(View.VISIBLE);
        setExtraInfoVisibility(View.VISIBLE);

        // With no prepaid account, the prepaid texts and both prepaid image types are cleared, the
        // purpose picker is rebuilt with every purpose, and the prepaid widgets follow canModify.
        if (chargeInfo == null || chargeInfo.advanceChargeAccount == null) {
            advanceAccountNameEdit.setText("");
            advanceAccountNameEdit.setText("");
            advanceAccountNumberEdit.setText("");
            advanceAccountBankEdit.setText("");
            advanceQuotaEdit.setText("");
            thresholdEdit.setText("");
            contractPresenter.clearImgsByType("advance_license");
            contractPresenter.clearImgsByType("advance_protocol");

            hasAdvanceAccount = false;
            setupPurposeForm(BankAccountPurposeType.getNames());
            setAdvanceEditable(canModify);
            return;
        }

        // An existing account limits the purpose picker to flow alone and forces the platform
        // business type; a loaded charge is locked against edits, and a missing one becomes the
        // default charge, which follows canModify.
        OrgBankAccount account = chargeInfo.advanceChargeAccount;
        advanceAccountTypeForm.setText(BankAccountType.get(account.type).getName());
        advanceAccountNameEdit.setText(account.bankUserName);
        advanceAccountNumberEdit.setText(account.bankCardNo);
        advanceAccountBankEdit.setText(account.bankName);
        hasAdvanceAccount = true;
        setupPurposeForm(new String[]{BankAccountPurposeType.FLOW.getName()});
        businessTypeForm.setText(AdvanceBusinessType.PLATFORM.getName());

        if (chargeInfo.advanceCharge == null) {
            applyAdvanceCharge(null, null, AdvanceBusinessType.PLATFORM);
        } else {
            chargeInfo.advanceCharge.mCanModify = false;
            applyAdvanceCharge(chargeInfo.advanceCharge, null, AdvanceBusinessType.PLATFORM);
        }
    }

    @Override
    public void showContractDetail(ContractDetail contractDetail) {
        if (contractDetail == null) {
            return;
        }
        // Replaces the working copy with the loaded object, so later picker and watcher edits land
        // on it.
        this.contractDetail = contractDetail;
        businessNameView.setText(contractDetail.orgName);
        if (contractDetail.runningAccount != null) {
            OrgBankAccount account = contractDetail.runningAccount;
            // Labels are mapped from the account's codes, and the prepaid section's visibility
            // follows the loaded purpose.
            purposeForm.setText(BankAccountPurposeType.get(account.use).getName());
            accountTypeForm.setText(BankAccountType.get(account.type).getName());
            accountNameEdit.setText(account.bankUserName);
            accountNumberEdit.setText(account.bankCardNo);
            accountBankEdit.setText(account.bankName);
            updateAdvanceVisibility(account.use);
        }

        if (contractDetail.advanceChargeAccount != null) {
            OrgBankAccount account = contractDetail.advanceChargeAccount;
            advanceAccountTypeForm.setText(BankAccountType.get(account.type).getName());
            advanceAccountNameEdit.setText(account.bankUserName);
            advanceAccountNumberEdit.setText(account.bankCardNo);
            advanceAccountBankEdit.setText(account.bankName);
        }

        // 已有预付账户且已保存过的预付信息不可再修改
        if (contractDetail.orgTruckAdvanceCharge != null) {
            // Example: an existing prepaid account with a saved charge (id set) locks that charge;
            // a charge with no id, or no prepaid account at all, stays editable when the screen
            // is.
            contractDetail.orgTruckAdvanceCharge.mCanModify =
                    (contractDetail.advanceChargeAccount == null
                            || contractDetail.orgTruckAdvanceCharge.id == null) && canModify;
        }
        if (contractDetail.advanceCharge != null) {
            contractDetail.advanceCharge.mCanModify =
                    (contractDetail.advanceChargeAccount == null
                            || contractDetail.advanceCharge.id == null) && canModify;
        }
        // Always passes PLATFORM, so the form shows the platform charge even when an enterprise
        // charge was loaded; the enterprise charge is shown once the business-type picker selects
        // a non-platform type.
        applyAdvanceCharge(contractDetail.advanceCharge,
                contractDetail.orgTruckAdvanceCharge, AdvanceBusinessType.PLATFORM);
    }

    @Override
    public void showFiles(String fileType, List<GeneralFileInfo> files, boolean canUpload) {
        // The _org types share the grids of their platform counterparts and unknown types are
        // ignored; the adapter's second argument is the inverse of canUpload.
        GasGridFileAdapter adapter;
        switch (fileType) {
            case "license":
                adapter = licenseAdapter;
                break;
            case "advance_license":
                adapter = businessLicenseAdapter;
                break;
            case "advance_protocol":
                adapter = protocolAdapter;
                break;
            case "advance_license_org":
                adapter = businessLicenseAdapter;
                break;
            case "advance_protocol_org":
                adapter = protocolAdapter;
                break;
            default:
                return;
        }

        adapter.setFiles(files, !canUpload);
    }

    @Override
    public void chooseFile() {
        // Shows a success toast, closes the progress dialog if it exists and leaves the screen.
        MessageToastFactory.getInstance().show(R.string.gs_update_success);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        finish();
    }

    @Override
    public void submitContract() {
        // Shows the shared progress dialog with an empty message.
        ensureProgressDialog();
        progressDialog.setMessage("");
        progressDialog.show();
    }

    @Override
    public void showLoading() {
        // Shows the upload-failure toast without touching the progress dialog.
        MessageToastFactory.getInstance().show(R.string.gas_upload_failed);
    }

    @Override
    public void hideLoading() {
        // Reuses the shared progress dialog with the uploading message.
        ensureProgressDialog();
        progressDialog.setMessage(getString(R.string.gas_uploading));
        progressDialog.show();
    }

    @Override
    public void showEmptyState() {
        // Reuses the shared progress dialog with the retrying message.
        ensureProgressDialog();
        progressDialog.setMessage(getString(R.string.gas_upload_retrying));
        progressDialog.show();
    }

    @Override
    public void hideEmptyState() {
        // Hides only a dialog that exists and is showing, and skips the call while the activity is
        // finishing.
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.hide();
        }
    }

    @Override
    public void refreshFiles() {
        // The dialog object is reused, but each call inflates a fresh content view holding the
        // current name with the cursor at its end, and marks the dialog as not cancelable.
        if (nameDialog == null) {
            nameDialog = new TwoBtnDialog(this, R.style.Dialog_Style);
        }
        View view = LayoutInflater.from(this).inflate(R.layout
                .contract_business_name_dialog, null);
        final EditText editText = (EditText) view.findViewById(R.id.et_business_name);
        editText.setText(businessNameView.getText());
        editText.setSelection(businessNameView.getText().length());
        nameDialog.setCustomContentView(view);
        nameDialog.setTitleVisibility(View.GONE);
        nameDialog.setLeftButtonText(R.string.gas_cancel);
        nameDialog.setRightButtonText(R.string.gas_ok);
        nameDialog.setCancelable(false);
        nameDialog.setDialogListener(new AbstractDialogClickListener() {
            @Override
            public void onLeftClick(AbsWLQQDialog dialog, View view) {
                // Cancelling while the field is empty also finishes the screen.
                nameDialog.dismiss();
                if (StringUtil.isEmpty(editText.getText().toString())) {
                    finish();
                }
            }

            @Override
            public void onRightClick(AbsWLQQDialog dialog, View view) {
                // The trimmed name is shown even when empty; an empty name shows a toast and calls
                // refreshFiles again, which swaps in a new content view, while show is skipped if
                // the dialog is still showing. A non-empty name is saved under the "enterprise"
                // group and passed to the presenter's loadOrgInfo.
                String businessName = editText.getText().toString().trim();
                businessNameView.setText(businessName);
                if (StringUtil.isEmpty(businessName)) {
                    MessageToastFactory.getInstance().show(R.string.gas_business_license_name_empty);
                    refreshFiles();
                    return;
                }

                ContractTextBinder.saveValue("enterprise", "organizeName", businessName);
                contractPresenter.loadOrgInfo(businessName);
            }
        });
        if (!nameDialog.isShowing()) {
            nameDialog.show();
        }
    }
}
