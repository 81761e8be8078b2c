package com.solnorix.plugin.gasstation.admin.apply.view;

import android.app.Activity;

import com.solnorix.plugin.gasstation.admin.apply.bean.GasBrandInfoMode;
import com.solnorix.plugin.gasstation.base.HasActivity;

/**
 * View for gas brand info; onSubmitted is told once the brand info is submitted.
 */
public interface GasBrandView extends HasActivity {
    void showGasBrand(GasBrandInfoMode gasBrandInfoMode);
    
    void onSubmitted();
    
    /**
     * Redeclares getActivity with an Activity return type.
     */
    @Override
    Activity getActivity();
}
