/*
 * Shows a searchable, paged list of gas stations and returns the one the user taps to the activity
 * that started it. The list data comes from a GasStationListPresenter, which is given this
 * activity as its ListDataView; the callbacks below fill or extend the adapter and stop the list's
 * refresh indicators. The search box and the initial load both go through search, which sends the
 * query text together with one fixed set of statuses. Scrolling to the footer asks the presenter
 * for the next page. Tapping a row puts that item in the result and finishes.
 */
package com.solnorix.plugin.gasstation.admin.visit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseListAdapter;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.admin.station.model.GasnerStatus;
import com.solnorix.plugin.gasstation.admin.station.contract.GasStationListPresenter;
import com.solnorix.plugin.gasstation.admin.station.view.ListDataView;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.swipemenulistview.OnFooterRefreshListener;
import com.solnorix.swipemenulistview.SwipeMenuListView;

import java.util.List;

public class ChooseGasStationActivity extends BaseActivity implements ListDataView<GasStationItem> {

    private GasStationListPresenter presenter;
    private SearchView searchView;
    private SwipeMenuListView listView;
    private GasStationAdapter adapter;
    /**
     * Status codes sent with every search. They are set once in initPresenter from GasnerStatus
     * and are not changed here.
     */
    private int[] checkedStatuses;

    /**
     * The caller's onActivityResult gets RESULT_OK with the item under the "selected_gas_station"
     * extra, but only after a non-null item was tapped.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ChooseGasStationActivity.class);
        activity.startActivityForResult(intent, requestCode);

    }

    @Override
    protected int getTitleRes() {
        return R.string.gas_choose_gas_station;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_choose_gas_station;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // This must run before setAdapter. It creates the adapter and the status set, so without
        // it a null adapter would be attached.
        initPresenter();

        searchView = (SearchView) findViewById(R.id.search_gas_station_search_view);
        listView = (SwipeMenuListView) findViewById(R.id.lv_gas_station);

        listView.setAdapter(adapter);
        // Only the footer (load-more) refresh is used here, because pull-down refresh is turned
        // off.
        listView.setHeaderRefreshEnalbe(false);
        listView.setOnFooterRefreshListener(new OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh() {
                // Rows from further pages are added through appendStations, which also stops the
                // footer indicator.
                presenter.loadNextPage();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the list has a header row, so positions are shifted by one
                final GasStationItem gasStation = (GasStationItem) adapter.getItem(position - 1);
                if (gasStation != null) {
                    Intent intent = new Intent();
                    // The item is stored as an Intent extra, so GasStationItem must be
                    // Serializable or Parcelable.
                    intent.putExtra("selected_gas_station", gasStation);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        // Initial load, with an empty query and all checked statuses.
        search("");
    }

    @Override
    protected void initListener() {
        searchView.setOnSearchListener(new SearchView.SearchListener() {
            @Override
            public void onClear() {
                // Clearing the box reloads the list with an empty query.
                search("");
            }

            @Override
            public void onSearch(String str) {
                search(str);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void search(String s) {
        // Each search sends the same status set, and only the text changes.
        presenter.setFilter(true, s, checkedStatuses);
    }

    private void initPresenter() {
        presenter = new GasStationListPresenter(this);
        checkedStatuses = GasnerStatus.getAllCheckedStatus();
        // The adapter starts with no data, and setStations fills it later.
        adapter = new GasStationAdapter(this, null);
    }

    @Override
    public void onLoadingChanged(boolean loading) {

    }

    @Override
    public void setStations(List<GasStationItem> gasStations) {
        adapter.setData(gasStations);
        listView.stopHeaderRefresh();
    }

    @Override
    public void appendStations(List<GasStationItem> gasStations) {
        adapter.addItems(gasStations);
        listView.stopFooterRefresh();
    }

    @Override
    public void setFooterEnabled(boolean enabled) {
        listView.setRefreshFooterEnable(enabled);
    }

    @Override
    public void onLoadFinished() {
        listView.stopRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Each row is a single plain TextView that shows the station name, with no inflated layout.
     */
    private static class GasStationAdapter extends BaseListAdapter<GasStationItem> {

        private final int padding;

        GasStationAdapter(Context context, List<GasStationItem> objects) {
            super(context, objects);
            this.padding = context.getResources().getDimensionPixelOffset(R.dimen.dimen_15);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is always one of this adapter's TextViews. So the styling is applied
            // only when a new view is created, while the text is set on every call.
            TextView textView = (TextView) convertView;
            if (textView == null) {
                textView = new TextView(context);
                final Resources resources = context.getResources();
                // The size is read in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a
                // second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.t3));
                textView.setTextColor(resources.getColor(R.color.mc2));
                textView.setPadding(padding, padding, padding, padding);
                textView.setBackgroundColor(context.getResources().getColor(R.color.mc4));
            }

            textView.setText(((GasStationItem) getItem(position)).gasStationName);

            return textView;
        }

    }
}
