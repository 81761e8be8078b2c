// Stand-in for the support library's PagerAdapter (Google's repository only), as material-calendarview
// 1.4.3 extends it: androidx's PagerAdapter under the old name.
package android.support.v4.view;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
