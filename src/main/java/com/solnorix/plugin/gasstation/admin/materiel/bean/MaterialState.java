/*
 * Body of MaterialStateRequest; isShow() is true only when the int isShow equals 1.
 */
package com.solnorix.plugin.gasstation.admin.materiel.bean;

import java.io.Serializable;

public class MaterialState implements Serializable {
    public int  isShow;

    public boolean isShow(){
        return (this.isShow == 1);
    }
}
