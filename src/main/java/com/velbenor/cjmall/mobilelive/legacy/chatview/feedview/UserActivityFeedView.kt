/*
 * Shows queued user-activity messages one at a time in a fading banner. The view model calls
 * updateFeed whenever it queues a message, but updateFeed takes a message only while this view is
 * not VISIBLE, so the message on screen holds back the next one. Each message fades in over 300
 * ms, stays for 2400 ms through a delayed main-thread message, and fades out over 300 ms. It then
 * becomes GONE and calls updateFeed again to pull the next message, about 3 s per message.
 */
package com.velbenor.cjmall.mobilelive.legacy.chatview.feedview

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
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
        )
    : ConstraintLayout(context, attrs, defStyleAttr)
    , UserActivityFeedViewModel.UserActivityFeedModelListener {

    companion object {
        private const val FADE_ANIM_DURATION = 300L
        private const val DELAYED_TIME_HIDDEN_FEED = 2400L
        private const val MSG_HIDDEN_FEED = 3
    }
    private var TAG: String = UserActivityFeedView::class.java.simpleName

    private var binding: MobileLiveUserActivityFeedViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.layout_mobile_live_user_activity_feed_view, this, true)
    private var viewModel: UserActivityFeedViewModel = UserActivityFeedViewModel()

    private var animator: ObjectAnimator? = null

    /**
     * Runs on the main looper, so the delayed hide starts the fade-out on the UI thread, where
     * alpha and visibility may be changed.
     */
    private val handler = object: Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_HIDDEN_FEED -> showUserActivityFeed(false)
            }
        }
    }

    init {
        // Must run before any collect call, since the view model drops users for feeds it has not
        // yet created.
        viewModel.createFeedCollections(context, this)
    }

    private fun setSpannableText(msg: String?) {
        msg?.let {
            val keyword = "님"
            // Example: if the honorific sits at index 3, characters 0 to 3 become bold; without
            // the keyword the text is shown unstyled.
            val idx = it.indexOf(keyword)

            val spannableBuilder = SpannableStringBuilder(it)

            // Bold the user name part up to and including the honorific
            if (idx != -1) {
                spannableBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, idx + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            binding.tvMessage.text = spannableBuilder
        }
    }

    private fun showUserActivityFeed(enabled: Boolean) {
        OShoppingLog.d(TAG, "[Feed] showUserActivityFeed, show: $enabled")

        val listener: Animator.AnimatorListener
        if (enabled) {
            // Set VISIBLE before the fade-in so the view is drawn from alpha 0, and so updateFeed
            // stops pulling new messages while this one is on screen.
            visibility = View.VISIBLE
            animator = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)
            listener = object: Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator)   {}
                override fun onAnimationStart(animation: Animator)    {}
                override fun onAnimationEnd(animation: Animator)  {
                    // The hide is scheduled 2400 ms later whether the fade-in ends or is
                    // cancelled, so either outcome leads to the fade-out.
                    handler.sendEmptyMessageDelayed(MSG_HIDDEN_FEED, DELAYED_TIME_HIDDEN_FEED)
                    animator = null
                }
                override fun onAnimationCancel(animation: Animator)   {
                    handler.sendEmptyMessageDelayed(MSG_HIDDEN_FEED, DELAYED_TIME_HIDDEN_FEED)

                    animator = null
                }
            }
        }
        else {
            animator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f)
            listener = object: Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator)   {}
                override fun onAnimationStart(animation: Animator)    {}
                override fun onAnimationEnd(animation: Animator)  {
                    // GONE must be set before updateFeed, because updateFeed shows the next
                    // message only when the view is not VISIBLE.
                    visibility = View.GONE
                    animator = null
                    updateFeed()
                }
                override fun onAnimationCancel(animation: Animator)   {
                    visibility = View.GONE
                    animator = null
                    updateFeed()
                }
            }
        }

        animator?.let {
            it.addListener(listener)
            it.duration = FADE_ANIM_DURATION
            it.start()
        }
    }

    /**
     * Passes a chat message to the view model, which files the sender under its action type;
     * nothing shows until a later interval tick turns the collected names into a queued sentence.
     */
    fun collectUserActivityFeed(model: MobileliveChattingModel?) {
        viewModel.collectUserActivityFeed(context, model)
    }

    fun startCollectionInterval() {
        viewModel.startCollectionInterval()
    }

    fun stopCollectionInterval() {
        viewModel.stopCollectionInterval()
    }

    override fun updateFeed() {
        val size = viewModel.getUserActivityFeedCount()

        OShoppingLog.d(TAG, "[Feed] updateFeed, visibility: $visibility, feedQueue.size: $size")

        // Polls only when hidden; otherwise the message stays queued until the current fade-out
        // finishes and calls this again.
        if (visibility != View.VISIBLE) {
            val feed = viewModel.getUserActivityFeed()

            feed?.let {
                setSpannableText(feed)
                showUserActivityFeed(true)
            }
        }
    }
}
