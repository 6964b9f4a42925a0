/*
 * Null-tolerant and get-or-create accessors for org.json objects and arrays.
 */
package com.velbenor.cjmall.extention

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun JSONArray.getJSONObjectOrNull(index: Int): JSONObject? {
    return if (isNull(index)) {
        null
    } else {
        // A value that is not an object throws here; the exception is logged and turned into null.
        try {
            getJSONObject(index)
        } catch(e: Exception) {
            e.printStackTrace()
            null
        }
    }
}

fun JSONObject.getJsonObjectOrNull(name: String): JSONObject? {
    return optJSONObject(name)
}

/**
 * If the key is missing or holds a non-array value, a new empty array is stored under the key,
 * replacing any old value, and is returned.
 */
fun JSONObject.getOrInitJSONArray(name: String): JSONArray {
    return try {
        getJSONArray(name)
    } catch (e: JSONException) {
        JSONArray().also {
            put(name, it)
        }
    }
}

fun JSONArray.getOrInitJSONObject(index: Int): JSONObject {
    // Putting at an index past the end pads the array with nulls.
    return optJSONObject(index) ?: JSONObject().also {
        put(index, it)
    }
}

fun JSONObject.getOrNull(name: String): Any? {
    return opt(name)
}

fun JSONObject.getOrInitJSONObject(name: String): JSONObject {
    return try {
        getJSONObject(name)
    } catch (e: JSONException) {
        JSONObject().also {
            put(name, it)
        }
    }
}
