// Stand-in for MPAndroidChart's ILineScatterCandleRadarDataSet, the type the line renderer hands to
// its highlight-line hook.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineScatterCandleRadarDataSet extends IDataSet {
}
