/*
 * Serializable pair holding a user's mobile number and real name.
 */
package com.solnorix.plugin.gasstation.admin.driver.model;

import java.io.Serializable;

/**
 * 实名用户信息
 *
 */
public class RealUserInfo implements Serializable {
    public String mobile;
    public String realName;
}
