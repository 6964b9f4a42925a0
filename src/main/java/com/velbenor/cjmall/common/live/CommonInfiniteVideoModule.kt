/*
 * Fans video lifecycle and scroll events out to two kinds of bound targets: the
 * CommonInfiniteVideoView instances given to setBindingVideo and an optional child
 * CommonInfiniteVideoRecyclerView given to setBindingChildRecyclerView. Resume, pause, release and
 * restart each go to every bound video first and then to the child RecyclerView. Scroll events
 * carry the module's own bounds as a Rect. Until the binders are called, the list is empty and the
 * child is null, so every event does nothing.
 */
package com.velbenor.cjmall.common.live

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet

import androidx.annotation.CallSuper
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.common.player.playerinterface.BaseVideoModule

/**
 * 무한 루프 영상 모듈
 */
open class CommonInfiniteVideoModule : BaseModule, BaseVideoModule.LiveVideoModule {

    // 영상 List
    @NonNull
    private var videoList: ArrayList<CommonInfiniteVideoView> = ArrayList()
    // 영상 RecyclerView
    @Nullable
    private var childRecyclerView: CommonInfiniteVideoRecyclerView? = null

    /**
    * 생성자
    *
    *
    */
    constructor(context: Context): super(context)
    constructor(context: Context, attributes: AttributeSet): super(context, attributes)


    /**
     * 모듈용 RecyclerView 전용 onScrollListener
     *
     */
    @CallSuper
    override fun onRecyclerScrollListener(recyclerView: RecyclerView?, dx: Int, dy: Int) {

        super.onRecyclerScrollListener(recyclerView, dx, dy)

        // Each video gets a new Rect of the module's left, top, right and bottom in its parent, so
        // it can judge its place from where the module sits; the child RecyclerView gets an equal
        // but separate Rect.
        videoList.forEach { it.onRecyclerScrollListener(dx, dy, Rect(left, top, right, bottom)) }
        // 스크롤 위치를 childRecyclerView에게 전달
        childRecyclerView?.sendOnScrollListener(dx, dy, Rect(left, top, right, bottom))
    }

    /**
     * onResume시 영상 재시작
     *
     */
    @CallSuper
    override fun onResume(isReturnFromBackground: Boolean) {
        // The base resume runs before the videos restart.
        super.onResume(isReturnFromBackground)

        // 영상 재시작
        videoList.forEach { it.restartVideo() }
        // 영상 RecyclerView
        childRecyclerView?.restartAllVideo()
    }

    override fun pauseAllVideo() {
        videoList.forEach { it.pauseVideo() }
        childRecyclerView?.pauseAllVideo()
    }

    override fun releaseAllVideo() {
        videoList.forEach { it.release() }
        // Unlike CommonInfiniteVideoActivity, which only pauses its child RecyclerView here, this
        // also releases the child, and through it each attached row's video.
        childRecyclerView?.releaseAllVideo()
    }

    override fun restartAllVideo() {
        videoList.forEach { it.playVideo() }
        childRecyclerView?.restartAllVideo()
    }

    /**
     * 하위 RecyclerView 바인딩.
     *
     * @param {CommonInfiniteVideoRecyclerView} 하위 RecyclerView
     */
    fun setBindingChildRecyclerView(view: CommonInfiniteVideoRecyclerView) {
        // The left padding is read once, at binding, and becomes the touch-intercept margin; later
        // padding changes are not passed on.
        this.childRecyclerView = view
        // padding left 값을 넣어준다
        this.childRecyclerView?.setInterceptTouchEventMargin(view.paddingLeft)
    }

    /**
     * 하위 Video 바인딩.
     *
     * @param {CommonInfiniteVideoView} 하위 Video list
     */
    fun setBindingVideo(vararg video: CommonInfiniteVideoView) {
        // Replaces the whole list rather than appending; a call with no arguments leaves it empty,
        // so later events reach only the child RecyclerView.
        this.videoList = video.toCollection(ArrayList())
    }
}
