/*
 * Reads and writes one string under a fixed key through the SharedPreference base helpers. Callers
 * choose the stored format.
 */
package com.velbenor.cjmall.mobilelive.preference

import android.content.Context
import com.velbenor.common.sharedpreference.SharedPreference

class MLCSharedPreference : SharedPreference() {

    companion object {

        private const val PREF_VALUE_CLOSE_MLC_POPUP_ALL_DAY = "pref_value_close_all_day_mlc_popup"

        @JvmStatic
        fun getCloseMLCPopupAllDay(context: Context) : String? {
            return getStringValue(context, PREF_VALUE_CLOSE_MLC_POPUP_ALL_DAY)
        }

        @JvmStatic
        fun setCloseMLCPopupAllDay(context: Context, date: String?) {
            setStringValue(context, PREF_VALUE_CLOSE_MLC_POPUP_ALL_DAY, date)
        }
    }
}
