// Stand-in for MPAndroidChart's entry x comparator (minified name f.a): orders entries by x.
package com.github.mikephil.charting.f;

import com.github.mikephil.charting.data.Entry;

import java.util.Comparator;

public class a implements Comparator<Entry> {
    @Override
    public int compare(Entry first, Entry second) {
        return Float.compare(first.getX(), second.getX());
    }
}
