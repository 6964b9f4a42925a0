package com.velbenor.cjmall.common.util

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * 	androidx 공용 기능 모듈
 *
 */
class CommonViewUtils {

    companion object {
        /**
         *  현재 디바이스의 dpi 알아내는 함수
         *
         */
        fun getDeviceDpi(activity: Activity): Int {
            val displayMetrics = DisplayMetrics()
            // On API 30 and up the metrics come from the activity's display. If that display is
            // null, the metrics stay unfilled and densityDpi is 0.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.display?.getRealMetrics(displayMetrics)
            } else {
                @Suppress("DEPRECATION")
                activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            }

            return displayMetrics.densityDpi

        }


        /**
         * 기기의 화면 해상도에 따라 확대/축소된 px값이 아닌 기기의 원래 해상도 px 값을 가져온다.
         *
         * @return 해상도에 따라 확대/축소된 px 값이 아닌 기기의 원래 해상도 px 값.
         */
        fun getOriginDeviceWidth(activity: Activity?): Int {
            // Returns -1 when there is no activity.
            if (activity == null) return -1

            val displayMetrics = DisplayMetrics()
            if (Build.VERSION.SDK_INT >= 30) {
                activity.display?.getRealMetrics(displayMetrics)
            } else {
                @Suppress("DEPRECATION")
                activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            }

            // Width in dp. For example, 1080 px at density 3.0 gives 360.
            val dpWidth: Int = (displayMetrics.widthPixels / displayMetrics.density).toInt()

            // A density of 0 means the metrics were never filled, so the raw pixel width is
            // returned instead.
            return if (displayMetrics.density == 0f) displayMetrics.widthPixels
            else dpWidth

        }


        /**
         * 노치 디자인에 영향 받지 않도록, padding 설정
         *
         */
        @JvmStatic
        fun setPaddingInWindowInsetCompat(view: View) {
            // Pads the view by the system bar and cutout insets each time insets arrive. This
            // replaces any padding from the layout, and the insets are passed on unchanged.
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, inset ->
                val display = inset.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
                v.setPadding(display.left, display.top, display.right, display.bottom)
                inset
            }
            // Asks for an insets pass so the listener runs even if insets were already dispatched.
            ViewCompat.requestApplyInsets(view)
        }
    }
}
