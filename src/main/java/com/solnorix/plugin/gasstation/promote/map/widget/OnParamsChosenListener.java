/*
 * Callback that receives the StationChoiceParams built when the params popup is confirmed.
 */
package com.solnorix.plugin.gasstation.promote.map.widget;

import com.solnorix.plugin.gasstation.promote.map.bean.StationChoiceParams;

public interface OnParamsChosenListener {
    void onParamsChosen(StationChoiceParams param);
}
