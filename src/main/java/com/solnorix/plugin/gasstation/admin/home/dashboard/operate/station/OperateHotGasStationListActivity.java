/*
 * Shows competing stations near a given station so the user can pick one and return it to the
 * caller. On creation the station id from the intent is checked and the oil product list is
 * fetched first. The first product becomes the default selection before the competitor list loads,
 * which is why the automatic first refresh is turned off. A title-bar button shows the selected
 * product and opens a single-choice list to change it. Picking a station ends the screen with its
 * id, name and the chosen oil code as the result.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate.station;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.List;

/**
 * 经营热度加油列表页
 */
public class OperateHotGasStationListActivity extends BaseSearchListActivity<CompetitiveStation> {

    /**
     * Stays null until the oil request returns a non-empty list; onRightBtnClick checks it before
     * it opens the chooser.
     */
    private List<OilCode> oilCodeList;
    private String selectedOilCode;
    /**
     * -1 marks a missing intent extra; any value of zero or below makes onCreate finish the
     * screen.
     */
    private long gasId = -1;

    private static final int REQUEST_CHOOSE_OIL = 1004;

    private Dialog loadingDialog;

    public static void start(Activity sender, long gasId, int requestCode) {
        Intent intent = new Intent(sender, OperateHotGasStationListActivity.class);
        intent.putExtra("gasId", gasId);
        sender.startActivityForResult(intent, requestCode);
    }

    /**
     * Names keep the list's order, so index i in the chooser matches oilCodeList.get(i).
     */
    private String[] getOilNames() {
        String[] names = new String[oilCodeList.size()];
        OilCode oilCode;
        for (int i = 0; i < oilCodeList.size(); i++) {
            oilCode = oilCodeList.get(i);
            names[i] = oilCode.oilName;
        }
        return names;
    }

    @Override
    protected ListPresenter<CompetitiveStation> createPresenter() {
        return new CompetitiveStationPresenter(this, this);
    }

    @Override
    protected void onListItemClick(CompetitiveStation obj, int position) {
        super.onListItemClick(obj, position);
        Intent data = new Intent();
        data.putExtra("other_gas_id", obj.gasStationId);
        data.putExtra("other_gas_name", obj.gasStationName);
        data.putExtra("oil_code", selectedOilCode);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new CompetitiveStationAdapter(this, null);
    }

    @Override
    protected Object[] getListParams() {
        // The order matters: CompetitiveStationPresenter.buildParams reads index 0 as the oil code
        // and index 1 as the station id.
        return new Object[]{selectedOilCode, gasId};
    }

    @Override
    protected boolean needFirstRefresh() {
        // Turned off so no list request goes out before an oil code is set; setupView calls
        // refreshList once oil codes arrive.
        return false;
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.gs_no_more_gas_station);
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_other_hot_choice_title;
    }

    /**
     * Matches by display name and returns the first hit, or null when no product has that name.
     */
    private OilCode findOilCode(String name) {
        for (OilCode oilCode : oilCodeList) {
            if (name.equals(oilCode.oilName)) {
                return oilCode;
            }
        }

        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chooser returns the picked name under the "item" extra; an unknown name leaves the
        // current selection and button text unchanged.
        if (REQUEST_CHOOSE_OIL == requestCode && RESULT_OK == resultCode) {
            String oilName = data.getStringExtra("item");
            OilCode oilCode = findOilCode(oilName);
            if (oilCode != null) {
                selectedOilCode = oilCode.oilCode;
                mTitleBarWidget.setRightBtnText(oilName);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        gasId = getIntent().getLongExtra("gasId", -1);

        // super.onCreate still runs on the early-exit path because Android requires it even when
        // the activity finishes at once.
        if (gasId <= 0) {
            super.onCreate(savedInstanceState);
            finish();
            return;
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRightBtnClick(View v) {
        super.onRightBtnClick(v);
        if(!CollectionsUtil.isEmpty(oilCodeList)) {
            GasSingleChoiceListActivity.start(this,
                    getString(R.string.gas_other_hot_choice_title), getOilNames(),
                    -1, REQUEST_CHOOSE_OIL);
        }
    }

    @Override
    protected void setupView() {
        super.setupView();
        // The search box is always hidden; for an invalid id, no dialog is shown and no oil
        // request is made.
        searchView.setVisibility(View.GONE);
        if (gasId <= 0) {
            return;
        }

        if (loadingDialog == null) {
            loadingDialog = com.solnorix.plugincommons.widget.LoadingDialogHelper.show(this, getString(R.string.msg_loading));
        } else {
            loadingDialog.show();
        }

        // Failure and error close the dialog and show the empty view without calling refreshList,
        // so no competitor list is requested when oil codes cannot be loaded.
        OilCodeRequest request = new OilCodeRequest(this, null) {
            @Override
            public void onFailure(WlqqTaskResult.Status status, String message) {
                super.onFailure(status, message);
                if(null != loadingDialog){
                    loadingDialog.dismiss();
                }
                showEmptyView(true);
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                if(null != loadingDialog){
                    loadingDialog.dismiss();
                }
                showEmptyView(true);
            }

            @Override
            public void notifySuccess(List<OilCode> oilCodes) {
                super.notifySuccess(oilCodes);
                if(null != loadingDialog){
                    loadingDialog.dismiss();
                }
                if (!CollectionsUtil.isEmpty(oilCodes)) {
                    oilCodeList = oilCodes;
                    // The first oil code is the default selection and must be set before refreshList,
                    // since getParams sends it.
                    selectedOilCode = oilCodeList.get(0).oilCode;
                    mTitleBarWidget.setRightBtnText(oilCodeList.get(0).oilName);
                    mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
                    mTitleBarWidget.setRightBtnMaxLength(6);
                    refreshList();
                } else {
                    showEmptyView(true);
                }
            }
        };
        request.loadByGasId(gasId);
    }
}
