/*
 * Holds one editable KPI value with change tracking. savedValue is the baseline: every edit
 * compares the input's text against it to set the changed flag. save copies the text into
 * savedValue. setDataChanged(false) without a save puts savedValue back into the input, which
 * drops the edits. The arguments carry the type id and the record, and they are read again each
 * time the view is built.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiRecordItemData;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiTypeConfig;

/**
 * One KPI type of an allocation record: shows the record's zone and month with the type's name, and
 * an input for the allocated value; any edit marks the page as changed until it is saved.
 */
public class KpiTypeFragment extends KpiEditableFragment {

    protected static final String ARG_TYPE_ID = "typeId";
    protected static final String ARG_RECORD = "recordItem";

    protected EditText input;
    /**
     * Starts empty and is kept only in this field. A rebuilt view is filled from it, so unsaved
     * text is lost when the view is recreated.
     */
    private String savedValue = "";

    public static KpiTypeFragment newInstance(int typeId, KpiRecordItemData recordItem) {
        return withArgs(new KpiTypeFragment(), typeId, recordItem);
    }

    /**
     * Both the plain page and the remarks page build their arguments this way, so getType and
     * getRecord work for either.
     */
    static <T extends KpiTypeFragment> T withArgs(T fragment, int typeId, KpiRecordItemData recordItem) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE_ID, typeId);
        args.putSerializable(ARG_RECORD, recordItem);
        fragment.setArguments(args);
        return fragment;
    }

    protected KpiTypeConfig getType() {
        return KpiTypeConfig.get(getArguments().getInt(ARG_TYPE_ID));
    }

    protected KpiRecordItemData getRecord() {
        return (KpiRecordItemData) getArguments().getSerializable(ARG_RECORD);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        KpiRecordItemData record = getRecord();
        TextView title = new TextView(inflater.getContext());
        // Without a record the title is just the type's name.
        title.setText((record == null ? "" : record.zoneName + " " + record.appraiseTime + " ") + getType().getTypeName());
        root.addView(title);
        input = new EditText(inflater.getContext());
        input.setHint(getType().getTypeName());
        // The text is set before the watcher is added, so filling in the saved value does not mark
        // the page changed.
        input.setText(savedValue);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compared against the saved value, not the previous text. With "10" saved, typing
                // "105" marks the page changed, and deleting back to "10" clears the flag.
                setDataChanged(!savedValue.equals(s.toString()));
            }
        });
        root.addView(input);
        return root;
    }

    @Override
    public void setDataChanged(boolean dataChanged) {
        super.setDataChanged(dataChanged);
        // Dropping the edits puts the last saved value back.
        if (!dataChanged && input != null && !savedValue.equals(input.getText().toString())) {
            input.setText(savedValue);
        }
    }

    @Override
    public void save() {
        if (input != null) {
            // Before the view exists there is no input, and the previous savedValue is kept.
            savedValue = input.getText().toString();
        }
        // Runs after savedValue is updated. super.save calls setDataChanged(false), and that call
        // would otherwise restore the old value.
        super.save();
    }
}
