/*
 * Relays video lifecycle commands and scroll offsets to the CommonInfiniteVideoRowView children
 * that are attached at that moment. Every relay goes through recyclerAllViewEvent. Children of any
 * other type are skipped.
 */
package com.velbenor.cjmall.common.live

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import com.velbenor.common.player.playerinterface.BaseVideoModule
import com.velbenor.common.view.CustomRecyclerView

/**
 * 무한 루프 영상 RecyclerView
 */
open class CommonInfiniteVideoRecyclerView : CustomRecyclerView, BaseVideoModule.LiveVideoModule {

    /**
     * 생성자
     *
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)


    /** Override **/

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // Its own scrolls are passed on with no parent Rect, so each row builds its Rect with top
        // 0, e.g. a row at left 0, right 1080, bottom 600 sends Rect(0, 0, 1080, 600).
        sendOnScrollListener(dx, dy)
    }


    /** Life Cycle Method **/

    override fun pauseAllVideo() {
        recyclerAllViewEvent { it.pauseAllVideo()}
    }

    override fun releaseAllVideo() {
        recyclerAllViewEvent { it.releaseAllVideo()}
    }

    override fun restartAllVideo() {
        recyclerAllViewEvent {it.restartAllVideo()}
    }

    /**
     * 모듈용 RecyclerView 전용 onScrollListener
     *
     */
    fun sendOnScrollListener(dx: Int, dy: Int, parentPositionRect: Rect? = null) {
        // childView에서 onRecyclerScrollListener 실행
        recyclerAllViewEvent { it.onRecyclerScrollListener(dx, dy, parentPositionRect)}
    }

    /** Method **/

    /**
     * 자식 View 중 CommonInfiniteVideoRowView 전체에 callback 실행.
     *
     * @param {Function} 각 RowView에 실행할 callback
     */
    private fun recyclerAllViewEvent(callback : (view: CommonInfiniteVideoRowView) -> Unit) {

        // childCount counts only the laid-out views, not adapter items, so rows already recycled
        // off screen get no call; with no children nothing runs.
        for (i in 0 until childCount) {

            val child = getChildAt(i)

            if (child is CommonInfiniteVideoRowView) {
                callback(child)
            }
        }
    }
}
