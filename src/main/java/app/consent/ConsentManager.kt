package app.consent

import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.privacy.TrackingConsentProviderCallback

/**
 * [Consent] 상태를 보관하고 바뀌면 [ConsentListener]에 알린다.
 */
interface ConsentManager {
    fun getConsent(): TrackingConsent

    fun setConsent(consent: TrackingConsent)

    fun addListener(callback: TrackingConsentProviderCallback)

    fun removeListener(callback: TrackingConsentProviderCallback)

    /**
     * 등록된 리스너를 모두 제거한다.
     */
    fun clear()
}
