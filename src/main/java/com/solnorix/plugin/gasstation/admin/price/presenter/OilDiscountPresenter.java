/*
 * Loads the paged list of discount records 15 at a time: refresh resets to page 1 and shows the
 * refresh header, loadMore asks for the page after pageNo, and each reply sets pageNo, the empty
 * state, the list and the load-more footer.
 */
package com.solnorix.plugin.gasstation.admin.price.presenter;

import com.solnorix.plugin.gasstation.admin.price.model.OilDiscountRecord;
import com.solnorix.plugin.gasstation.admin.price.request.DiscountRecordRequest;
import com.solnorix.plugin.gasstation.admin.price.view.PagedListView;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.HashMap;
import java.util.Map;

public class OilDiscountPresenter {

    private long pageNo = 1;

    private PagedListView<OilDiscountRecord> view;

    public OilDiscountPresenter(PagedListView<OilDiscountRecord> view) {
        this.view = view;
    }

    private void loadPage(final long pn) {
        Map<String, Object> params = new HashMap<>();
        params.put("ps", 15);
        params.put("pn", pn);

        new DiscountRecordRequest(params) {
            @Override
            public void onResult(PageResponse<OilDiscountRecord> result) {
                if (view == null) {
                    return;
                }
                // pageNo comes from the reply, so a load-more that never gets an answer leaves it
                // unchanged, and the next loadMore asks for the same page again.
                pageNo = result.getPn();
                if (pageNo == 1) {
                    if (result.getTc() == 0) {
                        view.showEmptyView(true);
                    } else {
                        view.showEmptyView(false);
                    }
                    view.updateRefreshList(result.getDatas());
                } else {
                    view.updateLoadMoreList(result.getDatas());
                }
                // 15 matches ps; with tc 15, the first page gives 15 >= 15 and disables the
                // footer.
                if (pageNo * 15 >= result.getTc()) {
                    view.enableRefreshFooter(false);
                } else {
                    view.enableRefreshFooter(true);
                }
            }
        }.execute();
    }

    public void refresh() {
        pageNo = 1;
        view.showRefreshHeaderView();
        loadPage(pageNo);
    }

    public void loadMore() {
        loadPage(pageNo + 1);
    }

}
