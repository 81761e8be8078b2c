/*
 * Tests ListPresenter's paging with FivePresenter, whose task never touches the network: execute
 * builds the page for the requested pn at once and calls onSuccess or onError. Each refresh or
 * loadMore therefore completes before the next assertion runs. Results go to addPage and failures
 * to loadFailed, while the view records what it is told in rows and events. The tests check the
 * order of update, append and end calls, and that a failed page is requested again instead of
 * being skipped.
 */
package com.solnorix.plugin.gasstation.base.list;

import static org.junit.Assert.assertEquals;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Paging: the first page replaces the list, the next one is appended, and the page that reaches
 * the total ends paging. A page that failed is the one the next load asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class ListPresenterTest {
    /**
     * Records the names of the view calls in order, so that one list comparison checks their
     * sequence.
     */
    private final List<String> events = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();

    /** Page 2 fails once, as a dropped connection would. */
    private boolean failPageTwo;

    /** Five rows on the server, two a page; each request answers the page its "pn" asks for. */
    private class FivePresenter extends ListPresenter<String> {
        FivePresenter(ListContract.ListView2<String> view) {
            // The page size is 2, matching the two rows that each full page built below holds.
            super(view, 2);
        }

        @Override
        protected ProgressDialogTask<? extends PageResponse<String>> createRequest(final Map<String, Object> params) {
            return new ProgressDialogTask<PageResponse<String>>(ApiConfig.HOST, "/mobile/rows", params,
                    new TypeToken<PageResponse<String>>() {
                    }.getType()) {
                @Override
                public void execute() {
                    // The page number is read from the params the presenter passed to
                    // createRequest.
                    int pn = (Integer) params.get("pn");
                    if (pn == 2 && failPageTwo) {
                        // Cleared before failing, so only the first request for page 2 fails and
                        // the retry succeeds.
                        failPageTwo = false;
                        onError("NETWORK", "");
                        return;
                    }
                    PageResponse<String> page = new PageResponse<>();
                    // tc is always 5, the total that the presenter compares the loaded rows
                    // against.
                    page.tc = 5;
                    page.datas = new ArrayList<>();
                    // Builds rows (pn-1)*2 up to, but not including, min(pn*2, 5). For example pn
                    // 1 gives row0 and row1, while pn 3 gives only row4, so the last page is
                    // short.
                    for (int i = (pn - 1) * 2; i < Math.min(pn * 2, 5); i++) {
                        page.datas.add("row" + i);
                    }
                    onSuccess(page);
                }

                @Override
                public void onResult(PageResponse<String> result) {
                    // Each built page goes to addPage, where the presenter decides whether to
                    // replace or append.
                    addPage(result);
                }

                @Override
                public void onRequestFailed(String errorCode, String errorMessage) {
                    // A failure goes to loadFailed, where the presenter keeps the failed page as
                    // the next one to request.
                    loadFailed();
                }
            };
        }
    }

    @Test
    public void pagesAreLoadedInTurnUntilTheLast() {
        ListPresenter<String> presenter = new FivePresenter(new ListContract.ListView2<String>() {
            public void updateListData(List<String> data) {
                rows.clear();
                rows.addAll(data);
                events.add("update");
            }

            public void appendListData(List<String> data) {
                rows.addAll(data);
                events.add("append");
            }

            public void clearListData() {
                rows.clear();
            }

            public void showEmptyView(boolean show) {
            }

            public void cancelRefresh() {
            }

            public void onNoMoreData() {
                events.add("end");
            }
        });

        presenter.refresh();
        assertEquals(Arrays.asList("row0", "row1"), rows);
        presenter.loadMore();
        // After one refresh and one loadMore, page 1 has replaced the list and page 2 has been
        // appended.
        assertEquals(Arrays.asList("update", "append"), events);
        presenter.loadMore();
        assertEquals(Arrays.asList("row0", "row1", "row2", "row3", "row4"), rows);
        // Page 3 brings the count to 5, equal to tc, so end follows its append.
        assertEquals(Arrays.asList("update", "append", "append", "end"), events);

        // A refresh after the end starts again from page 1, replacing all five rows with the first
        // two.
        presenter.refresh();
        assertEquals(Arrays.asList("row0", "row1"), rows);
    }

    @Test
    public void aPageThatFailedIsAskedForAgainByTheNextLoadMore() {
        failPageTwo = true;
        ListPresenter<String> presenter = new FivePresenter(new ListContract.ListView2<String>() {
            public void updateListData(List<String> data) {
                // Both view calls add rows here; since rows start empty, only the final contents
                // are checked.
                rows.addAll(data);
            }

            public void appendListData(List<String> data) {
                rows.addAll(data);
            }

            public void clearListData() {
            }

            public void showEmptyView(boolean show) {
            }

            public void cancelRefresh() {
            }

            public void onNoMoreData() {
            }
        });

        presenter.refresh();
        presenter.loadMore();
        // The failed page 2 added nothing. The next loadMore asks for page 2 again, not page 3, so
        // row2 and row3 follow row1; had it skipped ahead, only row4 would appear.
        assertEquals(Arrays.asList("row0", "row1"), rows);
        presenter.loadMore();
        assertEquals(Arrays.asList("row0", "row1", "row2", "row3"), rows);
    }
}
