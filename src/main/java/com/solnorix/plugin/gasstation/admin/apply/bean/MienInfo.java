/*
 * A station's display images and videos, with per-type upload settings, a show flag and the list
 * of shown files.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.plugin.gasstation.admin.station.model.ImageInfo;

import java.io.Serializable;
import java.util.List;

public class MienInfo implements Serializable {

    public List<Config> showMienConfig;

    public List<ImageInfo> imageList;

    public List<ImageInfo> videoList;

    public List<GeneralFileInfo> showMienImageList;

    public boolean showMienImages;

    /**
     * One image category: its name, its type code and the most pictures it allows.
     */
    public static class Config implements Serializable {

        public String name;

        public int maxPicCount;

        public int type;
    }

}
