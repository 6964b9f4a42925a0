/*
 * Builds one tracking payload per event and passes it to an EventSender. On the first foreground
 * transition it records install and launch events and asks once for the install referrer. Flags
 * for those one-time steps are kept in Prefs through the InstallState companion. Every event,
 * whether internal, from trackPurchase or from callers, goes through trackEvent. trackEvent waits
 * for the advertising ID and then builds a Tracker with site, sdk, device and optional page parts.
 */
package com.kakao.ad.tracker

import android.content.Context
import android.content.Intent
import com.kakao.ad.billing.PurchaseManager
import com.kakao.ad.common.json.AppInstall
import com.kakao.ad.common.json.AppLaunch
import com.kakao.ad.common.json.Device
import com.kakao.ad.common.json.Event
import com.kakao.ad.common.json.Page
import com.kakao.ad.common.json.Sdk
import com.kakao.ad.common.json.Site
import com.kakao.ad.common.json.Tracker
import com.kakao.ad.core.AppContext
import com.kakao.ad.core.NetworkUtil
import com.kakao.ad.core.Prefs

internal class AdTracker(
    private val trackId: String,
) {
    private val siteIdentifier: String = AppContext.packageName
    /**
     * A null or blank versionName becomes "UNKNOWN", so app_version is never empty.
     */
    private val appVersion: String = AppContext.versionName?.takeIf { it.isNotBlank() } ?: "UNKNOWN"
    private val sender = EventSender()

    init {
        // The callback disposes itself on its first foreground report, so the install, launch and
        // referrer steps run once per AdTracker instance; background reports do nothing.
        AppContext.subscribe { disposable, isForeground ->
            if (isForeground) {
                disposable.dispose()

                InstallState.run {
                    if (!isInstalled) {
                        // The flag is written before the event is queued, so AppInstall is
                        // requested only while the stored flag is absent, whether or not the send
                        // succeeds.
                        setInstalled(true)
                        sendEvent(AppInstall())
                    }
                }

                sendEvent(AppLaunch())

                InstallState.run {
                    if (!isReferrerChecked) {
                        // The referrer is stored before the checked flag is set, and only inside
                        // the callback; if the callback never fires, the request is made again on
                        // the next instance's first foreground.
                        ReferrerClient.requestInstallReferrer { referrer ->
                            InstallState.setInstallReferrer(referrer)
                            InstallState.setReferrerChecked(true)
                        }
                    }
                }
            }
        }
    }

    private val context: Context
        get() = AppContext.context

    fun handleIntent(resultData: Intent) {
    }

    fun trackPurchase(resultData: String) {
        PurchaseManager.queryPurchase(context, resultData) { event ->
            sendEvent(event)
        }
    }

    private fun sendEvent(event: Event) {
        trackEvent(event)
    }

    fun trackEvent(event: Event) {
        // The payload is built inside the advertising-ID callback, so each event waits for that
        // lookup and gets its own new Tracker.
        ComponentBuilderFactory.getAdvertisingId(context) { adId, isLimitAdTrackingEnabled ->
            val tracker = Tracker().apply tracker@{
                track_id = trackId

                site = Site().apply {
                    identifier = siteIdentifier
                    app_version = appVersion
                }

                sdk = Sdk().apply {
                    type = "AA"
                    version = "0.4.3"
                }

                device = Device().apply {
                    // With limit ad tracking on, ad_id is null and dnt is "Y"; otherwise ad_id is
                    // the looked-up ID or a fixed fallback, and dnt is "N".
                    if (isLimitAdTrackingEnabled) {
                        // The tracker@ label makes this assign Tracker.ad_id rather than a Device
                        // property.
                        this@tracker.ad_id = null
                        dnt = "Y"
                    } else {
                        this@tracker.ad_id = adId ?: "00000000-0000-0000-0000-000000000000"
                        dnt = "N"
                    }

                    carrier = NetworkUtil.networkOperator?.takeIf {
                        it.isNotBlank()
                    } ?: "UNKNOWN"

                    // 0: offline, 1: mobile, 2: Wi-Fi
                    network = when (NetworkUtil.networkType) {
                        0 -> "OFFLINE"
                        1 -> "3G"
                        2 -> "WIFI"
                        else -> "UNKNOWN"
                    }
                }

                // The event's runtime class name becomes the code, so an AppLaunch instance gives
                // "AppLaunch".
                event_code = event.javaClass.simpleName
                params = event
            }

            // The referrer is read from Prefs at send time, so events built before the referrer
            // callback stores it carry no page; a null or blank value also leaves page unset.
            InstallState.installReferrer?.takeIf {
                it.isNotBlank()
            }?.let {
                tracker.page = Page().also { page ->
                    page.ref_url = it
                }
            }

            sender.send(tracker)
        }
    }

    /**
     * Setters store "Y" or null, and getters compare with "Y", so any other stored value reads as
     * false.
     */
    companion object InstallState {
        private const val KEY_INSTALLED = "kakao-ad-tracker-installed"
        private const val KEY_REFERRER_CHECKED = "kakao-ad-tracker-install-referrer-checked"
        private const val KEY_REFERRER = "kakao-ad-tracker-install-referrer"

        val isInstalled: Boolean
            get() = "Y" == Prefs.getString(KEY_INSTALLED, null)

        val isReferrerChecked: Boolean
            get() = "Y" == Prefs.getString(KEY_REFERRER_CHECKED, null)

        val installReferrer: String?
            get() = Prefs.getString(KEY_REFERRER, null)

        fun setInstalled(installed: Boolean) {
            Prefs.putString(KEY_INSTALLED, if (installed) "Y" else null)
        }

        fun setReferrerChecked(checked: Boolean) {
            Prefs.putString(KEY_REFERRER_CHECKED, if (checked) "Y" else null)
        }

        fun setInstallReferrer(referrer: String?) {
            Prefs.putString(KEY_REFERRER, referrer)
        }
    }
}
