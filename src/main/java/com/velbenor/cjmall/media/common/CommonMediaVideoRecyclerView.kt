package com.velbenor.cjmall.media.common

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.common.view.CustomRecyclerView

class CommonMediaVideoRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        CustomRecyclerView(context, attrs), MediaVideoInterface.MediaVideoPlayListener {

    private var prevScrollState = 0

    /**
     * RecyclerView 이벤트 전달
     *
     * 하위 뷰 중 MediaVideoPlayListener인 경우 이벤트 전달
     */
    private fun recyclerViewEvent(action: (MediaVideoInterface.MediaVideoPlayListener) -> Unit) {
        // Only children currently attached to the RecyclerView receive the event. Children that do
        // not implement MediaVideoPlayListener are skipped.
        for (i in 0 until this@CommonMediaVideoRecyclerView.childCount) {
            val child = this@CommonMediaVideoRecyclerView.getChildAt(i)
            val childMedia = child as? MediaVideoInterface.MediaVideoPlayListener ?: continue
            action(childMedia)
        }
    }

    /**
     * 하위 뷰에 가로 스크롤 이벤트를 보내준다.
     */
    private fun sendOnHorizontalScrollListener() {
        // Always passes true, so every visible child restarts from a reset state.
        recyclerViewEvent { it.playHorizontalValidVideo(true) }
    }

    /**
     * 스크롤 상태 변화를 받아 가로 스크롤이 멈추면 하위 뷰에 이벤트를 보낸다.
     */
    override fun onScrollStateChanged(newState: Int) {
        // This is true only for a horizontally scrollable layout that has just changed into IDLE.
        // Repeated IDLE reports do not fire again. Without a layout manager it is false.
        val horizontalCond = this@CommonMediaVideoRecyclerView.layoutManager?.run {
            // 가로 스크롤이 되야하는 recyclerview 인지
            this.canScrollHorizontally() && prevScrollState != newState &&
                    // 현재 스크롤 상태가 종료되었을 경우 horizontal 이벤트 호출
                    newState == RecyclerView.SCROLL_STATE_IDLE
        } ?: false

        if(horizontalCond) {
            sendOnHorizontalScrollListener()
        }

        // The state is stored after the check, so the next call compares against the previous
        // state.
        prevScrollState = newState
    }

    /**
     * play, pause, release 이벤트를 부모에서 호출하였을 때
     * 하위 MediaVideoPlayListener에게 2차 전달을 위한 인터페이스
     */
    override fun pauseAllVideo() {
        recyclerViewEvent { it.pauseAllVideo() }
    }

    override fun playHorizontalValidVideo(reset: Boolean) {
        // The reset argument is ignored and true is always forwarded.
        recyclerViewEvent { it.playHorizontalValidVideo(true) }
    }

    override fun playAllValidVideo(reset: Boolean) {
        recyclerViewEvent { it.playAllValidVideo(reset) }
    }

    override fun releaseAllVideo() {
        recyclerViewEvent { it.releaseAllVideo() }
    }

    override fun setInitPlayer(isValid: Boolean) {
        recyclerViewEvent { it.setInitPlayer(isValid) }
    }
}
