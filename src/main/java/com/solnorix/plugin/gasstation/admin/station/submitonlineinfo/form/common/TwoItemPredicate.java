/*
 * One-method test that returns true or false for two Displayable items.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common;

public interface TwoItemPredicate {

    /**
     * 比较两个元素
     *
     * @return 如果正确则返回true
     */
    boolean matches(Displayable i1, Displayable i2);
}
