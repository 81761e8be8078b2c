/*
 * Compound view that inflates its indicator layout into itself and exposes chainable setters for a
 * name and a completion text.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.wigdet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public class KpiIndicatorView extends FrameLayout {
    TextView nameView;
    TextView completedView;

    public KpiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // inflate with this as root attaches the layout here, so both lookups search the
        // just-inflated children.
        View view = inflate(context, R.layout.view_kpi_indicator, this);
        nameView = (TextView) view.findViewById(R.id.tv_kpi_name);
        completedView = (TextView) view.findViewById(R.id.tv_kpi_completed);
    }

    public KpiIndicatorView setName(String name) {
        nameView.setText(name);
        return this;
    }

    public KpiIndicatorView setCompleted(String completed) {
        completedView.setText(completed);
        return this;
    }

    /**
     * Returns this unchanged, so a chain passing through it still reaches the other setters.
     */
    public KpiIndicatorView setHint(String hint) {
        // The hint is not shown by this view.
        return this;
    }
}
