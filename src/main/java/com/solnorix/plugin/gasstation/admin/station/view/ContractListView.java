/*
 * Declares the contract list screen with its count, refresh, load and message callbacks.
 */
package com.solnorix.plugin.gasstation.admin.station.view;

import android.app.Activity;

import com.solnorix.plugin.gasstation.admin.station.model.Contract;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

/**
 * 加油站合同列表界面
 */
public interface ContractListView extends HasActivity {

    void showContracts(List<Contract> contractList);

    void showTotalCount(int count);

    void finishRefresh();

    void clearContracts();

    void showEmptyView();

    void onLoadStart();

    void onLoadMore();

    void showTip(String tip);

    void showMessage(String message);

    void reload();

    /**
     * Restating getActivity fixes its return type as Activity for implementers of this interface.
     */
    @Override
    Activity getActivity();

}
