/*
 * Serializable holder for one contact's name and phone number; both fields stay null until their
 * setters are called.
 */
package com.solnorix.utils;

import java.io.Serializable;

/**
 * 一个联系人：名字和号码。
 */
public class Contacts implements Serializable {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
