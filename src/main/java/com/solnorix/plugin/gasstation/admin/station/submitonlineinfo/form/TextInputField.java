/*
 * Keeps an EditText's text within a digits-and-optional-decimals pattern by refusing any edit
 * whose result would not match. On validate it checks that a visible, mandatory field holds an
 * amount, which AmountUtil parses from yuan text to fen.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form;

import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.utils.AmountUtil;

/**
 * Amount input over an EditText: at most integerDigits digits before the point and decimalDigits
 * after it.
 */
public class TextInputField extends FormField {
    private final EditText editText;

    public TextInputField(EditText editText, String defaultText, final int decimalDigits, final int integerDigits) {
        this.editText = editText;
        // The default text is set before the filter exists, so it is not checked against the
        // pattern.
        editText.setText(defaultText);
        // With integerDigits 5 and decimalDigits 2 this is \d{0,5}(\.\d{0,2})?. That accepts an
        // empty field, 12., .5 and 12345.67, but not 123456.
        final String pattern = "\\d{0," + integerDigits + "}(\\.\\d{0," + decimalDigits + "})?";
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());
            // The filter rebuilds the whole text the edit would leave. Returning null keeps the
            // edit as typed, and returning an empty string drops all of it. setFilters replaces
            // any filters set on the view before.
            return result.matches(pattern) ? null : "";
        }});
    }

    public FormField setHint(String hint) {
        editText.setHint(hint);
        return this;
    }

    public EditText getEditText() {
        return editText;
    }

    public String getContent() {
        return editText.getText().toString();
    }

    public void setContent(String content) {
        editText.setText(content);
    }

    public void setModifiable(boolean modifiable) {
        editText.setEnabled(modifiable);
    }

    @Override
    public void setError(String message) {
        editText.setError(message);
    }

    @Override
    public String getText() {
        return getContent();
    }

    @Override
    public TextView getView() {
        return editText;
    }

    @Override
    public boolean validate() {
        return validate(0);
    }

    /**
     * An input that is not on screen passes; a shown, mandatory one must hold at least minAmount
     * (in fen).
     */
    public boolean validate(long minAmount) {
        if (allowEmpty || !editText.isShown()) {
            return true;
        }
        if (TextUtils.isEmpty(getContent()) || AmountUtil.parseAmount(getContent()) < minAmount) {
            showError(editText, label + editText.getResources().getString(R.string.gas_form_not_null));
            return false;
        }
        return true;
    }
}
