/*
 * Extends ApplyListHeadImgItem with display settings for each image type, a show-images flag and
 * two lists of attached image and video files.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;

import java.io.Serializable;
import java.util.List;

public class ApplyHeadImgDetails extends ApplyListHeadImgItem implements Serializable {

    public List<MienInfo.Config> showMienConfig;

    public boolean showMienImages;

    public List<GeneralFileInfo> showMienImageList;

    public List<GeneralFileInfo> imgAndVideoList;
}
