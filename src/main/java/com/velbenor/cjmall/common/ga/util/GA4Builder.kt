/*
 * Turns app analytics parameters into Firebase Analytics events and user properties. Callers first
 * fill the four table maps. The two convert methods rename keys through the event or user-property
 * table, then convertToCode rewrites values through mappingTableMap and codeTableMap. sendGA and
 * setUserProperty then hand the results to Firebase.
 */
package com.velbenor.cjmall.common.ga.util

import android.os.Bundle
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.ga.model.GACodeTable
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.ga.model.getCode
import com.velbenor.cjmall.common.utils.DebugUtil
import com.google.firebase.analytics.FirebaseAnalytics

object GA4Builder {
    private val mContext: CJmallApplication = CJmallApplication.getInstance()
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(mContext)

    var eventTableMap: Map<String, String> = mutableMapOf()
    var userPropertyTableMap: Map<String, String> = mutableMapOf()
    var mappingTableMap: Map<String, String> = mutableMapOf()
    var codeTableMap: Map<String, GACodeTable> = mutableMapOf()

    /**
     * Keeps every key and replaces a value only if mappingTableMap names a table for its key and
     * that table yields a code, e.g. size→T with T mapping L to 3 turns size=L into size=3.
     */
    private fun convertToCode(params: Map<String, String>): Map<String, String> {
        val convertedParams = params.toMutableMap()
        mappingTableMap.forEach { (key, codeTableKey) ->
            convertedParams[key]?.let { rowValue ->
                codeTableMap[codeTableKey]?.let {
                    it.getCode(rowValue)?.let { code ->
                        convertedParams[key] = code
                    }
                }
            }
        }
        return convertedParams
    }

    @JvmStatic
    fun convertUserPropertyToGA4(params: Map<String, String>): Map<String, String> {
        // convert user property key
        return convertToCode(params.mapNotNull { entry ->
            userPropertyTableMap[entry.key]?.let { convertKey ->
                convertKey to entry.value
            }
        }.toMap())
    }

    @JvmStatic
    fun sendGA(type: String, params: Map<String, String>) {
        val firebaseParams = Bundle()

        val eventType = when (type) {
            "pageview" -> "screen_view"
            "event" -> "GA_event_click"
            else -> type
        }

        // Any server status other than live adds debug_mode=1.
        if (DebugUtil.getServerStatus(mContext) != "live") {
            firebaseParams.putString("debug_mode", "1")
        }

        for ((key, value) in params) {
            // An Ecommerce category drops the whole event: returning here skips logEvent.
            if (key == GAKey.EVENT_CATEGORY.key && (value == "Ecommerce")) {
                return
            }
            firebaseParams.putString(key, value)
        }

        // An empty type logs nothing; other unrecognised types are logged under their own name.
        if (type.isNotEmpty()) {
            firebaseAnalytics.logEvent(eventType, firebaseParams)
        }
    }

    @JvmStatic
    fun setUserProperty(userProperty: Map<String, String>) {
        for ((key, value) in userProperty) {
            firebaseAnalytics.setUserProperty(key, value)
        }
    }

    fun convertEventToGA4(params: Map<String, String>): Map<String, String> {
        val convertParam = mutableMapOf<String, String>()

        params.mapNotNull { entry ->
            if (entry.key == GAKey.PAGE_URL.key) {
                // A URL is split at ?, so /a?x=1 gives page_url /a and page_parameter x=1, cut to
                // 100 characters; any text after a second ? is lost.
                val urlParams = entry.value.split("?")
                convertParam["page_url"] = urlParams[0]
                if (urlParams.size > 1) {
                    convertParam["page_parameter"] = urlParams[1].take(100)
                }
            }

            // Keys missing from eventTableMap are dropped.
            eventTableMap[entry.key]?.let { convertKey ->
                convertParam[convertKey] = entry.value
            }
        }

        return convertToCode(convertParam.toMap())
    }

    fun sendHybridGA(type: String, data: Map<String, String>) {
        // user_property requests are ignored; other types go to sendGA.
        when (type) {
            "user_property" -> return
        }
        sendGA(type, data)
    }
}
