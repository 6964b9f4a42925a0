/*
 * Recursively prunes a JSON tree in place. The Any? entry point hands objects and arrays to the
 * matching overload. Each overload removes null, JSONObject.NULL, empty-string, empty-object and
 * empty-array children, then recurses into the children that remain.
 */
package com.velbenor.common.debug.apihistory.helper

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonHelper {

    @JvmStatic
    @Throws(JSONException::class)
    fun removeNullOrEmptyFrom(json: Any?) {
        // Values that are neither objects nor arrays are ignored, so numbers, booleans and strings
        // passed here are left as they are.
        if (json is JSONObject) {
            removeNullOrEmptyFrom(json)
        } else if (json is JSONArray) {
            removeNullOrEmptyFrom(json)
        }
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun removeNullOrEmptyFrom(json: JSONObject?) {

        json?.let {
            val iterator = json.keys()

            while (iterator.hasNext()) {
                val item = json[iterator.next()]
                // A child is tested before it is recursed into, so a child emptied by pruning
                // stays: {"a":{"b":null}} becomes {"a":{}}.
                if (item == null || item === JSONObject.NULL ||
                    (item is String && item.isEmpty()) ||
                    (item is JSONObject && item.length() == 0) ||
                    (item is JSONArray && item.length() == 0)
                ) {
                    // Removing through the keys() iterator keeps the removal consistent with the
                    // iteration in progress.
                    iterator.remove()
                } else {
                    removeNullOrEmptyFrom(item)
                }
            }
        }
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun removeNullOrEmptyFrom(json: JSONArray?) {
        json?.let {
            val len = json.length()

            // walk backwards so removals don't shift the remaining indices
            for (i in len - 1 downTo 0) {
                val item = json[i]
                if (item == null || item === JSONObject.NULL ||
                    (item is String && item.isEmpty()) ||
                    (item is JSONObject && item.length() == 0) ||
                    (item is JSONArray && item.length() == 0)
                ) {
                    json.remove(i)
                } else {
                    removeNullOrEmptyFrom(item)
                }
            }
        }
    }
}
