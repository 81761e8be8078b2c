/*
 * Screen callbacks that ApplyDetailsPresenter2 drives to render details, rebuild the image grid,
 * toggle editing and show or hide the mien section.
 */
package com.solnorix.plugin.gasstation.admin.apply.details;

import com.solnorix.plugin.gasstation.admin.apply.bean.ApplyHeadImgDetails;
import com.solnorix.plugin.gasstation.base.HasActivity;

public interface ApplyDetailsView2 extends HasActivity {
    void showDetails(ApplyHeadImgDetails details);

    void resetImages();

    void setModifiable(boolean modifiable);

    void refreshImageGrid();

    void showMienImages();

    void hideMienImages();

    void showMienConfig();
}
