/*
 * Wraps one shared Play Billing client. connect gets the lazily made singleton, opens a connection
 * and runs the caller's callback once setup finishes, then ends the connection. Inside that
 * callback, queryProductDetails builds a cold flow that reads the nullable client field when it is
 * collected. That field is the shared state: it is set when a connection starts and cleared on
 * disconnect or service loss.
 */
package com.kakao.ad.billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.kakao.ad.log.AdLogger
import com.kakao.ad.report.ErrorReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Google Play 결제와의 연동을 담당하는 클래스
 */
class BillingConnector {

    /**
     * Null until startConnection builds a client, and null again after disconnect or a lost
     * service connection.
     */
    private var client: BillingClient? = null

    fun queryProductDetails(type: String, sku: String): Flow<List<ProductDetails>> {
        val queryParam = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku)
                        .setProductType(type)
                        .build(),
                ),
            )
            .build()

        // Cold: nothing is sent until the flow is collected, and the client is read only then, so
        // a null client at that moment emits null.
        val queryResult = flow {
            emit(client?.queryProductDetails(queryParam))
        }

        return ProductDetailsFlow(queryResult)
    }

    private class ProductDetailsFlow(private val source: Flow<ProductDetailsResult?>) : Flow<List<ProductDetails>> {
        /**
         * Each result becomes its details list, and a null result or a null list becomes an empty
         * list, so collectors never see null.
         */
        override suspend fun collect(collector: FlowCollector<List<ProductDetails>>) {
            source.collect {
                collector.emit(it?.productDetailsList ?: emptyList())
            }
        }
    }

    private fun startConnection(context: Context, onConnected: () -> Unit) {
        // A ready client is kept as it is, and no new client is built.
        if (isConnected()) {
            AdLogger.info("In-app billing service is available")
            return
        }

        client = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            // 구매 업데이트는 처리하지 않는다.
            .setListener { _, _ -> }
            .build()
        // onConnected runs whatever result code setup reports.
        client?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                onConnected()
            }

            override fun onBillingServiceDisconnected() {
                AdLogger.info("In-app billing service is disconnected")
                client = null
            }
        })
    }

    private fun disconnect() {
        client?.endConnection()
        client = null
        AdLogger.warn("In-app billing service connection finished")
    }

    /**
     * 해당 client가 set up되었는지 여부를 반환한다.
     */
    private fun isConnected() = client?.isReady == true

    companion object {
        @Volatile
        private var instance: BillingConnector? = null

        /**
         * Exceptions from the caller's callback are logged and reported instead of thrown.
         * disconnect follows the callback in every case, so the connection lasts only as long as
         * the callback's own synchronous work.
         */
        fun connect(context: Context, onConnected: (BillingConnector) -> Unit) {
            val billing = getInstance()
            billing.startConnection(context, onConnected = {
                try {
                    onConnected(billing)
                } catch (e: Throwable) {
                    AdLogger.info("Unexpected Error while billing client is connecting :: $e")
                    ErrorReporter.getInstance().report(RuntimeException("Unexpected Error while billing client is connecting :: $e", e))
                }
                billing.disconnect()
            })
        }

        private fun getInstance(): BillingConnector {
            // Double-checked locking on the volatile field keeps a single instance when several
            // threads call at once.
            return instance ?: synchronized(this) {
                instance ?: BillingConnector().also { instance = it }
            }
        }
    }
}
