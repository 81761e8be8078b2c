/*
 * Screen contract for a negotiation detail page, which gets loading state, the detail itself and
 * its oil codes. It extends HasActivity so that it can supply an Activity.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.view;

import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.bean.PriceNegotiatedDetail;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.bean.PriceNegotiatedOilCode;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface NegotiationView extends HasActivity {

    void showLoading();

    void showDetail(PriceNegotiatedDetail detail);

    /**
     * allOilCode is passed along with the list so the screen can tell whether every oil code
     * applies.
     */
    void showOilCodes(List<PriceNegotiatedOilCode> oilCodes, boolean allOilCode);

    void hideLoading();
}
