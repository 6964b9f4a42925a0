package com.velbenor.cjmall.mlc.chatview.feedview

import android.content.Context
import android.text.TextUtils
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.mlc.model.UserActionInfo

/**
 * 실시간 사용자 동향 Feed Base Class
 */
abstract class MLCBaseFeed(val context: Context) {

    /**
     * Holds the info from collectUser until a complete feed is built from it.
     */
    private var userActionInfo: UserActionInfo? = null

    /**
     * 수집되어있는 UserActionInfo를 기반으로 유저의 설명을 구성한다
     * @return 유저의 설명
     */
    private fun getUserDescription(): String? {
        userActionInfo?.let { userActionInfo ->
            userActionInfo.user?.takeIf { TextUtils.isEmpty(it) == false }?.let {
                // A count above 1 names the user plus the rest, e.g. cnt 3 gives the user and 2
                // others. A count of 1 names only the user. Anything lower gives no description.
                ConvertUtil.convertToInt(userActionInfo.cnt)
                    .run {
                        return when {
                            this > 1 -> context.resources.getString(R.string.user_activity_feed_multi_users, userActionInfo.user, this - 1)
                            this == 1 -> context.resources.getString(R.string.user_activity_feed_single_user, userActionInfo.user)
                            else -> null
                       }
                    }
            }
        }
        return null
    }

    /**
     * Feed 내용을 구성한다
     * @return Feed 정보
     */
    abstract fun getFeedDescription(): String

    /**
     * Feed 수집 후 UserActionInfo를 설정한다.
     * @param userActionInfo 사용자 액션정보
     */
    fun collectUser(userActionInfo: UserActionInfo?) {
        // A null argument keeps the previously collected info.
        userActionInfo?.run {
            this@MLCBaseFeed.userActionInfo = this
        }
    }

    /**
     * 완성된 Feed가 구성되었을 경우 반환한다.
     * @return 사용자 서술 포함한 Feed 최종 정보
     */
    fun getFeedCollectionDescription(): String? {
        val userDescription = getUserDescription()
        val feedDescription = getFeedDescription()

        if (!(userDescription.isNullOrEmpty()) && !(feedDescription.isNullOrEmpty())) {
            // Clearing makes one collected info yield one feed; later calls return null until
            // collectUser runs again.
            userActionInfo = null
            return userDescription + " " + feedDescription
        }
        return null
    }
}
