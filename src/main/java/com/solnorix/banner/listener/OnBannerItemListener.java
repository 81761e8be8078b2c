/*
 * Callback that reports which banner item was selected, as an int id.
 */
package com.solnorix.banner.listener;

public interface OnBannerItemListener {

    public void onItemSelected(int selectId);

}
