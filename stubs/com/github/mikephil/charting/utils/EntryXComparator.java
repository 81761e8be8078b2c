// Stand-in for MPAndroidChart's EntryXComparator, the plain name of f.a.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.f.a;

public class EntryXComparator extends a {
}
