/*
 * A custom layout that hosts the mobile live like button and the like, order-rush and sold-out
 * Lottie animations. Taps and long presses are not handled here directly: clickLike and
 * sendLikeCnt forward to the hosting context when it implements RightViewListener. This view
 * implements the same interface, and its own onClickLikeLottie is what adds a like animation to
 * the container. A long press starts a runnable on delayedHandler that calls clickLike every 500
 * ms until the finger lifts or the gesture is cancelled. Users who are not logged in get a login
 * check dialog instead of any like action.
 */
package com.velbenor.cjmall.mobilelive.event

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.velbenor.R
import app.databinding.MobileLiveEventViewBinding
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.MobileLiveConstants
import com.velbenor.cjmall.mobilelive.MobileLiveLoginCheckDialog

/** *******************************************************
 * summary     : 모바일 라이브 이벤트 뷰
 */
@SuppressLint("ClickableViewAccessibility")
class MobileLiveEventView : LinearLayout, MobileLiveConstants.RightViewListener {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * Asset file names and their image folder. LIKE_COUNT is sent for each tap, and
     * LONG_LIKE_COUNT is sent once when a long press begins.
     */
    companion object {
        private const val LOTTIE_LIKE_A = "live_like_A.json" /*Lottie Asset 좋아요 1*/
        private const val LOTTIE_LIKE_B = "live_like_B.json" /*Lottie Asset 좋아요 2*/
        private const val LOTTIE_ORDER_FLOOD = "live_order_flood.json" /*Lottie Asset 주문 폭주*/
        private const val LOTTIE_SOLD_OUT = "live_sold.json" /*Lottie Asset 품절*/
        private const val LOTTIE_IMAGE_FOLDER = "img" /*Lottie Asset Image Folder*/
        private const val LIKE_COUNT: Int = 1 /* 좋아요 카운트 */
        private const val LONG_LIKE_COUNT: Int = 10 /* 좋아요 길게 누를 때 카운트 */
    }

    private val binding = DataBindingUtil.inflate<MobileLiveEventViewBinding>(
            LayoutInflater.from(context), R.layout.layout_mobile_live_event_view, this, true)

    /* Like Lottie Animation View 전환용 변수 */
    private var likeLottieView = 1

    @SuppressLint("HandlerLeak")
    internal val delayedHandler = Handler()

    /* Like 버튼 반복 함수 */
    private val likeRunnable: Runnable by lazy {
        // Reposts itself after each run, so once started it repeats every 500 ms until
        // removeCallbacks in the touch listener stops it.
        object : Runnable {
            override fun run() {
                clickLike()
                delayedHandler.postDelayed(this, 500)
            }
        }
    }

    init {
        binding.let { bind ->
            bind.setView(this)

            bind.likeBtn.setOnClickListener {
                if (isLogin()) {
                    clickLike()
                    sendLikeCnt(LIKE_COUNT)
                } else {
                    showDialog()
                }
            }

            bind.likeBtn.setOnLongClickListener {
                if (isLogin()) {
                    delayedHandler.postDelayed(likeRunnable, 500)
                    // The long-press count is sent once up front, not on each repeat; the repeated
                    // clickLike calls only trigger animations.
                    sendLikeCnt(LONG_LIKE_COUNT)
                } else {
                    showDialog()
                }
                // Returning true consumes the long press, so a click is not also fired when the
                // finger lifts.
                true
            }

            bind.likeBtn.setOnTouchListener { _, motionEvent ->
                when (motionEvent.action) {
                    MotionEvent.ACTION_CANCEL,
                    MotionEvent.ACTION_UP -> {
                        // Stops the repeat loop started by the long press; when nothing is queued
                        // this has no effect.
                        delayedHandler.removeCallbacks(likeRunnable)
                    }
                }
                // Returning false lets the button's normal click and long-click handling still
                // run.
                false
            }
        }
    }

    /**
     * Lottie Animation View 생성해서 반환
     *
     * @param source loti source
     * @return LottieAnimationView
     */
    private fun createLikeLottieAnimationView(source: String): View {
        // Each call builds a fresh full-size view, so several like views can sit stacked in the
        // container at once.
        val lottieAnimationView = LottieAnimationView(context).apply {
            setImageAssetsFolder(LOTTIE_IMAGE_FOLDER)
            setAnimation(source)
            q()
            layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
        }

        lottieAnimationView.e(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator?) {}
            override fun onAnimationCancel(p0: Animator?) {}
            override fun onAnimationStart(p0: Animator?) {}
            // Removing the view once its animation ends keeps the container from growing with
            // every like.
            override fun onAnimationEnd(p0: Animator?) {
                removeLikeLottieAnimationView(lottieAnimationView)
            }
        })
        return lottieAnimationView
    }

    /**
     * Lottie Animation View 제거
     *
     */
    private fun removeLikeLottieAnimationView(view: View) {
        binding.likeLottieContainer.removeView(view)
    }

    /**
     * Layout 아래 좋아요 버튼 margin 설정
     * @param locationLikeBtn 위치 설정 값
     */
    private fun setLayoutLikeBtn(locationLikeBtn: Int) {
        // LayoutParams resolves to LinearLayout.LayoutParams through the superclass, so the
        // button's parent must supply that type or the cast throws.
        val layoutParams = binding.likeBtn.layoutParams as LayoutParams
        layoutParams.bottomMargin = locationLikeBtn
        binding.likeBtn.layoutParams = layoutParams
    }

    /* RightView Listener - Start */

    override fun onClickBenefits(isVisible: Boolean) {
    }

    override fun onClickEventVoting(isVisible: Boolean) {
    }

    override fun onClickEventWinner(isVisible: Boolean) {
    }

    override fun onClickViewFAQ() {
    }

    override fun onClickExhibition() {
    }

    override fun onClickChat() {
    }

    override fun onClickLikeLottie() {
        showLikeBtn(true)
        // Alternates assets. The counter starts at 1, so the first like uses A, the second uses B
        // and the third uses A again.
        val likeLottieAnimation = when (likeLottieView % 2 == 0) {
            true -> LOTTIE_LIKE_B
            else -> LOTTIE_LIKE_A
        }
        binding.likeLottieContainer.addView(createLikeLottieAnimationView(likeLottieAnimation))
        likeLottieView++
    }

    override fun onClickOrderFloodLottie() {
        // Order rush and sold out share one animation view, so starting one replaces the other.
        binding.orderLottieView.setAnimation(LOTTIE_ORDER_FLOOD)
        binding.orderLottieView.q()
    }

    override fun onClickSoldOutLottie() {
        binding.orderLottieView.setAnimation(LOTTIE_SOLD_OUT)
        binding.orderLottieView.q()
    }

    override fun sendLike(context: Context, cnt: Int) {}

    /* RightView Listener - End */

    /**
     * Like Lottie Layout 위치 설정
     */
    fun setLayoutLikeLottie(locationLikeBtn: Int) {
        val layoutParams = binding.likeLottieContainer.layoutParams as FrameLayout.LayoutParams
        // The bottom margin is 30 dp, converted to pixels, plus the raw button offset. This keeps
        // the animation container above the button, which gets the same offset below.
        layoutParams.bottomMargin = ConvertUtil.dpToPixel(context, 30) + locationLikeBtn
        binding.likeLottieContainer.layoutParams = layoutParams

        setLayoutLikeBtn(locationLikeBtn)
    }

    /* Like 버튼 클릭 */
    fun clickLike() {
        // Does nothing when the context does not implement RightViewListener.
        val listener: MobileLiveConstants.RightViewListener? =
                context as? MobileLiveConstants.RightViewListener
        listener?.onClickLikeLottie()
    }

    /* Like 서버 전송 */
    fun sendLikeCnt(likeCount: Int) {
        val listener: MobileLiveConstants.RightViewListener? =
                context as? MobileLiveConstants.RightViewListener
        listener?.sendLike(context, likeCount)
    }

    fun showLikeBtn(isShow: Boolean) {
        binding.likeBtnOverlay.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun showDialog() {
        // The cast requires a FragmentActivity context and throws for any other context; the elvis
        // check only covers a null fragment manager.
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
                ?: return

        MobileLiveLoginCheckDialog.newInstance()
                .show(fragmentManager)
    }

    fun showMobileLiveEventView() {
        binding.eventView.visibility = View.VISIBLE
    }

    fun hideMobileLiveEventView() {
        binding.eventView.visibility = View.GONE
    }

    fun isLogin(): Boolean {
        // Login state is read again on every tap, so a login completed through the dialog takes
        // effect on the next press.
        return LoginSharedPreference.isLogin(context)
    }
}
