/*
 * Collects a contact name and phone number for one gas station and hands them to
 * SubmitVisitPresenter, closing the screen when the presenter calls back with onSubmitted. The
 * station id arrives as the "gasId" extra written by start, and onCreate closes the screen at once
 * if that id is not positive. The click listener set in registerListeners reads the views found in
 * setupView, so it relies on setupView having run first.
 */
package com.solnorix.plugin.gasstation.admin.visit.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.visit.contract.GasStatusView;
import com.solnorix.plugin.gasstation.admin.visit.presenter.SubmitVisitPresenter;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.widget.listener.ViewClickListener;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.widget.toast.ToastHelper;

public class AddNewContractPersonActivity extends BaseActivity implements GasStatusView {
    private TextView submitView;
    private EditText contactNameView;
    private EditText contactPhoneView;
    private long gasId;
    private SubmitVisitPresenter presenter;


    /**
     * Writes the id under the same "gasId" key that onCreate reads, so the id passed here must be
     * positive or the screen closes as soon as it opens.
     */
    public static void start(Activity sourceContext, long gasId) {
        Intent intent = new Intent(sourceContext, AddNewContractPersonActivity.class);
        intent.putExtra("gasId", gasId);
        sourceContext.startActivity(intent);
    }


    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_contect_add_new;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_add_new_contect;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing extra reads as -1, so the check below also catches a launch without an id.
        // super.onCreate must still run before the screen closes, so the base class setup happens
        // even for a bad id.
        gasId = getIntent().getLongExtra("gasId", -1);
        if (gasId <= 0) {
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        presenter = new SubmitVisitPresenter(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The presenter is null when onCreate finished early for a bad id, so this check keeps
        // onDestroy from failing on that path.
        if (presenter != null) {
            presenter.cancelAll();
        }
        super.onDestroy();
    }

    @Override
    protected void registerListeners() {
        submitView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // A null or blank name (as judged by StringUtil.isBlank) shows a toast and stops.
                // The name is checked before the phone, so at most one message appears per tap.
                if (contactNameView.getText() == null || StringUtil.isBlank(contactNameView.getText().toString())) {
                    ToastHelper.getInstance().show(getString(R.string.gas_please_input_contact_name));
                    return;
                }
                if (contactPhoneView.getText() == null || StringUtil.isBlank(contactPhoneView.getText().toString())) {
                    ToastHelper.getInstance().show(getString(R.string.gas_please_input_contact_phone));
                    return;
                }
                // Both values go to the presenter as typed, without trimming, together with the id
                // captured in onCreate.
                presenter.submitVisit(contactNameView.getText().toString(), contactPhoneView.getText().toString(), gasId);

            }
        });
    }

    @Override
    protected void setupView() {
        submitView = (TextView) findViewById(R.id.tv_submit);
        contactPhoneView = (EditText) findViewById(R.id.et_contact_phone);
        contactNameView = (EditText) findViewById(R.id.et_contact_name);
    }

    /**
     * The presenter calls this after a successful submit; the screen closes without setting a
     * result for the caller.
     */
    @Override
    public void onSubmitted() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
