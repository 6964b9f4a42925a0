/*
 * Starts video playback on the host view once every scrolling ancestor has come to rest.
 * startMonitor walks up the parent chain and registers on each RecyclerView and ViewPager2 it
 * finds, keeping them in two lists; stopMonitor unregisters them and empties the lists. An idle
 * signal from any of them, and one initial check at start, runs the same all-idle test. When that
 * test passes, it posts a playVideo call to the view if the view is a PlaybackHandler. The
 * optional start offset is used by the first such playback and then cleared.
 */
package com.velbenor.common.video.view.monitor

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.velbenor.common.video.view.base.PlaybackHandler
import com.velbenor.common.video.view.interfaces.PlayerMonitor

/**
 * 부모 RecyclerView / ViewPager2 스크롤이 모두 정지 상태(SCROLL_STATE_IDLE)가 되었을 때
 * 자동으로 동영상 재생
 */
class ScrollAutoPlayMonitor(
    private val playerView: View,
    var startPlayingTime: String? = null
) : RecyclerView.OnScrollListener(), PlayerMonitor {

    /**
     * Ancestors registered by startMonitor and emptied by stopMonitor. The idle check reads these
     * same lists, so only registered ancestors decide whether playback starts.
     */
    private val parentViewPager2Views = mutableListOf<ViewPager2>()

    private val parentRecyclerViews = mutableListOf<RecyclerView>()

    /**
     * A single instance is kept so that stopMonitor can unregister the exact object that was
     * registered.
     */
    private val viewPager2ChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                checkAllIdleAndMaybePlay()
            }
        }
    }

    /**
     * 모든 페이징/스크롤 상태가 Idle인지 확인 후 비디오 재생
     */
    private fun checkAllIdleAndMaybePlay() {
        // With no ancestors of a kind, `all` returns true for that list, so a view outside any
        // RecyclerView or ViewPager2 plays on the first check.
        val isAllRecyclerIdle = parentRecyclerViews.all {
            it.scrollState == RecyclerView.SCROLL_STATE_IDLE
        }
        val isAllViewPagerIdle = parentViewPager2Views.all {
            it.scrollState == ViewPager2.SCROLL_STATE_IDLE
        }
        if (isAllRecyclerIdle && isAllViewPagerIdle) {
            // Posting runs playVideo on the UI thread after the current callback returns. The
            // check keeps no record of an earlier play, so each qualifying signal posts another
            // call.
            playerView.post {
                if (playerView is PlaybackHandler) {
                    // startPlayingTime is parsed as a Long. Null or non-numeric text, e.g. "abc",
                    // starts at 0L.
                    playerView.playVideo(
                        (startPlayingTime?.toLongOrNull() ?: 0L),
                        false
                    )
                    // After the first play the offset is dropped, so later plays from this monitor
                    // pass 0L.
                    startPlayingTime = null
                }
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the change to idle triggers the check; dragging and settling states are ignored.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            checkAllIdleAndMaybePlay()
        }
    }

    /**
     * dx,dy가 모두 0일 때
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // 상태도 IDLE인 경우
        if (dx == 0 && dy == 0 && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            // RecyclerView also reports a zero-delta onScrolled after a layout pass. When the list
            // is idle at that moment, this is treated like a fresh idle signal.
            checkAllIdleAndMaybePlay()
        }
    }

    /**
     * PlayerMonitor를 시작할 때:
     * 1) 부모 뷰를 순회하면서 RecyclerView나 ViewPager2에 리스너를 등록
     * 2) 즉시 한 번 재생 체크
     */
    override fun startMonitor() {
        // 이전에 남아있던 RecyclerView 목록 정리
        stopMonitor()

        // 부모 뷰 순회
        var current: ViewParent? = playerView.parent
        // The loop ends at the first parent that is not a ViewGroup, such as the view root, so
        // every ancestor layout is visited. Nested containers, e.g. a RecyclerView inside a
        // ViewPager2 page, are each registered. Calling stopMonitor first keeps repeated starts
        // from registering twice.
        while (current is ViewGroup) {
            when (current) {
                is ViewPager2 -> {
                    parentViewPager2Views.add(current)
                    current.registerOnPageChangeCallback(viewPager2ChangeCallback)
                }
                is RecyclerView -> {
                    parentRecyclerViews.add(current)
                    current.addOnScrollListener(this)
                }
            }
            current = current.parent
        }

        // 처음에도 한 번 체크 (이미 IDLE 상태라면)
        checkAllIdleAndMaybePlay()
    }

    /**
     * After one call both lists are empty, so calling it again unregisters nothing.
     */
    override fun stopMonitor() {
        // 리스너 해제
        parentRecyclerViews.forEach { rv ->
            rv.removeOnScrollListener(this)
        }
        parentViewPager2Views.forEach { vp ->
            vp.unregisterOnPageChangeCallback(viewPager2ChangeCallback)
        }
        // Clearing after unregistering makes the next startMonitor rebuild the lists from the
        // current parent chain.
        parentRecyclerViews.clear()
        parentViewPager2Views.clear()
    }
}
