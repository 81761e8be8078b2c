/*
 * Shows up to three recently chosen regions as tappable labels, read from a HistoryRecorder that
 * initialize creates. Each label carries its Region as a view tag. A tap reports that region to
 * the OnHistorySelectedListener, then records it again through setSelectCity, which redraws the
 * row. The whole view is hidden when there is no history, or when setSelectCity runs before
 * initialize.
 */
package com.solnorix.plugin.gasstation.widget.cityselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.host.region.Region;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.cityselector.history.HistoryRecorder;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.List;

public class HistoryCitySelectorView extends LinearLayout {

    private TextView firstCityView;
    private TextView secondCityView;
    private TextView thirdCityView;

    /**
     * Null until initialize; setSelectCity hides the view while it is null.
     */
    private HistoryRecorder historyRegions;

    private OnHistorySelectedListener listener;


    public HistoryCitySelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
        setupClickListeners();
    }


    private void setupClickListeners() {
        firstCityView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onHistoryItemClick(v);
            }
        });


        secondCityView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onHistoryItemClick(v);
            }
        });


        thirdCityView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onHistoryItemClick(v);
            }
        });
    }

    private void onHistoryItemClick(View v) {
        // Only bindHistoryItem sets the tag, so tapping a slot that was never bound does nothing.
        Region city = (Region) v.getTag();
        if (city != null) {
            if (listener != null) {
                listener.onCitySelected(city);
            }
            setSelectCity(city);
        }
    }

    private void refreshHistory() {
        List<Region> historyRegionList = historyRegions.recentRegions;
        if (CollectionsUtil.isEmpty(historyRegionList)) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }
        // Caps the row at three slots: with five recent regions, only the first three are shown.
        int enableHistoryNum = historyRegionList.size() <= 3 ?  historyRegionList.size() : 3;
        for (int i = 0; i < enableHistoryNum; i++) {
            bindHistoryItem(i, historyRegionList.get(i));
        }
    }

    /**
     * Relies on being called with indexes 0, 1, 2 in order, because binding a slot hides every
     * later slot. With two regions, slot 0 shows and hides 1 and 2, then slot 1 is shown again,
     * leaving slot 2 hidden.
     */
    private void bindHistoryItem(int index, Region region) {
        TextView targetView = null;

        if (index == 0) {
            firstCityView.setVisibility(VISIBLE);
            secondCityView.setVisibility(GONE);
            thirdCityView.setVisibility(GONE);

            targetView = firstCityView;
        }
        if(index == 1) {
            secondCityView.setVisibility(VISIBLE);
            thirdCityView.setVisibility(GONE);
            targetView = secondCityView;
        }
        if(index == 2) {
            thirdCityView.setVisibility(VISIBLE);
            targetView = thirdCityView;
        }

        if (targetView != null && region != null) {
            targetView.setText(region.getName());
            targetView.setTag(region);
        }
    }

    private void initViews() {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_history_city_select, this, true);
        firstCityView = (TextView) findViewById(R.id.tv_city1);
        secondCityView = (TextView) findViewById(R.id.tv_city2);
        thirdCityView = (TextView) findViewById(R.id.tv_city3);
    }

    public void initialize() {
        historyRegions = new HistoryRecorder();
        refreshHistory();
    }


    public void setOnHistorySelectedListener(OnHistorySelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectCity(Region city) {
        if (historyRegions == null) {
            setVisibility(GONE);
            return;
        }
        // Regions with an id of 0 or below are never recorded.
        if (city == null || city.getId() <= 0) {
            return;
        }

        // The row is redrawn after each addition, so the new entry shows at once.
        historyRegions.addRecent(city);
        refreshHistory();
    }

    interface OnHistorySelectedListener {
        void onCitySelected(Region city);
    }
}
