/*
 * Shows a list of certificate items, with a separate callback for when there are none.
 */
package com.solnorix.plugin.gasstation.admin.apply.view;

import com.solnorix.plugin.gasstation.admin.station.model.CertItem;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface CertView extends HasActivity {
    void showCerts(List<CertItem> data);
    
    void showEmptyCerts();
}
