/*
 * Backs a ListView of editable employee rows: it keeps its own list of GasStationEmployee,
 * inflates item_edit_employee rows, and writes text typed into each row's name and phone fields
 * straight back into the bound employee object. Rows are recycled through a view holder kept in
 * the view's tag, so the holder's employee reference is swapped on each bind while its two text
 * watchers stay attached. getEmployees hands out a new list holding the same employee objects, so
 * edits made in the rows show up in it.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.model.GasStationEmployee;

import java.util.ArrayList;
import java.util.List;

public class EmployeeAdapter extends BaseAdapter {
  private final List<GasStationEmployee> employees;

  public EmployeeAdapter() {
    employees = new ArrayList<>();
  }

  public List<GasStationEmployee> getEmployees() {
    // Shallow copy: adding to or removing from the returned list leaves the adapter alone, but the
    // employee objects are the ones the rows edit.
    return new ArrayList<>(employees);
  }

  public void addEmployee(GasStationEmployee employee) {
    employees.add(employee);
    notifyDataSetChanged();
  }

  /**
   * Clears first, so passing null leaves an empty list rather than the previous rows.
   */
  public void setEmployees(List<GasStationEmployee> employees) {
    this.employees.clear();
    if (employees != null) {
      this.employees.addAll(employees);
    }
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return employees.size();
  }

  @Override
  public Object getItem(int position) {
    return employees.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The id is only the position, so ids don't follow an employee across setEmployees or
    // addEmployee.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    EmployeeViewHolder viewHolder;

    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_edit_employee, parent, false);
      viewHolder = new EmployeeViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      // A recycled row already carries its holder, so inflation and findViewById are not repeated.
      viewHolder = (EmployeeViewHolder) convertView.getTag();
    }

    viewHolder.bind(employees.get(position));
    return convertView;
  }

  private class EmployeeViewHolder {
    private final EditText nameView;
    private final EditText phoneView;
    /**
     * Set by bind; both watchers write through this field, so they always target the employee most
     * recently bound to this row.
     */
    private GasStationEmployee employee;

    public EmployeeViewHolder(View itemView) {
      nameView = (EditText) itemView.findViewById(R.id.et_name);
      phoneView = (EditText) itemView.findViewById(R.id.et_phone);
      nameView.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
          // The trimmed text is stored on every edit, e.g. typing "  Li " stores "Li".
          employee.name = s.toString().trim();
        }
      });
      phoneView.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
          employee.mobile = s.toString().trim();
        }
      });
    }

    public void bind(GasStationEmployee employee) {
      // Must be assigned before the setText calls, because setText fires the watchers; in the
      // other order the new text would be written into the previously bound employee, or hit a
      // null on the first bind. Binding therefore also writes the trimmed values back.
      this.employee = employee;
      nameView.setText(employee.name);
      phoneView.setText(employee.mobile);
    }
  }
}
