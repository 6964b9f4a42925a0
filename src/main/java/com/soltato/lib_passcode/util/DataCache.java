/*
 * A lazily created singleton that wraps a Hashtable supplied through setCache. It reads typed
 * values from it, either directly by key or from a nested Hashtable stored under a first key.
 */
package com.soltato.lib_passcode.util;

import android.graphics.Bitmap;

import java.util.Hashtable;

public final class DataCache {
	private static DataCache instance;

	/**
	 * Null until setCache runs; every getter dereferences it, so setCache has to come first, and
	 * isInitialized reports whether it has.
	 */
	private Hashtable<String, Object> cache = null;

	public static DataCache getInstance() {
		if (instance == null)
			instance = new DataCache();
		return instance;
	}

	public final boolean isInitialized() {
		return this.cache == null ? false : true;
	}

	public final String getString(String key) {
		return (String) this.cache.get(key);
	}

	@SuppressWarnings("unchecked")
	private Object getNestedValue(String key1, String key2) {
		Object obj = null;

		if (this.cache.containsKey(key1)) {
			Hashtable<String, Object> nestedCache = (Hashtable<String, Object>) this.cache
					.get(key1);
			obj = nestedCache.get(key2);
		}
		return obj;
	}

	public final void setCache(Hashtable<String, Object> cache) {
		this.cache = cache;
	}

	public final Bitmap getBitmap(String key) {
		return (Bitmap) getNestedValue(key, "data");
	}

	public final String getNestedString(String key1, String key2) {
		return (String) getNestedValue(key1, key2);
	}
}
