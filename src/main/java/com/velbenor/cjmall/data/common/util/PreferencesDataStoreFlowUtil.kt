/*
 * Wraps a Preferences DataStore so callers can read and write typed values by plain string keys.
 * Each typed getter or setter builds a typed key from the string and goes through the DataStore
 * returned by context.getDataStore(). Flow getters stream the value on every change, while the
 * FirstValue getters suspend for a single snapshot. Getters replace a missing key with a default:
 * false, 0, 0f or "". Setters persist through edit.
 */
package com.velbenor.cjmall.data.common.util

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PreferencesDataStoreFlowUtil(private val context: Context) {

    /**
     * first() takes only the current emission and stops collecting, so this is a one-shot read;
     * indexing returns null when the key is absent.
     */
    private suspend fun <T> readPrefDataStoreFirstValue(key: Preferences.Key<T>) : T? {
        return context.getDataStore().data.first()[key]
    }

    /**
     * edit applies the change as one atomic read-modify-write, and the call suspends until that
     * update completes.
     */
    private suspend fun <T> writePrefDataStore(key: Preferences.Key<T>, value: T) {
        context.getDataStore().edit { currentPref ->
            currentPref[key] = value
        }
    }

    /**
     * A missing key maps to false, so an unset key and a stored false look the same to collectors.
     */
    fun getBooleanPrefDataStore(key: String): Flow<Boolean> {
        val prefKey = booleanPreferencesKey(key)
        return context.getDataStore().data.map { preferences ->
            preferences[prefKey] ?: false
        }
    }

    suspend fun getBooleanPrefDataStoreFirstValue(key: String) : Boolean {
        val prefKey = booleanPreferencesKey(key)
        return this.readPrefDataStoreFirstValue(prefKey) ?: false
    }

    fun getFloatPrefDataStore(key: String): Flow<Float> {
        val prefKey = floatPreferencesKey(key)
        return context.getDataStore().data.map { preferences ->
            preferences[prefKey] ?: 0f
        }
    }

    suspend fun getFloatPrefDataStoreFirstValue(key: String) : Float{
        val prefKey = floatPreferencesKey(key)
        return this.readPrefDataStoreFirstValue(prefKey) ?: 0f
    }

    fun getIntPrefDataStore(key: String): Flow<Int> {
        val prefKey = intPreferencesKey(key)
        return context.getDataStore().data.map { preferences ->
            preferences[prefKey] ?: 0
        }
    }

    suspend fun getIntPrefDataStoreFirstValue(key: String) : Int{
        val prefKey = intPreferencesKey(key)
        return this.readPrefDataStoreFirstValue(prefKey) ?: 0
    }

    fun getLongPrefDataStore(key: String): Flow<Long> {
        val prefKey = longPreferencesKey(key)
        // The literal 0 becomes a Long here because the lambda's expected type is Long.
        return context.getDataStore().data.map { preferences ->
            preferences[prefKey] ?: 0
        }
    }

    suspend fun getLongPrefDataStoreFirstValue(key: String) : Long{
        val prefKey = longPreferencesKey(key)
        return this.readPrefDataStoreFirstValue(prefKey) ?: 0
    }

    fun getStringPrefDataStore(key: String): Flow<String> {
        val prefKey = stringPreferencesKey(key)
        return context.getDataStore().data.map { preferences ->
            preferences[prefKey] ?: ""
        }
    }

    suspend fun getStringPrefDataStoreFirstValue(key: String) : String{
        val prefKey = stringPreferencesKey(key)
        return this.readPrefDataStoreFirstValue(prefKey) ?: ""
    }

    /**
     * Unlike the other getters, this passes the null through when the key is absent, so callers
     * can tell an unset key from an empty set.
     */
    suspend fun getStringSetPrefDataStoreFirstValue(key: String) : Set<String>?{
        val prefKey = stringSetPreferencesKey(key)
        return this.readPrefDataStoreFirstValue(prefKey)
    }

    /**
     * The caller supplies an already typed key instead of a string, so any key type can be removed
     * through this one method.
     */
    suspend fun <T> removePrefDataStore(key: Preferences.Key<T>) {
        context.getDataStore().edit { currentPref ->
            currentPref.remove(key)
        }
    }

    suspend fun setBooleanPrefDataStore(key: String, value: Boolean) {
        val prefKey = booleanPreferencesKey(key)
        this.writePrefDataStore(prefKey, value)
    }

    suspend fun setFloatPrefDataStore(key: String, value: Float) {
        val prefKey = floatPreferencesKey(key)
        this.writePrefDataStore(prefKey, value)
    }

    suspend fun setIntPrefDataStore(key: String, value: Int) {
        val prefKey = intPreferencesKey(key)
        this.writePrefDataStore(prefKey, value)
    }

    suspend fun setLongPrefDataStore(key: String, value: Long) {
        val prefKey = longPreferencesKey(key)
        this.writePrefDataStore(prefKey, value)
    }

    /**
     * A null value is stored as "" instead of removing the key, so reading it back yields ""
     * either way.
     */
    suspend fun setStringPrefDataStore(key: String, value: String?) {
        val prefKey = stringPreferencesKey(key)
        this.writePrefDataStore(prefKey, value.orEmpty())
    }

    suspend fun setStringSetPrefDataStore(key: String, value: Set<String>) {
        val prefKey = stringSetPreferencesKey(key)
        this.writePrefDataStore(prefKey, value)
    }



}
