package com.ralnomex.ecomm.common.util

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

object Utils {
    /**
     * 푸터 하단에서 UI 침범되는 부분 패딩
     */
    @JvmStatic
    fun setBottomPaddingAndOtherMargins(view: View) {
        // Only on Android 15 and later; older versions get no listener and keep their layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                // 상단 및 하단 시스템바의 inset을 가져옵니다.
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                // 좌우 시스템바의 inset을 적용하고 상단의 시스템바 높이만큼의 마진을 추가합니다.
                (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The cast throws if the parent's layout params are not MarginLayoutParams.
                    leftMargin = systemBarsInsets.left
                    rightMargin = systemBarsInsets.right
                    topMargin = systemBarsInsets.top
                    // Reassigning layoutParams requests a new layout, so the new margins take
                    // effect.
                    v.layoutParams = this // 변경된 레이아웃 파라미터를 적용합니다.
                }

                // 하단의 시스템바 높이만큼 푸터 패딩을 추가합니다.
                v.setPadding(0, 0, 0, systemBarsInsets.bottom)
                // The padding above resets left, top and right padding to 0. Insets are returned
                // unconsumed, so children still receive them.
                insets
            }
        }
    }

    /**
     * 레이아웃 상하좌우에 시스템 바 inset만큼 마진 적용
     */
    @JvmStatic
    fun setMarginViewInWindowAllDirectionInsetCompat(view: View) {
        // Unlike the footer variant, all four sides get margins and no padding is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = systemBarInsets.left
                    bottomMargin = systemBarInsets.bottom
                    rightMargin = systemBarInsets.right
                    topMargin = systemBarInsets.top
                    v.layoutParams = this
                }
                insets
            }
        }
    }

    /**
     * 원하는 위치에 시스템 바 inset만큼 마진 적용 (그 외 위치는 0)
     */
    @JvmStatic
    fun setMarginViewInWindowInsetCompat(
        view: View,
        isUseLeftMargin: Boolean = false,
        isUseTopMargin: Boolean = false,
        isUseRightMargin: Boolean = false,
        isUseBottomMargin: Boolean = false,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Sides whose flag is false are forced to 0, overwriting any margin set in the layout.
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = if (isUseLeftMargin) inset.left else 0
                    bottomMargin = if (isUseBottomMargin) inset.bottom else 0
                    rightMargin = if (isUseRightMargin) inset.right else 0
                    topMargin = if (isUseTopMargin) inset.top else 0
                    v.layoutParams = this
                }
                insets
            }
        }
    }

    /**
     * 상태바 색상 변경 함수
     * @param window 현재 레이아웃의 window
     * @param bgColorRes 변경될 상태바 색상 값
     */
    @JvmStatic
    fun setStatusBarColor(
        window: Window,
        bgColorRes: Int
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // From Android 15 the status bar is drawn over the content, so the decor view
            // background shows through it. bgColorRes is used directly as a color int in both
            // branches.
            window.decorView.setBackgroundColor(bgColorRes)
        } else {
            window.statusBarColor = bgColorRes
        }
    }

    /**
     * 상태바 텍스트/아이콘 색상을 변경하는 함수
     * @param window 현재 레이아웃의 window
     * @param isLight 밝은 텍스트 색상을 사용할지 여부. true일 경우 밝은 색상, false일 경우 어두운 색상입니다.
     */
    fun setStatusBarTextColor(
        window: Window,
        isLight: Boolean
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            // 밝은 상태바 모드는 어두운 아이콘을 의미하므로 반전합니다.
            windowInsetsController.isAppearanceLightStatusBars = !isLight
        } else {
            // Only the light-status-bar bit changes; other visibility flags are kept.
            var flags = window.decorView.systemUiVisibility
            flags = if (isLight) {
                // isLight true clears the flag for light icons; false sets it for dark icons.
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            window.decorView.systemUiVisibility = flags
        }
    }
}
