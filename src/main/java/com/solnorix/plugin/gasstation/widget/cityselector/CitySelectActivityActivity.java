/*
 * Screen that wraps CitySelectorView for a caller waiting on a result. start launches it for a
 * result. When the view reports a chosen region, the activity returns RESULT_OK with the region id
 * under "resultCityData" and closes itself.
 */
package com.solnorix.plugin.gasstation.widget.cityselector;

import android.app.Activity;
import android.content.Intent;

import com.solnorix.host.region.Region;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugincommons.app.BaseActivity;

public class CitySelectActivityActivity extends BaseActivity {

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_city_select;
    }

    @Override
    protected void setupView() {
        super.setupView();

        CitySelectorView citySelectorView = (CitySelectorView)this.findViewById(R.id.ll_city_select);
        // initialize must run before anything can be picked; it builds the selection state and
        // shows the province list.
        citySelectorView.initialize();
        citySelectorView.setOnRegionSelectedListener(new CitySelectorView.OnRegionSelectedListener() {
            @Override
            public void onRegionSelected(Region region) {
                Intent result = new Intent();
                result.putExtra("resultCityData", region.id);
                CitySelectActivityActivity.this.setResult(Activity.RESULT_OK, result);
                CitySelectActivityActivity.this.finish();
            }
        });
    }

    @Override
    protected int getTitleResourceId() {
        return 0;
    }

    /**
     * The request code comes back to the caller's onActivityResult together with the result.
     */
    public static void start(Activity from, int requestCode) {
        from.startActivityForResult(new Intent(from, CitySelectActivityActivity.class), requestCode);
    }
}
