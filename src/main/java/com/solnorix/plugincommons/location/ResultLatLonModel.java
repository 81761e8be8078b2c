package com.solnorix.plugincommons.location;

import java.io.Serializable;

/**
 * The host's location fix: coordinates in degrees and the place they lie in.
 */
public class ResultLatLonModel implements Serializable {
    public double lat;
    public double lon;
    public String city;
    public String formattedAddress;
}
