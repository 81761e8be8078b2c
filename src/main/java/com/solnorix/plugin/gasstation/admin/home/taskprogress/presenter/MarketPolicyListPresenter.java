/*
 * Drives a gas station's marketing-policy screen in two parts. One is a paged record list through
 * the ListPresenter base, using the station id from setGasStationId. The other is six one-shot
 * requests started by loadAll, whose results go straight to MarketPolicyView. Each one-shot
 * request is stored in pendingRequests, so clear can cancel them before the view is dropped. Every
 * request subclass routes notifySuccess into handleResult, which calls the base success handler
 * first and then updates the view. On failure or error, each request sends null or a "none" text
 * to its view method, so the view hears back either way.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ActivityInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ActivityRule;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.GasStationServiceFee;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.MarketPolicyRecordBean;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.MarketPolicyRule;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.request.ActivityListRequest;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.request.ActivityRuleListRequest;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.request.MarketPolicyRuleRequest;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.request.PageMarketPolicyRecordRequest;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.request.ServiceFeeListRequest;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.view.MarketPolicyView;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.plugin.gasstation.utils.AmountFormatUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：营销政策、政策优惠、平台降价政策、营销活动列表分页
 *
 */

public class MarketPolicyListPresenter extends ListPresenter<MarketPolicyRecordBean> {

    /**
     * Set in the constructor and set to null first thing in clear.
     */
    private MarketPolicyView view;

    /**
     * Created on first use by addRequest. Each loadAll adds six tasks, and the list is only
     * emptied in clear.
     */
    private List<ProgressDialogTask> pendingRequests;
    /**
     * Stays 0 until setGasStationId is called, and is read only by buildParams for the paged list;
     * loadAll takes its own id.
     */
    private long gasStationId;

    /**
     * The % suffix in DecimalFormat multiplies by 100, so a rate of 0.0125 prints as "1.25 %".
     */
    private static final DecimalFormat PERCENT_FORMAT = new DecimalFormat("#0.00 %");

    public MarketPolicyListPresenter(ListContract.ListView2 view, MarketPolicyView contentView) {
        super(view);
        this.view = contentView;
    }

    @Override
    protected ProgressDialogTask<? extends PageResponse<MarketPolicyRecordBean>> createRequest(Map<String, Object> params) {
        return new PageMarketPolicyRecordRequest(params) {
            // handleResult calls super.notifySuccess rather than notifySuccess. Calling the
            // overridden method would loop straight back into handleResult.
            public void handleResult(PageResponse<MarketPolicyRecordBean> pageResponse) {
                super.notifySuccess(pageResponse);
                MarketPolicyListPresenter.this.onDataLoaded(pageResponse);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String errorMsg) {
                super.notifyFailure(status, errorMsg);
                // On failure or error no page is delivered, so finishLoading tells the base list
                // that loading has ended.
                MarketPolicyListPresenter.this.finishLoading();
            }

            @Override
            public void notifySuccess(PageResponse<MarketPolicyRecordBean> pageResponse) {
                handleResult(pageResponse);
            }

            @Override
            public void notifyError(String errorCode, String errorMsg) {
                super.notifyError(errorCode, errorMsg);
                MarketPolicyListPresenter.this.finishLoading();
            }
        };
    }

    @Override
    protected Map<String, Object> buildParams(Object... args) {
        Map<String, Object> params = super.buildParams(args);

        // The station id is added before the length check, so even a call with no arguments
        // filters by station.
        params.put("gasStationId", gasStationId);

        // With null args or fewer than three, only the base params and station id are sent.
        if (null == args || args.length < 3) {
            return params;
        }

        params.put("startTime", args[0]);
        params.put("endTime", args[1]);

        // args[2] must be a String. args[0] and args[1] are passed through as the start and end
        // times.
        String activityType = (String) args[2];
        // "SECKILL" is sent as activityType SECKILL with seckillActivityType OIL_PROMOTION_DAY.
        // "NEW_OLD_USER_DECLINE" is sent as SECKILL with DAILY_DECLINE. Any other value is sent
        // unchanged as activityType.
        if ("SECKILL".equals(activityType)) {
            params.put("activityType", "SECKILL");
            params.put("seckillActivityType", "OIL_PROMOTION_DAY");
        } else if ("NEW_OLD_USER_DECLINE".equals(activityType)) {
            params.put("activityType", "SECKILL");
            params.put("seckillActivityType", "DAILY_DECLINE");
        } else {
            params.put("activityType", activityType);
        }

        return params;
    }

    @Override
    public void clear() {
        view = null;

        // Each pending task is cancelled before the list is emptied. Then the base class clears
        // the paged-list state.
        if (null != pendingRequests) {
            for (ProgressDialogTask pendingRequest : pendingRequests) {
                pendingRequest.cancel();
            }
            pendingRequests.clear();
        }
        super.clear();
    }

    /**
     * The task is started first and then recorded, so clear can cancel it while it is still
     * running.
     */
    private void executeRequest(ProgressDialogTask request) {
        request.execute();
        addRequest(request);
    }

    private void addRequest(ProgressDialogTask request) {
        if (null == pendingRequests) {
            pendingRequests = new ArrayList<>();
        }
        pendingRequests.add(request);
    }

    /**
     * 获取营销政策
     */
    private void loadMarketPolicies(Map<String, Object> params) {
        // This is the only request here built with the view's activity as well as the params.
        executeRequest(new MarketPolicyRuleRequest(view.getActivity(), params) {

            public void handleResult(List<MarketPolicyRule> list) {
                super.notifySuccess(list);
                view.onLoadData(list);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String errorMsg) {
                super.notifyFailure(status, errorMsg);
                // A failure or error reaches the view as a null list.
                view.onLoadData(null);
            }

            @Override
            public void notifySuccess(List<MarketPolicyRule> list) {
                handleResult(list);
            }

            @Override
            public void notifyError(String errorCode, String errorMsg) {
                super.notifyError(errorCode, errorMsg);
                view.onLoadData(null);
            }
        });
    }

    /**
     * 获取服务费费率
     */
    private void loadServiceFees(Map<String, Object> params) {
        executeRequest(new ServiceFeeListRequest(params) {

            public void handleResult(List<GasStationServiceFee> serviceFees) {
                super.notifySuccess(serviceFees);
                renderServiceFees(serviceFees);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String errorMsg) {
                super.notifyFailure(status, errorMsg);
                showNoServiceFee();
            }

            @Override
            public void notifySuccess(List<GasStationServiceFee> serviceFees) {
                handleResult(serviceFees);
            }

            @Override
            public void notifyError(String errorCode, String errorMsg) {
                super.notifyError(errorCode, errorMsg);
                showNoServiceFee();
            }

            // A null or empty list shows the "none" text. Type 1 becomes a percentage line using
            // PERCENT_FORMAT. Type 2 becomes a per-unit amount from fenToYuan with engUnit. Any
            // other type is skipped.
            private void renderServiceFees(List<GasStationServiceFee> serviceFees) {
                if (CollectionsUtil.isEmpty(serviceFees)) {
                    showNoServiceFee();
                    return;
                }

                StringBuilder contentBuilder = new StringBuilder();
                for (GasStationServiceFee serviceFee : serviceFees) {
                    if (serviceFee.serviceFeeType == 1) {
                        contentBuilder.append(view.getSafeContext().getString(R.string.gs_service_fee_unit, serviceFee.energyName,
                                PERCENT_FORMAT.format(serviceFee.serviceFeeRate)));
                        // Every appended entry ends in "\n", which is what lets the final
                        // substring remove exactly one trailing newline.
                        contentBuilder.append("\n");
                    } else if (serviceFee.serviceFeeType == 2) {
                        contentBuilder.append(view.getSafeContext().getString(R.string.gs_service_fee_total, serviceFee.energyName,
                                AmountFormatUtil.fenToYuan(serviceFee.serviceFeePerUnit), serviceFee.engUnit));
                        contentBuilder.append("\n");
                    }
                }

                String content = contentBuilder.toString();
                // Content is empty when every fee had a type other than 1 or 2; that case shows
                // the "none" text too.
                if (StringUtil.isEmpty(content)) {
                    showNoServiceFee();
                } else {
                    // Two type-1 fees give "A\nB\n", which is trimmed to "A\nB" before reaching
                    // the view.
                    view.onLoadServiceRateData(content.substring(0, content.length() - 1));
                }
            }

            private void showNoServiceFee() {
                view.onLoadServiceRateData(view.getSafeContext().getString(R.string.gs_common_not_have));
            }
        });
    }

    /**
     * 获取活动优惠政策接口
     */
    private void loadActivityRules(Map<String, Object> params) {
        executeRequest(new ActivityRuleListRequest(params) {

            public void handleResult(List<ActivityRule> activityRules) {
                super.notifySuccess(activityRules);
                bindRuleDescriptions(activityRules);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String errorMsg) {
                super.notifyFailure(status, errorMsg);
                view.onLoadActivityRuleData(null);
            }

            @Override
            public void notifySuccess(List<ActivityRule> activityRules) {
                handleResult(activityRules);
            }

            @Override
            public void notifyError(String errorCode, String errorMsg) {
                super.notifyError(errorCode, errorMsg);
                view.onLoadActivityRuleData(null);
            }

            // The beans are changed in place and the same list is handed to the view. A null or
            // empty list is passed on as-is.
            private void bindRuleDescriptions(List<ActivityRule> activityRules) {
                if (!CollectionsUtil.isEmpty(activityRules)) {
                    for (ActivityRule activityRule : activityRules) {
                        // Type 10 uses the full and cut amounts and adds the maximum-cut clause
                        // only when maxCut is above 0.
                        if (activityRule.ruleType == 10) {
                            StringBuilder builder = new StringBuilder();
                            builder.append(view.getSafeContext().getString(R.string.gs_full_reduce, AmountFormatUtil.fenToYuan(activityRule.full), AmountFormatUtil.fenToYuan(activityRule.cut)));
                            if (activityRule.maxCut > 0) {
                                builder.append(view.getSafeContext().getString(R.string.gs_full_reduce_max, AmountFormatUtil.fenToYuan(activityRule.maxCut)));
                            }

                            activityRule.ruleDesc = builder.toString();
                        } else if (activityRule.ruleType == 20) {
                            // Type 20 gets the graded text from full and cut. Any other type keeps
                            // whatever ruleDesc it already had.
                            activityRule.ruleDesc = view.getSafeContext().getString(R.string.gs_full_reduce_grads, AmountFormatUtil.fenToYuan(activityRule.full), AmountFormatUtil.fenToYuan(activityRule.cut));
                        }
                    }
                }

                view.onLoadActivityRuleData(activityRules);
            }
        });
    }

    /**
     * 获取指定类型的活动列表
     */
    private void loadActivities(Map<String, Object> params, final String activityType) {
        // loadAll passes one map to all three calls, so each call works on a copy and the shared
        // map never gains an activityType.
        Map<String, Object> activityParams = new HashMap<>(params);

        // PLATFORM_DOWN adds no activityType param; the type still reaches ActivityListRequest
        // through its second constructor argument.
        if ("DAILY_DECLINE".equals(activityType)) {
            activityParams.put("activityType", "DAILY_DECLINE");
        } else if ("OIL_PROMOTION_DAY".equals(activityType)) {
            activityParams.put("activityType", "OIL_PROMOTION_DAY");
        }

        executeRequest(new ActivityListRequest(activityParams, activityType) {
            public void handleResult(List<ActivityInfo> activityInfos) {
                super.notifySuccess(activityInfos);
                dispatchActivities(activityInfos);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String errorMsg) {
                super.notifyFailure(status, errorMsg);
                dispatchActivities((List<ActivityInfo>) null);
            }

            @Override
            public void notifySuccess(List<ActivityInfo> activityInfos) {
                handleResult(activityInfos);
            }

            @Override
            public void notifyError(String errorCode, String errorMsg) {
                super.notifyError(errorCode, errorMsg);
                dispatchActivities((List<ActivityInfo>) null);

            }

            private void dispatchActivities(List<ActivityInfo> activityInfos) {
                // activityType is captured from the enclosing call. loadAll only passes the three
                // values listed, and any other value would update no view method.
                switch (activityType) {
                    case "PLATFORM_DOWN":
                        view.setPlatformDown(activityInfos);
                        break;
                    case "DAILY_DECLINE":
                        view.setDailyDeclineActivity(activityInfos);
                        break;
                    case "OIL_PROMOTION_DAY":
                        view.setOilPromotionDay(activityInfos);
                        break;
                }
            }
        });
    }

    /**
     * All six requests start at once with the same base map, and their callbacks may arrive in any
     * order. Each one updates its own part of the view independently.
     */
    public void loadAll(long gasStationId) {
        Map<String, Object> params = new HashMap<>();
        params.put("gasStationId", gasStationId);

        loadMarketPolicies(params);
        loadServiceFees(params);
        loadActivityRules(params);
        loadActivities(params, "PLATFORM_DOWN");
        loadActivities(params, "DAILY_DECLINE");
        loadActivities(params, "OIL_PROMOTION_DAY");
    }

    /**
     * Must be called before the paged list loads, since buildParams reads this field.
     */
    public void setGasStationId(long gasStationId) {
        this.gasStationId = gasStationId;
    }
}
