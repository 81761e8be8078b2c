/*
 * Loads a paged list of KPI entity rows for the board view, 15 rows per page, and picks a view
 * callback from the size of each page. Callers set filters with setFilter and setEntityFilter,
 * which return this so they can be chained, then call refresh, sort or loadNextPage. Each of these
 * goes through requestPage, which cancels any earlier request and sends the map from buildParams.
 * The shared pageNumber is reset to 1 by refresh and sort and goes up by one on each result, so
 * loadNextPage asks for the page after the last one received.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.BoardDataType;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.KpiEntityData;
import com.solnorix.plugin.gasstation.admin.home.databoard.request.KpiEntityRequest;
import com.solnorix.plugin.gasstation.admin.home.databoard.view.BoardView;
import com.solnorix.plugin.gasstation.base.BasePresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 关键指标列表P
 */
public class KpiListPresenter extends BasePresenter<BoardView> {
    /**
     * Sent as "sortType" on every request; starts at 1 and is replaced only through sort().
     */
    public int sortType;

    public int sortEntity;

    /**
     * The one request in flight; requestPage replaces it and cancelAll clears it.
     */
    private KpiEntityRequest loadTask;

    /**
     * One-based page sent as "pn"; it moves only when a result arrives.
     */
    private long pageNumber;

    private int kpiType;

    private String currentEndTime;

    private String contrastEndTime;

    private int dataType;

    /**
     * Entity filter set by setEntityFilter; an id of -1 or a type of 0 or less keeps its key out
     * of the request.
     */
    private long parentEntityId;
    private int parentEntityType;
    private long entityId;
    private int entityType;

    public KpiListPresenter(BoardView view) {
        super(view);
        sortType = 1;
        sortEntity = 3;
        pageNumber = 1L;
        dataType = BoardDataType.DRIVER_AND_COMPANY.getType();
    }

    private void requestPage() {
        if (loadTask != null) {
            loadTask.cancel();
        }

        // Params are not given to the constructor; setParams supplies them just before execute.
        loadTask = new KpiEntityRequest(null, null) {
            @Override
            public void onResult(PageResponse<KpiEntityData> response) {
                super.onResult(response);

                if (view == null) {
                    return;
                }

                // Read before the increment, so the view learns whether this result was page 1.
                boolean isFirstPage = pageNumber == 1;

                // After page 1 arrives pageNumber is 2, so the next loadNextPage sends pn=2.
                pageNumber++;

                // A null list becomes an empty one, so showKpiData never gets null.
                view.showKpiData(isFirstPage,
                        response.datas != null ? response.datas : new ArrayList<KpiEntityData>());
                // Empty pages and short pages (fewer than the 15 rows asked for) both call
                // showLoadFailed, and only a full page calls showLoading; for example, 12 rows
                // call showLoadFailed.
                if (CollectionsUtil.isEmpty(response.datas)) {
                    view.showLoadFailed();
                } else if (response.datas.size() < 15) {
                    view.showLoadFailed();
                } else {
                    view.showLoading();
                }
            }

            @Override
            public void onFailure(WlqqTaskResult.Status status, String message) {
                super.onFailure(status, message);
                if (view == null) {
                    return;
                }
                // pageNumber is left as it was, so the next loadNextPage asks for the same page
                // again.
                view.hideLoading();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                if (view == null) {
                    return;
                }
                view.hideLoading();
            }
        };
        loadTask.setParams(buildParams());
        loadTask.execute();
    }

    private Map<String, Object> buildParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("dataType", dataType);
        map.put("kpiType", kpiType);
        map.put("pn", pageNumber);
        map.put("ps", 15);
        map.put("sortType", sortType);
        map.put("sortEntity", sortEntity);
        map.put("currentEndTime", currentEndTime);
        map.put("contrastEndTime", contrastEndTime);
        // Optional keys go in only when set, so a cleared filter sends nothing for them.
        if (parentEntityId != -1) {
            map.put("parentEntityId", parentEntityId);
        }
        if (parentEntityType > 0) {
            map.put("parentEntityType", parentEntityType);
        }
        if (entityId != -1L) {
            map.put("entityId", entityId);
        }
        if (entityType > 0) {
            map.put("entityType", entityType);
        }

        return map;
    }

    public KpiListPresenter setEntityFilter(long parentEntityId, int parentEntityType,
                                            long entityId, int entityType) {
        this.parentEntityId = parentEntityId;
        this.parentEntityType = parentEntityType;
        this.entityId = entityId;
        this.entityType = entityType;

        return this;
    }

    public KpiListPresenter setFilter(BoardDataType dataType, int kpiType, String currentEndTime,
                                      String contrastEndTime) {
        this.dataType = dataType.getType();
        this.kpiType = kpiType;
        this.currentEndTime = currentEndTime;
        this.contrastEndTime = contrastEndTime;

        return this;
    }

    public void refresh() {
        // Back to page 1 while keeping the current filters and sort.
        pageNumber = 1;
        requestPage();
    }

    public void sort(int sortEntity, int sortType) {
        // A new sort order starts again from page 1, so rows sorted two ways are not mixed.
        pageNumber = 1;
        this.sortEntity = sortEntity;
        this.sortType = sortType;

        requestPage();
    }

    public void loadNextPage() {
        // Uses pageNumber as it stands, which points at the page after the last result.
        requestPage();
    }

    @Override
    public void cancelAll() {
        super.cancelAll();
        // Nulling the task after cancel lets a later requestPage start without a stale request.
        if (loadTask != null) {
            loadTask.cancel();
            loadTask = null;
        }
    }
}
