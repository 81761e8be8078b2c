/*
 * List view contract that can also show a call dialog for a user and supply its Activity.
 */
package com.solnorix.plugin.gasstation.admin.driver;

import android.app.Activity;

import com.solnorix.plugin.gasstation.admin.driver.model.RealUserInfo;
import com.solnorix.plugin.gasstation.base.list.ListContract;

public interface DriverCallView<T> extends ListContract.ListView2<T> {
    void showCallDialog(RealUserInfo item);

    Activity getActivity();
}
