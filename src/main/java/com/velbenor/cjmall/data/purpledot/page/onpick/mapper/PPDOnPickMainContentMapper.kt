/*
 * Turns a MAIN_CONTENTS block into a single loading placeholder entity, created neither requesting
 * nor in error. Its Bundle carries what a later load needs: the next page key, the curation list
 * and quick-menu JSON as strings, and the insert interval. No content is fetched here.
 */
package com.velbenor.cjmall.data.purpledot.page.onpick.mapper

import android.os.Bundle
import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDLoadingEntity
import org.json.JSONObject
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

class PPDOnPickMainContentMapper : BaseMapper<JSONObject, List<PPDBaseEntity>>() {
    /**
     * A key is returned only when "hasNext" reads as the string "true", which optString also
     * yields for a boolean true. Example: {"hasNext":"false","nextKey":"abc"} gives null, so no
     * nextKey goes into the bundle.
     */
    private fun getNextPageKey(json: JSONObject?): String? {
        return if (json?.optString("hasNext") == "true") {
            json.optString("nextKey")
        } else {
            null
        }
    }

    override fun convert(from: JSONObject): List<PPDBaseEntity> {
        val returnEntity = mutableListOf<PPDBaseEntity>()

        // A missing or non-numeric interval becomes 0. For example "3" gives 3, while "" or "abc"
        // gives 0.
        val insertInterval = from.optString("insertInterval").toIntOrNull() ?: 0

        val curationList = from.optJSONArray("curationList")
        val showHostQuickMenu = from.optJSONObject("showHostQuickMenu")
        val nextKey = getNextPageKey(from.optJSONObject("pageInfo"))

        val bundle = Bundle().apply {
            nextKey?.let { putString("nextKey", it) }
            curationList?.let { putString("curationList", it.toString()) }
            showHostQuickMenu?.let { putString("showHostQuickMenu", it.toString()) }
            putInt("insertInterval", insertInterval)
            // lastInsertedSize always starts at 0 for a freshly mapped block.
            putInt("lastInsertedSize", 0)
        }

        returnEntity.add(
            PPDLoadingEntity(
                isRequesting = false,
                isError = false,
                params = bundle,
                componentType = PPDComponentType.MAIN_CONTENTS
            )
        )
        return returnEntity
    }
}
