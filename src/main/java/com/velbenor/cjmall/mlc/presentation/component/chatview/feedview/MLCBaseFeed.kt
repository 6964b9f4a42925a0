/*
 * Builds a one-line activity feed text by joining a phrase about the acting users with an event
 * phrase supplied by a subclass. The caller first stores an action through collectUser, then calls
 * getFeedCollectionDescription. Only when both phrases are non-empty does that method return "user
 * feed" and clear the stored action. As a result, each stored action produces at most one combined
 * text.
 */
package com.velbenor.cjmall.mlc.presentation.component.chatview.feedview

import android.content.Context

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.mlc.common.model.UserActionInfo

/**
 * 이벤트 상세내용을 조제하기 위한 값을 보관한다.
* */

abstract class MLCBaseFeed(val context: Context) {

    /**
     * Replaced by each non-null collectUser call and cleared only after a combined text has been
     * produced.
     */
    private var userActionInfo: UserActionInfo? = null

    /**
     * 유저정보 파서
     */
    private fun getUserDescription(): String? {
        val actionInfo = userActionInfo

        return if (null != actionInfo
            && !actionInfo.user.isNullOrEmpty()) {

            when {
                //2명 이상인 경우
                2 <= ConvertUtil.convertToInt(actionInfo.cnt) -> {
                    context.resources.getString(
                        R.string.user_activity_feed_multi_users,
                        actionInfo.user,
                        ConvertUtil.convertToInt(actionInfo.cnt) - 1
                    )
                }
                1 == ConvertUtil.convertToInt(actionInfo.cnt) -> {
                    context.resources.getString(
                        R.string.user_activity_feed_single_user,
                        actionInfo.user
                    )
                }
                else -> {
                    // A cnt below 1 gives no user phrase, so no combined text is produced.
                    null
                }
            }
        } else {
            null
        }
    }

    abstract fun getFeedDescription(): String?

    /**
     * 유저정보를 저장한다.
     */
    fun collectUser(actionInfo: UserActionInfo?) {
        // A null action is ignored, so any previously stored action is kept.
        actionInfo?.let {
            userActionInfo = actionInfo
        }
    }

    fun getFeedCollectionDescription(): String? {
        val user: String? = getUserDescription()
        val feed: String? = getFeedDescription()

        // When either part is empty, the stored action is kept, so a later call can still use it.
        return if (user.isNullOrEmpty() || feed.isNullOrEmpty()) {
            null
        } else {
            userActionInfo = null
            "$user $feed"
        }
    }
}
