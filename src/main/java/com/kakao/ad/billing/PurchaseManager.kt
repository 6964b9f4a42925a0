/*
 * Turns a purchase JSON string into an InAppPurchase. It reads the product ID and connects through
 * BillingConnector. It then queries details for that ID both as an in-app product and as a
 * subscription. The first detail whose ID matches goes to the callback on a background coroutine.
 */
package com.kakao.ad.billing

import android.content.Context
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.ProductDetails
import com.kakao.ad.common.json.InAppPurchase
import com.kakao.ad.common.json.Product
import com.kakao.ad.log.AdLogger
import com.kakao.ad.report.ErrorReporter
import java.util.Currency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

object PurchaseManager {
    fun queryPurchase(context: Context, purchaseData: String, callback: (InAppPurchase) -> Unit) {
        startQuery(context, PurchaseData(purchaseData), callback)
    }

    private fun startQuery(context: Context, purchaseData: PurchaseData, onResult: (InAppPurchase) -> Unit) {
        val sku = purchaseData.productId
        // A missing productId or unparsable JSON ends here, and onResult is never called.
        if (sku.isEmpty()) {
            AdLogger.info("Sku ID is empty :: $purchaseData")
            return
        }

        // Each query flow emits once, so combine emits one list with the in-app details first and
        // the subscription details after them. If no detail matches the sku, onResult is not
        // called.
        BillingConnector.connect(context) { billing ->
            val flow = combine(
                billing.queryProductDetails(ProductType.INAPP, sku),
                billing.queryProductDetails(ProductType.SUBS, sku),
            ) { inAppDetails, subsDetails ->
                inAppDetails + subsDetails
            }

            // onResult runs on a Dispatchers.Default thread. catch handles only failures from the
            // queries upstream and does not handle exceptions thrown by onResult.
            CoroutineScope(Dispatchers.Default).launch {
                flow
                    .catch { e ->
                        AdLogger.info("Failed to get product details :: $e")
                    }
                    .collect { productDetailsList ->
                        productDetailsList.firstOrNull { productDetail ->
                            productDetail.productId == sku
                        }?.toInAppPurchase()?.run {
                            onResult(this)
                        }
                    }
            }
        }
    }

    private fun ProductDetails.toInAppPurchase(): InAppPurchase {
        return InAppPurchase().apply {
            // Only one-time products have oneTimePurchaseOfferDetails. For a subscription match,
            // currency and total_price stay null and the product price falls back to 0.0.
            currency = this@toInAppPurchase.oneTimePurchaseOfferDetails?.priceCurrencyCode?.let {
                parseCurrency(it)
            }
            // The value stays in micros: a priceAmountMicros of 1990000 becomes 1990000.0.
            total_price = this@toInAppPurchase.oneTimePurchaseOfferDetails?.priceAmountMicros?.toDouble()
            products = mutableListOf(
                Product().apply {
                    id = this@toInAppPurchase.productId
                    name = this@toInAppPurchase.title
                    quantity = 1
                    price = total_price ?: 0.0
                },
            )
            total_quantity = 1
        }
    }

    /**
     * Currency.getInstance throws for a code it does not know. That failure is logged, reported
     * and returned as null, so currency is left unset.
     */
    private fun parseCurrency(currencyCode: String): Currency? {
        return try {
            Currency.getInstance(currencyCode)
        } catch (e: Exception) {
            AdLogger.info("Failed to convert to the \"Currency\"", e)
            ErrorReporter.getInstance().report(RuntimeException("Failed to convert to the \"Currency\"", e))
            null
        }
    }
}
