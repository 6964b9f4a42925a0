package com.velbenor.cjmall.mlc.presentation.component.chatview.feedview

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
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.mlc.common.model.UserActionInfo
import com.velbenor.common.util.OShoppingLog
import java.util.ArrayList
import app.databinding.UserActivityFeedBinding

/***
 * This Feed view relative to real-time move of user on Application
 */
class MLCUserActivityFeedView
    : ConstraintLayout, MLCUserActivityFeedViewModel.MLCUserActivityFeedModelListener {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet? = null,
                defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    // Attached to this layout on inflation, so the inflated layout becomes this view's child.
    private val binding: UserActivityFeedBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.layout_mlc_user_activity_feed_view, this, true)
    private var animator: ObjectAnimator? = null
    private var TAG : String = MLCUserActivityFeedView::class.java.simpleName
    private val handler: Handler
    private var viewModel: MLCUserActivityFeedViewModel = MLCUserActivityFeedViewModel()


    init {
        // Bound to the main looper so the delayed hide runs on the UI thread.
        handler = object: Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    // Hiding starts the fade-out, whose end pulls the next queued feed.
                    MSG_HIDDEN_FEED -> showUserActivityFeed(false)
                    else -> { }
                }
            }
        }
        // Registers this view, so every queued feed calls updateFeed.
        viewModel.createFeedCollections(context, this)

        ViewUtil.setRoundView(context, binding.contentLayout,
            ContextCompat.getColor(context, R.color.color1_7_a60), LAYOUT_RADIUS)
    }

    /**
     * 사용자 친화적인 표현으로 분석 된 피드를 Spannable Text로 처리한다.
     * @param msg 사용자의 활동으로 분석 된 피드
     */
    private fun setSpannableText(msg: String?) {
        msg?.let {
            // Bold runs from the start through the first "님" inclusive, hence end + 1; without it
            // the text stays plain.
            val end = it.indexOf("님", 0, false)
            val spannable = SpannableStringBuilder(it)
            if (end != -1) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), 0, end + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // A null message leaves the previous text in place.
            binding.contentText.text = spannable
        }
    }

    /**
     * 사용자 친화적인 표현으로 분석 된 텍스트를 보여준다. 혹은 숨긴다.
     * @param show 보여주기 여부
     */
    private fun showUserActivityFeed(show: Boolean) {
        OShoppingLog.d(TAG, "[Feed] showUserActivityFeed, show: $show")
        var animatorListener: Animator.AnimatorListener
        if (show) {
            // Set visible before the fade-in, so updateFeed does not start another feed meanwhile.
            visibility = VISIBLE
            animator = ObjectAnimator.ofFloat(this, ViewGroup.ALPHA, 0f, 1f).run {
                animatorListener = object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animation: Animator) { }

                    override fun onAnimationEnd(animation: Animator) {
                        // Fade-in 300 ms, shown 2400 ms, fade-out 300 ms: each feed takes about
                        // 3000 ms.
                        handler.sendEmptyMessageDelayed(MSG_HIDDEN_FEED, DELAYED_TIME_HIDDEN_FEED)
                        animator = null
                    }

                    override fun onAnimationRepeat(animation: Animator) { }

                    override fun onAnimationStart(animation: Animator) { }
                }
                this
            }
        } else {
            animator = ObjectAnimator.ofFloat(this, ViewGroup.ALPHA, 1f, 0f).run {
                animatorListener = object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animation: Animator) { }

                    override fun onAnimationEnd(animation: Animator) {
                        // Must become GONE before updateFeed, which only shows the next feed while
                        // the view is not visible.
                        visibility = GONE
                        animator = null
                        updateFeed()
                    }

                    override fun onAnimationRepeat(animation: Animator) { }

                    override fun onAnimationStart(animation: Animator) { }
                }
                this
            }
        }
        animator?.let {
            it.addListener(animatorListener)
            it.duration = FADE_ANIM_DURATION
            it.start()
        }
    }

    /**
     * 채팅상담 피드 이벤트 처리
     * @param list 수신된 사용자 액션정보 목록
     */
    fun collectUserActivityFeed(list: ArrayList<UserActionInfo>?) {
        viewModel.collectUserActivityFeed(context, list)
    }

    override fun updateFeed() {
        viewModel.getUserActivityFeedCount().run {
            OShoppingLog.d(TAG, "[Feed] updateFeed, visibility: $visibility, feedQueue.size: $this")
        }

        // Feeds arriving while one is shown stay queued and are shown in turn from the fade-out
        // end.
        if (visibility != VISIBLE) {
            viewModel.getUserActivityFeed()?.let {
                setSpannableText(it)
                showUserActivityFeed(true)
            }
        }
    }

    companion object {
        // The duration of animation of feed
        private const val FADE_ANIM_DURATION = 300L
        // The time of delaying to hide the feed
        private const val DELAYED_TIME_HIDDEN_FEED = 2400L
        // The message for hidden the feed
        private const val MSG_HIDDEN_FEED = 3
        private const val LAYOUT_RADIUS = 15
    }
}
