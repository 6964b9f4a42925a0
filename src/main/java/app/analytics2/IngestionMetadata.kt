/*
 * Carries an optional source name and version, writing only the non-empty ones into a JSONObject
 * and reading them back. A serialization failure is logged, and the object built so far is
 * returned.
 */
package app.analytics2

import logging.Settings
import org.json.JSONException
import org.json.JSONObject

open class IngestionMetadata(private val sourceName: String?, private val sourceVersion: String?) {
    fun toJson(): JSONObject {
        val `object` = JSONObject()
        try {
            // Null and empty values are both skipped, so after a round trip an empty value comes
            // back as null.
            if (sourceName != null && sourceName.isNotEmpty()) {
                `object`.put("source_name", sourceName)
            }
            if (sourceVersion != null && sourceVersion.isNotEmpty()) {
                `object`.put("source_version", sourceVersion)
            }
        } catch (e: JSONException) {
            Settings.getInstance().log("JSON Serialization of ingestion metadata object failed")
        }
        return `object`
    }

    companion object {
        fun fromJson(jsonObject: JSONObject): IngestionMetadata {
            // optString with a null fallback yields null for a missing key, so absent fields stay
            // null.
            val sourceName: String? = jsonObject.optString("source_name", null)
            val sourceVersion: String? = jsonObject.optString("source_version", null)
            return IngestionMetadata(sourceName, sourceVersion)
        }
    }

    fun copy(): IngestionMetadata {
        return IngestionMetadata(sourceName, sourceVersion)
    }
}
