/*
 * A question category that shows its name through display() and carries its code alongside it. It
 * is Serializable, so instances can be stored in an Intent or Bundle.
 */
package com.solnorix.plugin.gasstation.admin.home.feedback.verify.bean;

import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;

import java.io.Serializable;

public class QuestionType implements Displayable, Serializable {
    public String name;
    public String code;

    @Override
    public String display() {
        return name;
    }
}
