/*
 * Reads and writes one string preference through the SharedPreference helpers. The stored value is
 * the date the swipe guide was shown.
 */
package com.velbenor.cjmall.media.feed.base.data

import android.content.Context
import com.velbenor.common.sharedpreference.SharedPreference

class FeedSharedPreference: SharedPreference() {

    companion object {
        /**
         * The getter and setter share this key, so changing it orphans values that were already
         * stored.
         */
        private const val PREF_DATE_SHOWN_SWIPE_GUIDE = "pref_date_shown_swipe_guide"

        fun getDateShownSwipeGuide(context: Context): String? {
            return getStringValue(context, PREF_DATE_SHOWN_SWIPE_GUIDE)
        }

        fun setDateShownSwipeGuide(context: Context, dateShownGuide: String?) {
            setStringValue(context, PREF_DATE_SHOWN_SWIPE_GUIDE, dateShownGuide)
        }


    }
}
