package com.solnorix.plugin.gasstation.admin.apply.view;

import android.app.Activity;

import com.solnorix.plugin.gasstation.admin.apply.bean.GasBrandInfoMode;
import com.solnorix.plugin.gasstation.base.HasActivity;

/**
 * View for gas brand info; clearBrand resets what is shown.
 */
public interface GasBrandView extends HasActivity {
    void showGasBrand(GasBrandInfoMode gasBrandInfoMode);
    
    void clearBrand();
    
    /**
     * Redeclares getActivity with an Activity return type.
     */
    @Override
    Activity getActivity();
}
