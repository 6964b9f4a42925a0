/*
 * Reads and writes settings through PreferencesDataStoreFlowUtil, one fixed key per setting from
 * PrefDataStoreConstants, turning raw stored values into typed results. Each getter takes the
 * first value the util yields for its key, and several substitute a default when the stored string
 * is empty. The debug-mode entry is stored as JSON: getDebugPreference parses it with Gson and
 * getDataDogNetworkSampler builds on that result.
 */
package com.velbenor.cjmall.data.datastore

import com.datadog.android.core.sampling.RateBasedSampler
import com.datadog.android.core.sampling.Sampler

import com.velbenor.cjmall.data.common.util.PreferencesDataStoreFlowUtil
import com.velbenor.cjmall.data.constants.PrefDataStoreConstants
import com.velbenor.cjmall.data.constants.UrlHostConstants
import com.velbenor.cjmall.domain.appinfo.entitiy.DataDogPreferenceEntity
import com.google.gson.Gson

class DataStore(private val preferencesDataStoreFlowUtil: PreferencesDataStoreFlowUtil) {

    companion object {}

    // Builds a network sampler from the stored debug sample rate, if one is set.
    suspend fun getDataDogNetworkSampler(): Sampler? {
        val dataDogPreference = getDebugPreference()
        // The let is not null-safe, so it runs even when no preference exists, receiving null and
        // returning null; a stored rate of 25 becomes RateBasedSampler(25f).
        return dataDogPreference?.networkSampleRate.let {
            if (it != null) {
                RateBasedSampler(it.toFloat())
            } else {
                null
            }
        }
    }

    suspend fun getDebugPreference(): DataDogPreferenceEntity? {
        val datadogJson = preferencesDataStoreFlowUtil.getStringPrefDataStoreFirstValue(PrefDataStoreConstants.PREF_VALUE_DEBUG_MODE)
        // An empty stored string yields null; any other text is parsed, and Gson throws on text
        // that is not valid JSON.
        return if (datadogJson.isNotEmpty()) {
            Gson().fromJson(datadogJson, DataDogPreferenceEntity::class.java)
        } else {
            null
        }
    }

    suspend fun getDisableBypassSaveCookie(): String {
        return preferencesDataStoreFlowUtil.getStringPrefDataStoreFirstValue(PrefDataStoreConstants.PREF_KEY_DISABLE_BYPASS_SAVE_COOKIE).let {
            // An empty value reads as "N", so callers see "N" until another value is saved.
            if (it.isEmpty()) {
                "N"
            } else {
                it
            }
        }
    }

    suspend fun getLogoutRemoveCookieList(): String? {
        // Returned as stored, with no default, so an empty string comes back unchanged.
        return preferencesDataStoreFlowUtil.getStringPrefDataStoreFirstValue(PrefDataStoreConstants.PREF_LOGOUT_REMOVE_COOKIE_LIST)
    }

    suspend fun getServerTimeGap(): Long {
        return preferencesDataStoreFlowUtil.getLongPrefDataStoreFirstValue(PrefDataStoreConstants.PREF_KEY_SERVER_TIME_GAP)
    }

    suspend fun getServerType(): String {
        return preferencesDataStoreFlowUtil.getStringPrefDataStoreFirstValue(PrefDataStoreConstants.PREF_KEY_SERVER_TYPE).let {
            // Empty falls back to the live status, the same default the UrlHostConstants host
            // getters apply to null or empty input.
            if (it.isEmpty()) {
                UrlHostConstants.SERVER_STATUS_LIVE
            } else {
                it
            }
        }
    }

    suspend fun getUseApiHistory(): Boolean {
        return preferencesDataStoreFlowUtil.getBooleanPrefDataStoreFirstValue(PrefDataStoreConstants.PREF_KEY_USE_API_HISTORY)
    }

    suspend fun setDebugPreferenceJson(datadogJson: String?) {
        // The text must parse into DataDogPreferenceEntity, since getDebugPreference feeds it to
        // Gson on every read.
        preferencesDataStoreFlowUtil.setStringPrefDataStore(PrefDataStoreConstants.PREF_VALUE_DEBUG_MODE, datadogJson)
    }

    suspend fun setDisableBypassSaveCookie(disableBypassSaveCookie: String?) {
        preferencesDataStoreFlowUtil.setStringPrefDataStore(PrefDataStoreConstants.PREF_KEY_DISABLE_BYPASS_SAVE_COOKIE, disableBypassSaveCookie)
    }

    suspend fun setLogoutRemoveCookieList(removeCookieList: String?) {
        preferencesDataStoreFlowUtil.setStringPrefDataStore(PrefDataStoreConstants.PREF_LOGOUT_REMOVE_COOKIE_LIST, removeCookieList)
    }

    suspend fun setServerTimeGap(timeGap: Long) {
        preferencesDataStoreFlowUtil.setLongPrefDataStore(PrefDataStoreConstants.PREF_KEY_SERVER_TIME_GAP, timeGap)
    }

    suspend fun setServerType(serverType: String?) {
        preferencesDataStoreFlowUtil.setStringPrefDataStore(PrefDataStoreConstants.PREF_KEY_SERVER_TYPE, serverType)
    }

    suspend fun setUseApiHistory(isUse: Boolean) {
        preferencesDataStoreFlowUtil.setBooleanPrefDataStore(PrefDataStoreConstants.PREF_KEY_USE_API_HISTORY, isUse)
    }
}
