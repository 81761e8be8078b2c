/*
 * Serializable reply of the share-info request: an image URL and a QR-code URL.
 */
package com.solnorix.plugin.gasstation.promote.point.model;

import java.io.Serializable;

public class GasActivityShareInfo implements Serializable {
    public String imgUrl;
    public String qrCodeUrl;
}
