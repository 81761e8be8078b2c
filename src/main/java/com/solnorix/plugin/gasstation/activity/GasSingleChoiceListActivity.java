/*
 * Shows a list of strings as a full-screen picker and returns the one the user taps. A caller
 * launches it for a result through either start overload, which puts the strings, a title, the
 * preselected index and optionally the check-mark flag into the intent. setupView reads those
 * extras back and builds the adapter over the strings. The inner adapter reads the activity's
 * selectedPosition and needShowSelect fields each time it binds a row, so a tap updates the field,
 * refreshes the list, then returns the position and text with RESULT_OK and closes.
 */
package com.solnorix.plugin.gasstation.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GasSingleChoiceListActivity extends GasBaseActivity {
    private List<String> items = new ArrayList<>();
    /**
     * Index of the row that gets the check mark; setupView replaces it with the
     * "currentSelectedItem" extra, or 0 when that extra is missing.
     */
    private int selectedPosition = 0;
    private StringChoiceAdapter adapter;
    /**
     * When false, no row shows the check mark, not even the selected one; only the second start
     * overload can set it, otherwise it reads as true.
     */
    private boolean needShowSelect = true;

    /**
     * Leaves out "needShowSelect", so the picker marks currentSelectedItem; the result reaches the
     * caller's onActivityResult under requestCode.
     */
    public static void start(Activity activity, String title, String[] items, int currentSelectedItem, int requestCode) {
        Intent intent = new Intent(activity, GasSingleChoiceListActivity.class);
        intent.putExtra("items", items);
        intent.putExtra("title", title);
        intent.putExtra("currentSelectedItem", currentSelectedItem);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity activity, String title, String[] items, int currentSelectedItem, int requestCode, boolean needShowSelect) {
        Intent intent = new Intent(activity, GasSingleChoiceListActivity.class);
        intent.putExtra("items", items);
        intent.putExtra("title", title);
        intent.putExtra("currentSelectedItem", currentSelectedItem);
        intent.putExtra("needShowSelect", needShowSelect);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.gas_activity_single_choice_list;
    }

    @Override
    protected int getTitleResourceId() {
        return 0;
    }

    @Override
    protected void setupView() {
        super.setupView();
        String title = getIntent().getStringExtra("title");
        // Arrays.asList wraps the extra array in a fixed-size list, so the adapter and the click
        // handler index the strings in the order the caller passed them.
        items = Arrays.asList(getIntent().getStringArrayExtra("items"));
        selectedPosition = getIntent().getIntExtra("currentSelectedItem", 0);
        needShowSelect = getIntent().getBooleanExtra("needShowSelect", true);
        mTitleBarWidget.setTitleText(title);
        ListView listView = (ListView) findViewById(R.id.listView);
        adapter = new StringChoiceAdapter(this, R.layout.gas_item_single_choice_form, items);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Storing the position before notifyDataSetChanged lets the rebind move the check
                // mark to the tapped row.
                selectedPosition = position;
                adapter.notifyDataSetChanged();

                Intent intent = new Intent();
                intent.putExtra("position", selectedPosition);
                // Returns both the index and its text, e.g. tapping the third row of ["A","B","C"]
                // sends position 2 and item "C".
                intent.putExtra("item", items.get(selectedPosition));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    class StringChoiceAdapter extends BaseListAdapter<String> {
        public StringChoiceAdapter(Context context, int xmlId, List<String> list) {
            super(context, xmlId, list);
        }

        @Override
        public View getView(int position, View convertView, BaseListAdapter<String>.ViewHolder holder) {
            TextView textView = (TextView) holder.findView(R.id.textView);
            View div = holder.findView(R.id.div);
            ImageView selected = (ImageView) holder.findView(R.id.iv_selected);
            textView.setText(dataList.get(position));

            // Hides the divider under the last row only; with three items, position 2 has none.
            if (position == items.size() - 1) {
                div.setVisibility(View.GONE);
            } else {
                div.setVisibility(View.VISIBLE);
            }

            if (position == selectedPosition && needShowSelect) {
                selected.setVisibility(View.VISIBLE);
            } else {
                selected.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
