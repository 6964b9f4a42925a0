// Stand-in for Google Play Billing (com.android.billingclient:billing-ktx): no Play Store here, so it never connects and finds no products (unpaid).
package com.android.billingclient.api;

import android.content.Context;

public final class BillingClient {
    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {}
    }

    public static final class Builder {
        private Builder() {}

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }

    private BillingClient() {}

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** The setup ends at once with billing unavailable; the client never becomes ready. */
    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(new BillingResult());
    }

    public boolean isReady() {
        return false;
    }

    public void endConnection() {
    }
}
