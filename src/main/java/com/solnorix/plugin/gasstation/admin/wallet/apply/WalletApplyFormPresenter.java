/*
 * Drives the wallet application form. It sets up the form's views, optionally loads an existing
 * application to display, and on save gathers the inputs into a model, checks them and submits
 * them. applyDetails is the one model shared by loading, the company list listener, the company
 * picker result and the submit; a loaded response replaces it entirely. canModify, taken from the
 * loaded model, hides the save and add-company buttons, disables the account type chooser and is
 * passed to the company adapter and picture views. The host must forward onActivityResult here and
 * call cancelAll to stop requests.
 */
package com.solnorix.plugin.gasstation.admin.wallet.apply;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceField;
import com.solnorix.plugin.gasstation.admin.vat.activity.VATChoiceCompanyListActivity;
import com.solnorix.plugin.gasstation.admin.vat.model.VATCompanyModel;
import com.solnorix.plugin.gasstation.admin.wallet.adapter.VatCompanyAdapter;
import com.solnorix.plugin.gasstation.admin.wallet.applydetails.PrivateAccountForm;
import com.solnorix.plugin.gasstation.admin.wallet.applydetails.WalletApplyDetailsForm;
import com.solnorix.plugin.gasstation.admin.wallet.listener.WalletChangeListener;
import com.solnorix.plugin.gasstation.admin.wallet.model.AccountType;
import com.solnorix.plugin.gasstation.admin.wallet.model.WalletApplyDetailsModel;
import com.solnorix.plugin.gasstation.admin.wallet.request.SubmitWalletInfoRequest;
import com.solnorix.plugin.gasstation.admin.wallet.request.WalletApplyDetailsRequest;
import com.solnorix.plugin.gasstation.base.RequestManager;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class WalletApplyFormPresenter extends RequestManager {

    private LinearLayout statusDescLayout;
    private TextView statusDescView;
    private View saveButton;
    private TextView reviewerView;
    private VatCompanyAdapter companyListAdapter;
    private View addCompanyButton;
    private ChoiceField accountTypeForm;
    private PrivateAccountForm privateAccountForm;
    private WalletApplyDetailsForm publicAccountForm;

    private UploadPictureCommonView legalFrontPicView;
    private UploadPictureCommonView legalBackPicView;
    private TextView frontTitleView;
    private TextView backTitleView;

    /**
     * Starts as an empty model, so a new application (applyId 0) is filled and submitted from
     * scratch. It is swapped for the server's model when one loads.
     */
    private WalletApplyDetailsModel applyDetails = new WalletApplyDetailsModel();

    /**
     * True by default so a new application is editable; only bindDetails changes it.
     */
    private boolean canModify = true;
    private final Activity activity;

    public WalletApplyFormPresenter(Activity activity, View rootView, long applyId) {
        this.activity = activity;

        // Views are built before any load, so bindDetails finds every field it fills.
        initViews(rootView);

        /** 提交审核的时候applyId=0; 查看或者再次提交审核时候applyId>0 */
        if (applyId > 0) {
            // The dialog is shown before the request starts and dismissed in each of the three
            // outcomes: success, failure and error.
            final ProgressDialog progressDialog = createProgressDialog();
            progressDialog.show();

            WalletApplyDetailsRequest request = new WalletApplyDetailsRequest(activity, null) {
                @Override
                public void onFailure(WlqqTaskResult.Status status, String errorMessage) {
                    super.onFailure(status, errorMessage);
                    progressDialog.dismiss();
                }

                @Override
                public void notifySuccess(WalletApplyDetailsModel response) {
                    super.notifySuccess(response);
                    // Later edits and the save go into this loaded object.
                    applyDetails = response;
                    bindDetails();
                    progressDialog.dismiss();
                }

                @Override
                public void onError(String code, String message) {
                    super.onError(code, message);
                    progressDialog.dismiss();
                }
            };
            // The id becomes the request's only parameter before startRequest runs it.
            request.loadByApplyId(applyId);
            startRequest(request);
        }


    }

    // 将钱包申请信息绑定到界面
    private void bindDetails() {
        // Read first because the buttons, adapter, chooser and picture views below all depend on
        // it.
        canModify = applyDetails.canModify();
        // 显示和审核状态相关的文字信息
        statusDescLayout.setVisibility(View.VISIBLE);
        // Status 6 shows gas_apply_reject in colour ac3 plus a reviewer line. Status 1 shows
        // gas_wallet_submit_again, 2 to 4 show gas_wait_review_pass and 5 shows gas_review_pass.
        // Any other value leaves the text as it was, though the layout is still shown.
        switch (applyDetails.auditStatus) {
            // 展示审核结果
            case 6:
                statusDescView.setGravity(Gravity.START);
                statusDescView.setText(R.string.gas_apply_reject);
                statusDescView.setTextColor(activity.getResources().getColor(R.color.ac3));
                reviewerView.setVisibility(View.VISIBLE);
                // Blank values become empty strings so the formatted line never prints null.
                String auditUserName = StringUtil.isBlank(applyDetails.auditUserName) ? "" : applyDetails.auditUserName;
                String auditTime = StringUtil.isBlank(applyDetails.auditTime) ? "" : applyDetails.auditTime;
                String reason = StringUtil.isBlank(applyDetails.reason) ? "" : applyDetails.reason;
                // Arguments go into the format in the order reason, reviewer, time.
                reviewerView.setText(getFormattedString(R.string.gas_apply_reject_desc, reason, auditUserName, auditTime));
                break;
            case 1:
                statusDescView.setText(R.string.gas_wallet_submit_again);
                break;
            case 2:
            case 3:
            case 4:
                statusDescView.setText(R.string.gas_wait_review_pass);
                break;
            case 5:
                statusDescView.setText(R.string.gas_review_pass);
            default:
                break;
        }

        saveButton.setVisibility(canModify ? View.VISIBLE : View.GONE);

        // 初始化公司列表
        if (!CollectionsUtil.isEmpty(applyDetails.relatedOrgList)) {
            companyListAdapter.setDeletable(canModify);
            companyListAdapter.setData(applyDetails.relatedOrgList);
        }

        addCompanyButton.setVisibility(canModify ? View.VISIBLE : View.GONE);
        // Any type that AccountType.get does not map to PUBLIC is shown with the private form.
        AccountType accountType = AccountType.get(applyDetails.accountType);
        accountTypeForm.setText(accountType.getName());
        accountTypeForm.setEnabled(canModify);
        if (accountType == AccountType.PUBLIC) {
            // 0 selects the public labels and form, and 1 the private ones; updateIdCardLabels
            // takes the same index from the chooser.
            updateIdCardLabels(0);
            publicAccountForm.bindModel(applyDetails);
        } else {
            updateIdCardLabels(1);
            privateAccountForm.showDetails(applyDetails);
        }

        legalFrontPicView.setImageUrls(applyDetails.corpIdCardFrontImgs, canModify);
        legalBackPicView.setImageUrls(applyDetails.corpIdCardBackImgs, canModify);
    }

    /**
     * Switches the ID card picture titles and which account sub-form is visible. Position 0 shows
     * the public form with the legal person titles; any other value shows the private form with
     * its own titles.
     */
    private void updateIdCardLabels(int position) {
        int frontText;
        int backText;
        if (position == 0) {
            frontText = R.string.gas_legal_person_id_card_positive_pic;
            backText = R.string.gas_legal_person_id_card_back_pic;
        } else {
            frontText = R.string.gas_private_legal_person_id_card_positive_pic;
            backText = R.string.gas_private_legal_person_id_card_back_pic;
        }
        frontTitleView.setText(frontText);
        backTitleView.setText(backText);
        publicAccountForm.setVisibility(position == 0? View.VISIBLE : View.GONE);
        privateAccountForm.setVisibility(position == 0? View.GONE : View.VISIBLE);
    }

    /**
     * Copies the form into detailsModel and checks it in this order: company list, account
     * sub-form, front ID picture, back ID picture. It returns true only when all four pass. A
     * false from a sub-form returns at once without a toast here; the other failures show one
     * toast naming the first missing item. Fields are written as each check passes, so a failed
     * call can leave the model partly updated.
     */
    private boolean fillModelAndValidate(WalletApplyDetailsModel detailsModel) {
        int errorTip = R.string.gas_company_title;
        if (CollectionsUtil.isEmpty(companyListAdapter.data)) {
            errorTip = R.string.gas_company_title;
        } else {
            detailsModel.relatedOrgList = companyListAdapter.data;


            // The account type is read back from the chooser's shown name, not from a stored
            // index.
            AccountType type = AccountType.get(accountTypeForm.getText());

            detailsModel.accountType = type.getType();
            if (AccountType.PUBLIC == type) {
                if(!publicAccountForm.fillModel(detailsModel)) {
                    return false;
                }
            } else {
                if (!privateAccountForm.collectInput(detailsModel)) {
                    return false;
                }
            }
            List<String> corpIdCardFrontImgs = legalFrontPicView.getPicUrlStrs();

            // If the front picture is missing, the back is not checked; the toast names the
            // private front picture title.
            if (CollectionsUtil.isEmpty(corpIdCardFrontImgs)) {
                errorTip = R.string.gas_private_legal_person_id_card_positive_pic;
            } else {
                detailsModel.corpIdCardFrontImgs = corpIdCardFrontImgs;
                List<String> corpIdCardBackImgs = legalBackPicView.getPicUrlStrs();
                if (!CollectionsUtil.isEmpty(corpIdCardBackImgs)) {
                    detailsModel.corpIdCardBackImgs = corpIdCardBackImgs;
                    return true;
                } else {
                    errorTip = R.string.gas_private_legal_person_id_card_back_pic;
                }
            }
        }
        showError(errorTip);
        return false;
    }

    private ProgressDialog createProgressDialog() {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        // The dialog can be dismissed with back but not by touching outside it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        return progressDialog;
    }

    private void showError(int errorTip) {
        // The item's string is formatted first, then inserted into gas_please_choice_check.
        MessageToastFactory.getInstance().show(getFormattedString(R.string.gas_please_choice_check, getFormattedString(errorTip)));
    }

    private void initViews(View root) {
        // The sub-forms and title views are created before initAccountTypeViews, because its call
        // to updateIdCardLabels(0) uses all four.
        publicAccountForm = new WalletApplyDetailsForm(activity, root.findViewById(R.id.vs_account_public));
        privateAccountForm = new PrivateAccountForm(activity, root.findViewById(R.id.vs_account_private));
        frontTitleView = (TextView) root.findViewById(R.id.gas_legal_person_id_card_positive_title);
        backTitleView = (TextView) root.findViewById(R.id.gas_legal_person_id_card_back_title);
        initStatusViews(root);
        initSaveButton(root);
        initCompanyViews(root);
        initAccountTypeViews(root);
        initPictureViews(root);
    }

    private void initStatusViews(View root) {
        statusDescLayout = (LinearLayout) root.findViewById(R.id.ll_status_disc);
        // Hidden until bindDetails shows it, so a new application shows no status line.
        statusDescLayout.setVisibility(View.GONE);
        statusDescView = (TextView) root.findViewById(R.id.tv_status_disc);
        reviewerView = (TextView) root.findViewById(R.id.tv_review_people);
    }

    private void initCompanyViews(View root) {
        companyListAdapter = new VatCompanyAdapter(activity, null);
        companyListAdapter.setDeletable(true);
        ListView companyListView = (ListView) root.findViewById(R.id.lv_choice_company_data);
        companyListView.setAdapter(companyListAdapter);
        // Keeps applyDetails.relatedOrgList pointing at the adapter's list whenever the adapter
        // reports a change.
        companyListAdapter.setSelectionListener(new WalletChangeListener() {
            @Override
            public void onChanged() {
                if (applyDetails == null) {
                    return;
                }
                applyDetails.relatedOrgList = companyListAdapter.data;
            }
        });
        addCompanyButton = root.findViewById(R.id.ig_add_select_company);
        addCompanyButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // When editing is locked, taps do nothing.
                if (canModify) {
                    ArrayList<VATCompanyModel> selectedCompanies = new ArrayList<>();
                    /** 获取选中的数据信息 */
                    if (applyDetails != null && !CollectionsUtil.isEmpty(applyDetails.relatedOrgList)) {
                        // The current companies are handed to the picker in a fresh list, so the
                        // picker cannot change the model's list directly.
                        selectedCompanies.addAll(applyDetails.relatedOrgList);
                    }
                    VATChoiceCompanyListActivity.startWithDefaults(activity, ALLOWED_REQUEST_CODE, selectedCompanies, true);
                }
            }
        });
    }

    private void initAccountTypeViews(View root) {
        TextView accountTypeView = (TextView) root.findViewById(R.id.tv_account_type);
        String[] types = AccountType.getNames();
        // The chooser starts on the PUBLIC name and refuses an empty choice, so
        // fillModelAndValidate always finds a type name.
        accountTypeForm = (ChoiceField) new ChoiceField(root.findViewById(R.id.ll_account_type), accountTypeView, AccountType.PUBLIC.getName()) {
            @Override
            public void onItemSelected(int position) {
                super.onItemSelected(position);
                // The base selection runs first, then the labels and the visible sub-form follow
                // the new position.
                updateIdCardLabels( position);
            }
        }.setItems(types).setTitle(getFormattedString(R.string.gas_account_type)).setAllowEmpty(false);
        // Matches the labels and form to the chooser's default PUBLIC text.
        updateIdCardLabels(0);
    }

    private void initPictureViews(View root) {
        legalFrontPicView = (UploadPictureCommonView) root.findViewById(R.id.uc_gas_legal_person_id_card_positive_pic);
        legalBackPicView = (UploadPictureCommonView) root.findViewById(R.id.uc_gas_legal_person_id_card_back_pic);

        // Each picture view holds at most one image.
        legalFrontPicView.setDefaultKind("legal_position").setUploadEnabled(true).setMaxCount(1).setShowAddButton(true).reset();
        legalBackPicView.setDefaultKind("legal_back").setUploadEnabled(true).setMaxCount(1).setShowAddButton(true).reset();
    }

    public final String getFormattedString(int message, Object... objs) {
        // Uses the string resource as a format, so objs fill its placeholders in order.
        return this.activity.getString(message, objs);
    }




    /**
     * A RESULT_OK with ALLOWED_REQUEST_CODE comes from the company picker. Every other result,
     * including a cancelled picker, goes to both picture views and both sub-forms, whatever its
     * code.
     */
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (ALLOWED_REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode) {
            // A missing or non-list extra leaves the companies unchanged.
            Serializable companys = data.getSerializableExtra("mulit_company_name");
            if (companys instanceof List) {
                applyDetails.relatedOrgList = (List<VATCompanyModel>) companys;
                companyListAdapter.setData(applyDetails.relatedOrgList);
            }
        } else {
            legalFrontPicView.onActivityResult(requestCode, resultCode, data);
            legalBackPicView.onActivityResult(requestCode, resultCode, data);
            publicAccountForm.onActivityResult(requestCode, resultCode, data);
            privateAccountForm.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Used both to start the company picker and to recognise its result.
     */
    private final static int ALLOWED_REQUEST_CODE = 1109;


    public void initSaveButton(View root) {
        saveButton = root.findViewById(R.id.btn_save);
        saveButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Validation writes into applyDetails. The dialog and request only start when it
                // passes.
                if(fillModelAndValidate(applyDetails)) {
                    final ProgressDialog progressDialog = createProgressDialog();
                    progressDialog.show();
                    SubmitWalletInfoRequest request = new SubmitWalletInfoRequest(null) {

                        @Override
                        public void onFailure(WlqqTaskResult.Status status, String errorMessage) {
                            super.onFailure(status, errorMessage);
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onError(String code, String message) {
                            super.onError(code, message);
                            progressDialog.dismiss();
                        }

                        @Override
                        public void notifySuccess(Void response) {
                            super.notifySuccess(response);
                            progressDialog.dismiss();
                            // The finishing check avoids closing an activity that is already going
                            // away.
                            if(activity != null && !activity.isFinishing()) {
                                activity.finish();
                            }
                        }
                    };
                    // The model is turned into parameters before startRequest runs the task.
                    request.submit(applyDetails);
                    startRequest(request);
                }
            }
        });
    }

    @Override
    public void cancelAll() {
        // Sub-form requests are cancelled before this manager's own. The null checks skip forms
        // that were never built.
        if(publicAccountForm != null) {
            publicAccountForm.cancelAll();
        }
        if(privateAccountForm != null) {
            privateAccountForm.cancelAll();
        }
        super.cancelAll();
    }
}
