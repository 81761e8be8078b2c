/*
 * Shows a points total, a commission total and a paged list of point records for a chosen date
 * range, with a two-step calendar for picking that range. The range lives in startTime and
 * endTime, where 0 means no bound, and is passed to PointsPresenter on every load. The presenter
 * calls back through the PointListView methods to drive the header and footer spinners, the
 * totals, the list and the empty view. The first setup, a calendar pick and the all-period button
 * all go through resetFilter, which blanks the screen and requests page one again.
 */
package com.solnorix.plugin.gasstation.promote.point.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.promote.point.adapter.PointListAdapter;
import com.solnorix.plugin.gasstation.promote.point.model.Point;
import com.solnorix.plugin.gasstation.promote.point.presenter.PointsPresenter;
import com.solnorix.plugin.gasstation.promote.point.view.PointListView;
import com.solnorix.plugin.gasstation.utils.MoneyUtil;
import com.solnorix.swipemenulistview.OnFooterRefreshListener;
import com.solnorix.swipemenulistview.OnHeaderRefreshListener;
import com.solnorix.swipemenulistview.SwipeMenuListView;
import com.solnorix.utils.date.DateTimeUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.Date;
import java.util.List;

public class PointsActivity extends GasBaseActivity implements PointListView {

    private PointsPresenter pointsPresenter;
    private TextView pointsText;
    private TextView commissionText;
    private TextView timeText;
    private Button allPeriodButton;

    // date select
    private View dateContainer;
    private MaterialCalendarView calendarView;
    private TextView dateTitleText;

    private SwipeMenuListView listView;
    private View emptyView;

    private PointListAdapter adapter;

    /**
     * Selected range as epoch milliseconds. A value of 0 in either field means the whole period,
     * and the all-period button clears both together.
     */
    private long startTime = 0, endTime = 0;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_points;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_point;
    }

    /**
     * The back key first closes an open date picker, and only finishes the activity when the
     * picker is already hidden.
     */
    @Override
    public void onBackPressed() {
        if (dateContainer.getVisibility() == View.VISIBLE) {
            dateContainer.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching makes the presenter's callbacks return early, so replies that arrive after the
        // activity is gone touch no views.
        pointsPresenter.detachView();
    }

    @Override
    public void onRightBtnClick(View view) {
        super.onRightBtnClick(view);
        // The title bar's right button is the filter button set up in setupView, and it opens the
        // range picker.
        showDatePicker();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        listView.setOnHeaderRefreshListener(new OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh() {
                // Pull-down restarts from page one with the current range, and the presenter drops
                // its accumulated records first.
                pointsPresenter.loadFirstPage(startTime, endTime);
            }
        });

        listView.setOnFooterRefreshListener(new OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh() {
                // Pull-up continues from the presenter's page counter with the same range, so
                // later pages extend the same result set.
                pointsPresenter.loadNextPage(startTime, endTime);
            }
        });

        allPeriodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zeroing both bounds switches to the whole period, which showPeriod and the
                // presenter both treat as no date filter.
                startTime = endTime = 0;
                resetFilter();
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();

        // The presenter is created here because resetFilter at the end of this method already
        // needs it.
        pointsPresenter = new PointsPresenter(this);
        pointsText = (TextView) findViewById(R.id.tv_points);
        commissionText = (TextView) findViewById(R.id.tv_commission);
        timeText = (TextView) findViewById(R.id.tv_time);
        allPeriodButton = (Button) findViewById(R.id.btn_choose_all_period);
        dateContainer = findViewById(R.id.ll_date_container);
        calendarView = (MaterialCalendarView) findViewById(R.id.mc_date_select);
        dateTitleText = (TextView) findViewById(R.id.tv_date_title);

        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
        mTitleBarWidget.setRightBtnText(getString(R.string.gas_point_filter));

        emptyView = findViewById(R.id.ll_no_msg);
        listView = (SwipeMenuListView) findViewById(R.id.lv_commission);
        adapter = new PointListAdapter();
        listView.setAdapter(adapter);

        // The first load runs with startTime and endTime still 0, which means the whole period.
        resetFilter();
    }

    @Override
    public void showLoading() {
        listView.showHeaderRefreshing();
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showPoints(long startDate, long endDate, int totalPoint, int totalCommission, List<Point> points) {
        pointsText.setText(String.valueOf(totalPoint));
        commissionText.setText(MoneyUtil.formatFen(totalCommission, true));
        adapter.setPoints(points);
        // The presenter sends the full accumulated list each time, so the adapter's content is
        // replaced rather than appended. The empty view follows the resulting count.
        emptyView.setVisibility(adapter.getCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showError(String error) {
        MessageToastFactory.getInstance().showMessage(error);
    }

    @Override
    public void hideLoading() {
        // Both indicators are ended because this single callback closes both header loads and
        // footer loads.
        listView.onHeaderRefreshComplete();
        listView.onFooterRefreshComplete();
    }

    @Override
    public void showEmpty() {
        emptyView.setVisibility(adapter.getCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onLoadMoreStart() {
        // The footer is enabled only while the last page came back full, following the presenter's
        // page-size check.
        listView.setRefreshFooterEnable(true);
    }

    @Override
    public void onLoadMoreEnd() {
        listView.setRefreshFooterEnable(false);
    }

    private void resetFilter() {
        // 先清空列表数据再加载
        adapter.setPoints(null);
        pointsText.setText(null);
        commissionText.setText(null);
        // The old list and totals are blanked and the period label is updated before the new
        // request. This way stale figures are not left under the new range label while page one
        // loads.
        showPeriod(startTime, endTime);
        pointsPresenter.loadFirstPage(startTime, endTime);
    }

    private void showPeriod(long startDate, long endDate) {
        // Both bounds must be non-zero to show a range. For example, 5 March to 12 March displays
        // 03.05-03.12 and reveals the all-period button so the range can be cleared.
        if (startDate != 0 && endDate != 0) {
            allPeriodButton.setVisibility(View.VISIBLE);
            String format = "MM.dd";
            String period = DateTimeUtil.format(startDate, format) + "-" + DateTimeUtil.format(endDate, format);
            timeText.setText(period);
        } else {
            timeText.setText(R.string.gas_point_all_period);
            allPeriodButton.setVisibility(View.GONE);
        }
    }

    private void showDatePicker() {
        dateContainer.setVisibility(View.VISIBLE);
        // Each opening resets the picker to the start-date step: the selection is cleared, future
        // dates are disallowed and the title asks for the start time.
        calendarView.clearSelection();
        calendarView.newState()
                .setMaximumDate(new Date())
                .commit();
        dateTitleText.setText(R.string.gas_point_start_time);
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // The first pick becomes the start bound. The calendar is then narrowed so that
                // the end date cannot precede it or lie in the future.
                final long startDate = date.getDate().getTime();
                calendarView.clearSelection();
                calendarView.newState()
                        .setMinimumDate(date)
                        .setMaximumDate(new Date())
                        .commit();
                dateTitleText.setText(R.string.gas_point_end_time);
                // Replacing the listener makes the next pick count as the end date instead of a
                // new start date.
                calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                        // Deselection events are ignored, so only an actual end-date pick applies
                        // the range and reloads.
                        if (!selected) {
                            return;
                        }
                        PointsActivity.this.startTime = startDate;
                        PointsActivity.this.endTime = date.getDate().getTime();
                        dateContainer.setVisibility(View.GONE);
                        resetFilter();
                    }
                });
            }
        });
    }

}
