/*
 * Holds a raw purchase JSON string, reads productId from it, and compares purchases by that exact
 * string.
 */
package com.kakao.ad.billing

import org.json.JSONObject

class PurchaseData(private val jsonData: String) {

    val productId: String get() = json.optString("productId")

    /**
     * Text that does not parse gives an empty object, so productId returns an empty string instead
     * of throwing.
     */
    private val json: JSONObject = try {
        JSONObject(jsonData)
    } catch (t: Throwable) {
        JSONObject()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is PurchaseData -> false
            // Compares raw text, so the same fields with a different key order or spacing count as
            // different purchases.
            jsonData != other.jsonData -> false
            else -> true
        }
    }

    override fun hashCode(): Int = jsonData.hashCode()

    override fun toString(): String {
        return "Purchase. Json: $jsonData"
    }
}
