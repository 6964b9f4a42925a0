/*
 * Gathers user names for one kind of activity and turns them into one display sentence. Users are
 * appended as events arrive. Reading the collection description builds the text from the newest
 * user plus a count of the others, then empties the list so the next read starts fresh.
 */
package com.velbenor.cjmall.mobilelive.chatview.feedview

import android.content.Context
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import java.util.ArrayList
import java.util.Collections

open abstract class BaseFeed(val context: Context) {

    private val list = Collections.synchronizedList(ArrayList<String?>())

    fun collectUser(user: String?) {
        list.add(user)
    }

    abstract fun getFeedDescription(): String

    fun getFeedCollectionDescription(): String? {
        val userDescription = getUserDescription()
        val feedDescription = getFeedDescription()
        if (userDescription == null || feedDescription == null) {
            return null
        }
        // Clearing happens only after both parts exist, so a read of an empty list leaves the list
        // untouched.
        list.clear()
        return userDescription + " " + feedDescription
    }

    private fun getUserDescription(): String? {
        if (CommonUtil.isNullOrZeroSizeForList(list)) {
            return null
        }
        // 가장 최근에 모인 사용자를 대표로 표시
        val userInfo = list.get(list.size - 1)

        // Example: users a, b and c collected gives the multi-user string with c and 2; a single
        // user gives the single-user string.
        return if (list.size > 1) {
            context.resources.getString(R.string.user_activity_feed_multi_users, userInfo, list.size - 1)
        } else {
            context.resources.getString(R.string.user_activity_feed_single_user, userInfo)
        }
    }
}
