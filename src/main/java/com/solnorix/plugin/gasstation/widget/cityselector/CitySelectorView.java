/*
 * Two-step region picker with a province tab, a city tab and a grid fed by CitySelectAdapter, all
 * sharing one SelectionState. initialize must be called before use: it creates the state and
 * adapter and clicks the province tab to list provinces. selectRegion receives each picked item
 * together with its level. At level 1 a province is stored and the city tab is clicked to list its
 * cities, while special regions end the choice at once; at level 2 the city is reported. The final
 * region goes to the OnRegionSelectedListener.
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
import com.solnorix.plugincommons.region.RegionManager;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.List;

public class CitySelectorView extends LinearLayout {

    private TextView provinceView;
    private TextView cityView;
    private RegionsGridView regionGrid;

    private OnRegionSelectedListener listener;

    /**
     * Null until initialize. Both tab handlers and setSelectedRegion return early while it is
     * null, so the view does nothing before then.
     */
    private SelectionState model;
    private CitySelectAdapter adapter;

    public CitySelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
        setupClickListeners();
    }

    private void setupClickListeners() {
        provinceView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model == null) {
                    return;
                }
                // Level 1 means the grid is showing provinces.
                model.level = 1;
                List<Region> provinces = model.getProvinces(true);

                adapter.setData(provinces);

                refreshProvinceTabs();
            }
        });

        cityView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model == null) {
                    return;
                }
                // Cities can be listed only once a province is stored. Otherwise a toast asks for
                // one, and the tabs and grid stay as they are.
                if (model.isProvinceSelected()) {
                    model.level = 2;
                    List<Region> cities = model.getCitiesByProvince(model.province.getId());
                    adapter.setData(cities);

                    refreshCityTabs();
                } else {
                    MessageToastFactory.getInstance().show(getContext().getString(R.string.please_select_province));
                }
            }
        });
    }

    private void handleRegionSelected(Region province) {
        if (province == null) {
            return;
        }
        // An id of -1 or a municipality is final at the first step, so it is reported without
        // opening the city list.
        if ((province.id == -1) || (model.isMunicipality(province.id))) {
            model.focusedRegion = province;
            if (listener != null) {
                listener.onRegionSelected(province);
            }
        }else {
            // A region that is neither special nor a province, according to RegionManager, is
            // ignored.
            if (RegionManager.INSTANCE.isProvince(province.getId())) {
                provinceView.setText(province.getName());
                cityView.setText(getContext().getString(R.string.city));
                model.province = province;
                cityView.setTag(true);
                // Clicking the city tab in code reuses its handler. That switches to level 2,
                // loads this province's cities and restyles the tabs.
                cityView.performClick();
                return;
            }
        }
    }

    /**
     * Highlights the province tab (mc4 text on tv_blue_solid) and dims the city tab;
     * refreshCityTabs does the reverse. Both tab labels are then rewritten from the state,
     * replacing any text set earlier.
     */
    private void refreshProvinceTabs() {
        provinceView.setTextColor(getContext().getResources().getColor(R.color.mc4));
        provinceView.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.tv_blue_solid));

        cityView.setTextColor(getContext().getResources().getColor(R.color.mc2));
        cityView.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bg_city_seletor_history));

        if (model != null) {
            String firstTab = model.getProvinceName();
            String secondTab = model.getCityLabel();
            provinceView.setText(firstTab);
            cityView.setText(secondTab);
        }
    }

    /**
     * Handles a level 2 pick: records the city as focused and reports it; null is ignored.
     */
    private void applySelectedRegion(Region item) {
        if (item != null) {
            model.focusedRegion = item;
            if (listener != null) {
                listener.onRegionSelected(item);
            }
        }
    }

    private void refreshCityTabs() {
        provinceView.setTextColor(getContext().getResources().getColor(R.color.mc2));
        provinceView.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bg_city_seletor_history));

        cityView.setTextColor(getContext().getResources().getColor(R.color.mc4));
        cityView.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.tv_blue_solid));

        if (model != null) {
            String firstTab = model.getProvinceName();
            String secondTab = model.getCityLabel();
            provinceView.setText(firstTab);
            cityView.setText(secondTab);
        }
    }

    private void initViews() {
        this.setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_city_select, this, true);

        provinceView = (TextView) findViewById(R.id.rb_provinces);
        cityView = (TextView) findViewById(R.id.rb_citys);
        regionGrid = (RegionsGridView) findViewById(R.id.gv_city_select);

    }

    /**
     * Must run before the view is usable. Calling it again replaces the state and adapter,
     * dropping any earlier selection.
     */
    public void initialize() {
        model = new SelectionState();

        adapter = new CitySelectAdapter(getContext(), null, this, model);

        regionGrid.setAdapter(adapter);

        provinceView.setTag(true);
        provinceView.performClick();

    }

    /**
     * Entry point for a picked grid item. Level 1 goes through the province rules, level 2 reports
     * directly, and any other level is ignored.
     */
    public void selectRegion(int level, Region item) {
        if (1 == level) {
            handleRegionSelected(item);
        } else if (2 == level) {
            applySelectedRegion(item);
        }
    }

    public void setOnRegionSelectedListener(OnRegionSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Marks a region as focused without reporting it, then redraws the grid; ignored before
     * initialize.
     */
    public void setSelectedRegion(Region cityRegion) {
        if (model == null) {
            return;
        }
        model.focusedRegion = cityRegion;
        adapter.notifyDataSetChanged();
    }

    interface OnRegionSelectedListener {
        void onRegionSelected(Region region);
    }


}
