/*
 * Builds the right-side button column of a live screen (alarm, FAQ, event, reward, like, viewer,
 * highlight and related-content buttons) from a data-bound layout and forwards every click to a
 * single RightViewListener. Callers push state in through the update and show methods, which
 * toggle visibility, keep event, FAQ and like-count state in fields, and decide when to show
 * balloons. Timed popups use two mechanisms: a main-looper Handler drives the alarm popup, and a
 * coroutine Job drives the FAQ balloon. Detaching from the window clears both.
 */
package com.velbenor.cjmall.mlc.presentation.component.rightview

import alarm.AlarmStatus
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mlc.common.model.EventInfo
import com.velbenor.cjmall.mlc.common.model.MlcLinkInfo
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants
import com.velbenor.cjmall.mlc.presentation.component.topview.MLCAlarmPopupView
import com.velbenor.cjmall.mobilelive.LoginCheckDialog
import app.databinding.MlcRightViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("ClickableViewAccessibility")
class MLCRightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The two MSG codes are the Handler's message types, the delays are in milliseconds, and
     * ALARM_OFF_BTN_WIDTH is in dp and passes through dpToPixel before use.
     */
    companion object {
        private const val MSG_HIDDEN_ALARM = 10
        private const val MSG_SHOW_ALARM = 11
        private const val DELAY_TIME_MSG_SHOW_ALARM = 1000L
        private const val DELAY_TIME_MSG_HIDDEN_ALARM = 3000L
        private const val ALARM_OFF_BTN_WIDTH = 36
        private const val BALLOON_EXTEND_TIME = 3000L
    }

    /**
     * The binding is inflated attached to this view, and the rightView variable points back here
     * so the layout's binding expressions can reach this view's public members.
     */
    private val binding: MlcRightViewBinding = DataBindingUtil.inflate<MlcRightViewBinding>(
        LayoutInflater.from(context),
        R.layout.layout_mlc_right_view,
        this,
        true,
    ).apply {
        this.rightView = this@MLCRightView
    }

    private var listener: MLCConstants.RightViewListener? = null

    /**
     * The binding observes this LiveData only after onAttachedToWindow gives it a lifecycle owner.
     */
    var likeCountText: MutableLiveData<String> = MutableLiveData("좋아요")

    /**
     * The OFF branch of showAlarmPopupView sets this to false, but nothing in this class reads it.
     */
    var isEnabledToShowAlarmPopupView: Boolean = true

    private var alarmStatus: AlarmStatus? = null

    private var eventInfo: ArrayList<EventInfo>? = null

    /**
     * Null means the count text is disabled; clickLike then skips counting.
     */
    private var likeCount: Long? = 0

    private var hasLiveFaqData: Boolean = false
    private var hasMyFaqData: Boolean = false

    /**
     * lastHideTime is the wall-clock millisecond at which the FAQ balloon should hide, and hideJob
     * is the coroutine that hides it.
     */
    private var hideJob: Job? = null
    private var lastHideTime = 0L

    val eventButton: View
        get() = binding.btnEvent

    val eventButtonGuideLine: View
        get() = binding.eventGuideLine

    val isLogin: Boolean
        get() = LoginSharedPreference.isLogin(context)

    fun setMobileLiveRightViewListener(listener: MLCConstants.RightViewListener?) {
        this.listener = listener
    }

    fun startLikeMotion() {
        binding.likeMotionView.addLikeMotion()
    }

    /**
     * showAlarmPopupView reads the stored status, so the alarm popup waits until this has been
     * called at least once.
     */
    fun updateAlarmStatus(status: AlarmStatus) {
        // 알림 버튼 업데이트
        alarmStatus = status
        applyStatus(alarmStatus!!)
    }

    /**
     * Only ON gets the on icon; OFF and any other value get the off icon.
     */
    private fun applyStatus(alarmStatus: AlarmStatus) {
        when (alarmStatus) {
            AlarmStatus.ON -> {
                binding.badgeImage.setImageResource(R.drawable.mlc_ic_alarm_on)
            }
            else -> {
                binding.badgeImage.setImageResource(R.drawable.mlc_ic_alarm_off)
            }
        }
    }

    fun updateFaq(isFaq: Boolean): Boolean {
        hasLiveFaqData = isFaq
        return hasLiveFaqData
    }

    /**
     * The popup is configured again each time it is shown, using the same dp width and second
     * argument as the alarm popup.
     */
    private fun visibleFaqPopupView(show: Boolean) {
        if (show) {
            val content = binding.alarmPopupView2.context.getString(R.string.mobile_live_faq_msg)
            with(binding.alarmPopupView2) {
                setData(content)
                setColor(this.context.getColor(R.color.color3_16))
                setTextColor(this.context.getColor(R.color.color2_2))
                setPopupViewLayout(ConvertUtil.dpToPixel(context, ALARM_OFF_BTN_WIDTH), 7)
            }
            binding.alarmPopupView2.isVisible = true
            binding.alarmPopupView2.bringToFront()
        } else {
            binding.alarmPopupView2.isVisible = false
        }
    }

    private fun visibleFaqNewFlag(isVisible: Boolean) {
        binding.faqNewFlag.isVisible = isVisible
    }

    /**
     * Once my-FAQ data has been seen, hasMyFaqData stays true and the button stays visible
     * whatever isFaq says. The return value reports whether visibility changed. For example, a
     * hidden button, isFaq = true and no my-FAQ shows the button and returns true.
     */
    fun changeVisibleFAQButton(isFaq: Boolean? = null, isMyFaq: Boolean? = null): Boolean {
        val isOldFaqVisible = binding.btnViewFaq.isVisible

        if (hasMyFaqData || isMyFaq == true) {
            hasMyFaqData = true
            binding.btnViewFaq.isVisible = true
            if (isMyFaq == true) {
                // 갱신할 FAQ가 없어도 내 FAQ가 추가된다면
                // New Flag는 보여준다.
                visibleFaqNewFlag(true)
            }
        } else {
            // A null isFaq keeps the live-FAQ flag already stored.
            if (isFaq == null) {
                binding.btnViewFaq.isVisible = hasLiveFaqData
            } else {
                binding.btnViewFaq.isVisible = updateFaq(isFaq)
            }
        }
        return isOldFaqVisible != binding.btnViewFaq.isVisible
    }

    /**
     * Clearing the handler stops queued show or hide messages from firing after detach, and
     * cancelling the job stops the FAQ balloon timer.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacksAndMessages(null)

        hideJob?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view-tree lifecycle owner is set at attach time so that LiveData such as
        // likeCountText reaches the bound views.
        binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(this))
    }

    /**
     * Both message types end up in showAlarmPopupView, which is also how the null-status retry
     * loops back.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_HIDDEN_ALARM -> {
                    showAlarmPopupView(false)
                }
                MSG_SHOW_ALARM -> {
                    showAlarmPopupView(true)
                }
            }
        }
    }

    private fun getParentViewHeight(view: View): Int =
        (view.parent as? View)?.run {
            var height = this.measuredHeight
            var parentView: View? = this

            if (parentView != binding.badgeLayout) {
                while (parentView != null && parentView != this@MLCRightView) {
                    height += (parentView.paddingTop + parentView.paddingBottom)
                    parentView = parentView.parent as? View
                }
            }

            height
        } ?: 0

    fun showAlarmButton(show: Boolean) {
        // 알림 버튼 표시 여부
        binding.group.isVisible = show
    }

    fun clickAlarm() {
        listener?.onClickAlarm()
    }

    fun clickViewerButton() {
        listener?.onClickViewerButton()
    }

    fun clickViewFAQ() {
        // The popup counts as visible if either the balloon or the new flag is showing. The
        // listener receives a callback that hides the new flag.
        val isFaqPopupVisible = binding.alarmPopupView2.isVisible || binding.faqNewFlag.isVisible
        listener?.onClickViewFAQ(hasLiveFaqData, hasMyFaqData, isFaqPopupVisible) {
            visibleFaqNewFlag(false)
        }
    }

    fun clickRewardButton() {
        listener?.onClickRewardButton()
    }

    /**
     * The listener decides when to call back, and the callback hides the event button's new flag.
     */
    fun clickEvent() {
        listener?.onClickEvent {
            binding.btnEvent.visibleNewFlag(false)
        }
    }

    fun clickHighlightButton() {
        listener?.onClickHighlightButton()
    }

    /**
     * The animation is cancelled first so that repeated taps restart it. With counting enabled, a
     * count of 9 becomes 10, is formatted by getPVCountString, and is posted to the label.
     */
    fun clickLike() {
        listener?.onClickLike()
        binding.likeAnimation.cancelAnimation()
        binding.likeAnimation.playAnimation()
        likeCount?.run {
            likeCount = this + 1
            likeCountText?.postValue(ConvertUtil.getPVCountString(context, likeCount.toString()))
        }
    }

    @JvmName("eventButtonView")
    fun getEventButton(): View = binding.btnEvent

    @JvmName("eventButtonGuideLineView")
    fun getEventButtonGuideLine(): View = binding.eventGuideLine

    /**
     * A balloon is shown when the new list is longer than the stored one, or when it is the same
     * size but its per-eventTpCd counts differ. For example, old [A, A] gives {A: 2} and new [A,
     * B] gives {A: 1, B: 1}, so a balloon shows; a shorter list never shows one.
     */
    fun showEventButton(isVisible: Boolean, eventCount: Int = 0, eventInfo: ArrayList<EventInfo>? = null) {
        with(binding) {
            if (isVisible) {
                btnEvent.isVisible = true

                val oldEvent = this@MLCRightView.eventInfo.orEmpty()
                val newEvent = eventInfo.orEmpty()

                when {
                    oldEvent.size < newEvent.size -> { showEventBalloonView(eventCount) }
                    oldEvent.size == newEvent.size -> {
                        val oldCountMap = oldEvent.groupingBy { it.eventTpCd }.eachCount()
                        val newCountMap = newEvent.groupingBy { it.eventTpCd }.eachCount()

                        if (oldCountMap != newCountMap) {
                            showEventBalloonView(eventCount)
                        }
                    }
                }
            } else {
                btnEvent.isVisible = false
            }

            // The list is stored even when the button is hidden, so the next comparison is made
            // against it.
            this@MLCRightView.eventInfo = eventInfo
        }
    }

    fun showEventBalloonView(eventCount: Int = 0, raffleDrawOpen: Boolean = false) {
        with(binding) {
            btnEvent.setData(eventCount, raffleDrawOpen)
            btnEvent.updateBalloon()
        }
    }

    /**
     * After this reset, any non-empty list passed to showEventButton counts as growth and shows
     * the balloon.
     */
    fun clearEventInfo() {
        eventInfo = null
        binding.btnEvent.visibleNewFlag(false)
    }

    fun showViewerButton(show: Boolean) {
        binding.btnViewer.isVisible = show
    }

    /**
     * Taking the maximum means an incoming value never lowers the count. With local 12 and
     * incoming "10" it stays 12, and an unparsable string counts as 0. Disabling sets the count to
     * null, so re-enabling starts from 0 before taking the maximum.
     */
    fun showLikeButton(buttonVisibility: Boolean, countTextEnabled: Boolean, likeCount: String?) {
        binding.iconLayout.isVisible = buttonVisibility

        if (countTextEnabled) {
            this.likeCount = maxOf(this.likeCount ?: 0, likeCount?.toLongOrNull() ?: 0)
            likeCountText?.value = ConvertUtil.getPVCountString(context, this.likeCount.toString())
            binding.badgeText.isVisible = true
        } else {
            this.likeCount = null
            binding.badgeText.isVisible = false
        }
    }

    fun showHighLightButton(show: Boolean) {
        binding.btnHighlight.isVisible = show
    }

    /**
     * The button shows only when some event has type code "03" and btnDispYn "Y"; a null or empty
     * list hides it.
     */
    fun showRewardButton(eventInfo: ArrayList<EventInfo>?) {
        val hasShoppingTalkLive = eventInfo?.find { event -> event.eventTpCd == "03" && event.btnDispYn == "Y" }
        binding.btnRewardApply.isVisible = !eventInfo.isNullOrEmpty() && hasShoppingTalkLive != null
    }

    /**
     * Each click reports the same list that was passed in here.
     */
    fun setLinkList(linkList: MutableList<MlcLinkInfo>) {
        binding.relatedContentView.setData(linkList)
        binding.relatedContentView.setOnClickListener {
            listener?.onClickRelatedContent(linkList)
        }
    }

    private fun showDialog() {
        val supportFragmentManager = (context as? FragmentActivity)?.supportFragmentManager ?: return
        with(LoginCheckDialog.newInstance()) {
            if (!supportFragmentManager.isDestroyed) show(supportFragmentManager)
        }
    }

    /**
     * Nothing happens while the alarm group is hidden. With no status yet, MSG_SHOW_ALARM retries
     * after 1000 ms, and keeps retrying while the group stays visible. Only OFF shows the popup,
     * which MSG_HIDDEN_ALARM hides 3000 ms later; ON does nothing.
     */
    fun showAlarmPopupView(show: Boolean) {
        if (!binding.group.isVisible) {
            return
        }
        with(binding) {
            if (show) {
                // 알림 버튼 상태를 보여주기 위한 로직
                if (alarmStatus == null) {
                    // alarmStatus 초기화 되기 전 호출되는 경우 딜레이를 주어 재호출
                    handler.sendEmptyMessageDelayed(MSG_SHOW_ALARM, DELAY_TIME_MSG_SHOW_ALARM)
                } else {
                    when (alarmStatus) {
                        // 알람이 꺼져 있을 때만 분기
                        AlarmStatus.OFF -> {
                            isEnabledToShowAlarmPopupView = false

                            val content = alarmPopupView1.context.getString(R.string.mobile_live_alarm_msg)
                            with(alarmPopupView1) {
                                setData(content)
                                setColor(this.context.getColor(R.color.color1_0))
                                setTextColor(this.context.getColor(R.color.color2_1))
                                setPopupViewLayout(ConvertUtil.dpToPixel(context, ALARM_OFF_BTN_WIDTH), 7)
                            }
                            alarmPopupView1.isVisible = true
                            alarmPopupView1.bringToFront()

                            // 일정 시간 후 팝업 숨김
                            handler.sendEmptyMessageDelayed(MSG_HIDDEN_ALARM, DELAY_TIME_MSG_HIDDEN_ALARM)
                        }
                        else -> {}
                    }
                }
            } else {
                alarmPopupView1.isVisible = false
            }
        }
    }

    /**
     * Each call pushes the hide time out by 3000 ms from the current deadline, and the popup is
     * shown only when no deadline is pending. For example, a call at t = 0 sets the deadline to
     * 3000 and shows the popup; a call at t = 1000 moves it to 6000 and the new job waits 5000.
     */
    fun updateFaqBalloonMsg() {
        binding.btnViewFaq.isVisible = true
        hasMyFaqData = true

        val currentTime = System.currentTimeMillis()
        if (currentTime < lastHideTime) {
            lastHideTime += BALLOON_EXTEND_TIME
        } else {
            lastHideTime = currentTime + BALLOON_EXTEND_TIME

            visibleFaqPopupView(true)
        }

        // Cancelling the earlier job leaves only the latest deadline in force. When it expires,
        // the balloon hides and the new flag appears.
        hideJob?.cancel()
        hideJob = CoroutineScope(Dispatchers.Main).launch {
            val delayTime = lastHideTime - currentTime
            delay(delayTime)

            visibleFaqPopupView(false)
            visibleFaqNewFlag(true)
        }
    }
}
