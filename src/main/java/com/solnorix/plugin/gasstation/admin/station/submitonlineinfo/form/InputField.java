/*
 * Wraps a TextView passed in by the caller as a plain text form field whose value is the view's
 * current text. The constructor fills the view with a default and puts an EditText's cursor at the
 * end. validate rejects empty text only after setAllowEmpty(false). It reports through showError,
 * which focuses an EditText or shows a toast for other views.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.utils.base.StringUtil;

public class InputField extends FormField {
    private final TextView textView;

    public InputField(TextView view, String defaultText) {
        this.textView = view;
        this.textView.setText(defaultText);
        if(view instanceof EditText){
            // Skipped for an empty default; otherwise the cursor goes after the text now in the
            // view, e.g. default "abc" puts it at 3.
            if(!TextUtils.isEmpty(defaultText)){
                ((EditText)view).setSelection(view.getText().toString().length());
            }
        }
    }

    public void setText(String text) {
        this.textView.setText(text);
    }

    public void setValue(String value) {
        setText(value);
    }

    public void setEnabled(boolean enable) {
        this.textView.setEnabled(enable);
    }

    @Override
    public FormField setAllowEmpty(boolean allowEmpty) {
        // Clears a leftover error on an empty field when it may be left empty again.
        if (allowEmpty && StringUtil.isEmpty(getText())) {
            this.textView.setError(null);
        }
        return super.setAllowEmpty(allowEmpty);
    }

    @Override
    public void setError(String message) {
        // Null or empty messages are ignored, so this cannot clear an error; setAllowEmpty(true)
        // on empty text is what clears it.
        if (StringUtil.isNotEmpty(message)) {
            this.textView.setError(message);
        }
    }

    public String getText() {
        return this.textView.getText().toString();
    }

    public TextView getView() {
        return textView;
    }

    @Override
    public boolean validate() {
        // Returns true as soon as allowEmpty is set; the empty check runs only when allowEmpty is
        // false.
        if (this.allowEmpty) {
            return true;
        }
        if (TextUtils.isEmpty(this.getText())) {
            showError(this.textView, label + textView.getResources().getString(R.string.gas_form_not_null));
            return false;
        }
        return true;
    }
}
