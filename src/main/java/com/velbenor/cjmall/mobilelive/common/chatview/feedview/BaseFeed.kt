/*
 * Gathers the session ids of users who performed one activity and turns them into a single feed
 * line. Subclasses supply the activity text through getFeedDescription.
 * getFeedCollectionDescription puts it after a user text built from the gathered ids.
 */
package com.velbenor.cjmall.mobilelive.common.chatview.feedview

import android.content.Context
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import java.util.Collections

/**
 * fileName       : BaseFeed
 * description    : 사용자 활동에 대한 피드 베이스 클래스
 */

abstract class BaseFeed(val context: Context) {

    private val list = Collections.synchronizedList(ArrayList<String>())

    private fun getUserDescription(): String? {

        if(CommonUtil.isNullOrZeroSizeForList(list).not()) {

            // The most recently added id is shown. With ids a, b, c this is c and userCnt is 2.
            val firstSessionId = list[list.size - 1]

            if(list.size > 1) {
                val userCnt = list.size - 1
                return context.resources.getString(R.string.user_activity_feed_multi_users, firstSessionId, userCnt)
            } else {
                return context.resources.getString(R.string.user_activity_feed_single_user, firstSessionId)
            }
        }

        return null
    }

    abstract fun getFeedDescription(): String?

    fun collectUser(sessionId: String) {
        list.add(sessionId)
    }

    fun getFeedCollectionDescription(): String? {
        val userDescription = getUserDescription()
        val feedDescription = getFeedDescription()

        return if(userDescription == null || feedDescription == null) {
            null
        } else {
            // Ids are cleared only when a line is produced; otherwise they carry over to the next
            // call.
            list.clear()
            "$userDescription $feedDescription"
        }
    }
}
