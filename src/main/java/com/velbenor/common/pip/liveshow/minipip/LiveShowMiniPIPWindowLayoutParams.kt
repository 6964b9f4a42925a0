/*
 * Holds the window parameters for a floating, non-focusable, translucent mini player and changes
 * its size and position in place. initWindowSize computes a 16:9 content size from PipUtil's
 * standard size and adds margins and shadow. initWindowPosition then places the window from that
 * width and height, so it must run after sizing. setWindowFullSize backs up the view's padding and
 * margins plus the window size and position, then fills the parent. setRestoreSize writes those
 * backups back and clears them; without a prior full-size call every value falls back to 0.
 */
package com.velbenor.common.pip.liveshow.minipip

import android.content.Context
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.velbenor.AppResources
import com.velbenor.cjmall.extention.toPx
import com.velbenor.common.pip.PipUtil

class LiveShowMiniPIPWindowLayoutParams : WindowManager.LayoutParams(
    WRAP_CONTENT, WRAP_CONTENT, TYPE_APPLICATION, FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT) {
    // 사이즈 변경 전에 현재 정보를 저장하기 위한 프로퍼티
    // 전체 화면으로 변경 후에 복귀할 때 사용합니다.
    private var savedPadding: Spacing? = null
    private var savedMargin: Spacing? = null
    private var savedPosition: Position? = null
    private var savedSize: Size? = null
    private var contentSize: Int = 0

    /**
     * Configuration 변화가 있을 때 대응하기 위함.
     *
     * 화면 전환(가로 <-> 세로) 할때, window 포지션 조절.
     */
    fun adjustWindowPosition(savedScreenSize: android.util.Size?, newConfig: Configuration) {
        // Without a saved screen size there is nothing to scale against, so the position is left
        // unchanged.
        savedScreenSize ?: return

        val lastX = x
        val lastY = y

        // Scales the offsets by the ratio of the new screen size (screenWidthDp converted with
        // toPx) to the saved size. Example: x = 100, saved width 1080, new width 2340 gives 100 ×
        // 2.1667 = 216.
        val devideWidth = newConfig.screenWidthDp.toPx().toFloat() / (savedScreenSize.width).toFloat()
        val devideHeight = newConfig.screenHeightDp.toPx().toFloat() / (savedScreenSize.height).toFloat()

        x = (lastX * devideWidth).toInt()
        y = (lastY * devideHeight).toInt()
    }


    fun initWindowPosition(context: Context) {
        val margin = context.resources.getDimension(AppResources.dimen.size_6dp).toInt()
        val shadow = context.resources.getDimension(AppResources.dimen.size_4dp).toInt()

        // Works from the current width and height, so initWindowSize must have set real sizes
        // first; margins are removed on both sides before PipUtil computes the offsets.
        val width = width - (margin * 2)
        val height = height - (margin * 2)

        gravity = PipUtil.getPipWindowGravity()
        x = PipUtil.getXOfPip(context, (width) - shadow) - margin
        y = PipUtil.getYOfPip(context, height) - margin
    }

    fun initWindowSize(context: Context, isLandscape : Boolean) {
        val margin = context.resources.getDimension(AppResources.dimen.size_6dp).toInt()
        val shadow = context.resources.getDimension(AppResources.dimen.size_4dp).toInt()

        val standardSize = PipUtil.getPipStandardSize()
        val width: Int
        val height: Int
        if (isLandscape) {
            // Derives the long side from the short one: standardSize 180 / 0.5625 = 320, giving
            // 320×180 in landscape and 180×320 in portrait.
            width = (standardSize / 0.5625f).toInt()    // 16:9로 가정.
            height = standardSize
        } else {
            width = standardSize
            height = (standardSize / 0.5625f).toInt()
        }

        contentSize = width

        // The window is larger than the content by a margin on each side plus one shadow width, so
        // the shadow shows only on one edge in each direction.
        super.width = width + (margin * 2) + shadow
        super.height = height + (margin * 2) + shadow

    }

    fun setRestoreSize(view: View?) {
        // Padding reset.
        if (null != view) {
            val pad = savedPadding
            view.setPadding(pad?.start ?: 0,
                pad?.top ?: 0, pad?.end ?: 0, pad?.bottom ?: 0)
        }

        // Margin reset
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams
        if (null != params) {
            val margin = savedMargin
            params.setMargins(margin?.start ?: 0,
                margin?.top ?: 0, margin?.end ?: 0, margin?.bottom ?: 0)
            // Sets the relative start and end margins after setMargins so that RTL-aware margins
            // match the backed-up values.
            params.marginStart = margin?.start ?: 0
            params.marginEnd = margin?.end ?: 0
        }

        // LayoutParams 복원.
        x = savedPosition?.x ?: 0
        y = savedPosition?.y ?: 0
        // If no backup exists, width and height become 0 rather than the earlier size.
        width = savedSize?.width ?: 0
        height = savedSize?.height ?: 0

        // Save 데이터 클리어.
        savedPadding = null
        savedMargin = null
        savedPosition = null
        savedSize = null
    }


    fun setWindowFullSize(view: View?) {
        // Padding 백업.
        savedPadding = Spacing(view?.paddingStart ?: 0,
            view?.paddingTop ?: 0, view?.paddingEnd ?: 0, view?.paddingBottom ?: 0)

        // Margin 백업
        savedMargin = Spacing((view?.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
            (view?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            (view?.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
            (view?.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)

        // LayoutParams 백업
        savedSize = Size(width, height)

        // View 패딩 제거.
        view?.setPadding(0, 0, 0, 0)

        // Margin reset
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams
        if(params != null) {
            params.setMargins(0, 0, 0, 0)
            params.marginStart = 0
            params.marginEnd = 0
        }

        // LayoutParams 위치 초기화.
        savedPosition = Position(x, y)
        x = 0
        y = 0
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT


    }

    private data class Spacing(val start: Int, val top: Int, val end: Int, val bottom: Int)
    private data class Size(val width: Int, val height: Int)
    private data class Position(val x: Int, val y: Int)

    enum class TouchAction {
        UPDATE,
        CLOSE
    }
}
