/*
 * Fetches the city list and hands it to CityInfoView as a LongSparseArray keyed by city id,
 * calling setViewType on each city before it is stored.
 */
package com.solnorix.plugin.gasstation.admin.apply.presenter;

import android.util.LongSparseArray;

import com.solnorix.plugin.gasstation.admin.apply.audit.CityListRequest;
import com.solnorix.plugin.gasstation.admin.apply.bean.CityInfoOutput;
import com.solnorix.plugin.gasstation.admin.apply.view.CityInfoView;
import com.solnorix.plugin.gasstation.base.BasePresenter2;

import java.util.List;

public class CityListPresenter extends BasePresenter2<CityInfoView> {

    public CityListPresenter(CityInfoView view) {
        super(view);
    }

    public void loadCities() {
        startRequest(new CityListRequest(view.getActivity()) {
            @Override
            public void notifySuccess(List<CityInfoOutput> result) {
                super.notifySuccess(result);
                showCities(result);
            }
        });
    }

    public void showCities(List<CityInfoOutput> cities) {
        LongSparseArray<CityInfoOutput> cityInfos = new LongSparseArray<>();
        // cities must not be null, because the for-each loop would throw; an empty list shows an
        // empty array.
        for (CityInfoOutput cityInfo : cities) {
            cityInfo.setViewType();
            // append keeps the keys sorted, and when an id repeats, the later city replaces the
            // earlier one.
            cityInfos.append(cityInfo.id, cityInfo);
        }
        view.showCityInfo(cityInfos);
    }
}
