/*
 * Loads accompany records in pages of PAGE_SIZE for the filters stored by load. Each page request
 * first waits for the user id, then runs an AccompanyListRequest. The page number in the response
 * decides whether the view's rows are replaced or appended. pageNo changes only when a page
 * arrives, so loadMore after a failed page asks for the same page again.
 */
package com.solnorix.plugin.gasstation.admin.accompanyvisit.presenter;

import com.solnorix.AccompanyListQuery;
import com.solnorix.plugin.gasstation.admin.visit.contract.VisitDataView;
import com.solnorix.plugin.gasstation.admin.visit.model.AccompanyRecord;
import com.solnorix.plugin.gasstation.admin.visit.query.AccompanyListRequest;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.utils.userid.UserIdManager;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AccompanyRecordPresenter {

    private static final int PAGE_SIZE = 15;
    private VisitDataView<AccompanyRecord> view;
    /**
     * Last page number reported by the server, reset to 1 by refresh.
     */
    private int pageNo = 1;

    private int status;
    private String keyword;
    private String date;

    public AccompanyRecordPresenter(VisitDataView<AccompanyRecord> view) {
        this.view = view;
    }

    private void loadPage(final int page) {
        UserIdManager.getInstance().requestUserId(new UserIdManager.UserIdCallback() {
            @Override
            public void onUserIdLoaded(long userId) {
                Map<String, Object> params = new HashMap<>();
                params.put("", PAGE_SIZE);
                params.put("", page);
                new AccompanyListRequest(PAGE_SIZE, page, keyword, userId, status, date) {
                    @Override
                    public void onSuccess(AccompanyListQuery.Data data) {
                        if (view == null) {
                            return;
                        }
                        PageResponse<AccompanyRecord> pageResponse = toPageResponse(data);
                        // Taken from the response, not from the requested page, so the
                        // replace-or-append choice follows what the server returned.
                        pageNo = (int) pageResponse.getPn();
                        if (pageNo == 1) {
                            view.showEmptyView(pageResponse.getTc() == 0);
                            view.updateRefreshList(pageResponse.getDatas());
                        } else {
                            view.updateLoadMoreList(pageResponse.getDatas());
                        }
                        // The footer stays enabled while more rows exist: with 40 records in
                        // total, page 2 gives 2 * 15 = 30 < 40 and keeps it on, while page 3 gives
                        // 45 and turns it off.
                        view.enableRefreshFooter(pageNo * PAGE_SIZE < pageResponse.getTc());
                    }
                }.execute();
            }

            @Override
            public void onUserIdError(String message) {
                MessageToastFactory.getInstance().showToast(message);
                // Without a user id the view still gets an empty result, so a started header or
                // footer refresh is closed.
                if (page == 1) {
                    view.updateRefreshList(new ArrayList<AccompanyRecord>());
                    view.enableRefreshFooter(false);
                } else {
                    view.updateLoadMoreList(new ArrayList<AccompanyRecord>());
                }
            }
        });
    }

    private void refresh() {
        pageNo = 1;
        view.showRefreshHeaderView();
        loadPage(pageNo);
    }

    private void loadNextPage() {
        loadPage(pageNo + 1);
    }

    public void loadMore() {
        loadNextPage();
    }

    public void load(String keyword, int status, String date) {
        this.keyword = keyword;
        this.status = status;
        this.date = date;
        refresh();
    }

    public void detach() {
        view = null;
    }
}
