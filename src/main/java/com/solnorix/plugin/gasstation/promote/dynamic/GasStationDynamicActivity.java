/*
 * Paginated list of gas station dynamics, filtered by type, region and a date range measured in
 * whole days. setupView finds the views and sets the defaults: type index 1, the nationwide
 * region, and a range from the start of today to NOW_MARK. It then builds the presenter and
 * adapter and calls loadData. Every filter change calls loadData again, which passes typeIndex,
 * the region ids and startTime/endTime to GasStationListPresenter.filter. The presenter answers
 * through the StationListView callbacks, which fill the adapter, the total-count banner and the
 * refresh layout. pickingStart tells the shared date-picker callback which end of the range to
 * change.
 */
package com.solnorix.plugin.gasstation.promote.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.SpannableString;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnorix.host.region.Region;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.promote.dynamic.adapter.GasStationDynamicAdapter;
import com.solnorix.plugin.gasstation.promote.dynamic.bean.DummyGasStationDynamicInfo;
import com.solnorix.plugin.gasstation.promote.dynamic.bean.GasStationDynamicInfo;
import com.solnorix.plugin.gasstation.promote.dynamic.bean.NationwideRegion;
import com.solnorix.plugin.gasstation.promote.dynamic.presenter.GasStationListPresenter;
import com.solnorix.plugin.gasstation.utils.CalendarUtil;
import com.solnorix.plugin.gasstation.widget.CitySelectorLauncher;
import com.solnorix.plugin.gasstation.widget.DropDownPopupWindow;
import com.solnorix.plugin.gasstation.widget.RadioPopupMenu;
import com.solnorix.plugin.gasstation.widget.SwipeRefreshLayout;
import com.solnorix.plugin.gasstation.widget.cityselector.RegionSelectListener;
import com.solnorix.plugin.gasstation.widget.datepicker.DatePickerDialog2;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.utils.SpannableUtils;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GasStationDynamicActivity extends BaseActivity implements GasStationListPresenter.StationListView {

    // End of the day this screen was created; an end time equal to it is shown as "now"
    private final long NOW_MARK = CalendarUtil.dayEnd(System.currentTimeMillis());

    private RecyclerView recyclerView;

    private SwipeRefreshLayout refreshLayout;

    private GasStationDynamicAdapter adapter;

    private LinearLayout filterPanel;

    private View emptyView;

    private View networkErrorView;

    private TextView typeView;

    private TextView currentCityView;

    private TextView cityView;

    private TextView totalCountView;

    private TextView timeRangeView;

    private TextView startDateView;

    private TextView endDateView;

    private long startTime;

    private long endTime;

    private String[] typeNames;

    private CitySelectorLauncher regionSelector;

    private GasStationListPresenter presenter;

    /**
     * Index into typeNames, also sent to the presenter as the type filter. Because it starts at 1,
     * the type array must hold at least two entries.
     */
    private int typeIndex = 1;

    /**
     * loadData reads this region's id and parent. The city listener replaces it only when a region
     * with a different id is chosen.
     */
    private Region selectedRegion = new NationwideRegion();

    /**
     * Boxed so that updateTotalCount can measure the count's digits with toString. showEmpty and
     * showLoadError reset it to 0.
     */
    private Integer stationCount = 0;

    /**
     * The start or end date label sets this just before opening the picker. The picker callback
     * reads it to decide whether startTime or endTime changes.
     */
    private boolean pickingStart = false;

    /**
     * Opens the screen with no extras, so every filter begins at its default.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GasStationDynamicActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gas_station_dynamic;
    }

    @Override
    protected void setupView() {
        super.setupView();

        // Must be loaded before the type label and updateTotalCount, because both index it with
        // typeIndex.
        typeNames = getResources().getStringArray(R.array.type);

        typeView = (TextView) findViewById(R.id.tv_type);
        typeView.setText(typeNames[typeIndex]);

        filterPanel = (LinearLayout) findViewById(R.id.ll_filter_panel);
        emptyView = findViewById(R.id.ll_empty_data);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_layout);
        currentCityView = (TextView) findViewById(R.id.tv_current_city);
        currentCityView.setText(getString(R.string.current_city, selectedRegion.name));

        totalCountView = (TextView) findViewById(R.id.tv_total_gas_station);
        // Shows a count of 0 until the presenter reports a total.
        updateTotalCount();

        cityView = (TextView) findViewById(R.id.tv_city);
        cityView.setText(selectedRegion.name);

        timeRangeView = (TextView) findViewById(R.id.tv_time_range);
        // The default range is today, and endTime equals NOW_MARK, so the end label reads as now.
        startTime = CalendarUtil.dayStart(System.currentTimeMillis());
        endTime = NOW_MARK;
        timeRangeView.setText(getString(R.string.range, formatDateLabel(startTime), formatDateLabel(endTime)));

        networkErrorView = findViewById(R.id.ll_network_error);

        // The presenter and adapter must exist before loadData runs, because presenter callbacks
        // write into the adapter.
        presenter = new GasStationListPresenter(this);
        regionSelector = new CitySelectorLauncher(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initRecyclerView();

        loadData();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        typeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioPopupMenu popupWindow = new RadioPopupMenu(GasStationDynamicActivity.this);
                // Passes the current index so the popup marks the active type.
                popupWindow.setItems(Arrays.asList(typeNames), typeIndex);
                popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View itemView, int pos, long id) {
                        // The clicked position becomes both the label and the type filter.
                        // Choosing the type already selected still reloads.
                        typeIndex = pos;
                        typeView.setText(typeNames[typeIndex]);
                        loadData();
                    }
                });
                popupWindow.showBelow(filterPanel);
            }
        });

        cityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                regionSelector.show(cityView, new RegionSelectListener() {
                    @Override
                    public void onRegionSelected(Region region) {
                        // A region with the same id as the current one is ignored, so no reload is
                        // made.
                        if (selectedRegion != null && selectedRegion.id == region.id) {
                            return;
                        }
                        selectedRegion = region;

                        cityView.setText(region.name);
                        currentCityView.setText(getString(R.string.current_city, region.name));
                        loadData();
                    }
                });
            }
        });

        timeRangeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateRangePopup();
            }
        });

        refreshLayout.setRefreshListener(new SwipeRefreshLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh starts again from a fresh filter, so it turns load-more back
                // on after showNoMoreData turned it off.
                refreshLayout.setCanLoadMore(true);
                loadData();
            }

            @Override
            public void onRefreshStateChanged(boolean isRefreshing) {

            }

            @Override
            public void onLoadMore() {
                // Paging is handled by the presenter; the activity keeps no page number itself.
                presenter.reloadCurrentPage();
            }
        });
    }

    /**
     * An end time equal to NOW_MARK shows the "now" string. Any other time shows month and day,
     * with 1 added because Calendar.MONTH counts from zero, so 5 March gives month 3, day 5.
     */
    private String formatDateLabel(long timeMills) {
        if (timeMills == NOW_MARK) {
            return getString(R.string.now);
        }

        Calendar c = Calendar.getInstance();
        c.setTime(new Date(timeMills));
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        return getString(R.string.month_day, month, day);
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_station_news;
    }

    /**
     * Hides the empty view before querying, so an earlier empty result is not left showing;
     * showEmpty makes it visible again if needed.
     */
    private void loadData() {
        emptyView.setVisibility(View.GONE);

        // A region without parent is queried as its own top level with no sub-region
        if (selectedRegion.parent == 0L) {
            presenter.filter(typeIndex, (int)selectedRegion.id, -1, startTime, endTime);
        } else {
            // For a child region, the parent id comes first and the region's own id second. For
            // example, parent 44 and id 4401 give filter(typeIndex, 44, 4401, startTime, endTime).
            // Both long ids are narrowed to int.
            presenter.filter(typeIndex, (int)selectedRegion.parent, (int)selectedRegion.id, startTime, endTime);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Adds a DummyGasStationDynamicInfo as the last row and turns load-more off until the next
     * pull-to-refresh.
     */
    @Override
    public void showNoMoreData() {
        adapter.append(new DummyGasStationDynamicInfo());
        adapter.notifyDataSetChanged();
        refreshLayout.setCanLoadMore(false);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showStations(List<GasStationDynamicInfo> items, int total, boolean reloadData) {
        networkErrorView.setVisibility(View.GONE);
        this.stationCount = total;
        updateTotalCount();

        if (reloadData) {
            adapter.setData(items);
        } else {
            adapter.append(items);
        }
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showLoadError() {
        // Resets the count to 0 and shows the error view. Its refresh button reruns loadData with
        // the current filter, and each error sets a new click listener that replaces the old one.
        this.stationCount = 0;
        updateTotalCount();
        networkErrorView.setVisibility(View.VISIBLE);
        Button refreshBtn = (Button) networkErrorView.findViewById(R.id.btn_refresh);
        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }

    /**
     * Colours a span that starts at offset 5 of the formatted text and is as long as the count's
     * digits. For example, a count of 123 colours characters 5 to 8 (end exclusive).
     */
    private void updateTotalCount() {
        String content = getString(R.string.total_gas_station, typeNames[typeIndex], stationCount);
        int color = getResources().getColor(R.color.color_f7703f);
        SpannableString spannable = SpannableUtils.setTextColor(content, 5, 5 + stationCount.toString().length(), color);
        totalCountView.setText(spannable);
    }

    @Override
    public void showEmpty() {
        // Only the count and the empty view change; the adapter keeps whatever rows it already
        // holds.
        this.stationCount = 0;
        updateTotalCount();
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadMoreError() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * A tap on a row opens the detail screen for that item.
     */
    private void initRecyclerView() {
        adapter = new GasStationDynamicAdapter(this);
        adapter.setItemClickListener(new GasStationDynamicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GasStationDynamicInfo item) {
                GasStationDynamicDetailActivity.start(GasStationDynamicActivity.this, item);
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Adds spacing below every item and above only the first, so items are separated by one
        // spacing each.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                if (pos == 0) {
                    outRect.top = getResources().getDimensionPixelSize(R.dimen.spacing_ss_tiny);
                }
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.spacing_ss_tiny);
            }
        });
    }

    private void showDateRangePopup() {
        View content = View.inflate(this, R.layout.layout_date_range, null);
        PopupWindow p = new DropDownPopupWindow(content, -1, -1, true);
        p.setContentView(content);
        p.setFocusable(true);
        p.setTouchable(true);
        p.setOutsideTouchable(true);

        // Any dismissal updates the range label and reloads, even if no date changed. Picked dates
        // therefore take effect only when the popup closes.
        p.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                timeRangeView.setText(getString(R.string.range, formatDateLabel(startTime), formatDateLabel(endTime)));
                loadData();
            }
        });

        // A tap on the background view closes the popup, which triggers the reload above.
        content.findViewById(R.id.ll_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                p.dismiss();
            }
        });

        // These fields point at the views of the most recent popup, so the picker callback updates
        // the popup that is open.
        startDateView = (TextView) content.findViewById(R.id.tv_start);
        startDateView.setText(DateTimeUtil.format(new Date(startTime), "yyyy年MM月dd日"));
        startDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickingStart = true;
                showDatePicker(startTime);
            }
        });

        endDateView = (TextView) content.findViewById(R.id.tv_end);
        endDateView.setText(DateTimeUtil.format(new Date(endTime), "yyyy年MM月dd日"));
        endDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickingStart = false;
                showDatePicker(endTime);
            }
        });

        p.showAsDropDown(filterPanel);
    }

    private void showDatePicker(long initialTime) {
        // NOW_MARK is the end of the creation day, so the picker opens at the current time
        // instead.
        if (initialTime == NOW_MARK) {
            initialTime = System.currentTimeMillis();
        }
        DatePickerDialog2 dialog = new DatePickerDialog2(this);
        dialog.setInitialTime(initialTime);
        dialog.setOnDateSelectedListener(new DatePickerDialog2.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                if (pickingStart) {
                    // Start dates are snapped to the start of the day. A start later than endTime
                    // is rejected with a toast and startTime is left unchanged. For example, with
                    // the end at the close of the 10th, picking the 11th gives a dayStart greater
                    // than endTime.
                    long selectedDate = CalendarUtil.dayStart(date.getTime());
                    if (selectedDate > endTime) {
                        showToast(getResources().getString(R.string.time_range_error_tip));
                        return;
                    }
                    startTime = CalendarUtil.dayStart(date.getTime());
                    startDateView.setText(DateTimeUtil.format(date, "yyyy年MM月dd日"));
                } else {
                    // End dates are snapped to the end of the day, so the whole last day is
                    // included. An end before startTime is rejected. Picking the creation day
                    // again gives NOW_MARK, so the label goes back to "now".
                    long selectedDate = CalendarUtil.dayEnd(date.getTime());
                    if (selectedDate < startTime) {
                        showToast(getResources().getString(R.string.time_range_error_tip));
                        return;
                    }
                    endTime = CalendarUtil.dayEnd(date.getTime());
                    endDateView.setText(DateTimeUtil.format(date, "yyyy年MM月dd日"));
                }
            }
        });
        dialog.show();
    }
}
