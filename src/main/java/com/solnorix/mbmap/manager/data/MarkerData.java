package com.solnorix.mbmap.manager.data;

import com.solnorix.phantom.plugin.amap.service.bean.MBMarkerOptions;

/**
 * The data behind a map marker: its title, and the options it is drawn with, which each kind of
 * marker supplies.
 */
public abstract class MarkerData {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public abstract MBMarkerOptions toMarkerOptions();
}
