/*
 * Keeps process-wide settings in public static fields, filled in by chaining the Builder's setters
 * and then calling apply, which copies every value over in one step; readers of CommonConfig see
 * whatever the last apply wrote.
 */
package com.solnorix.uranus.common;

public class CommonConfig {

    /**
     * 运行模式
     */
    public static boolean debugMode;
    /**
     * 服务端端口
     */
    public static int serverPort;
    /**
     * 服务端host
     */
    public static String serverHost;
    /**
     * 接口基地址
     */
    public static String baseUrl;
    /**
     * 用户标记
     */
    public static String token;

    public static class Builder {
        private boolean debugMode;
        private int serverPort;
        private String serverHost;
        private String baseUrl;
        private String token;

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setServer(String serverHost, int serverPort) {
            this.serverHost = serverHost;
            this.serverPort = serverPort;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        /**
         * Copies all five builder fields, so any setter left uncalled overwrites its static with
         * false, 0 or null; until apply runs, builder values have no effect.
         */
        public void apply() {
            CommonConfig.debugMode = this.debugMode;
            CommonConfig.serverPort = this.serverPort;
            CommonConfig.baseUrl = this.baseUrl;
            CommonConfig.serverHost = this.serverHost;
            CommonConfig.token = this.token;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }
    }
}
