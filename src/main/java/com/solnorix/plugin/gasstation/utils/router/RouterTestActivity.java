/*
 * A debug screen lists preset router addresses in a RecyclerView. Tapping a row copies the address
 * into the input field and opens it, and the title bar's right button opens whatever is typed.
 * Both paths pass through openRouter, which shows a toast for empty input instead of calling
 * Router2.open. setupView must run before the right button is used, because it assigns
 * addressInput.
 */
package com.solnorix.plugin.gasstation.utils.router;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.utils.RouterTestData;
import com.solnorix.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RouterTestActivity extends GasBaseActivity {

    /**
     * Null until setupView looks it up.
     */
    private EditText addressInput;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_router_test;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.title_router_test;
    }

    @Override
    public void onRightBtnClick(View v) {
        // Trimmed first, so input made only of spaces is treated as empty.
        String router = addressInput.getText().toString().trim();
        openRouter(router);
    }

    private void openRouter(String router) {
        // TextUtils.isEmpty is true for both null and "", so neither reaches Router2.
        if (TextUtils.isEmpty(router)) {
            ToastUtil.getInstance().show(getString(R.string.toast_input_router_address));
            return;
        }
        Router2.open(router);
    }

    @Override
    protected void setupView() {
        super.setupView();
        RecyclerView rvRouter = findViewById(R.id.rv_router);
        addressInput = findViewById(R.id.et_router);
        // Final because the click listener captures it; the adapter keeps this same list, so
        // adapter positions index it directly.
        final List<String> routerList = new ArrayList<>();
        // Entries from the RouterTestData helpers, whose strings depend on those helpers.
        routerList.add(RouterTestData.fromString(""));
        routerList.add(RouterTestData.fromId(10683L));
        routerList.add(RouterTestData.buildGasStation(""));
        routerList.add(RouterTestData.buildGasStation());
        routerList.add(RouterTestData.buildGasStation("33937", "",
                "17", ""));
        routerList.add(RouterTestData.buildGasCollection());
        routerList.add(RouterTestData.buildGasCollection(null));
        // An empty entry; tapping it exercises the toast path in openRouter.
        routerList.add("");
        // The same targets appear in pairs under two URL schemes, so both prefixes can be tried
        // side by side.
        routerList.add("wlqq://activity/plugin_gas_collection?gas_id=171703&gasid=171703");
        routerList.add("ymm://gas/plugin_gas_collection?gas_id=171703&gasid=171703");
        routerList.add("wlqq://activity/plugin_gas_station_data?station_id=171703" +
                "&station_name=JJL第957980号油站");
        routerList.add("ymm://gas/plugin_gas_station_data?station_id=171703" +
                "&station_name=JJL第957980号油站");
        routerList.add("wlqq://activity/plugin_gas_station_detail?gas_station_id=171703" +
                "&gas_station_name=JJL第957980号油站");
        routerList.add("ymm://gas/plugin_gas_station_detail?gas_station_id=171703" +
                "&gas_station_name=JJL第957980号油站");
        // One percent-encoded query value split over several literals; some splits fall inside
        // escape sequences, which is harmless only because concatenation rejoins them exactly.
        routerList.add("wlqq://activity/plugin_gas_station_detail?" +
                "gasStationItemH5=%7B%22labels%22%3A%5B%7B%22labelI" +
                "d%22%3A209%2C%22name%22%3A%22%E4%BB%B7%E6%A0%BC%E8%" +
                "B0%88%E5%88%A4%22%2C%22notNull%22%3Atrue%7D%2C%7B%2" +
                "2labelId%22%3A209%2C%22name%22%3A%22%E4%BB%B7%E6%A0%B" +
                "C%E8%B0%88%E5%88%A4%22%2C%22notNull%22%3Atrue%7D" +
                "%5D%2C%22highRiskStatus%22%3Atrue%2C%22status%22%3" +
                "A6%2C%22gasStationId%22%3A6655%2C%22gasStationName" +
                "%22%3A%22%E7%A6%8F%E5%BB%BA%E7%A6%8F%E5%B7%9E%E5%8A%A0" +
                "%E6%B2%B91%E7%AB%99%22%7D");
        routerList.add("ymm://gas/plugin_gas_station_detail?" +
                "gasStationItemH5=%7B%22labels%22%3A%5B%7B%22labelI" +
                "d%22%3A209%2C%22name%22%3A%22%E4%BB%B7%E6%A0%BC%E8%" +
                "B0%88%E5%88%A4%22%2C%22notNull%22%3Atrue%7D%2C%7B%2" +
                "2labelId%22%3A209%2C%22name%22%3A%22%E4%BB%B7%E6%A0%B" +
                "C%E8%B0%88%E5%88%A4%22%2C%22notNull%22%3Atrue%7D" +
                "%5D%2C%22highRiskStatus%22%3Atrue%2C%22status%22%3" +
                "A6%2C%22gasStationId%22%3A6655%2C%22gasStationName" +
                "%22%3A%22%E7%A6%8F%E5%BB%BA%E7%A6%8F%E5%B7%9E%E5%8A%A0" +
                "%E6%B2%B91%E7%AB%99%22%7D");
        // The list is not changed after the adapter is set, so a fixed size is safe to declare.
        rvRouter.setHasFixedSize(true);
        rvRouter.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvRouter.setLayoutManager(new LinearLayoutManager(this));
        final RouterTestAdapter routerTestAdapter = new RouterTestAdapter(routerList);
        routerTestAdapter.setOnItemClickListener(new RouterTestAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads the shared list rather than the adapter, which holds the same list
                // instance.
                String router = routerList.get(position);
                addressInput.setText(router);
                openRouter(router);
            }
        });
        rvRouter.setAdapter(routerTestAdapter);
        // The right button gets empty text but is made visible; tapping it calls onRightBtnClick.
        mTitleBarWidget.setRightBtnText("");
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
    }
}
