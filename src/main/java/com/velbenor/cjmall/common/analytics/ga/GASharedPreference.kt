/*
 * Keeps GA4 analytics state in shared preferences through the inherited getStringValue and
 * setStringValue helpers. It stores a user-property map as one Gson JSON string and a session id
 * as a plain string. Each static call takes a Context and stands alone, so no call order is
 * needed.
 */
package com.velbenor.cjmall.common.analytics.ga

import android.content.Context

import com.velbenor.common.sharedpreference.SharedPreference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class GASharedPreference : SharedPreference() {
    companion object {
        // GA4 관련
        private val PREF_GA4_USER_PROPERTY = "pref_ga4_user_property"
        private val PREF_GA4_SESSION_ID = "pref_ga4_session_id"

        @JvmStatic
        fun getGA4UserProperty(context: Context): Map<String, String> {
            val ga4UserPropertyString = getStringValue(context, PREF_GA4_USER_PROPERTY)
            // When nothing has been stored yet, or the stored string is empty, this returns an
            // empty map without parsing.
            return if (ga4UserPropertyString.isNullOrEmpty()) {
                emptyMap()
            } else {
                val mapType = object : TypeToken<HashMap<String, String>>() {}.type
                Gson().fromJson(ga4UserPropertyString, mapType)
            }
        }

        @JvmStatic
        fun setGA4UserProperty(context: Context, userProperty: Map<String, Any>) {
            // The whole map replaces the previously stored JSON string; old and new entries are
            // not merged.
            val ga4UserPropertyString = Gson().toJson(userProperty)
            setStringValue(context, PREF_GA4_USER_PROPERTY, ga4UserPropertyString)
        }

        @JvmStatic
        fun getSessionId(context: Context): String? {
            return getStringValue(context, PREF_GA4_SESSION_ID)
        }

        @JvmStatic
        fun setSessionId(context: Context, sessionId: String?) {
            setStringValue(context, PREF_GA4_SESSION_ID, sessionId)
        }
    }
}
