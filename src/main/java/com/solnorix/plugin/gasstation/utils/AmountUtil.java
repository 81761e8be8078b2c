package com.solnorix.plugin.gasstation.utils;

import java.math.BigDecimal;

/**
 * Amounts kept in fen and shown in yuan.
 */
public class AmountUtil {

    public static long parseAmount(String yuan) {
        return AmountFormatUtil.yuanToFen(yuan);
    }

    public static String formatAmount(long fen) {
        return AmountFormatUtil.fenToYuan(fen);
    }

    /**
     * Yuan with the given number of decimals; a null amount shows as 0.
     */
    public static String formatAmountWithScale(Long fen, int scale) {
        return BigDecimal.valueOf(fen == null ? 0 : fen, 2).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
