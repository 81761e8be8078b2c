/*
 * Lets the user pick one or more cities for the salesperson item passed in the intent, then hands
 * that item, with the chosen cities filled in, to the confirm screen. setupView reads the item
 * from the "extra_bd" extra, gives the list an adapter with no data and creates the presenter with
 * the item's original city id. showCityChoices then fills the list, pre-checks cities flagged
 * originalCity and recounts choiceCount. Taps toggle isChecked on the shared item objects, and
 * search shows a sublist holding the same objects, so checks made while filtering are kept.
 * Registering with DutyFieldConfirmApplyActivity lets that screen close this one after a
 * successful submit.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.admin.apply.adapter.DutyFieldCityChoiceAdapter;
import com.solnorix.plugin.gasstation.admin.apply.bean.DutyFiledChoiceBDItem;
import com.solnorix.plugin.gasstation.admin.apply.bean.DutyFiledCityItem;
import com.solnorix.plugin.gasstation.admin.apply.presenter.DutyFieldCityPresenter;
import com.solnorix.plugin.gasstation.admin.apply.view.DutyFieldCityView;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.uranus.common.click.OnNoDoubleClickListener;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市
 */
public class DutyFieldChoiceCityActivity extends GasBaseActivity implements DutyFieldCityView {

    // 城市列表
    private ListView cityListView;
    /**
     * Read from the intent in setupView; when the extra is missing it stays null, no presenter is
     * created and submitting stops before opening the confirm screen.
     */
    private DutyFiledChoiceBDItem bdItem;
    /**
     * Full list from the last non-empty showCityChoices call; search results and submission both
     * read from it, so it is the single source of checked state.
     */
    private List<DutyFiledCityItem> cityItems;
    // 选中的个数
    private int choiceCount;
    private TextView selectedCountView;

    private SearchView searchView;

    private DutyFieldCityChoiceAdapter cityAdapter;

    private DutyFieldCityPresenter cityPresenter;

    private TextView emptyView;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gs_duty_filed_choice_city;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_activity_duty_filed_choice_city;
    }

    @Override
    protected void setupView() {
        super.setupView();
        // Paired with unregisterActivity in onDestroy; while registered,
        // DutyFieldConfirmApplyActivity can finish this screen after its request succeeds.
        DutyFieldConfirmApplyActivity.registerActivity(this);
        loadBdItem(getIntent());
        cityListView = (ListView) findViewById(R.id.list_view);
        TextView mTextViewBdName = (TextView) findViewById(R.id.tv_bd_name);
        selectedCountView = (TextView) findViewById(R.id.tv_bd_choice_city_count);
        searchView = (SearchView) findViewById(R.id.search_view_city);
        emptyView = (TextView) findViewById(R.id.empty_view);
        // Starts with null data; rows appear only once showCityChoices or a search calls setData.
        cityAdapter = new DutyFieldCityChoiceAdapter(this, null);
        cityListView.setAdapter(cityAdapter);
        if (bdItem != null) {
            mTextViewBdName.setText(
                    getString(R.string.gas_city_choice_bd_name, bdItem.userName));
            // 拉取城市列表数据
            cityPresenter = new DutyFieldCityPresenter(this, bdItem.originalCityId);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters first, then cancels outstanding presenter work, which exists only when
        // bdItem was present.
        DutyFieldConfirmApplyActivity.unregisterActivity(this);
        if (cityPresenter != null) {
            cityPresenter.cancelAll();
        }
        super.onDestroy();
    }

    @Override
    protected void registerListeners() {
        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Takes the item from the adapter currently attached, which may hold a filtered
                // sublist, so position maps to the row the user sees.
                DutyFiledCityItem cityItem = (DutyFiledCityItem) parent.getAdapter().getItem(position);
                cityItem.isChecked = !cityItem.isChecked;
                cityAdapter.notifyDataSetChanged();
                // Kept incrementally instead of recounted: checking two cities and unchecking one
                // leaves choiceCount at 2 - 1 = 1.
                choiceCount += cityItem.isChecked ? 1 : -1;
                selectedCountView.setText(getString(R.string.gas_city_choice_count, choiceCount));
            }
        });
        findViewById(R.id.btn_next).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Submission goes through OnNoDoubleClickListener rather than a plain click
                // listener.
                submitSelectedCities();
            }
        });
        searchView.setOnSearchListener(new SearchView.SearchListener() {
            @Override
            public void onCancel() {
                // ignore
            }

            @Override
            public void onClear() {
                // Clearing the search box restores the full list and hides the empty message.
                showAllCities();
            }

            @Override
            public void onSearch(String text) {
                // 搜索
                if (StringUtil.isEmpty(text)) {
                    // An empty query is treated like a clear rather than matching every name.
                    showAllCities();
                    return;
                }
                List<DutyFiledCityItem> searchedCities = new ArrayList<>();
                // Matching uses String.contains, so it is a case-sensitive substring test; items
                // whose name is null or empty never match.
                for (DutyFiledCityItem cityItem : cityItems) {
                    String name = cityItem.cityName;
                    if (StringUtil.isNotEmpty(name) && name.contains(text)) {
                        searchedCities.add(cityItem);
                    }
                }
                // With matches, the list shows only them; with none, the list is hidden and the
                // no-city message shown instead.
                if (!CollectionsUtil.isEmpty(searchedCities)) {
                    emptyView.setVisibility(View.GONE);
                    cityListView.setVisibility(View.VISIBLE);
                    cityAdapter.setData(searchedCities);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    cityListView.setVisibility(View.GONE);
                    emptyView.setText(R.string.gas_no_city_choice);
                }
            }

            /**
             * 显示全部城市
             */
            private void showAllCities() {
                cityAdapter.setData(cityItems);
                emptyView.setVisibility(View.GONE);
                cityListView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 提交已选择的城市
     */
    private void submitSelectedCities() {
        // 选择的城市列表
        if (choiceCount <= 0) {
            // Nothing checked means no request is built; the user only sees a toast.
            showToast(R.string.gas_city_no_choice_tips);
            return;
        }
        List<DutyFiledCityItem> items = this.cityItems;
        StringBuilder cityIdsValue = new StringBuilder();
        StringBuilder cityNameValue = new StringBuilder();
        // Walks the full cityItems rather than the filtered view, so cities checked earlier but
        // hidden by the current search are still submitted.
        for (DutyFiledCityItem cityItem : items) {
            if (cityItem.isChecked) {
                cityIdsValue.append(cityItem.cityId).append(",");
                cityNameValue.append(cityItem.cityName).append(",");
            }
        }
        // 把选中的城市作为targetCity传给确认页面
        if (bdItem != null) {
            String cids = cityIdsValue.toString();
            // Drops the trailing comma from the join: ids 12 and 34 build "12,34," which becomes
            // "12,34".
            bdItem.targetCityId = cids.endsWith(",") ? cids.substring(0, cids.length() - 1) : cids;
            String cname = cityNameValue.toString();
            bdItem.targetCityName = cname.endsWith(",") ? cname.substring(0, cname.length() - 1) : cname;
            // The confirm screen receives this same bdItem with targetCityId and targetCityName
            // now set.
            DutyFieldConfirmApplyActivity.start(this, bdItem);
        }
    }

    /**
     * 打开城市选择页面
     *
     * @param context 发起跳转的页面
     * @param item    选中的业务员的数据，携带原城市数据
     */
    public static void start(Activity context, DutyFiledChoiceBDItem item) {
        Intent intent = new Intent(context, DutyFieldChoiceCityActivity.class);
        // The key must match the one read in loadBdItem.
        intent.putExtra("extra_bd", item);
        context.startActivity(intent);
    }

    private void loadBdItem(Intent data) {
        if (data != null) {
            bdItem = (DutyFiledChoiceBDItem) data.getSerializableExtra("extra_bd");

        }
    }

    @Override
    public void showCityChoices(List<DutyFiledCityItem> cityItems) {
        // Whether the list is empty decides which of the list, empty message and search box are
        // visible.
        boolean notEmpty = !CollectionsUtil.isEmpty(cityItems);
        emptyView.setVisibility(notEmpty ? View.GONE : View.VISIBLE);
        cityListView.setVisibility(notEmpty ? View.VISIBLE : View.GONE);
        if (notEmpty) {
            searchView.setVisibility(View.VISIBLE);
            // Stores the presenter's list itself; later toggles and searches change these same
            // objects.
            this.cityItems = cityItems;
            cityAdapter.setData(cityItems);
            // Reset before counting so a repeated load does not add to the old total: three cities
            // with one flagged originalCity give a count of 1.
            choiceCount = 0;
            // 更新选择器的计数
            for (DutyFiledCityItem cityItem : cityItems) {
                if (cityItem != null && cityItem.originalCity) {
                    cityItem.isChecked = true;
                    choiceCount++;
                }
            }
            selectedCountView.setText(getString(R.string.gas_city_choice_count, choiceCount));
        } else {
            // With nothing to filter, the search box is hidden and only the no-city message
            // remains.
            searchView.setVisibility(View.GONE);
            emptyView.setText(R.string.gas_no_city_choice);
        }
    }
}
