/*
 * Converts a JSON array of following entries into a list of PPDFollowingEntity by passing the
 * array's text through Gson.
 */
package com.velbenor.cjmall.data.purpledot.page.following.mapper

import com.velbenor.cjmall.domain.purpledot.page.following.entity.PPDFollowingEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONArray

import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

class PPDFollowingMapper : BaseMapper<JSONArray, List<PPDFollowingEntity>>() {

    override fun convert(from: JSONArray): List<PPDFollowingEntity> {
        // TypeToken keeps the list's generic element type, which Gson needs at runtime.
        val listType = object : TypeToken<List<PPDFollowingEntity?>?>() {}.type
        return Gson().fromJson<List<PPDFollowingEntity>>(from.toString(), listType)
    }
}
