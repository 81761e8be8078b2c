/*
 * Shows a searchable, paged list of price negotiations filtered by keyword, completion status and
 * oil code. BaseSearchListActivity runs the list, and getListParams hands the three filters to the
 * presenter on each refresh. The automatic first refresh is turned off: onCreate asks for the oil
 * specs, and showOilSpecs selects the first code and then refreshes. Changing either selector
 * updates its field and refreshes, and tapping a row opens the detail screen for that station and
 * oil code.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsOilInfo;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.adapter.PriceNegotiationAdapter;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.bean.CompleteStatus;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.bean.PriceNegotiationListItem;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.presenter.PriceNegotiationListPresenter;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.view.OilSpecView;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceFieldPower;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.LoadListener;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.SelectListener;
import com.solnorix.plugin.gasstation.base.list.BaseListAdapter;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;

public class PriceNegotiationListActivity extends BaseSearchListActivity<PriceNegotiationListItem> implements OilSpecView {

    private ChoiceFieldPower oilCodeForm;
    private PriceNegotiationListPresenter presenter;
    /**
     * Starts at -1 until a status is picked, and that value is sent to the presenter unchanged.
     */
    private int completeStatus = -1;
    /**
     * Empty until showOilSpecs sets the first code or the user picks one.
     */
    private String oilCode = "";

    @Override
    protected void setupView() {
        super.setupView();

        // The status selector starts with the "this month complete" text as its label.
        final ChoiceFieldPower completeStatusForm = new ChoiceFieldPower(
                findViewById(R.id.layout_complete_status),
                (TextView) findViewById(R.id.tv_complete_status),
                getString(R.string.gs_this_month_complete)
        );

        completeStatusForm.setOptions(CompleteStatus.getStatusList(this));
        completeStatusForm.setChangeListener(new SelectListener() {
            @Override
            public void select() {
                // The cast holds because the only options are the CompleteStatus list set just
                // above.
                completeStatus = ((CompleteStatus) completeStatusForm.getSelectedOption()).status;
                refreshList();
            }
        });

        oilCodeForm = new ChoiceFieldPower(
                findViewById(R.id.layout_oil_code),
                (TextView) findViewById(R.id.tv_oil_code),
                "");
        oilCodeForm.setEmptyListener(new LoadListener() {
            @Override
            public void load() {
                // Loading from the empty selector passes false, which makes showOilSpecs open the
                // selector as well as reloading.
                presenter.loadGasOilInfo(false);
            }
        });
        oilCodeForm.setChangeListener(new SelectListener() {
            @Override
            public void select() {
                // The cast holds because the options come from showOilSpecs as GsOilInfo items.
                GsOilInfo gsOilInfo = (GsOilInfo) oilCodeForm.getSelectedOption();
                oilCode = gsOilInfo.code;
                refreshList();
            }
        });

    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new PriceNegotiationAdapter(this, new ArrayList<PriceNegotiationListItem>());
    }

    @Override
    protected ListPresenter<PriceNegotiationListItem> createPresenter() {
        // The presenter is also kept in a field so onCreate and the empty listener can call
        // loadGasOilInfo; this activity serves as both context and OilSpecView.
        this.presenter = new PriceNegotiationListPresenter(this, this);
        return presenter;
    }

    @Override
    protected Object[] getListParams() {
        // The presenter reads these by position: keyword, then completion status, then oil code.
        return new Object[]{
                keyword,
                completeStatus,
                oilCode
        };
    }

    @Override
    protected boolean needFirstRefresh() {
        // No automatic first load, because the oil code filter is not known until showOilSpecs
        // runs.
        return false;
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_data);
    }

    @Override
    protected void onListItemClick(PriceNegotiationListItem o, int position) {
        PriceNegotiationDetailActivity.start(this, o.gasStationId, o.oilCode);
    }


    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_price_negotiation_list;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_price_negotiation_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter is assigned in createPresenter, so this call relies on super.onCreate having
        // called it.
        presenter.loadGasOilInfo(true);
    }

    @Override
    public void showOilSpecs(List<GsOilInfo> oilSpecs, boolean selectFirst) {
        // With an empty list, only the options are replaced; the text, oilCode and the list stay
        // unchanged and nothing is refreshed.
        oilCodeForm.setOptions(oilSpecs);
        if (!CollectionsUtil.isEmpty(oilSpecs)) {
            // The first spec becomes the current filter: for specs [A, B], the selector shows A's
            // display text and oilCode becomes A's code.
            oilCodeForm.setText(oilSpecs.get(0).display());
            oilCode = oilSpecs.get(0).code;
            // true (from onCreate) reloads the list with the first code; false (from the empty
            // listener) also reloads it and opens the selector for the user to choose.
            if (selectFirst) {
                refreshList();
            } else {
                refreshList();
                oilCodeForm.triggerClick();
            }
        }
    }

}
