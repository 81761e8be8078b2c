/*
 * One image of a material entry: an optional id, a remote or local URL, and isQualified, where 1
 * (the default) means qualified and 0 means not.
 */
package com.solnorix.plugin.gasstation.admin.materiel.bean;

import java.io.Serializable;

public class MaterialImgFile implements Serializable {

    /**
     * 图片ID
     */
    public Long id= null;
    /**
     * 图片路径，可以是网络路径，也可以是本地路径
     */
    public String url;

    /**
     *  图片是否合格，不合格的话就需要审核
     *  1 合格 0 不格合
     */
    public int isQualified = 1;
}
