/*
 * Receives analytics messages posted by web pages and forwards them to AmplitudeRouter.
 * postMessage parses the JSON payload and first merges any setUserAttributes object with the app's
 * current user properties from AmplitudeUtil. It then sends any trackEvent as a hybrid event.
 * Private helpers turn nested JSONObject and JSONArray values into Kotlin maps and lists.
 */
package com.velbenor.cjmall.common.analytics.amplitude.util

import android.webkit.JavascriptInterface
import com.velbenor.cjmall.common.analytics.amplitude.sender.AmplitudeRouter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class OnstyleAmplitudeInterface {

    /**
     * Exposed to page JavaScript through a WebView. A malformed payload makes the JSONObject
     * constructor throw JSONException before anything is sent.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun postMessage(
        payload: String
    ) {
        val payloadJson = JSONObject(payload)

        payloadJson.optJSONObject("setUserAttributes")?.let { keyMap ->
            val currentUserAttributes = AmplitudeUtil.getUserIdentifyMap()
            val newUserAttributes = jsonToMap(keyMap)?.toMutableMap()

            // Attributes from the page override the current ones with the same key. Current
            // attributes only fill in keys the page left out. The merged map is sent when the page
            // supplies a new or different value, or when at least one key was filled in.
            if (!newUserAttributes.isNullOrEmpty()) {
                // Even when every page value equals the current one, a current key the page
                // omitted is still copied in below and forces a send.
                var hasChanged = newUserAttributes.any { newEntry ->
                    currentUserAttributes[newEntry.key] != newEntry.value
                }
                currentUserAttributes.forEach { oldEntry ->
                    if (!newUserAttributes.containsKey(oldEntry.key)) {
                        newUserAttributes[oldEntry.key] = oldEntry.value
                        hasChanged = true
                    }
                }

                if (hasChanged) {
                    AmplitudeRouter.setUserProperty(newUserAttributes)
                }
            }
        }

        // An event is sent only when trackEvent has an eventName, and its whole properties map,
        // page keys included, is passed along.
        val eventObject = payloadJson.optJSONObject("trackEvent")
        val eventName: String? = eventObject?.optString("eventName", null)
        val eventProperties = eventObject?.optJSONObject("eventProperties")
        val eventMap = jsonToMap(eventProperties)
        // A non-string value here becomes null instead of failing the cast.
        val page_name = eventMap?.get("page_name") as? String
        val page_url = eventMap?.get("page_url") as? String

        if (eventName != null) {
            AmplitudeRouter.send(
                pageUrl = page_url,
                pageName = page_name,
                eventName = eventName,
                eventProperties = eventMap,
                isHybrid = true
            )
        }
    }

    // MARK: JSON Parsing
    private fun jsonToMap(json: JSONObject?): Map<String, Any>? {
        return json?.toMap()
    }

    private fun jsonToList(array: JSONArray?): List<Any?>? {
        if (array == null) return null
        // Elements are converted recursively, so arrays of objects become lists of maps.
        return (0 until array.length()).map { index ->
            convertJsonValue(array.opt(index))
        }
    }

    private fun convertJsonValue(value: Any?): Any? =
        when (value) {
            is JSONObject -> jsonToMap(value)
            is JSONArray -> jsonToList(value)
            else -> value
        }

    // JSONObject를 Map으로 변환하는 Extension Function
    private fun JSONObject.toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        this.keys().forEach { key ->
            map[key] = convertJsonValue(this.opt(key)) ?: JSONObject.NULL
        }
        return map
    }
}
