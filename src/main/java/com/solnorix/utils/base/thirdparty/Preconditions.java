package com.solnorix.utils.base.thirdparty;

/**
 * 参数检查。
 */
public final class Preconditions {

    private Preconditions() {
        throw new AssertionError("Don't instance! ");
    }

    /**
     * @throws NullPointerException with the message when reference is null
     */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }
}
