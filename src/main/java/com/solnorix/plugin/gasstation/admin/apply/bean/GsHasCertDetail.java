/*
 * A station, identified by id and name, with the list of certificates it holds.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import com.solnorix.plugin.gasstation.admin.station.model.CertItem;

import java.io.Serializable;
import java.util.List;

public class GsHasCertDetail implements Serializable {

    public long gasStationId;

    public String gasStationName;

    public List<CertItem> certList;
}
