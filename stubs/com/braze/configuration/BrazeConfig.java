// Stand-in for the Braze SDK (com.braze:android-sdk-base): the settings are taken and not used.
package com.braze.configuration;

public class BrazeConfig {
    public static class Builder {
        public Builder setApiKey(String apiKey) {
            return this;
        }

        public Builder setCustomEndpoint(String customEndpoint) {
            return this;
        }

        public Builder setIsLocationCollectionEnabled(boolean enabled) {
            return this;
        }

        public Builder setIsFirebaseCloudMessagingRegistrationEnabled(boolean enabled) {
            return this;
        }

        public Builder setFirebaseCloudMessagingSenderIdKey(String senderId) {
            return this;
        }

        public Builder setPushDeepLinkBackStackActivityClass(Class<?> activityClass) {
            return this;
        }

        public Builder setHandlePushDeepLinksAutomatically(boolean enabled) {
            return this;
        }

        public Builder setPushDeepLinkBackStackActivityEnabled(boolean enabled) {
            return this;
        }

        public Builder setPushHtmlRenderingEnabled(boolean enabled) {
            return this;
        }

        public Builder setDefaultNotificationChannelName(String name) {
            return this;
        }

        public Builder setSessionTimeout(int sessionTimeout) {
            return this;
        }

        public BrazeConfig build() {
            return new BrazeConfig();
        }
    }
}
