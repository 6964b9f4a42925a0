package com.velbenor.cjmall.common.live

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView
import com.velbenor.common.player.playerinterface.BaseVideoModule

/**
 * 무한 루프 영상 RowView
 */
open class CommonInfiniteVideoRowView : RelativeLayout, BaseVideoModule.LiveVideoModule {

    /** Variable start **/

    // 무한루프 영상 View
    var videoView: CommonInfiniteVideoView? = null

    /** Variable end **/


    /** Constructor start **/

    /**
     * 생성자
     *
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    /** Constructor end **/


    /** Life Cycle Method start **/

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        videoView.run {
            videoView?.let {
                // The video is paused only when it is playing, so a row leaving the window through
                // recycling stops playback.
                if(it.isPlaying()) {
                    it.pauseVideo()
                }
            }
        }
    }

    /** Life Cycle Method end **/


    /** Method start **/

    /**
     * 모듈용 RecyclerView 전용 onScrollListener
     * @param {Int} DX값
     * @param {Int} DY값
     * @param {Rect} 부모 영역 정보
     */
    fun onRecyclerScrollListener(dx: Int, dy: Int, parentPositionRect: Rect?) {
        // Left, right and bottom come from the row, and top comes from the parent rect, or 0 if
        // there is none. For example, a row at 300,?,600,400 with parent top 1200 gives
        // Rect(300,1200,600,400).
        val mRect = Rect(left, parentPositionRect?.top ?: 0, right, bottom)
        videoView?.onRecyclerScrollListener(dx, dy, mRect)
    }

    override fun pauseAllVideo() {
        videoView?.pauseVideo()
    }

    override fun releaseAllVideo() {
        videoView?.releaseAllVideo()
    }

    override fun restartAllVideo() {
        // Restart goes only to this row's single bound video. Rows with no video ignore it.
        videoView?.restartVideo()
    }

    /**
     * 무한 루프 영상 View 바인딩.
     * @param {CommonInfiniteVideoView} 무한 루프 영상 View
     */
    fun setBindingVideo(video: CommonInfiniteVideoView) {
        this.videoView = video
    }

    /** Method end **/
}
