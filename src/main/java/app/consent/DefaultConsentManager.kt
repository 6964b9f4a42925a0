package app.consent

import privacy.Consent
import privacy.ConsentListener
import java.util.LinkedList

/**
 * [Consent] 상태를 저장하고 [ConsentListener]를 통해 변경 사항을 알리는
 * 기본 [ConsentManager] 구현체.
 */
class DefaultConsentManager(consent: Consent) : ConsentManager {

    /**
     * Volatile lets getConsent read without taking the lock.
     */
    @Volatile
    private var consent: Consent = consent

    private val listeners = LinkedList<ConsentListener>()

    override fun getConsent(): Consent {
        return consent
    }

    @Synchronized
    override fun setConsent(consent: Consent) {
        // Setting the same value returns early, so listeners fire only on a real change.
        if (consent == this.consent) {
            return
        }

        val oldConsent = this.consent
        this.consent = consent
        // Listeners run under the lock; adding or removing one from a callback breaks the running
        // iteration.
        notifyListeners(oldConsent, consent)
    }

    @Synchronized
    override fun addListener(callback: ConsentListener) {
        listeners.add(callback)
    }

    @Synchronized
    override fun removeListener(callback: ConsentListener) {
        listeners.remove(callback)
    }

    @Synchronized
    override fun clear() {
        listeners.clear()
    }

    private fun notifyListeners(before: Consent, after: Consent) {
        for (i in listeners) {
            i.onConsentChanged(before, after)
        }
    }
}
