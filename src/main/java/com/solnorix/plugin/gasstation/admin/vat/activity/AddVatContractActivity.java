/*
 * Screen for entering a VAT contract. It lets the user pick a company through
 * VATChoiceCompanyListActivity under request code 1003, shows the company's name, and hosts a
 * picture upload view. setupView binds the views and registerListeners makes the company row
 * launch the chooser. onActivityResult stores the returned company and then forwards every result
 * to the picture view so it can handle its own requests.
 */
package com.solnorix.plugin.gasstation.admin.vat.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.admin.vat.model.VATCompanyModel;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;

import java.io.Serializable;

public class AddVatContractActivity extends GasBaseActivity {

    /**
     * Shows the chosen company's name; bound in setupView and rewritten in onActivityResult.
     */
    private TextView companyDataView;

    private UploadPictureCommonView pictureView;

    /**
     * The company last returned by the chooser; stays null until one is picked.
     */
    private VATCompanyModel selectedCompany;

    public static void start(Activity from) {
        Intent add = new Intent(from, AddVatContractActivity.class);
        from.startActivity(add);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_add_vat_contract;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_value_added_tax_contract;
    }

    @Override
    protected void onActivityResult(int requestCode, int result, Intent data) {
        super.onActivityResult(requestCode, result, data);
        // 1003: company choice request
        if (requestCode == 1003
                && Activity.RESULT_OK == result) {
            // In single-select mode the chooser returns the whole VATCompanyModel under
            // "company_name", not just a name string; the instanceof check ignores any other
            // value.
            Serializable companyObj = data.getSerializableExtra("company_name");
            if (companyObj instanceof VATCompanyModel) {
                selectedCompany = (VATCompanyModel) companyObj;
                companyDataView.setText(selectedCompany.companyName);
            }
        }
        // This sits outside the 1003 branch so it runs for every result, which lets the picture
        // view react to its own request codes.
        pictureView.onActivityResult(requestCode, result, data);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        View.OnClickListener submitListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

            }
        };
        findViewById(R.id.btn_submit).setOnClickListener(submitListener);
        findViewById(R.id.ll_accompany_visitor).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Request code 1003 must match the check in onActivityResult. No "can_mulit" extra
                // is passed, so the chooser runs single-select and finishes on the first tap with
                // one company.
                VATChoiceCompanyListActivity.start(AddVatContractActivity.this,
                        1003);
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        pictureView = (UploadPictureCommonView) findViewById(R.id.gv_contract_images);
        pictureView.reset();
        companyDataView = (TextView) findViewById(R.id.tv_choice_company_data);
    }
}
