/*
 * Drives one pull-to-refresh indicator, acting as either the list header or the footer depending
 * on the mode given to the constructor. initViews binds only the widgets for that mode, and each
 * state callback switches on the same inherited mode, so the switch-based callbacks never touch
 * the other pair of fields. In the header role it swaps the tip text and starts or stops the
 * arrow's frame animation. In the footer role it shows the progress bar with a refreshing or
 * no-more-data message.
 */
package com.solnorix.refreshview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solnorix.resources.Resources2;

public class PullLoadingLayout extends LoadingLayoutBase {

    private TextView headerTipsText;
    private ImageView headerArrow;
    private TextView footerPromptText;
    private ProgressBar footerProgress;

    public PullLoadingLayout(Context context, PullToRefreshListView.Mode mode) {
        super(context, mode);
    }

    /**
     * Uses footer fields without a mode check, so it may only be called on an instance built with
     * PULL_UP, as the list's default footer is.
     */
    @Override
    public void showNoMoreData() {
        footerProgress.setVisibility(View.GONE);
        footerPromptText.setText(context.getString(Resources2.StringRes.no_more_data));
    }

    /**
     * The view passed in serves either role: PULL_DOWN binds the tip text and arrow, PULL_UP binds
     * the prompt text and progress bar, and any other mode binds nothing.
     */
    @Override
    public void initViews(View headerView) {
        switch (mode) {
            case PULL_DOWN:
                headerTipsText = (TextView) headerView.findViewById(Resources2.Id.head_tipsTextView);
                headerArrow = (ImageView)headerView.findViewById(Resources2.Id.head_arrowImageView);
                break;
            case PULL_UP:
                footerPromptText = (TextView) headerView.findViewById(Resources2.Id.foot_promt);
                footerProgress = (ProgressBar) headerView.findViewById(Resources2.Id.foot_progress);
                break;
            default:
                break;
        }
    }

    /**
     * The pull ratio is ignored here; the list passes offset over content height, which is 1.25
     * for a 100 px offset on an 80 px header.
     */
    @Override
    public void onPullProgress(float percent) {
    }

    @Override
    public void onPullToRefreshState() {
        switch (mode) {
            case PULL_DOWN:
                headerTipsText.setText(context.getString(Resources2.StringRes.pull_to_refresh));
                // Stops the arrow animation that onRefreshingState starts, returning the header to
                // its idle pull look.
                if (headerArrow.getBackground() != null &&
                        headerArrow.getBackground() instanceof AnimationDrawable) {
                    ((AnimationDrawable)headerArrow.getBackground()).stop();
                }
                break;

            case PULL_UP:
                footerProgress.setVisibility(View.VISIBLE);
                footerPromptText.setText(context.getString(Resources2.StringRes.refreshing));
                break;

            default:
                break;
        }
    }

    @Override
    public void onRefreshingState() {
        switch (mode) {
            case PULL_DOWN:
                headerTipsText.setText(context.getString(Resources2.StringRes.refreshing));
                // Only onPullToRefreshState stops this animation; the reset and release states
                // leave it running.
                if (headerArrow.getBackground() != null &&
                        headerArrow.getBackground() instanceof AnimationDrawable) {
                    ((AnimationDrawable)headerArrow.getBackground()).start();
                }
                break;
            case PULL_UP:
                footerProgress.setVisibility(View.VISIBLE);
                footerPromptText.setText(context.getString(Resources2.StringRes.refreshing));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResetState() {
        switch (mode) {
            case PULL_DOWN:
                headerTipsText.setText(context.getString(Resources2.StringRes.pull_to_refresh));
                break;
            // In the footer role, every state shows the progress bar with the same refreshing
            // text.
            case PULL_UP:
                footerProgress.setVisibility(View.VISIBLE);
                footerPromptText.setText(context.getString(Resources2.StringRes.refreshing));
                break;
            default:
                return;
        }
    }

    @Override
    public void onReleaseState() {
        switch (mode) {
            case PULL_DOWN:
                headerTipsText.setText(context.getString(Resources2.StringRes.release_to_refresh));
                break;
            case PULL_UP:
                footerProgress.setVisibility(View.VISIBLE);
                footerPromptText.setText(context.getString(Resources2.StringRes.refreshing));
                break;
            default:
                return;
        }
    }

    @Override
    public int getFooterLayoutId() {
        return Resources2.Layout.listview_foot;
    }

    @Override
    public int getHeaderLayoutId() {
        return Resources2.Layout.listview_head;
    }
}
