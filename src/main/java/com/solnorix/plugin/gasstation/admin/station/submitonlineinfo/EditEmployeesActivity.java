/*
 * Edits a list of station employees that arrives and leaves as JSON in the employees extra. start
 * serialises the caller's list, and onCreate loads it into an EmployeeAdapter behind the list
 * view. The add and save buttons wired in registerListeners both work on that adapter. Saving
 * checks the named rows, drops the unnamed ones and returns the rest with RESULT_OK.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.adapter.EmployeeAdapter;
import com.solnorix.plugin.gasstation.model.GasStationEmployee;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.regex.RegexUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EditEmployeesActivity extends GasBaseActivity {
    private EmployeeAdapter adapter;

    /**
     * Always returns at least one row. A missing or empty extra, or a JSON array with no items,
     * yields a single blank employee, so the list never starts empty.
     */
    private List<GasStationEmployee> loadEmployees() {
        List<GasStationEmployee> employees = new ArrayList<>();
        String json = getIntent().getStringExtra("employees");
        if (!TextUtils.isEmpty(json)) {
            Type listType = new TypeToken<List<GasStationEmployee>>() {
            }.getType();
            List<GasStationEmployee> employeeList = new Gson().fromJson(json, listType);
            employees.addAll(employeeList);
        }
        if (employees.isEmpty()) {
            employees.add(createEmployee());
        }

        return employees;
    }

    /**
     * A null list sends no extra, which loadEmployees treats the same as an empty list. The result
     * arrives through the fragment's onActivityResult with requestCode.
     */
    public static void start(Fragment fragment, List<GasStationEmployee> employees, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), EditEmployeesActivity.class);
        if (employees != null) {
            String json = new Gson().toJson(employees);
            intent.putExtra("employees", json);
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    private GasStationEmployee createEmployee() {
        GasStationEmployee employee = new GasStationEmployee();
        // Every row created here, whether the initial blank row or an added one, gets userType 3.
        employee.userType = 3;
        return employee;
    }

    // at most 10 employees can be added
    private void updateAddButton() {
        // Only hides the button and never shows it again. It runs only from onCreate, so a list
        // loaded with 10 or more rows starts without the add button.
        if (adapter.getCount() >= 10) {
            findViewById(R.id.btn_add_employee).setVisibility(View.GONE);
        }
    }

    private void addEmployee() {
        // The limit is checked before adding. With 9 rows, a click adds the tenth row, and the
        // button hides on the following click.
        if (adapter.getCount() >= 10) {
            findViewById(R.id.btn_add_employee).setVisibility(View.GONE);
            return;
        }
        adapter.addEmployee(createEmployee());
    }

    private void saveEmployees() {
        if (!validateEmployees()) {
            return;
        }

        List<GasStationEmployee> employees = new ArrayList<>();
        // A row with an empty name counts as blank and is left out. Saving a list that holds only
        // the default blank row returns an empty JSON array.
        for (GasStationEmployee employee : adapter.getEmployees()) {
            if (!TextUtils.isEmpty(employee.name)) {
                employees.add(employee);
            }
        }
        LogUtil.d("EditEmployeesActivity", "employees: " + employees);
        Intent intent = new Intent();
        intent.putExtra("employees", new Gson().toJson(employees));
        setResult(RESULT_OK, intent);
        finish();
    }

    private boolean validateEmployees() {
        // Only named rows are checked. The first invalid mobile number shows a toast naming that
        // employee and stops the save before any result is set.
        for (GasStationEmployee employee : adapter.getEmployees()) {
            if (!TextUtils.isEmpty(employee.name)) {
                if (!RegexUtil.isValidMobileNumber(employee.mobile)) {
                    MessageToastFactory.getInstance().show(getString(R.string.gs_f_employee_mobile_error, employee.name));
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_edit_employees;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_employee_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new EmployeeAdapter();
        adapter.setEmployees(loadEmployees());
        updateAddButton();

        ListView listView = (ListView) findViewById(R.id.lv_employees);
        listView.setAdapter(adapter);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        findViewById(R.id.btn_add_employee).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addEmployee();
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveEmployees();
            }
        });
    }
}
