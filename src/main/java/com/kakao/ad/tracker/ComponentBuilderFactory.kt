package com.kakao.ad.tracker

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.kakao.ad.log.AdLogger
import java.util.concurrent.Executors

/**
 * Looks up the Google advertising id.
 */
internal object ComponentBuilderFactory {
    private val lookups = Executors.newSingleThreadExecutor { Thread(it, "ad-id-lookup").apply { isDaemon = true } }

    /**
     * The lookup blocks, so it runs off the main thread, and so does onResult; one at a time, so the results come in
     * the order asked. A failed lookup gives a null id with limit ad tracking off.
     */
    fun getAdvertisingId(context: Context, onResult: (String?, Boolean) -> Unit) {
        lookups.execute {
            val info = try {
                AdvertisingIdClient.getAdvertisingIdInfo(context)
            } catch (e: Exception) {
                AdLogger.info("Failed to get the advertising id :: $e")
                null
            }
            onResult(info?.id, info?.isLimitAdTrackingEnabled ?: false)
        }
    }
}
