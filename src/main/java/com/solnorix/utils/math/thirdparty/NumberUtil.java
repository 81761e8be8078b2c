package com.solnorix.utils.math.thirdparty;

import com.solnorix.utils.base.StringUtil;

/**
 * 数字字符串判断。
 */
public final class NumberUtil {

    private NumberUtil() {
        throw new AssertionError("Don't instance! ");
    }

    /**
     * @return true when str is not empty and holds only the digits 0-9
     */
    public static boolean isDigits(String str) {
        return StringUtil.isNotEmpty(str) && str.matches("[0-9]+");
    }

    /**
     * @return true when str is a valid Java number literal, such as "12", "-1.5", "2e3", "0x1F" or "3L"
     */
    public static boolean isCreatable(String str) {
        if (StringUtil.isBlank(str) || !str.equals(str.trim())) {
            return false;
        }
        if (str.matches("[+-]?0[xX][0-9a-fA-F]+[lL]?")) {
            return true;
        }
        return str.matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?[dDfFlL]?")
                && !(str.matches(".*[lL]") && str.matches(".*[.eE].*"));
    }
}
