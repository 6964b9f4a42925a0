/*
 * Holds one process-wide Hashtable of values, created lazily by getInstance and filled by
 * setValues. Top-level entries are read either directly as Strings or as nested Hashtables, where
 * getBitmap reads the "data" entry and getNestedString reads any named entry. setValues must be
 * called first, because every getter dereferences the table; isLoaded reports whether it has been
 * set.
 */
package com.dream.magic.lib_fingerauth.util;

import android.graphics.Bitmap;

import java.util.Hashtable;

final public class SessionCache {
    private static SessionCache instance = null;

    private Hashtable<String, Object> values = null;

    public static SessionCache getInstance() {
        if (instance == null) {
            instance = new SessionCache();
        }
        return instance;
    }

    final public boolean isLoaded() {
        return (this.values != null);
    }

    private Object lookup(String key, String key2) {
        if (this.values.containsKey(key)) {
            return ((Hashtable<String, Object>) this.values.get(key)).get(key2);
        }
        return null;
    }

    final public void setValues(Hashtable<String, Object> values) {
        this.values = values;
    }

    final public String getString(String key) {
        return (String) this.values.get(key);
    }

    final public Bitmap getBitmap(String key) {
        return (Bitmap) this.lookup(key, "data");
    }

    final public String getNestedString(String key, String key2) {
        return (String) this.lookup(key, key2);
    }
}
