/*
 * A ConstraintLayout that inflates the live top bar and drives its child views: the logo bar, the
 * program info panel, the alarm popup and the benefits popup. Clicks from the logo and program
 * info children go through two private adapters to one TopViewClickListener. Until that listener
 * is set, those clicks are dropped. Callers push state in from outside: alarm status, program
 * info, view and like counts, and mute. The alarm popup appears when the status is OFF and hides
 * itself after a delayed Handler message.
 */
package com.velbenor.cjmall.mobilelive.legacy.topview

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.LayoutMobileLiveTopViewBinding
import com.velbenor.cjmall.common.util.ViewUtil
import alarm.AlarmStatus
import com.velbenor.cjmall.mobilelive.legacy.MobileLiveConstants
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLivePgmInfo

class MobileLiveTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MobileLiveConstants.TopView {

    companion object {
        /**
         * The Handler below reacts to this message id only.
         */
        private const val MSG_HIDDEN_ALARM = 10
        /**
         * Delay in milliseconds before the alarm popup is hidden (3000 ms, or 3 s).
         */
        private const val DELAY_TIME_MSG_HIDDEN_ALARM = 3000L
    }

    private val binding: LayoutMobileLiveTopViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_mobile_live_top_view, this, true)

    // 3초 후 알람 버튼 팝업을 숨김
    private val handler = object : Handler(){
        // The no-argument Handler is bound to the Looper of the thread that builds this view. The
        // hide therefore runs on that thread.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_HIDDEN_ALARM -> {
                    showAlarmPopupView(false)
                }
            }
        }
    }

    /**
     * Stays null until setMobileLiveTopViewListener is called. Every forward uses ?., so events
     * that arrive earlier are ignored.
     */
    private var listener: MobileLiveConstants.TopViewClickListener? = null

    // 버튼 별 리스너 전달
    private val logoViewListener = object : MobileLiveConstants.LogoViewClickListener {
        override fun onClickAlarm() {
            listener?.onClickAlarm()
        }

        override fun onClickPip() {
            listener?.onClickPip()
        }

        override fun onClickClose() {
            listener?.onClickClose()
        }

        override fun onClickShare() {
            listener?.onClickShare()
        }
    }

    // 버튼 별 리스너 전달
    private val pgmInfoViewListener = object : MobileLiveConstants.PgmInfoViewListener {
        override fun onToggleSoundOff(mute: Boolean) {
            listener?.onToggleSoundOff(mute)
        }
    }

    init {
        // A click listener makes the panel clickable, so the empty listener consumes taps on it
        // instead of letting them reach views underneath.
        binding.pgmInfoView.setOnClickListener { /* do nothing. */ }
        // Exposes this view to the layout's binding expressions.
        binding.view = this
        binding.logoView.setMobileLiveLogoViewListener(logoViewListener)
        binding.pgmInfoView.setMobileLivePgmInfoViewListener(pgmInfoViewListener)

        // 테두리 추가
        binding.vodBenefitsInfoPopup.let {
            // Draws a rounded outline on the benefits popup in color3_14_a30, with radius argument
            // 4.
            ViewUtil.setRoundView(context,it
                , ContextCompat.getColor(context, R.color.color3_14_a30)
                , 4
            )
        }
    }

    /**
     * Hiding also hides the alarm popup, since that popup is positioned from the logo's alarm
     * button.
     */
    fun showLogoView(show: Boolean, useOnlyCloseButton: Boolean = false) {
        if(show) {
            binding.logoView.visibility = View.VISIBLE
            binding.logoView.showButtons(show, useOnlyCloseButton)
        }
        else {
            binding.logoView.visibility = View.GONE
            binding.alarmPopupView.visibility = View.GONE
        }
    }

    /**
     * A one-argument call resolves to this overload rather than the defaulted one, and it always
     * passes false.
     */
    fun showLogoView(show: Boolean) {
        showLogoView(show, false)
    }

    /**
     * 방송편성사 로고 표출
     */
    fun updateLogoView(viewType: String?) {
        binding.logoView.setLogoIcon(viewType)
    }

    /**
     * 방송편성사 알람버튼 업데이트
     */
    fun updateAlarmStatus(status: AlarmStatus) {
        binding.logoView.applyStatus(status)

        // The popup appears only for OFF; every other status hides it.
        val showAlarmView = status == AlarmStatus.OFF
        showAlarmPopupView(showAlarmView)
    }

    fun showPgmInfoView(show: Boolean) {
        if(show) binding.pgmInfoView.visibility = View.VISIBLE
        else binding.pgmInfoView.visibility = View.GONE
    }

    fun setMobileLiveTopViewListener(listener: MobileLiveConstants.TopViewClickListener) {
        this.listener = listener
    }

    fun showAlarmPopupView(show: Boolean) {
        if(show) {
            binding.alarmPopupView.visibility = View.VISIBLE

            binding.logoView.getAlarmButton().apply {
                // Posting waits until the alarm button has been laid out, so its x and width are
                // valid for placing the popup. Removing any pending hide first means that showing
                // the popup again restarts the full 3 s timer.
                post {
                    binding.alarmPopupView.setPopupViewLayout(x, width)
                    this@MobileLiveTopView.handler.removeMessages(MSG_HIDDEN_ALARM)
                    this@MobileLiveTopView.handler.sendEmptyMessageDelayed(MSG_HIDDEN_ALARM, DELAY_TIME_MSG_HIDDEN_ALARM)
                }
            }

        }
        else {
            // Any hide message already queued stays queued; when it fires it just sets GONE again.
            binding.alarmPopupView.visibility = View.GONE
        }
    }

    fun showVodBenefitsInfoPopupView(show: Boolean) {
        if(show) binding.vodBenefitsInfoPopup.visibility = View.VISIBLE
        else binding.vodBenefitsInfoPopup.visibility = View.GONE
    }

    fun updatePgmInfoView(value: MobileLivePgmInfo?) {
        binding.pgmInfoView.setPgmIcon(value?.nowProgramInfo?.thumbImgLogoUrl)

        // 프로그램 타이틀 세팅
        binding.pgmInfoView.setPgmName(value?.nowProgramInfo?.pgmDetailInfo?.itvPgmNm)

        // 시청자 수 표출
        updatePVCnt(value)
    }

    fun updatePVCnt(value: MobileLivePgmInfo?) {
        val bdClsCd = value?.nowProgramInfo?.bdClsCd

        // With no broadcast code the count is 0. For "V" the count is the VOD view count. For any
        // other code it is pvCnt, for example 120 shown as "120". A missing count becomes 0.
        val cnt = if (bdClsCd == null) 0
            else if(value?.nowProgramInfo?.bdClsCd == "V") {
                value?.nowProgramInfo?.vodInfo?.vmViewCnt ?: 0
            }
            else value?.nowProgramInfo?.pgmDetailInfo?.pvCnt ?: 0

        // The broadcast code is passed along with the count so the panel can tell the two count
        // kinds apart.
        binding.pgmInfoView.setPVCount(value?.nowProgramInfo?.bdClsCd, cnt.toString())
    }

    /**
     * Adds to the panel's current like count, while updateLikeCount replaces it.
     */
    override fun addLikeCount(cnt: Int) {
        binding.pgmInfoView.addLikeCount(cnt)
    }

    override fun updateLikeCount(cnt: Int) {
        binding.pgmInfoView.updateLikeCount(cnt)
    }

    fun initLikeCount(cnt: Int?) {
        binding.pgmInfoView.initLikeCount(cnt)
    }

    fun setVideoMute(mute: Boolean) {
        binding.pgmInfoView.setVideoMute(mute)
    }

    fun setEnabledButtons(enable: Boolean, enableOnlyCloseButton: Boolean = false) {
        binding.logoView.setEnabledButtons(enable, enableOnlyCloseButton)
    }
}
