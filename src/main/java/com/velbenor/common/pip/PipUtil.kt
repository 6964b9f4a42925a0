/*
 * Tracks, removes and places the app's picture-in-picture windows, and switches the PIP player's
 * controls between states. The show check and the removal both cover three separate PIP owners:
 * PipManager, the live-show front dialog and the live-show mini manager. Position helpers subtract
 * a fixed right or bottom margin and the view's own size from the screen width or usable height.
 * With top-left gravity, this places the window near the bottom-right corner. The set…UI methods
 * toggle views on a shared VideoPipModeBinding for the loading, error, live, play and pause
 * states.
 */
package com.velbenor.common.pip

import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.voddetail.manager.PipManager
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.pip.liveshow.frontpip.LiveShowFrontPIPDialog
import com.velbenor.common.pip.liveshow.minipip.LiveShowMiniPIPManager

import app.databinding.VideoPipModeBinding

object PipUtil {

    /**
     * Identifiers that tell the overlay, live-show mini and live-show front PIP sources apart.
     */
    const val PIP_SOURCE_OVERLAY = 1
    const val PIP_SOURCE_LIVE_SHOW_MINI = 2
    const val PIP_SOURCE_LIVE_SHOW_FRONT = 3


    @JvmStatic
    fun isShowingAppPip(): Boolean {
        // True as soon as any one of the three PIP owners reports it is showing; the checks stop
        // at the first true.
        return PipManager.isPipShowing() || LiveShowFrontPIPDialog.isShowing() || LiveShowMiniPIPManager.getInstance().isInPip()
    }

    @JvmStatic
    fun removePip(
        isReleasePlayer: Boolean,
        inBackgroundApp: Boolean
    ) {
        // PipManager is always told to remove, with both flags passed on, while the two live-show
        // PIPs are torn down only when currently active.
        PipManager.removePip(isReleasePlayer, inBackgroundApp)
        if (LiveShowMiniPIPManager.getInstance().isInPip()) {
            LiveShowMiniPIPManager.getInstance().removePIP()
        }
        if (LiveShowFrontPIPDialog.isShowing()) {
            LiveShowFrontPIPDialog.dismissDialog()
        }
    }

    /**
     * Returns the display height minus the top and bottom system areas. On API 30+ it takes the
     * insets of the system bars and cutout; on older versions it takes CommonUtil's top and bottom
     * navigation heights. For example, 2400 − 80 − 120 = 2200. The context is only read in the
     * pre-R branch.
     */
    private fun getAvailableScreenHeight(context: Context): Int =
        CJmallApplication.instance.getSystemService(Context.WINDOW_SERVICE).let { it as? WindowManager }.let { wm ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                wm?.currentWindowMetrics.let { metrics ->
                    val displayHeight = metrics?.bounds?.height() ?: 0
                    // Insets ignoring visibility are subtracted even while the bars are hidden, so
                    // the result does not change when the bars appear or disappear.
                    val compatInsets = metrics?.windowInsets?.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())
                    val topInset    = compatInsets?.top ?: 0
                    val bottomInset = compatInsets?.bottom ?: 0
                    displayHeight - topInset - bottomInset
                }
            } else {
                DisplayMetrics().apply {
                    // If no WindowManager is found, the metrics stay zero and the result goes
                    // negative.
                    wm?.defaultDisplay?.getRealMetrics(this)
                }.let { metrics ->
                    metrics.heightPixels -
                            CommonUtil.getDisplayTopNavigatoinHeight(context) -
                            CommonUtil.getDisplayBottomNavigatoinHeight(context)
                }
            }
        }


    /**
     * PIP 의 초기 위치 지정값
     * 초기위치는 가로 -> 우/하단, 세로 -> 우/하단
     */

    fun getInitWindowX(context: Context, viewWidth: Int): Int {
        // 1) 스크린 가로 너비 - 2) 오른쪽 여백 - 3) 뷰 자체 너비
        val displayWidth = CommonSharedPreference.getDeviceWidth(context).toFloat()
        val marginRight = context.resources.getDimension(R.dimen.size_20dp)
        // For example, width 1080 with 20dp = 60px (at density 3) and a 324px view gives 696. The
        // width comes from the stored device width, not the live configuration.
        return (displayWidth - marginRight - viewWidth).toInt()
    }

    fun getInitWindowY(context: Context, viewHeight: Int, fullScreen: Boolean): Int {
        val marginBottom = context.resources.getDimension(R.dimen.size_130dp)
        // When fullScreen, the top height is added back, so only the bottom part reduces the
        // usable height.
        val displayHeight = getAvailableScreenHeight(context) +
                if(fullScreen) CommonUtil.getDisplayTopNavigatoinHeight(context)
                else 0

        // For example, 2200 − 390 (130dp at density 3) − 192 = 1618.
        return (displayHeight - marginBottom - viewHeight).toInt()
    }

    /**
     * 108dp converted to pixels through the toPx extension.
     */
    fun getPipStandardSize(): Int = 108.toPx().toInt()

    fun getPipWindowGravity(): Int {
        // The X/Y helpers return offsets from the top-left corner, so they only land correctly
        // with this gravity.
        return Gravity.TOP or Gravity.LEFT
    }

    //PIP 의 X 포지션
    fun getXOfPip(context: Context, viewWidth: Int): Int {
        val rightMargin = context.resources.getDimension(R.dimen.size_20dp)
        // Width is taken from the current configuration's screenWidthDp, so it follows rotation.
        // For example, 360dp → 1080px − 60 − 324 = 696.
        return (context.resources.configuration.screenWidthDp.toPx() - rightMargin - viewWidth).toInt()
    }

    //PIP 의 Y 포지션
    fun getYOfPip(context: Context, viewHeight: Int): Int {
        val bottomMargin = context.resources.getDimension(R.dimen.size_130dp)
        // Same result as getInitWindowY with fullScreen false.
        return (getAvailableScreenHeight(context) - bottomMargin - viewHeight).toInt()
    }

    /**
     * While loading, only the thumbnail is visible; the video surface, dim, retry and play are
     * hidden.
     */
    fun setLoadingUI(binding: VideoPipModeBinding) {
        binding.videoTexture.visibility = View.GONE
        binding.videoThumbnail.visibility = View.VISIBLE
        binding.videoDim.visibility = View.GONE
        binding.retry.visibility = View.GONE
        binding.play.visibility = View.GONE
    }

    fun setErrorUI(binding: VideoPipModeBinding) {
        binding.videoTexture.visibility = View.GONE
        binding.videoThumbnail.visibility = View.VISIBLE
        binding.videoDim.visibility = View.VISIBLE
        binding.retry.visibility = View.VISIBLE
        binding.play.visibility = View.GONE
        // SRC_IN replaces the icon's colour with color2_1 but keeps its shape.
        binding.liveIcon.setColorFilter (
            ContextCompat.getColor(binding.liveIcon.context, R.color.color2_1),
            PorterDuff.Mode.SRC_IN
        )
    }

    fun setLiveUI(binding: VideoPipModeBinding) {
        // Loads the raw animated live flag into iconLiveGif; other views are left as they are.
        ImageLoadBuilder.getInstance(binding.iconLiveGif)
            .setResId(R.raw.common_flag_live_equal)
            .setDefaultImgRes(0)
            .load()

        binding.iconLive.visibility = View.VISIBLE
    }

    /**
     * Only the video surface is shown; the thumbnail and all overlays are hidden.
     */
    fun setPlayUI(binding: VideoPipModeBinding) {
        binding.videoTexture.visibility = View.VISIBLE
        binding.videoThumbnail.visibility = View.GONE
        binding.videoDim.visibility = View.GONE
        binding.retry.visibility = View.GONE
        binding.play.visibility = View.GONE
    }

    /**
     * The thumbnail is shown under the dim, with the play button on top.
     */
    fun setPauseUI(binding: VideoPipModeBinding) {
        binding.videoTexture.visibility = View.GONE
        binding.videoThumbnail.visibility = View.VISIBLE
        binding.videoDim.visibility = View.VISIBLE
        binding.retry.visibility = View.GONE
        binding.play.visibility = View.VISIBLE
    }

    fun forcePauseByOtherPlayer(): Boolean {
        // Always returns false.
        return false
    }

}
