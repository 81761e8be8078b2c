/*
 * A selector bar with four tabs that highlights one tab at a time and reports each click to a
 * TypeSelectListener, along with a flag saying whether the tab was allowed. typeLevel acts as a
 * floor: tab n may be selected only when n is at least typeLevel, and tab four is always allowed.
 * setTypeLevel sets that floor and highlights the tab with the same number. Tabs react to clicks
 * only after setTypeSelectListener has installed the handlers.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.utils.listener.OnViewClickListener;

public class BoardTypeSelectorView extends FrameLayout {

    public TextView tabOne;
    public TextView tabTwo;
    public TextView tabThree;
    public TextView tabFour;
    TypeSelectListener listener;
    /**
     * The lowest tab number that may be selected, and the default of 0 allows every tab.
     */
    public int typeLevel;

    public interface TypeSelectListener {
        void onTabOneSelected(View view, boolean selectStatus);

        void onTabTwoSelected(View view, boolean selectStatus);

        void onTabThreeSelected(View view, boolean selectStatus);

        void onTabFourSelected(View view, boolean selectStatus);
    }

    public BoardTypeSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.view_board_type_selector, this);
        tabOne = (TextView) findViewById(R.id.tv_one);
        tabTwo = (TextView) findViewById(R.id.tv_two);
        tabThree = (TextView) findViewById(R.id.tv_three);
        tabFour = (TextView) findViewById(R.id.tv_four);
    }

    /**
     * Click handlers are attached here, not in the constructor, so tabs ignore clicks until a
     * listener is set. The method returns this so it can be chained with setTabTexts.
     */
    public BoardTypeSelectorView setTypeSelectListener(TypeSelectListener listener) {
        this.listener = listener;
        tabOne.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // With typeLevel 2, clicking tab one reports false and leaves the highlight
                // unchanged.
                if (typeLevel <= 1) {
                    // Tab one calls the listener before highlighting itself, so the old tab is
                    // still highlighted while onTabOneSelected runs. The other tabs highlight
                    // first.
                    BoardTypeSelectorView.this.listener.onTabOneSelected(v, true);
                    setSelected(1);
                } else {
                    BoardTypeSelectorView.this.listener.onTabOneSelected(v, false);
                }
            }
        });

        tabTwo.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // With typeLevel 2, tab two is allowed, so it is highlighted and reported with
                // true.
                if (typeLevel <= 2) {
                    setSelected(2);
                    BoardTypeSelectorView.this.listener.onTabTwoSelected(v, true);
                } else {
                    BoardTypeSelectorView.this.listener.onTabTwoSelected(v, false);
                }
            }
        });
        tabThree.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (typeLevel <= 3) {
                    setSelected(3);
                    BoardTypeSelectorView.this.listener.onTabThreeSelected(v, true);
                } else {
                    BoardTypeSelectorView.this.listener.onTabThreeSelected(v, false);
                }
            }
        });
        tabFour.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Tab four has no level check, so it is always highlighted and reported as
                // selected.
                setSelected(4);
                BoardTypeSelectorView.this.listener.onTabFourSelected(v, true);
            }
        });
        return this;
    }

    public BoardTypeSelectorView setTabTexts(String tabOneText, String tabTwoText, String tabThreeText, String tabFourText) {
        tabOne.setText(tabOneText);
        tabTwo.setText(tabTwoText);
        tabThree.setText(tabThreeText);
        tabFour.setText(tabFourText);
        return this;
    }

    /**
     * All four tabs are reset to the unselected style before one is highlighted. A position
     * outside 1 to 4, such as 0, leaves every tab unselected.
     */
    public void setSelected(int position) {
        tabOne.setTextColor(getContext().getResources().getColor(R.color.color_515B70));
        tabOne.setBackgroundResource(R.drawable.tab_button_gray_unselected);
        tabTwo.setTextColor(getContext().getResources().getColor(R.color.color_515B70));
        tabTwo.setBackgroundResource(R.drawable.tab_button_gray_unselected);
        tabThree.setTextColor(getContext().getResources().getColor(R.color.color_515B70));
        tabThree.setBackgroundResource(R.drawable.tab_button_gray_unselected);
        tabFour.setTextColor(getContext().getResources().getColor(R.color.color_515B70));
        tabFour.setBackgroundResource(R.drawable.tab_button_gray_unselected);
        switch (position) {
            case 1:
                tabOne.setTextColor(getContext().getResources().getColor(R.color.color_1f2533));
                tabOne.setBackgroundResource(R.drawable.tab_button_gray_normal);
                break;
            case 2:
                tabTwo.setTextColor(getContext().getResources().getColor(R.color.color_1f2533));
                tabTwo.setBackgroundResource(R.drawable.tab_button_gray_normal);
                break;
            case 3:
                tabThree.setTextColor(getContext().getResources().getColor(R.color.color_1f2533));
                tabThree.setBackgroundResource(R.drawable.tab_button_gray_normal);
                break;
            case 4:
                tabFour.setTextColor(getContext().getResources().getColor(R.color.color_1f2533));
                tabFour.setBackgroundResource(R.drawable.tab_button_gray_normal);
                break;
            default:
                break;
        }
    }

    /**
     * This also highlights the matching tab, so level 0 clears every highlight while still
     * allowing all tabs.
     */
    public void setTypeLevel(int typeLevel) {
        this.typeLevel = typeLevel;
        setSelected(typeLevel);
    }
}
