package app.consent

import privacy.Consent
import privacy.ConsentListener

/**
 * [Consent] 상태를 보관하고 바뀌면 [ConsentListener]에 알린다.
 */
interface ConsentManager {
    fun getConsent(): Consent

    fun setConsent(consent: Consent)

    fun addListener(callback: ConsentListener)

    fun removeListener(callback: ConsentListener)

    /**
     * 등록된 리스너를 모두 제거한다.
     */
    fun clear()
}
