/*
 * Shows a drill-down list of KPI values per entity (big area, area, BD, gas station) for the
 * inherited data type, KPI type and time range, with sortable value columns. onCreate reads the
 * logged-in CRM user, builds a KpiListPresenter and picks the starting level from a handed-in BD
 * or area id, else from the user's roleId. Tab presses, row clicks and column clicks each change
 * the presenter's entity filter or sort and then reload. The presenter calls back through
 * BoardView to replace or append rows and to set the adapter's load-more footer, and the list's
 * load-more requests go back to presenter.loadNextPage.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.databoard.adapter.EntityKpiDataAdapter;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.BoardDataType;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.KpiEntityData;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.KpiEntityType;
import com.solnorix.plugin.gasstation.admin.home.databoard.presenter.KpiListPresenter;
import com.solnorix.plugin.gasstation.admin.home.databoard.view.BoardView;
import com.solnorix.plugin.gasstation.admin.home.databoard.widget.BoardTypeSelectorView;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugin.gasstation.report.BusinessReporter;
import com.solnorix.plugin.gasstation.utils.clickshake.OnWLClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses inherited fields dataType, kpiType, currentEndTime, contrastEndTime, areaId, bdId and
 * zoneType as the handed-in scope; areaId <= 0 together with bdId == -1 means no scope was handed
 * in.
 */
public class ChartDashBoardListActivity extends ChartDashboardActivity implements BoardView {
    private KpiListPresenter presenter;
    private BoardTypeSelectorView boardTypeSelector;
    private TextView kpiValueView;
    private TextView contrastRatioView;
    private TextView diffValueView;
    private EntityKpiDataAdapter kpiAdapter;
    /**
     * Copied from currentUser in onCreate; here 1 maps to the BD level with the user's own id, 2
     * to the area level and any other value to the big-area level.
     */
    private int roleId;
    private CrmUserInfo currentUser;
    private AppBarLayout appBarLayout;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_chart_data_dashboard_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no user the screen closes before the presenter is built, which is why onDestroy
        // checks presenter for null.
        currentUser = CrmUserManager.getInstance().getUserInfo();
        if (currentUser == null) {
            finish();
            return;
        }
        roleId = currentUser.roleId;

        presenter = new KpiListPresenter(this);
        // Data type, KPI type and both end times are set only here; later steps change only the
        // entity filter and the sort.
        presenter.setFilter(dataType, kpiType, currentEndTime, contrastEndTime);

        // These views must already be bound by setupView; both start with the down arrow, the icon
        // the click handlers use for sort order 1.
        contrastRatioView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.gas_icon_blue_arrow_down), null);
        diffValueView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.gas_icon_blue_arrow_down), null);

        KpiEntityType entityType;
        // -1 means no single entity; only roleId 1 replaces it with the user's own id.
        long entityId = -1;
        // 初始化数据实体类型
        if (areaId <= 0 && bdId == -1) {
            if (roleId == 1) {
                boardTypeSelector.setTypeLevel(3);
                entityType = KpiEntityType.TYPE_BD;

                entityId = currentUser.id;

                // resetDetails rather than hiding, because at BD level the diff column can show,
                // depending on data and KPI type.
                resetDetails();
            } else if (roleId == 2) {
                boardTypeSelector.setTypeLevel(2);
                entityType = KpiEntityType.TYPE_AREA;

                setDiffVisible(false);
            } else {
                boardTypeSelector.setTypeLevel(1);
                entityType = KpiEntityType.TYPE_BIG_AREA;

                setDiffVisible(false);
            }

            if (roleId != 1) {
                setDiffVisible(false);
            }

            // As this class calls it, setEntityFilter takes a parent id, the parent's type, one
            // entity id and the level to list, with -1 leaving a slot unset.
            presenter.setEntityFilter(-1, -1, entityId, entityType.getType());
        } else {
            // A handed-in BD id takes precedence over areaId.
            if (bdId != -1) {
                boardTypeSelector.setTypeLevel(3);
                resetDetails();

                presenter.setEntityFilter(-1, -1, bdId, KpiEntityType.TYPE_BD.getType());
            } else {
                // zoneType 20 lists the given big area itself and zoneType 10 the given area
                // itself; any other value passes areaId as the parent of the big areas listed.
                if (zoneType == 20) {
                    boardTypeSelector.setTypeLevel(1);
                    presenter.setEntityFilter(-1, -1, areaId, KpiEntityType.TYPE_BIG_AREA.getType());
                } else if (zoneType == 10) {
                    boardTypeSelector.setTypeLevel(2);
                    presenter.setEntityFilter(-1, -1, areaId, KpiEntityType.TYPE_AREA.getType());
                } else {
                    boardTypeSelector.setTypeLevel(1);
                    presenter.setEntityFilter(areaId, -1, -1, KpiEntityType.TYPE_BIG_AREA.getType());
                }

                setDiffVisible(false);
            }
        }

        // Runs only after every filter is set, so the first request already uses them.
        presenter.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Cancels the presenter's outstanding work when the screen goes away.
            presenter.cancelAll();
        }
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        // Sort order flips to 2 only when the same column is already sorted with order 1
        kpiValueView.setOnClickListener(new OnWLClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Example: after one click here the presenter holds sortEntity 2 and sortType 1,
                // so the next click gives 2 and the up arrow, and a third click gives 1 again; if
                // another column was sorted, the first click here gives 1.
                int sort = presenter.sortEntity == 2
                        && 1 == presenter.sortType ? 2 : 1;

                // Clears the other column's arrow so the active sort column shows one.
                contrastRatioView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                kpiValueView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(sort == 1 ? R.drawable.gas_icon_blue_arrow_down : R.drawable.gas_icon_blue_arrow_up), null);

                presenter.sort(2, sort);
            }
        });

        contrastRatioView.setOnClickListener(new OnWLClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Same toggle as the KPI column, keyed on sort column 3.
                int sort = presenter.sortEntity == 3
                        && 1 == presenter.sortType ? 2 : 1;

                kpiValueView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                contrastRatioView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(sort == 1 ? R.drawable.gas_icon_blue_arrow_down : R.drawable.gas_icon_blue_arrow_up), null);

                presenter.sort(3, sort);
            }
        });

        diffValueView.setOnClickListener(new OnWLClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Same toggle, keyed on sort column 4.
                int sort = presenter.sortEntity == 4
                        && 1 == presenter.sortType ? 2 : 1;

                diffValueView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                diffValueView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(sort == 1 ? R.drawable.gas_icon_blue_arrow_down : R.drawable.gas_icon_blue_arrow_up), null);

                presenter.sort(4, sort);
            }
        });

        boardTypeSelector.setTypeSelectListener(new BoardTypeSelectorView.TypeSelectListener() {
            @Override
            public void onTabOneSelected(View v, boolean isCurrent) {
                // Every tab press collapses the app bar, before the isCurrent check.
                appBarLayout.setExpanded(false);

                // When isCurrent is false there is no reload: tabs one and two show a
                // not-supported toast, while tabs three and four do nothing.
                if (isCurrent) {
                    if (areaId > 0) {
                        // A handed-in big area (zoneType 20) is listed itself; any other zone id
                        // becomes the parent slot.
                        if (zoneType == 20) {
                            presenter.setEntityFilter(-1, -1, areaId, KpiEntityType.TYPE_BIG_AREA.getType());
                        } else {
                            presenter.setEntityFilter(areaId, -1, -1, KpiEntityType.TYPE_BIG_AREA.getType());
                        }
                    } else {
                        presenter.setEntityFilter(-1, -1, -1, KpiEntityType.TYPE_BIG_AREA.getType());
                    }
                    // The diff column is hidden at big-area level whatever the KPI.
                    setDiffVisible(false);
                    presenter.refresh();

                    // Reported after each tab reload and each row click.
                    trackRealTimeEntity();
                } else {
                    showToast(R.string.gs_kpi_not_support);
                }
            }

            @Override
            public void onTabTwoSelected(View v, boolean isCurrent) {
                appBarLayout.setExpanded(false);

                if (isCurrent) {
                    if (areaId > 0) {
                        // zoneType 10 lists that one area; otherwise it lists areas under the big
                        // area areaId.
                        if (zoneType == 10) {
                            presenter.setEntityFilter(-1, -1, areaId, KpiEntityType.TYPE_AREA.getType());
                        } else {
                            presenter.setEntityFilter(areaId, KpiEntityType.TYPE_BIG_AREA.getType(), -1, KpiEntityType.TYPE_AREA.getType());
                        }
                    } else {
                        presenter.setEntityFilter(-1, -1, -1, KpiEntityType.TYPE_AREA.getType());
                    }
                    setDiffVisible(false);
                    presenter.refresh();

                    trackRealTimeEntity();
                } else {
                    showToast(R.string.gs_kpi_not_support);
                }
            }

            @Override
            public void onTabThreeSelected(View v, boolean isCurrent) {
                appBarLayout.setExpanded(false);

                if (isCurrent) {
                    int entityType;
                    long entityRoleId;
                    // Stays areaId only in the handed-in area branch; every other branch clears it
                    // to -1. Example: areaId 5 with zoneType 10 lists BDs under area 5, while a
                    // handed-in bdId lists just that BD.
                    long parentId = areaId;
                    if (bdId != -1) {
                        entityType = -1;
                        entityRoleId = bdId;
                        parentId = -1;
                    } else if (areaId > 0) {
                        entityType = zoneType == 10 ? KpiEntityType.TYPE_AREA.getType() : KpiEntityType.TYPE_BIG_AREA.getType();
                        entityRoleId = -1;
                    } else {
                        // roleId 1 lists only the user's own BD; other roles list BDs by area or
                        // big-area type with no parent id.
                        if (roleId == 1) {
                            entityType = -1;
                            entityRoleId = currentUser.id;
                            parentId = -1;
                        } else if (roleId == 2) {
                            entityType = KpiEntityType.TYPE_AREA.getType();
                            entityRoleId = -1;
                            parentId = -1;
                        } else {
                            entityType = KpiEntityType.TYPE_BIG_AREA.getType();
                            entityRoleId = -1;
                            parentId = -1;
                        }
                    }

                    presenter.setEntityFilter(parentId, entityType, entityRoleId, KpiEntityType.TYPE_BD.getType());

                    // Reapplied because the diff column can show at BD level.
                    resetDetails();
                    presenter.refresh();

                    trackRealTimeEntity();
                }
            }

            @Override
            public void onTabFourSelected(View v, boolean isCurrent) {
                appBarLayout.setExpanded(false);

                if (isCurrent) {
                    // entityId starts as areaId and is replaced by the BD's id (the handed-in BD,
                    // else the user's own) when the station list is scoped to a BD.
                    long entityId = areaId;
                    // With no scope, roleId 1 lists the stations of the user's own BD; other roles
                    // list them by area or big-area type with no parent id.
                    if (areaId <= 0 && bdId == -1) {
                        if (roleId == 1) {
                            entityId = currentUser.id;
                            presenter.setEntityFilter(entityId, KpiEntityType.TYPE_BD.getType(), -1, KpiEntityType.TYPE_GAS_STATION.getType());
                        } else if (roleId == 2) {
                            presenter.setEntityFilter(-1, KpiEntityType.TYPE_AREA.getType(), -1, KpiEntityType.TYPE_GAS_STATION.getType());
                        } else {
                            presenter.setEntityFilter(-1, KpiEntityType.TYPE_BIG_AREA.getType(), -1, KpiEntityType.TYPE_GAS_STATION.getType());
                        }
                    } else {
                        if (bdId != -1) {
                            entityId = bdId;
                            presenter.setEntityFilter(entityId, KpiEntityType.TYPE_BD.getType(), -1, KpiEntityType.TYPE_GAS_STATION.getType());
                        } else if (areaId > 0) {
                            // bdId is -1 here, so areaId > 0 holds whenever this branch is
                            // reached.
                            presenter.setEntityFilter(entityId, zoneType == 10 ? KpiEntityType.TYPE_AREA.getType() : KpiEntityType.TYPE_BIG_AREA.getType(), -1, KpiEntityType.TYPE_GAS_STATION.getType());
                        }
                    }

                    resetDetails();
                    presenter.refresh();

                    trackRealTimeEntity();
                }
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();

        // setupView binds every view field that onCreate and registerListeners later use.
        boardTypeSelector = (BoardTypeSelectorView) findViewById(R.id.view_board_type);

        // In the order that setTypeLevel and setSelected number the tabs 1 to 4: big area, area,
        // BD, gas station.
        boardTypeSelector.setTabTexts(
                getString(R.string.gs_big_area),
                getString(R.string.gs_all_area),
                getString(R.string.gs_bd_name),
                getString(R.string.gs_gas_station_s));

        kpiValueView = (TextView) findViewById(R.id.tv_kpi_value);
        contrastRatioView = (TextView) findViewById(R.id.tv_kpi_contrastRatio);
        diffValueView = (TextView) findViewById(R.id.tv_kpi_diff_value);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);

        // Starts empty; rows arrive through showKpiData.
        kpiAdapter = new EntityKpiDataAdapter(new ArrayList<KpiEntityData>(), false);
        // Shown while the adapter holds no rows.
        kpiAdapter.setEmptyView(createEmptyView());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        DividerItemDecoration itemDecoration =
                new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);

        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.diver_item));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(kpiAdapter);

        kpiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KpiEntityData kpiEntityData = (KpiEntityData) adapter.getItem(position);

                // The event is reported even for a gas station row, where selectEntity returns
                // without changing anything.
                selectEntity(kpiEntityData);

                trackRealTimeEntity();
            }
        });

        kpiAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page uses whatever filter and sort the presenter currently holds.
                presenter.loadNextPage();
            }
        }, recyclerView);
    }

    /**
     * Moves one level down with the clicked row as the parent and selects the matching tab.
     * Example: an area row with id 7 selects tab 3 and sets the filter (7, TYPE_AREA, -1,
     * TYPE_BD). A gas station row has no lower level, and any other type, BD included, drills into
     * gas stations. The diff column is left as it was.
     */
    private void selectEntity(KpiEntityData kpiEntityData) {
        int entityType = kpiEntityData.entityType;
        long entityId = kpiEntityData.entityId;

        int nextType;

        if (entityType == KpiEntityType.TYPE_GAS_STATION.getType()) {
            return;
        } else if (entityType == KpiEntityType.TYPE_BIG_AREA.getType()) {
            nextType = KpiEntityType.TYPE_AREA.getType();
            boardTypeSelector.setSelected(2);
        } else if (entityType == KpiEntityType.TYPE_AREA.getType()) {
            nextType = KpiEntityType.TYPE_BD.getType();
            boardTypeSelector.setSelected(3);
        } else {
            nextType = KpiEntityType.TYPE_GAS_STATION.getType();
            boardTypeSelector.setSelected(4);
        }

        presenter.setEntityFilter(entityId, entityType, -1, nextType);
        presenter.refresh();
    }

    /**
     * Header column and adapter change together, so the header and the row cells show or hide as
     * one.
     */
    private void setDiffVisible(boolean isShow) {
        diffValueView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        kpiAdapter.setShowDiff(isShow);
    }

    private void resetDetails() {
        // The diff column shows only for DRIVER_AND_COMPANY with kpiType 13; otherwise it is
        // hidden.
        setDiffVisible(dataType == BoardDataType.DRIVER_AND_COMPANY && kpiType == 13);
    }

    private View createEmptyView() {
        // Inflated with no parent, for use as the adapter's empty view.
        return View.inflate(getActivity(), R.layout.list_empty_layout, null);
    }

    private void trackRealTimeEntity() {
        // One event name covers every entity change.
        BusinessReporter.reportAdEvent("real_time_data_entity");
    }

    @Override
    public void showLoading() {
        // Marks the current load-more round as complete so the footer can ask for another page.
        kpiAdapter.loadMoreComplete();
    }

    @Override
    public void showKpiData(boolean isRefresh, List<KpiEntityData> dataList) {
        // A refresh replaces all rows after a filter or sort change; otherwise the next page is
        // appended.
        if (isRefresh) {
            kpiAdapter.setNewData(dataList);
        } else {
            kpiAdapter.addData(dataList);
        }
    }

    @Override
    public void showLoadFailed() {
        // Puts the footer in its end state, after which load-more no longer fires.
        kpiAdapter.loadMoreEnd();
    }

    @Override
    public void hideLoading() {
        // Puts the footer in its failed state.
        kpiAdapter.loadMoreFail();
    }
}
