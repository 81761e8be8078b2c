/*
 * One oil type from the oil-list request; the params popup sets and clears isSelected to mark the
 * highlighted grid item.
 */
package com.solnorix.plugin.gasstation.promote.map.bean;

import java.io.Serializable;

/**
 * 网络请求油品类型接口返回数据
 */
public class OilType implements Serializable {

    /**
     * 编码
     */
    public String code;

    /**
     * 名称
     */
    public String name;

    /**
     * 原code
     */
    public String sourceCode;

    /**
     * 外部单位code
     */
    public String chnUnit;

    public String engUnit;

    /**
     * 是否被选中
     */
    public boolean isSelected = false;
}
