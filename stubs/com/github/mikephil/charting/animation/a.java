// Stand-in for MPAndroidChart's chart animator (minified name animation.a): charts are drawn at once,
// so the animation phase is always complete.
package com.github.mikephil.charting.animation;

public class a {
    /** The x phase, 0..1: the share of each data set drawn so far. */
    public float b() {
        return 1f;
    }
}
