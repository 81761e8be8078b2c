// Stand-in for MPAndroidChart's EntryXComparator: orders entries by x.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.data.Entry;

import java.util.Comparator;

public class EntryXComparator implements Comparator<Entry> {
    @Override
    public int compare(Entry first, Entry second) {
        return Float.compare(first.getX(), second.getX());
    }
}
