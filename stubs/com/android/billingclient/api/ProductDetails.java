// Stand-in for Google Play Billing (com.android.billingclient:billing-ktx): no Play Store here, so it never connects and finds no products (unpaid).
package com.android.billingclient.api;

/** None is ever found here. */
public abstract class ProductDetails {
    public abstract static class OneTimePurchaseOfferDetails {
        public abstract String getPriceCurrencyCode();

        public abstract long getPriceAmountMicros();
    }

    public abstract String getProductId();

    public abstract String getTitle();

    public abstract OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails();
}
