// Stand-in for Google Play Billing (com.android.billingclient:billing-ktx): no Play Store here, so it never connects and finds no products (unpaid).
package com.android.billingclient.api;

public final class BillingResult {
    BillingResult() {}
}
