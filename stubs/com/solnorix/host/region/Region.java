// Stand-in for the host app's region (province / city) record.
package com.solnorix.host.region;

import java.io.Serializable;

public class Region implements Serializable {
    public long id;
    public String name;
    /** The id of the region this one lies in; 0 for a province. */
    public long parent;
    /** Coordinates in millionths of a degree. */
    public int level;
    public int mStatus;
    public int lat;
    public int lng;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getParent() {
        return parent;
    }
}
