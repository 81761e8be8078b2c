/*
 * Sends business opportunity requests for a BusinessDetailView: it loads one record by id, creates
 * a new record or updates an existing one. Create and update build the same parameter map from a
 * BusinessOpportunityDetail, and update adds the id. Both wrap their request in the view's
 * progress dialog. Every callback checks the view field first, so after detach() no response
 * reaches a closed screen.
 */
package com.solnorix.plugin.gasstation.admin.business.presenter;

import com.solnorix.plugin.gasstation.admin.business.model.BusinessOpportunityDetail;
import com.solnorix.plugin.gasstation.admin.business.request.OpportunityCreateRequest;
import com.solnorix.plugin.gasstation.admin.business.request.OpportunityDetailRequest;
import com.solnorix.plugin.gasstation.admin.business.request.OpportunityUpdateRequest;
import com.solnorix.plugin.gasstation.admin.business.view.BusinessDetailView;

import java.util.HashMap;
import java.util.Map;

public class BusinessOpportunityDetailPresenter {
    /**
     * Cleared by detach(); callbacks drop their result when it is null.
     */
    private BusinessDetailView view;

    public BusinessOpportunityDetailPresenter(BusinessDetailView detailView) {
        view = detailView;
    }

    public void detach() {
        this.view = null;
    }

    public void loadDetail(long id) {
        fetchDetail(id);
    }

    public void create(BusinessOpportunityDetail detail) {
        submitCreate(detail);
    }

    public void update(BusinessOpportunityDetail detail) {
        submitUpdate(detail);
    }

    /**
     * Leaves the key out when the value is null, unlike the plain put calls, which store null
     * values as they are.
     */
    private void putIfNotNull(Map<String, Object> params, String key, Object value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    /**
     * Sends only the id, and a result goes straight to showDetail unless the view has been
     * detached.
     */
    private void fetchDetail(long id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new OpportunityDetailRequest(params) {
            @Override
            public void onResult(BusinessOpportunityDetail detail) {
                if (view == null) {
                    return;
                }
                view.showDetail(detail);
            }
        }.execute();
    }

    private void submitCreate(BusinessOpportunityDetail detail) {
        // Uses the view without a null check, so create() must be called while the view is
        // attached.
        view.showProgressDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("gasStationName", detail.gasStationName);
        params.put("contactName", detail.contactName);
        params.put("contactMobile", detail.contactMobile);
        params.put("lng", detail.lng);
        params.put("lat", detail.lat);
        params.put("province", detail.province);
        params.put("city", detail.city);
        params.put("country", detail.country);
        params.put("address", detail.address);
        params.put("remark", detail.remark);
        // The count fields are optional and sent only when set, while the text and coordinate
        // fields above are always sent.
        putIfNotNull(params, "gasStationCount", detail.gasStationCount);
        putIfNotNull(params, "park1Count5km", detail.park1Count5km);
        putIfNotNull(params, "park2Count5km", detail.park2Count5km);
        putIfNotNull(params, "highwayCount5km", detail.highwayCount5km);
        putIfNotNull(params, "tollgateCount5km", detail.tollgateCount5km);

        // long.class sets the expected result type, so onResult receives the id of the new record.
        new OpportunityCreateRequest(params, long.class) {
            @Override
            public void onResult(Long id) {
                if (view == null) {
                    return;
                }
                view.hideProgressDialog();
                view.onCreateResult(id);
            }

            @Override
            public void onError(String code, String message) {
                // The base error handling runs first and then the dialog is closed; the view gets
                // no result call on error.
                super.onError(code, message);
                if (view == null) {
                    return;
                }
                view.hideProgressDialog();
            }
        }.execute();
    }

    private void submitUpdate(BusinessOpportunityDetail detail) {
        view.showProgressDialog();
        Map<String, Object> params = new HashMap<>();
        // Same map as submitCreate plus the record id, which identifies the record to update.
        params.put("id", detail.id);
        params.put("gasStationName", detail.gasStationName);
        params.put("contactName", detail.contactName);
        params.put("contactMobile", detail.contactMobile);
        params.put("lng", detail.lng);
        params.put("lat", detail.lat);
        params.put("province", detail.province);
        params.put("city", detail.city);
        params.put("country", detail.country);
        params.put("address", detail.address);
        params.put("remark", detail.remark);
        putIfNotNull(params, "gasStationCount", detail.gasStationCount);
        putIfNotNull(params, "park1Count5km", detail.park1Count5km);
        putIfNotNull(params, "park2Count5km", detail.park2Count5km);
        putIfNotNull(params, "highwayCount5km", detail.highwayCount5km);
        putIfNotNull(params, "tollgateCount5km", detail.tollgateCount5km);

        new OpportunityUpdateRequest(params) {
            @Override
            public void onResult(Void unused) {
                if (view == null) {
                    return;
                }
                view.hideProgressDialog();
                view.onUpdateSuccess();
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                if (view == null) {
                    return;
                }
                view.hideProgressDialog();
            }
        }.execute();
    }
}
