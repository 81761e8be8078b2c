/*
 * A single-choice picker for any Serializable objects that can describe themselves as text through
 * Display. start puts the list, a title and a preselected index into the intent. onCreate reads
 * them back and builds SingleChoiceAdapter over them. On a tap it moves the tick, returns the
 * tapped index and the object itself with RESULT_OK, and closes. Unlike the string picker, the
 * adapter keeps its own selection and check-mark flag instead of reading activity fields.
 */
package com.solnorix.plugin.gasstation.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseListAdapter;
import com.solnorix.plugincommons.app.BaseActivity;

import java.io.Serializable;
import java.util.List;

public class SingleChoiceActivity extends BaseActivity {

    /**
     * Extends Serializable so a list of implementations can be passed as an intent extra and the
     * chosen item returned in the result.
     */
    public interface Display extends Serializable {
        String display();
    }

    static class SingleChoiceAdapter extends BaseListAdapter<Display> {
        /**
         * The row index that gets the tick; setSelectedPosition changes it and always refreshes
         * afterwards.
         */
        int selectedPosition;
        /**
         * Fixed at construction; when false, no row shows the tick.
         */
        final boolean showSelect;

        SingleChoiceAdapter(Context context, int xmlId, List<Display> list, int selectedPosition, boolean showSelect) {
            super(context, xmlId, list);
            this.selectedPosition = selectedPosition;
            this.showSelect = showSelect;
        }

        @Override
        public View getView(int position, View convertView, BaseListAdapter<Display>.ViewHolder holder) {
            TextView textView = (TextView) holder.findView(R.id.textView);
            View div = holder.findView(R.id.div);
            ImageView selected = (ImageView) holder.findView(R.id.iv_selected);
            textView.setText(dataList.get(position).display());

            // The last row shows no divider, for example index 4 of five items.
            div.setVisibility(position == dataList.size() - 1 ? View.GONE : View.VISIBLE);
            selected.setVisibility(position == selectedPosition && showSelect ? View.VISIBLE : View.GONE);

            return convertView;
        }

        void setSelectedPosition(int pos) {
            selectedPosition = pos;
            notifyDataSetChanged();
        }
    }

    /**
     * The list itself must be Serializable for the cast to succeed. The result reaches
     * onActivityResult under requestCode.
     */
    public static void start(Activity activity, String title, List<? extends Display> items, int currentSelectedItem, int requestCode) {
        Intent intent = new Intent(activity, SingleChoiceActivity.class);
        intent.putExtra("items", (Serializable) items);
        intent.putExtra("title", title);
        intent.putExtra("currentSelectedItem", currentSelectedItem);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String title = getIntent().getStringExtra("title");
        mTitleBarWidget.setTitleText(title);

        @SuppressWarnings("unchecked")
        final List<Display> items = (List<Display>) getIntent().getSerializableExtra("items");
        final int currentSelectedItem = getIntent().getIntExtra("currentSelectedItem", 0);
        // start does not put this extra, so it reads as true for any launch made through start.
        final boolean needShowSelect = getIntent().getBooleanExtra("needShowSelect", true);

        final ListView listView = (ListView) findViewById(R.id.listView);

        final SingleChoiceAdapter adapter = new SingleChoiceAdapter(this, R.layout.gas_item_single_choice_form, items, currentSelectedItem, needShowSelect);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Moves the tick to the tapped row before the result is built.
                adapter.setSelectedPosition(position);
                Intent intent = new Intent();
                intent.putExtra("position", position);
                // Takes the object back from the adapter and casts it to Display so that putExtra
                // picks the Serializable overload; the caller receives one of the objects it
                // passed in.
                intent.putExtra("item", (Display) parent.getAdapter().getItem(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
