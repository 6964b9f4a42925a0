/*
 * Defines the two consent types, each carrying its lowercase storage key in value;
 * ALL_CONSENT_TYPES lists both in declaration order.
 */
package app.analytics;

public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    public static final ConsentType[] ALL_CONSENT_TYPES = {
            AD_STORAGE, ANALYTICS_STORAGE,
    };
    /**
     * The string representation of the consent type.
     */
    public final String value;

    private ConsentType(String consentType) {
        this.value = consentType;
    }
}
