/*
 * Edits the competing apps recorded in a shared GsGatherInfo: which competitors were chosen and,
 * for each one, the oil price entries shown through GsGatherCompetitorOilInfoAdapter.
 * setGatherInfo must run before the other methods, since it builds competitorField and the adapter
 * they use, and setCompetitor must supply the pickable competitors before refreshView or
 * setSelectedCompetitors, which re-mark their selected flags. Picks return through
 * setSelectedCompetitors, oil choices through setAppOilPrices and updateOilList, and isValid
 * checks the entries and drops incomplete full-cut rules before submission. Every change is
 * written straight into the caller's gatherInfo object.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.activity.GsChooseGatherCompetitorActivity;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.adapter.GsGatherCompetitorOilInfoAdapter;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsCompetingApp;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsCompetitor;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsFullCutRule;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsGatherInfo;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsOilInfo;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsOilPriceInfo;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.InputField;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StationCompetitorInfoView extends LinearLayout {
    private Context context;
    private GsGatherInfo gatherInfo;
    private InputField competitorField;
    private GsGatherCompetitorOilInfoAdapter adapter;
    /**
     * Pickable competitors handed to the chooser screen; their selected flags mirror the codes in
     * gatherInfo.competingAppList.
     */
    private List<GsCompetitor> competitors;

    public StationCompetitorInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_gas_competitor_info, this, true);
    }

    /**
     * Removes, in place, every rule whose full or cut is null, then returns null if nothing is
     * left, so [(100,10),(200,null)] becomes [(100,10)] and [(null,5)] becomes null. A null or
     * already empty list is returned unchanged, so an empty list stays empty rather than becoming
     * null.
     */
    private List<GsFullCutRule> filterFullCutRules(List<GsFullCutRule> fullCuts) {
        if (!CollectionsUtil.isEmpty(fullCuts)) {
            Iterator<GsFullCutRule> it = fullCuts.iterator();
            while (it.hasNext()) {
                GsFullCutRule rule = it.next();
                if (rule.full == null || rule.cut == null) {
                    it.remove();
                }
            }
            if (CollectionsUtil.isEmpty(fullCuts)) {
                fullCuts = null;
            }
        }
        return fullCuts;
    }

    /**
     * Clears every flag, then for each competing app marks the first competitor whose code equals
     * its appCode; an appCode with no match marks nothing, and competitor codes must be non-null.
     */
    private void markSelectedCompetitors() {
        for (GsCompetitor competitor : competitors) {
            competitor.setSelected(false);
        }
        if (!CollectionsUtil.isEmpty(gatherInfo.competingAppList)) {
            for (GsCompetingApp competingApp : gatherInfo.competingAppList) {
                for (GsCompetitor competitor : competitors) {
                    if (competitor.code.equals(competingApp.appCode)) {
                        competitor.setSelected(true);
                        break;
                    }
                }
            }
        }
    }

    public void setGatherInfo(GsGatherInfo gatherInfo) {
        ListView oilList = findViewById(R.id.lv_competitor_oil);
        this.gatherInfo = gatherInfo;
        TextView tvCompetitor = findViewById(R.id.tv_competitor);
        competitorField = (InputField) new InputField(tvCompetitor, "").
                setAllowEmpty(false).
                setLabel(context.getString(R.string.gs_competitor));
        // A null list is replaced here so the adapter and later calls such as updateOilList's
        // clear and setAppOilPrices' get work on a real list.
        if (this.gatherInfo.competingAppList == null) {
            this.gatherInfo.competingAppList = new ArrayList<>();
        }
        adapter = new GsGatherCompetitorOilInfoAdapter(context, this.gatherInfo.competingAppList);
        oilList.setAdapter(adapter);
        findViewById(R.id.ll_competitor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser opens only after the station's own oils are picked, that is, once
                // gatherInfo.oilPriceInfoList is non-empty.
                if (CollectionsUtil.isEmpty(StationCompetitorInfoView.this.gatherInfo.oilPriceInfoList)) {
                    MessageToastFactory.getInstance().show(R.string.gs_choose_oil_first);
                    return;
                }
                // Started for a result with request code 1002 and given the competitors list whose
                // flags show the current picks.
                GsChooseGatherCompetitorActivity.launch((Activity) context,
                        StationCompetitorInfoView.this.competitors,
                        1002);
            }
        });
        // Shows the saved names joined by commas, so apps A and B give "A,B"; an empty list leaves
        // the field as it is.
        if (!CollectionsUtil.isEmpty(this.gatherInfo.competingAppList)) {
            StringBuilder builder = new StringBuilder();
            for (GsCompetingApp competingApp : this.gatherInfo.competingAppList) {
                builder.append(competingApp.appName).append(",");
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            competitorField.setText(builder.toString());
        }
    }

    /**
     * Replaces the price list of the app at appIndex with fresh entries holding only each oil's
     * name and code, so prices entered earlier for that app are lost; appIndex must lie within
     * competingAppList.
     */
    public void setAppOilPrices(List<GsOilInfo> oilInfoList, int appIndex) {
        List<GsOilPriceInfo> selectedPrices = new ArrayList<>();
        for (GsOilInfo oil : oilInfoList) {
            GsOilPriceInfo oilPriceInfo = new GsOilPriceInfo();
            oilPriceInfo.productName = oil.name;
            oilPriceInfo.productCode = oil.code;
            selectedPrices.add(oilPriceInfo);
        }
        gatherInfo.competingAppList.get(appIndex).oilPriceInfoList = selectedPrices;
        refreshView();
    }

    /**
     * The adapter always gets the new oil list; with the flag set, every competing app and its
     * prices are dropped and the view refreshed, leaving the competitor field empty.
     */
    public void updateOilList(List<GsOilInfo> oilList, boolean shouldClearOilPriceInfoList) {
        adapter.setOilInfoList(oilList);
        if (shouldClearOilPriceInfoList) {
            gatherInfo.competingAppList.clear();
            refreshView();
        }
    }

    /**
     * Stops at the first failing app, so full-cut rules of apps after it stay unfiltered; the
     * filtering itself is a side effect that rewrites each reached price entry.
     */
    public boolean isValid() {
        if (!competitorField.validate()) {
            return false;
        }
        for (GsCompetingApp appInfo : gatherInfo.competingAppList) {
            // WU_HE_ZUO entries need no name or prices; appCode must be non-null for this
            // comparison.
            if (appInfo.appCode.equals("WU_HE_ZUO")) {
                continue;
            }
            //其他竞品需要填写名称
            if (appInfo.appCode.equals("OTHER") && StringUtil.isEmpty(appInfo.appName)) {
                MessageToastFactory.getInstance().show(context.getString(R.string.gs_other_competitor) + context.getString(R.string.gas_form_not_null));
                return false;
            }
            // Each remaining app needs at least one price entry, and a retailPrice of 0 counts as
            // not entered.
            if (!CollectionsUtil.isEmpty(appInfo.oilPriceInfoList)) {
                for (GsOilPriceInfo oilPriceInfo : appInfo.oilPriceInfoList) {
                    if (0 == oilPriceInfo.retailPrice) {
                        MessageToastFactory.getInstance().show(appInfo.appName + oilPriceInfo.productName + context.getString(R.string.gas_label_sale) + context.getString(R.string.gas_form_not_null));
                        return false;
                    }
                    oilPriceInfo.fullCuts = filterFullCutRules(oilPriceInfo.fullCuts);
                }
            } else {
                MessageToastFactory.getInstance().show(appInfo.appName + context.getString(R.string.gs_gs_category) + context.getString(R.string.gas_form_not_null));
                return false;
            }
        }
        return true;
    }

    /**
     * Pushes the list to the adapter, rebuilds the comma-joined name text (empty when there are no
     * apps) and re-syncs the chooser flags, which needs competitors to be set.
     */
    public void refreshView() {
        adapter.setData(gatherInfo.competingAppList);
        if (CollectionsUtil.isEmpty(gatherInfo.competingAppList)) {
            competitorField.setText("");
        } else {
            StringBuilder builder = new StringBuilder();
            for (GsCompetingApp competingApp : gatherInfo.competingAppList) {
                builder.append(competingApp.appName).append(",");
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            competitorField.setText(builder.toString());
        }
        markSelectedCompetitors();
    }

    public void setCompetitor(List<GsCompetitor> competitors) {
        this.competitors = competitors;
        markSelectedCompetitors();
    }

    /**
     * Rebuilds competingAppList from the chooser's picks, each new app starting with an empty
     * price list, so prices entered for earlier picks are discarded.
     */
    public void setSelectedCompetitors(List<GsCompetitor> competitors) {
        List<GsCompetingApp> appList = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        for (GsCompetitor competitor : competitors) {
            GsCompetingApp competingApp = new GsCompetingApp();
            competingApp.appCode = competitor.code;
            competingApp.appName = competitor.name;
            competingApp.oilPriceInfoList = new ArrayList<>();
            // Picking WU_HE_ZUO overrides everything else: picks [A, WU_HE_ZUO, B] leave a list
            // holding only WU_HE_ZUO, the field shows just its name and the adapter is cleared.
            if ("WU_HE_ZUO".equals(competitor.code)) {
                competitorField.getView().setText(competitor.name);
                gatherInfo.competingAppList = new ArrayList<>();
                gatherInfo.competingAppList.add(competingApp);
                adapter.clear();
                markSelectedCompetitors();
                return;
            } else if ("OTHER".equals(competitor.code)) {
                // The field still shows the picked name, but the stored appName is blank, so
                // isValid rejects this app until a name is filled in.
                competingApp.appName = "";
            }
            appList.add(competingApp);
            builder.append(competitor.name).append(",");
        }
        // Removes the trailing comma; an empty selection leaves the builder empty.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        gatherInfo.competingAppList = appList;
        competitorField.setText(builder.toString());
        adapter.setData(appList);

        markSelectedCompetitors();
    }
}
