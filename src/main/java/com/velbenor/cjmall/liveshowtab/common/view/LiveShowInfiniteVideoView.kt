/*
 * Video view for the live show tab that plays only while it has been marked playable. setPlayable
 * records the flag and starts or pauses the video, and the same flag gates scroll handling and the
 * invalid-play check given to the base class. wantsToPlay reports whether the view is fully on
 * screen, so a caller can decide which item to make playable. setData forwards to the base with a
 * fixed scale type and style type.
 */
package com.velbenor.cjmall.liveshowtab.common.view

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewParent
import android.widget.ImageView

import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView
import com.velbenor.cjmall.module.manager.live.OnStyleType
import com.velbenor.cjmall.module.manager.live.OnStyleVideoType

import hometab.HomeTabConfigHolder

class LiveShowInfiniteVideoView : CommonInfiniteVideoView {
    private var isPlayable = false

    @Throws(Exception::class)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The home tab id is only overwritten when one is available, otherwise the base class's
        // value stays.
        val homeTabId = HomeTabConfigHolder.getInstance().getHomeTabId()
        if (homeTabId != null) {
            this.homeTabId = homeTabId
        }

        // 재생 불가 상태이면 영상 재생을 막음
        setCustomInvalidPlayVideo { isPlayable.not() }
    }

    override fun onRecyclerScrollListener(dx: Int, dy: Int, parentPositionRect: Rect) {
        // While not playable, scroll events never reach the base class's handling.
        if (isPlayable) {
            super.onRecyclerScrollListener(dx, dy, parentPositionRect)
        }
    }

    // 노출 시작 조건 관련
    private fun visibleAreaOffset(videoLayout: CommonInfiniteVideoView, parent: ViewParent?): Float {
        if (parent == null) {
            return 0f
        }
        // 보여지는 영역 구해서 visibleAreaOffset 값을 구함(Rect 영역이 View 영역의 몇퍼센트)
        val r = Rect()
        videoLayout.getDrawingRect(r)
        val totalArea = r.width() * r.height()
        val r2 = Rect()
        return if (videoLayout.getGlobalVisibleRect(r2, Point()) && totalArea > 0)
            r2.height() * r2.width() / totalArea.toFloat()
        else 0f
    }

    fun setPlayable(isPlayable: Boolean) {
        this.isPlayable = isPlayable
        if (isPlayable) {
            startVideo()
        } else {
            pauseVideo()
        }
    }

    fun wantsToPlay(): Boolean {
        // Only a fully visible view, ratio 1 or more, counts as wanting to play.
        return visibleAreaOffset(this, this) >= 1f
    }

    fun setData(
        urlPath: String?,
        thumbImgUrl: String?,
        onStyleVideoType: OnStyleVideoType? = OnStyleVideoType.VOD,
        vodRunningTime: String? = null,
        isClip: Boolean,
        playerType: CommonPlayerFactory.PlayerType? = CommonPlayerFactory.PlayerType.EXO
    ) {
        // isClip is passed in two argument positions of the base call.
        super.setData(urlPath, false, null, thumbImgUrl, ImageView.ScaleType.CENTER_CROP, isClip, isClip, OnStyleType.MOBILE, onStyleVideoType, vodRunningTime, null, playerType, null)
    }
}
