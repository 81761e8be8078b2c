/*
 * Screen contract that receives the oil spec list along with an all-oil-codes flag.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.view;

import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsOilInfo;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface OilSpecView extends HasActivity {

    void showOilSpecs(List<GsOilInfo> gsOilInfos, boolean allOilCode);
}
