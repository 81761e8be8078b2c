// Stand-in for MPAndroidChart's axis value formatter (minified name b.d): turns an axis value into
// its label.
package com.github.mikephil.charting.b;

import com.github.mikephil.charting.components.a;

public interface d {
    String a(float value, a axis);
}
