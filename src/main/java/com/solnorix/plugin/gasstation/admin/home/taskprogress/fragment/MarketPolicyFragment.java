/*
 * Shows a gas station's market policy in two tabs: a "current" panel filled by presenter
 * callbacks, and a "history" paged list filtered by a date range and an activity type. newInstance
 * stores the station id in the arguments. initDataLazy reads it back and asks the presenter to
 * load everything for the current panel, and the results come back through the MarketPolicyView
 * callbacks. The history list is not refreshed until the history tab is first opened. After that,
 * changing the date range or activity type calls refresh, and getParams hands the base list the
 * current filter values, while tab switches only change styles and visibility.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.dashboard.DashboardDateUtil;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.adapter.MarketPolicyRecordAdapter;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.presenter.MarketPolicyListPresenter;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ActivityInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ActivityRule;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.MarketActivityType;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.MarketPolicyRecordBean;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.MarketPolicyRule;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.view.MarketPolicyView;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceFieldPower;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.SelectListener;
import com.solnorix.plugin.gasstation.base.list.BaseListFragment;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.utils.CalendarUtil;
import com.solnorix.plugin.gasstation.widget.datepicker2.DateRangePickerDialog;
import com.solnorix.uranus.common.listener.ClickListener;
import com.solnorix.utils.date.DateTimeUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.Calendar;
import java.util.List;

public class MarketPolicyFragment extends BaseListFragment<MarketPolicyRecordBean> implements
        MarketPolicyView {

    /**
     * Bundle key under which newInstance stores the station id and initDataLazy reads it back.
     */
    private static final String ARGS_GS_ID = "gs_id";
    private static final String DATA_FORMAT_SHOW_DAY = "yyyy-MM-dd";
    /**
     * Tab codes held in mType; TYPE_CURRENT is the tab shown at start.
     */
    private static final int TYPE_CURRENT = 1;
    private static final int TYPE_HISTORY = 2;

    /**
     * Set in onAttach and cleared in onDetach, so getSafeContext returns null outside that window.
     */
    private Context mContext;
    /**
     * Same object returned from createPresenter, kept with its concrete type so initDataLazy can
     * call setGasStationId and loadAll on it.
     */
    private MarketPolicyListPresenter mMarketPolicyPresenter;
    private TextView mTvCurrent;//当前
    private TextView mTvHistory;//历史
    private TaskProgressPanel mCurrentMarketPolicyWidget;
    private FrameLayout mFlHistoryContainer;
    private int mType = TYPE_CURRENT;//默认为当前
    private LinearLayout mLlHistoryFilterContainer;
    private LinearLayout mLlTime;
    private TextView mTvTime;

    /**
     * Range bounds as epoch millis, used to seed the picker dialog; the matching strings hold the
     * same instants formatted as day strings and feed getParams.
     */
    private long mStartTimeMill;
    private long mEndTimeMill;
    private String mStartTime;
    private String mEndTime;

    private DateRangePickerDialog mDateRangePickerDialog;
    /**
     * Activity code sent as the third request parameter; starts as "FUND_BILL" and is replaced by
     * the code of each option the user picks.
     */
    private String mActivityType;
    /**
     * Cleared on the first switch to the history tab so only that switch triggers a refresh; later
     * filter changes refresh on their own.
     */
    private boolean mIsFirstLoadHistory = true;

    /**
     * initDataLazy depends on this factory having set the arguments, falling back to -1 when the
     * key is absent.
     */
    public static MarketPolicyFragment newInstance(long gsId) {
        MarketPolicyFragment fragment = new MarketPolicyFragment();
        Bundle args = new Bundle();
        args.putLong(ARGS_GS_ID, gsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_market_policy;
    }

    @Override
    public Context getSafeContext() {
        return mContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        mContext = null;
        super.onDetach();
    }

    @Override
    protected ListPresenter<MarketPolicyRecordBean> createPresenter() {
        // Passes this fragment for both constructor arguments.
        mMarketPolicyPresenter = new MarketPolicyListPresenter(this, this);
        return mMarketPolicyPresenter;
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new MarketPolicyRecordAdapter(getSafeContext());
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_data);
    }

    /**
     * Returns false so the history list waits; its first refresh comes from the first tap on the
     * history tab.
     */
    @Override
    protected boolean needFirstRefresh() {
        return false;
    }

    @Override
    protected void setupView(View contentView) {
        super.setupView(contentView);
        mTvCurrent = (TextView) contentView.findViewById(R.id.tv_current);
        mTvHistory = (TextView) contentView.findViewById(R.id.tv_history);
        mFlHistoryContainer = (FrameLayout) contentView.findViewById(R.id.fl_history_container);
        // Wraps the current-policy view; every MarketPolicyView callback below writes into this
        // panel.
        mCurrentMarketPolicyWidget = new TaskProgressPanel(contentView.findViewById(R.id.sv_current_policy), getSafeContext());
        mLlHistoryFilterContainer = (LinearLayout) contentView.findViewById(R.id.ll_history_filter_container);
        mLlTime = (LinearLayout) contentView.findViewById(R.id.ll_start_time);
        mTvTime = (TextView) contentView.findViewById(R.id.tv_start_time);


        //当月第一天
        Calendar firstDate = Calendar.getInstance();
        firstDate.set(Calendar.DAY_OF_MONTH, 1);
        //当前日期
        Calendar currentDate = Calendar.getInstance();
        setTime(firstDate.getTimeInMillis(), currentDate.getTimeInMillis());

        final ChoiceFieldPower choiceFieldPower = new ChoiceFieldPower(contentView.findViewById(R.id.ll_activity_type), (TextView) contentView.findViewById(R.id.tv_activity_type),
                getSafeContext().getString(R.string.gs_activity_type_fund_bill));
        choiceFieldPower.setOptions(MarketActivityType.getList());
        choiceFieldPower.setChangeListener(new SelectListener() {
            @Override
            public void select() {
                // The chosen option's code replaces mActivityType and the list refreshes at once,
                // even while the current tab is showing.
                final MarketActivityType activityType = (MarketActivityType) choiceFieldPower.getSelectedOption();
                mActivityType = activityType.code;
                refresh();
            }
        });
        // Matches the default label given to the field, so the first history request filters by
        // the fund-bill type.
        mActivityType = "FUND_BILL";
    }

    /**
     * Overwrites all four range fields together so millis and day strings stay in step, and shows
     * them as "start~end" in the time label.
     */
    private void setTime(long startTimStamp, long endTimStamp) {
        mStartTimeMill = startTimStamp;
        mStartTime = DateTimeUtil.format(mStartTimeMill, DATA_FORMAT_SHOW_DAY);
        mEndTimeMill = endTimStamp;
        mEndTime = DateTimeUtil.format(mEndTimeMill, DATA_FORMAT_SHOW_DAY);
        String showTime = String.format("%s~%s", mStartTime, mEndTime);
        mTvTime.setText(showTime);
    }

    @Override
    protected void initDataLazy() {
        // A missing key yields -1, which is still passed to the presenter.
        final long gasStationId = getArguments().getLong(ARGS_GS_ID, -1);
        mMarketPolicyPresenter.setGasStationId(gasStationId);
        mMarketPolicyPresenter.loadAll(gasStationId);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        mTvCurrent.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                // Repeat taps on the active tab return early, so styles and visibility are not
                // reapplied.
                if (TYPE_CURRENT == mType) {
                    return;
                }
                mType = TYPE_CURRENT;
                setNormalView();
            }
        });
        mTvHistory.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                if (TYPE_HISTORY == mType) {
                    return;
                }
                mType = TYPE_HISTORY;
                setHistoryView();
                // Only the first switch refreshes; later switches show the list as last loaded.
                if (mIsFirstLoadHistory) {
                    mIsFirstLoadHistory = false;
                    refresh();
                }
            }
        });
        mLlTime.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View view) {
                chooseDateRange();
            }
        });
    }

    private void chooseDateRange() {
        // Built once and reused; each opening reseeds it with the applied range so it reopens on
        // the current selection.
        if (null == mDateRangePickerDialog) {
            mDateRangePickerDialog = createChooseDateRangeDialog();
        }
        mDateRangePickerDialog.setStartDate(mStartTimeMill);
        mDateRangePickerDialog.setEndDate(mEndTimeMill);
        DashboardDateUtil.initDatePicker(mDateRangePickerDialog);
        mDateRangePickerDialog.show();
    }

    private DateRangePickerDialog createChooseDateRangeDialog() {
        DateRangePickerDialog rangePickerDialog = new DateRangePickerDialog(getActivity(), new DateRangePickerDialog.OnRangeSelectedListener() {
            @Override
            public void onRangeSelected(long startTime, long endTime) {
                // A picked range is applied only if both ends fall in the same month; otherwise
                // the toast shows and the old range and list stay as they were.
                if (checkStartAndEndTime(startTime, endTime)) {
                    setTime(startTime, endTime);
                    refresh();
                }
            }
        });
        return rangePickerDialog;
    }


    /**
     * Delegates the month test to CalendarUtil; a range from the 25th of one month to the 3rd of
     * the next fails and shows the error toast.
     */
    private boolean checkStartAndEndTime(long start, long end) {
        boolean sameMonth = CalendarUtil.isSameMonth(start, end);
        if (!sameMonth) {
            MessageToastFactory.getInstance().show(R.string.gs_start_end_time_error);
        }
        return sameMonth;
    }

    @Override
    protected Object[] getParams() {
        // Widens the day strings to full-day bounds, start at 00:00:00 and end at 23:59:59 so the
        // whole end day is included, followed by the activity code.
        return new Object[]{mStartTime + " 00:00:00", mEndTime + " 23:59:59", mActivityType};
    }

    /**
     * Presenter results for the current tab are passed straight to the panel, one callback per
     * section.
     */
    @Override
    public void onLoadData(List<MarketPolicyRule> data) {
        mCurrentMarketPolicyWidget.showMarketPolicyRules(data);
    }

    @Override
    public void onLoadActivityRuleData(List<ActivityRule> data) {
        mCurrentMarketPolicyWidget.showFullCutActivities(data);
    }

    @Override
    public void setPlatformDown(List<ActivityInfo> data) {
        mCurrentMarketPolicyWidget.showPlatformDownActivities(data);
    }

    @Override
    public void setDailyDeclineActivity(List<ActivityInfo> data) {
        mCurrentMarketPolicyWidget.showDeclineActivities(data);
    }

    @Override
    public void setOilPromotionDay(List<ActivityInfo> data) {
        mCurrentMarketPolicyWidget.showOilPromotionActivities(data);
    }

    @Override
    public void onLoadServiceRateData(String serviceRate) {
        mCurrentMarketPolicyWidget.setServiceRate(serviceRate);
    }

    /**
     * TYPE_CURRENT shows only the panel; any other type hides it and shows the history filters and
     * list container.
     */
    private void handleView(int type) {
        if (type == TYPE_CURRENT) {
            mCurrentMarketPolicyWidget.setRootVisibility(View.VISIBLE);
            mLlHistoryFilterContainer.setVisibility(View.GONE);
            mFlHistoryContainer.setVisibility(View.GONE);
        } else {
            mCurrentMarketPolicyWidget.setRootVisibility(View.GONE);
            mLlHistoryFilterContainer.setVisibility(View.VISIBLE);
            mFlHistoryContainer.setVisibility(View.VISIBLE);
        }
    }

    private void setNormalView() {
        setBlueStyle(mTvCurrent);
        setGrayStyle(mTvHistory);
        handleView(mType);
    }

    private void setHistoryView() {
        setBlueStyle(mTvHistory);
        setGrayStyle(mTvCurrent);
        handleView(mType);
    }

    /**
     * Active tab look, paired with setGrayStyle for the inactive one; each switch applies both, so
     * exactly one tab is highlighted. Relies on getSafeContext, so it needs the fragment attached.
     */
    private void setBlueStyle(TextView tv) {
        tv.setTextColor(ContextCompat.getColor(getSafeContext(), R.color.ac1));
        tv.setBackgroundResource(R.drawable.bg_gray_stroke_blue_soild);
    }

    private void setGrayStyle(TextView tv) {
        tv.setTextColor(ContextCompat.getColor(getSafeContext(), R.color.ac7));
        tv.setBackgroundResource(R.drawable.bg_gray_stroke_gray_soild);
    }
}
