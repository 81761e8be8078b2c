/*
 * Shows live KPI sets for one gas station, each set as a titled inner list, and lets the user pick
 * a contrast day from the title bar. refreshBoard sets the current end time to now and the
 * contrast end time to the contrast day at the same clock time, then asks KpiPresenter to load.
 * onKpiLoaded fills the adapter and shows the request time in a header row, while onKpiLoadFailed
 * only stops the pull-to-refresh. setupView, pull-to-refresh and the date picker result all call
 * refreshBoard, and tapping a KPI that has details opens ChartDashboardActivity for this station
 * with the last end times.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.BaseListAdapter;
import com.solnorix.plugin.gasstation.activity.DatePickActivity;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.BoardDataType;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.KPIBean;
import com.solnorix.plugin.gasstation.admin.home.databoard.fragment.KpiDataSetBean;
import com.solnorix.plugin.gasstation.admin.home.databoard.fragment.KpiItemAdapter;
import com.solnorix.plugin.gasstation.widget.WrapHeightListView;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.swipemenulistview.OnHeaderRefreshListener;
import com.solnorix.swipemenulistview.SwipeMenuListView;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 油站实时看板
 */
public class GasStationRealTimeBoardActivity extends BaseActivity implements KpiView {

  SwipeMenuListView listView;

  private KpiPresenter presenter;
  private KpiSetAdapter adapter;

  private long gasStationId;
  /**
   * The time of the last request, shown in the header once data arrives.
   */
  private long updateTimeMillis;
  /**
   * The end times of the last request; openDetail reuses them so the detail chart covers the same
   * window as the list.
   */
  private String currentEndTime;
  private String contrastEndTime;
  /**
   * The contrast day as yyyy-MM-dd. It comes from the Intent or the date picker, and pickDate sets
   * it to yesterday when it is empty.
   */
  private String contrastDate;

  private TextView updateTimeView;

  /**
   * @param contrastTime      "yyyy-MM-dd"
   */
  public static void start(FragmentActivity context, long gasStationId, String gasStationName, String contrastTime) {
    Intent intent = new Intent(context, GasStationRealTimeBoardActivity.class);
    intent.putExtra("gasStationId", gasStationId);
    intent.putExtra("gasStationName", gasStationName);
    intent.putExtra("contrastDate", contrastTime);
    context.startActivity(intent);
  }

  @Override
  protected int getContentViewLayout() {
    return R.layout.activity_gs_station_board;
  }

  @Override
  protected int getTitleResourceId() {
    return 0;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 1008 is the request code pickDate uses. The picked day is shown on the right button and the
    // board reloads for it.
    if (resultCode == RESULT_OK
            && requestCode == 1008) {
      String contrastDate = data.getStringExtra("data");
      mTitleBarWidget.setRightBtnText(contrastDate);
      this.contrastDate = contrastDate;
      refreshBoard();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancels pending requests of the presenter created in setupView.
    presenter.cancelAll();
  }

  @Override
  public void onRightBtnClick(View v) {
    super.onRightBtnClick(v);
    pickDate();
  }

  @Override
  protected void registerListeners() {
    // Pulling the list header reloads the board for the current contrast day.
    listView.setOnHeaderRefreshListener(new OnHeaderRefreshListener() {
      @Override public void onHeaderRefresh() {
        refreshBoard();
      }
    });
  }

  @Override
  protected void setupView() {
    Intent intent = getIntent();
    gasStationId = intent.getLongExtra("gasStationId", -1);
    contrastDate = intent.getStringExtra("contrastDate");

    presenter = new KpiPresenter(this);

    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.DAY_OF_MONTH, -1);
    String yesterday = DateTimeUtil.format(calendar.getTime(), "yyyy-MM-dd");

    mTitleBarWidget.setRightBtnTextSize(getResources().getDimensionPixelOffset(R.dimen.t5));
    mTitleBarWidget.setRightBtnCompoundDrawables(null, null, getResources().getDrawable(R.drawable.icon_nav_arrowdown), null);

    // When the contrast day is yesterday, the button shows a generic contrast label instead of the
    // date.
    mTitleBarWidget.setRightBtnText(yesterday.equals(contrastDate) ? getString(R.string.gs_label_contrast_time) : contrastDate);
    mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);

    String stationName = intent.getStringExtra("gasStationName");
    String showStationName = stationName;
    // Names longer than 10 characters are cut to their first 10 characters plus "...", so a
    // 14-character name shows 10 characters and the ellipsis.
    if (StringUtil.isNotBlank(stationName) && stationName.length() > 10) {
      showStationName = stationName.substring(0,10) + "...";
    }
    mTitleBarWidget.setTitleText(showStationName);
    // 列表控件
    listView = (SwipeMenuListView) findViewById(R.id.slv_board_data);
    adapter = new KpiSetAdapter(getActivity(), new ArrayList<KpiDataSetBean>());

    // A header row above the list holds the last update time.
    updateTimeView = new TextView(getActivity());
    updateTimeView.setGravity(Gravity.CENTER);
    updateTimeView.setTextSize(12);
    updateTimeView.setHeight(getResources().getDimensionPixelOffset(R.dimen.dimen_20));
    updateTimeView.setTextColor(getResources().getColor(R.color.list_hint));
    listView.addHeaderView(updateTimeView);

    listView.setAdapter(adapter);
    listView.setFootTextViewVisibility(View.GONE);

    // The first load starts as soon as the screen is set up.
    refreshBoard();
  }

  private void pickDate() {
    // With no contrast day yet, yesterday is stored in the field and preselected in the picker.
    if (TextUtils.isEmpty(contrastDate)) {
      Calendar calendar = Calendar.getInstance();
      calendar.add(Calendar.DAY_OF_MONTH, -1);
      contrastDate = DateTimeUtil.format(calendar.getTime(), "yyyy-MM-dd");
    }
    Intent intent = new Intent(getActivity(), DatePickActivity.class);
    intent.putExtra("selectDate", contrastDate);
    startActivityForResult(intent, 1008);
  }

  private void refreshBoard() {
    try {
      Calendar calendar = Calendar.getInstance();
      // The contrast day keeps its date but takes the current hour, minute and second, so at
      // 14:05:30 both end times fall at 14:05:30 on their own days.
      Date date = DateTimeUtil.convert2Date(contrastDate, "yyyy-MM-dd");
      Calendar contrast = Calendar.getInstance();
      contrast.setTime(date);
      contrast.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
      contrast.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
      contrast.set(Calendar.SECOND, calendar.get(Calendar.SECOND));

      updateTimeMillis = calendar.getTimeInMillis();
      currentEndTime = DateTimeUtil.format(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
      contrastEndTime = DateTimeUtil.format(contrast.getTime(), "yyyy-MM-dd HH:mm:ss");

      presenter.loadKpiData(getActivity(), BoardDataType.STATION.getType(), gasStationId, currentEndTime, contrastEndTime);
    } catch (ParseException e) {
      e.printStackTrace();
      listView.stopRefresh();
    }
  }

  @Override
  public void onKpiLoaded(ArrayList<KpiDataSetBean> gssBoardBeanList) {
    listView.stopRefresh();
    // The header shows the time the request was made, not the time the response arrived.
    updateTimeView.setText(
            getString(R.string.gs_update_time, DateTimeUtil.format(updateTimeMillis, "HH:mm:ss")
            ));
    adapter.setData(gssBoardBeanList);
  }

  @Override
  public void onKpiLoadFailed() {
    listView.stopRefresh();
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  private void openDetail(KPIBean kpiData) {
    ChartDashboardActivity.startStation(getActivity(),
            gasStationId,
            currentEndTime,
            contrastEndTime,
            kpiData);
  }

  /**
   * Outer list adapter with one row per KPI set, showing the set name and an inner list of its
   * KPIs.
   */
  class KpiSetAdapter extends BaseListAdapter<KpiDataSetBean> {

    public KpiSetAdapter(Context context, List<KpiDataSetBean> data) {
      super(context, R.layout.item_list_kpi_set, data);
    }

    @Override
    public View getItemView(int position, View convertView, BaseListAdapter<KpiDataSetBean>.ViewHolder holder) {
      TextView tvName = (TextView) holder.getView(R.id.tv_data_type);
      WrapHeightListView lvKpi = (WrapHeightListView) holder.getView(R.id.lv_kpi);
      KpiDataSetBean bean = dataList.get(position);
      // A new inner adapter is built from the set's KPI list each time a row is bound.
      KpiItemAdapter adapter = new KpiItemAdapter(context, bean.mKpiBeanList);
      lvKpi.setAdapter(adapter);
      lvKpi.setOnItemClickListener(new OnWLItemClickListener() {
        @Override
        public void onWLItemClick(AdapterView<?> adapterView, View view, int position, long id) {
          // The tapped item is looked up by its id cast to int; KPIs for which noKpiDetail returns
          // true open nothing.
          KPIBean kpiData = (KPIBean) adapterView.getAdapter().getItem((int)id);
          if (kpiData.noKpiDetail()) {
            return;
          }
          openDetail(kpiData);
        }
      });
      tvName.setText(bean.mSetName);
      return convertView;
    }
  }
}
