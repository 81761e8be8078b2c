/*
 * Shows three editing fragments for a gas station's business road details, platform info and brand
 * info stacked in one container, and returns their combined data. Callers open it through
 * startForResult or start with the three serializable records, and onCreate either builds the
 * fragments from those extras or, after recreation, finds the restored ones by tag. The submit
 * button runs validateFragments and, only if all three pass, puts each fragment's getData result
 * back under the same extra keys and finishes with RESULT_OK. Fragments report the request they
 * are about to launch through onChanged, and onActivityResult uses that stored code to choose
 * which fragment receives the result.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.bean.GasBrandInfoMode;
import com.solnorix.plugin.gasstation.admin.station.StationChangeListener;
import com.solnorix.plugin.gasstation.admin.station.fragment.GsBizRoadInfoFragment;
import com.solnorix.plugin.gasstation.admin.station.fragment.GsBrandInfoFragment;
import com.solnorix.plugin.gasstation.admin.station.fragment.GsPlatformInfoFragment;
import com.solnorix.plugin.gasstation.admin.station.model.BizRoadDetail;
import com.solnorix.plugin.gasstation.admin.station.model.GsPlatformInfo;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;

public class MaintainGsBaseInfoActivity extends BaseActivity implements StationChangeListener {
    private GsPlatformInfoFragment platformInfoFragment;
    private GsBizRoadInfoFragment bizRoadInfoFragment;
    private GsBrandInfoFragment brandInfoFragment;
    /**
     * Last request code reported through onChanged; it stays 0 until a fragment reports, and that
     * value sends results to the business road fragment.
     */
    private int requestCode;

    /**
     * No data_can_modify extra is sent here, so onCreate reads its default of true: the fragments
     * are editable and the submit button is shown.
     */
    public static void startForResult(FragmentActivity activity, BizRoadDetail bizRoadDetail, GsPlatformInfo gsPlatformInfo, GasBrandInfoMode gasBrandInfoMode, int requestCode) {
        Intent intent = new Intent(activity, MaintainGsBaseInfoActivity.class);
        intent.putExtra("data_biz_road_detail", bizRoadDetail);
        intent.putExtra("data_gs_plat_form_info", gsPlatformInfo);
        intent.putExtra("data_gas_brand_mode_info", gasBrandInfoMode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Started without expecting a result, so submitting only closes the screen; canModify false
     * hides the submit button and is also passed into each fragment.
     */
    public static void start(FragmentActivity activity, BizRoadDetail bizRoadDetail, GsPlatformInfo gsPlatformInfo, GasBrandInfoMode gasBrandInfoMode, boolean canModify) {
        Intent intent = new Intent(activity, MaintainGsBaseInfoActivity.class);
        intent.putExtra("data_biz_road_detail", bizRoadDetail);
        intent.putExtra("data_gs_plat_form_info", gsPlatformInfo);
        intent.putExtra("data_gas_brand_mode_info", gasBrandInfoMode);
        intent.putExtra("data_can_modify", canModify);
        activity.startActivity(intent);
    }

    /**
     * Checks the business road, platform and brand fragments in that order and stops at the first
     * failure, so later fragments are not validated; a null fragment counts as a failure.
     */
    private boolean validateFragments() {
        if (bizRoadInfoFragment != null && bizRoadInfoFragment.validate()) {
            if (platformInfoFragment != null && platformInfoFragment.validate()) {
                if (brandInfoFragment != null && brandInfoFragment.validate()) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_maintain_gs_base_info;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_gs_base_info_maintain;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // route the result to the fragment that started the request
        if (this.requestCode == 1002 && platformInfoFragment != null) {
            platformInfoFragment.onActivityResult(requestCode, resultCode, data);
        } else if (this.requestCode == 1003 && brandInfoFragment != null) {
            brandInfoFragment.onActivityResult(requestCode, resultCode, data);
        } else if (bizRoadInfoFragment != null) {
            bizRoadInfoFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        BizRoadDetail bizRoadDetail = (BizRoadDetail) getIntent().getSerializableExtra("data_biz_road_detail");
        GsPlatformInfo gsPlatformInfo = (GsPlatformInfo) getIntent().getSerializableExtra("data_gs_plat_form_info");
        GasBrandInfoMode brandData = (GasBrandInfoMode) getIntent().getSerializableExtra("data_gas_brand_mode_info");
        // Defaults to true when the extra is absent, as happens with startForResult.
        boolean canModify = getIntent().getBooleanExtra("data_can_modify", true);
        findViewById(R.id.btn_submit).setVisibility(canModify ? View.VISIBLE : View.GONE);
        if (savedInstanceState != null) {
            // The fragment manager has restored the earlier fragments; reuse them.
            bizRoadInfoFragment = (GsBizRoadInfoFragment) getSupportFragmentManager().findFragmentByTag("biz_road_info");
            platformInfoFragment = (GsPlatformInfoFragment) getSupportFragmentManager().findFragmentByTag("platform_info");
            brandInfoFragment = (GsBrandInfoFragment) getSupportFragmentManager().findFragmentByTag("brand_info");
            // Returning here keeps a second set of fragments from being added on top of the
            // restored ones.
            return;
        }
        bizRoadInfoFragment = GsBizRoadInfoFragment.newInstance(bizRoadDetail, canModify);
        platformInfoFragment = GsPlatformInfoFragment.newInstance(gsPlatformInfo, canModify);
        brandInfoFragment = GsBrandInfoFragment.newInstance(brandData, canModify);
        // All three fragments share ll_container and are added in one transaction, so they appear
        // in the order they are added; the tags are what the restore branch looks them up by.
        fragmentTransaction.add(R.id.ll_container, bizRoadInfoFragment, "biz_road_info");
        fragmentTransaction.add(R.id.ll_container, platformInfoFragment, "platform_info");
        fragmentTransaction.add(R.id.ll_container, brandInfoFragment, "brand_info");
        // commitAllowingStateLoss lets the add go through even if state has already been saved.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        findViewById(R.id.btn_submit).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!validateFragments()) {
                    return;
                }
                // Reached only after validateFragments returned true, which also means all three
                // fragments are non-null here.
                BizRoadDetail bizRoadData = bizRoadInfoFragment.getData();
                GsPlatformInfo platformData = platformInfoFragment.getData();
                GasBrandInfoMode gasBrandInfoMode = brandInfoFragment.getData();
                Intent intent = new Intent();
                // Uses the same keys as the launch extras, so the caller reads the edited records
                // back under the keys it used to pass them in.
                intent.putExtra("data_biz_road_detail", bizRoadData);
                intent.putExtra("data_gs_plat_form_info", platformData);
                intent.putExtra("data_gas_brand_mode_info", gasBrandInfoMode);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Called by a fragment with the request code it is about to use; only the latest value is
     * kept.
     */
    @Override
    public void onChanged(int requestCode) {
        this.requestCode = requestCode;
    }
}
