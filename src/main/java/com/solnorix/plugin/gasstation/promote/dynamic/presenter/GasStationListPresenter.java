/*
 * Loads a paged list of gas stations that match a filter and reports each result to a
 * StationListView. filter stores the criteria and requests page 1, while reloadCurrentPage repeats
 * a request with the stored criteria at currentPage. Each response ends up as an empty state, a
 * no-more-data state, a loaded page, a full-screen error or a load-more error.
 */
package com.solnorix.plugin.gasstation.promote.dynamic.presenter;

import com.google.gson.reflect.TypeToken;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.base.HasActivity;
import com.solnorix.plugin.gasstation.promote.dynamic.request.GasStationDynamicListRequest;
import com.solnorix.plugin.gasstation.promote.dynamic.bean.GasStationDynamicInfo;
import com.solnorix.plugin.gasstation.utils.DataList;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GasStationListPresenter extends BasePresenter2<GasStationListPresenter.StationListView> {
    private int enterpriseFlag;
    /**
     * A value of -1 for province or city leaves that key out of the request.
     */
    private int province;
    private int city;
    private String startTime;
    private String endTime;
    /**
     * The page a request is in flight for; after a non-empty page arrives, it moves on to the next
     * page number.
     */
    private int currentPage;

    public GasStationListPresenter(GasStationListPresenter.StationListView view) {
        super(view);
    }

    private void loadPage(int page) {
        currentPage = page;
        Map<String, Object> params = new HashMap<>();
        params.put("enterpriseFlag", enterpriseFlag);
        if (province != -1) {
            params.put("province", province);
        }
        if (city != -1) {
            params.put("city", city);
        }
        params.put("startEnterpriseTime", startTime);
        params.put("endEnterpriseTime", endTime);
        params.put("pn", page);
        // ps asks for 15 stations per page, and pn carries the page number.
        params.put("ps", 15);
        startRequest(new GasStationDynamicListRequest(params, new TypeToken<DataList<GasStationDynamicInfo>>() {}.getType()) {
            @Override
            public void onFailure(WlqqTaskResult.Status status, String errorMessage) {
                super.onFailure(status, errorMessage);
                // Only a failed first page becomes a full-screen error; a failed later page is
                // reported as a load-more error.
                if (currentPage == 1) {
                    view.showLoadError();
                } else {
                    view.showLoadMoreError();
                }

            }

            @Override
            public void onSuccess(DataList<GasStationDynamicInfo> dataList) {
                super.onSuccess(dataList);
                // An empty page 1 means nothing matches, and an empty later page means the list is
                // used up; neither case advances currentPage.
                if (dataList.pn == 1 && CollectionsUtil.isEmpty(dataList.datas)) {
                    view.showEmpty();
                    return;
                }
                if (CollectionsUtil.isEmpty(dataList.datas)) {
                    view.showNoMoreData();
                    return;
                }

                // Because the page advances here, reloadCurrentPage after a success asks for the
                // next page: filter, then page 1 loads, currentPage becomes 2, and
                // reloadCurrentPage requests pn 2. A failure leaves currentPage unchanged, so the
                // same call retries the failed page.
                currentPage++;
                // tc is passed through with the stations, and isFirstPage comes from the
                // response's own pn.
                view.showStations(dataList.datas, dataList.tc, dataList.pn == 1);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                // Handled the same way as onFailure.
                if (currentPage == 1) {
                    view.showLoadError();
                } else {
                    view.showLoadMoreError();
                }
            }
        });
    }

    /**
     * 重新加载当前页
     */
    public void reloadCurrentPage() {
        loadPage(currentPage);
    }

    /**
     * 加载指定筛选条件的第一页数据
     */
    public void filter(int enterpriseFlag, int province, int city, long startTime, long endTime) {
        this.enterpriseFlag = enterpriseFlag;
        this.province = province;
        this.city = city;
        // Both long times are formatted with the yyyy-MM-dd HH:mm:ss pattern and sent as
        // startEnterpriseTime and endEnterpriseTime.
        this.startTime = DateTimeUtil.format(startTime, "yyyy-MM-dd HH:mm:ss");
        this.endTime = DateTimeUtil.format(endTime, "yyyy-MM-dd HH:mm:ss");
        currentPage = 1;
        loadPage(1);
    }

    public interface StationListView extends HasActivity {
        void showLoadError();

        void showEmpty();

        void showStations(List<GasStationDynamicInfo> datas, int tc, boolean isFirstPage);

        void showNoMoreData();

        void showLoadMoreError();
    }
}
