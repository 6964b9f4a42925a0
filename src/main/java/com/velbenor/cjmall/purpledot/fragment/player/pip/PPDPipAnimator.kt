/*
 * Builds, but does not start, the animator lists that move a player view between full screen and
 * the PiP window described by a PipSession. Each list holds an x, a y and a width animator, which
 * the caller is expected to play together. The width animator rewrites the view's layout params on
 * every frame. For a PPDPlayerView it also calls onChangedViewSize, so the player can follow the
 * new size.
 */
package com.velbenor.cjmall.purpledot.fragment.player.pip

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator

import androidx.core.view.updateLayoutParams

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.purpledot.view.player.PPDPlayerView
import com.velbenor.common.pip.liveshow.overlay.session.PipSession
import com.velbenor.common.video.view.base.BasePlayerTypeView

/**
 * 퍼플닷 플레이어 PiP 애니메이터
 */
object PPDPipAnimator {

    /**
     * PiP 진입 시 애니메이션 목록
     *
     * @param enterPlayerView PiP 위치로 애니메이션될 뷰.
     * @param session 현재 Pip Window 크기 및 위치 정보.
     */
    fun getEnterPiPAnimators(enterPlayerView: BasePlayerTypeView?, session: PipSession.PurpleDotSession): List<Animator> {
        // A null view yields an empty list, so playing the result does nothing.
        if (enterPlayerView == null) return emptyList()
        // session.right and session.bottom act as margins from the right and bottom edges. For
        // example, if the screen width converts to 1080 px, a 400 px window with right 40 lands at
        // x 640.
        val targetX = CJmallApplication.instance.resources.configuration.screenWidthDp.toPx().toInt() -
                session.width - session.right
        val targetY = AppUtil.getWindowFullHeight(CJmallApplication.instance) -
                session.height - session.bottom - CommonUtil.getDisplayBottomNavigatoinHeight(enterPlayerView.context)

        return mutableListOf<Animator>().apply {
            // x and y start from 0, not from the view's current position, so the view is assumed
            // to sit at the top-left when PiP is entered.
            add(ObjectAnimator.ofFloat(enterPlayerView, "x", 0f, targetX.toFloat()))
            add(ObjectAnimator.ofFloat(enterPlayerView, "y", 0f, targetY.toFloat()))
            // Only the width is animated; the height is left to the layout.
            add(ValueAnimator.ofInt(enterPlayerView.measuredWidth, session.width).apply {
                addUpdateListener {
                    val value = it.animatedValue as Int
                    enterPlayerView.updateLayoutParams {
                        width = value
                    }
                    if (enterPlayerView is PPDPlayerView) {
                        enterPlayerView.onChangedViewSize()
                    }
                }
            })
        }
    }

    /**
     * PiP 해제 시 애니메이션 목록.
     * 전체화면으로 애면이션됨.
     *
     * @param restorePlayerView 애니메이션될 플레이어 뷰.
     */
    fun getRestorePiPAnimators(restorePlayerView: BasePlayerTypeView): List<Animator> {
        return mutableListOf<Animator>().apply {
            // Starts from the view's current x and y, so the restore works wherever the PiP window
            // was placed.
            add(ObjectAnimator.ofFloat(restorePlayerView, "x", restorePlayerView.x, 0f))
            add(ObjectAnimator.ofFloat(restorePlayerView, "y", restorePlayerView.y, 0f))
            add(ValueAnimator.ofInt(restorePlayerView.measuredWidth,
                restorePlayerView.context.resources.configuration.screenWidthDp.toPx().toInt()).apply {
                addUpdateListener {
                    val value = it.animatedValue as Int
                    restorePlayerView.updateLayoutParams {
                        width = value
                    }
                    if (restorePlayerView is PPDPlayerView) {
                        restorePlayerView.onChangedViewSize()
                    }
                }
            })
        }
    }
}
