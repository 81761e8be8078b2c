/*
 * Pages visit records for a view. The records are either all visits of one chosen employee or
 * zone-filtered visits for the current user. The presenter also loads org zones and executors, and
 * checks distance before a record is opened. setFilter and setEmployee store their criteria and
 * restart at page 1, and loadMore asks for the page after the last one shown. While employeeId is
 * not -1, loadRecords uses the employee query and ignores the filter fields. The zone query first
 * gets the user id from UserIdManager, and both paths end in showRecords. Page and org results are
 * ignored once detachView has cleared the view.
 */
package com.solnorix.plugin.gasstation.admin.visit.presenter;

import com.amap.api.services.core.LatLonPoint;
import com.solnorix.AllVisitListQuery;
import com.solnorix.CurrentUserOrgListQuery;
import com.solnorix.ExecutorsQuery;
import com.solnorix.VisitListQuery;
import com.solnorix.map.utils.WLLocationUtils;
import com.solnorix.plugin.gasstation.admin.home.query.ExecutorsBaseQuery;
import com.solnorix.plugin.gasstation.admin.visit.contract.VisitRecordView;
import com.solnorix.plugin.gasstation.admin.visit.model.GasStationOutPut;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitRecord;
import com.solnorix.plugin.gasstation.admin.visit.query.AllVisitListRequest;
import com.solnorix.plugin.gasstation.admin.visit.query.ConfigMapRequest;
import com.solnorix.plugin.gasstation.admin.visit.query.GasStationDetailRequest;
import com.solnorix.plugin.gasstation.admin.visit.query.OrgTreeRequest;
import com.solnorix.plugin.gasstation.admin.visit.query.VisitListRequest;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.utils.userid.UserIdManager;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VisitRecordPresenter {
    /**
     * Limit in the config's "meter" units. It stays 0 until loaded, so until then any positive
     * distance fails the check.
     */
    private int distanceLimit;
    private String keyword;
    private long endTime;
    private long startTime;
    private String region;
    private int type;
    private int pageNumber;
    /**
     * -1 means no employee is selected and the zone-filtered query is used.
     */
    private long employeeId;
    private VisitRecordView<VisitRecord> view;

    public VisitRecordPresenter(VisitRecordView<VisitRecord> view) {
        this.pageNumber = 1;
        this.employeeId = -1;
        this.view = view;
        loadDistanceLimit();
    }



    /**
     * The first page replaces the list and toggles the empty view, and later pages append. The
     * footer stays on while pageNumber*15 < tc: page 1 with tc 15 gives 15 < 15, which is false,
     * so the footer turns off.
     */
    private void showRecords(PageResponse<VisitRecord> result) {
        pageNumber = (int) result.getPn();
        if (pageNumber == 1) {
            view.showEmptyView(result.getTc() == 0);
            view.updateRefreshList(result.getDatas());
        } else {
            view.updateLoadMoreList(result.getDatas());
        }
        view.enableRefreshFooter((pageNumber * 15) < result.getTc() ? true : false);
    }

    private void loadRecords(int page) {
        // The employee query sends only the page size, page and employee id; keyword, type and
        // region do not apply here.
        if (employeeId != -1) {
            int pageSize = 15;
            long employeeId = this.employeeId;
            new AllVisitListRequest(pageSize, page, employeeId) {
                @Override
                public void onSuccess(AllVisitListQuery.Data data) {
                    if (view == null) {
                        return;
                    }
                    showRecords(toPageResponse(data));
                }
            }.execute();
            return;
        }
        // params is final so the anonymous callback, which runs after requestUserId has been
        // called, can capture it.
        final VisitListRequest.ZoneVisitListParams params = new VisitListRequest.ZoneVisitListParams();
        params.pageSize = 15;
        params.pageNo = page;
        params.keyword = keyword;
        params.gasStationId = endTime;
        params.validFlag = type;
        params.zoneName = region;
        params.zoneId = startTime;
        // The zone query needs the current user's id, so the page request waits until
        // UserIdManager supplies it.
        UserIdManager.getInstance().requestUserId(new UserIdManager.UserIdCallback() {
            @Override
            public void onUserId(long userId) {
                new VisitListRequest(params,userId) {
                    @Override
                    public void onSuccess(VisitListQuery.Data data) {
                        if (view == null) {
                            return;
                        }
                        showRecords(toPageResponse(data));
                    }
                }.execute();
            }

            @Override
            public void onError(String error) {
                MessageToastFactory.getInstance().showToast(error);
                // On a first-page failure the list is emptied and the footer disabled. On a later
                // page nothing is appended, and the footer keeps its state.
                if (page == 1) {
                    view.updateRefreshList(new ArrayList<VisitRecord>());
                    view.enableRefreshFooter(false);
                } else {
                    view.updateLoadMoreList(new ArrayList<VisitRecord>());
                }
            }
        });
    }

    private void refresh() {
        pageNumber = 1;
        view.showRefreshHeaderView();
        loadRecords(pageNumber);
    }

    private void loadNextPage() {
        loadRecords(pageNumber + 1);
    }

    public void loadMore() {
        loadNextPage();
    }

    /**
     * level is passed to buildZoneTree together with the user's orgs from the response.
     */
    public void loadOrgs(final int level) {
        UserIdManager.getInstance().requestUserId(new UserIdManager.UserIdCallback() {
            @Override
            public void onUserId(long userId) {
                new OrgTreeRequest(userId) {
                    @Override
                    public void onSuccess(CurrentUserOrgListQuery.Data data) {
                        if (view == null) {
                            return;
                        }
                        view.showZones(buildZoneTree(data.employee().orgs(), level));
                    }
                }.execute();
            }

            // When the user id cannot be obtained, no zones are shown and nothing is reported.
            @Override
            public void onError(String error) {
            }
        });
    }

    public void loadExecutors(long zoneId) {
        new ExecutorsBaseQuery(zoneId) {
            @Override
            public void onSuccess(ExecutorsQuery.Data result) {
                showExecutors((ExecutorsQuery.Data) result);
            }

            public void showExecutors(ExecutorsQuery.Data data) {
                // Salesmen are shown only when the view is attached and the response has a
                // non-null executors list.
                if (view != null && data != null && data.executors() != null) {
                    view.showSalesmen(toSalesmanInfos(data));
                }
            }
        }.execute();
    }

    public void checkLocation(final VisitRecord record, final LatLonPoint location) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", record.gasStationId);
        GasStationDetailRequest request = new GasStationDetailRequest(view.getActivity(),params) {
            @Override
            public void onResult(GasStationOutPut result) {
                if (view == null) {
                    return;
                } else {
                    super.onResult(result);
                    // With limit 100, a distance of 101 calls showLoading, while 100 or less opens
                    // the record through showVisitRecord.
                    if (WLLocationUtils.GetShortDistance(result.lng, result.lat, location.getLongitude(), location.getLatitude()) > distanceLimit) {
                        view.showLoading();
                    } else {
                        view.showVisitRecord(record);
                    }
                    return;
                }
            }

            @Override
            public void onFailure(String errorCn, String errorEn) {
                if (view == null) {
                    return;
                }
                super.onFailure(errorCn, errorEn);
            }
        };
        request.execute();
    }

    /**
     * These filters take effect only while employeeId is -1, because loadRecords checks the
     * employee first.
     */
    public void setFilter(String keyword, int type, String region, long startTime, long endTime) {
        this.keyword = keyword;
        this.type = type;
        this.region = region;
        this.startTime = startTime;
        this.endTime = endTime;
        refresh();
    }

    public void loadDistanceLimit() {
        Map<String, Object> params = new HashMap<>();
        params.put("key", "VISIT_GS_LOCATION_LIMIT_KEY");
        params.put("code", "VISIT_GS_LOCATION_LIMIT_CODE");
        ConfigMapRequest request = new ConfigMapRequest(view.getActivity(),params) {
            @Override
            public void onError(String errorEn, String errorCn) {
                if(view == null) {
                    return;
                }
                super.onError(errorEn, errorCn);
            }

            @Override
            public void onResult(Map<String, String> r) {
                if (view == null) {
                    return;
                }
                super.onResult(r);
                // Integer.parseInt throws NumberFormatException if "meter" is missing (null) or
                // not a whole number.
                distanceLimit = Integer.parseInt(r.get("meter"));
            }

        };
        request.execute() ;
    }

    /**
     * Passing -1 switches back to the zone-filtered list, and any other id shows that employee's
     * visits. Either way, loading restarts at page 1.
     */
    public void setEmployee(long employeeId) {
        this.employeeId = employeeId;
        refresh();
    }

    /**
     * After this the view is null. Callbacks that check it return early, and refresh and
     * checkLocation need a view again before use.
     */
    public void detachView() {
        this.view = null;
    }
}
