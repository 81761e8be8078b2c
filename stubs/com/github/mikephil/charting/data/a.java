// Stand-in for MPAndroidChart's bar data (minified name data.a).
package com.github.mikephil.charting.data;

public class a extends ChartData {
}
