package com.velbenor.cjmall.common.live

import android.graphics.Rect

import androidx.annotation.CallSuper
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.core.widget.NestedScrollView

import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView
import com.velbenor.common.player.playerinterface.BaseVideoModule

/**
 * 무한루프 영상 액티비티
 */
abstract class CommonInfiniteVideoActivity : BaseActivity(), BaseVideoModule.LiveVideoModule {

    // 영상 List
    @NonNull
    private var videoList: ArrayList<CommonInfiniteVideoView> = ArrayList()
    // 영상 RecyclerView
    @Nullable
    private var childRecyclerView: CommonInfiniteVideoRecyclerView? = null

    /** Life Cycle Method start **/

    /**
     * onResume 시 영상 재시작
     */
    @CallSuper
    override fun onResume() {
        // The base resume runs first, and only then are the bound videos and the child list
        // restarted.
        super.onResume()
        // 영상 재시작
        videoList.forEach { it.restartVideo() }
        // 영상 RecyclerView
        childRecyclerView?.restartAllVideo()
    }

    /** Life Cycle Method end **/

    /** Method start **/

    /**
     * 모듈용 RecyclerView 전용 onScrollListener
     */
    @CallSuper
    fun onScrollChange(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        v?.let { view ->
            videoList.forEach { view.run {
                // Inside run, left/top/right/bottom belong to the NestedScrollView, so every video
                // gets the scroll view's bounds, not the activity's.
                it.onRecyclerScrollListener(scrollX, scrollY, Rect(left, top, right, bottom))
            }}
            childRecyclerView?.sendOnScrollListener(scrollX, scrollY, Rect(view.left, view.top, view.right, view.bottom))
        }
    }

    override fun pauseAllVideo() {
        videoList.forEach { it.pauseVideo() }
        childRecyclerView?.pauseAllVideo()
    }

    override fun releaseAllVideo() {
        videoList.forEach { it.release() }
        // releaseAllVideo를 할 경우  childRecyclerView에서 가진 player가 없어지기 때문에
        // 화면 이탈시 pauseAllVideo만 진행한다.
        childRecyclerView?.pauseAllVideo()
    }

    override fun restartAllVideo() {
        videoList.forEach { it.playVideo() }
        childRecyclerView?.restartAllVideo()
    }

    /**
     * 하위 RecyclerView  Binding
     * @param {CommonInfiniteVideoRecyclerView} 하위 RecyclerView
     */
    fun setBindingChildRecyclerView(view: CommonInfiniteVideoRecyclerView) {
        // A later call replaces the earlier RecyclerView, which then gets no more scroll or
        // lifecycle calls from here.
        this.childRecyclerView = view
        // padding left 값을 넣어준다
        this.childRecyclerView?.setInterceptTouchEventMargin(view.paddingLeft)
    }

    /**
     * 하위 Video Binding
     */
    fun setBindingVideo(vararg video: CommonInfiniteVideoView) {
        // This replaces the whole list. Views bound earlier stop getting lifecycle calls, and
        // calling it with no arguments clears the list.
        this.videoList = video.toCollection(ArrayList())
    }

    /** Method end **/
}
