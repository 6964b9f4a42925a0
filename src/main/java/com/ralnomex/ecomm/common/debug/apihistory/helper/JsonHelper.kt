/*
 * Prunes a parsed JSON tree in place, deleting every member or element whose value is null, JSON
 * null, an empty string, or an empty object or array. The Any? overload chooses the object or
 * array overload by runtime type, and those two check each child, recurse into the children they
 * keep and remove the rest. A child that becomes empty only through its own pruning is kept,
 * because the emptiness test runs before the recursion.
 */
package com.ralnomex.ecomm.common.debug.apihistory.helper

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonHelper {
    @JvmStatic
    @Throws(JSONException::class)
    fun removeNullOrEmptyFrom(o: Any?) {
        // Any other value, including null and plain scalars, falls through with no effect.
        if (o is JSONObject) {
            removeNullOrEmptyFrom(o)
        } else if (o is JSONArray) {
            removeNullOrEmptyFrom(o)
        }
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun removeNullOrEmptyFrom(jsonObject: JSONObject?) {
        if (jsonObject != null) {
            val iterator = jsonObject.keys()
            while (iterator.hasNext()) {
                val k = iterator.next()
                // The key comes from the object's own key iterator, so this lookup does not hit a
                // missing key.
                val o = jsonObject[k]
                if (o != null && o !== JSONObject.NULL && !(o is String && o.isEmpty())
                        && !(o is JSONObject && o.length() == 0) && !(o is JSONArray && o.length() == 0)) {
                    removeNullOrEmptyFrom(o)
                } else {
                    // Removing through the key iterator deletes the key from the object while the
                    // loop keeps walking the remaining keys.
                    iterator.remove()
                }
            }
        }
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun removeNullOrEmptyFrom(array: JSONArray?) {
        if (array != null) {
            // Walk backwards so removals do not shift the elements still to be visited
            var i = array.length() - 1
            while (i >= 0) {
                val o = array[i]
                if (o != null && o !== JSONObject.NULL && !(o is String && o.isEmpty()) && !(o is JSONObject && o.length() == 0)
                        && !(o is JSONArray && o.length() == 0)) {
                    removeNullOrEmptyFrom(o)
                } else {
                    array.remove(i)
                }
                i--
            }
        }
    }
}
