/*
 * Integer string resource ids, grouped in a nested class, that the request code maps error
 * statuses onto and then loads through Context.getString.
 */
package com.solnorix.host.client;

public final class ClientResources {

    public static final class ErrorStringIds {

        public static final int err_cannot_connect_server = 2131689678;
        public static final int err_cannot_connect_server_dns_error = 2131689679;
        public static final int err_connect_server_timeout_error = 2131689681;
        public static final int err_internal_error = 2131689691;
        public static final int err_server_internal_error = 2131689697;
        public static final int err_unknown_error = 2131689703;

    }

}
