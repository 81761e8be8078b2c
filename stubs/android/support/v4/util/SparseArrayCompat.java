// Stand-in for the support library's SparseArrayCompat (Google's repository only), as
// material-calendarview 1.4.3 uses it: androidx's SparseArrayCompat under the old name.
package android.support.v4.util;

public class SparseArrayCompat<E> extends androidx.collection.SparseArrayCompat<E> {
}
