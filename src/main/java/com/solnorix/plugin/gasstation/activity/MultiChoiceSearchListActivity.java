/*
 * Adds a search box above the multi-choice list so the visible rows can be narrowed by text.
 * registerListeners attaches a listener to searchView, which setupView finds in the layout.
 * Searching hands the adapter a filtered list, while clearing or searching empty text hands it the
 * full items list again.
 */
package com.solnorix.plugin.gasstation.activity;

import android.app.Activity;
import android.content.Intent;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.utils.base.StringUtil;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class MultiChoiceSearchListActivity extends GasMultiChoiceListActivity {
    private SearchView searchView;

    /**
     * Takes ready-made items instead of names, plus an "empty_allowed" flag, and launches for a
     * result under requestCode.
     */
    public static void startSearch(Activity activity,
                              String title,
                              List<? extends GasMultiChoiceListActivity.Item> items,
                              boolean emptyAllowed,
                              int requestCode) {
        Intent intent = new Intent(activity, MultiChoiceSearchListActivity.class);
        intent.putExtra("items", (Serializable) items);
        intent.putExtra("title", title);
        intent.putExtra("empty_allowed", emptyAllowed);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.gas_activity_muitl_search_choice_list;
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        searchView.setOnSearchListener(new SearchView.SearchListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onClear() {
                // Restores the full list by passing the unfiltered items to the adapter.
                adapter.setData(items);
            }

            @Override
            public void onSearch(String text) {
                // Empty text shows every item again instead of filtering.
                if (StringUtil.isEmpty(text)) {
                    onClear();
                    return;
                }

                // Keeps items whose title contains the text, case-sensitively and in list order:
                // searching "ab" keeps "Tab" but not "AB".
                List<Item> showList = new LinkedList<>();
                for (Item item : items) {
                    if (item.title().contains(text)) {
                        showList.add(item);
                    }
                }
                adapter.setData(showList);
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();

        searchView = (SearchView) findViewById(R.id.search_view);
    }
}
