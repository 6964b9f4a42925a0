package privacy

/**
 * 동의 상태가 바뀔 때 이전 값과 새 값을 받는다.
 */
interface ConsentListener {
    fun onConsentChanged(previousConsent: Consent, newConsent: Consent)
}
