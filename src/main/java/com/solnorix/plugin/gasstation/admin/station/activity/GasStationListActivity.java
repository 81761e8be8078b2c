/*
 * Lists gas stations in a ViewPager of GasStationListFragment pages, one "mine" and, outside mode
 * 1, one "all". A search keyword and an optional status filter are pushed to every fragment by
 * refreshFragments. The status filter starts from the INTENT_STATION_STATUS extra. It can be
 * changed through GasSingleChoiceListActivity (request 1001) using status names fetched by
 * GatherStatusRequest. In mode 1 only the mine fragment exists, the tabs and filter button are
 * hidden, and tapping a station returns it as the gas_station extra and finishes.
 * registerListeners relies on the views and fragments that setupView creates.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.station.request.GatherStatusRequest;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.admin.station.model.GasnerStatus;
import com.solnorix.plugin.gasstation.admin.station.model.Status;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.widget.titlebar.AbstractTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 加气站列表
 */
public class GasStationListActivity extends BaseActivity {

    private SearchView searchView;
    private ViewPager viewPager;

    private Button allButton;
    private Button mineButton;
    private List<GasStationListFragment> fragments;
    /**
     * An empty keyword means no text filter. The same value is sent to every fragment.
     */
    private String keyword = "";
    /**
     * null means all statuses. Otherwise it holds a single status code.
     */
    private int[] statusCodes;
    private List<Status> statusList;
    /**
     * Read from the mode extra. 1 selects the pick-one-station mode.
     */
    private int mode = 0;

    public static void start(Context context, int status) {
        Intent intent = new Intent(context, GasStationListActivity.class);
        // -1 sends null so there is no status filter. This starter never sets mode, so the screen
        // opens in mode 0.
        intent.putExtra("INTENT_STATION_STATUS", status == -1 ? null : new int[]{status});
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gas_station_list;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_station_m_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request code used when the right title button opens the chooser.
        if (1001 == requestCode && Activity.RESULT_OK == resultCode) {
            String item = data.getStringExtra("item");
            // The "all" label clears the filter. Any other name is matched by findStatusByName,
            // and an unmatched name leaves both the filter and the button text unchanged.
            if (item.equals(getString(R.string.gas_all))) {
                statusCodes = null;
                mTitleBarWidget.setRightBtnText(item);
                refreshFragments();
            } else {
                Status status = findStatusByName(item);
                if (status != null) {
                    statusCodes = new int[]{status.code};
                    mTitleBarWidget.setRightBtnText(item);
                    refreshFragments();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
    }

    @Override
    protected void registerListeners() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(GasStationFragmentAdapter.STATION_FRAGMENT_MINE_POSITION);
            }
        });

        allButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(GasStationFragmentAdapter.STATION_FRAGMENT_ALL_POSITION);
            }
        });

        mTitleBarWidget.setOnBtnClickListener(new AbstractTitleBar.OnBtnClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                finish();
            }

            @Override
            public void onRightBtnClick(View view) {
                // The button does nothing until loadStatuses has stored a non-empty list.
                if (statusList != null) {
                    GasSingleChoiceListActivity.start(GasStationListActivity.this,
                            getString(R.string.gas_label_schedule_type), getStatusNames(), -1, 1001);
                }
            }
        });

        searchView.setOnSearchListener(new com.solnorix.plugin.gasstation.widget.SearchView.SearchListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onClear() {
                // Clearing the search resets only the keyword. The status filter is kept.
                keyword = "";
                refreshFragments();
            }

            @Override
            public void onSearch(String keyword) {
                GasStationListActivity.this.keyword = keyword;
                refreshFragments();
            }
        });

        // Only in mode 1 do fragments get a selection listener, and the list then holds just the
        // mine fragment.
        if (isMineMode()) {
            for (GasStationListFragment f : fragments) {
                f.setListener(new GasStationListFragment.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(GasStationItem station) {
                        Intent intent = new Intent();
                        intent.putExtra("gas_station", station);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
            }
        }
    }

    @Override
    protected void setupView() {
        super.setupView();
        readIntentExtras();
        // Shown here, then hidden again below when in mode 1.
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
        String gasStationTitle = "";
        if (statusCodes == null || statusCodes.length == 0) {
            gasStationTitle = getString(R.string.gas_all);
        } else {
            // Only the first status code names the title. An unknown code leaves the title empty.
            GasnerStatus gasnerStatus = GasnerStatus.valueOf(statusCodes[0]);
            if (gasnerStatus != null) {
                gasStationTitle = gasnerStatus.getStatus();
            }
        }
        final String title = gasStationTitle;
        // The button first shows the "all" label, then after 150 ms the computed title. With no
        // filter both are the same text.
        mTitleBarWidget.setRightBtnText(getString(R.string.gas_all));
        mTitleBarWidget.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTitleBarWidget.setRightBtnText(title);
            }
        }, 150);

        searchView = findViewById(R.id.search_gas_station_search_view);
        viewPager = findViewById(R.id.vp_station);
        allButton = findViewById(R.id.btn_all);
        mineButton = findViewById(R.id.btn_mine);

        if (isMineMode()) {
            mTitleBarWidget.setRightBtnVisibility(View.GONE);
            findViewById(R.id.ll_tab_layout).setVisibility(View.GONE);
        }

        // The adapter reads the fragments list, so setupFragments must run before it is created.
        setupFragments();

        GasStationFragmentAdapter adapter = new GasStationFragmentAdapter(this, getSupportFragmentManager());

        viewPager.setAdapter(adapter);
        // Styles the tabs for the first page, which does not go through onPageSelected.
        updateTabs(0);

        loadStatuses();
    }

    /**
     * 读取Intent参数
     */
    private void readIntentExtras() {
        statusCodes = getIntent().getIntArrayExtra("INTENT_STATION_STATUS");
        mode = getIntent().getIntExtra("mode", 0);
    }

    /**
     * 是否是只拉取自己列表数据模式
     */
    private boolean isMineMode() {
        return mode == 1;
    }

    private void loadStatuses() {
        new GatherStatusRequest(null) {
            @Override
            public void onResult(List<Status> result) {
                super.onResult(result);
                if (result == null || result.isEmpty()) {
                    return;
                }
                // statusList stays null if the result is empty. The right button then does
                // nothing, and getStatusNames is never reached.
                statusList = result;
            }
        }.execute();
    }

    private void setupFragments() {
        fragments = new ArrayList<>();
        // The mine fragment is always at index 0, matching STATION_FRAGMENT_MINE_POSITION. The all
        // fragment is added at index 1 only outside mode 1.
        fragments.add(GasStationListFragment.newInstance("INTENT_SEARCH_RANGE_MINE", statusCodes));
        if (isMineMode()) {
            return;
        }
        fragments.add(GasStationListFragment.newInstance("INTENT_SEARCH_RANGE_ALL", statusCodes));
    }


    private void updateTabs(int position) {
        // Swaps text colour and background between the two buttons for each known position. Any
        // other position leaves them unchanged.
        if (position == GasStationFragmentAdapter.STATION_FRAGMENT_MINE_POSITION) {
            mineButton.setTextColor(getResources().getColor(R.color.ac1));
            mineButton.setBackgroundResource(R.drawable.tab_button_normal);
            allButton.setTextColor(getResources().getColor(R.color.ac7));
            allButton.setBackgroundResource(R.drawable.tab_button_focused);
        } else if (position == GasStationFragmentAdapter.STATION_FRAGMENT_ALL_POSITION) {
            mineButton.setTextColor(getResources().getColor(R.color.ac7));
            mineButton.setBackgroundResource(R.drawable.tab_button_focused);
            allButton.setTextColor(getResources().getColor(R.color.ac1));
            allButton.setBackgroundResource(R.drawable.tab_button_normal);
        }
    }

    /**
     * 获取状态名称
     */
    private String[] getStatusNames() {
        // The "all" label goes first and status names are shifted by one. Example: 3 statuses give
        // 4 names. The chosen item comes back by name, not index.
        String[] names = new String[statusList.size() + 1];
        names[0] = getString(R.string.gas_all);
        for (int i = 0; i < statusList.size(); i++) {
            names[i + 1] = statusList.get(i).info;
        }
        return names;
    }

    private void refreshFragments() {
        for (GasStationListFragment f : fragments) {
            // Every fragment receives the same keyword and statusCodes array.
            f.search(keyword, statusCodes);
        }
    }


    private Status findStatusByName(String name) {
        Status s = null;
        // Returns the first status whose info equals the name. It returns null when none matches
        // or statuses have not loaded.
        for (int i = 0; statusList != null && i < statusList.size(); i++) {
            if (name.equals(statusList.get(i).info)) {
                s = statusList.get(i);
                break;
            }
        }
        return s;
    }

    /**
     * The page count follows the fragments list: 1 in mode 1 and 2 otherwise.
     */
    private class GasStationFragmentAdapter extends FragmentPagerAdapter {
        private static final int STATION_FRAGMENT_MINE_POSITION = 0;
        private static final int STATION_FRAGMENT_ALL_POSITION = 1;

        private final Context mContext;

        public GasStationFragmentAdapter(Context context, FragmentManager fragmentManager) {
            super(fragmentManager);
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than the two constants gets an empty title.
            String title = "";
            if (position == STATION_FRAGMENT_MINE_POSITION) {
                title = mContext.getString(R.string.gas_station_mine_list);
            } else if (STATION_FRAGMENT_ALL_POSITION == position) {
                title = mContext.getString(R.string.gas_station_all_list);
            }
            return title;
        }
    }
}
