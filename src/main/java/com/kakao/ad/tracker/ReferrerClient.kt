package com.kakao.ad.tracker

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.kakao.ad.core.AppContext
import com.kakao.ad.log.AdLogger

/**
 * Asks the Play Store for the referrer the app was installed from.
 */
internal object ReferrerClient {

    /**
     * onResult gets the referrer, or null when the store has none or can't be asked; it is not called when the
     * service disconnects before it answers.
     */
    fun requestInstallReferrer(onResult: (String?) -> Unit) {
        val client = InstallReferrerClient.newBuilder(AppContext.context).build()
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                val referrer = try {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) client.installReferrer.installReferrer else null
                } catch (e: Exception) {
                    AdLogger.info("Failed to get the install referrer :: $e")
                    null
                }
                client.endConnection()
                onResult(referrer)
            }

            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }
}
