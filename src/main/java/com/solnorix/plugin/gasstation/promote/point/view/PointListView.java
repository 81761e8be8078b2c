/*
 * Callbacks for a point list screen. showPoints receives the money and point totals, the current
 * page and page size, and that page's records; the other callbacks cover loading, empty, error and
 * load-more states.
 */
package com.solnorix.plugin.gasstation.promote.point.view;

import com.solnorix.plugin.gasstation.promote.point.model.Point;

import java.util.List;

public interface PointListView {

    void showLoading();

    void showPoints(long totalMoney, long totalPoint, int currentPage, int itemPerPage, List<Point> points);

    void showError(String errorMessage);

    void hideLoading();

    void showEmpty();

    void onLoadMoreStart();

    void onLoadMoreEnd();
}
