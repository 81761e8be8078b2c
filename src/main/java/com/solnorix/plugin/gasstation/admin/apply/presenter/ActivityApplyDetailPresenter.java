/*
 * Drives the activity-apply detail screen. It loads a detail record, in one case adds the first
 * matching gas-station apply item, and hands the result to ActivityApplyView. It also submits new
 * or updated apply records and asks the server for a discount figure. Every request runs through
 * startRequest with the view's activity, and both a successful submit and a failed detail load
 * close that activity. The activityId given to the constructor is used only by queryDiscount; the
 * other requests take their ids as arguments.
 */
package com.solnorix.plugin.gasstation.admin.apply.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.audit.ActivityApplyDetailRequest;
import com.solnorix.plugin.gasstation.admin.apply.audit.ActivityApplyGsListRequest;
import com.solnorix.plugin.gasstation.admin.apply.audit.ApplyRecordRequest;
import com.solnorix.plugin.gasstation.admin.apply.audit.ApplyRecordRequest.ApplyRecordParams;
import com.solnorix.plugin.gasstation.admin.apply.audit.DiscountAmountRequest;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyGsItem;
import com.solnorix.plugin.gasstation.admin.apply.bean.DiscountAmount;
import com.solnorix.plugin.gasstation.admin.apply.details.ActivityApplyDetail;
import com.solnorix.plugin.gasstation.admin.apply.view.ActivityApplyView;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.utils.AmountFormatUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.HashMap;
import java.util.Map;

public class ActivityApplyDetailPresenter extends BasePresenter2<ActivityApplyView> {

    private final long activityId;

    public ActivityApplyDetailPresenter(ActivityApplyView view, long activityId) {
        super(view);
        this.activityId = activityId;
    }

    /**
     * Second request, used for type-20 details: it looks up station apply items for the given
     * activity and the detail's gasStationId, and keeps only the first one on the returned page.
     */
    private void loadGsApply(long activityId, ActivityApplyDetail detail) {
        Map<String, Object> params = new HashMap<>();
        params.put("activityId", activityId);
        params.put("gasStationId", detail.gasStationId);
        startRequest(new ActivityApplyGsListRequest(view.getActivity(), params) {
            // All outcomes of the request end here, so the view always receives the detail. item
            // is null when the request fails, errors, or returns no rows.
            private void onDetailLoaded(ActivityApplyGsItem item, ActivityApplyDetail detail) {
                // 设置下油号信息
                view.showError(detail.oilCode);
                view.showApplyDetail(item, detail);
            }

            @Override
            public void onFailure(WlqqTaskResult.Status failure, String message) {
                super.onFailure(failure, message);
                onDetailLoaded(null, detail);
            }

            @Override
            public void notifySuccess(PageResponse<ActivityApplyGsItem> result) {
                super.notifySuccess(result);
                // Example: a page whose datas holds three items passes datas.get(0), while a null
                // result, null datas or an empty list each pass null.
                onDetailLoaded(result != null && result.datas != null && !result.datas.isEmpty() ? result.datas.get(0) : null, detail);
            }

            @Override
            public void notifyError(String error, String message) {
                super.notifyError(error, message);
                onDetailLoaded(null, detail);
            }
        });
    }

    /**
     * A null or empty message skips the toast, but the activity is finished either way.
     */
    private void finishWithToast(String message) {
        if (StringUtil.isNotEmpty(message)) {
            MessageToastFactory.getInstance().show(message);
        }
        view.getActivity().finish();
    }

    /**
     * One request serves both create and update. Only updates carry the record id, and the
     * isUpdate flag is also handed to ApplyRecordRequest.
     */
    private void saveApply(ApplyRecordParams params, boolean isUpdate, long id) {
        Map<String, Object> paramsMap = params.toMap();
        if (isUpdate) {
            paramsMap.put("id", id);
        }
        startRequest(new ApplyRecordRequest(view.getActivity(), paramsMap, isUpdate) {
            @Override
            public void notifySuccess(Void val) {
                super.notifySuccess(val);
                // On success a toast confirms the save and the screen closes. Only success is
                // overridden here; other outcomes go to ApplyRecordRequest's own callbacks.
                MessageToastFactory.getInstance().show(view.getActivity().getString(R.string.gas_submit_success_s));
                view.getActivity().finish();
            }
        });
    }

    public void loadDetail(long id, final long activityId, final int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        startRequest(new ActivityApplyDetailRequest(view.getActivity(), params) {
            @Override
            public void notifySuccess(ActivityApplyDetail result) {
                super.notifySuccess(result);
                // Type 20 needs the extra station list from loadGsApply before anything is shown.
                // Every other type is shown straight away together with its type.
                if (type == 20) {
                    loadGsApply(activityId, result);
                } else {
                    view.showDetailWithType(result, type);
                }
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status failure, String message) {
                super.notifyFailure(failure, message);
                // A failed load shows the detail-error text and closes the screen.
                finishWithToast(view.getActivity().getString(R.string.gs_get_cert_apply_detail_error));
            }

            @Override
            public void notifyError(String error, String message) {
                super.notifyError(error, message);
                // An error closes the screen with no toast of its own, because finishWithToast
                // skips an empty message.
                finishWithToast("");
            }
        });
    }

    public void createApply(ApplyRecordParams params) {
        // Create passes id 0, which saveApply never puts in the map because isUpdate is false.
        saveApply(params, false, 0);
    }

    public void updateApplyById(ApplyRecordParams params, long id) {
        saveApply(params, true, id);
    }

    public void queryDiscount(String discount, long gasStationId, String oilCode) {
        // yuanToFen converts the discount string to a long before it is sent as discountAmount,
        // together with this presenter's activityId.
        final long discountValue = AmountFormatUtil.yuanToFen(discount);
        Map<String, Object> params = new HashMap<>();
        params.put("activityId", activityId);
        params.put("gasStationId", gasStationId);
        params.put("oilCode", oilCode);
        params.put("discountAmount", discountValue);
        startRequest(new DiscountAmountRequest(view.getActivity(), params) {
            @Override
            public void notifySuccess(DiscountAmount result) {
                super.notifySuccess(result);
                // Only the success callback is overridden, so the view is updated only when a
                // DiscountAmount arrives.
                view.showDiscount(result);
            }
        });
    }
}
