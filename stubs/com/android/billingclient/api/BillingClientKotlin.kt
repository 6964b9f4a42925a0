// Stand-in for Google Play Billing (com.android.billingclient:billing-ktx): no Play Store here, so it never connects and finds no products (unpaid).
package com.android.billingclient.api

class ProductDetailsResult(val productDetailsList: List<ProductDetails>?)

/** Billing is unavailable here: no product details. */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
    return ProductDetailsResult(null)
}
