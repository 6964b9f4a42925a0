/*
 * Turns a JSON array of recommended shorts into a PPDRecomIpShortsEntity by writing the array back
 * to text and parsing it with Gson into IpShortsItem objects.
 */
package com.velbenor.cjmall.data.purpledot.page.relatedcontents.mapper

import com.velbenor.cjmall.domain.purpledot.entity.IpShortsItem
import com.velbenor.cjmall.domain.purpledot.entity.PPDRecomIpShortsEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

class PPDRecomIpShortsMapper : BaseMapper<JSONArray, PPDRecomIpShortsEntity>() {

    override fun convert(from: JSONArray): PPDRecomIpShortsEntity {
        // A TypeToken keeps the List element type, which a plain class literal loses to erasure.
        val type = object : TypeToken<List<IpShortsItem>>() {}.type
        // Falls back to an empty list if Gson returns null, so shortsList is never null.
        val shortsList: List<IpShortsItem> =
            Gson().fromJson(from.toString(), type) ?: emptyList()

        return PPDRecomIpShortsEntity(
            shortsList = shortsList
        )
    }
}
