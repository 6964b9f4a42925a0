/*
 * Turns a JSON array of LiveShowPIP records into domain entities through Gson.
 */
package com.velbenor.cjmall.data.mlc.pip.mapper

import com.velbenor.cjmall.domain.mlc.pip.entity.LiveShowPIPEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

class LiveShowPIPMapper {

    fun convert(jsonArray  : JSONArray): List<LiveShowPIPEntity> {

        return try {

            val gson = Gson()

            // The anonymous TypeToken keeps the generic element type at runtime, so Gson builds
            // LiveShowPIPEntity objects instead of untyped maps.
            val listType = object : TypeToken<ArrayList<LiveShowPIPEntity?>?>() {}.type

            gson.fromJson<List<LiveShowPIPEntity>>(jsonArray.toString(),listType)

        } catch (e: Exception) {
            // On any exception the trace is printed and an empty list is returned, so callers see
            // a malformed array the same way as an empty one.
            e.printStackTrace()
            emptyList()
        }
    }
}
