/*
 * Declares the callbacks a gather screen offers to the code that drives it: showing the oil and
 * competitor lists and a visit's gather detail, loading or refreshing data, and warning that
 * gathering belongs to a visit; it also extends HasActivity.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.view;

import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsCompetitor;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsOilInfo;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsVisitGatherDetail;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface GatherView extends HasActivity {
    void showOilList(List<GsOilInfo> productList);

    void showCompetitorList(List<GsCompetitor> products);

    void showVisitDetail(GsVisitGatherDetail visitGatherDetail);

    void loadData();

    void refresh();

    /**
     * Warns that gathering is done within a visit; confirming opens a new visit.
     */
    void showUseVisitWarning();
}
