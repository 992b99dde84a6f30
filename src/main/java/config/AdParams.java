package config;

import com.fenvezo.ads.union.api.OAIDProvider;

/**
 * Settings the ad union is initialized with: app id and key, debug switch, OAID source, the WeChat
 * app id used for mini-program ads, and whether requests go to the test server.
 */
public class AdParams {
    private final String appId;
    private final String appKey;
    private final boolean debug;
    private final OAIDProvider oaidProvider;
    private final String wxAppId;
    private final boolean testServer;

    /**
     * All values are copied at build time. Later changes to the Builder do not affect params
     * already built.
     */
    private AdParams(Builder builder) {
        this.appId = builder.appId;
        this.appKey = builder.appKey;
        this.debug = builder.debug;
        this.oaidProvider = builder.oaidProvider;
        this.wxAppId = builder.wxAppId;
        this.testServer = builder.testServer;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public boolean isDebug() {
        return debug;
    }

    public OAIDProvider getOaidProvider() {
        return oaidProvider;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public boolean isTestServer() {
        return testServer;
    }

    /**
     * Returns the same flag as isTestServer.
     */
    public boolean isTestEnvironment() {
        return testServer;
    }

    public static class Builder {
        /**
         * Fields left unset stay null or false. build() does not check any of them.
         */
        private String appId;
        private String appKey;
        private boolean debug;
        private OAIDProvider oaidProvider;
        private String wxAppId;
        private boolean testServer;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder debugMode(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder oaidProvider(OAIDProvider oaidProvider) {
            this.oaidProvider = oaidProvider;
            return this;
        }

        /**
         * Only read for mini-program ads, per the class description.
         */
        public Builder wxAppId(String wxAppId) {
            this.wxAppId = wxAppId;
            return this;
        }

        /**
         * Also answers isTestEnvironment.
         */
        public Builder testServer(boolean testServer) {
            this.testServer = testServer;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
