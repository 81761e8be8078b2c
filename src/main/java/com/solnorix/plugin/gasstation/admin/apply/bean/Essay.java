/*
 * A text entry with its id and content.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import java.io.Serializable;

public class Essay implements Serializable {
    public long id;
    public String content;
}
