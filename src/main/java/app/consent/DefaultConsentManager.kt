/*
 * Keeps the current Datadog TrackingConsent and tells registered callbacks the old and new value
 * whenever it changes. Writes and listener changes are synchronized on the instance. The volatile
 * field lets getConsent read without taking the lock. Setting the value it already holds notifies
 * no one.
 */
package app.consent

import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.privacy.TrackingConsentProviderCallback
import java.util.LinkedList

/**
 * [Consent] 상태를 저장하고 [ConsentListener]를 통해 변경 사항을 알리는
 * 기본 [ConsentManager] 구현체.
 */
class DefaultConsentManager(consent: TrackingConsent) : ConsentManager {

    @Volatile
    private var consent: TrackingConsent = consent

    /**
     * A LinkedList keeps duplicates. A callback added twice is notified twice, and remove drops
     * only the first copy.
     */
    private val listeners = LinkedList<TrackingConsentProviderCallback>()

    override fun getConsent(): TrackingConsent {
        return consent
    }

    @Synchronized
    override fun setConsent(consent: TrackingConsent) {
        // Setting an equal value returns before any listener is called.
        if (consent == this.consent) {
            return
        }

        val oldConsent = this.consent
        this.consent = consent
        // Callbacks run while the lock is held, on the caller's thread, in the order they were
        // added.
        notifyListeners(oldConsent, consent)
    }

    @Synchronized
    override fun addListener(callback: TrackingConsentProviderCallback) {
        listeners.add(callback)
    }

    @Synchronized
    override fun removeListener(callback: TrackingConsentProviderCallback) {
        listeners.remove(callback)
    }

    @Synchronized
    override fun clear() {
        // Only the listeners are removed. The stored consent stays as it is.
        listeners.clear()
    }

    private fun notifyListeners(before: TrackingConsent, after: TrackingConsent) {
        for (i in listeners) {
            i.onConsentUpdated(before, after)
        }
    }
}
