/*
 * Drives a wallet application form: it wraps the views under the given root, fills them from a
 * WalletApplyDetailsModel in bindModel, and validates and copies them back in fillModel. The
 * region pickers, the branch-bank picker and the two picture uploaders report back through
 * onActivityResult, which the hosting activity must forward; results are routed by request code
 * into the org or bank region fields or the chosen branch bank. The bank list is fetched once
 * during view setup and fills the bank selector. A chosen branch bank is tied to the bank code and
 * bank county current when it was picked, and is dropped if either changes later. The editable
 * flag set by bindModel also blocks the picker clicks.
 */
package com.solnorix.plugin.gasstation.admin.wallet.applydetails;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.host.region.Region;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.DateField;
import com.solnorix.plugin.gasstation.admin.wallet.activity.WalletSelectBranchBankActivity;
import com.solnorix.plugin.gasstation.admin.wallet.request.BankListRequest;
import com.solnorix.plugin.gasstation.admin.wallet.model.BankCode;
import com.solnorix.plugin.gasstation.admin.wallet.model.BranchBankModel;
import com.solnorix.plugin.gasstation.admin.wallet.model.ExpiryDateType;
import com.solnorix.plugin.gasstation.admin.wallet.model.WalletApplyDetailsModel;
import com.solnorix.plugin.gasstation.cityselector.llt.RegionRepository;
import com.solnorix.plugin.gasstation.cityselector.llt.RegionSelectActivity;
import com.solnorix.plugin.gasstation.cityselector.llt.model.LLTRegion;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * All form state lives in instance fields; views are looked up once in initViews, and bindModel
 * and fillModel then read and write the same field objects.
 */
public class WalletApplyDetailsForm extends WalletFormBase {

    /**
     * Item labels shared by both validity-type choosers; the choosers hide their date rows for
     * index 0, so this array's order decides which choice counts as permanent.
     */
    private static final String[] expiryDateNames = ExpiryDateType.getNames();

    /**
     * Request codes passed to the pickers and matched in onActivityResult; every result is also
     * handed to both picture views before this routing happens.
     */
    private static final int REQUEST_ORG_REGION = 1001;
    private static final int REQUEST_BANK_REGION = 1002;
    private static final int REQUEST_BRANCH_BANK = 1003;

    /**
     * Starts true so a fresh form accepts clicks; bindModel replaces it with the model's canModify
     * result, and the region and branch-bank click handlers check it before opening a picker.
     */
    private boolean editable = true; // 是否可编辑

    // 基础信息
    private EditText walletNameInput, businessNoInput;
    //营业执照有效期
    private ChoiceField businessLicenseTimeType;
    /**
     * Read by fillModel only when the license validity type is UN_FOREVER; otherwise any text in
     * them is neither checked nor copied.
     */
    private DateField businessLicenseStartTime, businessLicenseEndTime;
    /**
     * Rows shown or hidden by the validity-type chooser; they are assigned after the chooser is
     * built and must be set before the first selection.
     */
    private View businessLicenseStartLayout, businessLicenseEndLayout;
    //法人姓名
    private EditText legalPersonNameInput;
    //法人证件号码
    private EditText legalPersonIdCardInput;
    private ChoiceField legalPersonIdCardType;
    /**
     * Read by fillModel only for an UN_FOREVER ID card type, like the license dates.
     */
    private DateField legalPersonIdCardStartTime, legalPersonIdCardEndTime;
    private View legalPersonIdCardStartLayout, legalPersonIdCardEndLayout;
    //法人电话号码
    private EditText legalPersonPhoneInput;
    //机构地址
    private TextView legalPersonAddressView;
    /**
     * Filled by onRegionChosen or restoreOrgRegion; fillModel needs all three non-null and writes
     * their codes as strings.
     */
    private LLTRegion orgCountyRegion, orgCityRegion, orgProvinceRegion;
    //法人详细地址
    private EditText legalPersonAddressInput;
    //经营范围
    private EditText businessScopeInput;
    //银行账户
    private EditText bankAccountNameInput;
    private TextView bankNameView;
    private ChoiceField bankNameSelector;
    private TextView branchBankNameView;
    private EditText bankAccountNoInput;

    /**
     * Starts empty so the range check in the bank selector callback rejects picks until the list
     * arrives; replaced wholesale on each non-empty response, and its order matches the selector
     * items.
     */
    private List<BankCode> bankCodes = new ArrayList<>();
    /**
     * Set by the selector, or by bindModel where only the stored code is known and the name is
     * empty.
     */
    private BankCode selectedBankCode;
    /**
     * bankCountyRegion together with selectedBankCode is what the branch-bank picker is launched
     * with.
     */
    private LLTRegion bankProvinceRegion, bankCityRegion, bankCountyRegion;
    /**
     * Holds the bank code and county code in force when the branch bank was last picked; only the
     * code fields are written, in place, and clearBranchBankIfChanged compares against them.
     */
    private final BankCode bankCodeSnapshot = new BankCode();
    private final LLTRegion bankCountySnapshot = new LLTRegion();
    private TextView bankProvinceView;
    /**
     * Required by fillModel; set to null when the bank or county changes after the pick.
     */
    private BranchBankModel selectedBranchBank;

    private UploadPictureCommonView businessLicensePicView, accountLicensePicView;

    /**
     * Drops the chosen branch bank when the current bank code or bank county differs from the
     * snapshot of the last branch pick; does nothing until both a bank and a county exist.
     * Example: branch picked under bank code "A" and county 100, then the county becomes 200, so
     * the label is emptied and fillModel stops until a new branch is picked.
     */
    private void clearBranchBankIfChanged() {
        if (selectedBankCode != null && bankCountyRegion != null
                && (!selectedBankCode.code.equals(bankCodeSnapshot.code)
                    || bankCountyRegion.code != bankCountySnapshot.code)) { // 防止意外提交之前选择的银行
            branchBankNameView.setText("");
            selectedBranchBank = null;
        }
    }

    /**
     * Returns quietly when the intent or its extra is missing, leaving the previous branch choice
     * in place.
     */
    private void onBranchBankChosen(Intent data) {
        if (data == null) {
            return;
        }
        if (!data.hasExtra("ChoiceBranchBank")) {
            return;
        }
        BranchBankModel branchBankModel = (BranchBankModel) data.getSerializableExtra("ChoiceBranchBank");
        branchBankNameView.setText(branchBankModel.bankBranchName);
        selectedBranchBank = branchBankModel;
        // Snapshot taken now from the bank and county the picker was launched with, which the
        // click handler required to be set, so a later change can be detected.
        bankCountySnapshot.code = bankCountyRegion.code;
        bankCodeSnapshot.code = selectedBankCode.code;
    }

    /**
     * Reads up to three levels from the result extras, storing each into the org or bank set
     * chosen by the flag, and builds the label by appending each name unless it equals the text
     * built so far. Example: province "P", city "P", county "C" gives "PC"; "P", "Q", "C" gives
     * "PQC". A level absent from the intent leaves the earlier stored region of that level
     * untouched.
     */
    private void onRegionChosen(Intent data, boolean orgRegion) {
        if (data == null) {
            return;
        }
        String regionName = "";
        if (data.hasExtra("select_province")) {
            LLTRegion provinceRegion = (LLTRegion) data.getSerializableExtra("select_province");
            regionName += provinceRegion.name;
            if (orgRegion) {
                orgProvinceRegion = provinceRegion;
            } else {
                bankProvinceRegion = provinceRegion;
            }
        }
        if (data.hasExtra("select_city")) {
            LLTRegion cityRegion = (LLTRegion) data.getSerializableExtra("select_city");
            // The comparison is against the whole accumulated text, so a city whose name equals
            // the province name alone is not repeated.
            if (!regionName.equals(cityRegion.name)) {
                regionName += cityRegion.name;
            }
            if (orgRegion) {
                orgCityRegion = cityRegion;
            } else {
                bankCityRegion = cityRegion;
            }
        }
        if (data.hasExtra("select_area")) {
            LLTRegion areaRegion = (LLTRegion) data.getSerializableExtra("select_area");
            if (!regionName.equals(areaRegion.name)) {
                regionName += areaRegion.name;
            }
            if (orgRegion) {
                orgCountyRegion = areaRegion;
            } else {
                bankCountyRegion = areaRegion;
            }
        }
        (orgRegion ? legalPersonAddressView : bankProvinceView).setText(regionName);
    }

    public WalletApplyDetailsForm(Activity activity, View root) {
        super(activity, root);
    }

    /**
     * Shows the "please input" message with the field name taken from the given string resource
     * id.
     */
    private void toastPleaseInput(int inputTip) {
        MessageToastFactory.getInstance().show(getString(R.string.gas_please_input, getString(inputTip)));
    }

    /**
     * Shows the "please choose" message, built the same way as toastPleaseInput.
     */
    private void toastPleaseChoice(int option) {
        MessageToastFactory.getInstance().show(getString(R.string.gas_please_choice_check, getString(option)));
    }

    @Override
    protected void initViews(View root) {
        // Each helper looks up its own views; initBankAccountViews also starts the bank list
        // request, so the bank selector may be filled in after the form is already shown.
        businessNoInput = root.findViewById(R.id.et_business_numbers);
        walletNameInput = root.findViewById(R.id.et_business_wallet_name); //营业执照名称
        initBusinessLicenseViews(root);
        initLegalPersonViews(root);
        initOrgAddressView(root);
        initBankAccountViews(root);
        initBankProvinceView(root);
        initLicensePicViews(root);
    }

    private void initBusinessLicenseViews(View root) {
        TextView businessLicenseTimeTypeView = root.findViewById(R.id.tv_business_license_time_type);
        // Chooser that starts on the non-permanent label and is required; picking index 0 hides
        // both license date rows and any other index shows them.
        businessLicenseTimeType = (ChoiceField) new ChoiceField(root.findViewById(R.id.ll_business_license_time_type),
                businessLicenseTimeTypeView, ExpiryDateType.UN_FOREVER.getName()) {
            @Override
            public void onItemSelected(int index) {
                super.onItemSelected(index);
                if (index == 0) { // 永久
                    businessLicenseStartLayout.setVisibility(View.GONE);
                    businessLicenseEndLayout.setVisibility(View.GONE);
                } else { // 非永久
                    businessLicenseStartLayout.setVisibility(View.VISIBLE);
                    businessLicenseEndLayout.setVisibility(View.VISIBLE);
                }
            }
        }.setItems(expiryDateNames).setLabel(getString(R.string.gas_account_type)).setAllowEmpty(false);

        businessLicenseStartLayout = root.findViewById(R.id.ll_business_license_start_time);
        businessLicenseEndLayout = root.findViewById(R.id.ll_business_license_end_time);
        // Both dates are marked required, but fillModel checks them only for the non-permanent
        // type.
        businessLicenseStartTime = (DateField) new DateField(businessLicenseStartLayout,
                root.findViewById(R.id.tv_business_license_start_time), null) //营业执照有效期-开始
                .setLabel(getString(R.string.gas_business_license_time_start))
                .setAllowEmpty(false);
        businessLicenseEndTime = (DateField) new DateField(businessLicenseEndLayout,
                root.findViewById(R.id.tv_business_license_end_time), null) //营业执照有效期-结束
                .setLabel(getString(R.string.gas_business_license_time_end))
                .setAllowEmpty(false);
    }

    private void initLegalPersonViews(View root) {
        legalPersonNameInput = root.findViewById(R.id.et_gas_legal_person_name);
        legalPersonIdCardInput = root.findViewById(R.id.tv_gas_legal_person_id_card);
        TextView legalPersonIdCardTypeView = root.findViewById(R.id.tv_gas_legal_person_id_card_type);
        // Same arrangement as the license chooser: index 0 hides the ID card date rows, any other
        // index shows them.
        legalPersonIdCardType = (ChoiceField) new ChoiceField(root.findViewById(R.id.ll_gas_legal_person_id_card_type),
                legalPersonIdCardTypeView, ExpiryDateType.UN_FOREVER.getName()) {
            @Override
            public void onItemSelected(int index) {
                super.onItemSelected(index);
                if (index == 0) { // 永久
                    legalPersonIdCardStartLayout.setVisibility(View.GONE);
                    legalPersonIdCardEndLayout.setVisibility(View.GONE);
                } else { // 非永久
                    legalPersonIdCardStartLayout.setVisibility(View.VISIBLE);
                    legalPersonIdCardEndLayout.setVisibility(View.VISIBLE);
                }
            }
        }.setItems(expiryDateNames).setLabel(getString(R.string.gas_legal_person_id_card_type)).setAllowEmpty(false);

        legalPersonIdCardStartLayout = root.findViewById(R.id.ll_gas_legal_person_id_card_start_time);
        legalPersonIdCardEndLayout = root.findViewById(R.id.ll_gas_legal_person_id_card_end_time);
        // Required start and end dates of the ID card, checked by fillModel only for the
        // non-permanent type.
        legalPersonIdCardStartTime = (DateField) new DateField(legalPersonIdCardStartLayout,
                root.findViewById(R.id.tv_gas_legal_person_id_card_start_time), null)
                .setLabel(getString(R.string.gas_legal_person_id_card_start_time))
                .setAllowEmpty(false);
        legalPersonIdCardEndTime = (DateField) new DateField(legalPersonIdCardEndLayout,
                root.findViewById(R.id.tv_gas_legal_person_id_card_end_time), null)
                .setLabel(getString(R.string.gas_legal_person_id_card_end_time))
                .setAllowEmpty(false);

        legalPersonPhoneInput = root.findViewById(R.id.tv_gas_legal_person_phone_no); //法人电话号码
        legalPersonAddressInput = root.findViewById(R.id.tv_gas_legal_person_address_details); //法人详细地址
        businessScopeInput = root.findViewById(R.id.et_gas_legal_person_scope_of_operation); // 经营范围
    }

    private void initOrgAddressView(View root) {
        LinearLayout addressLayout = root.findViewById(R.id.ll_gas_legal_person_address);
        legalPersonAddressView = root.findViewById(R.id.tv_gas_legal_person_address);

        // Opens the region picker for the org address only while editable; the choice returns
        // under REQUEST_ORG_REGION.
        addressLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (editable) {
                    RegionSelectActivity.start(activity, REQUEST_ORG_REGION, 3);
                }
            }
        });
    }

    /**
     * Looks up the stored province, city and county through RegionRepository and rebuilds the
     * LLTRegion objects and label from them. If any of the three lookups returns null nothing
     * changes, so earlier regions and label are kept.
     */
    private void restoreOrgRegion(WalletApplyDetailsModel walletApplyDetails) {
        Region rawProvinceRegion = RegionRepository.findRegion(walletApplyDetails.orgProvince);
        Region rawCityRegion = RegionRepository.findRegion(walletApplyDetails.orgCity);
        Region rawCountyRegion = RegionRepository.findRegion(walletApplyDetails.orgCounty);
        if (rawProvinceRegion == null || rawCityRegion == null || rawCountyRegion == null) {
            return;
        }

        String text = "";
        orgProvinceRegion = new LLTRegion(rawProvinceRegion.id, rawProvinceRegion.parent, rawProvinceRegion.name);
        text += rawProvinceRegion.name;
        orgCityRegion = new LLTRegion(rawCityRegion.id, rawCityRegion.parent, rawCityRegion.name);
        // Same name deduplication as onRegionChosen, so restored and freshly picked labels read
        // alike.
        if (!text.equals(rawCityRegion.name)) {
            text += rawCityRegion.name;
        }
        orgCountyRegion = new LLTRegion(rawCountyRegion.id, rawCountyRegion.parent, rawCountyRegion.name);
        if (!text.equals(rawCountyRegion.name)) {
            text += rawCountyRegion.name;
        }
        legalPersonAddressView.setText(text);
    }

    private void initBankProvinceView(View root) {
        LinearLayout addressLayout = root.findViewById(R.id.ll_gas_wallet_account_bank_province);
        bankProvinceView = root.findViewById(R.id.tv_gas_wallet_account_bank_province);

        // Opens the region picker for the bank address only while editable; the result returns
        // under REQUEST_BANK_REGION and can clear the branch bank.
        addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editable) {
                    RegionSelectActivity.start(activity, REQUEST_BANK_REGION, 3);
                }
            }
        });
    }

    /**
     * Restores the bank region the same way as restoreOrgRegion; the branch-bank snapshot is not
     * touched here.
     */
    private void restoreBankRegion(WalletApplyDetailsModel walletApplyDetails) {
        Region rawProvinceRegion = RegionRepository.findRegion(walletApplyDetails.bankProvince);
        Region rawCityRegion = RegionRepository.findRegion(walletApplyDetails.bankCity);
        Region rawCountyRegion = RegionRepository.findRegion(walletApplyDetails.bankCounty);
        if (rawProvinceRegion == null || rawCityRegion == null || rawCountyRegion == null) {
            return;
        }

        String text = "";
        bankProvinceRegion = new LLTRegion(rawProvinceRegion.id, rawProvinceRegion.parent, rawProvinceRegion.name);
        text += rawProvinceRegion.name;
        bankCityRegion = new LLTRegion(rawCityRegion.id, rawCityRegion.parent, rawCityRegion.name);
        if (!text.equals(rawCityRegion.name)) {
            text += rawCityRegion.name;
        }
        bankCountyRegion = new LLTRegion(rawCountyRegion.id, rawCountyRegion.parent, rawCountyRegion.name);
        if (!text.equals(rawCountyRegion.name)) {
            text += rawCountyRegion.name;
        }
        bankProvinceView.setText(text);
    }

    private void initBankAccountViews(View root) {
        bankAccountNameInput = root.findViewById(R.id.et_gas_wallet_account_name); //银行账户名称
        bankNameView = root.findViewById(R.id.et_gas_wallet_account_bank);
        branchBankNameView = root.findViewById(R.id.et_gas_wallet_account_bank_child_name);
        bankAccountNoInput = root.findViewById(R.id.et_gas_wallet_account_no); //银行账户号码

        //银行名称
        View bankNameLayout = root.findViewById(R.id.ll_gas_wallet_account_bank);
        // Selector starts with no items; an index outside bankCodes is ignored, so nothing gets
        // selected before the list has loaded.
        bankNameSelector = new ChoiceField(bankNameLayout, bankNameView, "") {
            @Override
            public void onItemSelected(int index) {
                super.onItemSelected(index);
                if (index >= 0 && index < bankCodes.size()) {
                    selectedBankCode = bankCodes.get(index);
                    // A new bank may invalidate the branch bank chosen under the old one.
                    clearBranchBankIfChanged();
                }
            }
        };
        // Items stay empty until BankListRequest succeeds with a non-empty list.
        bankNameSelector.setItems(new String[]{}).setLabel(getString(R.string.gas_wallet_account_bank)).setAllowEmpty(false);

        // Launches the branch-bank picker only while editable and only with both a bank and a bank
        // county chosen; the bank is checked first and each gap gets its own toast.
        root.findViewById(R.id.ll_branch_bank_name).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!editable) {
                    return;
                }
                if (selectedBankCode == null) {
                    MessageToastFactory.getInstance().show(getString(R.string.gas_please_choice_check, getString(R.string.gas_wallet_account_bank)));
                    return;
                }
                if (bankCountyRegion == null) {
                    MessageToastFactory.getInstance().show(getString(R.string.gas_please_choice_check, getString(R.string.gas_wallet_account_bank_province)));
                    return;
                }
                // The county code is passed as a string alongside the bank code, so the picker
                // lists branches of that bank in that county.
                WalletSelectBranchBankActivity.start(activity, REQUEST_BRANCH_BANK,
                        selectedBankCode.code, String.valueOf(bankCountyRegion.code));
            }
        });

        // On a non-empty result, replaces bankCodes and rebuilds the selector labels in the same
        // order so selector indexes map straight into bankCodes; an empty result keeps the
        // previous list.
        startRequest(new BankListRequest() {
            @Override
            public void onSucceed(List<BankCode> bankCodeList) {
                super.onSucceed(bankCodeList);
                if (CollectionsUtil.isEmpty(bankCodeList)) {
                    return;
                }
                bankCodes = bankCodeList;
                String[] items = new String[bankCodes.size()];
                for (int i = 0; i < bankCodes.size(); i++) {
                    items[i] = bankCodes.get(i).name;
                }
                bankNameSelector.setItems(items);
            }
        });
    }

    private void initLicensePicViews(View root) {
        businessLicensePicView = root.findViewById(R.id.uc_gas_wallet_business_license_pic); //营业执照
        accountLicensePicView = root.findViewById(R.id.uc_gas_company_account_licence_pic); //开户许可证
        // Each upload view accepts at most one picture, with upload and the add button enabled.
        businessLicensePicView.setDefaultKind("business_license").setUploadEnabled(true).setMaxCount(1).setShowAddButton(true).reset();
        accountLicensePicView.setDefaultKind("account_license").setUploadEnabled(true).setMaxCount(1).setShowAddButton(true).reset();
    }

    /**
     * Both picture views receive every result, cancelled ones included; only RESULT_OK results are
     * then routed by request code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        businessLicensePicView.onActivityResult(requestCode, resultCode, data);
        accountLicensePicView.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_ORG_REGION) {
            onRegionChosen(data, true);
        } else if (requestCode == REQUEST_BANK_REGION) {
            onRegionChosen(data, false);
            // After a new bank region the branch bank is cleared if the county differs from the
            // one it was picked under.
            clearBranchBankIfChanged();
        } else if (requestCode == REQUEST_BRANCH_BANK) {
            onBranchBankChosen(data);
        }
    }

    /**
     * Copies the model into the views and enables or disables each field according to canModify;
     * it must run after initViews. Regions are restored only when all three levels are found, and
     * the bank and branch selections are rebuilt from stored codes so fillModel can pass without
     * re-picking. The branch-bank snapshots are left as they were.
     */
    public void bindModel(WalletApplyDetailsModel walletApplyDetails) {
        editable = walletApplyDetails.canModify();

        // 基础信息
        businessNoInput.setText(walletApplyDetails.businessLicenceNo);
        businessNoInput.setEnabled(editable);
        String businessLicenceName = walletApplyDetails.businessLicenceName;
        walletNameInput.setText(StringUtil.isBlank(businessLicenceName) ? "" : businessLicenceName);
        walletNameInput.setEnabled(editable);
        // ExpiryDateType.get maps the stored type to its enum, whose display name is shown in the
        // chooser.
        ExpiryDateType businessLicenceType = ExpiryDateType.get(walletApplyDetails.businessLicenceType); //营业执照有效期类型
        businessLicenseTimeType.setText(businessLicenceType.getName());
        businessLicenseTimeType.setEnabled(editable);
        businessLicenseStartTime.setText(walletApplyDetails.businessLicenceStartTime);
        businessLicenseStartTime.setEnabled(editable);
        businessLicenseEndTime.setText(walletApplyDetails.businessLicenceEndTime);
        businessLicenseEndTime.setEnabled(editable);

        // 法人信息
        legalPersonNameInput.setText(walletApplyDetails.corporation);
        legalPersonNameInput.setEnabled(editable);
        legalPersonIdCardInput.setText(walletApplyDetails.idCard);
        legalPersonIdCardInput.setEnabled(editable);
        ExpiryDateType idCardType = ExpiryDateType.get(walletApplyDetails.idCardType); //法人证件号码类型
        legalPersonIdCardType.setText(idCardType.getName());
        legalPersonIdCardType.setEnabled(editable);
        legalPersonIdCardStartTime.setText(walletApplyDetails.idCardStartTime);
        legalPersonIdCardStartTime.setEnabled(editable);
        legalPersonIdCardEndTime.setText(walletApplyDetails.idCardEndTime);
        legalPersonIdCardEndTime.setEnabled(editable);
        legalPersonPhoneInput.setText(walletApplyDetails.bindMobile);
        legalPersonPhoneInput.setEnabled(editable);
        legalPersonAddressInput.setText(walletApplyDetails.addressDetail);
        legalPersonAddressInput.setEnabled(editable);
        businessScopeInput.setText(walletApplyDetails.businessCope);
        businessScopeInput.setEnabled(editable);
        restoreOrgRegion(walletApplyDetails); // 恢复机构信息

        // 银行
        restoreBankRegion(walletApplyDetails); // 恢复银行地址三级信息
        bankAccountNameInput.setText(walletApplyDetails.bankUserName);
        bankAccountNameInput.setEnabled(editable);
        bankNameView.setText(walletApplyDetails.bankName);
        // The account number input is disabled below, like the other text fields.
        bankNameSelector.setEnabled(editable);
        // Rebuilt from the stored code with an empty name, so fillModel can submit that code
        // without the selector being reopened.
        selectedBankCode = new BankCode("", walletApplyDetails.bankCode);
        branchBankNameView.setText(walletApplyDetails.bankBranchName);
        // Rebuilt from the stored branch name and code, so the branch need not be picked again
        // before fillModel.
        selectedBranchBank = new BranchBankModel(walletApplyDetails.bankBranchName, walletApplyDetails.bankBranchCode);
        bankAccountNoInput.setText(walletApplyDetails.bankNo);
        bankAccountNoInput.setEnabled(editable);

        // 证件照片
        businessLicensePicView.setImageUrls(walletApplyDetails.businessLicenceImgs, editable);
        accountLicensePicView.setImageUrls(walletApplyDetails.accountLicenceImgs, editable);
    }

    /**
     * Validates in form order and stops at the first failure with a toast, returning false; values
     * checked before the failure are already written into the model, so a false result leaves it
     * partly updated. Returns true once every required value is copied.
     */
    public boolean fillModel(WalletApplyDetailsModel walletApplyDetails) {
        // 基础信息
        String businessLicenceName = walletNameInput.getText().toString();
        if (StringUtil.isBlank(businessLicenceName)) {
            toastPleaseInput(R.string.gas_business_license_name);
            return false;
        }
        walletApplyDetails.businessLicenceName = businessLicenceName;
        String businessLicenceNo = businessNoInput.getText().toString();
        if (StringUtil.isBlank(businessLicenceNo)) {
            toastPleaseInput(R.string.gas_business_license_no);
            return false;
        }
        walletApplyDetails.businessLicenceNo = businessLicenceNo;

        // The type is read back from the chooser's text; for a permanent type no dates are checked
        // or written, so the model keeps whatever dates it already had.
        ExpiryDateType businessLicenceType = ExpiryDateType.get(businessLicenseTimeType.getText());
        walletApplyDetails.businessLicenceType = businessLicenceType.getType();
        if (ExpiryDateType.UN_FOREVER == businessLicenceType) {
            String businessLicenceStartTime = businessLicenseStartTime.getText();
            if (StringUtil.isBlank(businessLicenceStartTime)) {
                toastPleaseChoice(R.string.gas_business_license_time_start);
                return false;
            }
            walletApplyDetails.businessLicenceStartTime = businessLicenceStartTime;

            String businessLicenceEndTime = businessLicenseEndTime.getText();
            if (StringUtil.isBlank(businessLicenceEndTime)) {
                toastPleaseInput(R.string.gas_business_license_time_end);
                return false;
            }
            walletApplyDetails.businessLicenceEndTime = businessLicenceEndTime;
        }

        // 法人信息
        String corporation = legalPersonNameInput.getText().toString();
        if (StringUtil.isBlank(corporation)) {
            toastPleaseInput(R.string.gas_legal_person_name);
            return false;
        }
        walletApplyDetails.corporation = corporation;
        String idCard = legalPersonIdCardInput.getText().toString();
        if (StringUtil.isBlank(idCard)) {
            toastPleaseInput(R.string.gas_legal_person_id_card);
            return false;
        }
        walletApplyDetails.idCard = idCard;

        // Same rule as the license type: ID card dates are required and copied only for
        // UN_FOREVER.
        ExpiryDateType idCardType = ExpiryDateType.get(legalPersonIdCardType.getText());
        walletApplyDetails.idCardType = idCardType.getType();
        if (ExpiryDateType.UN_FOREVER == idCardType) {
            String idCardStartTime = legalPersonIdCardStartTime.getText();
            if (StringUtil.isBlank(idCardStartTime)) {
                toastPleaseChoice(R.string.gas_legal_person_id_card_start_time);
                return false;
            }
            walletApplyDetails.idCardStartTime = idCardStartTime;

            String idCardEndTime = legalPersonIdCardEndTime.getText();
            if (StringUtil.isBlank(idCardEndTime)) {
                toastPleaseChoice(R.string.gas_legal_person_id_card_end_time);
                return false;
            }
            walletApplyDetails.idCardEndTime = idCardEndTime;
        }
        String bindMobile = legalPersonPhoneInput.getText().toString();
        // Rejects blank input or fewer than 11 characters, so a ten-character entry fails while
        // any longer entry passes; the characters themselves are not checked here.
        if (StringUtil.isBlank(bindMobile) || bindMobile.length() < 11) {
            // 手机号码不合法，该项必填
            toastPleaseInput(R.string.gas_legal_person_phone_no);
            return false;
        }
        walletApplyDetails.bindMobile = bindMobile;

        // 机构信息
        if (orgCountyRegion == null) {
            toastPleaseChoice(R.string.gas_legal_person_address);
            return false;
        }
        walletApplyDetails.orgCounty = String.valueOf(orgCountyRegion.code);
        if (orgProvinceRegion == null) {
            toastPleaseChoice(R.string.gas_legal_person_address);
            return false;
        }
        walletApplyDetails.orgProvince = String.valueOf(orgProvinceRegion.code);
        if (orgCityRegion == null) {
            toastPleaseChoice(R.string.gas_legal_person_address);
            return false;
        }
        walletApplyDetails.orgCity = String.valueOf(orgCityRegion.code);
        String addressDetail = legalPersonAddressInput.getText().toString();
        if (StringUtil.isBlank(addressDetail)) {
            toastPleaseInput(R.string.gas_legal_person_address_details);
            return false;
        }
        walletApplyDetails.addressDetail = addressDetail;
        String businessCope = businessScopeInput.getText().toString();
        if (StringUtil.isBlank(businessCope)) {
            toastPleaseChoice(R.string.gas_legal_person_scope_of_operation);
            return false;
        }
        walletApplyDetails.businessCope = businessCope;

        // 银行信息
        String bankUserName = bankAccountNameInput.getText().toString();
        if (StringUtil.isBlank(bankUserName)) {
            toastPleaseInput(R.string.gas_wallet_account_name);
            return false;
        }
        walletApplyDetails.bankUserName = bankUserName;
        // After bindModel this is never null, since it is rebuilt from the stored code even when
        // that code is empty.
        if (selectedBankCode == null) {
            toastPleaseInput(R.string.gas_wallet_account_bank);
            return false;
        }
        walletApplyDetails.bankCode = selectedBankCode.code;
        if (bankCountyRegion == null) {
            toastPleaseChoice(R.string.gas_wallet_account_bank_province);
            return false;
        }
        // Bank region is checked county, province, city, mirroring the org address checks.
        walletApplyDetails.bankCounty = String.valueOf(bankCountyRegion.code);
        if (bankProvinceRegion == null) {
            toastPleaseChoice(R.string.gas_wallet_account_bank_province);
            return false;
        }
        walletApplyDetails.bankProvince = String.valueOf(bankProvinceRegion.code);
        if (bankCityRegion == null) {
            toastPleaseChoice(R.string.gas_wallet_account_bank_province);
            return false;
        }
        walletApplyDetails.bankCity = String.valueOf(bankCityRegion.code);
        // Null after a bank or county change until a new branch is picked, which blocks
        // submission.
        if (selectedBranchBank == null) {
            toastPleaseInput(R.string.gas_wallet_account_bank_child_name);
            return false;
        }
        walletApplyDetails.bankBranchName = selectedBranchBank.bankBranchName;
        walletApplyDetails.bankBranchCode = selectedBranchBank.bankBranchCode;
        String bankNo = bankAccountNoInput.getText().toString();
        if (StringUtil.isBlank(bankNo)) {
            toastPleaseInput(R.string.gas_wallet_account_no);
            return false;
        }
        walletApplyDetails.bankNo = bankNo;

        // 证件照片
        List<String> businessLicenseImgs = businessLicensePicView.getPicUrlStrs();
        if (CollectionsUtil.isEmpty(businessLicenseImgs)) {
            toastPleaseChoice(R.string.gas_wallet_business_license_pic);
            return false;
        }
        walletApplyDetails.businessLicenceImgs = businessLicenseImgs;
        walletApplyDetails.accountLicenceImgs = accountLicensePicView.getPicUrlStrs();

        return true;
    }
}
