/*
 * Converts yuan to fen and fen to yuan, and formats amounts as decimals.
 */
package com.solnorix.plugin.gasstation.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public final class AmountFormatUtil {
    public static final DecimalFormat amountFormat = new DecimalFormat("#0.00");

    /**
     * 将元转化为正确的分
     */
    public static long yuanToFen(String amount) {
        // Empty or unparsable input gives 0 instead of throwing. The product is truncated, so
        // "1.239" gives 123.
        if (TextUtils.isEmpty(amount)) {
            return 0;
        }

        try {
            return new BigDecimal(amount).multiply(new BigDecimal(100)).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String formatAmount(double v) {
        return amountFormat.format(v);
    }

    public static String formatAmount(double v, String format) {
        return new DecimalFormat(format).format(v);
    }

    public static String fenToYuan(long fen) {
        // Dividing whole fen by 100 at scale 2 is always exact, so ROUND_UP never changes a digit:
        // 1234 gives 12.34 and 5 gives 0.05.
        return new BigDecimal(fen).divide(new BigDecimal(100), 2, BigDecimal.ROUND_UP).toString();
    }

    /** Fen as yuan with only the decimals it needs: 5000 gives 50 and 5050 gives 50.5. */
    public static String fenToPlainYuan(long fen) {
        return BigDecimal.valueOf(fen, 2).stripTrailingZeros().toPlainString();
    }
}
