package app.consent

import privacy.Consent
import privacy.ConsentListener

/**
 * 사용자 변경을 지원하지 않고 항상 [Consent.GRANTED]를 반환하는
 * 기본 [ConsentManager] 구현체.
 */
class NoOpConsentManager : ConsentManager {

    override fun getConsent(): Consent {
        return Consent.GRANTED
    }

    /**
     * Ignored, so getConsent stays GRANTED.
     */
    override fun setConsent(consent: Consent) {
        // noop
    }

    /**
     * Listeners are never stored or called, since consent never changes.
     */
    override fun addListener(callback: ConsentListener) {
        // noop
    }

    override fun removeListener(callback: ConsentListener) {
        // noop
    }

    override fun clear() {
        // noop
    }
}
