/*
 * Tracks the RecyclerView children that implement the video play listener while they are attached,
 * and drives their playback from scroll state and lifecycle. Attaching adds a child to the list
 * and detaching removes it. When scrolling stops, every tracked child is initialized and told to
 * play. onPause and onResume are passed on to children that also implement the lifecycle callback.
 */
package com.velbenor.common.manager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack

class MediaRecyclerViewHelper(val recyclerView: RecyclerView) {

    /**
     * Holds only children that are currently attached, because the attach and detach callbacks
     * below add and remove them.
     */
    private val targetPlayerList = arrayListOf<MediaVideoInterface.MediaVideoPlayListener>()

    private val childAttachStateChangeListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewDetachedFromWindow(view: View) {
            if (view is MediaVideoInterface.MediaVideoPlayListener) {
                targetPlayerList.remove(view)
            }
        }

        override fun onChildViewAttachedToWindow(view: View) {
            if (view is MediaVideoInterface.MediaVideoPlayListener) {
                targetPlayerList.add(view)
                // The call is posted, so the scroll state is read when it runs rather than at
                // attach time. A child attached mid-fling gets false and waits for the idle
                // callback below.
                view.post {
                    view.setInitPlayer(recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE)
                }
            }
        }
    }

    init {
        recyclerView.addOnChildAttachStateChangeListener(childAttachStateChangeListener)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Only the change to idle starts playback. Dragging and settling states are
                // ignored.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return

                targetPlayerList.forEach {
                    it.setInitPlayer(true)
                    it.playAllValidVideo(true)
                }
            }
        })
    }

    fun onPause() {
        targetPlayerList.forEach {
            (it as? ModuleLifeCycleCallBack)?.onPause()
        }
    }
    fun onResume() {
        targetPlayerList.forEach {
            ( it as? ModuleLifeCycleCallBack)?.onResume(true)
        }
    }
}
