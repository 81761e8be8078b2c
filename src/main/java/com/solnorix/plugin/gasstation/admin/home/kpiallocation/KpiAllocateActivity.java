/*
 * Builds the KPI allocation editor as a set of swipeable tabs. It reads a serialized record from
 * the intent and picks a set of KPI type configs from the record's role type. It then creates one
 * fragment per type, using a remarks fragment for the remarks type, and hosts them in a
 * ControllableViewPager with a tab indicator. Before each swipe or page change the pager asks this
 * activity whether it may move. If the current fragment reports unsaved changes, the move is
 * blocked and a save/don't-save dialog opens. initData attaches a listener to the viewPager
 * created in initKpiViews, so it needs onInitView to have run first.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.solnorix.dialog.BaseDialog;
import com.solnorix.dialog.TwoButtonDialog;
import com.solnorix.dialog.listener.SingleButtonListener;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.fragment.KpiEditableFragment;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.fragment.KpiRemarksFragment;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.fragment.KpiTypeFragment;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiRecordItemData;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiTypeConfig;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.widget.ControllableViewPager;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.widget.tabPageIndicator.TabPageIndicator;
import com.solnorix.utils.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class KpiAllocateActivity extends GasBaseActivity {

    /**
     * Pages in tab order; the index of each page matches its index in kpiTypes, which getPageTitle
     * relies on.
     */
    private final List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Starts as the first page and follows each selected page; the scroll callback and the dialog
     * buttons read it as a KpiEditableFragment.
     */
    private Fragment currentFragment;
    private ControllableViewPager viewPager;

    KpiRecordItemData recordItem;
    /**
     * Kept so that a dialog already on screen is not opened a second time.
     */
    private TwoButtonDialog saveDialog;
    /**
     * Chosen by role type in initKpiViews and read by the adapter for tab titles.
     */
    private KpiTypeConfig[] kpiTypes;
    KpiPagerAdapter pagerAdapter;

    @Override
    protected int getTitleResId() {
        return R.string.gs_kpi_allocate;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_kpi_allocate;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        initKpiViews();
    }

    @Override
    protected void initData() {
        super.initData();
        /**监听滑动*/
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentFragment in step with the visible page, so the unsaved-change check
                // applies to the page that was just shown.
                selectFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void selectFragment(int position) {
        currentFragment = fragments.get(position);
    }

    public void initKpiViews() {
        // Must run first because the role type check below reads recordItem.
        readIntentData();
        TabPageIndicator indicator = (TabPageIndicator) findViewById(R.id.tab_indicator);
        viewPager = (ControllableViewPager) findViewById(R.id.vp_kpi_allocate);
        pagerAdapter = new KpiPagerAdapter(this, getSupportFragmentManager());
        // Returning false blocks a swipe or a setCurrentItem call. While the data stays changed,
        // each attempt asks again and calls showSaveDialog, which returns early if the dialog is
        // already up.
        viewPager.setScrollableCallback(new ControllableViewPager.ScrollableCallback() {
            @Override
            public boolean canScroll() {
                boolean needSave = ((KpiEditableFragment) currentFragment).isDataChanged();
                if (needSave) {
                    showSaveDialog();
                }
                return !needSave;
            }
        });
        /**初始化页面*/
        if (2 == recordItem.roleType) {
            kpiTypes = KpiTypeConfig.getAreaKpiResolutionEdityTypes();
        } else if (1 == recordItem.roleType) {
            kpiTypes = KpiTypeConfig.getBDKpiEditTypes();
        } else {
            kpiTypes = KpiTypeConfig.getLargeKpiResolutionEditTypes();
        }
        for (int i = 0; i < kpiTypes.length; i++) {
            KpiTypeFragment typeFragment;
            if (kpiTypes[i] == KpiTypeConfig.KPI_TYPE_REMARKS) {
                typeFragment = KpiRemarksFragment.newRemarksInstance(KpiTypeConfig.KPI_TYPE_REMARKS.getTypeId(), recordItem);
            } else {
                typeFragment = KpiTypeFragment.newInstance(kpiTypes[i].getTypeId(), recordItem);
            }
            fragments.add(typeFragment);
        }
        // With an empty type array this is skipped and currentFragment stays null.
        if (!CollectionUtils.isEmpty(fragments)) {
            currentFragment = fragments.get(0);
        }
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the visible page attached, not just one.
        viewPager.setOffscreenPageLimit(2);
        indicator.setViewPager(viewPager);
    }

    private class KpiPagerAdapter extends FragmentPagerAdapter {
        private final Context context;

        public KpiPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same index as getItem, so each tab title belongs to its fragment.
            return kpiTypes[position].getTypeName();
        }
    }

    private void readIntentData() {
        Intent intent = getIntent();
        // Read under the key "kpiRecordItem"; a missing extra leaves recordItem null before
        // initKpiViews reads roleType.
        recordItem = (KpiRecordItemData) intent.getSerializableExtra("kpiRecordItem");
    }

    private void showSaveDialog() {
        // Blocked swipes call this repeatedly, so return early instead of stacking dialogs.
        if (saveDialog != null && saveDialog.isShowing()) {
            return;
        }
        saveDialog = new TwoButtonDialog(getHostActivity(), R.style.Dialog_Style);
        saveDialog.setContentText(getString(R.string.gs_toast_save_kpi));
        saveDialog.setTitleVisibility(View.GONE);
        saveDialog.setLeftButtonText(R.string.gs_do_not_save);
        saveDialog.setRightButtonText(R.string.gas_business_save);
        // Not cancelable, so the user has to pick one of the two buttons.
        saveDialog.setCancelable(false);
        saveDialog.setListener(new SingleButtonListener() {
            @Override
            public void onLeftButtonClick(BaseDialog dialog, View v) {
                ((KpiEditableFragment) currentFragment).setDataChanged(false);
                dialog.dismiss();
            }

            @Override
            public void onRightButtonClick(BaseDialog dialog, View v) {
                // The dialog closes before save runs; this code does not clear the changed flag
                // here.
                dialog.dismiss();
                ((KpiEditableFragment) currentFragment).save();
            }
        });
        saveDialog.show();
    }
}
