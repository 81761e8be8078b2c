/*
 * Turns Chinese characters into toneless ASCII pinyin with ICU's Han-Latin then Latin-ASCII
 * transforms, removing the spaces the transform puts between syllables while keeping each space of
 * the input.
 */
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
        Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        // The -1 limit keeps trailing empty parts, so trailing spaces of the input survive.
        String[] parts = hanzi.split(" ", -1);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(transliterator.transliterate(parts[i]).replace(" ", ""));
        }
        return sb.toString();
    }
}
