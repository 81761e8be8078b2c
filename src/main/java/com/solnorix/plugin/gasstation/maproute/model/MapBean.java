package com.solnorix.plugin.gasstation.maproute.model;

/**
 * One navigation app offered by LocalMapNavigationWidget, parsed from the gs_local_map JSON list.
 */
public class MapBean {
    private String name;
    private String pk;
    private String downloadUrl;
    private ShowStatus show;

    public String getName() {
        return name;
    }

    public String getPk() {
        return pk;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public ShowStatus getShow() {
        return show;
    }
}
