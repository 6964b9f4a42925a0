/*
 * Fans playback commands out to the video views bound with setBindingVideo and to an optional
 * child CommonMediaVideoRecyclerView, handling its own views first and then the child. onPause
 * pauses everything, and onResume restarts every valid video from position 0. Both the view list
 * and the child are replaced only through the two setBinding methods, so nothing plays through
 * this module until they are called.
 */
package com.velbenor.cjmall.media.common

import android.content.Context
import android.util.AttributeSet

import com.velbenor.cjmall.module.view.BaseModule

/**
 *
 * 비디오가 있는 모듈에서는 비디오뷰를 CommonMediaVideoView로 선언 후
 * CommonMediaVideoModule에서 관리하여야 한다.
 *
 */

/**
 * 비디오 뷰와 하위 RecyclerView의 비디오 재생을 관리하는 공통 모듈
 */
open class CommonMediaVideoModule : BaseModule, MediaVideoInterface.MediaVideoPlayListener {

    /**
     * Replaced as a whole by setBindingVideo, and each view keeps its bound position in the list.
     * Only releaseAllVideo and setBindingVideo release these views.
     */
    private val videoList = ArrayList<CommonMediaVideoView>()
    private var childRecyclerView : CommonMediaVideoRecyclerView? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 화면에서 벗어난 모듈들은 비디오 play를 중지시킨다.
     */
    override fun onPause() {
        super.onPause()
        pauseAllVideo()
    }

    /**
     * 화면의 모듈이 돌아온경우 상위(activity, fragment)에서 호출해 주어야 한다.
     */
    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        playAllValidVideo(true)
    }

    override fun playAllValidVideo(reset: Boolean) {
        videoList.forEach {
            // reset=true passes position 0L so the video starts over. reset=false passes -1L
            // through unchanged to playValidVideo.
            val duration = if(reset) 0L else -1L
            if(it is MediaVideoInterface.MediaVideoValidationListener) {
                it.playValidVideo(context, it, duration)
            }
        }
        // The child RecyclerView gets the same reset flag, so nested rows follow the same restart
        // rule as this module's own views.
        childRecyclerView?.playAllValidVideo(reset)
    }

    override fun pauseAllVideo() {
        videoList.forEach {
            if(it is MediaVideoInterface.MediaVideoValidationListener) {
                it.pauseVideo(it)
            }
        }
        childRecyclerView?.pauseAllVideo()
    }


    override fun playHorizontalValidVideo(reset: Boolean) {
        videoList.forEach {
            val duration = if(reset) 0L else -1L
            if(it is MediaVideoInterface.MediaVideoValidationListener) {
                // targetHorizontal=true marks this as the pass run for horizontal scrolling; the
                // rest matches playAllValidVideo.
                it.playValidVideo(context, it, duration, targetHorizontal = true)
            }
        }
        childRecyclerView?.playHorizontalValidVideo(reset)
    }

    override fun setInitPlayer(isInit: Boolean) {
        // Forwards to the MediaVideoPlayListener default implementation rather than to any
        // BaseModule version.
        super<MediaVideoInterface.MediaVideoPlayListener>.setInitPlayer(isInit)
    }

    fun setBindingChildRecyclerView(recyclerView: CommonMediaVideoRecyclerView?) {
        this.childRecyclerView = recyclerView
        // The recycler's own left padding becomes its touch-intercept margin. A null recycler
        // skips the call entirely.
        this.childRecyclerView?.setInterceptTouchEventMargin(recyclerView?.paddingLeft ?: 0)
    }

    fun setBindingVideo(vararg video: CommonMediaVideoView) {
        // Old views are released before the list is cleared, so no dropped view keeps a player
        // open. Calling with no arguments just releases and empties the list.
        videoList.forEach {
            it.release()
        }
        videoList.clear()
        videoList.addAll(video)
    }

    /**
     * 리소스 반납
     */
    override fun releaseAllVideo() {
        // Releases players but keeps the list, so later play calls still reach the same views.
        videoList.forEach {
            it.release()
        }

        childRecyclerView?.releaseAllVideo()
    }
}
