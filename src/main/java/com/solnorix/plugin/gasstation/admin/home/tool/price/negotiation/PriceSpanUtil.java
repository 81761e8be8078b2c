/*
 * Builds the price text used by the negotiation lists: fen is turned into a yuan string and placed
 * into a string resource, and the first two characters of the result are drawn at the given pixel
 * size.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.utils.AmountFormatUtil;

public final class PriceSpanUtil {

    /**
     * Uses R.dimen.t4 when the caller gives no size.
     */
    public static SpannableString createPriceSpan(Context context, long fenPrice) {
        return createPriceSpan(context, fenPrice, R.dimen.t4);
    }

    public static SpannableString createPriceSpan(Context context, long fenPrice, int dimen) {
        String yuanPrice = AmountFormatUtil.fenToYuan(fenPrice);
        String formattedStr = context.getString(R.string.gs_common_yuan_blank_s, yuanPrice);
        SpannableString spannableString = new SpannableString(formattedStr);
        spannableString.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(dimen)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
