/*
 * Serializable form row holding one promoter's typed name and mobile, plus its row position.
 */
package com.solnorix.plugin.gasstation.admin.fuelman.edit;

import java.io.Serializable;

/**
 * 建立加油员时的对象
 */
public class FuelManPromoter implements Serializable {
    public String userName;
    public String mobile;
    /**
     * Zero-based row position; the labels show index + 1.
     */
    public int index;
}
