/*
 * Lets the user tick any number of names from a list and returns the ticked ones. A caller passes
 * every name plus the ones already chosen; buildItems turns them into Item objects that carry a
 * selected flag, and that list travels to the activity as a serializable extra. Each row's click
 * listener flips its Item's flag in place and refreshes, so the flags on the shared list are the
 * only selection state. The title bar's right button collects the flagged names with
 * getSelectedNames and returns them with RESULT_OK; the left button closes without setting a
 * result.
 */
package com.solnorix.plugin.gasstation.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseListAdapter;
import com.solnorix.plugincommons.widget.titlebar.AbstractTitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class MultiChoiceListActivity extends GasBaseActivity {
    protected List<Item> items = new LinkedList<Item>();
    protected MyAdapter adapter;

    /**
     * Keeps the order of itemList and adds each name whose flag is true: [A ticked, B not, C
     * ticked] gives ["A","C"], and it returns an empty list when nothing is ticked.
     */
    static ArrayList<String> getSelectedNames(List<Item> itemList) {
        ArrayList<String> list = new ArrayList<String>();
        for (Item item : itemList) {
            if (item.mIsSelected) {
                list.add(item.mName);
            }
        }
        return list;
    }

    /**
     * A null selectedList means nothing starts ticked. Each duplicate name in items gets its own
     * Item, and names in selectedList that are missing from items are ignored. Example: selected
     * ["B"] with items ["A","B"] gives A unticked and B ticked.
     */
    static List<Item> buildItems(List<String> selectedList, List<String> items) {
        Set<String> set;
        if (selectedList == null) {
            set = new HashSet<String>();
        } else {
            set = new HashSet<String>(selectedList);
        }

        List<Item> res = new ArrayList<Item>();
        for (String name : items) {
            Item item = new Item();
            item.mName = name;
            // The flag is always set to a non-null Boolean here, which the unboxing in the adapter
            // and in getSelectedNames relies on.
            item.mIsSelected = set.contains(item.mName);
            res.add(item);
        }
        return res;
    }

    public static void start(Activity activity, String title, List<String> selectedList, List<String> items, int requestCode) {
        List<Item> itemList = buildItems(selectedList, items);
        Intent intent = new Intent(activity, MultiChoiceListActivity.class);
        // The cast holds because buildItems returns an ArrayList.
        intent.putExtra("waitSelectItemList", (Serializable)itemList);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Works like the Activity overload, but the result goes to the fragment's onActivityResult.
     */
    public static void start(Fragment fragment, String title, List<String> selectedList, List<String> items, int requestCode) {
        List<Item> itemList = buildItems(selectedList, items);
        Intent intent = new Intent(fragment.getActivity(), MultiChoiceListActivity.class);
        intent.putExtra("waitSelectItemList", (Serializable)itemList);
        intent.putExtra("title", title);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.gas_activity_muitl_choice_list;
    }

    @Override
    protected int getTitleResourceId() {
        return 0;
    }

    @Override
    protected void setupView() {
        super.setupView();
        String title = getIntent().getStringExtra("title");
        // This is an unchecked cast of the list that buildItems built; the adapter and every row
        // listener work on this one list.
        items = (List<Item>)getIntent().getSerializableExtra("waitSelectItemList");
        mTitleBarWidget.setTitleText(title);
        // The right title button acts as save.
        mTitleBarWidget.setRightBtnText(getString(R.string.save));
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
        ListView listView = (ListView) findViewById(R.id.listView);
        adapter = new MyAdapter(this, R.layout.gas_item_single_choice_form, items);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // selection is toggled by the row's own click listener in the adapter
                adapter.notifyDataSetChanged();
            }
        });

        mTitleBarWidget.setOnBtnClickListener(new AbstractTitleBar.OnBtnClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                MultiChoiceListActivity.this.finish();
            }

            @Override
            public void onRightBtnClick(View v) {
                // Reads the adapter's current data, whose Item flags the row clicks have changed.
                ArrayList<String> selectList = getSelectedNames(adapter.getData());
                Intent intent = new Intent();
                intent.putStringArrayListExtra("selected_list", selectList);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Serializable so the list can travel as an intent extra; only buildItems and the row click
     * set the fields.
     */
    public static class Item implements Serializable {
        Boolean mIsSelected;
        String mName;
    }

    class MyAdapter extends BaseListAdapter<Item> {
        public MyAdapter(Context context, int xmlId, List<Item> list) {
            super(context, xmlId, list);
        }

        @Override
        public View getView(final int position, View convertView, final BaseListAdapter<Item>.ViewHolder holder) {
            TextView textView = (TextView) holder.findView(R.id.textView);
            RelativeLayout contentLayout = (RelativeLayout) holder.findView(R.id.layout_content);
            View div = holder.findView(R.id.div);
            final ImageView selected = (ImageView) holder.findView(R.id.iv_selected);
            textView.setText(dataList.get(position).mName);

            if (position == items.size() - 1) {
                div.setVisibility(View.GONE);
            } else {
                div.setVisibility(View.VISIBLE);
            }

            final Item item = dataList.get(position);

            // The tick comes from the Item's flag rather than from the view, so a recycled row
            // shows the right state after it is rebound.
            selected.setVisibility(item.mIsSelected ? View.VISIBLE : View.GONE);

            // Each bind sets a new listener that captures this row's Item, so a reused view
            // toggles the item it now shows and not the one it showed earlier.
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.mIsSelected = !item.mIsSelected;
                    MyAdapter.this.notifyDataSetChanged();
                }
            });
            return convertView;
        }
    }
}
