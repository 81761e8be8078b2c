/*
 * Receives city info keyed by long ids in a LongSparseArray, which stores the keys without boxing.
 */
package com.solnorix.plugin.gasstation.admin.apply.view;

import android.util.LongSparseArray;

import com.solnorix.plugin.gasstation.admin.apply.bean.CityInfoOutput;
import com.solnorix.plugin.gasstation.base.HasActivity;

public interface CityInfoView extends HasActivity {
    void showCityInfo(LongSparseArray<CityInfoOutput> cityInfo);
}
