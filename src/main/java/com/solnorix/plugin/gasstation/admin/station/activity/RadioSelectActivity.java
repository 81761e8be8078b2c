/*
 * Lets the user pick one reason from a list of radio buttons and type a written explanation, then
 * returns both. The launcher passes the items, title, initial selection and any earlier reason
 * through start. setupView builds one radio button per item and restores the earlier selection and
 * text. The checked-change listener keeps selectedIndex in step with the buttons, and submit
 * returns the position, item text and reason only when validateInput passes.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RadioSelectActivity extends GasBaseActivity {
    private List<String> options = new ArrayList<>();
    private Button submitButton;
    private EditText reasonInput;
    private RadioGroup optionGroup;

    /**
     * Index into options, or -1 when nothing is chosen; this works because each radio button's id
     * equals its position.
     */
    private int selectedIndex = -1;

    private void populateOptions() {
        int size = options.size();
        for (int i = 0; i < size; i++) {
            RadioButton radioButton =
                    (RadioButton) getLayoutInflater().inflate(R.layout.gas_general_reason_item, null);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            radioButton.setText(options.get(i));
            // The id is the item's index, so checkedId in the listener can be used directly as an
            // index into options.
            radioButton.setId(i);
            optionGroup.addView(radioButton, layoutParams);
        }
    }

    public static void start(Activity activity, String title, String[] items, int currentSelectedItem, String reason,
                             int requestCode) {
        Intent intent = new Intent(activity, RadioSelectActivity.class);
        intent.putExtra("items", items);
        intent.putExtra("title", title);
        intent.putExtra("currentSelectedItem", currentSelectedItem);
        intent.putExtra("reason", reason);
        activity.startActivityForResult(intent, requestCode);
    }

    private boolean validateInput() {
        String content = reasonInput.getText().toString();

        // tipRes stays -1 when the text is acceptable; app resource ids are positive, so tipRes >
        // 0 means a message was chosen.
        int tipRes = -1;
        if (TextUtils.isEmpty(content)) {
            tipRes = R.string.gs_please_input_reason;
        } else {
            int inputLength = content.length();
            // Lengths 10 through 500 pass: 9 characters is rejected and 10 is accepted.
            if (inputLength < 10 || inputLength > 500) {
                tipRes = R.string.gs_please_input_limit;
            }
        }
        if (tipRes > 0) {
            MessageToastFactory.getInstance().create(tipRes).show();
            return false;
        }
        // Checked after the reason, so a missing reason is reported before a missing choice.
        if (selectedIndex == -1) {
            MessageToastFactory.getInstance().create(R.string.gs_please_select_gas_reason).show();
            return false;
        }
        return true;
    }

    private void submitResult() {
        Intent intent = new Intent();
        intent.putExtra("position", selectedIndex);
        intent.putExtra("item", options.get(selectedIndex));
        intent.putExtra("reason", reasonInput.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.gas_activity_radio_select;
    }

    @Override
    protected int getTitleResourceId() {
        // 0 means no title resource; setupView sets the title text from the extra instead.
        return 0;
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateInput()) {
                    submitResult();
                }
            }
        });
        optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectedIndex = checkedId;
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        String title = getIntent().getStringExtra("title");
        // Arrays.asList gives a fixed-size list backed by the passed array.
        options = Arrays.asList(getIntent().getStringArrayExtra("items"));
        // Defaults to 0, the first item, when the extra is absent; start always supplies it.
        selectedIndex = getIntent().getIntExtra("currentSelectedItem", 0);
        String reason = getIntent().getStringExtra("reason");
        mTitleBarWidget.setTitleText(title);

        submitButton = (Button) findViewById(R.id.btn_submit);
        reasonInput = (EditText) findViewById(R.id.et_cooperation_reason);
        optionGroup = (RadioGroup) findViewById(R.id.radio_group);
        populateOptions();
        // Checking by index works because populateOptions has already given each button its index
        // as its id.
        if (selectedIndex != -1) {
            optionGroup.check(selectedIndex);
        }
        if (!TextUtils.isEmpty(reason)) {
            reasonInput.setText(reason);
        }
    }
}
