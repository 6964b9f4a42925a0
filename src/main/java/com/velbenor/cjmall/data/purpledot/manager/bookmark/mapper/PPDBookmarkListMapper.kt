/*
 * Converts a bookmark JSON array into a set of entities via Gson; turning the parsed list into a
 * set drops equal duplicates while keeping first-seen order.
 */
package com.velbenor.cjmall.data.purpledot.manager.bookmark.mapper

import com.velbenor.cjmall.domain.purpledot.manager.bookmark.entity.PPDBookmark
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

internal class PPDBookmarkListMapper : BaseMapper<JSONArray, Set<PPDBookmark>>() {

    override fun convert(from: JSONArray): Set<PPDBookmark> {

        // The TypeToken keeps the generic element type that Gson needs but erasure hides.
        val listType = object : TypeToken<List<PPDBookmark>>() {}.type
        return try {
            Gson().fromJson<List<PPDBookmark>>(from.toString(), listType).toSet()
        } catch (e: Exception) {
            e.printStackTrace()
            // Bad JSON is passed on to the caller rather than read as no bookmarks.
            throw e
        }
    }
}
