/*
 * One-method test that returns true or false for a Displayable.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common;

public interface ItemPredicate {

    /**
     * 测试
     *
     * @return 如果正确则返回true
     */
    boolean test(Displayable item);
}
