/*
 * A column of action buttons (like, benefits, chatting, FAQ, exhibition, event voting, event
 * winner, certification) shown beside the live screen. Show methods set each button's visibility.
 * Benefits and voting also need flags that setFavrDispYn and setEventUseYn store, so those setters
 * must run first. Clicks are passed to the host context cast to RightViewListener or
 * EventVotingListener, and nothing happens if the context implements neither. Like, voting and
 * certification first check login and open a login dialog otherwise.
 */
package com.velbenor.cjmall.mobilelive.legacy.rightview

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
import com.velbenor.cjmall.mobilelive.MobileLiveLoginCheckDialog
import com.velbenor.cjmall.mobilelive.legacy.MobileLiveConstants
import com.velbenor.cjmall.mobilelive.legacy.model.EventInfo

@SuppressLint("ClickableViewAccessibility")
class MobileLiveRightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Count reported for one tap; LONG_LIKE_COUNT is reported once per long press.
         */
        private const val LIKE_COUNT: Int = 1
        private const val LONG_LIKE_COUNT: Int = 10
    }

    private var binding: LayoutMobileLiveRightViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_mobile_live_right_view, this, true)
    /**
     * Bound to the looper of the thread that builds the view.
     */
    private val delayedHandler = Handler()
    /**
     * Runs clickLike and reposts itself every 500 ms until removeCallbacks stops it; each run only
     * plays the like animation and reports no count.
     */
    private val likeRunnable: Runnable by lazy { object : Runnable {
        override fun run() {
            clickLike()
            delayedHandler.postDelayed(this, 500L)
        }
    }}

    private var isFavrDispYn: Boolean = false
    private var eventInfo : EventInfo? = null
    private var isEventUseYn : Boolean = false

    init {
        binding.rightView = this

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
                // The first repeat comes 500 ms after the long click. Holding for about 2 s gives
                // roughly three extra animations but still sends only 10 likes.
                delayedHandler.postDelayed(likeRunnable, 500L)
                sendLikeCnt(LONG_LIKE_COUNT)
            } else {
                showDialog()
            }
            true
        }

        // Returns false so click and long-click handling still take place; lifting or cancelling
        // the touch stops the repeating animation.
        binding.btnLike.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                delayedHandler.removeCallbacks(likeRunnable)
            }
            false
        }
    }

    /**
     * 좋아요 버튼의 부모 뷰 하단으로부터의 위치를 계산해주기 위한 함수
     */
    fun getPositionOfLikeFromBottom() : Int {
        // 높이 = (부모 뷰 높이) - (자신이 부모뷰로 부터 떨어진 거리) - (자신의 height)
        return getParentViewHeight(binding.btnLike) - binding.btnLike.y.toInt() - binding.btnLike.measuredHeight
    }

    /**
     * 전달한 view의 조상들을 찾아가면서 그들의 padding 사이즈 까지 더해주는 함수
     * layout_marginTop, layout_marginBottom 사이즈는 계산 되지 않는다.
     */
    private fun getParentViewHeight(view: View): Int {
        var attr: Int = 0
        var parent : View? = view.parent as? View
        // view의 최상단일때
        if(parent == null) {
            // A view with no View parent yields 0.
            return 0
        }

        // Example: the immediate parent is 300 px tall with 10+10 padding, and the next ancestor
        // before this view has 5+5 padding, giving 300+20+10 = 330.
        var parentHeight = parent.measuredHeight
        // 부모뷰가 right view 컨테이너 일때
        if (parent == binding.parentLayout) {
            return parentHeight
        }

        // Adds top and bottom padding of every ancestor from the immediate parent up to, but not
        // including, this view; parentLayout is passed through if met higher up.
        while (parent != null && parent != this) {
            attr = parent.getPaddingTop() + parent.getPaddingBottom()
            parentHeight += attr
            parent = parent.getParent() as? View
        }
        return parentHeight
    }

    /**
     * 혜택 보기 버튼을 보여주는 여부를 설정하는 함수
     */
    fun showBenefitButton(show : Boolean) {
        // Shows only when the caller asks and the stored benefit flag is set.
        if(show && isFavrDispYn) {
            binding.btnBenefits.visibility = View.VISIBLE
        }
        else {
            binding.btnBenefits.visibility = View.GONE
            binding.btnBenefits.invalidate()
        }
    }

    fun showChattingButton(show : Boolean) {
        when {
            show -> binding.btnChatting.visibility = View.VISIBLE
            else -> binding.btnChatting.visibility = View.GONE
        }
    }

    fun setVisibleExhibitionDisplay(visible: Boolean) {
        binding.btnExhibition.visibility = when(visible) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }
    fun showLikeButton(show : Boolean) {
        when {
            show -> binding.btnLike.visibility = View.VISIBLE
            else -> binding.btnLike.visibility = View.GONE
        }
    }

    fun showCertificationButton(show : Boolean) {
        binding.btnCertification.visibility = when(show) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    fun clickBenefits() {
        val listener = context as? MobileLiveConstants.RightViewListener

        listener?.run {
            onClickBenefits(true)
        }
    }


    fun showEventWinnerButton(show : Boolean) {
        binding.btnEventWinner.visibility = when(show) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    fun showEventVotingButton(show : Boolean) {
        // Needs both the argument and the flag set by setEventUseYn.
        binding.btnEventVoting.visibility = when(show && isEventUseYn) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }


    fun changeVisibleFAQButton(show: Boolean): Boolean {
        // INVISIBLE counts as not visible here.
        val faqVisibility = binding.btnFaq.visibility == View.VISIBLE
        binding.btnFaq.visibility = when(show) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        // True when visibility changed; for example, GONE before and show=true returns true, and
        // VISIBLE before and show=true returns false.
        return faqVisibility != show
    }

    fun clickViewFAQ() {
        val listener = context as? MobileLiveConstants.RightViewListener

        listener?.run {
            onClickViewFAQ()
        }
    }

    fun clickEventWinner() {
        val listener = context as? MobileLiveConstants.RightViewListener

        listener?.run {
            onClickEventWinner(true)
        }
    }

    fun clickEventVoting() {
        if(isLogin()) {
            val listener = context as? MobileLiveConstants.RightViewListener

            listener?.run {
                onClickEventVoting(true)
            }
        } else {
            showDialog()
        }
    }

    fun clickCertification() {
        if(isLogin()) {
            val listener = context as? MobileLiveConstants.EventVotingListener

            listener?.run {
                // Uses the event from the last updateCertification call; both values are null if
                // it was never called.
                getEventEntry(eventInfo?.eventSeq, eventInfo?.eventTpCd)
            }
        } else {
            showDialog()
        }
    }

    fun clickExhibition() {
        val listener = context as? MobileLiveConstants.RightViewListener

        listener?.run {
            onClickExhibition()
        }
    }

    fun setFavrDispYn(show: Boolean) {
        this.isFavrDispYn = show
    }

    fun updateCertification(eventInfo: EventInfo) {
        this.eventInfo = eventInfo
    }

    fun setEventUseYn(show: Boolean) {
        isEventUseYn = show
    }

    fun isLogin() : Boolean {
        // Login state is read again on every call, so each click sees the current state.
        return LoginSharedPreference.isLogin(context)
    }

    fun showDialog() {
        // Requires the context to be a FragmentActivity.
        val fragmentManager = (context as FragmentActivity).supportFragmentManager ?: return
        MobileLiveLoginCheckDialog.newInstance().show(fragmentManager)
    }

    fun clickChatting() {
        val listener = context as? MobileLiveConstants.RightViewListener
        listener?.onClickChat()
    }

    fun clickLike() {
        val listener = context as? MobileLiveConstants.RightViewListener
        // Only triggers the like animation; sendLikeCnt reports the count separately.
        listener?.onClickLikeLottie()
    }

    fun sendLikeCnt(cnt: Int) {
        val listener = context as? MobileLiveConstants.RightViewListener
        listener?.sendLike(context, cnt)
    }
}
