package app.session;

/** The session token the TapPay page hands over with a payment. */
public class SessionKey {
    private final String token;

    public SessionKey(String token) {
        this.token = token;
    }
}
