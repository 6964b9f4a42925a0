/*
 * Parses a JSON array of content into PPDSimpleContentEntity objects with Gson and tags each with
 * this mapper's componentType. It then applies front-7 sequence numbers to the list. The
 * two-argument convert reruns the one-argument one and renumbers from sequenceInfo[7] + 1. When
 * nextPageInfo reports hasNext as "true", it appends a PPDLoadingEntity that carries nextKey, so
 * the caller knows another page exists.
 */
package com.velbenor.cjmall.data.purpledot.mapper

import android.os.Bundle
import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDLoadingEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDSimpleContentEntity
import com.velbenor.cjmall.domain.purpledot.entity.setFront7Sequence
import com.velbenor.cjmall.domain.purpledot.entity.setIncreaseFront7Sequence
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

class PPDSimpleContentMapper(
    private val componentType: PPDComponentType? = null,
    private val sequenceInfo: Map<Int, Int>? = null
) : BaseMapper<JSONArray, List<PPDBaseEntity>>() {

    override fun convert(from: JSONArray): List<PPDBaseEntity> {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // PPDSimpleContentEntity instances instead of plain maps.
        val type = object : TypeToken<List<PPDSimpleContentEntity>>() {}.type
        val result = gson.fromJson<List<PPDSimpleContentEntity>>(from.toString(), type)

        val list: MutableList<PPDBaseEntity> = mutableListOf()
        list.addAll(result)

        // The cast cannot fail here because every element was just added from the Gson result.
        list.forEach {
            (it as PPDSimpleContentEntity).componentType = componentType
        }
        // Numbering starts at 1 here; the two-argument convert calls this again with its own start
        // value, so that start wins on that path.
        list.setIncreaseFront7Sequence(1)
        return list
    }

    //마지막페이지인지 판별하기 위해 nextPageInfo를 넘김
    fun convert(contentList: JSONArray, nextPageInfo: JSONObject? = null): List<PPDBaseEntity> {
        val response = convert(contentList).toMutableList()

        var nextKey: String? = null
        // Key 7 holds the starting count; a null map or a missing key gives 0. For example, with
        // {7: 10} and 3 items, numbering starts at 11 and the loading entity gets 10 + 3 = 13.
        val front7StartraceNumber = sequenceInfo?.get(7) ?: 0
        response.setIncreaseFront7Sequence(front7StartraceNumber + 1)
        // optString returns the value as text, so both a JSON true and the string "true" match; a
        // missing hasNext never matches, and no loading entity is added.
        if (nextPageInfo?.optString("hasNext") == "true") {
            nextKey = nextPageInfo?.optString("nextKey")
        }
        // A loading entity needs both a next key and a componentType; if either is null, the list
        // is returned without one.
        val entity = if (nextKey != null && componentType != null) {
            PPDLoadingEntity(
                params = Bundle().apply {
                    putString("nextKey", nextKey)
                },
                componentType = componentType,
            ).apply {
                setFront7Sequence(front7StartraceNumber + response.size)
            }
        } else {
            null
        }
        entity?.let {
            response.add(it)
        }
        return response
    }
}
