/*
 * Loads pages of drivers near either a gas station or a coordinate, and lets the user fetch a
 * driver's details in order to call them. The constructor's type fixes both the endpoint that
 * createRequest targets and the argument layout that buildParams expects, so callers must pass
 * arguments that match the type. callDriver issues a separate user-info request and hands its
 * result to the host view as a call dialog. Those requests are tracked so that cancel stops them
 * together with the list request.
 */
package com.solnorix.plugin.gasstation.admin.driver.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.driver.DriverCallView;
import com.solnorix.plugin.gasstation.admin.driver.model.NearDriverItem;
import com.solnorix.plugin.gasstation.admin.driver.model.RealUserInfo;
import com.solnorix.plugin.gasstation.admin.driver.request.BdNearbyDriverRequest;
import com.solnorix.plugin.gasstation.admin.driver.request.GasStationNearbyDriverRequest;
import com.solnorix.plugin.gasstation.admin.driver.request.UserInfoRequest;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearDriverLoader extends ListPresenter<NearDriverItem> {

    // 1: drivers near a given gas station; otherwise drivers near a given location
    private final int type;
    /**
     * The same object is passed to the superclass as the list view and kept here for getActivity
     * and showCallDialog.
     */
    private DriverCallView host;

    /**
     * User-info tasks started by callDriver, all of which are cancelled in cancel.
     */
    private final List<GuardedHttpTask> pendingTasks = new ArrayList<>();

    public NearDriverLoader(DriverCallView host, int type) {
        super(host);
        this.host = host;
        this.type = type;
    }

    @Override
    protected ProgressDialogTask<PageResponse<NearDriverItem>> createRequest(Map<String, Object> params) {
        // Type 1 uses the gas-station nearby-driver endpoint; every other value uses the
        // coordinate-based endpoint.
        if (type == 1) {
            return new GasStationNearbyDriverRequest(params) {
                @Override
                public void onFailure(WlqqTaskResult.Status status, String msg) {
                    NearDriverLoader.this.onRequestFailed();
                }

                @Override
                public void onResult(PageResponse<NearDriverItem> result) {
                    NearDriverLoader.this.onPageResponse(result);
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    // onError runs the task's own handling before the list is told the request
                    // failed; onFailure skips that handling.
                    super.onError(errorCode, errorMsg);
                    NearDriverLoader.this.onRequestFailed();
                }
            };
        } else {
            return new BdNearbyDriverRequest(params) {
                @Override
                public void onFailure(WlqqTaskResult.Status status, String msg) {
                    NearDriverLoader.this.onRequestFailed();
                }

                @Override
                public void onResult(PageResponse<NearDriverItem> result) {
                    NearDriverLoader.this.onPageResponse(result);
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    super.onError(errorCode, errorMsg);
                    NearDriverLoader.this.onRequestFailed();
                }
            };
        }
    }

    @Override
    protected Map<String, Object> buildParams(Object... args) {
        // Positional arguments differ by type. Type 1 needs at least three: (42L, 5, 24) gives
        // gasStationId=42, distance=5 and timeRange=24. Other types need at least four, with
        // longitude before latitude: (5, 24, 120.1, 30.2) gives distance=5, timeRange=24,
        // lng=120.1 and lat=30.2. All arguments are also passed to super.buildParams. Too few
        // arguments yields null.
        if (type == 1) {
            if (args == null || args.length < 3) {
                LogUtil.e("NearDriver", "参数不对");
                return null;
            }

            Map<String, Object> paramsMap = super.buildParams(args);
            paramsMap.put("gasStationId", args[0]);
            paramsMap.put("distance", args[1]);
            paramsMap.put("timeRange", args[2]);
            return paramsMap;
        } else {
            if (args == null || args.length < 4) {
                LogUtil.e("NearDriver", "参数不对");
                return null;
            }

            Map<String, Object> paramsMap = super.buildParams(args);
            paramsMap.put("distance", args[0]);
            paramsMap.put("timeRange", args[1]);
            paramsMap.put("lng", args[2]);
            paramsMap.put("lat", args[3]);
            return paramsMap;
        }
    }

    @Override
    public void cancel() {
        // Pending user-info tasks are cancelled before the base class cancels its own list
        // request.
        for (GuardedHttpTask task : pendingTasks) {
            task.cancel();
        }
        pendingTasks.clear();
        super.cancel();
    }

    /**
     * Looks the driver up by driverId and domainId. The response goes to host.showCallDialog after
     * the task's own onResult handling.
     */
    public void callDriver(NearDriverItem item) {

        Map<String, Object> params = new HashMap<>();
        params.put("uId", item.driverId);
        params.put("domainId", item.domainId);

        // Built with the host's activity, which the task receives along with the parameters.
        GuardedHttpTask<RealUserInfo> request = new UserInfoRequest(host.getActivity(), params) {
            @Override
            public void onResult(RealUserInfo result) {
                super.onResult(result);
                pendingTasks.remove(this);
                NearDriverLoader.this.host.showCallDialog(result);
            }
        };
        // Added before execute so that a cancel arriving while the request runs still reaches it.
        pendingTasks.add(request);
        request.execute();
    }
}
