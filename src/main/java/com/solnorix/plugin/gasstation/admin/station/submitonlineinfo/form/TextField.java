package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form;

import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.utils.InputFilterUtil;

/**
 * Field over a single TextView whose input is capped at a number of decimal places; the view is
 * owned by the caller.
 */
public class TextField extends FormField {
    private final TextView textView;

    public TextField(TextView textView, String defaultText, int maxLength) {
        this.textView = textView;
        this.textView.setText(defaultText);
        if(textView instanceof EditText){
            // Puts the cursor after the preset text so typing continues at the end; skipped for
            // empty text.
            if(!TextUtils.isEmpty(defaultText)){
                ((EditText)textView).setSelection(defaultText.length());
            }
        }
        // Replaces any filters the view already had, so this decimal cap is the only filter left.
        textView.setFilters(new InputFilter[]{new InputFilterUtil.LengthFilter(maxLength)});
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setEnabled(boolean enable) {
        textView.setEnabled(enable);
    }

    @Override
    public void setError(String message) {

    }

    public String getText() {
        return this.textView.getText().toString();
    }

    /**
     * Returns true as soon as allowEmpty is set; the empty check below runs only when allowEmpty
     * is false.
     */
    public boolean validate() {
        if (allowEmpty) {
            return true;
        }
        // An empty field shows the label plus the "not null" message on the view and fails.
        if (TextUtils.isEmpty(this.getText())) {
            showError(this.textView, label + textView.getResources().getString(R.string.gas_form_not_null));
            return false;
        }
        return true;
    }

    public TextView getView() {
        return this.textView;
    }
}
