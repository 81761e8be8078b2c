package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form;

import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.widget.toast.MessageToastFactory;

/**
 * Base for form fields: a label, a flag that allows an empty value and an optional view that
 * carries the required icon.
 */
public abstract class FormField {
    protected TextView view;
    protected String label;
    /**
     * Starts as true, so a field may be left empty until setAllowEmpty(false) is called.
     */
    protected boolean allowEmpty = true;

    public abstract void setError(String message);

    public FormField setLabel(String label) {
        this.label = label;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public FormField setAllowEmpty(boolean allowEmpty) {
        this.allowEmpty = allowEmpty;
        updateRequiredIcon();
        return this;
    }

    /**
     * Does nothing until a view is set, so setView and setAllowEmpty may be called in either order.
     */
    private void updateRequiredIcon() {
        if (view == null) {
            return;
        }
        // Only the right-hand drawable (index 2) changes; left, top and bottom stay as they were.
        Drawable[] drawables = view.getCompoundDrawables();
        if (allowEmpty) {
            view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], null, drawables[3]);
        } else {

            view.setCompoundDrawablesWithIntrinsicBounds(
                    drawables[0],
                    drawables[1],
                    view.getResources().getDrawable(R.drawable.icon_not_null),
                    drawables[3]
            );
            view.setCompoundDrawablePadding(view.getResources().getDimensionPixelOffset(R.dimen.dimen_3));
        }
    }

    /**
     * The names the callers give the members above.
     */
    public FormField setTitle(String title) {
        return setLabel(title);
    }

    public FormField setFieldName(String name) {
        return setLabel(name);
    }

    public TextView getInputView() {
        return getView();
    }

    public void setErrorText(String message) {
        setError(message);
    }

    public boolean isValid() {
        return validate();
    }

    public String getValue() {
        return getText();
    }

    public abstract String getText();

    public abstract TextView getView();

    public FormField setView(TextView view) {
        this.view = view;
        updateRequiredIcon();
        return this;
    }

    protected void showError(TextView view, String message) {
        // EditText 直接显示错误并请求焦点，其他视图弹出提示
        if (view instanceof EditText) {
            view.setError(message);
            view.requestFocus();
        } else {
            MessageToastFactory.getInstance().show(message);
        }
    }

    /**
     * 校验表单成员
     * @return true: 验证通过
     */
    public abstract boolean validate() ;
}
