/*
 * Session store contract: save and load credentials, register a callback, and set token and device
 * id through a chainable Editor ending in commit.
 */
package session.store;

public interface SessionManager {

    boolean isInitialized();

    void setCallback(SessionCallback callback);

    Editor edit();

    void save(Credentials credentials, SaveOptions options);

    Credentials loadSession();

    interface Editor {
        Editor setToken(String token);

        void commit();

        Editor setDeviceId(String deviceId);
    }
}
