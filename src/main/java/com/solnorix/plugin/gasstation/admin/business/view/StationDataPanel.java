/*
 * Drives a station data section: two buttons that open the business analysis and real-time board
 * screens for the given enterprise and bdId, and four chart cards filled from GsStationData.
 * Layout contract: container child 0 is never touched, children 1 to 4 are the cards for list
 * exposure, detail exposure, orders and drivers, and child 5 is the empty view. bindData shows
 * child 5 when all four series are empty, and otherwise shows the cards and fills each one with a
 * title, a total and its series.
 */
package com.solnorix.plugin.gasstation.admin.business.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.business.model.GsStationData;
import com.solnorix.plugin.gasstation.admin.home.databoard.activity.GasStationRealTimeBoardActivity;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.GasStationDataDetailActivity;
import com.solnorix.plugincommons.widget.listener.ViewClickListener;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.Calendar;

public class StationDataPanel {
    private FragmentActivity activity;
    private LinearLayout container;

    public StationDataPanel(
            final FragmentActivity activity,
            View root,
            final long enterprise,
            final String bdId
    ) {
        container = root.findViewById(R.id.ll_data_container);
        this.activity = activity;

        root.findViewById(R.id.btn_go_business_analysis).setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // Opens the detail screen with the enterprise and bdId captured at construction.
                GasStationDataDetailActivity.start(activity, enterprise, bdId);
            }
        });

        root.findViewById(R.id.btn_go_real_time_data).setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // The real-time board always opens on yesterday; Calendar.add rolls the month and
                // year over, so on March 1 the date becomes the last day of February.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                String date = DateTimeUtil.format(calendar.getTimeInMillis(), "yyyy-MM-dd");
                GasStationRealTimeBoardActivity.start(activity, enterprise, bdId, date);
            }
        });
    }

    public void bindData(GsStationData data) {
        // The empty view is shown only when all four series are empty; if any one series has data,
        // all cards are shown and an empty series leaves its chart unchanged.
        if (
                CollectionsUtil.isEmpty(data.listExposure)
                        && CollectionsUtil.isEmpty(data.detailExposure)
                        && CollectionsUtil.isEmpty(data.order)
                        && CollectionsUtil.isEmpty(data.driver)
        ) {
            // Passing true hides the chart cards and shows the empty view, despite the method
            // name.
            setChildrenVisible(true);
            return;
        }

        setChildrenVisible(false);

        // A new ChartCard is built on each bind, finding the card views again inside that child.
        ChartCard listCard = new ChartCard(container.getChildAt(1));
        listCard.setTitle(activity.getString(R.string.gas_station_list_count));
        listCard.setCount(data.listTotal);
        listCard.setChartData(data.listExposure);

        ChartCard detailCard = new ChartCard(container.getChildAt(2));
        detailCard.setTitle(activity.getString(R.string.gas_station_detial_count));
        detailCard.setCount(data.detailTotal);
        detailCard.setChartData(data.detailExposure);

        ChartCard orderCard = new ChartCard(container.getChildAt(3));
        orderCard.setTitle(activity.getString(R.string.gas_station_order_count));
        orderCard.setCount(data.orderTotal);
        orderCard.setChartData(data.order);

        ChartCard driverCard = new ChartCard(container.getChildAt(4));
        driverCard.setTitle(activity.getString(R.string.gas_station_driver_count));
        driverCard.setCount(data.driverTotal);
        driverCard.setChartData(data.driver);
    }

    /**
     * true sets children 1 to 4 to GONE and false sets them to VISIBLE; the container needs at
     * least six children, since getChildAt returns null past the end.
     */
    public void setChildrenVisible(boolean hideChildren) {
        for (int i = 1; i < 5; i++) {
            container.getChildAt(i).setVisibility(hideChildren ? View.GONE : View.VISIBLE);
        }
        // 第 5 个子视图只在图表隐藏时显示
        container.getChildAt(5).setVisibility(hideChildren ? View.VISIBLE : View.GONE);
    }
}
