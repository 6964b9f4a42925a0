/*
 * Stores viewer-screen flags in shared preferences through static helpers inherited from
 * SharedPreference. It keeps one boolean for the VOD function guide and two date strings: one for
 * closing the popup for a day and one for the viewer tooltip. Each key is a private constant, so
 * reads and writes go only through these paired getters and setters.
 */
package com.velbenor.cjmall.mlc.common.preference

import android.content.Context
import com.velbenor.common.sharedpreference.SharedPreference

class MLCSharedPreference : SharedPreference() {

    companion object {

        private const val PREF_VALUE_VOD_FUNCTION_GUIDE = "pref_value_vod_function_guide"

        private const val PREF_VALUE_CLOSE_MLC_POPUP_ALL_DAY = "pref_value_close_all_day_mlc_popup"

        //MLC 뷰어 업무용 툴팁 보여준 날짜 확인 값
        private const val PREF_DATE_SHOWN_MLC_VIEWER_TOOLTIP = "pref_date_shown_mlc_viewer_tooltip"

        @JvmStatic
        fun getShownDateVodFunctionGuide(context: Context?): Boolean {
            // Defaults to false when unset, and despite its name it reads a flag, not a date.
            return getBooleanValue(context, PREF_VALUE_VOD_FUNCTION_GUIDE, false)
        }

        @JvmStatic
        fun setShownDateVodFunctionGuide(context: Context?) {
            // Only ever writes true, so nothing in this class can reset the guide flag once it is
            // set.
            setBooleanValue(context, PREF_VALUE_VOD_FUNCTION_GUIDE, true)
        }

        @JvmStatic
        fun getCloseMLCPopupAllDay(context: Context?) : String?{
            return getStringValue(context, PREF_VALUE_CLOSE_MLC_POPUP_ALL_DAY)
        }

        @JvmStatic
        fun setCloseMLCPopupAllDay(context: Context?, date : String?) {
            setStringValue(context, PREF_VALUE_CLOSE_MLC_POPUP_ALL_DAY, date)
        }

        fun getDateShownMLCViewerToolTip(context: Context?): String? {
            return getStringValue(context, PREF_DATE_SHOWN_MLC_VIEWER_TOOLTIP)
        }

        fun setDateShownMLCViewerToolTip(context: Context?, date: String?) {
            setStringValue(context, PREF_DATE_SHOWN_MLC_VIEWER_TOOLTIP, date)
        }

    }



}
