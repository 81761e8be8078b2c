/*
 * Lets the user check cities grouped under provinces, then returns both the full tree and the
 * checked cities. Data comes from the list handed to start, which brings back earlier choices, or
 * else from CityListPresenter.loadCities. Either way it arrives through showCityInfo, which keeps
 * it in cityMap as the master copy. Search replaces only the adapter's shown set with a filtered
 * tree of copies and leaves cityMap intact. Confirm reads cityMap to build the result, while back
 * and the left button finish with RESULT_CANCELED.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.adapter.AreaCityMultiChoiceAdapter;
import com.solnorix.plugin.gasstation.admin.apply.bean.CityInfoOutput;
import com.solnorix.plugin.gasstation.admin.apply.presenter.CityListPresenter;
import com.solnorix.plugin.gasstation.admin.apply.view.CityInfoView;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.widget.titlebar.AbstractTitleBar;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AreaCityMultiChoiceActivity extends BaseActivity implements CityInfoView {
    private AreaCityMultiChoiceAdapter adapter;
    private CityListPresenter presenter;
    private LongSparseArray<CityInfoOutput> cityMap;
    private SearchView searchView;

    /**
     * The extra is skipped when the list is null or empty, so onCreate then falls back to
     * loadCities. The caller reads the result under "EXTRA_ALL_DATA" and "EXTRA_SELECT_DATA".
     */
    public static void start(final Activity activity, final List<CityInfoOutput> checkedData, int requestCode) {
        Intent intent = new Intent(activity, AreaCityMultiChoiceActivity.class);
        if (!CollectionsUtil.isEmpty(checkedData)) {
            intent.putExtra("EXTRA_ALL_DATA", (Serializable) checkedData);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void showCityInfo(LongSparseArray<CityInfoOutput> cityData) {
        // cityMap becomes the source for search, clear and confirm. The adapter gets the same map
        // both as its full data and as its shown data.
        this.cityMap = cityData;
        adapter.setAllData(cityData);
        adapter.setData(cityData);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_area_city_multi_choice;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_please_choose_city_county;
    }

    @Override
    protected void onBack() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CityListPresenter(this);
        // Passed-in data wins and skips loading. A missing extra, or a null value under it, falls
        // through to loadCities.
        if (getIntent() != null && getIntent().hasExtra("EXTRA_ALL_DATA")) {
            ArrayList<CityInfoOutput> data = (ArrayList<CityInfoOutput>) getIntent().getSerializableExtra("EXTRA_ALL_DATA");
            if (data != null) {
                presenter.showCities(data);
                return;
            }
        }
        presenter.loadCities();
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter's pending work when the screen goes away; the null check covers a
        // presenter that was never created.
        if (presenter != null) {
            presenter.cancelAll();
        }
        super.onDestroy();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        mTitleBarWidget.setOnBtnClickListener(new AbstractTitleBar.OnBtnClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                onBack();
            }

            @Override
            public void onRightBtnClick(View view) {
                ArrayList<CityInfoOutput> checkedDataList = new ArrayList<>();
                ArrayList<CityInfoOutput> allDataList = new ArrayList<>();
                // Walks the full map, not the filtered view, so checks made while a search was
                // active are still collected. Ignored if tapped before cityMap arrives.
                if (cityMap == null) {
                    return;
                }
                // Each province goes into allDataList whole, children included. Only checked
                // children go into checkedDataList, and provinces are never tested. Example: one
                // province with children A (checked) and B gives allDataList [province] and
                // checkedDataList [A].
                int provinceSize = cityMap.size();
                for (int i = 0; i < provinceSize; i++) {
                    CityInfoOutput parent = cityMap.valueAt(i);
                    allDataList.add(parent);
                    for (CityInfoOutput child : parent.children) {
                        if (child.checked) {
                            checkedDataList.add(child);
                        }
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("EXTRA_ALL_DATA", allDataList);
                intent.putExtra("EXTRA_SELECT_DATA", checkedDataList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        searchView.setOnSearchListener(new SearchView.SearchListener() {
            @Override
            public void onSearch(String keyword) {
                // An empty keyword works like clearing the search and restores the full map.
                if (StringUtil.isEmpty(keyword)) {
                    onClear();
                    return;
                }
                int arraySize = cityMap.size();
                LongSparseArray<CityInfoOutput> resultMap = new LongSparseArray<>();
                for (int i = 0; i < arraySize; i++) {
                    CityInfoOutput province = cityMap.valueAt(i);
                    CityInfoOutput parent = null;
                    // A province whose name contains the keyword gets a childless copy, and each
                    // matching child then adds its own copy. So a name-only match shows the
                    // province with no children. A child-only match creates the province copy on
                    // demand, holding just the matching children. contains is case-sensitive.
                    if (StringUtil.isNotEmpty(province.name) && province.name.contains(keyword)) {
                        parent = province.copyWithOutChildren();
                    }
                    if (!CollectionsUtil.isEmpty(province.children)) {
                        for (CityInfoOutput child : province.children) {
                            if (StringUtil.isNotEmpty(child.name) && child.name.contains(keyword)) {
                                if (parent == null) {
                                    parent = province.copyWithOutChildren();
                                }
                                parent.children.add(child.copyChild());
                            }
                        }
                    }
                    if (parent != null) {
                        // cityMap is walked in ascending key order, so append keeps resultMap's
                        // keys sorted.
                        resultMap.append(parent.id, parent);
                    }
                }
                // Only the shown set changes; cityMap keeps the unfiltered tree for onClear and
                // confirm.
                adapter.setData(resultMap);
            }

            @Override
            public void onClear() {
                adapter.setData(cityMap);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty until showCityInfo delivers data.
        adapter = new AreaCityMultiChoiceAdapter(new ArrayList<CityInfoOutput>());
        recyclerView.setAdapter(adapter);
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
        mTitleBarWidget.setRightBtnText(getString(R.string.gas_ok));
        // Must be assigned here, before registerListeners attaches the search listener to it.
        searchView = (SearchView) findViewById(R.id.search_view_city);
    }
}
