/*
 * Runs the plugin's home screen, which has two entry rows: one opens the gas station map and the
 * other opens the station news list. setupView looks up both rows and fills in their icon, label
 * and divider margins. registerListeners then attaches click handlers to those rows, so it depends
 * on setupView having run first, or the fields are still null. onCreate also requests a location
 * and only logs the result as JSON.
 */
package com.solnorix.plugin.gasstation.promote.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.promote.dynamic.GasStationDynamicActivity;
import com.solnorix.plugin.gasstation.promote.map.GasStationsMapActivity;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.plugin.gasstation.utils.location.LocationHelper;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.LogUtil;

/**
 * 加油插件首页
 */
public class GasHomeActivity extends BaseActivity {

    private View mMapEntry;
    private View mNewsEntry;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_home;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_title_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LocationHelper helper = new LocationHelper(this);
        // The located point is only logged; nothing on this screen stores or uses it.
        helper.requestLocation(false, new LocationHelper.LocationCallback() {
            @Override
            public void onLocated(LatLonPoint locationInfo) {
                LogUtil.d("GasHomeActivity", "当前定位位置: " + JsonUtil.toJson(locationInfo));
            }
        });
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        mMapEntry.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                GasStationsMapActivity.start(GasHomeActivity.this);
            }
        });

        mNewsEntry.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                GasStationDynamicActivity.start(GasHomeActivity.this);
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        mMapEntry = findViewById(R.id.rl_gas_map);
        mNewsEntry = findViewById(R.id.rl_gas_station_news);

        // Both entries share one row layout, so the same helper styles each with its own icon and
        // label.
        setupEntry(mNewsEntry, R.drawable.gs_ic_news, R.string.gas_station_news);
        setupEntry(mMapEntry, R.drawable.gs_ic_location, R.string.gas_map);
    }

    private void setupEntry(View entryView, int resId, int textResId) {
        ((ImageView) entryView.findViewById(R.id.iv_icon)).setImageResource(resId);
        ((TextView)entryView.findViewById(R.id.tv_name)).setText(textResId);

        View divider = entryView.findViewById(R.id.v_line_r);

        // The cast requires the divider's parent to be a RelativeLayout; another parent type
        // throws ClassCastException.
        RelativeLayout.LayoutParams dividerLayoutParams = (RelativeLayout.LayoutParams) divider.getLayoutParams();
        dividerLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.spacing_10);
        dividerLayoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.spacing_10);

        // Changing the params object in place does not request a new layout, so it is set back on
        // the view to apply the spacing_10 margins.
        divider.setLayoutParams(dividerLayoutParams);
    }
}
