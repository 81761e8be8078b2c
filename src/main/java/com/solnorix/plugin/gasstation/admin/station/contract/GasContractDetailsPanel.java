/*
 * Binds the gas-station contract details form. Its parts are a company chooser, an account-type
 * choice and seven picture upload views. Choosing the account type switches between the public and
 * private account sections and retitles the two legal-person ID card uploads. The save button runs
 * validate on the shared model, which copies values into the model in a fixed order and stops at
 * the first missing item with a toast naming it. The host activity has to forward
 * onActivityResult, so the chosen company and picked pictures arrive. It also has to forward
 * cancelAll, so both sections' requests are cancelled.
 */
package com.solnorix.plugin.gasstation.admin.station.contract;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.model.GasContractDetailsModel;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceField;
import com.solnorix.plugin.gasstation.admin.vat.activity.VATChoiceCompanyListActivity;
import com.solnorix.plugin.gasstation.admin.vat.model.VATCompanyModel;
import com.solnorix.plugin.gasstation.admin.wallet.model.AccountType;
import com.solnorix.plugin.gasstation.base.RequestManager;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.List;

/**
 * 油站合同资料面板
 */
public class GasContractDetailsPanel extends RequestManager {
    private final boolean editable;

    private GasContractDetailsHeader publicAccountSection;
    private GasContractDetailsFooter privateAccountSection;
    private TextView idCardFrontTitleView;
    private TextView idCardBackTitleView;
    private UploadPictureCommonView idCardFrontPics;
    private UploadPictureCommonView idCardBackPics;
    /**
     * One model instance is reused by every save. validate writes into it field by field, so
     * values from an earlier attempt stay in it.
     */
    private GasContractDetailsModel model = new GasContractDetailsModel();
    private TextView businessNameView;
    private TextView accountTypeView;
    private UploadPictureCommonView businessLicensePics;
    private UploadPictureCommonView supplementaryPics;
    private UploadPictureCommonView fuelLicencePics;
    private UploadPictureCommonView vatPics;
    private UploadPictureCommonView otherDataPics;
    private View saveButton;
    /**
     * Set only from the company chooser's result in onActivityResult. While null, validate fails
     * at its first check.
     */
    private VATCompanyModel selectedCompany;
    private final Activity activity;
    private ChoiceField accountTypeField;

    public GasContractDetailsPanel(Activity activity, View rootView, long orgId, boolean editable) {
        this.activity = activity;
        this.editable = editable;
        initViews(rootView);
    }

    /**
     * Position 0 selects the public account and any other position the private one. For example,
     * position 1 shows the private ID card titles, hides publicAccountSection and shows
     * privateAccountSection.
     */
    private void updateAccountType(int position) {
        //0 为对公账户
        int legalPersonIdTitle = position == 0 ? R.string.gas_legal_person_id_card_positive_pic : R.string.gas_private_legal_person_id_card_positive_pic;
        int legalPersonIdBackTitle = position == 0 ? R.string.gas_legal_person_id_card_back_pic : R.string.gas_private_legal_person_id_card_back_pic;
        idCardFrontTitleView.setText(legalPersonIdTitle);
        idCardBackTitleView.setText(legalPersonIdBackTitle);
        publicAccountSection.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        privateAccountSection.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * The checks run in order: company, account-type section, ID card front, ID card back,
     * business licence, supplementary agreement and fuel licence. The model is filled as each
     * check passes, so a failure leaves the earlier fields already written. The VAT and other-data
     * pictures are not checked or copied.
     */
    private boolean validate(GasContractDetailsModel model) {
        if (selectedCompany == null) {
            showErrorTip(R.string.gas_company_title);
            return false;
        }

        model.orgId = selectedCompany.companyId;

        // The account type is looked up from the field's displayed text. Any type other than
        // PUBLIC is validated by the private section.
        AccountType accountType = AccountType.get(accountTypeField.getText());
        model.accountType = accountType.getType();

        if (AccountType.PUBLIC == accountType) {
            if (!publicAccountSection.isValid(model)) {
                return false;
            }
        } else {
            if (!privateAccountSection.isValid(model)) {
                return false;
            }
        }

        List<String> idCardFrontImgs = idCardFrontPics.getPicUrlStrs();
        if (CollectionsUtil.isEmpty(idCardFrontImgs)) {
            // The tips use the ID card titles of the chosen account type.
            showErrorTip(AccountType.PUBLIC == accountType ? R.string.gas_legal_person_id_card_positive_pic : R.string.gas_private_legal_person_id_card_positive_pic);
            return false;
        }
        model.corpIdCardFrontImgs = idCardFrontImgs;

        List<String> idCardBackImgs = idCardBackPics.getPicUrlStrs();
        if (CollectionsUtil.isEmpty(idCardBackImgs)) {
            showErrorTip(AccountType.PUBLIC == accountType ? R.string.gas_legal_person_id_card_back_pic : R.string.gas_private_legal_person_id_card_back_pic);
            return false;
        }
        model.corpIdCardBackImgs = idCardBackImgs;

        List<String> businessLicenceImgs = businessLicensePics.getPicUrlStrs();
        if (CollectionsUtil.isEmpty(businessLicenceImgs)) {
            showErrorTip(R.string.gas_wallet_business_license_pic);
            return false;
        }
        model.businessLicenceImgs = businessLicenceImgs;

        List<String> supplementaryImgs = supplementaryPics.getPicUrlStrs();
        if (CollectionsUtil.isEmpty(supplementaryImgs)) {
            showErrorTip(R.string.gas_contract_supplementary_agreement);
            return false;
        }
        model.contractSupplymentImgs = supplementaryImgs;

        List<String> fuelImgs = fuelLicencePics.getPicUrlStrs();
        if (CollectionsUtil.isEmpty(fuelImgs)) {
            showErrorTip(R.string.gas_fuel_licence);
            return false;
        }
        model.contractFuelLicenceImgs = fuelImgs;
        return true;
    }

    /**
     * Formats the shared "please choose or check" template with the named item's string, so every
     * tip reads the same apart from the item.
     */
    private void showErrorTip(int resId) {
        MessageToastFactory.getInstance().showToastText(getString(R.string.gas_please_choice_check, getString(resId)));
    }

    /**
     * The two sections and the ID card title views must exist before initAccountType, because it
     * calls updateAccountType(0), which uses all four.
     */
    private void initViews(View rootView) {
        publicAccountSection = new GasContractDetailsHeader(activity, rootView.findViewById(R.id.vs_account_public));
        privateAccountSection = new GasContractDetailsFooter(activity, rootView.findViewById(R.id.vs_account_private));
        idCardFrontTitleView = (TextView) rootView.findViewById(R.id.gas_legal_person_id_card_positive_title);
        idCardBackTitleView = (TextView) rootView.findViewById(R.id.gas_legal_person_id_card_back_title);
        initSaveButton(rootView);
        initBusinessName(rootView);
        initAccountType(rootView);
        initUploadViews(rootView);
    }

    private void initBusinessName(View rootView) {
        businessNameView = (TextView) rootView.findViewById(R.id.tv_business_ame);
        // When the panel is not editable, a click does nothing, so the company can't be changed.
        rootView.findViewById(R.id.ll_business_name)
                .setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (editable) {
                            // 1001 is the request code onActivityResult matches when the
                            // company result comes back through the host activity.
                            VATChoiceCompanyListActivity.start(activity, 1001);
                        }
                    }
                });
    }

    private void initAccountType(View rootView) {
        accountTypeView = (TextView) rootView.findViewById(R.id.tv_account_type);

        String[] accountShowNames = AccountType.getNames();
        // Starts on the public account name with setAllowEmpty(false); updateAccountType(0) then
        // sets the views to match without waiting for a selection.
        accountTypeField = (ChoiceField) new ChoiceField(
                rootView.findViewById(R.id.ll_account_type), accountTypeView, AccountType.PUBLIC.getName()) {

            @Override
            public void onItemSelected(int position) {
                // super runs first so the field's own selection handling happens before the views
                // switch account type.
                super.onItemSelected(position);
                updateAccountType(position);
            }
        }.setItems(accountShowNames).setTitle(getString(R.string.gas_account_type)).setAllowEmpty(false);
        updateAccountType(0);
    }

    private void initUploadViews(View rootView) {
        idCardFrontPics = (UploadPictureCommonView) rootView.findViewById(R.id.uc_gas_legal_person_id_card_positive_pic);
        idCardBackPics = (UploadPictureCommonView) rootView.findViewById(R.id.uc_gas_legal_person_id_card_back_pic);
        businessLicensePics = (UploadPictureCommonView) rootView.findViewById(R.id.contract_business_pics);
        supplementaryPics = (UploadPictureCommonView) rootView.findViewById(R.id.contract_business_supplementary);
        fuelLicencePics = (UploadPictureCommonView) rootView.findViewById(R.id.contract_business_fuel_licence);
        vatPics = (UploadPictureCommonView) rootView.findViewById(R.id.contract_value_added_tax);
        otherDataPics = (UploadPictureCommonView) rootView.findViewById(R.id.contract_other_data_pics);

        // Every upload view gets a kind tag, uploading, an add button and a picture limit, then
        // reset. The limits are 1 for each ID card side, 3 each for business and fuel licences, 15
        // for the supplementary agreement, 6 for VAT and 15 for other data.
        idCardFrontPics.setDefaultKind("legal_position")
                .setUploadEnabled(true)
                .setMaxCount(1)
                .setShowAddButton(true)
                .reset();

        idCardBackPics.setDefaultKind("legal_back")
                .setUploadEnabled(true)
                .setMaxCount(1)
                .setShowAddButton(true)
                .reset();

        businessLicensePics.setDefaultKind("contract_licence")
                .setUploadEnabled(true)
                .setMaxCount(3)
                .setShowAddButton(true)
                .reset();

        supplementaryPics.setDefaultKind("contract_supplyment")
                .setUploadEnabled(true)
                .setMaxCount(15)
                .setShowAddButton(true)
                .reset();

        fuelLicencePics.setDefaultKind("contract_fuel_licence")
                .setUploadEnabled(true)
                .setMaxCount(3)
                .setShowAddButton(true)
                .reset();

        vatPics.setDefaultKind("contract_special_ticket")
                .setUploadEnabled(true)
                .setMaxCount(6)
                .setShowAddButton(true)
                .reset();

        otherDataPics.setDefaultKind("contract_other_data")
                .setUploadEnabled(true)
                .setMaxCount(15)
                .setShowAddButton(true)
                .reset();
    }


    /**
     * The host activity hands every result here: 1001 is the company chooser's (one company under
     * "company_name"); the others go to the upload views, so a picked picture reaches its list.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK the intent must carry a VATCompanyModel under "company_name"; its name is
        // shown at once.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            selectedCompany = (VATCompanyModel) data.getSerializableExtra("company_name");
            businessNameView.setText(selectedCompany.companyName);
        }
        // Every upload view receives every result, including the company chooser's, and decides
        // for itself whether it applies.
        idCardFrontPics.onActivityResult(requestCode, resultCode, data);
        idCardBackPics.onActivityResult(requestCode, resultCode, data);
        businessLicensePics.onActivityResult(requestCode, resultCode, data);
        supplementaryPics.onActivityResult(requestCode, resultCode, data);
        fuelLicencePics.onActivityResult(requestCode, resultCode, data);
        vatPics.onActivityResult(requestCode, resultCode, data);
        otherDataPics.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Resolves strings through the activity, formatting any arguments into the resource's
     * template.
     */
    public final String getString(int resId, Object... formatArgs) {
        return activity.getString(resId, formatArgs);
    }

    public void initSaveButton(View rootView) {
        saveButton = rootView.findViewById(R.id.btn_save);
        saveButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A click only runs validate on the shared model; its result is not used here.
                validate(model);
            }
        });
    }

    @Override
    public void cancelAll() {
        // The sections are created in initViews, so the null checks cover a panel whose setup did
        // not finish. Both sections are cancelled before the base class cancels its own requests.
        if (publicAccountSection != null) {
            publicAccountSection.cancelAll();
        }
        if (privateAccountSection != null) {
            privateAccountSection.cancelAll();
        }
        super.cancelAll();
    }

}
