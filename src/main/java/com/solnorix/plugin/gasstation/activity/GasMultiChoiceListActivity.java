/*
 * Shows a list of items passed in through an Intent and lets the user tick any number of them,
 * then returns the ticked ones to the calling activity. start packs the list, title and
 * empty-allowed flag into the Intent, and setupView reads them back. Tapping a row flips that
 * Item's own selected flag and redraws the list. Save collects the selected items from the adapter
 * and blocks an empty choice unless it is allowed.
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

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseListAdapter;
import com.solnorix.plugincommons.widget.titlebar.AbstractTitleBar;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GasMultiChoiceListActivity extends GasBaseActivity {
    protected List<Item> items = new ArrayList<>();
    protected GasMultiChoiceListActivity.MyAdapter adapter;
    private boolean emptyAllowed = false;

    /**
     * The list is cast to Serializable, so its runtime class must implement it. resultCode is used
     * as the request code of startActivityForResult.
     */
    public static void start(Activity activity, String title, List<? extends Item> items, boolean emptyAllowed,
                             int resultCode) {
        final Intent intent = new Intent(activity, GasMultiChoiceListActivity.class);
        intent.putExtra("items", (Serializable) items);
        intent.putExtra("title", title);
        intent.putExtra("empty_allowed", emptyAllowed);
        activity.startActivityForResult(intent, resultCode);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.gas_activity_muitl_choice_list;
    }

    @Override
    protected int getTitleResourceId() {
        // No title resource is given here; setupView sets the title text from the "title" extra.
        return 0;
    }

    @Override
    protected void setupView() {
        super.setupView();
        emptyAllowed = getIntent().getBooleanExtra("empty_allowed", false);
        final String title = getIntent().getStringExtra("title");
        // Unchecked cast. If the "items" extra is missing, items is null and addAll below throws a
        // NullPointerException.
        items = (List<Item>) getIntent().getSerializableExtra("items");

        mTitleBarWidget.setTitleText(title);
        mTitleBarWidget.setRightBtnText(getString(R.string.save));
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);

        final ListView listView = (ListView) findViewById(R.id.listView);
        // The adapter gets a separate list, but it holds the same Item objects. Toggling a row
        // therefore also changes the elements of items.
        final List<Item> newList = new ArrayList<>();
        newList.addAll(items);
        adapter = new GasMultiChoiceListActivity.MyAdapter(this, R.layout
                .gas_item_single_choice_form, newList);
        listView.setAdapter(adapter);

        // This only refreshes the list. The selection itself is toggled by each row's own click
        // listener in MyAdapter.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                adapter.notifyDataSetChanged();
            }
        });

        mTitleBarWidget.setOnBtnClickListener(new AbstractTitleBar.OnBtnClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }

            @Override
            public void onRightBtnClick(View v) {
                final ArrayList<Item> selectedItems = filterSelected(adapter.getData());
                // Example: with three items and only the second ticked, one item is returned. With
                // none ticked and emptyAllowed false, a toast is shown and the screen stays open.
                if (!emptyAllowed && CollectionsUtil.isEmpty(selectedItems)) {
                    MessageToastFactory.getInstance().show(R.string.gs_empty_not_allowed);
                   return;
                }

                final Intent i = new Intent();
                // ArrayList is Serializable, and so is every Item, so this resolves to the
                // Serializable overload of putExtra.
                i.putExtra("selected_list", selectedItems);
                setResult(Activity.RESULT_OK, i);
                finish();
            }
        });
    }

    /**
     * Keeps the input order and returns a new list, which may be empty.
     */
    private ArrayList<Item> filterSelected(List<Item> sList) {
        final ArrayList<Item> results = new ArrayList<>();
        for (Item item : sList) {
            if (item.isSelected()) {
                results.add(item);
            }
        }
        return results;
    }

    /**
     * Binds each Item to a row showing its title, a divider, and a check icon when it is selected.
     */
    class MyAdapter extends BaseListAdapter<Item> {

        public MyAdapter(Context context, int layoutResourceId, List<Item> data) {
            super(context, layoutResourceId, data);
        }


        @Override
        public View getView(int position, View convertView, final BaseListAdapter<Item>.ViewHolder holder) {
            TextView textView = (TextView) holder.getView(R.id.textView);
            RelativeLayout layout = (RelativeLayout) holder.getView(R.id.layout_content);
            final View div = holder.getView(R.id.div);
            final ImageView selectedIcon = (ImageView) holder.getView(R.id.iv_selected);
            final Item item = (Item) mData.get(position);
            final String title = item.title();
            textView.setText(title);
            // The divider is hidden only on the last row; with four items, position 3 has none.
            div.setVisibility(position == mData.size() - 1 ? View.GONE : View.VISIBLE);

            selectedIcon.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The flag is flipped on the shared item. notifyDataSetChanged then rebinds
                    // every row, so the icon visibility above reflects the new state.
                    item.setSelected(!item.isSelected());
                    notifyDataSetChanged();
                }
            });

            return convertView;
        }
    }

    /**
     * Selection state lives in each item, and items must be Serializable because they travel in
     * Intent extras both in and out.
     */
    public interface Item extends Serializable {
        String title();

        boolean isSelected();

        void setSelected(boolean selected);
    }
}
