// Stand-in for MPAndroidChart's line data set interface (minified name d.b.e).
package com.github.mikephil.charting.d.b;

public interface e extends h {
}
