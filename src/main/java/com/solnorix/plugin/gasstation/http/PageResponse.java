/*
 * Serializable generic holder for one page of results: the items in datas plus three long values
 * pn, ps and tc, reachable both as public fields and through plain getters and setters.
 */
package com.solnorix.plugin.gasstation.http;

import java.io.Serializable;
import java.util.List;

public class PageResponse<T> implements Serializable {
    public long pn;
    public long ps;
    public long tc;
    public List<T> datas;

    public List<T> getDatas() {
        return datas;
    }

    public long getPn() {
        return pn;
    }

    public long getPs() {
        return ps;
    }

    public long getTc() {
        return tc;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    public void setPn(long pn) {
        this.pn = pn;
    }

    public void setPs(long ps) {
        this.ps = ps;
    }

    public void setTc(long tc) {
        this.tc = tc;
    }
}
