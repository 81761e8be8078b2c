/*
 * Binds four text inputs for a personal-account wallet application to a WalletApplyDetailsModel in
 * both directions. showDetails fills the inputs from the model and enables them only when the
 * model can be modified. collectInput validates the inputs in a fixed order and copies each
 * accepted value back into the model.
 */
package com.solnorix.plugin.gasstation.admin.wallet.applydetails;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.wallet.model.WalletApplyDetailsModel;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.widget.toast.MessageToastFactory;

/**
 * 电子钱包申请，个人账户输入
 */
public class PrivateAccountForm extends WalletFormBase {
    /**
     * Assigned in initViews, which runs from the base constructor before this class's field
     * initializers, so these fields must keep no initializer or the found views would be reset to
     * null.
     */
    private EditText nameInput;
    private EditText idCardInput;
    private EditText bankAccountInput;
    private EditText phoneInput;

    public PrivateAccountForm(Activity activity, View rootView) {
        super(activity, rootView);
    }

    private void showError(final int resId) {
        // The field's label is formatted into the gas_please_input template, so the toast names
        // the missing field.
        MessageToastFactory.getInstance().show(getString(R.string.gas_please_input, getString(resId)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void initViews(View rootView) {
        nameInput = (EditText) rootView.findViewById(R.id.et_gas_private_name);
        idCardInput = (EditText) rootView.findViewById(R.id.et_gas_private_id_card);
        bankAccountInput = (EditText) rootView.findViewById(R.id.et_gas_private_bank_account_no);
        phoneInput = (EditText) rootView.findViewById(R.id.et_gas_private_bank_phone_no);
    }

    public void showDetails(WalletApplyDetailsModel dataModel) {
        // One flag governs all four inputs, so they are either all editable or all read-only.
        final boolean canModify = dataModel.canModify();
        nameInput.setText(dataModel.bankUserName);
        nameInput.setEnabled(canModify);

        idCardInput.setText(dataModel.idCard);
        idCardInput.setEnabled(canModify);

        bankAccountInput.setText(dataModel.bankNo);
        bankAccountInput.setEnabled(canModify);

        phoneInput.setText(dataModel.bindMobile);
        phoneInput.setEnabled(canModify);
    }

    /**
     * Checks name, ID card, bank account, then phone, and stops at the first failure. Values that
     * already passed stay written to the model even when a later one fails. On failure it shows a
     * toast and returns false.
     */
    public boolean collectInput(final WalletApplyDetailsModel dataModel) {
        final int resId;
        String name = nameInput.getText().toString();
        if (StringUtil.isBlank(name)) {
            resId = R.string.gas_private_name;
        } else {
            dataModel.bankUserName = name;
            String idCard = idCardInput.getText().toString();
            if (StringUtil.isBlank(idCard)) {
                resId = R.string.gas_private_id_card;
            } else {
                dataModel.idCard = idCard;
                String account = bankAccountInput.getText().toString();
                if (StringUtil.isBlank(account)) {
                    resId = R.string.gas_private_bank_account_no;
                } else {
                    dataModel.bankNo = account;
                    String phone = phoneInput.getText().toString();
                    // A ten-character phone such as "1380013800" fails here even though it is not
                    // blank; eleven or more characters pass.
                    if (StringUtil.isBlank(phone) || phone.length() < 11) {
                        resId = R.string.gas_constact_phone;
                    } else {
                        dataModel.bindMobile = phone;
                        return true;
                    }
                }
            }
        }
        showError(resId);
        return false;
    }
}
