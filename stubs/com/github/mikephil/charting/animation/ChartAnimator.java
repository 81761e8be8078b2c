// Stand-in for MPAndroidChart's ChartAnimator: charts are drawn at once, so the animation phase is
// always complete.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    /** The x phase, 0..1: the share of each data set drawn so far. */
    public float getPhaseX() {
        return 1f;
    }
}
