package com.solnorix.plugin.gasstation.widget.girduploadimage;

/**
 * 相同类型的图片组信息
 */
public class ImageGroup {

    /**
     * 图片类别
     */
    public int type;

    /**
     * 类型对应标题
     */
    public String title;


    /**
     * 统计数量
     */
    public int count;
}
