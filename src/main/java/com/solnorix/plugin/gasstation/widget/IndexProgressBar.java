/*
 * Shows a KPI row with completion text, target text, a progress bar and a percentage label, all
 * inflated from one layout into this frame when it is constructed. Callers fill it through chained
 * setters, each of which returns this.
 */
package com.solnorix.plugin.gasstation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public class IndexProgressBar extends FrameLayout {

    private TextView completionText;
    private TextView targetText;
    private ProgressBar progressBar;
    private TextView ratioText;

    public IndexProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        View contentView = inflate(context, R.layout.view_indicator_progress_bar, this);
        completionText = contentView.findViewById(R.id.tv_kpi_completion);
        targetText = contentView.findViewById(R.id.tv_kpi_target);
        progressBar = contentView.findViewById(R.id.pb_progress);
        ratioText = contentView.findViewById(R.id.tv_kpi_ratio);
    }

    /**
     * Uses two decimals and a literal percent sign, so 12.345 shows as 12.35%; the decimal mark
     * follows the default locale.
     */
    public IndexProgressBar setProgress(float progress) {
        setProgressFormatted(progress, "%.2f%%");
        return this;
    }

    public IndexProgressBar setProgressFormatted(float progress, String format) {
        // The bar gets the value truncated toward zero, while the label formats the full float, so
        // 66.9 fills the bar to 66 but reads 66.90% with the default format.
        progressBar.setProgress((int) progress);
        ratioText.setText(String.format(format, progress));
        return this;
    }

    public IndexProgressBar setCompletionText(String text) {
        completionText.setText(text);
        return this;
    }

    public IndexProgressBar setTargetText(String text) {
        targetText.setText(text);
        return this;
    }
}
