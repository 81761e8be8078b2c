/*
 * Displays a driver oil price list supplied by the caller: start stores it in the key_data extra,
 * and setupView reads it back and hands it to OilPriceListController to render in a vertical
 * RecyclerView.
 */
package com.solnorix.plugin.gasstation.admin.business.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.business.model.DriverOilBean;
import com.solnorix.plugin.gasstation.admin.business.view.OilPriceListController;
import com.solnorix.plugincommons.app.BaseActivity;

import java.util.ArrayList;

/**
 * 司机油价统计页面
 */
public class DriverPriceStatisticsActivity extends BaseActivity {
    public static void start(Context context, ArrayList<DriverOilBean> data) {
        Intent intent = new Intent(context, DriverPriceStatisticsActivity.class);
        intent.putExtra("key_data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_driver_price_statistics;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_seven_oil_price;
    }

    @Override
    protected void setupView() {
        super.setupView();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        OilPriceListController controller = new OilPriceListController(this, recyclerView);
        ArrayList<DriverOilBean> data = (ArrayList<DriverOilBean>) getIntent()
                .getSerializableExtra("key_data");
        // The list comes straight from the intent, and the stations call below is given null, so
        // the controller receives only the driver oil data.
        controller.onDriverOilsLoaded(data, false, true);
        controller.onCompetitiveStationsLoaded(null);
    }
}
