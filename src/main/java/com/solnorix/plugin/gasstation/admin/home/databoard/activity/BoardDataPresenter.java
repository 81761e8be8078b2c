/*
 * Requests chart board data for one board type and a set of filters, and passes the returned list
 * to the attached view. Errors get only the superclass handling and never reach the view.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.activity;

import com.solnorix.plugin.gasstation.admin.home.databoard.bean.BoardDataType;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.ChartBoardDataBean;
import com.solnorix.plugin.gasstation.admin.home.databoard.request.ChartKpiRequest;
import com.solnorix.plugin.gasstation.base.BasePresenter2;

import java.util.List;

public class BoardDataPresenter extends BasePresenter2<BoardDataView> {

    public BoardDataPresenter(BoardDataView hasActivity) {
        super(hasActivity);
    }

    /**
     * Filter arguments are passed to withParams in the same order they arrive, with the board type
     * reduced to boardDataType.getType().
     */
    public void loadBoardData(BoardDataType boardDataType,
                               long oilGroupId,
                               long areaId,
                               long salesmanId,
                               String contrastDate,
                               String currentDate,
                               int pageType) {

        // The request is built with a null argument and configured through withParams before
        // startRequest sends it.
        startRequest(new ChartKpiRequest(null) {

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
            }

            @Override
            public void onResult(List<ChartBoardDataBean> list) {
                super.onResult(list);
                // When no view is attached, the result stops after the superclass handling.
                if (view != null) {
                    view.onBoardDataLoaded(list);
                }
            }
        }.withParams(boardDataType.getType(),
                oilGroupId,
                areaId,
                salesmanId,
                contrastDate,
                currentDate,
                pageType));
    }
}
