/*
 * Serializable pair of a type code and an image URL.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

public class GasUploadContractImgModel implements Serializable {

    public int type;
    public String imgUrl;

}
