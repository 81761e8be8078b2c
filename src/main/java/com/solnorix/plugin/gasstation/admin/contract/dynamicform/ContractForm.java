/*
 * Builds a dynamic contract form inside a LinearLayout from a list of contract templates, giving
 * each one a title row, one input row per template item and, for non-special templates, a preview
 * button. bindTemplates drives the build: for each template, rows come from addTemplateItems, and
 * the rows and the template are stored under the same position key in dynamicViews and templates.
 * Preview clicks check field formats and pass the template's filled items to the
 * ContractSubmitter. A successful result sets that template's flag in previewed, and any later
 * edit clears it. validateAll requires every flag to be set before it checks the fields, and
 * collectDynamicItems writes the trimmed text into the items and returns them. The shared fields
 * accountType and orgNoViews link the license type chooser to the license number row.
 */
package com.solnorix.plugin.gasstation.admin.contract.dynamicform;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.contract.bean.ContractTemplateItem;
import com.solnorix.plugin.gasstation.admin.contract.bean.ContractTemplates;
import com.solnorix.plugin.gasstation.admin.contract.bean.DynamicItem;
import com.solnorix.plugin.gasstation.admin.contract.bean.DynamicView;
import com.solnorix.plugin.gasstation.admin.contract.cache.DynamicContractDataManager;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.FormField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.InputField;
import com.solnorix.plugin.gasstation.http.ResultCallback;
import com.solnorix.plugin.gasstation.utils.InputUtils;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.regex.RegexUtil;
import com.solnorix.widget.toast.Toaster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ContractForm {
    private final LinearLayout container;
    private final Context context;
    private final ContractSubmitter submitter;
    /**
     * Rows for each template, keyed by the template's position in the list given to bindTemplates.
     * The preview click, validateAll and collectDynamicItems read them.
     */
    private final SparseArray<List<DynamicView>> dynamicViews;
    /**
     * Keyed by the same positions as dynamicViews. Values are ContractTemplates put in by
     * bindTemplates and cast back when read.
     */
    private final SparseArray<DynamicItem> templates;
    /**
     * Maps a template code to the cache key that fillFieldValue uses for prefill. addTemplateItems
     * falls back to "contract" for codes not listed here.
     */
    private final Map<String, String> personTemplateNames = new HashMap<>();
    /**
     * Maps a template code to the account code passed to DynamicContractDataManager lookups. Codes
     * not listed here become an empty string.
     */
    private final Map<String, String> accountCodes = new HashMap<>();

    /**
     * Last text of the license type chooser, set by watchLicenseType. setFieldValue,
     * validateSpecialField and collectDynamicItems compare it to decide between the split
     * org-number inputs and the single code input.
     */
    private String accountType = "";
    /**
     * One flag per template, created by bindTemplates. Special templates start true. Others become
     * true only after a successful submit and drop back to false on any edit; validateAll refuses
     * to pass while any flag is false.
     */
    private boolean[] previewed;
    /**
     * Views of the most recently built license-number row; each new row of that kind replaces it.
     * It stays null until such a row exists, so every caller that dereferences it checks for null
     * first or is reached only through switchLicenseType, which checks.
     */
    private OrgNoViews orgNoViews;

    /**
     * Called from a preview button with the template code, the template's items carrying the
     * current input, and a callback. A TRUE result marks that template as previewed.
     */
    public interface ContractSubmitter {
        void submit(String str, List<ContractTemplateItem> list, ResultCallback<Boolean> resultCallback);
    }

    /**
     * The layout's context is used for inflation and string lookup. Both maps are fixed lookup
     * tables keyed by template code.
     */
    public ContractForm(LinearLayout linearLayout, ContractSubmitter contractSubmitter) {
        container = linearLayout;
        submitter = contractSubmitter;
        context = linearLayout.getContext();
        dynamicViews = new SparseArray();
        templates = new SparseArray();
        personTemplateNames.put("PersonAccount", "person");
        personTemplateNames.put("EnterpriseAccount", "enterprise");
        personTemplateNames.put("MyPersonAccount", "");
        accountCodes.put("PersonAccount", "THIRD_ENTERPRISE");
        accountCodes.put("EnterpriseAccount", "THIRD_ENTERPRISE");
        accountCodes.put("MyPersonAccount", "PERSON");
    }

    /**
     * Inflates the title row, appends it to the container and returns its add-line view so
     * bindTemplates can attach the auto-fill action.
     */
    private TextView addTemplateTitle(ContractTemplates contractTemplates, boolean isSignDetail) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_dynamic_title, container, false);
        String templateName = contractTemplates.templateName;
        ((TextView) itemView.findViewById(com.lorvonix.lib.permission.R.id.tv_title)).setText(templateName);
        TextView tvAddLine = (TextView) itemView.findViewById(R.id.tv_add_line);
        container.addView(itemView);
        return tvAddLine;
    }

    /**
     * Locks the field to a fixed value and hides the whole row. The row stays in the template's
     * row list, so it is still validated and collected.
     */
    private void hideLicenseTypeField(View itemView, TextView typeView) {
        typeView.setText("IDCard");
        typeView.setEnabled(false);
        itemView.setVisibility(View.GONE);
    }

    /**
     * Hides rows that a given account template does not show to the user. Example: for
     * PersonAccount the loginMobile row is hidden, validateAll skips it, and collectDynamicItems
     * fills it from contractsMobile.
     */
    private void applyAccountRules(View itemView, TextView input, ContractTemplateItem item, String templateCode) {
        if (StringUtil.isEmpty(templateCode)) {
            return;
        }
        switch (templateCode) {
            case "MyPersonAccount":
            case "PersonAccount":
                if ("licenseType".equals(item.paramCode)) {
                    hideLicenseTypeField(itemView, input);
                }
                if ("loginMobile".equals(item.paramCode)) {
                    itemView.setVisibility(View.GONE);
                }
                break;
            case "EnterpriseAccount":
                if ("legalLicenseType".equals(item.paramCode)) {
                    hideLicenseTypeField(itemView, input);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each text change on the chooser stores the text in accountType and reconfigures the
     * license-number row, so the chooser decides which inputs are shown and how they are checked.
     */
    private void watchLicenseType(TextView typeView) {
        typeView.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                String type = typeView.getText().toString();
                accountType = type;
                switchLicenseType(type);
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Sets the hint from the description first. In sign-detail mode the value comes from
     * signNodeData, with the license type converted to its display name; if signNodeData is null
     * the field stays blank. Otherwise the value comes from the cache under cacheKey.
     */
    private void fillFieldValue(TextView textView, ContractTemplateItem item, String cacheKey, boolean isSignDetail,
            Map<String, String> signNodeData, ContractTemplates contractTemplates) {
        if (StringUtil.isNotEmpty(item.description)) {
            textView.setHint(item.description);
        }
        if (isSignDetail) {
            if (signNodeData != null) {
                String value = signNodeData.get(item.paramCode);
                if ("licenseType".equals(item.paramCode)) {
                    value = ContractOptions.normalizeLicenseType(value);
                }
                String text = "".equals(value) ? "" : value;
                setFieldValue(textView, item.paramCode, text, contractTemplates.templateCode);
            }
        } else if (StringUtil.isNotEmpty(cacheKey)) {
            textView.setText(DynamicContractDataManager.getInstance().getData(cacheKey, item.paramCode));
        }
    }

    /**
     * Sends the value into the split org-number inputs when accountType selects that mode;
     * otherwise it goes into the field itself, where null or empty becomes empty text.
     */
    private void setFieldValue(TextView textView, String paramCode, String value, String templateCode) {
        if (isLicenseNumberField(templateCode, paramCode) && orgNoViews != null && "".equals(accountType)) {
            // The organization code is split over two inputs, joined by '-'
            String[] parts = value.split("-");
            // Example: "12345678-9" gives "12345678" and "9". With no dash, split returns one
            // part, so orgNo1 gets the whole value.
            orgNoViews.orgNo1.setText(parts.length > 0 ? parts[0] : value);
            // With no dash, parts has length 1, so orgNo2 also receives the whole value.
            orgNoViews.orgNo2.setText(parts.length > 1 ? parts[1] : value);
        } else {
            textView.setText(StringUtil.isEmpty(value) ? "" : value);
        }
    }

    /**
     * Shows the add-line view and wires it to fill every row of this template from auto-input
     * data. If that data is null or empty, a toast is shown instead.
     */
    private void bindAutoFillButton(TextView tvAddLine, List<DynamicView> views, ContractTemplates contractTemplates) {
        tvAddLine.setVisibility(View.VISIBLE);
        String templateCode = contractTemplates.templateCode;
        String accountCode = accountCodes.get(templateCode);
        if (accountCode == null) {
            accountCode = "";
        }
        // Fetched once at bind time, so changes to the manager's data before the click are not
        // seen.
        Map<String, String> autoInputData = DynamicContractDataManager.getInstance().getSignNodeData4AutoInput(accountCode, templateCode);
        tvAddLine.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Each row gets autoInputData's value for its paramCode, and a missing key clears
                // the field through setFieldValue.
                if (autoInputData != null && !autoInputData.isEmpty()) {
                    for (DynamicView dynamicView : views) {
                        TextView input = dynamicView.formField.getInputView();
                        String paramCode = dynamicView.item.paramCode;
                        String value = autoInputData.get(paramCode);
                        if ("licenseType".equals(paramCode)) {
                            value = ContractOptions.normalizeLicenseType(value);
                        }
                        setFieldValue(input, paramCode, value, dynamicView.templateCode);
                    }
                    return;
                }
                Toaster.getInstance().showMessage(R.string.gs_have_no_msg_auto_input);
            }
        });
    }

    /**
     * Sets input restrictions by item type: Chinese only, decimal number, 11-character phone or
     * email keyboard. Types not matched here keep the layout's default input.
     */
    private void applyInputType(ContractTemplateItem item, InputField inputField) {
        TextView input = inputField.getInputView();
        if ("ONLY_CHINESE".equals(item.type)) {
            InputUtils.limitChineseOnly(input);
        } else if ("ONLY_NUMBER".equals(item.type)) {
            // TYPE_NUMBER_FLAG_DECIMAL lets the user type a decimal point as well as digits.
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if ("PHONE".equals(item.type)) {
            InputUtils.setMaxLength(input, 11);
        } else if ("EMAIL".equals(item.type)) {
            input.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if ("".equals(item.type)) {
            InputUtils.limitIdCard(input);
        }
    }

    /**
     * Picks one of three layouts by matching the type string, first on its hash code and then with
     * equals. Index 0 shows the two org-number inputs limited to 8 and 1 characters. Index 1 shows
     * the single code input as text limited to 18 characters. Index 2 shows it as numeric limited
     * to 15. Any other string leaves the views as they are.
     */
    private void switchLicenseType(String type) {
        if (this.orgNoViews == null) {
            return;
        }
        int typeIndex = -1;
        int hashCode = type.hashCode();
        if (hashCode != -554980807) {
            if (hashCode != 1401636658) {
                if (hashCode == 1693464769 && type.equals("\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801")) {
                    typeIndex = 1;
                }
            } else if (type.equals("")) {
                typeIndex = 2;
            }
        } else if (type.equals("")) {
            typeIndex = 0;
        }
        if (typeIndex != 0) {
            if (typeIndex != 1) {
                if (typeIndex == 2) {
                    showCodeInput();
                    // Switching to a single-input mode clears the code input, so text entered in
                    // another format is dropped.
                    this.orgNoViews.codeInput.setText("");
                    this.orgNoViews.codeInput.setHint("");
                    this.orgNoViews.codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                    InputUtils.setMaxLength(this.orgNoViews.codeInput, 15);
                }
            } else {
                showCodeInput();
                this.orgNoViews.codeInput.setText("");
                this.orgNoViews.codeInput.setInputType(InputType.TYPE_CLASS_TEXT);
                this.orgNoViews.codeInput.setHint("\u8bf7\u8f93\u516518\u4f4d\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
                InputUtils.limitInput(this.orgNoViews.codeInput, 18, true);
            }
        } else {
            // Org-number mode keeps whatever orgNo1 and orgNo2 already hold.
            showOrgNoInputs();
            InputUtils.limitInput(this.orgNoViews.orgNo1, 8, true);
            InputUtils.limitInput(this.orgNoViews.orgNo2, 1, true);
        }
    }

    /**
     * Builds one row per item and picks the layout by item. Enterprise license type items of type
     * CHOICE get the chooser, the enterprise licenseNumber item gets the row with split org
     * inputs, and all others get a plain input. In sign-detail mode, special templates prefill
     * from sign-node data and the rest from cached contract data.
     */
    private void addTemplateItems(String dispatchNo, List<DynamicView> dvs, boolean isSignDetail, ContractTemplates contractTemplates) {
        String templateCode = contractTemplates.templateCode;
        boolean isSpecial = contractTemplates.isSpecial();
        String cacheKey = personTemplateNames.get(templateCode);
        if (cacheKey == null) {
            cacheKey = "contract";
        }
        String accountCode = accountCodes.get(templateCode);
        if (accountCode == null) {
            accountCode = "";
        }
        Map<String, String> signNodeData4AutoInput = null;
        if (isSignDetail) {
            if (isSpecial) {
                signNodeData4AutoInput = DynamicContractDataManager.getInstance().getSignNodeData(dispatchNo, accountCode, templateCode);
            } else {
                signNodeData4AutoInput = DynamicContractDataManager.getInstance().getCachedContractData(dispatchNo, templateCode);
            }
        }
        for (ContractTemplateItem contractTemplateItem : contractTemplates.signWorkflowContractTemplateParamDTOS) {
            View itemView;
            TextView tvInputLabel;
            TextView textView;
            FormField field;
            // Both conditions are required; a licenseType item of another type falls through to
            // the plain input layout.
            if ("CHOICE".equals(contractTemplateItem.type) && isLicenseTypeField(contractTemplates, contractTemplateItem.paramCode)) {
                itemView = LayoutInflater.from(context).inflate(R.layout.item_dynamic_content_choose, container, false);
                tvInputLabel = (TextView) itemView.findViewById(R.id.tv_input_label);
                textView = (TextView) itemView.findViewById(R.id.et_input);
                watchLicenseType(textView);
                ChoiceField choiceField = new ChoiceField(itemView, textView, "");
                field = choiceField;
                choiceField.setOptions(ContractOptions.getChoiceOptions());
            } else if (isLicenseNumberField(templateCode, contractTemplateItem.paramCode)) {
                itemView = LayoutInflater.from(context).inflate(R.layout.item_dynamic_content_license_no, container, false);
                tvInputLabel = (TextView) itemView.findViewById(R.id.tv_input_label);
                textView = (TextView) itemView.findViewById(R.id.et_input);
                // Replaces any earlier OrgNoViews. switchLicenseType then applies the current
                // accountType so the new row matches any earlier chooser selection.
                orgNoViews = new OrgNoViews();
                orgNoViews.orgNoContainer = (LinearLayout) itemView.findViewById(R.id.layout_org_no_container);
                orgNoViews.orgNo1 = (TextView) itemView.findViewById(R.id.et_org_no_1);
                orgNoViews.orgNo2 = (TextView) itemView.findViewById(R.id.et_org_no_2);
                orgNoViews.codeInput = textView;
                switchLicenseType(accountType);
                field = new InputField(textView, "");
            } else {
                itemView = LayoutInflater.from(context).inflate(R.layout.item_dynamic_content, container, false);
                tvInputLabel = (TextView) itemView.findViewById(R.id.tv_input_label);
                textView = (TextView) itemView.findViewById(R.id.et_input);
                InputField inputField = new InputField(textView, "");
                field = inputField;
                applyInputType(contractTemplateItem, inputField);
            }
            // Fields of special templates may not be empty; fields of other templates may be.
            field.setAllowEmpty(!isSpecial).setView(tvInputLabel).setLabel(contractTemplateItem.paramName);
            // DynamicView keeps the item type for checkFieldFormat and the template code for
            // setFieldValue.
            dvs.add(new DynamicView(contractTemplateItem, field, contractTemplateItem.type, templateCode));
            container.addView(itemView);
            tvInputLabel.setText(contractTemplateItem.paramName);
            // Runs before fillFieldValue, so a prefilled value can replace the fixed text that
            // hideLicenseTypeField sets.
            applyAccountRules(itemView, textView, contractTemplateItem, templateCode);
            fillFieldValue(textView, contractTemplateItem, cacheKey, isSignDetail, signNodeData4AutoInput, contractTemplates);
        }
    }

    /**
     * The position is kept in the button's tag and read back on click and on edits to index
     * dynamicViews, templates and previewed.
     */
    private void addPreviewButton(List<DynamicView> views, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_dynamic_preview, container, false);
        Button btnPreview = (Button) itemView.findViewById(R.id.btn_preview);
        btnPreview.setTag(position);
        btnPreview.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The first pass checks each row's format and stops at the first failure, which
                // checkFieldFormat reports. The second pass writes the trimmed text into each item
                // and submits them. These are the same item objects that collectDynamicItems later
                // fills.
                int index = ((Integer) btnPreview.getTag()).intValue();
                List<DynamicView> list = dynamicViews.get(index);
                ArrayList arrayList = new ArrayList();
                Iterator<DynamicView> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        Iterator<DynamicView> it2 = list.iterator();
                        while (it2.hasNext()) {
                            DynamicView dynamicView = it2.next();
                            ContractTemplateItem contractTemplateItem = dynamicView.item;
                            String value = dynamicView.formField.getText().trim();
                            if (!StringUtil.isEmpty(value)) {
                                contractTemplateItem.input = value;
                            } else {
                                contractTemplateItem.input = "";
                            }
                            arrayList.add(contractTemplateItem);
                        }
                        submitter.submit(((ContractTemplates) templates.get(index)).templateCode, arrayList, new ResultCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean bool) {
                                // A null or false result leaves the button text and the flag
                                // unchanged.
                                if (bool == null || !bool.booleanValue()) {
                                    return;
                                }
                                btnPreview.setText(R.string.gs_common_preview_ed);
                                previewed[index] = true;
                            }
                        });
                        return;
                    }
                    DynamicView next = it.next();
                    if (!checkFieldFormat(next, next.formField.getText())) {
                        return;
                    }
                }
            }
        });
        // One watcher is shared by every input of this template. An edit after a successful
        // preview clears the flag and restores the button text, so the template must be previewed
        // again. Prefill runs before this is attached, so it does not reset anything.
        TextWatcher textWatcher = new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                int index = ((Integer) btnPreview.getTag()).intValue();
                if (!previewed[index]) {
                    return;
                }
                previewed[index] = false;
                btnPreview.setText(R.string.gs_common_preview);
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
            }
        };
        Iterator<DynamicView> it = views.iterator();
        while (it.hasNext()) {
            it.next().formField.getInputView().addTextChangedListener(textWatcher);
        }
        container.addView(itemView);
    }

    /**
     * Checks one row of a special template. For the enterprise licenseNumber row the rule depends
     * on which accountType value matches: the two org-number inputs must hold exactly 8 and 1
     * characters, or the field must pass validate and be exactly 18 or 15 characters long. Other
     * rows only need to pass validate; on failure a toast shows the field's label.
     */
    private boolean validateSpecialField(ContractTemplates contractTemplates, DynamicView dynamicView) {
        if (isLicenseNumberField(contractTemplates.templateCode, dynamicView.item.paramCode)) {
            if ("".equals(accountType)) {
                OrgNoViews orgNoViews = this.orgNoViews;
                if (orgNoViews == null) {
                    // No license-number row was built, so there is nothing to check here.
                    return true;
                }
                String string = orgNoViews.orgNo1.getText().toString();
                if (StringUtil.isEmpty(string) || string.length() != 8) {
                    orgNoViews.orgNo1.setError(context.getString(R.string.gs_common_length_error));
                    return false;
                }
                String string2 = orgNoViews.orgNo2.getText().toString();
                if (StringUtil.isEmpty(string2) || string2.length() != 1) {
                    orgNoViews.orgNo2.setError(context.getString(R.string.gs_common_length_error));
                    return false;
                }
            } else if ("\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801".equals(accountType)) {
                if (!dynamicView.formField.validate()) {
                    return false;
                }
                if (dynamicView.formField.getText().length() != 18) {
                    showFormError(dynamicView.formField, context.getString(R.string.gs_common_length_error));
                    return false;
                }
            } else if ("".equals(accountType)) {
                if (!dynamicView.formField.validate()) {
                    return false;
                }
                if (dynamicView.formField.getText().length() != 15) {
                    showFormError(dynamicView.formField, context.getString(R.string.gs_common_length_error));
                    return false;
                }
            }
        } else {
            if (!dynamicView.formField.validate()) {
                Toaster.getInstance().showText(dynamicView.formField.getLabel() + "-" + context.getString(R.string.gas_form_not_null));
                return false;
            }
        }
        return true;
    }

    /**
     * The chooser layout applies only to enterprise templates.
     */
    private boolean isLicenseTypeField(ContractTemplates contractTemplates, String paramCode) {
        return contractTemplates.isEnterprise() && "licenseType".equals(paramCode);
    }

    /**
     * Empty text always passes, because required fields are checked elsewhere through validate. A
     * PHONE value must be a valid mobile number and reports a length error. An EMAIL value must be
     * a valid email. Other types pass, except the type compared in the condition below, which must
     * be a valid ID card number.
     */
    private boolean checkFieldFormat(DynamicView dynamicView, String text) {
        if (StringUtil.isEmpty(text)) {
            return true;
        }
        FormField formField;
        String message;
        if ("PHONE".equals(dynamicView.type)) {
            if (RegexUtil.isValidMobileNumber(text)) {
                return true;
            }
            formField = dynamicView.formField;
            message = context.getString(R.string.gs_common_length_error);
        } else {
            if ("EMAIL".equals(dynamicView.type) ? InputUtils.isValidEmail(text)
                    : !"".equals(dynamicView.type) || RegexUtil.isValidIdCardNo(text)) {
                return true;
            }
            formField = dynamicView.formField;
            message = context.getString(R.string.gs_common_format_error);
        }
        showFormError(formField, message);
        return false;
    }

    private boolean isLicenseNumberField(String templateCode, String paramCode) {
        return ContractTemplates.isEnterprise(templateCode) && "licenseNumber".equals(paramCode);
    }

    /**
     * Switches which input of the license-number row is visible. orgNoViews must be non-null when
     * this is called.
     */
    private void showCodeInput() {
        orgNoViews.orgNoContainer.setVisibility(View.GONE);
        orgNoViews.codeInput.setVisibility(View.VISIBLE);
    }

    private void showOrgNoInputs() {
        orgNoViews.orgNoContainer.setVisibility(View.VISIBLE);
        orgNoViews.codeInput.setVisibility(View.GONE);
    }

    /**
     * The field's error text is always the format-error string, while the toast shows the label
     * followed by the given message. Example: a bad PHONE value sets the format error on the field
     * but toasts the length error.
     */
    public void showFormError(FormField formField, String message) {
        formField.setErrorText(context.getString(R.string.gs_common_format_error));
        Toaster.getInstance().showText(formField.getLabel() + message);
    }

    /**
     * contractMode 2 selects sign-detail mode: data is prefilled from sign data and no auto-fill
     * button is added. Rows are appended to the container without removing earlier ones, while
     * previewed is recreated and templates is overwritten by position.
     */
    public void bindTemplates(String dispatchNo, int contractMode, List<ContractTemplates> list) {
        boolean isSignDetail = contractMode == 2;
        previewed = new boolean[list.size()];
        int position = 0;
        for (ContractTemplates contractTemplates : list) {
            // Collects this template's rows. The button bindings receive this list itself, while
            // dynamicViews stores a copy of it.
            ArrayList temp = new ArrayList();
            TextView tvAddLine = addTemplateTitle(contractTemplates, isSignDetail);
            templates.put(position, contractTemplates);
            // A template with no items still gets a title, and a preview button if it is not
            // special.
            if (!CollectionsUtil.isEmpty(contractTemplates.signWorkflowContractTemplateParamDTOS)) {
                addTemplateItems(dispatchNo, temp, isSignDetail, contractTemplates);
            }
            if (!isSignDetail && contractTemplates.isSpecial() && !CollectionsUtil.isEmpty(temp)) {
                bindAutoFillButton(tvAddLine, temp, contractTemplates);
            }
            if (contractTemplates.isSpecial()) {
                // Special templates have no preview button, so they count as previewed from the
                // start.
                previewed[position] = true;
            } else {
                addPreviewButton(temp, position);
            }
            dynamicViews.put(position, new ArrayList(temp));
            position++;
        }
    }

    /**
     * First, any template that has not been previewed blocks with a toast. Then every row is
     * checked in template order, stopping at the first failure. The loginMobile row of person
     * templates is skipped because collectDynamicItems fills it.
     */
    public boolean validateAll() {
        for (boolean z : previewed) {
            if (!z) {
                Toaster.getInstance().showMessage(R.string.gas_preview_all_tips);
                return false;
            }
        }
        int size = templates.size();
        for (int i = 0; i < size; i++) {
            ContractTemplates contractTemplates = (ContractTemplates) templates.valueAt(i);
            boolean isSpecial = contractTemplates.isSpecial();
            Iterator<DynamicView> it = dynamicViews.get(templates.keyAt(i)).iterator();
            while (it.hasNext()) {
                DynamicView next = it.next();
                if (!contractTemplates.isPerson() || !"loginMobile".equals(next.item.paramCode)) {
                    // Non-special templates skip validateSpecialField and get only the format
                    // check.
                    boolean validateSpecialField = isSpecial
                        ? validateSpecialField(contractTemplates, next)
                        : true;
                    if (validateSpecialField && checkFieldFormat(next, next.formField.getText())) {
                    } else {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Returns, for each position, a list whose first element is the ContractTemplates, followed by
     * its items with input set to the trimmed field text.
     */
    public SparseArray<List<DynamicItem>> collectDynamicItems() {
        SparseArray<List<DynamicItem>> sparseArray = new SparseArray<>();
        int size = dynamicViews.size();
        for (int i = 0; i < size; i++) {
            List<DynamicView> list = dynamicViews.valueAt(i);
            // bindTemplates uses keys 0 to n-1, so indexOfKey(i) equals i here.
            int position = dynamicViews.indexOfKey(i);
            ArrayList arrayList = new ArrayList();
            ContractTemplates contractTemplates = (ContractTemplates) templates.get(position);
            arrayList.add(contractTemplates);
            ContractTemplateItem loginMobileItem = null;
            ContractTemplateItem contractMobileItem = null;
            for (DynamicView dynamicView : list) {
                String value = dynamicView.formField.getText().trim();
                ContractTemplateItem contractTemplateItem = dynamicView.item;
                if (StringUtil.isEmpty(value)) {
                    value = "";
                }
                contractTemplateItem.input = value;
                arrayList.add(dynamicView.item);
                if (!contractTemplates.isPerson()) {
                    // In split mode the input becomes orgNo1 followed by orgNo2 with no dash, so
                    // "12345678" and "9" give "123456789".
                    if (isLicenseNumberField(contractTemplates.templateCode, dynamicView.item.paramCode) && orgNoViews != null && "".equals(accountType)) {
                        dynamicView.item.input = orgNoViews.orgNo1.getText().toString() + orgNoViews.orgNo2.getText().toString();
                    }
                } else if ("contractsMobile".equals(dynamicView.item.paramCode)) {
                    contractMobileItem = dynamicView.item;
                } else if ("loginMobile".equals(dynamicView.item.paramCode)) {
                    loginMobileItem = dynamicView.item;
                }
            }
            // The copy happens after the loop, so row order does not matter. Without a
            // contractsMobile row, loginMobile gets an empty string.
            if (loginMobileItem != null) {
                loginMobileItem.input = contractMobileItem == null ? "" : contractMobileItem.input;
            }
            sparseArray.put(position, arrayList);
        }
        return sparseArray;
    }

    /**
     * orgNoContainer holds the two split inputs. codeInput is also the row field's own input.
     */
    static class OrgNoViews {
        LinearLayout orgNoContainer;
        TextView codeInput;
        TextView orgNo1;
        TextView orgNo2;

        OrgNoViews() {
        }
    }
}
