package com.solnorix.utils.thirdparty;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音（不带声调，音节间无空格）；其他字符原样保留。
 */
public final class HanziToPingyin {

    private HanziToPingyin() {
        throw new AssertionError("Don't instance! ");
    }

    public static String getPinYin(String hanzi) {
        if (hanzi == null) {
            return "";
        }
        return Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(hanzi).replace(" ", "");
    }
}
