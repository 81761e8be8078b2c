/*
 * Feeds the station map screen with per-province station counts, the price list of one selected
 * station, and station lists. Station lists come either as a whole page response or through paged
 * loading with refresh and load more. Each load builds a parameter map from its filters, starts a
 * request through the base presenter and reports the outcome to StationListView. pageNumber is
 * shared across loadStationPage calls and is read again when replies arrive. gasRequest and
 * station keep only the newest price request, so older requests are cancelled and their late
 * replies ignored.
 */
package com.solnorix.plugin.gasstation.promote.map.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.base.HasActivity;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.promote.map.bean.ProvinceStationBean;
import com.solnorix.plugin.gasstation.promote.map.bean.StationGasInfo;
import com.solnorix.plugin.gasstation.promote.map.bean.StationInfo;
import com.solnorix.plugin.gasstation.promote.map.request.OilPriceRequest;
import com.solnorix.plugin.gasstation.promote.map.request.StationCountRequest;
import com.solnorix.plugin.gasstation.promote.map.request.StationListRequest;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.HashMap;
import java.util.List;

public class StationPresenter extends BasePresenter2<StationPresenter.StationListView> {

    public interface StationListView extends HasActivity {
        void appendStations(List<StationInfo> data);

        void hideLoadMore();

        void hideLoading();

        void setHasMore(boolean hasMore);

        void showEmptyView();

        void showStations(List<StationInfo> data);

        void showStationPage(PageResponse<StationInfo> stationInfoPageResponse);

        void showGasInfo(StationGasInfo stationGasInfo);

        void showProvinces(List<ProvinceStationBean> data);
    }

    /**
     * Page last asked for by loadStationPage. It starts at 0, so a first call without refresh asks
     * for page 1.
     */
    private int pageNumber;
    private ProgressDialogTask gasRequest;
    private StationInfo station;

    public StationPresenter(StationListView view) {
        super(view);
    }

    /**
     * -1 for trunkLine and a blank oilCode leave those filters out. Only onResult is overridden,
     * so errors reach no view method.
     */
    public void loadProvinceStations(int stationType, int trunkLine, String oilCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("gasStationType", stationType);

        if (-1 != trunkLine) {
            params.put("trunkLine", trunkLine);
        }

        if (StringUtil.isNotBlank(oilCode)) {
            params.put("oilCode", oilCode);
        }

        startRequest(new StationCountRequest(view.getActivity(), params) {
            @Override
            public void onResult(List<ProvinceStationBean> list) {
                super.onResult(list);
                view.showProvinces(list);
            }
        });
    }

    /**
     * Cancels the previous price request and records stationInfo, which must be non-null, as the
     * station the reply must match.
     */
    public void loadStationGas(int stationType, StationInfo stationInfo) {
        if (gasRequest != null) {
            gasRequest.cancel();
        }
        this.station = stationInfo;

        HashMap<String, Object> params = new HashMap<>();
        params.put("gasStationType", stationType);
        params.put("gasStationId", stationInfo.gasStationId);
        gasRequest = new OilPriceRequest(view.getActivity(), params) {
            @Override
            public void onResult(List<StationGasInfo.GasInfo> gasInfoList) {
                super.onResult(gasInfoList);
                // ignore results that belong to a previously requested station
                if (CollectionsUtil.isEmpty(gasInfoList) || gasInfoList.get(0).gasStationId == station.gasStationId) {
                    StationGasInfo stationGasInfo = new StationGasInfo();
                    stationGasInfo.gasStationId = station.gasStationId;
                    stationGasInfo.gasStationName = station.gasStationName;
                    stationGasInfo.stationAddress = station.address;
                    stationGasInfo.gasList = gasInfoList;
                    view.showGasInfo(stationGasInfo);
                }
            }
        };
        startRequest(gasRequest);
    }

    /**
     * Passes the whole page to the view and leaves pageNumber untouched. onError only calls super,
     * so the view is not told.
     */
    public void loadStations(HashMap<String, Object> params) {
        startRequest(new StationListRequest(view.getActivity(), params) {
            @Override
            public void onResult(PageResponse<StationInfo> infoPageResponse) {
                super.onResult(infoPageResponse);
                view.showStationPage(infoPageResponse);
            }

            @Override
            public void onError(String errno, String errmsg) {
                super.onError(errno, errmsg);
            }
        });
    }

    /**
     * A refresh resets to page 1; otherwise the page number advances by one before the request,
     * and steps back if that page fails, so the next load asks for it again.
     */
    public void loadStationPage(HashMap<String, Object> params, final boolean refresh) {
        if (refresh) {
            pageNumber = 1;
        } else {
            pageNumber++;
        }
        // The caller's map is changed in place, so it keeps these "pn" and "ps" keys; the page
        // size is fixed at 15.
        params.put("pn", pageNumber);
        params.put("ps", 15);
        startRequest(new StationListRequest(view.getActivity(), params) {
            @Override
            public void onFailure(WlqqTaskResult.Status status, String errorMessage) {
                super.onFailure(status, errorMessage);
                finishLoading();
            }

            @Override
            public void onResult(PageResponse<StationInfo> infoPageResponse) {
                super.onResult(infoPageResponse);
                view.hideLoading();
                // A null or empty page on refresh shows the empty view with no more pages. On load
                // more, only the load-more footer is hidden.
                if (infoPageResponse == null || CollectionsUtil.isEmpty(infoPageResponse.datas)) {
                    if (refresh) {
                        view.showEmptyView();
                        view.setHasMore(false);
                    } else {
                        view.hideLoadMore();
                    }
                } else {
                    view.setHasMore(true);
                    if (refresh) {
                        view.showStations(infoPageResponse.datas);
                    } else {
                        view.appendStations(infoPageResponse.datas);
                    }
                    // Detects the last page using the pageNumber value when the reply arrives.
                    // With tc 40, page 3 gives 45 >= 40, so the footer is hidden, while page 2
                    // gives 30 < 40 and keeps it.
                    if (pageNumber * 15 >= infoPageResponse.tc) {
                        view.hideLoadMore();
                    }
                }
            }

            @Override
            public void onError(String errno, String errmsg) {
                super.onError(errno, errmsg);
                finishLoading();
            }

            // Shared by failure and error; only a refresh falls back to the empty view, while a
            // failed later page keeps the list already shown and is asked for again next time.
            private void finishLoading() {
                view.hideLoading();
                if (refresh) {
                    view.showEmptyView();
                    // hasMore is set to true here, unlike the empty-result case, which sets it to
                    // false.
                    view.setHasMore(true);
                } else {
                    // Undoes the increment made before the request, so the next load asks for the
                    // same page again.
                    pageNumber--;
                }
            }
        });
    }
}
