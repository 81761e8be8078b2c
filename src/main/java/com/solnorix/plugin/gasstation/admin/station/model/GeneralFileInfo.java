/*
 * Describes one uploaded file by URL, size and type codes. The @Expose marks only take effect when
 * Gson is built to honour them: then url, size and type are both read and written, id and imgUrl
 * are read but never written, and thumbUrl, fileType and endEffectiveDate are skipped.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GeneralFileInfo implements Serializable {

    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_VIDEO = 3;

    @Expose(serialize = false)
    public long id;
    @Expose
    public String url;
    @Expose
    public long size;

    /**
     * @see #TYPE_IMAGE
     * @see #TYPE_VIDEO
     */
    @Expose
    public int type = TYPE_IMAGE;

    public String thumbUrl;
    @Expose(serialize = false)
    public String imgUrl;

    public int fileType = TYPE_IMAGE;

    public String endEffectiveDate; // 有效期至

    /**
     * Checks fileType, not the exposed type field; both default to TYPE_IMAGE, so a fresh object
     * reports itself as an image.
     */
    public boolean isImage() {
        return TYPE_IMAGE == fileType;
    }

    public boolean isVideo() {
        return TYPE_VIDEO == fileType;
    }

}
