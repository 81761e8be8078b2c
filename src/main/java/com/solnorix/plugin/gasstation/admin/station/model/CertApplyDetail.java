/*
 * Serializable pair of lists: the uploaded certificate files and the workflow steps of a
 * certificate application.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;
import java.util.List;

public class CertApplyDetail implements Serializable {
    public List<GeneralFileInfo> gsCertFileFileList;      //证书图片
    public List<WorkFlow> workflowList;
}
