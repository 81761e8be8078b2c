/*
 * Admin home screen: a ViewPager of four fragments, driven by four tab TextViews whose list index
 * equals the fragment's page index. Creating the activity creates a presenter, which starts
 * loading the user's info. The fragments are built, and a location request is issued, only when
 * the onCrmUserInfoLoaded callback fires. The selected page index lives in mCurPage: it is
 * restored in onCreate, saved in onSaveInstanceState, and kept in step with the tab selection and
 * title by onPageSelected.
 */
package com.solnorix.plugin.gasstation.admin.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solnorix.host.HostService;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.crm.CrmFragment;
import com.solnorix.plugin.gasstation.admin.home.dashboard.DashboardFragment;
import com.solnorix.plugin.gasstation.admin.home.tool.ToolFragment;
import com.solnorix.plugin.gasstation.admin.home.workbench.WorkBenchFragment;
import com.solnorix.plugin.gasstation.base.BaseProgressActivity;
import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.plugin.gasstation.report.BusinessReporter;
import com.solnorix.utils.LogUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.List;

public class GsAdminHomeActivity extends BaseProgressActivity
        implements ViewPager.OnPageChangeListener, GsAdminHomeView {

    /**
     * Bundle key under which mCurPage is saved and restored when the activity is recreated.
     */
    public static final String BUNDLE_CURRENT_PAGE = "currentPage";

    /**
     * Page indexes. They are also list positions in both mTabItems and the fragment list, so the
     * add order in setupView and initFragments must follow them.
     */
    private static final int FRAGMENT_WORKBENCH = 0;
    private static final int FRAGMENT_CRM = 1;
    private static final int FRAGMENT_TOOL = 2;
    private static final int FRAGMENT_DASHBOARD = 3;

    private GsAdminHomePresenter mPresenter;

    private ViewPager mViewPager;
    /**
     * Filled in setupView in page order. Entry i is the tab for page i, and registerListeners tags
     * each tab with that i.
     */
    private final List<TextView> mTabItems = new ArrayList<>(4);

    /**
     * Defaults to the workbench page and may be replaced from saved state before super.onCreate
     * runs.
     */
    private int mCurPage = FRAGMENT_WORKBENCH;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gs_admin_home;
    }

    @Override
    protected int getTitleResourceId() {
        // The title bar text is instead taken from the selected tab's label in onPageSelected.
        return -1;
    }

    @Override
    protected void setupView() {
        super.setupView();
        mViewPager = (ViewPager) findViewById(R.id.viewpage);

        // What matters is the index each view is added at below, not the local variable name.
        TextView tabClient = (TextView) findViewById(R.id.tv_workbench);
        TextView tabTool = (TextView) findViewById(R.id.tv_crm);
        TextView tabChart = (TextView) findViewById(R.id.tv_tool);
        TextView tabBoard = (TextView) findViewById(R.id.tv_dashboard);

        // Adding at index 0, 1, 2, 3 in that order on an empty list equals appending; adding in
        // any other order would throw or shift entries.
        mTabItems.add(FRAGMENT_WORKBENCH, tabClient);
        mTabItems.add(FRAGMENT_CRM, tabTool);
        mTabItems.add(FRAGMENT_TOOL, tabChart);
        mTabItems.add(FRAGMENT_DASHBOARD, tabBoard);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved page is read here because the base class is handed null instead of this
        // bundle.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(BUNDLE_CURRENT_PAGE)) {
                mCurPage = savedInstanceState.getInt(BUNDLE_CURRENT_PAGE, FRAGMENT_WORKBENCH);
            }
        }

        // The base class gets no saved state to restore from; the fragments are created anew in
        // initFragments once the user info has loaded.
        super.onCreate(null);

        // Constructing the presenter starts the user-info load at once. Its outcome arrives either
        // through onCrmUserInfoLoaded or through finishActivity.
        mPresenter = new GsAdminHomePresenter(this);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        mViewPager.addOnPageChangeListener(this);

        for (int i = 0; i < mTabItems.size(); i++) {
            TextView tv = mTabItems.get(i);
            // The tag holds the tab's page index, which the click handler reads back.
            tv.setTag(i);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer position = (Integer) v.getTag();
                    mViewPager.setCurrentItem(position);

                    // Only a tab click on the dashboard is reported; swiping to that page is not.
                    if (position == FRAGMENT_DASHBOARD) {
                        BusinessReporter.reportAdEvent("board_entrance");
                    }
                }
            });
        }
    }

    /**
     * Adapter over a fixed fragment list that the pager queries by position.
     */
    private static class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments;

        MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside the list yields null instead of throwing.
            if (position < 0 || position >= getCount()) {
                return null;
            }

            return mFragments.get(position);
        }
    }

    /**
     * Builds the four fragments in page order, attaches the adapter, then jumps to the restored
     * page without animation.
     */
    private void initFragments() {
        List<Fragment> fragments = new ArrayList<>(4);
        fragments.add(FRAGMENT_WORKBENCH, new WorkBenchFragment());
        fragments.add(FRAGMENT_CRM, new CrmFragment());
        fragments.add(FRAGMENT_TOOL, new ToolFragment());
        fragments.add(FRAGMENT_DASHBOARD, new DashboardFragment());

        mViewPager.setAdapter(new MyFragmentPagerAdapter(
                getSupportFragmentManager(), fragments));
        // Keeps an out-of-range saved index from reaching the pager; onPageSelected below does its
        // own range check.
        if (mCurPage >= 0 && mCurPage < fragments.size()) {
            mViewPager.setCurrentItem(mCurPage, false);
        }

        // Called directly so the tab highlight and title are set even when the pager does not
        // change page. For example, page 0 is already current, so no selection event fires for it.
        onPageSelected(mCurPage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // After detach, presenter callbacks that check their view find null and return without
        // touching this activity.
        mPresenter.detach();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(BUNDLE_CURRENT_PAGE, mCurPage);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Ignores any index that does not map to a tab, so a bad saved value leaves the current
        // state as it is.
        if (position < 0 || position >= mTabItems.size()) {
            return;
        }

        // Clears the old tab before marking the new one. When position equals mCurPage, the same
        // tab is cleared and then set again.
        mTabItems.get(mCurPage).setSelected(false);
        mTabItems.get(position).setSelected(true);
        mCurPage = position;

        mTitleBarWidget.setTitleText(mTabItems.get(mCurPage).getText());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showErrorMsg(String message) {
        MessageToastFactory.getInstance().show(message);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onCrmUserInfoLoaded() {
        // Runs only after the presenter has stored the user info in CrmUserManager, so the
        // fragments created here can read it.
        initFragments();

        getLocation();
    }

    private void getLocation() {
        // The location returned here is only logged.
        LocationManager.getInstance().requestLocation(new HostService.Callback() {
            @Override
            public void onData(String data) {
                LogUtil.d("GsAdminHomeActivity", "当前定位位置: " + data);
            }
        });
    }

}
