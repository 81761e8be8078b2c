/*
 * Pages through contract archive records and also loads the list of archive statuses for the
 * filter. The base list presenter drives paging through buildParams and createRequest.
 * loadArchiveStatuses runs its own task, kept in statusTask so cancelAll can stop it together with
 * the paged requests.
 */
package com.solnorix.plugin.gasstation.admin.apply.presenter;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.audit.ArchiveStatusListRequest;
import com.solnorix.plugin.gasstation.admin.apply.audit.ContractArchivePageRequest;
import com.solnorix.plugin.gasstation.admin.apply.bean.ArchiveStatus;
import com.solnorix.plugin.gasstation.admin.apply.bean.ContractArchiveItem;
import com.solnorix.plugin.gasstation.admin.apply.view.ContractArchiveView;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * description:合同资料的列表
 */

public class ContractArchiveListPresenter extends ListPresenter<ContractArchiveItem> {
    /**
     * The same object as the base list view, kept under its ContractArchiveView type for
     * getActivity and showArchiveStatus.
     */
    private ContractArchiveView archiveView;

    /**
     * The most recent status task; each call to loadArchiveStatuses replaces it.
     */
    private GuardedHttpTask statusTask;

    public ContractArchiveListPresenter(ContractArchiveView listView) {
        super(listView);
        this.archiveView = listView;
    }

    /**
     * A page is appended with addPage on success, and both error callbacks end in loadFailed.
     */
    @Override
    protected ProgressDialogTask<? extends PageResponse<ContractArchiveItem>> createRequest(Map<String, Object> params) {
        return new ContractArchivePageRequest(params) {
            @Override
            public void notifySuccess(PageResponse<ContractArchiveItem> result) {
                super.notifySuccess(result);
                addPage(result);
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                loadFailed();
            }

            @Override
            public void notifyError(String code, String message) {
                super.notifyError(code, message);
                loadFailed();
            }
        };
    }

    /**
     * Needs at least two keywords, else returns null. keywords[1] is unboxed to int, so it must be
     * an Integer. Only a value above zero is sent as status, so the -1 code of the synthetic
     * all-statuses entry adds no status filter. A non-empty String in keywords[0] becomes
     * gasStationName.
     */
    @Override
    protected Map<String, Object> buildParams(Object... keywords) {
        if (keywords == null || keywords.length < 2) {
            return null;
        }

        Map<String, Object> params = super.buildParams(keywords);

        if (keywords[0] instanceof String) {
            String gasStationName = (String) keywords[0];
            if (StringUtil.isNotEmpty(gasStationName)) {
                params.put("gasStationName", gasStationName);
            }
        }

        int status = (int) keywords[1];
        if (status > 0) {
            params.put("status", status);
        }

        return params;
    }

    /**
     * The status task is started with execute rather than startRequest, and is cancelled here
     * before the base presenter's own cleanup.
     */
    @Override
    public void cancelAll() {
        if (statusTask != null) statusTask.cancel();
        super.cancelAll();
    }

    public void loadArchiveStatuses() {
        statusTask = new ArchiveStatusListRequest(archiveView.getActivity()) {
            @Override
            public void notifySuccess(List<ArchiveStatus> archiveStatuses) {
                super.notifySuccess(archiveStatuses);

                //添加上全部这个状态
                ArchiveStatus archiveStatus = new ArchiveStatus();
                // Prepends an entry with code -1 and the "all" text at index 0. A null or empty
                // result is replaced by a new list, so the view always gets at least this entry; a
                // non-empty result list is changed in place.
                archiveStatus.code = -1;
                archiveStatus.appDesc = archiveView.getActivity().getString(R.string.gas_all);

                if (CollectionsUtil.isEmpty(archiveStatuses)) {
                    archiveStatuses = new ArrayList<>();
                }
                archiveStatuses.add(0, archiveStatus);

                archiveView.showArchiveStatus(archiveStatuses);
            }
        };
        statusTask.execute();
    }
}
