/*
 * Shows a list of general file records, and separately receives a single file URL string.
 */
package com.solnorix.plugin.gasstation.admin.apply.view;

import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface GeneralFileView extends HasActivity {
    void showFiles(List<GeneralFileInfo> files);
    
    void showFileUrl(String url);
}
