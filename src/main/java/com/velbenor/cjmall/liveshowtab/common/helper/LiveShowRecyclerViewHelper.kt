/*
 * Ties video playback in a RecyclerView to its scrolling and item layout. As children attach, each
 * gets a layout listener, and each ranking row's video view is tracked in playerManager.
 * onScrolled turns off tracked videos that do not want to play, and the IDLE scroll state starts
 * those that do. When a child's bounds change, a main-looper Handler makes a later IDLE call after
 * the item animations end. The Handler and the layout listener's link to this helper exist only
 * between the RecyclerView's window attach and detach.
 */
package com.velbenor.cjmall.liveshowtab.common.helper

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowInfiniteVideoView
import com.velbenor.cjmall.liveshowtab.ranking.view.content.LiveShowRankingContentRowView
import java.lang.ref.WeakReference

class LiveShowRecyclerViewHelper (
    val recyclerView: RecyclerView
) {
    companion object {
        /**
         * minimum time delay for update on item changed without animation.
         */
        private const val SOME_BLINKS = 50L

        /**
         * True when any edge moved. A row shifted down from top 0 to 10 with the same height
         * counts as changed.
         */
        fun layoutDidChange(left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
                            oldTop: Int, oldRight: Int, oldBottom: Int): Boolean
        {
            return left != oldLeft
                    || top != oldTop
                    || right != oldRight
                    || bottom != oldBottom
        }
    }

    /**
     * Null while the RecyclerView is detached, and dispatchUpdateOnAnimationFinished does nothing
     * then.
     */
    private var animatorFinishHandler: Handler? = null

    private inner class AnimatorHelper(private val container: RecyclerView): Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            // Calls the registered scroll listener's onScrollStateChanged with IDLE once the delayed
            // message arrives.
            scrollListener.onScrollStateChanged(container, RecyclerView.SCROLL_STATE_IDLE)
            return true
        }
    }

    private val childAttachStateChangeListener = object: RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            view.addOnLayoutChangeListener(childLayoutChangeListener)

            // Only ranking rows carry a video; other children get just the layout listener.
            if (view is LiveShowRankingContentRowView) {
                playerManager.add(view.getInfiniteVideoView())
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            view.removeOnLayoutChangeListener(childLayoutChangeListener)

            if (view is LiveShowRankingContentRowView) {
                playerManager.remove(view.getInfiniteVideoView())
            }
        }
    }

    /**
     * Holds the helper only weakly, so a child still carrying this listener does not keep the
     * helper reachable. Once the reference is cleared on detach, later layout changes are ignored.
     */
    class ChildLayoutChangeListener(container: LiveShowRecyclerViewHelper)
        : View.OnLayoutChangeListener
    {
        val containerRef = WeakReference<LiveShowRecyclerViewHelper>(container)

        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {

            val helper = containerRef.get() ?: return
            if (layoutDidChange(left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)) {
                helper.dispatchUpdateOnAnimationFinished(false)
            }
        }
    }

    private lateinit var childLayoutChangeListener: ChildLayoutChangeListener

    private lateinit var scrollListener: RecyclerView.OnScrollListener

    private fun getMaxAnimationDuration(): Long {
        val animator = recyclerView.itemAnimator
        if (animator == null) {
            return SOME_BLINKS
        }

        // Picks the largest of the four durations; for example, 120, 250, 120 and 250 give 250.
        return listOf(
            animator.addDuration,
            animator.moveDuration,
            animator.removeDuration,
            animator.changeDuration
        ).sortedDescending()[0]
    }

    private val attachStateChangeListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            if (animatorFinishHandler == null) {
                animatorFinishHandler = Handler(Looper.getMainLooper(), AnimatorHelper(recyclerView))
            }

            // A cleared reference means the view was detached earlier, so a fresh listener
            // replaces the dead one on every current child.
            if (childLayoutChangeListener.containerRef.get() == null) {
                val previous = childLayoutChangeListener
                childLayoutChangeListener = ChildLayoutChangeListener(this@LiveShowRecyclerViewHelper)
                for (i in 0 until recyclerView.childCount) {
                    val child = recyclerView.getChildAt(i)
                    child.removeOnLayoutChangeListener(previous)
                    child.addOnLayoutChangeListener(childLayoutChangeListener)
                }
            }
        }

        // Drops any pending IDLE call and clears the weak link, so layout changes do nothing while
        // the list is off the window.
        override fun onViewDetachedFromWindow(v: View) {
            if (animatorFinishHandler != null) {
                animatorFinishHandler!!.removeCallbacksAndMessages(null)
                animatorFinishHandler = null
            }

            childLayoutChangeListener?.containerRef?.clear()
        }
    }

    /**
     * The layout listener calls this with false. Each call cancels the pending message before
     * posting a new one, so three children resizing within the delay yield a single IDLE call,
     * timed from the last.
     */
    fun dispatchUpdateOnAnimationFinished(immediate: Boolean) {
        // While the list is scrolling, its own IDLE transition will run the same start logic.
        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        if (animatorFinishHandler == null) return

        // With immediate the wait is 50 ms; otherwise it is the longest item animation duration.
        val duration = if (immediate) SOME_BLINKS else getMaxAnimationDuration()
        val animator = recyclerView.itemAnimator
        if (animator != null) {
            // The callback runs once running item animations finish, or right away if none are
            // running, so the delay counts from the end of the animations.
            animator.isRunning {
                animatorFinishHandler!!.removeCallbacksAndMessages(null)
                animatorFinishHandler!!.sendEmptyMessageDelayed(-1, duration)
            }
        } else {
            animatorFinishHandler!!.removeCallbacksAndMessages(null)
            animatorFinishHandler!!.sendEmptyMessageDelayed(-1, duration)
        }
    }


    /* videos */

    private val playerManager: ArrayList<LiveShowInfiniteVideoView> = ArrayList<LiveShowInfiniteVideoView>()

    /**
     * childLayoutChangeListener is set before the listeners are registered, because the attach
     * callbacks read this lateinit. The Handler is made only by an attach event after
     * registration, not by a RecyclerView that is already attached.
     */
    init {
        childLayoutChangeListener = ChildLayoutChangeListener(this)
        recyclerView.addOnChildAttachStateChangeListener(childAttachStateChangeListener)
        recyclerView.addOnAttachStateChangeListener(attachStateChangeListener)

        scrollListener = object: RecyclerView.OnScrollListener() {
            private fun getPlayableCandidates(): List<LiveShowInfiniteVideoView> {
                val allViewList = ArrayList<LiveShowInfiniteVideoView>(playerManager)
                val candidates = ArrayList<LiveShowInfiniteVideoView>()
                for (size in allViewList.indices) {
                    if (allViewList[size].wantsToPlay()) {
                        candidates.add(allViewList[size])
                    }
                }
                return candidates
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Starts only candidates that are not already playing, so repeated IDLE calls skip
                // running videos.
                if (!playerManager.isNullOrEmpty() && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    for (view in getPlayableCandidates()) {
                        if (!view.isPlaying) {
                            view.setPlayable(true)
                        }
                    }
                }
            }

            // Runs on each scroll step and turns off every tracked video that does not want to
            // play. Candidates are left as they are until IDLE.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val candidates = getPlayableCandidates()
                // This is a copy, so removeAll leaves playerManager intact.
                val allViewList = ArrayList<LiveShowInfiniteVideoView>(playerManager)
                allViewList.removeAll(candidates)
                for (view in allViewList) {
                    view.setPlayable(false)
                }
            }
        }
        recyclerView.addOnScrollListener(scrollListener)
    }
}
