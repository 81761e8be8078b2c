/*
 * Shows the searchable, paged list of material records, filtered by keyword and by a status the
 * user picks from the title bar. The right title button opens a single-choice screen, and its
 * result updates the status filter and the button label. The list is reloaded each time the screen
 * returns to the foreground after its first resume. A row opens the detail screen when the record
 * has materials or belongs to the current user, and otherwise shows a toast.
 */
package com.solnorix.plugin.gasstation.admin.materiel.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.materiel.adapter.MaterielAdapter;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterielBean;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterielStatus;
import com.solnorix.plugin.gasstation.admin.materiel.presenter.MaterialEditPresenter;
import com.solnorix.plugin.gasstation.admin.materiel.presenter.MaterielListPresenter;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugincommons.widget.titlebar.AbstractTitleBar;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.widget.toast.MessageToastFactory;

public class MaterialListActivity extends BaseSearchListActivity<MaterielBean> {

    /**
     * The status filter starts at the "all" status and is sent to the presenter as the second list
     * parameter.
     */
    private int statusType = MaterielStatus.ALL.getType();
    /**
     * The first onResume is skipped, so the base class's initial load is not followed by a second
     * refresh straight away.
     */
    private boolean firstResume = true;

    @Override
    protected ListPresenter<MaterielBean> createPresenter() {
        return new MaterielListPresenter(this);
    }

    @Override
    protected void onListItemClick(MaterielBean item, int position) {
        // A record that already has materials opens by its material id, and the three status
        // arguments are null because this list does not carry them.
        if (item.hasMaterial) {
            MaterialDetailActivity.startWithStatus(this, "MATERIAL_MANAGE", item.materialId,
                    item.gasStationName, item.gasStationId, null, null, null);
            return;
        }
        // With no materials yet, only the record's own tracker may open an empty detail screen for
        // the station.
        if (MaterialEditPresenter.isCurrentUser(item.trackerId)) {
            MaterialDetailActivity.startWithGasStation(this, "MATERIAL_MANAGE", item.gasStationName,
                    item.gasStationId);
            return;
        }
        MessageToastFactory.getInstance().show(getString(R.string.gs_materiel_no_data_details));
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new MaterielAdapter(this, null);
    }

    @Override
    protected Object[] getListParams() {
        // The order matters: the presenter receives the keyword first and the status type second.
        return new Object[]{
                keyword,
                statusType
        };
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.gas_no_more_apply);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_materiel_list;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_materiel_manager;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code 1004 matches the one passed to the single-choice screen in
        // onRightBtnClick, and only a confirmed choice changes the filter.
        if (1004 == requestCode && Activity.RESULT_OK == resultCode) {
            String item = data.getStringExtra("item");
            // The returned text is mapped back to a status, and an unknown name leaves both the
            // filter and the button label unchanged.
            MaterielStatus status = MaterielStatus.get(item);
            if (status != null) {
                statusType = status.getType();
                mTitleBarWidget.setRightBtnText(item);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the detail or choice screen reloads the list, which also picks up a
        // changed status filter.
        if (!firstResume) {
            refreshList();
        }
        firstResume = false;
    }

    @Override
    public void onRightBtnClick(View view) {
        super.onRightBtnClick(view);
        // The single-choice screen lists every status name; it gets -1 as its third argument and
        // returns its result under request code 1004.
        GasSingleChoiceListActivity.start(this, getString(R.string.gas_reviewed_status_title),
                MaterielStatus.getNames(), -1, 1004);
    }

    @Override
    protected void setupView() {
        super.setupView();
        mTitleBarWidget.setRightBtnText(getString(R.string.gas_all));
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
        // The right button starts as "all", and its text is capped at six characters so long
        // status names fit in the title bar.
        mTitleBarWidget.setRightBtnMaxLength(6);
        mTitleBarWidget.setTitleCompoundDrawables(0, 0, R.drawable.icon_yiwen, 0);
        mTitleBarWidget.setTitleCompoundDrawablePadding(20);
        mTitleBarWidget.setOnTitleClickListener(new AbstractTitleBar.OnTitleClickListener() {
            @Override
            public void onTitleClick(final View view) {
                // The tip is shown in a focusable popup below the title, and touching outside the
                // popup dismisses it.
                int[] i = new int[2];
                view.getLocationOnScreen(i);
                TextView t = (TextView) LayoutInflater.from(MaterialListActivity.this).inflate(R.layout.text_dash_board_itme, null);
                PopupWindow p = new PopupWindow(t, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                t.setMaxWidth(500);
                t.setText(getString(R.string.gs_materiel_details_tips));
                p.setOutsideTouchable(true);
                p.showAsDropDown(view);
            }
        });
    }

    @Override
    public void showEmptyView(boolean show) {
        if (show) {
            // An empty result gets a different message when a search keyword is active, so the
            // user can tell "no records" apart from "no match".
            setEmptyText(getString(StringUtil.isEmpty(keyword) ? R.string.gs_materiel_no_data
                    : R.string.gs_materiel_no_search_data));
        }
        super.showEmptyView(show);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
    }
}
