/*
 * Shows one paged list of station data for a single mode, filtered by a zone and a salesman picked
 * from a header filter view. The chosen ids live in mCurrentZoneId and mCurrentBdId, where -1
 * means no filter; getParams hands them to the presenter, which builds the request. Loading starts
 * in initDataLazy. Depending on the user's role, it either asks the presenter for the zone tree
 * and the salesmen, whose callbacks store the lists and refresh, or it fixes the filter to the
 * current user and refreshes at once. Picker results return through onActivityResult, which
 * updates the filter and refreshes only when a value changed.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.markettool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskProgressZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.wigdet.KpiProgressFilterTypeView;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.admin.visit.activity.ZoneChoiceListActivity;
import com.solnorix.plugin.gasstation.base.list.BaseListFragment;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class MarketToolAnalysisListFragment extends BaseListFragment<DataBean> implements MarketToolAnalysisView {

    /**
     * Passed to newInstance and forwarded to the adapter and the request, where TYPE_SHOUT selects
     * name-only rows and the shout endpoint.
     */
    public static final int TYPE_MARKET_TOOL = 2;
    public static final int TYPE_SHOUT = 1;
    private static final String EXTRA_TYPE = "EXTRA_TYPE";
    /**
     * Request codes that tell onActivityResult whether the zone picker or the salesman picker
     * returned.
     */
    private static final int RQ_AREA = 1005;
    private static final int RQ_SALESMAN = 1006;
    /**
     * Month key for the salesmen and zone-tree queries, always filled with the current month.
     */
    private static final String DATA_FORMAT_MONTH = "yyyy-MM";

    private int mType;
    /**
     * -1 means all zones or all salesmen; buildParams leaves such a value out of the request.
     */
    private long mCurrentZoneId = -1;
    private long mCurrentBdId = -1;
    private KpiProgressFilterTypeView mKpiProgressFilterTypeView;
    //所有的zone
    private List<ZoneInfo> mZoneInfList;
    /**
     * While null or empty, the salesman picker does not open. Set to null on a zone change until
     * the new salesmen arrive.
     */
    private List<SalesmanInfo> mSalesmanInfos;

    private MarketToolAnalysisPresenter mListPresenter;

    /**
     * 选择区域列表
     */
    private void chooseArea() {
        // Nothing opens until the zone tree has loaded. The list gets an extra first entry with id
        // -1, so picking it sets mCurrentZoneId back to -1 and removes the zone filter.
        if (!CollectionsUtil.isEmpty(mZoneInfList)) {
            ZoneInfo allAreaZoneInfo = new ZoneInfo();
            allAreaZoneInfo.name = getString(R.string.label_gas_visit_all_area);
            allAreaZoneInfo.id = -1;
            ArrayList<ZoneInfo> list = new ArrayList<>();
            list.add(allAreaZoneInfo);
            list.addAll(mZoneInfList);
            Intent intent = new Intent(getActivity(), ZoneChoiceListActivity.class);
            intent.putExtra("items", list);
            startActivityForResult(intent, RQ_AREA);
        }
    }

    /**
     * 选择业务员列表
     */
    private void chooseSales() {
        if (!CollectionsUtil.isEmpty(mSalesmanInfos)) {
            // Slot 0 holds the all-salesmen label and salesman i sits at i + 1, so three salesmen
            // give a four-item array. onActivityResult reads back the chosen text under item, not
            // an index.
            String[] items = new String[mSalesmanInfos.size() + 1];
            items[0] = getString(R.string.label_gas_visit_all_salersman);
            for (int i = 0; i < mSalesmanInfos.size(); i++) {
                items[i + 1] = mSalesmanInfos.get(i).realname;
            }
            Intent intent = new Intent(getActivity(), GasSingleChoiceListActivity.class);
            intent.putExtra("items", items);
            intent.putExtra("currentSelectedItem", -1);
            startActivityForResult(intent, RQ_SALESMAN);
        }
    }

    /**
     * 根据业务员名称获取业务员id
     *
     * @param name 业务员名称
     * @return 业务员id
     */
    private long getCurrentSalesmanId(String name) {
        // Matches by realname and returns the first hit, so salesmen sharing a name resolve to the
        // first one's id. The all-salesmen label, a blank name or an empty list gives -1, which
        // means no salesman filter.
        if (!CollectionsUtil.isEmpty(mSalesmanInfos) && !StringUtil.isBlank(name)) {
            for (int i = 0; i < mSalesmanInfos.size(); i++) {
                if (name.equals(mSalesmanInfos.get(i).realname)) {
                    return mSalesmanInfos.get(i).id;
                }
            }
        }
        return -1L;
    }

    /**
     * 加载区域信息
     */
    private void loadZones() {
        // 根据角色类型：加载区域及业务员列表，或直接展示当前业务员信息并以其作为请求参数
        CrmUserInfo userInfo = CrmUserManager.getInstance().getUserInfo();
        long timeMillis = System.currentTimeMillis();
        // With no user info or roleType 2, this loads the current month's salesmen with zone -1
        // and the zone tree. onLoadZoneIds then picks the first zone and triggers the first
        // refresh.
        if (userInfo == null
            || userInfo.roleType == 2) {
            mListPresenter.loadSalesmen(DateTimeUtil.format(timeMillis, DATA_FORMAT_MONTH), -1L);
            mListPresenter.loadZoneTree(DateTimeUtil.format(timeMillis, DATA_FORMAT_MONTH));
        } else {
            // Any other role shows the user's first zone (or the all-area label) and the user's
            // own name, and filters by the user's id. mCurrentZoneId stays -1, so only bdId goes
            // into the request.
            mKpiProgressFilterTypeView.setZoneValue(!CollectionsUtil.isEmpty(userInfo.zoneInfos)
                ? userInfo.zoneInfos.get(0).name : getString(R.string.gs_all_area));
            mKpiProgressFilterTypeView.setBdValue(userInfo.realname);
            mCurrentBdId = userInfo.id;
            refresh();
        }
    }

    /**
     * Stores the mode in the arguments, where createPresenter reads it back.
     */
    public static MarketToolAnalysisListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_TYPE, type);
        MarketToolAnalysisListFragment fragment = new MarketToolAnalysisListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ListAdapter2 createAdapter() {
        // Receives mType as set by createPresenter. If this ran first, mType would still be 0 and
        // bindView would take the market-tool branch.
        return new MarketToolAnalysisListAdapter(getActivity(), new ArrayList<>(), mType);
    }

    @Override
    protected ListPresenter<DataBean> createPresenter() {
        // Falls back to TYPE_SHOUT when the argument is missing.
        mType = getArguments().getInt(EXTRA_TYPE, TYPE_SHOUT);
        mListPresenter = new MarketToolAnalysisPresenter(mType, this, this);
        return mListPresenter;
    }

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_market_tool_analysis;
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.no_more_data);
    }

    @Override
    protected Object[] getParams() {
        // Order matters: buildParams reads extras[0] as the zone id and extras[1] as the salesman
        // id.
        return new Object[]{mCurrentZoneId, mCurrentBdId};
    }

    @Override
    protected void initDataLazy() {
        loadZones();
    }

    @Override
    protected boolean needFirstRefresh() {
        // No automatic first load; the list waits until loadZones has settled the filters.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK != resultCode && data == null) {
            return;
        }
        switch (requestCode) {
            case RQ_SALESMAN: {  //选择业务员
                String salesmanName = data.getStringExtra("item");
                long currentSalesManId = getCurrentSalesmanId(salesmanName);
                // Picking the salesman already in effect skips the refresh, e.g. choosing all
                // salesmen while mCurrentBdId is -1.
                if (currentSalesManId == mCurrentBdId) {  //相同的历史列表不重复请求
                    return;
                }
                mKpiProgressFilterTypeView.setBdValue(salesmanName);
                mCurrentBdId = currentSalesManId;
                break;
            }
            case RQ_AREA: {    //选择区域
                ZoneInfo zoneInfo = (ZoneInfo) data.getSerializableExtra("item");
                // Same check for zones; the all-area entry has id -1 and so matches the unfiltered
                // state.
                if (zoneInfo.id == mCurrentZoneId) { //相同的历史列表不重复请求
                    return;
                }
                mCurrentZoneId = zoneInfo.id;
                mKpiProgressFilterTypeView.setZoneValue(zoneInfo.name);
                // 更新业务员信息为全部业务员
                mKpiProgressFilterTypeView.setBdValue(getString(R.string.gs_all_bd));
                mCurrentBdId = -1L;
                // 清空业务员列表并按新区域重新加载
                mSalesmanInfos = null;
                // Salesmen for the new zone arrive through onLoadSalemans, so the salesman picker
                // stays closed until then. The refresh below does not wait for it.
                mListPresenter.loadSalesmen(DateTimeUtil.format(System.currentTimeMillis(), DATA_FORMAT_MONTH), mCurrentZoneId);
                break;
            }
            default:
                // Other request codes trigger no refresh.
                return;
        }
        // Reached only after a filter actually changed; getParams supplies the new ids.
        refresh();
    }

    @Override
    public void onLoadSalemans(final List<SalesmanInfo> salesmanInfos) {
        // Source for chooseSales and for the name-to-id lookup in getCurrentSalesmanId.
        mSalesmanInfos = salesmanInfos;
    }

    @Override
    public void onLoadZoneIds(final TaskProgressZoneInfo taskProgressZoneInfo) {
        if (taskProgressZoneInfo == null) {
            return;
        }
        // Kept even when empty, in which case chooseArea does nothing.
        mZoneInfList = taskProgressZoneInfo.zoneTreeList;
        // Sets the filter to the first zone of the tree, so a tree starting with zone 12 sends
        // zoneId 12 on the first request.
        if (!CollectionsUtil.isEmpty(taskProgressZoneInfo.zoneTreeList) && taskProgressZoneInfo.zoneTreeList.get(0) != null) {
            mKpiProgressFilterTypeView.setZoneValue(taskProgressZoneInfo.zoneTreeList.get(0).name);
            mCurrentZoneId = taskProgressZoneInfo.zoneTreeList.get(0).id;
        }
        // First list load for the role-based path in loadZones. A null result returns before this
        // and leaves the list unloaded.
        refresh();
    }

    @Override
    protected void setupView(final View mainContainer) {
        super.setupView(mainContainer);
        mKpiProgressFilterTypeView = mainContainer.findViewById(R.id.task_main_header);
        mKpiProgressFilterTypeView.setMonthVisibility(View.GONE); //隐藏月份选择器
        mKpiProgressFilterTypeView.setRlDataTypeVisibility(View.GONE); //隐藏拜访数据选择器
        mKpiProgressFilterTypeView.setOnClickListener(new KpiProgressFilterTypeView.OnFilterClickListener() {
            @Override
            public void onMonthClick() {
            }

            @Override
            public void onZoneClick() {
                chooseArea();
            }

            @Override
            public void onBdClick() {
                chooseSales();
            }

            @Override
            public void onDataTypeClick() {
            }
        });
        if (mType == TYPE_MARKET_TOOL) { //营销工具列表添加表头
            // The header reuses the row layout with fixed bold labels, so its columns match the
            // market-tool rows.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_fragment_tool_analysis, null);
            TextView tvGasName = view.findViewById(R.id.tv_gs_name);
            tvGasName.setText("油站名");
            tvGasName.getPaint().setFakeBoldText(true);
            TextView tvTotalAmount = view.findViewById(R.id.tv_total_amount);
            tvTotalAmount.setText("当月交易额(元)");
            tvTotalAmount.setVisibility(View.VISIBLE);
            tvTotalAmount.getPaint().setFakeBoldText(true);
            getListView().addHeaderView(view);
        }
    }
}
