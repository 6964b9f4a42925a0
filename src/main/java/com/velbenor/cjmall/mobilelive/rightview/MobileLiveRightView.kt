/*
 * Builds a vertical stack of action buttons and forwards their clicks to the hosting context. It
 * does so only when the context implements RightViewListener or EventVotingListener, and otherwise
 * ignores them. Like, certification and voting require login and show a login dialog otherwise. A
 * long press on like replays the like animation every 500 ms until the finger lifts. The benefits
 * and voting buttons also depend on flags stored earlier through setFavrDispYn and setEventUseYn,
 * so those setters must run before the show calls.
 */
package com.velbenor.cjmall.mobilelive.rightview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.velbenor.R
import app.databinding.LayoutMobileLiveRightViewBinding
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.MobileLiveConstants
import com.velbenor.cjmall.mobilelive.MobileLiveLoginCheckDialog
import com.velbenor.cjmall.mobilelive.model.EventInfo

import java.util.Objects

@SuppressLint("ClickableViewAccessibility")
class MobileLiveRightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated and attached to this layout during construction, and setRightView
     * hands this view to the layout as a binding variable.
     */
    private var binding: LayoutMobileLiveRightViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_mobile_live_right_view, this, true
    )

    /**
     * It uses the looper of the thread that constructs the view.
     */
    val delayedHandler: Handler = Handler()
    /**
     * The runnable reposts itself every 500 ms until the touch listener removes it. Each run only
     * plays the animation and sends no count.
     */
    private val likeRunnable: Runnable by lazy {
        object : Runnable {
            override fun run() {
                clickLike()
                delayedHandler.postDelayed(this, 500)
            }
        }
    }

    private var eventInfo: EventInfo? = null

    private var isFavrDispYn: Boolean = false //혜택가기 버튼 표시여부
    private var isEventUseYn: Boolean = false // 이벤트 버튼 사용여부

    init {
        binding.setRightView(this)

        // A tap plays one animation and sends a count of 1.
        binding.btnLike.setOnClickListener {
            if (isLogin()) {
                clickLike()
                sendLikeCnt(LIKE_COUNT)
            } else {
                showDialog()
            }
        }

        // Returning true consumes the long press, so the click listener does not also fire. The
        // first repeat comes 500 ms later, and the count of 10 is sent once however long the
        // button is held.
        binding.btnLike.setOnLongClickListener {
            if (isLogin()) {
                delayedHandler.postDelayed(likeRunnable, 500)
                sendLikeCnt(LONG_LIKE_COUNT)
            } else {
                showDialog()
            }
            true
        }

        // Returning false leaves the event to the button so click and long-click detection still
        // run. Lifting or cancelling stops the repeat.
        binding.btnLike.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> delayedHandler.removeCallbacks(
                    likeRunnable
                )
            }

            false
        }
    }

    /*
        하트 버튼(.live_like_btn)의 하단포지션 처리 위치를 찾기 위해 뷰의 부모 높이를 구한다
        실제 하트 버튼이 날아가는 포지션을 구하기 위해 라이브 방송화면(liveWrap) 높이를 계산해야 한다
     */
    private fun getParentViewHeight(view: View): Int {
        // The height is the direct parent's measured height. Unless that parent is binding.parentLayout, the
        // top and bottom padding of every ancestor up to, but not including, this view is added.
        // Example: height 800, parent padding 10+10, next ancestor 5+5 gives 830. It returns 0
        // when the view is detached.
        var parent: View? = view.parent.let { if (it is View) it else null }
        var height: Int = 0

        if (parent == null) {
            return height
        }

        height = parent.measuredHeight
        if (parent != binding.parentLayout) {
            // If this view is not an ancestor, the loop runs to the root and adds the padding of
            // every ancestor.
            while (parent != null && parent !== this) {
                height += parent.paddingTop + parent.paddingBottom
                parent = parent.parent.let { if (it is View) it else null }
            }
        }
        return height
    }

    fun changeVisibleFAQButton(visible: Boolean): Boolean {

        // INVISIBLE counts as not visible here. The method returns true only when the state
        // changes, for example GONE to visible gives true and visible to visible gives false.
        val toggleShowOldState = binding.btnFaq.visibility == View.VISIBLE

        binding.btnFaq.visibility = if (visible) View.VISIBLE else View.GONE

        if (toggleShowOldState != visible) return true
        return false
    }

    fun clickBenefits() {
        val activity = context
        if (activity is MobileLiveConstants.RightViewListener) {
            activity.onClickBenefits(true)
        }
    }

    fun clickCertification() {
        if (isLogin()) {
            val activity = context
            if (activity is MobileLiveConstants.EventVotingListener) {
                // Nothing is sent until updateCertification has supplied event info with both a
                // sequence and a type code.
                activity.getEventEntry(eventInfo?.eventSeq ?: return, eventInfo?.eventTpCd ?: return)
            }
        } else {
            showDialog()
        }
    }

    fun clickChatting() {
        val activity = context
        if (activity is MobileLiveConstants.RightViewListener) {
            activity.onClickChat()
        }
    }

    fun clickEventVoting() {
        if (isLogin()) {
            val activity = context
            if (activity is MobileLiveConstants.RightViewListener) {
                activity.onClickEventVoting(true)
            }
        } else {
            showDialog()
        }
    }

    fun clickEventWinner() {
        val activity = context
        if (activity is MobileLiveConstants.RightViewListener) {
            activity.onClickEventWinner(true)
        }
    }

    fun clickExhibition() {
        val activity = context
        if (activity is MobileLiveConstants.RightViewListener) {
            activity.onClickExhibition()
        }
    }

    fun clickLike() {
        val activity = context
        if (activity is MobileLiveConstants.RightViewListener) {
            activity.onClickLikeLottie()
        }
    }

    fun clickViewFAQ() {
        val activity = context
        if (activity is MobileLiveConstants.RightViewListener) {
            activity.onClickViewFAQ()
        }
    }

    fun getPositionOfLikeFromBottom(): Int {
        val parentHeight = getParentViewHeight(binding.btnLike)
        // y includes translation. For example, a parent height of 830, y of 600 and a button
        // height of 100 gives 130.
        return parentHeight - (binding.btnLike.y.toInt() + binding.btnLike.measuredHeight)
    }

    fun isLogin(): Boolean = LoginSharedPreference.isLogin(context)

    fun sendLikeCnt(count: Int) {
        val activity = context
        if (activity is MobileLiveConstants.RightViewListener) {
            // The view's own context is passed along with the count.
            activity.sendLike(context, count)
        }
    }

    fun setEventUseYn(show: Boolean) {
        isEventUseYn = show
    }

    fun setFavrDispYn(show: Boolean) {
        // The flag is only stored and takes effect at the next showBenefitButton call.
        isFavrDispYn = show
    }

    fun setVisibleExhibitionDisplay(visible: Boolean) {
        binding.btnExhibition.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showBenefitButton(show: Boolean) {
        // The button shows only when both show and isFavrDispYn are true.
        if (show && isFavrDispYn) {
            binding.btnBenefits.visibility = View.VISIBLE
        } else {
            binding.btnBenefits.visibility = View.GONE
            binding.btnBenefits.invalidate()
        }
    }

    fun showCertificationButton(visible: Boolean) {
        binding.btnCertification.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showChattingButton(show: Boolean) {
        if (show) {
            binding.btnChatting.visibility = View.VISIBLE
        } else {
            binding.btnChatting.visibility = View.GONE
        }
    }

    fun showDialog() {
        // The cast throws if the context is not a FragmentActivity, for example when it is a
        // wrapping context.
        val activity = Objects.requireNonNull(context, "null cannot be cast to non-null type androidx.fragment.app.FragmentActivity") as FragmentActivity
        (activity.supportFragmentManager ?: return).apply {
            MobileLiveLoginCheckDialog.newInstance().show(this)
        }
    }

    fun showEventVotingButton(show: Boolean) {
        // The button shows only when both show and isEventUseYn are true.
        if (show && isEventUseYn) {
            binding.btnEventVoting.visibility = View.VISIBLE
        } else {
            binding.btnEventVoting.visibility = View.GONE
        }
    }

    fun showEventWinnerButton(show: Boolean) {
        binding.btnEventWinner.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showLikeButton(show: Boolean) {
        if (show) {
            binding.btnLike.visibility = View.VISIBLE
        } else {
            binding.btnLike.visibility = View.GONE
        }
    }

    fun updateCertification(eventInfo: EventInfo) {
        // The info is stored only for clickCertification and does not change any button's
        // visibility.
        this.eventInfo = eventInfo
    }

    companion object {
        /**
         * LIKE_COUNT is sent per tap and LONG_LIKE_COUNT once per long press.
         */
        private const val LIKE_COUNT = 1
        private const val LONG_LIKE_COUNT = 10
    }
}
