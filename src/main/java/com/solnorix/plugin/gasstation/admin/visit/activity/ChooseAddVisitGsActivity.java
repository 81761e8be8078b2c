/*
 * Lets the user pick one gas station from a searchable, paged list and returns it to the caller as
 * the "selected_gas_station" extra with RESULT_OK. setupView builds the presenter, the status
 * filter and the adapter, wires up the list, and starts an empty-keyword search. Every search
 * sends the statuses from GasnerStatus.getAllCheckedStatus. The presenter answers through the
 * ResponseView methods: updateRefreshList replaces the rows, updateLoadMoreList appends a page,
 * and enableRefreshFooter turns footer paging on or off. A footer pull asks the presenter for the
 * next page.
 */
package com.solnorix.plugin.gasstation.admin.visit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseListAdapter;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.admin.station.model.GasnerStatus;
import com.solnorix.plugin.gasstation.admin.station.view.ResponseView;
import com.solnorix.plugin.gasstation.admin.visit.presenter.GasStationListPresenter;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.plugin.gasstation.widget.tag.TagView;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.swipemenulistview.OnFooterRefreshListener;
import com.solnorix.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择加油站回访.
 */

public class ChooseAddVisitGsActivity extends BaseActivity implements ResponseView<GasStationItem> {
    private SearchView searchView;
    private SwipeMenuListView recyclerView;
    private GasStationListPresenter presenter;
    private int[] statusIds;
    private GasStationAdapter adapter;

    /**
     * Must run before the list is wired up, because setupView hands this adapter to the list view
     * right after calling init.
     */
    private void init() {
        presenter = new GasStationListPresenter(this);
        statusIds = GasnerStatus.getAllCheckedStatus();
        adapter = new GasStationAdapter(this, new ArrayList<GasStationItem>());
    }

    /**
     * Started for a result, so the caller gets the chosen station back in onActivityResult under
     * the requestCode it passed in.
     */
    public static void start(Activity sourceContext, int requestCode) {
        sourceContext.startActivityForResult(new Intent(sourceContext, ChooseAddVisitGsActivity.class), requestCode);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_choose_gas_station;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_choose_gas_station;
    }

    @Override
    public void onDestroy() {
        // The presenter is detached so it stops calling back into a destroyed screen. The null
        // check covers a screen destroyed before setupView ran.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    protected void registerListeners() {
        searchView.setOnSearchListener(new SearchView.SearchListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onClear() {
                // Clearing the box reruns the empty-keyword search, the same query used for the
                // first load, so the full list comes back.
                search("");
            }

            @Override
            public void onSearch(String keyword) {
                search(keyword);
            }
        });
    }

    private void search(String keyword) {
        presenter.search(keyword, statusIds);
    }

    @Override
    protected void setupView() {
        super.setupView();
        init();
        searchView = (SearchView) findViewById(R.id.search_gas_station_search_view);
        recyclerView = (SwipeMenuListView) findViewById(R.id.lv_gas_station);
        recyclerView.setAdapter(adapter);
        // Pull-down refresh at the top is turned off, so new data arrives only from a search or
        // from footer paging.
        recyclerView.setHeaderRefreshEnalbe(false);
        recyclerView.setOnFooterRefreshListener(new OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh() {
                presenter.loadMore();
            }
        });
        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 列表头部占用第一个位置
                GasStationItem item = (GasStationItem) adapter.getItem(position - 1);
                // A null item is ignored and the screen stays open. A station is returned only
                // when a real row is tapped.
                if (item != null) {
                    Intent intent = new Intent();
                    // Passing the item as an extra requires GasStationItem to be Serializable or
                    // Parcelable, because putExtra has no other overload for an object of this
                    // kind.
                    intent.putExtra("selected_gas_station", item);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        // Loads the first page as soon as the view is ready, using an empty keyword.
        search("");
    }

    @Override
    public void showRefreshHeaderView() {
        // Starts the list's refresh indicator. updateRefreshList stops it again once results
        // arrive.
        recyclerView.startRefresh();
    }

    @Override
    public void showEmptyView(boolean show) {

    }

    @Override
    public void updateRefreshList(List<GasStationItem> list) {
        // Replaces all rows with the new results, so a new search never mixes with the rows of an
        // earlier keyword.
        adapter.setData(list);
        recyclerView.stopRefresh();
    }

    @Override
    public void updateLoadMoreList(List<GasStationItem> list) {
        // Appends the next page after the rows already shown and ends the footer spinner that
        // loadMore started.
        adapter.addItems(list);
        recyclerView.stopLoadMore();
    }

    @Override
    public void enableRefreshFooter(boolean enable) {
        recyclerView.setRefreshFooterEnable(enable);
    }

    private static class GasStationAdapter extends BaseListAdapter<GasStationItem> {

        public GasStationAdapter(Context context, List<GasStationItem> list) {
            super(context, R.layout.item_choose_gas_station, list);

        }

        @Override
        public View getItemView(int position, View convertView, BaseListAdapter<GasStationItem>.ListItemViewHolder holder) {
            TextView nameView = (TextView) holder.findView(R.id.tv_station_name);
            TagView tagView = (TagView) holder.findView(R.id.tag_view_unusual);
            // Tags are cleared before new labels are set because rows are reused. Without the
            // clear, one station's labels would stay on a row that now shows another station.
            tagView.prepare();
            GasStationItem item = dataList.get(position);
            nameView.setText(item.gasStationName);
            tagView.removeAllViews();
            tagView.setData(item.getLabels());
            return convertView;
        }
    }
}
