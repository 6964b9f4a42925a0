package app.consent

import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.privacy.TrackingConsentProviderCallback

/**
 * 사용자 변경을 지원하지 않고 항상 [Consent.GRANTED]를 반환하는
 * 기본 [ConsentManager] 구현체.
 */
class NoOpConsentManager : ConsentManager {

    override fun getConsent(): TrackingConsent {
        return TrackingConsent.GRANTED
    }

    /**
     * Ignored, so getConsent stays GRANTED.
     */
    override fun setConsent(consent: TrackingConsent) {
        // noop
    }

    /**
     * Listeners are never stored or called, since consent never changes.
     */
    override fun addListener(callback: TrackingConsentProviderCallback) {
        // noop
    }

    override fun removeListener(callback: TrackingConsentProviderCallback) {
        // noop
    }

    override fun clear() {
        // noop
    }
}
