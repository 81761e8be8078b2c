/*
 * Callback with no arguments through which the company list adapter reports a change.
 */
package com.solnorix.plugin.gasstation.admin.wallet.listener;

public interface WalletChangeListener {

    void onChanged();
}
