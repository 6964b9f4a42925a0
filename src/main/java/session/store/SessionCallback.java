/*
 * Receives session results: saved credentials with options, a user id, or error text.
 */
package session.store;

public interface SessionCallback {

    void onSessionSaved(Credentials credentials, SaveOptions options);

    void onUserId(String userId);

    void onSessionError(String error);
}
