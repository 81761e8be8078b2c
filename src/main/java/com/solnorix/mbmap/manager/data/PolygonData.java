package com.solnorix.mbmap.manager.data;

/**
 * The data behind a map polygon; where polygons overlap, a tap picks the one of highest priority.
 */
public class PolygonData {
    private final int priority;

    public PolygonData(int priority) {
        this.priority = priority;
    }

    public int priority() {
        return priority;
    }
}
