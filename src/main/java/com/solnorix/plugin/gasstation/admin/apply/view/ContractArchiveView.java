/*
 * List view of contract archive items that also receives the archive statuses to offer and
 * declares getActivity itself, since it extends ListView2 rather than HasActivity.
 */
package com.solnorix.plugin.gasstation.admin.apply.view;

import android.app.Activity;

import com.solnorix.plugin.gasstation.admin.apply.bean.ArchiveStatus;
import com.solnorix.plugin.gasstation.admin.apply.bean.ContractArchiveItem;
import com.solnorix.plugin.gasstation.base.list.ListContract;

import java.util.List;

public interface ContractArchiveView extends ListContract.ListView2<ContractArchiveItem> {
    void showArchiveStatus(List<ArchiveStatus> data);
    
    Activity getActivity();
}
