/*
 * Lists gas stations filtered by keyword, operate status, zone and salesperson, and opens a data
 * detail screen when one is tapped. Zones and salespeople are fetched through the presenter, which
 * reports back through the SalesmanZoneCallback methods. The pickers are started for a result, and
 * their answer changes a filter field before a refresh. The first list load is not automatic. It
 * comes from onLoadZoneIds, or straight from loadZones for a user whose role type is not 2.
 * Choosing a new zone resets the salesperson to all and reloads the salespeople for that zone.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.dashboard.operate.OperateStatus;
import com.solnorix.plugin.gasstation.admin.home.databoard.adapter.OwnGasStationAdapter;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.OwnGasStationItem;
import com.solnorix.plugin.gasstation.admin.home.databoard.presenter.ZoneSalesmanListPresenter;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.GasStationDataDetailActivity;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskProgressZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.view.SalesmanZoneCallback;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceField;
import com.solnorix.plugin.gasstation.admin.visit.activity.ZoneChoiceListActivity;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListFragment;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.List;

public class MerchantDataGasStationListFragment extends BaseSearchListFragment<OwnGasStationItem>
        implements SalesmanZoneCallback {

    /**
     * Request codes that tell the zone picker and the salesperson picker apart in
     * onActivityResult.
     */
    private static final int RQ_AREA = 1005;
    private static final int RQ_SALESMAN = 1006;
    /**
     * Each of these three filters starts at -1. For zone and salesperson, -1 is also the id given
     * to the "all" choice.
     */
    private int mOperateStatus = -1;
    private long mCurrentZoneId = -1;
    private long mCurrentBdId = -1;
    /**
     * Filled by the presenter callbacks. While a list is null or empty, its picker does not open.
     */
    private List<ZoneInfo> mZoneInfList;
    private List<SalesmanInfo> mSalesmanInfos;
    private TextView mTvZone;
    private TextView mTvBD;
    /**
     * Month text in "yyyy-MM" form, set in loadZones and passed to every zone and salesperson
     * load.
     */
    private String mCurrentMonth;

    private ZoneSalesmanListPresenter merchantDataGasStationListPresenter;


    public static MerchantDataGasStationListFragment newInstance() {
        return new MerchantDataGasStationListFragment();
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new OwnGasStationAdapter(getContext(), new ArrayList<OwnGasStationItem>());
    }

    @Override
    protected ListPresenter<OwnGasStationItem> createPresenter() {
        // Kept in a field because loadSalesmen and loadZoneIds are called on it directly, outside
        // the base list flow. This fragment is passed both as the list view and as the callback.
        merchantDataGasStationListPresenter = new ZoneSalesmanListPresenter(this, this);
        return merchantDataGasStationListPresenter;
    }

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_merchant_data_gs_list;
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_data);
    }

    @Override
    protected Object[] getParams() {
        // Each refresh sends the current filter state, so a changed field only takes effect once
        // refresh runs.
        return new Object[]{mKeyword, mOperateStatus, mCurrentZoneId, mCurrentBdId};
    }

    @Override
    protected void initDataLazy() {

    }

    @Override
    protected void onListItemClick(OwnGasStationItem station, int position) {
        GasStationDataDetailActivity.start(getActivity(), station.id, station.gasStationName);
    }


    @Override
    protected boolean needFirstRefresh() {
        // The first fetch waits for loadZones or its zone callback, so the list is not loaded
        // before the default filters are set.
        return false;
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

    }

    @Override
    protected void setupView(View contentView) {
        super.setupView(contentView);
        // The row with id rl_gas_status opens the zone picker, and rl_operate_status opens the
        // salesperson picker. The text views set below hold their labels.
        contentView.findViewById(R.id.rl_gas_status).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        chooseArea();
                    }
                }
        );
        contentView.findViewById(R.id.rl_operate_status).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        chooseSales();
                    }
                }
        );

        mTvZone = (TextView) contentView.findViewById(R.id.tv_gas_status);
        mTvZone.setText(R.string.gs_all_area);
        mTvBD = (TextView) contentView.findViewById(R.id.tv_operate_status);
        mTvBD.setText(R.string.gs_label_bd);
        RelativeLayout rlDate = contentView.findViewById(R.id.rl_date);
        TextView tvDate = contentView.findViewById(R.id.tv_date);
        // The views under rl_date and tv_date hold an operate status choice, with the first status
        // name as the starting label.
        final String[] statusNames = OperateStatus.getStatusNames(false);
        ChoiceField dateField = new ChoiceField(rlDate, tvDate, statusNames[0]) {
            @Override
            public void onItemSelected(final int position) {
                // Position -1 means nothing was chosen, so the filter stays as it is.
                if (position == -1) {
                    return;
                }

                // The status is looked up by its display name. An unknown name leaves the filter
                // unchanged and does not refresh.
                OperateStatus operateStatus =
                        OperateStatus.valueOfStatus(statusNames[position]);
                if (operateStatus != null) {
                    mOperateStatus = operateStatus.getCode();
                    refresh();
                }
            }
        };
        dateField.setItems(statusNames);

        // Runs after the labels are found, because both the callbacks and the direct branch write
        // into mTvZone and mTvBD.
        loadZones();
    }


    private void chooseArea() {
        if (!CollectionsUtil.isEmpty(mZoneInfList)) {
            // Puts a synthetic "all areas" entry with id -1 first, so picking it sets the zone
            // filter back to -1.
            ZoneInfo zoneInfo = new ZoneInfo();
            zoneInfo.name = getResources().getString(R.string.label_gas_visit_all_area);
            zoneInfo.id = -1;
            ArrayList<ZoneInfo> zones = new ArrayList<>();
            zones.add(zoneInfo);
            zones.addAll(mZoneInfList);
            Intent intent = new Intent(getContext(), ZoneChoiceListActivity.class);
            intent.putExtra("items", zones);
            startActivityForResult(intent, RQ_AREA);
        }
    }

    private void chooseSales() {
        if (!CollectionsUtil.isEmpty(mSalesmanInfos)) {
            // One slot longer than the list because index 0 holds "all salespeople". For example,
            // 3 salespeople give an array of 4.
            String[] salesmans = new String[mSalesmanInfos.size() + 1];
            salesmans[0] = getString(R.string.label_gas_visit_all_salersman);
            for (int i = 0; i < mSalesmanInfos.size(); i++) {
                salesmans[i + 1] = mSalesmanInfos.get(i).realname;
            }
            Intent intent = new Intent(getContext(), GasSingleChoiceListActivity.class);
            intent.putExtra("items", salesmans);
            intent.putExtra("currentSelectedItem", -1);
            startActivityForResult(intent, RQ_SALESMAN);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result without data, leaves every filter untouched.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        if (data == null) {
            return;
        }

        switch (requestCode) {
            case RQ_AREA:
                ZoneInfo zoneInfo = (ZoneInfo) data.getSerializableExtra("item");
                // Picking the same zone again returns early, with no salesperson reload and no
                // refresh.
                if (zoneInfo.id == mCurrentZoneId) {
                    return;
                }
                mCurrentZoneId = zoneInfo.id;
                mTvZone.setText(zoneInfo.name);
                // The salesperson goes back to all and the list is cleared. Its picker stays
                // closed until onLoadSalemans delivers the new zone's salespeople.
                mTvBD.setText(getString(R.string.gs_all_bd));
                mCurrentBdId = -1;
                mSalesmanInfos = null;
                merchantDataGasStationListPresenter.loadSalesmen(mCurrentMonth, mCurrentZoneId);
                break;
            case RQ_SALESMAN:
                String name = data.getStringExtra("item");
                // The picker returns only a name, so the id is found by matching names. The "all"
                // label matches nobody and gives -1.
                long currentSalesmanId = getCurrentSalesmanId(name);
                if (currentSalesmanId == mCurrentBdId) {
                    return;
                }
                mTvBD.setText(name);
                mCurrentBdId = currentSalesmanId;
                break;
            default:
                return;
        }
        // Reached only when the zone or the salesperson actually changed.
        refresh();
    }

    /**
     * 获取当前操作人id
     */
    private long getCurrentSalesmanId(String name) {
        // Returns -1 for an empty list or a blank name. If two salespeople share a name, the first
        // one in the list wins.
        if (CollectionsUtil.isEmpty(mSalesmanInfos) || StringUtil.isBlank(name)) {
            return -1;
        }

        for (int i = 0; i < mSalesmanInfos.size(); i++) {
            if (name.equals(mSalesmanInfos.get(i).realname)) {
                return mSalesmanInfos.get(i).id;
            }
        }
        return -1;
    }

    private void loadZones() {
        mCurrentMonth = DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM");
        CrmUserInfo crmUserInfo = CrmUserManager.getInstance().getUserInfo();
        // A null user or role type 2 fetches zones and salespeople, and the refresh waits for
        // onLoadZoneIds. Any other user is fixed to their own name and id as salesperson and
        // refreshes at once. In that branch only the zone label is set, and the zone id stays -1.
        if (crmUserInfo == null || crmUserInfo.roleType == 2) {
            merchantDataGasStationListPresenter.loadSalesmen(mCurrentMonth, -1);
            merchantDataGasStationListPresenter.loadZoneIds(mCurrentMonth);
        } else {
            if (CollectionsUtil.isEmpty(crmUserInfo.zoneInfos)) {
                mTvZone.setText(R.string.gs_all_area);
            } else {
                mTvZone.setText(crmUserInfo.zoneInfos.get(0).name);
            }
            mTvBD.setText(crmUserInfo.realname);
            mCurrentBdId = crmUserInfo.id;
            refresh();
        }

    }


    @Override
    public void onLoadSalemans(List<SalesmanInfo> items) {
        // Stored without a refresh. It is used only when the picker opens or when a name is mapped
        // to an id.
        mSalesmanInfos = items;
    }

    @Override
    public void onLoadZoneIds(TaskProgressZoneInfo taskProgressZoneInfo) {
        // A null result stops here, before any refresh. Otherwise the first zone becomes the
        // default filter.
        if (taskProgressZoneInfo == null) {
            return;
        }
        mZoneInfList = taskProgressZoneInfo.zoneTreeList;
        if (!CollectionsUtil.isEmpty(taskProgressZoneInfo.zoneTreeList)
                && taskProgressZoneInfo.zoneTreeList.get(0) != null) {
            mTvZone.setText(taskProgressZoneInfo.zoneTreeList.get(0).name);
            mCurrentZoneId = taskProgressZoneInfo.zoneTreeList.get(0).id;
        }
        // Runs even when the zone list is empty, keeping the previous zone id.
        refresh();
    }

    public void showToast(int res) {
        // Shows a string resource through the shared toast factory.
        MessageToastFactory.getInstance().show(res);
    }

    public void showToast(String message) {

    }
}
