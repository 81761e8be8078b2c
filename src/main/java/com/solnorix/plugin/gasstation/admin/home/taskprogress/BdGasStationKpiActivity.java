/*
 * Lists KPI progress for gas stations, extending the shared KPI progress list with a name search
 * box and an extra data-type filter. A search stores the query in extraName and reloads. Picking a
 * type on a single-choice screen stores its code in extraType, shows its description in the filter
 * bar and reloads. When opened with operatorIsBd set, the zone and BD filters cannot be clicked
 * and resetFilters skips the parent's reset.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.adapter.EntityProgressAdapter;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.KpiProgressDataType;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.widget.SearchView;

import java.util.ArrayList;

public class BdGasStationKpiActivity extends KpiProgressListActivity {
    private SearchView searchView;

    /**
     * Read from the intent in setupView, and false when the extra is missing.
     */
    private boolean operatorIsBd;

    public static void start(
            Activity activity, int categoryType, String month,
            long mZoneId, String zoneName, long bdId, String bdName,
            int roleType, int entityType, boolean operatorIsBd
    ) {
        // Of these extras, only operatorIsBd is read in this class.
        Intent intent = new Intent(activity, BdGasStationKpiActivity.class);
        intent.putExtra("categoryType", categoryType);
        intent.putExtra("month", month);
        intent.putExtra("mZoneId", mZoneId);
        intent.putExtra("zoneName", zoneName);
        intent.putExtra("bdId", bdId);
        intent.putExtra("bdName", bdName);
        intent.putExtra("roleType", roleType);
        intent.putExtra("entityType", entityType);
        intent.putExtra("operatorIsBd", operatorIsBd);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_bd_gas_station_kpi;
    }

    @Override
    protected int getTitleResourceId() {
        return 0;
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new EntityProgressAdapter(this, new ArrayList<>())
                .setShowException(true);
    }

    @Override
    protected void resetFilters() {
        // For a BD operator the parent's reset is skipped, which leaves the locked zone and BD
        // filters as they were.
        if (!operatorIsBd) {
            super.resetFilters();
        }
    }

    @Override
    protected void onFilterExtra() {
        // Every data-type description becomes a choice. Request code 18 pairs with the matching
        // branch in onActivityResult.
        String[] codes = KpiProgressDataType.getAllDesc();
        Intent intent = new Intent(this, GasSingleChoiceListActivity.class);
        intent.putExtra("items", codes);
        intent.putExtra("currentSelectedItem", -1);
        startActivityForResult(intent, 18);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        // registerListeners and setupView both use searchView, so this lookup has to happen before
        // them.
        searchView = (SearchView) findViewById(R.id.search_view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or a result without data changes nothing.
        if (Activity.RESULT_OK != resultCode || data == null) {
            return;
        }
        if (18 == requestCode) {
            // The chosen position indexes getAll(), so getAll() and getAllDesc() must list the
            // types in the same order. A missing position falls back to 0, the first type.
            int type = data.getIntExtra("position", 0);
            KpiProgressDataType[] allTypes = KpiProgressDataType.getAll();
            KpiProgressDataType dataType = allTypes[type];
            extraType = dataType.getType();
            filterView.setDataTypeValue(dataType.getDesc());
            // Reload runs after both extraType and the label are updated, so the new list matches
            // what the filter bar shows.
            reload();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The casts below rely on adapter holding the EntityProgressAdapter from createAdapter, so
        // they run after super.onCreate.
        super.onCreate(savedInstanceState);
        ((EntityProgressAdapter) adapter).setShowOrderCount(true);
        ((EntityProgressAdapter) adapter).setHideCoreKpi(true);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        searchView.setOnSearchListener(new SearchView.SearchListener() {
            @Override
            public void onClear() {
                // Clearing only drops the name, and the list is not reloaded until the next search
                // or filter change.
                extraName = null;
            }

            @Override
            public void onSearch(String query) {
                extraName = query;
                reload();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();

        searchView.setVisibility(View.VISIBLE);
        filterView.setDataTypeVisibility(0);

        // operatorIsBd is only set here, so resetFilters called before this point still sees
        // false.
        operatorIsBd = getIntent().getBooleanExtra("operatorIsBd", false);
        if (operatorIsBd) {
            filterView.setZoneClickable(false);
            filterView.setBdClickable(false);
        }
    }
}
