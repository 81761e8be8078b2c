/*
 * Modal dialog in which an admin marks a feedback item as matching or not matching and enters a
 * remark, then hands both to a caller-supplied listener. onCreate inflates the layout, binds the
 * views and wires the two buttons. show clears the remark each time the dialog opens, and dismiss
 * hides the keyboard first. The OK button checks for a radio choice and a non-empty remark before
 * it maps the choice to VERIFY_PASS or VERIFY_FAILED.
 */
package com.solnorix.plugin.gasstation.admin.home.feedback.verify;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.widget.toast.MessageToastFactory;

public class FeedbackVerifyDialog extends Dialog {

    public interface ResultListener {
        void onResult(String status, String content);
    }

    public interface CancelListener {
        void onCancel();
    }

    /**
     * Kept so that dismiss can look up the input method service.
     */
    private final Context context;
    /**
     * Receives the status and remark when OK is pressed with valid input; it is optional and set
     * through the chained setter.
     */
    private ResultListener resultListener;
    private CancelListener cancelListener;

    private EditText contentText;
    private Button cancelButton;
    private Button okButton;
    private RadioGroup verifyGroup;

    public FeedbackVerifyDialog(Context context) {
        super(context, R.style.MyHoloDialog);
        this.context = context;
    }

    private String getContent() {
        return contentText.getText().toString();
    }

    private void findViews() {
        contentText = (EditText) findViewById(R.id.content_text_view);
        cancelButton = (Button) findViewById(R.id.cancel_button);
        okButton = (Button) findViewById(R.id.ok_button);
        verifyGroup = (RadioGroup) findViewById(R.id.rbg_verify);
    }

    private void setupListeners() {
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no result listener is set, validation is skipped and the click only closes
                // the dialog.
                if (resultListener != null) {
                    // -1 is the RadioGroup value for no checked button; returning here keeps the
                    // dialog open so the user can correct the input.
                    if (verifyGroup.getCheckedRadioButtonId() == -1) {
                        // 未选择符合还是不符合，给出提示
                        MessageToastFactory.getInstance().show("请选择是否符合情况");
                        return;
                    }

                    String content = getContent();
                    // An empty remark also keeps the dialog open and shows a toast.
                    if (StringUtil.isEmpty(content)) {
                        MessageToastFactory.getInstance().show("请输入备注");
                        return;
                    }
                    String nowVerifyState;
                    // Only the conformity button maps to VERIFY_PASS; any other checked button
                    // yields VERIFY_FAILED.
                    if (verifyGroup.getCheckedRadioButtonId() == R.id.rbtb_verify_conformity) {
                        nowVerifyState = "VERIFY_PASS";
                    } else {
                        nowVerifyState = "VERIFY_FAILED";
                    }
                    resultListener.onResult(nowVerifyState, content);
                }
                // Reached after a valid submit or when no listener is set; the validation returns
                // above never get here.
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            }
        });
    }

    /**
     * Returns this so the caller can chain show(), as the list screen does.
     */
    public FeedbackVerifyDialog setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden while the decor view's window token still exists, before
        // super.dismiss removes the window; both buttons close the dialog through here.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feedback_verify);
        // Taps outside do not close the dialog, so it ends only through its buttons or the back
        // key.
        setCanceledOnTouchOutside(false);
        findViews();
        setupListeners();
    }

    @Override
    public void show() {
        // super.show() runs first because on the first show it triggers onCreate, which binds
        // contentText; the clear then empties any remark left over from an earlier showing of the
        // same instance.
        super.show();
        if (contentText != null) {
            contentText.getText().clear();
        }
    }
}
