// Stand-in for MPAndroidChart's line-radar data set interface (minified name d.b.h), the type the
// line renderer hands to its circle-hole hook.
package com.github.mikephil.charting.d.b;

public interface h extends f {
}
