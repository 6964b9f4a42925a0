package com.velbenor.cjmall.mlc.preference

import android.content.Context
import com.velbenor.common.sharedpreference.SharedPreference

/**
 * File    : MLCSharedPreference
 *
 * Description : 정보를 저장할 MLCSharedPreference class
 */
class MLCSharedPreference : SharedPreference() {

    /**
     * Keys are private, so both values are read and written only through the accessors below.
     */
    companion object {
        private const val PREF_VALUE_CLOSE_MLC_POPUP_ALL_DAY = "pref_value_close_all_day_mlc_popup"
        private const val PREF_DATE_SHOWN_MLC_VIEWER_TOOLTIP =
            "pref_date_shown_mlc_viewer_tooltip" // 모바일생방송 뷰어 버튼 툴팁 표시 일자

        /**
         * Get close mlc popup disabled by all day (in that day)
         *
         * @param context
         */
        @JvmStatic
        fun getCloseMLCPopupAllDay(context: Context?): String? {
            // Returns the string last stored by setCloseMLCPopupAllDay. Comparing it with the
            // current day is left to the caller.
            return getStringValue(context, PREF_VALUE_CLOSE_MLC_POPUP_ALL_DAY)
        }

        /**
         * Get date that shown tooltip of mobile live show viewer button
         *
         * @param context
         */
        fun getDateShownMLCViewerToolTip(context: Context?): String? {
            return getStringValue(context, PREF_DATE_SHOWN_MLC_VIEWER_TOOLTIP)
        }

        /**
         * Save close mlc popup disabled by all day (in that day)
         *
         * @param context
         * @param date
         */
        @JvmStatic
        fun setCloseMLCPopupAllDay(context: Context?, date: String?) {
            // The string is stored as given. Callers must write and read the same date format for
            // their comparisons to match.
            setStringValue(context, PREF_VALUE_CLOSE_MLC_POPUP_ALL_DAY, date)
        }

        /**
         * Save date that shown tooltip of mobile live show viewer button
         *
         * @param context
         * @param date
         */
        fun setDateShownMLCViewerToolTip(context: Context?, date: String?) {
            setStringValue(context, PREF_DATE_SHOWN_MLC_VIEWER_TOOLTIP, date)
        }
    }
}
