/*
 * Backs the pointer popup with an adapter-driven AbsListView and sizes that list against the
 * anchor, while subclasses supply the list widget, item count, item height and row views. On show,
 * bindItems builds or refreshes a single adapter and recomputes rowCount. measureAndLayout then
 * uses rowCount, item height and row spacing to pick a side of the anchor, cap the height and
 * report the position through setWidgetSpecs. Row clicks go to the item listener and may then
 * dismiss the popup.
 */
package com.solnorix.popup;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class AdapterPointerPopup<T> extends PointerPopupWindow<T> {

    /**
     * Any maxHeight of 0 or below makes measureAndLayout derive the cap from the free screen space
     * instead.
     */
    public static int UNSET_MAX_HEIGHT = -1;

    protected AbsListView listView;

    protected BaseAdapter adapter;

    /**
     * Number of items in a row
     */
    protected int columnCount = 1;

    /**
     * Number of rows
     */
    protected int rowCount;

    /**
     * Maximum height of the list
     */
    private int maxHeight;

    /**
     * The item listener runs before the optional dismiss; dismissOnClick defaults to true in
     * initViews.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
            if (getItemClickListener() != null) {
                getItemClickListener().onItemClick(AdapterPointerPopup.this, view, (T) adapterView.getItemAtPosition(pos), pos);
            }
            if (isDismissOnClick()) {
                dismiss();
            }
        }
    };

    /**
     * createListView runs before any subclass field initialisers or constructor body, so overrides
     * must not rely on them.
     */
    public AdapterPointerPopup(Context context, int width) {
        super(context);
        listView = createListView(context);
        setContentView(listView);
        setWidth(width);
        maxHeight = UNSET_MAX_HEIGHT;
    }

    /**
     * @return height of each item
     */
    public abstract int getItemHeight();

    public abstract int countItems(List<T> items);

    /**
     * getView casts the returned view's layout params to AbsListView.LayoutParams, so they must be
     * of that type or null.
     */
    public abstract View getItemView(T item, int position, View convertView, ViewGroup parent);

    protected abstract AbsListView createListView(Context context);

    /**
     * Computes the horizontal position from the alignment.
     */
    private int computeHorizontalPosition(final Rect anchorRect) {
        // Alignment 1 uses the anchor's left edge, 4 aligns the right edges and 2 centres, while
        // any other value gives 0. Negatives clamp to 0, so a centre of 100 with a width of 300
        // gives -50 and is shown at 0.
        int x = 0;
        switch (getAlignment()) {
            case 1: // left
                x = anchorRect.left;
                break;
            case 4: // right
                x = anchorRect.right - getWidth();
                break;
            case 2: // center
                x = anchorRect.centerX() - getWidth() / 2;
                break;
            default:
                break;
        }
        if (x < 0) {
            x = 0;
        }
        return x;
    }

    @Override
    public void addItem(int location, T item) {
        super.addItem(location, item);
        // rowCount is only recomputed on the next bindItems.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void measureAndLayout(Rect anchorRect, View contentView, View parentView) {
        int arrowHeight = getArrowOffset();
        int yPos = anchorRect.top;
        // Opens upward when more room lies above the anchor than below it: on a 1920 px screen, an
        // anchor spanning 1500 to 1600 has 1500 above against 320 below.
        boolean aboveAnchor = yPos > getScreenHeight() - anchorRect.bottom;
        // total height of all rows
        int height = rowCount * getItemHeight() + getRowSpacing() * (rowCount - 1);
        ViewGroup.LayoutParams layoutParams = parentView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // For example, 5 rows of 100 px with 2 px spacing total 5*100 + 2*4 = 508 before any cap.
        int maxHeight = this.maxHeight;
        if (maxHeight > 0) {
            if (height > maxHeight) {
                height = maxHeight;
            }
        } else {
            int arrowDrawableHeight = 0;
            if (getArrowDrawable() != null) {
                arrowDrawableHeight = getArrowDrawable().getIntrinsicHeight();
            }
            int top;
            int bottom;
            // Upward room runs from the status bar to the anchor top, less the offset and the
            // arrow height: a top of 1500, a 72 px bar, a 10 px offset and a 20 px arrow give
            // 1398.
            if (aboveAnchor) {
                top = anchorRect.top;
                bottom = getStatusBarHeight();
            } else {
                top = getScreenHeight() - getStatusBarHeight();
                bottom = anchorRect.bottom;
            }
            maxHeight = top - bottom - arrowHeight - arrowDrawableHeight;
            if (height > maxHeight) {
                height = maxHeight;
            }
        }
        // Only the upward case pins the list height; below the anchor the list wraps its content
        // and the cap is not applied.
        if (aboveAnchor) {
            layoutParams.height = height;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        parentView.setLayoutParams(layoutParams);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Measured to wrap its content, arrows included, the height read back feeds the upward y
        // position.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int contentHeight = contentView.getMeasuredHeight();
        // Above the anchor, a top of 1500 with 400 px of content and an offset of 10 gives y =
        // 1110, overlapping the anchor by the offset.
        int yPos2 = aboveAnchor ? yPos - contentHeight + arrowHeight : anchorRect.bottom - arrowHeight;
        int xPos2 = computeHorizontalPosition(anchorRect) + getExtraOffset();
        setWidgetSpecs(xPos2, yPos2, aboveAnchor);
    }

    /**
     * @return spacing between two rows
     */
    protected int getRowSpacing() {
        return 0;
    }

    @Override
    protected void bindItems(final List<T> items) {
        if (adapter == null) {
            adapter = new BaseAdapter() {
                int itemHeight = getItemHeight();

                @Override
                public int getCount() {
                    return countItems(items);
                }

                @Override
                public T getItem(int i) {
                    // Errors, such as countItems exceeding items.size(), are printed and return
                    // null, which getItemView must then accept.
                    try {
                        return items.get(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                }

                @Override
                public long getItemId(int i) {
                    return i;
                }

                @Override
                public View getView(int i, View view, ViewGroup viewGroup) {
                    T item = getItem(i);
                    view = getItemView(item, i, view, viewGroup);
                    AbsListView.LayoutParams lp = (AbsListView.LayoutParams) view
                            .getLayoutParams();
                    if (lp == null) {
                        view.setLayoutParams(new AbsListView.LayoutParams(
                                AbsListView.LayoutParams.MATCH_PARENT, itemHeight));
                    } else {
                        lp.height = itemHeight;
                    }
                    return (view);
                }
            };
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
                listView.setAdapter(adapter);
            }else{
                listView.setAdapter(adapter);
            }
            listView.setOnItemClickListener(onItemClickListener);

        } else {
            // Later calls only notify, because the adapter keeps the list it was given on its
            // first bind.
            adapter.notifyDataSetChanged();
        }
        // Rounds up so a partial last row counts: 7 items in 3 columns give 3 rows.
        rowCount = (int) Math
                .ceil((float) items.size() / columnCount);

    }

}
