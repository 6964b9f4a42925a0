/*
 * Overlays the live player with a like button and event animations. When logged in, a tap asks the
 * host once for a like animation and sends a count of 1. A long press sends 10 and, after 500 ms,
 * repeats the animation request every 500 ms until the finger lifts or the gesture is cancelled.
 * Without login, both gestures open the login dialog instead. Requests for animations and counts
 * go through the hosting context when it implements RightViewListener. This view's own
 * onClickLikeLottie stacks a self-removing like animation, while the order-flood and sold-out
 * calls replay one shared animation view.
 */
package com.velbenor.cjmall.mobilelive.legacy.event

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.airbnb.lottie.LottieAnimationView
import com.velbenor.R
import app.databinding.MobileLiveEventViewBinding
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.MobileLiveLoginCheckDialog
import com.velbenor.cjmall.mobilelive.legacy.MobileLiveConstants

@SuppressLint("ClickableViewAccessibility")
class MobileLiveEventView : LinearLayout, MobileLiveConstants.RightViewListener {

    /**
     * The no-arg Handler binds to the looper of the thread building the view; it carries the
     * repeating long-press runnable.
     */
    @SuppressLint("HandlerLeak")
    internal val delayedHandler = Handler()
    /**
     * Starts at 1, so the first like plays A, the second B, and so on alternately.
     */
    private var likeLottieView: Int = 1    // 좋아요 애니메이션 번갈아 가면서 호출

    /**
     * Declared before the init block, so it is inflated before the listeners below are set on it.
     */
    private val binding: MobileLiveEventViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_mobile_live_event_view,
            this,
            true
    )

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        binding.btnLike.setOnClickListener {
            if (isLogin()) {
                clickLike()
                sendLikeCnt(LIKE_COUNT)
            } else {
                showDialog()
            }
        }
        binding.btnLike.setOnLongClickListener {
            if (isLogin()) {
                // The first repeat fires 500 ms after the long press, and the runnable then
                // reposts itself.
                delayedHandler.postDelayed(likeRunnable, 500)
                sendLikeCnt(LONG_LIKE_COUNT)
            } else {
                showDialog()
            }
            // Returning true consumes the long press, so no plain click follows it.
            true

        }
        // Stops the repeating likes when the finger lifts or the gesture is cancelled. Returning
        // false leaves click and long-click detection to the button.
        binding.btnLike.setOnTouchListener { _, event ->
            val action = event.action
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                delayedHandler.removeCallbacks(likeRunnable)
            }

            false
        }

    }

    // 좋아요 애니메이션 뷰 생성
    private fun createLikeLottieAnimationView(source: String) : View {
        // The animation begins playing as soon as it is built, before the caller adds it to the
        // layout.
        val animationView = LottieAnimationView(context).apply {
            imageAssetsFolder = LOTTIE_IMAGE_FOLDER
            setAnimation(source)
            playAnimation()
            layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
        }.apply {
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // 애니메이션이 다 끝났으면 뷰를 지워줌
                    removeLikeLottieAnimationView(this@apply)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }

            })
        }

        return animationView
    }

    private fun removeLikeLottieAnimationView(v: View) {
        binding.layoutLikeLottie.removeView(v)
    }

    /**
     * The cast takes the button's layout params as LinearLayout params, so the button's parent
     * must be a LinearLayout; only the bottom margin changes.
     */
    private fun setLayoutLikeBtn(locationLikeBtn: Int) {
        (binding.btnLike.layoutParams as LayoutParams).apply {
            this.bottomMargin = locationLikeBtn
        }.also {
            binding.btnLike.layoutParams = it
        }
    }

    /**
     * Does nothing unless the hosting context implements RightViewListener.
     */
    fun clickLike() {
        (context as? MobileLiveConstants.RightViewListener)?.onClickLikeLottie()
    }

    fun hideMobileLiveEventView() {
        binding.layoutEventView.visibility = View.GONE
    }

    fun isLogin() : Boolean {
        return LoginSharedPreference.isLogin(context)
    }

    /**
     * This and the other empty RightViewListener methods do no work here; only the lottie
     * callbacks act in this view.
     */
    override fun onClickBenefits(isLandscape: Boolean) {
    }

    override fun onClickChat() {
    }

    override fun onClickEventVoting(isLandscape: Boolean) {
    }

    override fun onClickEventWinner(isLandscape: Boolean) {
    }

    override fun onClickExhibition() {
    }

    /**
     * Also makes the like area visible. A fresh animation view is added each time, so rapid likes
     * overlap until each one removes itself at its end.
     */
    override fun onClickLikeLottie() {
        showLikeBtn(true)
        val lottieSource = if(likeLottieView % 2 == 0) LOTTIE_LIKE_B else LOTTIE_LIKE_A
        // 좋아요 애니메이션 뷰를 넣어줌
        binding.layoutLikeLottie.addView(createLikeLottieAnimationView(lottieSource))
        likeLottieView++
    }

    /**
     * Reuses the single lottieEvent view, so a new call replaces whatever it was playing.
     */
    override fun onClickOrderFloodLottie() {
        binding.lottieEvent.run {
            setAnimation(LOTTIE_ORDER_FLOOD)
            playAnimation()
        }
    }

    override fun onClickSoldOutLottie() {
        binding.lottieEvent.run {
            setAnimation(LOTTIE_SOLD_OUT)
            playAnimation()
        }
    }

    /**
     * Built once and shared, so removeCallbacks in the touch listener removes the same instance
     * that was posted.
     */
    private val likeRunnable: Runnable by lazy {
        object : Runnable {
            override fun run() {
                clickLike()
                delayedHandler.postDelayed(this, 500)
            }
        }
    }

    override fun onClickViewFAQ() {
    }

    override fun sendLike(context: Context, likeCnt: Int) {
    }

    /**
     * Sends through the hosting context; the count is ignored when that context does not implement
     * RightViewListener.
     */
    fun sendLikeCnt(likeCnt: Int) {
        (context as? MobileLiveConstants.RightViewListener)?.sendLike(context, likeCnt)
    }

    /**
     * The lottie area sits 30 dp above the button's margin. With locationLikeBtn at 100 px, the
     * area gets 100 px plus 30 dp converted to pixels, and the button gets 100 px.
     */
    fun setLayoutLikeLottie(locationLikeBtn: Int) {
        (binding.layoutLikeLottie.layoutParams as FrameLayout.LayoutParams).apply {
            this.bottomMargin = ConvertUtil.dpToPixel(context, 30) + locationLikeBtn
        }.also {
            binding.layoutLikeLottie.layoutParams = it
        }
        setLayoutLikeBtn(locationLikeBtn)
    }

    fun showDialog() {
        // Requires the context to be a FragmentActivity, and returns quietly when it has no
        // fragment manager.
        val supportFragmentManager = (context as FragmentActivity).supportFragmentManager ?: return
        MobileLiveLoginCheckDialog.newInstance().show(supportFragmentManager)
    }

    fun showLikeBtn(isShow: Boolean) {
        if (isShow) binding.layoutLike.visibility = VISIBLE else binding.layoutLike.visibility = GONE
    }

    fun showMobileLiveEventView() {
        binding.layoutEventView.visibility = View.VISIBLE
    }

    companion object {
        private const val LIKE_COUNT = 1
        private const val LONG_LIKE_COUNT = 10
        private const val LOTTIE_ORDER_FLOOD = "live_order_flood.json"
        private const val LOTTIE_SOLD_OUT = "live_sold.json"
        private const val LOTTIE_LIKE_A = "live_like_A.json"
        private const val LOTTIE_LIKE_B = "live_like_B.json"
        private const val LOTTIE_IMAGE_FOLDER = "img"
    }


}
