/*
 * Compound view that shows one oil grade's code, current price and target price in three text
 * views inflated from a layout. Every constructor ends in initViews, which builds the shared
 * placeholder text and styling spans. It also sets width 0 with weight 1, so siblings in a
 * horizontal LinearLayout split the width evenly. bind fills the three texts, using the
 * placeholder for an empty code or a null price and styled yuan text otherwise.
 */
package com.solnorix.plugin.gasstation.admin.home.waitfollow.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.utils.AmountFormatUtil;
import com.solnorix.utils.base.StringUtil;

public class OilPriceView extends LinearLayout {
    private TextView oilCodeView;
    private TextView oilPriceView;
    private TextView targetPriceView;
    private String emptyText;
    private AbsoluteSizeSpan sizeSpan;
    private StyleSpan boldSpan;
    private ForegroundColorSpan colorSpan;

    public OilPriceView(Context context) {
        this(context, null);
    }

    public OilPriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OilPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setOrientation(VERTICAL);
        // The params are set here so that a parent adding this view without its own params keeps
        // the equal-weight width.
        LayoutParams lps = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        lps.weight = 1;
        setLayoutParams(lps);

        inflate(getContext(), R.layout.item_wait_follow_price, this);
        oilCodeView = findViewById(R.id.tv_oil_code);
        oilPriceView = findViewById(R.id.tv_oil_price);
        targetPriceView = findViewById(R.id.tv_target_price);

        // The placeholder and spans are created once and reused on every bind, for both price
        // views.
        emptyText = getResources().getString(R.string.gs_common_default_vaule);
        sizeSpan = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.dimen_12));
        boldSpan = new StyleSpan(Typeface.BOLD);
        colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_999999));
    }

    private void setPriceText(TextView textView, Long price) {
        // Converts the amount with fenToYuan into a string resource, then styles the result. The
        // first character is grey, the first two characters use the dimen_12 size, and everything
        // from the second character on is bold. The formatted text must be at least two characters
        // long, or setSpan throws IndexOutOfBoundsException.
        String text = getResources().getString(R.string.gs_common_yuan_blank_s, AmountFormatUtil.fenToYuan(price));
        SpannableString ss = new SpannableString(text);
        ss.setSpan(sizeSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(boldSpan, 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(colorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }

    public void bind(String oilCode, Long oilPrice, Long targetPrice) {
        oilCodeView.setText(StringUtil.isEmpty(oilCode) ? emptyText : oilCode);

        if (oilPrice == null) {
            oilPriceView.setText(emptyText);
        } else {
            setPriceText(oilPriceView, oilPrice);
        }
        if (targetPrice == null) {
            targetPriceView.setText(emptyText);
        } else {
            setPriceText(targetPriceView, targetPrice);
        }
    }

    public void setMarginLeft(@DimenRes int resid) {
        // The cast relies on the LinearLayout params set in initViews. All four margins are
        // replaced, so the top, right and bottom margins become 0.
        LinearLayout.LayoutParams lps = (LinearLayout.LayoutParams) getLayoutParams();
        lps.setMargins(getResources().getDimensionPixelOffset(resid), 0, 0, 0);
    }
}
