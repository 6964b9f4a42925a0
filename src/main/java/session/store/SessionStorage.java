/*
 * Takes a key and a value separately and returns them as Credentials.
 */
package session.store;

public interface SessionStorage {

	void setKey(final String key);

	void setValue(final String value);

    Credentials load();
}
