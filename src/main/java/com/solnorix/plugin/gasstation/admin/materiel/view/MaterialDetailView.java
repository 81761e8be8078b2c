package com.solnorix.plugin.gasstation.admin.materiel.view;

import android.app.Activity;

import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialDetails;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialImg;
import com.solnorix.plugin.gasstation.admin.station.view.GasStationView;

import java.util.List;

public interface MaterialDetailView extends GasStationView {
    void showDetails(MaterialDetails data);

    /**
     * Shows the images of a single material entry under the given title.
     */
    void showImage(String imgTitle, MaterialImg imgBean, boolean hasAudit);

    void showImageList(String imgTitle, List<String> imgUrlList, boolean hasAudit);

    Activity getActivity();
    
    /**
     * Told when the material details fail to load; onSubmitted is told once the images are
     * submitted.
     */
    void onLoadFailed();
    
    void onSubmitted();
}
