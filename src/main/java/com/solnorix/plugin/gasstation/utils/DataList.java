/*
 * Generic serializable container with three int fields and a list of items in datas.
 */
package com.solnorix.plugin.gasstation.utils;

import java.io.Serializable;
import java.util.List;

public class DataList<T> implements Serializable {

    public int pn;
    public int ps;
    public int tc;
    public List<T> datas;
}
