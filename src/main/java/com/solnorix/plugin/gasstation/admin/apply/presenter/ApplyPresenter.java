/*
 * Presenter for one daily activity application. Each call builds params, starts a GuardedHttpTask
 * on the gas station host under the apply-record path and reports back to the DiscountView. New
 * and edited applies both go through save(), which shows a toast and finishes the activity on
 * success. The platform amount calculation always answers the view, with null on failure.
 * destroy() cancels the requests started through startRequest.
 */
package com.solnorix.plugin.gasstation.admin.apply.presenter;

import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.DailyDeclineConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.DailyDeclinePlatformSubsidy;
import com.solnorix.plugin.gasstation.admin.apply.details.ActivityApplyDailyDetail;
import com.solnorix.plugin.gasstation.admin.apply.request.calculate.ApplyRecordRequest;
import com.solnorix.plugin.gasstation.admin.apply.request.submit.ApplyRequest;
import com.solnorix.plugin.gasstation.admin.apply.view.DiscountView;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads, creates and updates one daily activity application, loads the decline config of a
 * station's oil and calculates platform amounts. The screen is closed once a save succeeds.
 */
public class ApplyPresenter extends BasePresenter2<DiscountView> {
    /**
     * Base path; each request appends its action, for example RECORD + "/apply" or RECORD +
     * "/edit".
     */
    private static final String RECORD = "/mobile/activity-apply-record";

    /**
     * Fixed for the presenter's lifetime and sent only with the decline config request.
     */
    private final long activityId;

    public ApplyPresenter(DiscountView view, long activityId) {
        super(view);
        this.activityId = activityId;
    }

    public void destroy() {
        cancelAll();
    }

    public void loadApplyDetail(long id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        startRequest(new GuardedHttpTask<ActivityApplyDailyDetail>(view.getActivity(), ApiConfig.GAS_STATION_HOST,
                RECORD + "/detail", params, ActivityApplyDailyDetail.class, true) {
            @Override
            public void notifySuccess(ActivityApplyDailyDetail result) {
                super.notifySuccess(result);
                // A null detail is ignored and the view stays as it was.
                if (result != null) {
                    view.onApplyDetailLoaded(result);
                }
            }
        });
    }

    public void submitApply(ApplyRequest request) {
        save(RECORD + "/apply", request.toMap());
    }

    public void updateApply(ApplyRequest request, long id) {
        Map<String, Object> params = request.toMap();
        // An edit differs from a submit only by this id; put replaces any id that toMap already
        // set.
        params.put("id", id);
        save(RECORD + "/edit", params);
    }

    private void save(String path, Map<String, Object> params) {
        startRequest(new GuardedHttpTask<Void>(view.getActivity(), ApiConfig.GAS_STATION_HOST, path, params,
                Void.class, true) {
            @Override
            public void notifySuccess(Void val) {
                super.notifySuccess(val);
                // A save returns no data, so the toast and closing the activity are its whole
                // result.
                MessageToastFactory.getInstance().show(view.getActivity().getString(R.string.gas_submit_success_s));
                view.getActivity().finish();
            }
        });
    }

    /**
     * The answer holds the recalculated configs; the entry shown is the first (default) or second
     * (big) ladder of the new- or old-user list. A missing entry or a failed call hands null to the
     * view, which marks the amount as not calculated.
     */
    public void calculatePlatformDiscount(final TextView platform, ApplyRecordRequest request,
                                          final boolean newUser, final boolean defaultLadder) {
        // Unlike the other requests here, this task is built without the trailing true argument.
        startRequest(new GuardedHttpTask<DailyDeclinePlatformSubsidy>(view.getActivity(), ApiConfig.GAS_STATION_HOST,
                RECORD + "/platform-discount/calculation", request.toMap(), DailyDeclinePlatformSubsidy.class) {
            @Override
            public void notifySuccess(DailyDeclinePlatformSubsidy result) {
                super.notifySuccess(result);
                // newUser picks the list and defaultLadder picks the index. For example, newUser
                // true and defaultLadder false read newUserConfig.get(1); if that list has only
                // one entry, the view gets null.
                List<DailyDeclineConfig.UserConfig> configs = result == null ? null
                        : newUser ? result.newUserConfig : result.oldUserConfig;
                int index = defaultLadder ? 0 : 1;
                // platform is passed back so the view knows which amount field the answer belongs
                // to.
                view.onPlatformDiscountLoaded(platform,
                        !CollectionsUtil.isEmpty(configs) && configs.size() > index ? configs.get(index) : null);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status failure, String message) {
                super.notifyFailure(failure, message);
                // On a framework failure the view still gets an answer, null, so the amount is
                // marked as not calculated.
                view.onPlatformDiscountLoaded(platform, null);
            }

            @Override
            public void notifyError(String error, String message) {
                super.notifyError(error, message);
                // An API error is handled the same way as a failure: the view gets null.
                view.onPlatformDiscountLoaded(platform, null);
            }
        });
    }

    public void requestDeclineConfig(long gasStationId, String oilCode, long applyRecordId) {
        Map<String, Object> params = new HashMap<>();
        params.put("activityId", activityId);
        params.put("gasStationId", gasStationId);
        params.put("oilCode", oilCode);
        params.put("applyRecordId", applyRecordId);
        startRequest(new GuardedHttpTask<DailyDeclineConfig>(view.getActivity(), ApiConfig.GAS_STATION_HOST,
                RECORD + "/decline-config", params, DailyDeclineConfig.class, true) {
            @Override
            public void notifySuccess(DailyDeclineConfig result) {
                super.notifySuccess(result);
                // The config is passed on even when it is null, so the view must handle null.
                view.onDeclineConfigLoaded(result);
            }
        });
    }
}
