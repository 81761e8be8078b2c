/*
 * Screen with two tabs, retail price records and discount records, each shown as a fragment in a
 * ViewPager. The two buttons and the pager are kept in step through updateTabs, whether the user
 * swipes or taps. A swipe reaches updateTabs through onPageSelected, and a tap calls it directly
 * before moving the pager. The static launch method opens the screen from any Context.
 */
package com.solnorix.plugin.gasstation.admin.price.activity;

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
import com.solnorix.plugincommons.app.BaseActivity;

public class GasPriceRecordActivity extends BaseActivity {

    private Button priceTypeButton, discountTypeButton;
    private ViewPager viewPager;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_price_record;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_price_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState means the superclass restores no saved state,
        // including the pager's fragments, so the screen is rebuilt from scratch after recreation.
        super.onCreate(null);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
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

        priceTypeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Styling first and then moving the pager may run updateTabs twice when the page
                // changes; repeating it is harmless because it only sets fixed colours and
                // backgrounds.
                updateTabs(0);
                viewPager.setCurrentItem(0);
            }
        });

        discountTypeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTabs(1);
                viewPager.setCurrentItem(1);
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        priceTypeButton = (Button) findViewById(R.id.btn_price_type);
        discountTypeButton = (Button) findViewById(R.id.btn_discount_type);
        viewPager = (ViewPager) findViewById(R.id.vp_record);
        PriceRecordFragmentAdapter adapter = new PriceRecordFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        // ViewPager does not report its initial page through onPageSelected, so the first tab is
        // styled here.
        updateTabs(0);
    }

    /**
     * For the selected tab it sets ac1 text and the tab_button_normal background, and ac7 text
     * with tab_button_focused on the other. Any position other than 0 or 1 leaves both buttons
     * unchanged.
     */
    private void updateTabs(int position) {
        if (position == 0) {
            priceTypeButton.setTextColor(getResources().getColor(R.color.ac1));
            priceTypeButton.setBackgroundResource(R.drawable.tab_button_normal);
            discountTypeButton.setTextColor(getResources().getColor(R.color.ac7));
            discountTypeButton.setBackgroundResource(R.drawable.tab_button_focused);
        } else if (position == 1) {
            priceTypeButton.setTextColor(getResources().getColor(R.color.ac7));
            priceTypeButton.setBackgroundResource(R.drawable.tab_button_focused);
            discountTypeButton.setTextColor(getResources().getColor(R.color.ac1));
            discountTypeButton.setBackgroundResource(R.drawable.tab_button_normal);
        }
    }

    /**
     * getCount limits positions to 0 and 1. getItem is called only when the FragmentManager does
     * not already hold the fragment for a page, and each such call builds a new instance.
     */
    private static class PriceRecordFragmentAdapter extends FragmentPagerAdapter {

        public PriceRecordFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new GasRetailPriceRecordListFragment();
            } else if (position == 1) {
                return new GasDiscountRecordListFragment();
            }
            return null;
        }
    }


    public static void launch(Context context) {
        Intent intent = new Intent(context, GasPriceRecordActivity.class);
        context.startActivity(intent);
    }

}
