/*
 * Wraps the app's default SharedPreferences with typed getters and setters for long, boolean and
 * string values. The preferences instance is taken from AppContext.context when the object is
 * first touched, so AdInitializer must run before any call here.
 */
package com.kakao.ad.core

import android.preference.PreferenceManager

object Prefs {

    private val preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.context)

    fun getLong(key: String, default: Long): Long {
        return preferences.getLong(key, default)
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        return preferences.getBoolean(key, default)
    }

    fun getString(key: String, default: String?): String? {
        return preferences.getString(key, default)
    }

    /**
     * apply() updates the in-memory copy at once and writes to disk in the background, so a read
     * right after returns the new value.
     */
    fun putLong(key: String, value: Long) {
        preferences.edit()
            .putLong(key, value)
            .apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit()
            .putBoolean(key, value)
            .apply()
    }

    fun putString(key: String, value: String?) {
        preferences.edit()
            .putString(key, value)
            .apply()
    }
}
