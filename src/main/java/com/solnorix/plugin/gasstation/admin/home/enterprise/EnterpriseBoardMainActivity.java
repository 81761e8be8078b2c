/*
 * Shows the enterprise board as a ViewPager with two fragment pages, and two buttons act as its
 * tabs. setupView calls initBoardViews, which finds the views, wires the buttons and then builds
 * the pager. A button click moves the pager, and every page change recolours the buttons, so the
 * buttons follow both clicks and swipes. The inner adapter reads its pages from the activity's
 * fragments list.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.enterprise.fragment.EnterpriseAllFragment;
import com.solnorix.plugin.gasstation.admin.home.enterprise.fragment.EnterpriseCustomFragment;
import com.solnorix.plugincommons.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseBoardMainActivity extends BaseActivity {

    /**
     * The order here sets the page indexes, with the all view at 0 and the custom view at 1, and
     * both the adapter and the button handler depend on it.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private Button btnAll;
    private Button btnCustomer;
    private ViewPager viewPager;

    @Override
    protected String getAlias() {
        return getString(R.string.format_pv, getString(R.string.pv_enterprise_data));
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_enterprise_board_layout;
    }

    @Override
    protected String getModuleName() {
        return getString(R.string.pv_dashboard_module);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
    }

    @Override
    protected void setupView() {
        super.setupView();
        initBoardViews();
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_enterprise_board;
    }

    /**
     * The buttons and pager must be found before setupPager runs, because it uses the pager and
     * updateTabColors uses the buttons.
     */
    private void initBoardViews() {
        btnAll = (Button) findViewById(R.id.btn_all);
        btnCustomer = (Button) findViewById(R.id.btn_customer);
        viewPager = (ViewPager) findViewById(R.id.vp_board);
        btnAll.setOnClickListener(clickListener);
        btnCustomer.setOnClickListener(clickListener);
        setupPager();
    }

    /**
     * Position 0 highlights the all button and position 1 the customer button. Any other position
     * leaves both colours as they are.
     */
    private void updateTabColors(int position) {
        switch (position) {
            case 0:
                btnAll.setTextColor(getResources().getColor(R.color.color_1f2533));
                btnAll.setBackgroundResource(R.drawable.tab_button_yellow_normal);
                btnCustomer.setTextColor(getResources().getColor(R.color.color_515B70));
                btnCustomer.setBackgroundResource(R.drawable.tab_button_yellow_unselected);
                break;
            case 1:
                btnAll.setTextColor(getResources().getColor(R.color.color_515B70));
                btnAll.setBackgroundResource(R.drawable.tab_button_yellow_unselected);
                btnCustomer.setTextColor(getResources().getColor(R.color.color_1f2533));
                btnCustomer.setBackgroundResource(R.drawable.tab_button_yellow_normal);
                break;
            default:
                break;
        }
    }

    /**
     * This listener only changes the page. The recolouring happens in onPageSelected, which the
     * pager calls when the page actually changes.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_all:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.btn_customer:
                    viewPager.setCurrentItem(1);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Each call appends both fragments to the shared list.
     */
    private void setupPager() {
        fragments.add(new EnterpriseAllFragment());
        fragments.add(new EnterpriseCustomFragment());
        EnterpriseFragmentAdapter adapter = new EnterpriseFragmentAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Colours are set for page 0 here because the page change listener is added after the
        // adapter and reports only later changes.
        updateTabColors(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabColors(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Pages come from the outer fragments list, so getCount and getItem always match what
     * setupPager added.
     */
    private class EnterpriseFragmentAdapter extends FragmentPagerAdapter {
        private final Context mContext;

        public EnterpriseFragmentAdapter(Context mContext, FragmentManager fm) {
            super(fm);
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * The titles follow the same order as the fragments list, and any other position gets an
         * empty string.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return mContext.getString(R.string.gs_dashboard_realtime_all);
                case 1:
                    return mContext.getString(R.string.gs_enterprise_custom);
                default:
                    return "";
            }
        }
    }
}
