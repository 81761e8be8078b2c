/*
 * Concrete target dashboard that runs in one of two modes, chosen by the boolean pageType extra.
 * In summary mode it lists counts per zone or per manager through TotalListAdapter. Tapping a
 * row's check view starts this same activity again in detail mode, carrying that row's zone,
 * manager, name and the current dates. In detail mode it lists stations page by page through
 * GasListAdapter and loads more on a footer pull. DashboardListPresenter reports back through the
 * DashboardListView methods to fill, append, clear or end the list.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.tar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.swipemenulistview.OnFooterRefreshListener;
import com.solnorix.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 加油站目标详情页面
 */
public class TargetActivity extends TargetDashboardActivity implements DashboardListView {

    private SwipeMenuListView listView;
    private TextView emptyView;
    private List<TotalListBean> totalList = new ArrayList<>();
    private List<GasListBean> gasList = new ArrayList<>();
    private DashboardListPresenter listPresenter;
    private GasListAdapter gasAdapter;
    private TotalListAdapter totalAdapter;
    /**
     * Zone and manager ids handed over by the summary page. Each is -1 when the extra is absent,
     * the same value the base class uses for no filter.
     */
    private long extraZoneId = -1;
    private long extraTrackUserId = -1;

    /**
     * Opens a detail-mode instance. The extra keys must match the ones setupView and initParams
     * read. Times are passed as epoch millis, not as formatted dates.
     */
    private void startDetail(long startTime, long endTime, long zoneId, long trackUserId, String name) {
        Intent intent = new Intent(this, TargetActivity.class);
        intent.putExtra("pageType", true);
        intent.putExtra("zoneId",zoneId);
        intent.putExtra("trackUser",trackUserId);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("name", name);
        startActivity(intent);
    }

    @Override
    protected String getAlias() {
        return getString(R.string.format_pv, getString(R.string.pv_target_gas_view));
    }

    @Override
    protected String getModuleName() {
        return getString(R.string.pv_dashboard_module);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_dashboard_target;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.label_dashboard_target;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Detail mode restarts the paged station list. Summary mode asks only for the counts, which
     * are not paged.
     */
    @Override
    protected void loadTargetList(String startDate, String endDate, long zoneId, long trackUserId) {
        if (isDetailMode){
            listPresenter.refresh(startDate, endDate, zoneId, trackUserId);
        }else{
            listPresenter.loadTotals(startDate, endDate, zoneId, trackUserId);
        }
    }

    /**
     * In detail mode every filter comes from the launching intent, and the zone and manager ids
     * are copied from fields that setupView has already read. A missing time extra becomes 0.
     * Summary mode keeps the base class's default range.
     */
    @Override
    protected void initParams() {
        if (isDetailMode){
            startTime = getIntent().getLongExtra("startTime", 0);
            endTime = getIntent().getLongExtra("endTime", 0);
            zoneId = extraZoneId;
            trackUserId = extraTrackUserId;
            stationName = getIntent().getStringExtra("name");
        }else{
            super.initParams();
        }
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        // emptyView is null-checked, but listView is not, so the layout must provide list_view.
        if (emptyView != null){
            emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        listView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showEmptyPage() {
        // Clears only the adapter that setupView attached for the current mode.
        if (isDetailMode){
            gasAdapter.clear();
        }else{
            totalAdapter.clear();
        }
    }

    @Override
    public void showLoadError() {
        super.showLoadError();
        // The page closes after the base error handling hides the progress dialog.
        finish();
    }

    @Override
    public void showTotalList(List<TotalListBean> totalList) {
        totalAdapter.setData(totalList);
    }

    @Override
    public void showNoMoreData() {
        // Turns off footer loading and shows the no-more-data text after the last page.
        listView.setRefreshFooterEnable(false);
        listView.setFooterNoMoreDataString(getString(R.string.no_more_data));//设置显示无更多数据String
    }

    @Override
    public void showGasList(List<GasListBean> gasList) {
        gasAdapter.setData(gasList);
    }

    @Override
    public void hideLoading() {
        // Stops both indicators, because the same callback follows a first load and a footer load.
        listView.stopHeaderRefresh();
        listView.stopFooterRefresh();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        listView.setHeaderRefreshEnalbe(false);//关闭下拉刷新
        // Footer loads only page forward in detail mode; the summary list is loaded in a single
        // request.
        listView.setOnFooterRefreshListener(new OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh() {
                if (isDetailMode){
                    listPresenter.loadNextPage();
                }
            }
        });
    }

    @Override
    protected void setupView() {
        // Reads the mode and ids from the intent and builds both adapters, but attaches only the
        // one for this mode. initParams, loadTargetList and the list callbacks all rely on the
        // fields set here.
        super.setupView();
        isDetailMode = getIntent().getBooleanExtra("pageType",false);
        extraZoneId = getIntent().getLongExtra("zoneId",-1);
        extraTrackUserId = getIntent().getLongExtra("trackUser",-1);
        listPresenter = new DashboardListPresenter(this);

        totalAdapter = new TotalListAdapter(this, totalList, new TotalListAdapter.OnTotalItemClickListener() {
            @Override
            public void onItemClick(TotalListBean totalListBean) {
                // Passes the current start and end time on, so the detail page opens on the same
                // period.
                startDetail(startTime, endTime, totalListBean.zoneId, totalListBean.trackUserId, totalListBean.name);
            }
        });
        gasAdapter = new GasListAdapter(this, gasList);
        listView = (SwipeMenuListView) findViewById(R.id.list_view);
        emptyView = (TextView) findViewById(R.id.empty_view);
        listView.setAdapter(isDetailMode ? gasAdapter : totalAdapter);
    }

    @Override
    public void appendGasList(List<GasListBean> gasList) {
        // Adds the next page after the rows already shown, unlike showGasList, which replaces
        // them.
        gasAdapter.addAll( gasList);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
