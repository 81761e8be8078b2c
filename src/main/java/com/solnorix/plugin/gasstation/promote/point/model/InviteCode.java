/*
 * Serializable reply of the invite-code request, holding only the QR-code URL.
 */
package com.solnorix.plugin.gasstation.promote.point.model;

import java.io.Serializable;

public class InviteCode implements Serializable {
    public String qrCodeUrl;
}
