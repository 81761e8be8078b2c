/*
 * Form page for a gas station's boss, finance contact and cashier list, backed by a
 * GasStationDetail that must be set through setGasStationDetail before the view is created, or
 * restored from saved state. onViewCreated wraps the layout's text views in field objects
 * prefilled from the detail. The cashier list is edited in EditEmployeesActivity and comes back as
 * JSON through onActivityResult. validate() checks the four contact fields and requires at least
 * one cashier. storeData() rebuilds the detail's gatherUserList from the current field texts.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationDetail;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.EditEmployeesActivity;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.FieldValidator;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.PhoneField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.InputField;
import com.solnorix.plugin.gasstation.model.GasStationEmployee;
import com.solnorix.utils.LogUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 管理员账号信息页面
 */
public class AccountInfoFragment extends Fragment implements FieldValidator {
    private static final String TAG = "AccountInfoFragment";
    private static final String GAS_STATION_DETAIL = "GAS_STATION_DETAIL";
    /**
     * Identifies the cashier editor's result in onActivityResult.
     */
    private static final int REQUEST_CODE_FOR_EDIT_EMPLOYEE = 1000;

    private InputField mBossNameField;
    private PhoneField mBossPhoneField;
    private InputField mFinanceNameField;
    private PhoneField mFinancePhoneField;
    private InputField mCashierSummaryField;

    private GasStationDetail mGasStationDetail;
    /**
     * Starts as the detail's getEmployees(3) list and is replaced wholesale by each list returned
     * from the editor; storeData appends it after boss and finance.
     */
    private List<GasStationEmployee> mCashiers;

    /**
     * Cached so a recreated view hierarchy reuses the same inflated tree instead of inflating
     * again.
     */
    private View mRootView;

    public AccountInfoFragment() {
    }

    /**
     * Returns this so the call can be chained when the fragment is built.
     */
    public AccountInfoFragment setGasStationDetail(GasStationDetail gasStationDetail) {
        mGasStationDetail = gasStationDetail;
        return this;
    }

    private void updateCashierSummary() {
        // Shows only the count, e.g. three cashiers formats gas_f_count with 3.
        mCashierSummaryField.setText(getString(R.string.gas_f_count, mCashiers.size()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor or one without data leaves the current cashier list untouched.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Makes the extras unparcel with the activity's class loader rather than the default one.
        data.setExtrasClassLoader(getActivity().getClassLoader());
        if (requestCode == REQUEST_CODE_FOR_EDIT_EMPLOYEE) {
            String cashiersStr = data.getStringExtra("employees");
            // An empty or missing extra also keeps the current list.
            if (TextUtils.isEmpty(cashiersStr)) {
                return;
            }
            // The anonymous TypeToken subclass keeps the generic element type past erasure, so
            // Gson builds GasStationEmployee objects rather than generic maps.
            Type type = new TypeToken<List<GasStationEmployee>>() {}.getType();
            mCashiers = new Gson().fromJson(cashiersStr, type);
            updateCashierSummary();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            // attachToRoot is false because the fragment machinery attaches the returned view
            // itself.
            mRootView = inflater.inflate(R.layout.fragment_submit_onine_info_account_info, container, false);
        }
        // A view can have only one parent, so the cached view is detached from its old container
        // before being handed back.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the detail is saved; the cashier list and field texts are rebuilt from it in
        // onViewCreated.
        outState.putSerializable(GAS_STATION_DETAIL, mGasStationDetail);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A saved detail overrides whatever the setter supplied.
        if (savedInstanceState != null && savedInstanceState.containsKey(GAS_STATION_DETAIL)) {
            mGasStationDetail = (GasStationDetail) savedInstanceState.get(GAS_STATION_DETAIL);
        }

        // A missing boss gives null initial values, so both boss fields start empty.
        GasStationEmployee boss = mGasStationDetail.getBoss();
        // The cast restores the concrete field type after the chained setters.
        mBossNameField = (InputField) new InputField((TextView) view.findViewById(R.id.et_boss_name),
                boss == null ? null : boss.name)
                .setLabel(getString(R.string.gas_boss_name))
                .setAllowEmpty(false);
        mBossPhoneField = (PhoneField) new PhoneField((TextView) view.findViewById(R.id.et_boss_phone),
                boss == null ? null : boss.mobile)
                .setValidationMode(1)
                .setLabel(getString(R.string.gas_boss_phone))
                .setAllowEmpty(false);

        GasStationEmployee finance = mGasStationDetail.getFinance();
        mFinanceNameField = (InputField) new InputField((TextView) view.findViewById(R.id.et_finance_name),
                finance == null ? null : finance.name)
                .setLabel(getString(R.string.gas_finance_name))
                .setAllowEmpty(false);
        mFinancePhoneField = (PhoneField) new PhoneField((TextView) view.findViewById(R.id.et_finance_phone),
                finance == null ? null : finance.mobile)
                .setValidationMode(1)
                .setLabel(getString(R.string.gas_finance_phone))
                .setAllowEmpty(false);

        mCashiers = mGasStationDetail.getEmployees(3);
        // Holds no initial text; updateCashierSummary fills it, and validate() does not check it.
        mCashierSummaryField = (InputField) new InputField((TextView) view.findViewById(R.id.tv_employee_summary), null)
                .setLabel(getString(R.string.gas_employee_list))
                .setAllowEmpty(false);
        updateCashierSummary();

        // The whole list row opens the editor with the current cashiers; the edited list returns
        // under REQUEST_CODE_FOR_EDIT_EMPLOYEE.
        view.findViewById(R.id.ll_employee_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditEmployeesActivity.start(AccountInfoFragment.this, mCashiers,
                        REQUEST_CODE_FOR_EDIT_EMPLOYEE);
            }
        });
    }

    @Override
    public boolean storeData() {
        // Builds a fresh list in a fixed order: boss, finance, then every cashier.
        List<GasStationEmployee> employees = new ArrayList<>();

        GasStationEmployee boss = mGasStationDetail.getBoss();
        // An existing boss object is updated in place, keeping its other fields; only a new one
        // needs userType set.
        if (boss == null) {
            boss = new GasStationEmployee();
            boss.userType = 1;
        }
        boss.name = mBossNameField.getText();
        boss.mobile = mBossPhoneField.getText();
        employees.add(boss);

        GasStationEmployee finance = mGasStationDetail.getFinance();
        if (finance == null) {
            finance = new GasStationEmployee();
            finance.userType = 2;
        }
        finance.name = mFinanceNameField.getText();
        finance.mobile = mFinancePhoneField.getText();
        employees.add(finance);

        employees.addAll(mCashiers);

        // Replaces the whole user list; always returns true, since checking is left to validate().
        mGasStationDetail.gatherUserList = employees;
        LogUtil.d(TAG, "employees: " + employees);
        return true;
    }

    @Override
    public boolean validate() {
        // The && chain stops at the first failing field, so later fields are not validated in that
        // call.
        boolean valid = mBossNameField.validate()
                && mBossPhoneField.validate()
                && mFinanceNameField.validate()
                && mFinancePhoneField.validate();
        if (valid) {
            // At least one cashier is required as well; the cashier summary field is not checked.
            if (mCashiers.isEmpty()) {
                MessageToastFactory.getInstance().showMessage(R.string.gas_error_no_employee);
                valid = false;
            }
        }
        return valid;
    }
}
