/*
 * Checks the shape of mobile, landline and identity card numbers with regular expressions; a null
 * input always fails.
 */
package com.solnorix.utils.regex;

/**
 * 常用格式校验。
 */
public final class RegexUtil {
    /** 11 位手机号，以 1 开头。 */
    private static final String MOBILE = "^1[3-9]\\d{9}$";
    /** 座机号：可带 3-4 位区号（可带 - ），号码 7-8 位，可带分机号。 */
    private static final String TEL = "^(0\\d{2,3}-?)?[1-9]\\d{6,7}(-\\d{1,6})?$";
    /** 15 位或 18 位身份证号（18 位末位可为 X）。 */
    private static final String ID_CARD = "^(\\d{15}|\\d{17}[\\dxX])$";

    private RegexUtil() {
        throw new AssertionError("Don't instance! ");
    }

    public static boolean isValidMobileNumber(String number) {
        // String.matches must match the whole string, so spaces or a country-code prefix fail, and
        // so does a second digit of 0, 1 or 2.
        return number != null && number.matches(MOBILE);
    }

    public static boolean isValidTelNumber(String number) {
        return number != null && number.matches(TEL);
    }

    public static boolean isValidIdCardNo(String idCardNo) {
        // Only length and characters are checked, with a lowercase x also accepted; the check
        // digit and birth date are not checked.
        return idCardNo != null && idCardNo.matches(ID_CARD);
    }
}
