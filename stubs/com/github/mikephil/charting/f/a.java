// Stand-in for MPAndroidChart's entry x comparator (minified name f.a): orders entries by x.
package com.github.mikephil.charting.f;

import com.github.mikephil.charting.data.n;

import java.util.Comparator;

public class a implements Comparator<n> {
    @Override
    public int compare(n first, n second) {
        return Float.compare(first.i(), second.i());
    }
}
