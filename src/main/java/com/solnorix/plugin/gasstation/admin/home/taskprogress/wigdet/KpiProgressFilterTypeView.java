/*
 * Filter bar that inflates four tappable cells (zone, bd, month and data type) and turns a tap on
 * each into one call on a single OnFilterClickListener. The setters change the visibility,
 * clickability and displayed text of the cells, and the getters read back the zone and bd text as
 * currently shown. Until a listener is set, taps are ignored.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.wigdet;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.utils.clickshake.OnWLClickListener;

public class KpiProgressFilterTypeView extends FrameLayout {

    RelativeLayout zoneLayout;
    RelativeLayout bdLayout;
    RelativeLayout monthLayout;
    RelativeLayout dataTypeLayout;
    TextView zoneText;
    TextView bdText;
    TextView monthText;
    TextView dataTypeText;
    /**
     * Read at click time, so replacing it later takes effect on the next tap without rebinding the
     * cells.
     */
    OnFilterClickListener filterListener;

    public KpiProgressFilterTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.layout_kpi_progress_filter, this);
        zoneLayout = (RelativeLayout) findViewById(R.id.rl_zone);
        bdLayout = (RelativeLayout) findViewById(R.id.rl_bd);
        monthLayout = (RelativeLayout) findViewById(R.id.rl_month);
        dataTypeLayout = (RelativeLayout) findViewById(R.id.rl_data_type);

        zoneText = (TextView) findViewById(R.id.tv_zone);
        bdText = (TextView) findViewById(R.id.tv_bd);
        monthText = (TextView) findViewById(R.id.tv_month);
        dataTypeText = (TextView) findViewById(R.id.tv_board_data_type);

        zoneLayout.setOnClickListener(new OnWLClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (filterListener != null) {
                    filterListener.onZoneClick();
                }
            }
        });

        bdLayout.setOnClickListener(new OnWLClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (filterListener != null) {
                    filterListener.onBdClick();
                }
            }
        });

        monthLayout.setOnClickListener(new OnWLClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (filterListener != null) {
                    filterListener.onMonthClick();
                }
            }
        });

        dataTypeLayout.setOnClickListener(new OnWLClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (filterListener != null) {
                    filterListener.onDataTypeClick();
                }
            }
        });

    }

    public KpiProgressFilterTypeView setZoneVisibility(int visibility) {
        zoneLayout.setVisibility(visibility);
        return this;
    }

    /**
     * The cells get click listeners in initViews, so passing false here afterwards stops that cell
     * from reporting taps while it stays visible.
     */
    public KpiProgressFilterTypeView setZoneClickable(boolean clickable) {
        zoneLayout.setClickable(clickable);
        return this;
    }

    public KpiProgressFilterTypeView setBdVisibility(int visibility) {
        bdLayout.setVisibility(visibility);
        return this;
    }

    public KpiProgressFilterTypeView setBdClickable(boolean clickable) {
        bdLayout.setClickable(clickable);
        return this;
    }

    public KpiProgressFilterTypeView setMonthVisibility(int visibility) {
        monthLayout.setVisibility(visibility);
        return this;
    }

    public KpiProgressFilterTypeView setDataTypeVisibility(int visibility) {
        dataTypeLayout.setVisibility(visibility);
        return this;
    }

    /**
     * Returns the label as displayed, which may be an all entry rather than a real name.
     */
    public String getBdValue() {
        return bdText.getText().toString();
    }

    public String getZoneValue() {
        return zoneText.getText().toString();
    }

    public void setBdValue(String value) {
        this.bdText.setText(value);
    }

    public void setDataTypeValue(String value) {
        this.dataTypeText.setText(value);
    }

    /**
     * Size is taken in sp units; e.g. 10 gives 10sp.
     */
    public void setMonthTextSize(int monthTextSizeSp) {
        this.monthText.setTextSize(TypedValue.COMPLEX_UNIT_SP, monthTextSizeSp);
    }

    public void setMonthValue(String value) {
        this.monthText.setText(value);
    }

    /**
     * Overloads rather than overrides View.setOnClickListener, since the parameter type differs; a
     * plain View.OnClickListener still goes to the framework method and does not reach the cells.
     */
    public void setOnClickListener(OnFilterClickListener onClickListener) {
        this.filterListener= onClickListener;
    }

    /**
     * Same effect as setDataTypeVisibility, but without returning this for chaining.
     */
    public void setRlDataTypeVisibility(int visibility) {
        dataTypeLayout.setVisibility(visibility);
    }

    public void setZoneValue(String value) {
        this.zoneText.setText(value);
    }

    /**
     * One callback per cell; implementers that do not use a cell leave that method empty.
     */
    public interface OnFilterClickListener {
        void onBdClick();

        void onMonthClick();

        void onDataTypeClick();

        void onZoneClick();

    }

}
