/*
 * Shows queued user-activity messages one at a time as a fading banner driven by
 * UserActivityFeedViewModel. The view creates the model, registers itself as the model's listener,
 * and the model calls updateFeed whenever it queues a message. updateFeed takes a message only
 * while the banner is not visible and fades it in. After the fade-in, a delayed handler message
 * starts the fade-out. When that ends, the banner is GONE and updateFeed runs again, so the next
 * queued message follows without further prompting. Callers forward chat events and start or stop
 * the model's timer through the public methods.
 */
package com.velbenor.cjmall.mobilelive.chatview.feedview

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.MobileLiveUserActivityFeedViewBinding
import com.velbenor.cjmall.mobilelive.model.MobileliveChattingModel
import com.velbenor.common.util.OShoppingLog

class UserActivityFeedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), UserActivityFeedViewModel.UserActivityFeedModelListener {

    private val binding: MobileLiveUserActivityFeedViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_mobile_live_user_activity_feed_view,
        this,
        true)
    private var viewModel = UserActivityFeedViewModel()
    private var animator: ObjectAnimator? = null

    /**
     * Uses the main looper so the delayed hide runs on the UI thread; only MSG_HIDDEN_FEED is
     * acted on.
     */
    private val handler = object: Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            when(msg.what) {
                MSG_HIDDEN_FEED -> {
                    showUserActivityFeed(false)
                }
            }
        }
    }
    private var TAG = UserActivityFeedView::class.java.simpleName

    companion object {
        private const val FADE_ANIM_DURATION = 300L
        /**
         * Milliseconds a fully shown banner stays before it fades out.
         */
        private const val DELAYED_TIME_HIDDEN_FEED = 2400L
        private const val MSG_HIDDEN_FEED = 3
    }

    /**
     * Wires the model to this view at construction; until this runs, the model has no collectors
     * and no listener.
     */
    init {
        viewModel.createFeedCollections(context, this)
    }

    private fun setSpannableText(msg: String?) {
        msg?.let {
            // Only the first occurrence of the marker character is used; without one, the text is
            // set with no bold part.
            val targetPosition = it.indexOf("\ub2d8")

            val sp = SpannableStringBuilder(it)

            // 메시지 처음부터 '\ub2d8'까지 굵게 처리
            if (targetPosition != -1) {
                // The span end is exclusive, so targetPosition + 1 includes the marker itself: a
                // marker at index 3 bolds characters 0 to 3.
                sp.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    targetPosition + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvMessage.text = sp
        }
    }

    private fun showUserActivityFeed(show: Boolean) {
        OShoppingLog.d(TAG, "[Feed] showUserActivityFeed, show: $show")
        // The listener is built together with the animator for the chosen direction; both paths
        // clear animator when done so a later call creates a fresh one.
        val listener = if (show) {
            visibility = VISIBLE
            animator = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                override fun onAnimationCancel(animation: Animator?) {
                    // Cancel is handled like end, so a cancelled fade-in still schedules the hide;
                    // otherwise the banner would stay shown.
                    handler.sendEmptyMessageDelayed(MSG_HIDDEN_FEED, DELAYED_TIME_HIDDEN_FEED)
                    animator = null
                }

                override fun onAnimationEnd(animation: Animator?) {
                    handler.sendEmptyMessageDelayed(MSG_HIDDEN_FEED, DELAYED_TIME_HIDDEN_FEED)
                    animator = null
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            }
        } else {
            animator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f)
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                override fun onAnimationCancel(animation: Animator?) {
                    // Going GONE before updateFeed matters, because updateFeed only takes a
                    // message when the view is not VISIBLE.
                    visibility = View.GONE
                    animator = null
                    updateFeed()
                }

                override fun onAnimationEnd(animation: Animator?) {
                    visibility = View.GONE
                    animator = null
                    updateFeed()
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            }
        }
        // The same duration applies to both fades, so each message takes about 300 ms in, 2400 ms
        // held and 300 ms out, roughly 3 s in total.
        animator?.apply {
            addListener(listener)
            duration = FADE_ANIM_DURATION
        }
        animator?.start()
    }

    fun collectUserActivityFeed(chattingModel: MobileliveChattingModel?) {
        viewModel.collectUserActivityFeed(context, chattingModel)
    }

    fun startCollectionInterval() {
        viewModel.startCollectionInterval()
    }

    fun stopCollectionInterval() {
        viewModel.stopCollectionInterval()
    }

    override fun updateFeed() {
        OShoppingLog.d(TAG, "[Feed] updateFeed, visibility: $visibility, feedQueue.size: " + viewModel.getUserActivityFeedCount())
        // The visibility check stops a new message from replacing one on screen; queued messages
        // wait until the fade-out calls back in here.
        if (visibility != VISIBLE)
            viewModel.getUserActivityFeed()?.let { setSpannableText(it); showUserActivityFeed(true) }
    }
}
