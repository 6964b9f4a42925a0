/*
 * Persists four string values in shared preferences under fixed keys. Three are labeled as last
 * update times, for the FNB balloon, the FNB NEW dot and new following content, and one as the
 * date the player swipe guide was shown. Each value has a setter and a getter in the companion
 * object that share one key constant. Callers use them statically without a Context, because each
 * call goes through the application instance. Values are stored exactly as given, so callers
 * decide their format.
 */
package com.velbenor.cjmall.purpledot.sharedpreference

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.common.sharedpreference.SharedPreference

class PPDSharedPreference() : SharedPreference() {

    /**
     * Each setter/getter pair below reads and writes the same key. Renaming a key constant loses
     * values already saved under the old name.
     */
    companion object {
        private const val PREF_FNB_BALLOON_CONTENT_LAST_UPDATE_TIME = "pref_fnb_balloon_content_last_update_time"
        private const val PREF_FNB_NEW_DOT_LAST_UPDATE_TIME = "pref_fnb_new_dot_last_update_time"
        private const val PREF_FOLLOWING_NEW_CONTENT_LAST_UPDATE_TIME = "pref_following_new_content_last_update_time"
        private const val PREF_PLAYER_SWIPE_GUIDE_SHOWN_DATE = "pref_player_swipe_guide_shown_date"

        /**
         * 보라돌이Fnb balloon 콘텐츠 마지막 업데이트 시간
         */
        fun setFNBLastBalloonShowTime(dtm: String) {
            // Uses the application instance, so any caller can use it without holding a Context.
            setStringValue(CJmallApplication.instance,
                PREF_FNB_BALLOON_CONTENT_LAST_UPDATE_TIME, dtm)
        }
        fun getFNBLastBalloonShowTime() : String {
            return getStringValue(CJmallApplication.instance,
                PREF_FNB_BALLOON_CONTENT_LAST_UPDATE_TIME)
        }

        /**
         * 보라돌이Fnb NEW dot 마지막 업데이트 일자
         */
        fun setFNBLastUpdateTime(dtm: String) {
            setStringValue(CJmallApplication.instance,
                PREF_FNB_NEW_DOT_LAST_UPDATE_TIME, dtm)
        }
        /**
         * Reads the value written by setFNBLastUpdateTime, even though the names differ.
         */
        fun getFNBNewLastUpdateTime() : String {
            return getStringValue(CJmallApplication.instance,
                PREF_FNB_NEW_DOT_LAST_UPDATE_TIME)
        }

        /**
         * 팔로잉 신규 콘텐츠 마지막 업데이트 시간
         */
        fun setFollowingNewContentLastUpdateTime(dtm: String) {
            setStringValue(CJmallApplication.instance,
                PREF_FOLLOWING_NEW_CONTENT_LAST_UPDATE_TIME, dtm)
        }
        fun getFollowingNewContentLastUpdateTime() : String {
            return getStringValue(CJmallApplication.instance,
                PREF_FOLLOWING_NEW_CONTENT_LAST_UPDATE_TIME)
        }

        /**
         * Shares PREF_PLAYER_SWIPE_GUIDE_SHOWN_DATE with the setter below, which stores the date
         * text unchanged.
         */
        fun getPlayerSwipeGuideShownDate(): String {
            return getStringValue(CJmallApplication.instance, PREF_PLAYER_SWIPE_GUIDE_SHOWN_DATE)
        }

        fun setPlayerSwipeGuideShownDate(date: String) {
            setStringValue(CJmallApplication.instance, PREF_PLAYER_SWIPE_GUIDE_SHOWN_DATE, date)
        }
    }
}
