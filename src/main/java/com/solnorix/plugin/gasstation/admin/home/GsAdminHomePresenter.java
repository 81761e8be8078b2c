/*
 * Loads the signed-in user's staff profile for the home screen. The constructor shows a progress
 * dialog, fetches the user id, then runs an employee GraphQL query. A successful result is mapped
 * into a CrmUserInfo, stored in CrmUserManager, and announced through onCrmUserInfoLoaded. Each
 * failure path that still has a view hides the dialog, shows a message and finishes the activity.
 * detach clears the view, and callbacks that check it then stop quietly.
 */
package com.solnorix.plugin.gasstation.admin.home;

import com.solnorix.EmployeeQuery;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.query.EmployeeBaseQuery;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.graphql.ErrorInfo;
import com.solnorix.plugin.gasstation.report.UploadReporter;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugin.gasstation.utils.userid.UserIdFetcher;
import com.solnorix.type.RoleType;
import com.solnorix.utils.base.StringUtil;

import java.util.List;

class GsAdminHomePresenter {

    private GsAdminHomeView view;

    private int retryCount;

    GsAdminHomePresenter(GsAdminHomeView view) {
        this.view = view;
        loadUserId();
    }

    private void loadUserId() {
        view.showProgressDialog(
                view.getContext().getString(R.string.gs_home_crm_user_info_loading), false);

        retryCount = 0;

        UserIdFetcher.getInstance().fetchUserId(true, new UserIdFetcher.Callback() {

            @Override
            public void onSuccess(long userId) {
                loadEmployee(userId);
            }

            @Override
            public void onFailure(String description) {
                // Stops here if detach ran while the id fetch was in flight.
                if (view == null) {
                    return;
                }

                view.hideProgressDialog();
                onError(description);
            }
        });
    }

    private void loadEmployee(final long userId) {
        EmployeeBaseQuery query = new EmployeeBaseQuery(userId) {
            // Numeric role code stored in crm.roleType: executor gives 1, manager gives 2, any
            // other type gives 99.
            private int toRoleCode(RoleType roleType) {
                switch (roleType) {
                    case EXECUTOR:
                        return 1;

                    case MANAGER:
                        return 2;

                    default:
                        return 99;
                }
            }

            @Override
            public void onSuccess(EmployeeQuery.Data data) {
                if (view == null) {
                    return;
                }

                view.hideProgressDialog();

                // A null payload counts as a failure with no server message, so only the generic
                // load-failed text is shown.
                if (data == null) {
                    onError(null);
                    return;
                }

                CrmUserInfo crm = new CrmUserInfo();

                EmployeeQuery.Employee mine = data.employee();

                crm.id = mine.id();
                crm.mobile = mine.mobile();
                crm.username = mine.name();
                crm.realname = mine.realName();

                // Only the first role is used, for the role type, role id, zone type and menus; an
                // empty roles list would throw IndexOutOfBoundsException here.
                crm.roleType = toRoleCode(mine.roles().get(0).type());
                crm.roleId = mine.roles().get(0).id().intValue();

                // Every zone in the tree gets the first role's id as its type.
                crm.zoneInfos = toZoneInfos(mine.orgs(), mine.roles().get(0).id().intValue());

                crm.menuCodes = toMenuCodes(mine.roles().get(0).menus());

                // Stored before the view is notified, so work started in onCrmUserInfoLoaded can
                // rely on it.
                CrmUserManager.getInstance().setUserInfo(crm);

                view.onCrmUserInfoLoaded();
            }

            @Override
            public void onRequestFailed(WlqqTaskResult.Status resultStatus, String description) {
                super.onRequestFailed(resultStatus, description);

                if (view == null) {
                    return;
                }

                if (++retryCount < 1) {
                    loadEmployee(userId);
                    return;
                }

                view.hideProgressDialog();
                onError(description);
            }

            @Override
            public void onErrors(List<ErrorInfo> errors) {
                super.onErrors(errors);

                // Reported before the view check, so the failure is recorded even after detach.
                UploadReporter.reportCrmUserInfoFailure(errors.get(0).errorCode);

                if (view == null) {
                    return;
                }

                view.hideProgressDialog();

                onError(errors.get(0).errorMsg);
            }
        };

        query.getTask().setNeedSession(true);
        query.getTask().setNeedEncrypt(true);
        query.execute();
    }

    private void onError(String description) {
        showLoadError(description);
    }

    private void showLoadError(String msg) {
        // For example, the message "timeout" becomes "timeout\n" followed by the generic
        // load-failed text, while null or empty gives just the generic text.
        if (StringUtil.isNotEmpty(msg)) {
            msg += "\n";
        } else {
            msg = "";
        }

        msg += view.getContext().getString(R.string.gs_home_err_crm_user_info_load_failed);

        view.showErrorMsg(msg);
        // The toast is shown first, then the activity is closed, so the user is returned from the
        // home screen on any load failure.
        view.finishActivity();
    }

    public void detach() {
        view = null;
    }
}
