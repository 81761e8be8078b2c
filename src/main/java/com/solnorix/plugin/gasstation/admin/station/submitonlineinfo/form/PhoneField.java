package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form;

import android.widget.EditText;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.regex.RegexUtil;

/**
 * 电话号码字段，可验证手机号码与固定电话号码
 */
public class PhoneField extends FormField {
    private final TextView textView;
    /**
     * 0 means mobile or landline, 1 means mobile only, 2 means landline only.
     */
    private int validationMode = 0;

    public PhoneField(TextView view, String defaultText) {
        this.textView = view;
        this.textView.setText(defaultText);
        if (view instanceof EditText){
            if (!StringUtil.isEmpty(defaultText)){
                ((EditText)view).setSelection(view.getText().length());
            }
        }
    }

    /**
     * 按验证模式校验号码
     * @param number 需要验证的号码
     * @return 通过验证
     */
    private boolean isValidMobile(String number) {
        // Any other mode value rejects every number.
        switch (validationMode) {
            case 0:
                // 验证两种号码
                return RegexUtil.isValidMobileNumber(number) || isValidTel(number);
            case 1:
                // 仅验证手机号码
                return RegexUtil.isValidMobileNumber(number);
            case 2:
                // 仅验证固定电话号码
                return isValidTel(number);
            default:
                return false;
        }
    }

    /**
     * 验证固定电话号码
     * @param number 电话号码
     * @return 是否通过
     */
    private boolean isValidTel(String number) {
        // 400 号码也视为有效
        return RegexUtil.isValidTelNumber(number) || number.matches("^400-?\\d{7}$");
    }

    /**
     * 修改验证模式
     * @param mode 0-手机 & 固话验证; 1-仅手机验证; 2-仅固话验证
     * @return 本 Field 的引用
     */
    public PhoneField setValidationMode(int mode) {
        this.validationMode = mode;
        return this;
    }

    public void setText(String text) {
        this.textView.setText(text);
    }

    @Override
    public FormField setAllowEmpty(boolean allowEmpty) {
        // Clears an earlier error on the empty view when the field may be left empty again.
        if (allowEmpty && StringUtil.isEmpty(this.getText())) {
            this.textView.setError(null);
        }
        return super.setAllowEmpty(allowEmpty);
    }

    @Override
    public void setError(String message) {

    }

    public String getText() {
        return this.textView.getText().toString();
    }

    public TextView getView() {
        return textView;
    }

    @Override
    public boolean validate() {
        String val = this.textView.getText().toString();
        boolean passed = false;
        // When allowEmpty is true, empty text passes, and otherwise the number must match the
        // current mode. When allowEmpty is false, the number must always match.
        if (this.allowEmpty) {
            if (StringUtil.isEmpty(val) || this.isValidMobile(val)) {
                passed = true;
            }
        } else if (this.isValidMobile(val)) {
            passed = true;
        }
        // The message tells empty text apart from a badly formed number.
        if (!passed) {
            if (StringUtil.isEmpty(this.getText())) {
                showError(this.textView, label + textView.getResources().getString(R.string.gas_form_not_null));
            } else {
                showError(this.textView, label + textView.getResources().getString(R.string.gas_form_invalid_format));
            }
        }
        return passed;
    }

}
