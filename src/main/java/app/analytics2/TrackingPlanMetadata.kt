/*
 * Carries four optional tracking plan fields, writes only the non-empty ones into a JSONObject
 * under the key names branch, source, version and versionId, and reads them back with null for any
 * missing key.
 */
package app.analytics2

import logging.Settings
import org.json.JSONException
import org.json.JSONObject

open class TrackingPlanMetadata(
    private val branch: String?,
    private val source: String?,
    private val version: String?,
    private val versionId: String?
) {
    fun toJson(): JSONObject {
        val `object` = JSONObject()
        try {
            // A null or empty field is left out entirely rather than written as an empty string.
            if (branch != null && branch.isNotEmpty()) {
                `object`.put("branch", branch)
            }
            if (source != null && source.isNotEmpty()) {
                `object`.put("source", source)
            }
            if (version != null && version.isNotEmpty()) {
                `object`.put("version", version)
            }
            if (versionId != null && versionId.isNotEmpty()) {
                `object`.put("versionId", versionId)
            }
        } catch (e: JSONException) {
            Settings.getInstance().log("JSON Serialization of tacking plan object failed")
        }
        return `object`
    }

    companion object {
        fun fromJson(jsonObject: JSONObject): TrackingPlanMetadata {
            val branch: String? = jsonObject.optString("branch", null)
            val source: String? = jsonObject.optString("source", null)
            val version: String? = jsonObject.optString("version", null)
            // The keys match those written by toJson, so toJson followed by fromJson restores
            // every non-empty field.
            val versionId: String? = jsonObject.optString("versionId", null)
            return TrackingPlanMetadata(branch, source, version, versionId)
        }
    }

    /**
     * Returns a separate instance holding the same four values.
     */
    fun copy(): TrackingPlanMetadata {
        return TrackingPlanMetadata(branch, source, version, versionId)
    }
}
