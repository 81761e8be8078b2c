/*
 * Shows price data and competitor information for one gas station, opened through start() with the
 * station id and name as intent extras. On launch the presenter fetches the station's sale oil
 * list, whose names fill a selector. Picking a spec fires three requests for it: station prices,
 * competitive stations and driver oil data. The presenter answers through the GasStationView
 * callbacks here, which fill the header price views and two pager pages. The page controllers are
 * created by the inner Adapter only when the pager builds its pages, so every callback checks them
 * for null first.
 */
package com.solnorix.plugin.gasstation.admin.business.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.business.model.CompetitiveStationBean;
import com.solnorix.plugin.gasstation.admin.business.model.DriverOilBean;
import com.solnorix.plugin.gasstation.admin.business.model.GsSaleOilInfo;
import com.solnorix.plugin.gasstation.admin.business.model.GsStationData;
import com.solnorix.plugin.gasstation.admin.business.presenter.GasStationDataPresenter;
import com.solnorix.plugin.gasstation.admin.business.view.GasStationView;
import com.solnorix.plugin.gasstation.admin.business.view.OilPriceListController;
import com.solnorix.plugin.gasstation.admin.business.view.StationDataPanel;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceField;
import com.solnorix.plugin.gasstation.utils.AmountFormatUtil;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.List;

public class GasStationDataActivity extends BaseActivity implements GasStationView {
    /**
     * Read from the station_id extra, and -1 when the extra is absent; passed to every presenter
     * load.
     */
    private long stationId;
    private String stationName;
    private TextView oilCodeView;
    private TextView currentPriceView;
    private TextView avgPriceView;
    private TextView pricePointView;
    private ViewPager dataPager;
    private Button baseDataButton;
    private Button competitiveButton;
    private ChoiceField oilSpecSelector;

    /**
     * Sale oils from the last showSaleOils call, in the same order as the selector items, so a
     * selector index maps straight to an entry here; null until the first response.
     */
    private List<GsSaleOilInfo> saleOilInfos;
    /**
     * Assigned in Adapter.instantiateItem when the pager builds each page and null before that,
     * which is why every view callback guards them.
     */
    private StationDataPanel baseDataPage;
    private OilPriceListController competitivePage;
    private GasStationDataPresenter presenter;

    @Override
    public void hideLoading() {
        // Called by the presenter when the driver-oil request errors; it hands the competitive
        // page a null list with the same flags used for a successful load.
        if (competitivePage != null) {
            competitivePage.onDriverOilsLoaded(null, true, false);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        // Called when the sale oil list request errors: it shows the list-failure toast, reveals
        // the base page's children and puts the competitive page into its empty state, the same as
        // showSaleOils does for an empty list.
        MessageToastFactory.getInstance().show(R.string.gs_get_oil_list_fail);
        if (baseDataPage != null) {
            baseDataPage.setChildrenVisible(true);
        }
        if (competitivePage != null) {
            competitivePage.showEmptyState();
        }
    }

    @Override
    public void showError() {
        // Called when the station data request fails or errors: each header value falls back to
        // its no-data text in white, matching the empty branches of showStationData.
        currentPriceView.setText(getString(R.string.gs_no_price));
        currentPriceView.setTextColor(ContextCompat.getColor(this, com.lorvonix.lib.permission.R.color.white));
        avgPriceView.setText(getString(R.string.gs_no_price));
        avgPriceView.setTextColor(ContextCompat.getColor(this, com.lorvonix.lib.permission.R.color.white));
        pricePointView.setText(getString(R.string.gs_no_price_point));
        pricePointView.setTextColor(ContextCompat.getColor(this, com.lorvonix.lib.permission.R.color.white));
        if (baseDataPage != null) {
            baseDataPage.setChildrenVisible(true);
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gasstation_data;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_label_gastation_data;
    }

    @Override
    protected void onDestroy() {
        // Asks the presenter to cancel its requests before the base teardown runs.
        presenter.cancelAll();
        super.onDestroy();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        // Keeps the tab buttons styled to match the page, including pages reached by swiping
        // rather than by a button click.
        dataPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        baseDataButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataPager.setCurrentItem(0);
            }
        });

        competitiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataPager.setCurrentItem(1);
            }
        });
        // Starts on the base data page and styles the tabs directly rather than relying on the
        // page listener.
        dataPager.setCurrentItem(0);
        updateTabStyles(0);
        // Uses the presenter and stationId set in setupView, so setupView must have run before
        // this method.
        presenter.loadSaleOilList(stationId);
    }

    @Override
    protected void setupView() {
        super.setupView();
        // These extra keys match the ones written by start().
        stationId = getIntent().getLongExtra("station_id",-1);
        stationName = getIntent().getStringExtra("station_name");
        oilCodeView = findViewById(R.id.tv_oil_code);
        TextView nameView = findViewById(R.id.tv_name);
        currentPriceView = findViewById(R.id.tv_current_price);
        avgPriceView = findViewById(R.id.tv_avg_price);
        pricePointView = findViewById(R.id.tv_price_point);

        dataPager = findViewById(R.id.vp_data);
        baseDataButton = findViewById(R.id.btn_base_data);
        competitiveButton = findViewById(R.id.btn_competitive);

        // Anonymous ChoiceField bound to the oil code text view; it starts with no items, cannot
        // be left empty and stays disabled until showSaleOils supplies names, and selecting index
        // i loads data for saleOilInfos.get(i).specCode.
        oilSpecSelector = (ChoiceField) new ChoiceField(oilCodeView, oilCodeView, "") {
            @Override
            public void onItemSelected(int index) {
                super.onItemSelected(index);
                GsSaleOilInfo oil = saleOilInfos.get(index);
                refreshBySpec(oil.specCode);
            }
        }.setItems((String[]) null).setAllowEmpty(false);
        oilSpecSelector.setEnabled(false);

        presenter = new GasStationDataPresenter(this);
        nameView.setText(stationName);
        // The adapter creates both page controllers when the pager populates, which is what fills
        // baseDataPage and competitivePage.
        dataPager.setAdapter(new Adapter());
    }

    /**
     * Resets the competitive page first so results for the previous spec are not shown beside the
     * new ones, then fires three requests whose answers arrive independently through
     * showStationData, showCompetitiveStations or clearCompetitive, and showDriverOils or
     * hideLoading.
     */
    private void refreshBySpec(String specCode) {
        if (competitivePage != null) {
            competitivePage.reset();
        }
        presenter.loadGasStationData(stationId, specCode);
        presenter.loadCompetitiveStations(stationId, specCode);
        presenter.loadManagerData(stationId, specCode);
    }

    @Override
    public void showStationData(GsStationData data) {
        // A zero or negative price shows the no-price text in white; a positive one is formatted
        // by AmountFormatUtil.fenToYuan in the highlight colour, and the price point follows the
        // same rule with an empty-string test.
        currentPriceView.setText(data.price <= 0 ? getString(R.string.gs_no_price) : AmountFormatUtil.fenToYuan(data.price));
        currentPriceView.setTextColor(ContextCompat.getColor(this, data.price <= 0 ? com.lorvonix.lib.permission.R.color.white : R.color.color_ffba00));
        avgPriceView.setText(data.avgPrice <= 0 ? getString(R.string.gs_no_price) : AmountFormatUtil.fenToYuan(data.avgPrice));
        avgPriceView.setTextColor(ContextCompat.getColor(this, data.avgPrice <= 0 ? com.lorvonix.lib.permission.R.color.white : R.color.color_ffba00));
        pricePointView.setText(StringUtil.isEmpty(data.totalAmountPoint) ? getString(R.string.gs_no_price_point) : data.totalAmountPoint);
        pricePointView.setTextColor(ContextCompat.getColor(this, StringUtil.isEmpty(data.totalAmountPoint) ? com.lorvonix.lib.permission.R.color.white : R.color.color_ffba00));
        if (baseDataPage != null) {
            baseDataPage.bindData(data);
        }
    }

    @Override
    public void showSaleOils(List<GsSaleOilInfo> saleOilInfos) {
        this.saleOilInfos = saleOilInfos;
        // A null or empty list leaves the selector disabled and shows both empty states; otherwise
        // the spec names become the selector items, with the first one shown.
        if (CollectionsUtil.isEmpty(saleOilInfos)) {
            if (baseDataPage != null) {
                baseDataPage.setChildrenVisible(true);
            }
            if (competitivePage != null) {
                competitivePage.showEmptyState();
            }
        } else {
            // Items are built in list order, so item i names saleOilInfos.get(i).
            String[] items = new String[saleOilInfos.size()];
            for (int i = 0; i < saleOilInfos.size(); i += 1) {
                items[i] = saleOilInfos.get(i).specName;
            }
            oilSpecSelector.setItems(items);
            oilSpecSelector.setText(items[0]);
            oilSpecSelector.setEnabled(true);
        }
    }

    @Override
    public void clearCompetitive() {
        if (competitivePage != null) {
            // A null list is how the competitive page is cleared after a failed competitive
            // request.
            competitivePage.onCompetitiveStationsLoaded(null);
        }
    }

    @Override
    public void showCompetitiveStations(List<CompetitiveStationBean> stationBeans) {
        if (competitivePage != null) {
            competitivePage.onCompetitiveStationsLoaded(stationBeans);
        }
    }

    @Override
    public void showDriverOils(ArrayList<DriverOilBean> driverOils) {
        if (competitivePage != null) {
            competitivePage.onDriverOilsLoaded(driverOils, true, false);
        }
    }

    /**
     * Entry point for other screens; the two extras written here are the ones setupView reads.
     */
    public static void start(Context context, long stationId, String stationName) {
        Intent intent = new Intent(context, GasStationDataActivity.class);
        intent.putExtra("station_id", stationId);
        intent.putExtra("station_name", stationName);
        context.startActivity(intent);
    }

    /**
     * Fixed two-page adapter: position 0 is base data and any other position is the competitive
     * list. Each instantiateItem call creates a new controller and replaces the activity field, so
     * the fields point at the page built most recently.
     */
    class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View v, Object o) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return v == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view;
            LayoutInflater inflater = LayoutInflater.from(GasStationDataActivity.this);
            if (position == 0) {
                view = inflater.inflate(R.layout.page_gas_base_data, null);
                baseDataPage = new StationDataPanel(GasStationDataActivity.this, view, stationId, stationName);
            } else {
                view = inflater.inflate(R.layout.page_gas_competitive, null);
                // The cast requires the competitive page layout to have a RecyclerView as its
                // root.
                RecyclerView recyclerView = (RecyclerView)view;
                recyclerView.setLayoutManager(new LinearLayoutManager(GasStationDataActivity.this));
                competitivePage = new OilPriceListController(GasStationDataActivity.this, recyclerView);
            }
            container.addView(view);
            return view;
        }
    }

    /**
     * Only 0 and 1 change styles; any other value leaves both buttons as they are. Example: 1
     * gives the competitive button ac1 text on the tab_button_normal background and turns the base
     * button to dark text on white.
     */
    private void updateTabStyles(int current) {
        if (current == 0) {
            baseDataButton.setTextColor(getResources().getColor(R.color.ac1));
            baseDataButton.setBackgroundResource(R.drawable.tab_button_normal);

            competitiveButton.setTextColor(getResources().getColor(R.color.color_333333));
            competitiveButton.setBackgroundColor(ContextCompat.getColor(GasStationDataActivity.this, com.lorvonix.lib.permission.R.color.white));

        } else if (current == 1) {
            baseDataButton.setTextColor(getResources().getColor(R.color.color_333333));
            baseDataButton.setBackgroundColor(ContextCompat.getColor(GasStationDataActivity.this, com.lorvonix.lib.permission.R.color.white));

            competitiveButton.setTextColor(getResources().getColor(R.color.ac1));
            competitiveButton.setBackgroundResource(R.drawable.tab_button_normal);
        }
    }
}
