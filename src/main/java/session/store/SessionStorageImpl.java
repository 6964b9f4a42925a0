/*
 * Keeps the last key and value given; load builds new Credentials from them, with null for any not
 * yet set.
 */
package session.store;

public final class SessionStorageImpl implements SessionStorage {

	private String key;

	private String value;

	@Override
	public void setKey(final String key) {
		this.key = key;
	}

	@Override
	public void setValue(final String value) {
		this.value = value;
	}


	@Override
	public Credentials load() {
		return new Credentials(key, value);
	}

}
