// Stand-in for MPAndroidChart's XAxis: its labels are drawn below the data.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    public void setPosition(XAxisPosition position) {
        // BOTTOM is the only position this stand-in draws.
    }
}
