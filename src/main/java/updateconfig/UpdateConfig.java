package updateconfig;

/**
 * Settings handed to UpdateSdk.init.
 */
public class UpdateConfig {
    public final String channel;
    public final boolean autoDownload;
    public final boolean showNotification;

    /**
     * Package-private, so a config is only made by Builder.build(), which copies the builder's
     * values at that moment; later builder calls don't change a config already built.
     */
    UpdateConfig(Builder builder) {
        channel = builder.channel;
        autoDownload = builder.autoDownload;
        showNotification = builder.showNotification;
    }

    public static class Builder {
        private String channel = "";
        /**
         * Both flags stay false unless their setters are called; channel stays "" unless
         * channel(...) is called.
         */
        private boolean autoDownload;
        private boolean showNotification;

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setAutoDownload(boolean autoDownload) {
            this.autoDownload = autoDownload;
            return this;
        }

        public Builder setShowNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public UpdateConfig build() {
            return new UpdateConfig(this);
        }
    }
}
