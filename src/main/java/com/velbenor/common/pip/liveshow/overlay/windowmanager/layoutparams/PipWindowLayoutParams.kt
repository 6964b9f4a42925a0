/*
 * Window layout parameters for the PIP overlay: built from a PipSession so the window covers the
 * video plus its padding and margin, anchored to the bottom-end corner, not focusable and
 * translucent. setWindowFullSize saves the draggable view's padding and margins and the window's
 * size and position, zeroes the view's spacing and expands the window to MATCH_PARENT;
 * setRestoreSize puts them back and clears the saved state, so the two are meant to be called as a
 * pair in that order. copyInstance clones the params with their saved state, optionally under a
 * new window type. adjustWindowPosition rescales x and y after a screen size change.
 */
package com.velbenor.common.pip.liveshow.overlay.windowmanager.layoutparams

import android.content.res.Configuration
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.velbenor.cjmall.extention.toPx
import com.velbenor.common.pip.liveshow.overlay.session.PipSession

/**
 * PIP Window Layout Params
 *
 */
class PipWindowLayoutParams : WindowManager.LayoutParams {

    enum class TouchAction { UPDATE, CLOSE }

    private data class Spacing(val start: Int, val top: Int, val end: Int, val bottom: Int)
    private data class Size(val width: Int, val height: Int)
    private data class Position(val x: Int, val y: Int)

    /**
     * Set by setWindowFullSize and cleared by setRestoreSize; copies carry them along.
     */
    private var savedPadding: Spacing? = null
    private var savedMargin: Spacing? = null
    private var savedSize: Size? = null
    private var savedPosition: Position? = null

    // 폰 회전 후 사이즈 조정 - padding, margin 반영 안됨.
    fun adjustWindowPosition(savedScreenSize: android.util.Size?, newConfig: Configuration) {
        // Without the previous screen size there is nothing to scale against, so the position
        // stays.
        if (savedScreenSize == null) return

        val xPos = x
        val yPos = y

        val apply = { x: Int, y: Int ->

            newConfig.screenWidthDp.toPx().let {
                // Scales x by the ratio of new to old screen width, e.g. saved width 1000, new
                // width 2000 px and x 150 gives 300; y is scaled the same way by height.
                it / savedScreenSize.width * x
            } to newConfig.screenHeightDp.toPx().let {
                it / savedScreenSize.height * y
            }
        }

        val (updatedX, updatedY) = apply(xPos, yPos)
        x = updatedX.toInt()
        y = updatedY.toInt()
    }

    private constructor(
        pipSession: PipSession,
        overlayType: Int
    ) : super(
        /* width = */ WRAP_CONTENT,
        /* height = */ WRAP_CONTENT,
        /* type = */ overlayType,
        /* flags = */ FLAG_NOT_FOCUSABLE,
        /* format = */ PixelFormat.TRANSLUCENT
    ) {
        // The video size plus both sides' padding and margin, e.g. width 320 with padding 8+8 and
        // margin 16+16 gives 368.
        width = pipSession.width + (pipSession.padding.left + pipSession.padding.right) + (pipSession.margin.left + pipSession.margin.right)
        height = pipSession.height + (pipSession.padding.top + pipSession.padding.bottom) + (pipSession.margin.top + pipSession.margin.bottom)
        // With END and BOTTOM gravity, x and y count inward from the right and bottom edges, e.g.
        // right 40 minus padding 8 and margin 16 gives x 16.
        x = pipSession.right - pipSession.padding.right - pipSession.margin.right
        y = pipSession.bottom - pipSession.padding.bottom - pipSession.margin.bottom
        gravity = Gravity.END or Gravity.BOTTOM
    }

    /**
     * Copies size, position and saved state; flags and format are set anew rather than taken from
     * origin.
     */
    private constructor(
        origin: PipWindowLayoutParams,
        type: Int? = null
    ) : super(
        /* width = */ origin.width,
        /* height = */ origin.height,
        /* type = */ origin.type,
        /* flags = */ FLAG_NOT_FOCUSABLE,
        /* format = */ PixelFormat.TRANSLUCENT
    ) {
        x = origin.x
        y = origin.y

        // A null type keeps the origin's window type.
        if (null != type) {
            this.type = type
        }

        // Carrying the saved state lets a copy made while at full size still restore.
        savedPadding = origin.savedPadding
        savedMargin = origin.savedMargin
        savedSize = origin.savedSize
        savedPosition = origin.savedPosition
        gravity = Gravity.END or Gravity.BOTTOM
    }

    companion object {

        fun copyInstance(
            source: PipWindowLayoutParams?,
            overlayType: Int? = null,
        ): PipWindowLayoutParams? {
            // A null source yields null.
            return source?.let { PipWindowLayoutParams(source, overlayType) }
        }

        fun newInstance(
            pipSession: PipSession,
            overlayType: Int,
        ): PipWindowLayoutParams {
            return PipWindowLayoutParams(pipSession, overlayType)
        }
    }

    /**
     *  현재 padding, margin, 사이즈, 위치를 저장하고 Window 를 전체 크기로 변경
     */
    fun setWindowFullSize(draggableLayoutView: View?) {
        // A null view, or layout params that are not MarginLayoutParams, record zeros.
        savedPadding = Spacing(
            draggableLayoutView?.paddingStart ?: 0,
            draggableLayoutView?.paddingTop ?: 0,
            draggableLayoutView?.paddingEnd ?: 0,
            draggableLayoutView?.paddingBottom ?: 0
        )
        savedMargin = Spacing(
            start = (draggableLayoutView?.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
            top = (draggableLayoutView?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            end = (draggableLayoutView?.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
            bottom = (draggableLayoutView?.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )

        // 현재 사이즈 저장
        savedSize = Size(width, height)

        // 제거
        draggableLayoutView?.setPadding(0, 0, 0, 0)
        (draggableLayoutView?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Relative start/end margins take precedence over left/right once set, so they are
            // zeroed as well.
            setMargins(0, 0, 0, 0)
            marginStart = 0
            marginEnd = 0
        }

        // 현재 위치 저장
        savedPosition = Position(x = this@PipWindowLayoutParams.x, y = this@PipWindowLayoutParams.y)

        // Position is saved but left unchanged here.
        width = MATCH_PARENT
        height = MATCH_PARENT
    }

    /**
     * 원래 사이즈 / 위치로 복구
     */
    fun setRestoreSize(draggableLayoutView: View?) {
        draggableLayoutView?.setPadding(
            savedPadding?.start ?: 0,
            savedPadding?.top ?: 0,
            savedPadding?.end ?: 0,
            savedPadding?.bottom ?: 0
        )

        (draggableLayoutView?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            setMargins(
                savedMargin?.start ?: 0,
                savedMargin?.top ?: 0,
                savedMargin?.end ?: 0,
                savedMargin?.bottom ?: 0
            )
            // Relative margins are restored too, since they override the left/right values set
            // just above.
            marginStart = savedMargin?.start ?: 0
            marginEnd = savedMargin?.end ?: 0
        }

        // Each missing saved value falls back to zero, so calling this without an earlier
        // setWindowFullSize sets x, y, width and height all to 0.
        this@PipWindowLayoutParams.x = savedPosition?.x ?: 0
        this@PipWindowLayoutParams.y = savedPosition?.y ?: 0
        this@PipWindowLayoutParams.width = savedSize?.width ?: 0
        this@PipWindowLayoutParams.height = savedSize?.height ?: 0

        // Clearing makes the saved state single-use; a second restore without a new full-size call
        // falls back to zeros.
        savedPadding = null
        savedMargin = null
        savedPosition = null
        savedSize = null
    }
}
