/*
 * Hosts a two-page tab screen: a ViewPager with a gas-station chooser fragment at page 0 and a
 * nearby-driver list fragment at page 1, switched by two buttons. setupView binds the views,
 * builds the fragment list and installs the adapter. registerListeners then wires the buttons and
 * the pager together, and it dereferences the fields that setupView assigns, so setupView must run
 * first. A button click only moves the pager, and the pager's page-selected callback restyles the
 * buttons, so the button styling always follows the pager.
 */
package com.solnorix.plugin.gasstation.admin.driver.activity;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.driver.fragment.ChooseGsForGasNearDriverFragment;
import com.solnorix.plugin.gasstation.admin.driver.fragment.NearDriverListFragment;
import com.solnorix.plugincommons.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ChooseGsForGasNearDriverActivity extends BaseActivity {

    private Button findByGsButton;
    private Button findByLocationButton;

    private ViewPager viewPager;

    /**
     * Page list shared with MyFragmentAdapter; its order defines the page indices that the buttons
     * and selectTab rely on.
     */
    private List<Fragment> fragments;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_choose_station_for_gas_near;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_near_driver;
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the button styling in step whether the page changed by a swipe or by a
                // button click.
                selectTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        findByGsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 0 is the gas-station chooser fragment, added first in setupView.
                viewPager.setCurrentItem(0);
            }
        });

        findByLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();

        viewPager = findViewById(R.id.view_paper);
        findByGsButton = (Button) findViewById(R.id.btn_find_by_gs);
        findByLocationButton = (Button) findViewById(R.id.btn_find_by_location);

        fragments = new ArrayList<>();
        fragments.add(ChooseGsForGasNearDriverFragment.newInstance());
        fragments.add(NearDriverListFragment.newInstance());

        MyFragmentAdapter pagerAdapter = new MyFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // Styles the buttons for the initial page 0 directly, since otherwise the styles change
        // only through onPageSelected.
        selectTab(0);
    }

    /**
     * Swaps text colour and background between the two buttons. For position 0 the find-by-gs
     * button gets ac1 and tab_button_normal, while the other button gets ac7 and
     * tab_button_focused; position 1 reverses them. Any other position leaves the styles
     * unchanged.
     */
    private void selectTab(int position) {
        if (position == 0) {
            findByGsButton.setTextColor(getResources().getColor(R.color.ac1));
            findByGsButton.setBackgroundResource(R.drawable.tab_button_normal);
            findByLocationButton.setTextColor(getResources().getColor(R.color.ac7));
            findByLocationButton.setBackgroundResource(R.drawable.tab_button_focused);
        } else if (position == 1) {
            findByGsButton.setTextColor(getResources().getColor(R.color.ac7));
            findByGsButton.setBackgroundResource(R.drawable.tab_button_focused);
            findByLocationButton.setTextColor(getResources().getColor(R.color.ac1));
            findByLocationButton.setBackgroundResource(R.drawable.tab_button_normal);
        }
    }

    /**
     * Serves fragments straight from the shared list, so the page count is 2 and getItem returns
     * the same instances created in setupView.
     */
    private class MyFragmentAdapter extends FragmentPagerAdapter {


        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
