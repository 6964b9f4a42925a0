/*
 * Builds the live top bar from a logo view, a program info view, an alarm popup and a VOD benefits
 * view. Taps on the children are relayed to one TopViewClickListener, and model data is spread out
 * to each child. When the alarm is turned off, the popup is laid out under the alarm button once
 * that button has been measured. It then hides itself after a delayed handler message. Hiding the
 * logo also hides the popup that points at it.
 */
package com.velbenor.cjmall.mobilelive.topview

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
import app.databinding.MobileLiveTopViewBinding
import com.velbenor.cjmall.common.util.ViewUtil
import alarm.AlarmStatus
import com.velbenor.cjmall.mobilelive.MobileLiveConstants
import com.velbenor.cjmall.mobilelive.model.MobileLivePgmInfo

class MobileLiveTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle), MobileLiveConstants.TopView {

    companion object {
        /**
         * The alarm popup stays visible for 3000 ms after it is shown.
         */
        private const val DELAY_TIME_MSG_HIDDEN_ALARM = 3000L
        private const val MSG_HIDDEN_ALARM = 10
    }

    private var binding: MobileLiveTopViewBinding
    private var listener: MobileLiveConstants.TopViewClickListener? = null

    /**
     * The no-argument Handler binds to the looper of the thread that builds this view, so the
     * delayed hide runs on that thread.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_HIDDEN_ALARM -> showAlarmPopupView(false)
            }
        }
    }

    /**
     * Each child callback is forwarded one to one. While no top listener is set, taps are dropped.
     */
    private val logoViewListener = object : MobileLiveConstants.LogoViewClickListener {
        override fun onClickAlarm() {
            listener?.onClickAlarm()
        }

        override fun onClickPip() {
            listener?.onClickPip()
        }

        override fun onClickShare() {
            listener?.onClickShare()
        }

        override fun onClickClose() {
            listener?.onClickClose()
        }

    }

    private val pgmInfoViewListener = object : MobileLiveConstants.PgmInfoViewListener {
        override fun onToggleSoundOff(mute: Boolean) {
            listener?.onToggleSoundOff(mute)
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_top_view, this, true)
        // Empty listener so taps on the program info area are consumed here
        binding.pgmInfoView.setOnClickListener { }
        binding.topView = this
        binding.logoView.setMobileLiveLogoViewListener(logoViewListener)
        binding.pgmInfoView.setMobileLivePgmInfoViewListener(pgmInfoViewListener)
        // The VOD benefits view gets the color3_14_a30 colour and the value 4 through
        // ViewUtil.setRoundView.
        ViewUtil.setRoundView(context, binding.vodBenefitsView, ContextCompat.getColor(context, R.color.color3_14_a30), 4)
    }

    override fun addLikeCount(cnt: Int) {
        binding.pgmInfoView.addLikeCount(cnt)
    }

    override fun updateLikeCount(cnt: Int) {
        binding.pgmInfoView.updateLikeCount(cnt)
    }

    /**
     * A null count resets the likes to 0 in the program info view.
     */
    fun initLikeCount(cnt: Int?) {
        binding.pgmInfoView.initLikeCount(cnt)
    }

    fun setEnabledButtons(enabled: Boolean, onlyCloseBtn: Boolean = false) {
        binding.logoView.setEnabledButtons(enabled, onlyCloseBtn)
    }

    fun updateLogoView(viewType: String?) {
        binding.logoView.setLogoIcon(viewType)
    }

    fun setMobileLiveTopViewListener(listener: MobileLiveConstants.TopViewClickListener) {
        this.listener = listener
    }

    /**
     * A null model or missing program data gives a null icon URL and a null name, and the view
     * count becomes 0.
     */
    fun updatePgmInfoView(reqLivePgmInfo: MobileLivePgmInfo?) {
        binding.pgmInfoView.setPgmIcon(reqLivePgmInfo?.nowProgramInfo?.thumbImgLogoUrl)
        binding.pgmInfoView.setPgmName(reqLivePgmInfo?.nowProgramInfo?.pgmDetailInfo?.itvPgmNm)
        updatePVCnt(reqLivePgmInfo)
    }

    fun updatePVCnt(reqLivePgmInfo: MobileLivePgmInfo?) {
        // For example, bdClsCd "V" uses vodInfo.vmViewCnt, any other non-null code uses
        // pgmDetailInfo.pvCnt, and a null code gives 0. A missing count also becomes 0.
        val pvCount = if (reqLivePgmInfo?.nowProgramInfo?.bdClsCd == null) {
            0
        } else if (reqLivePgmInfo?.nowProgramInfo?.bdClsCd == "V") {
            reqLivePgmInfo?.nowProgramInfo?.vodInfo?.vmViewCnt ?: 0
        } else {
            reqLivePgmInfo?.nowProgramInfo?.pgmDetailInfo?.pvCnt ?: 0
        }
        // The code is passed on so that setPVCount chooses its VOD or live rules. A null code
        // follows the live rules.
        binding.pgmInfoView.setPVCount(reqLivePgmInfo?.nowProgramInfo?.bdClsCd, pvCount.toString())
    }

    fun showLogoView(show: Boolean, onlyCloseBtn: Boolean = false) {
        if (show) {
            binding.logoView.visibility = View.VISIBLE
            binding.logoView.showButtons(show, onlyCloseBtn)
        } else {
            binding.logoView.visibility = View.GONE
            // The popup points at the alarm button inside the logo view, so it is hidden together
            // with it.
            binding.alarmPopupView.visibility = View.GONE
        }
    }

    /**
     * Calls with one argument resolve here and always show all four buttons.
     */
    fun showLogoView(show: Boolean) {
        showLogoView(show, false)
    }

    fun showPgmInfoView(show: Boolean) {
        if (show) {
            binding.pgmInfoView.visibility = View.VISIBLE
        } else {
            binding.pgmInfoView.visibility = View.GONE
        }
    }

    fun updateAlarmStatus(status: AlarmStatus) {
        binding.logoView.applyStatus(status)
        // Only OFF shows the popup. ON hides it.
        showAlarmPopupView(status == AlarmStatus.OFF)
    }

    fun showAlarmPopupView(show: Boolean) {
        if (show) {
            binding.alarmPopupView.visibility = View.VISIBLE
            val alarmButton = binding.logoView.getAlarmButton()
            // Posting waits until the alarm button is laid out, so its x and width are measured
            // values rather than 0.
            alarmButton.post {
                binding.alarmPopupView.setPopupViewLayout(alarmButton.x, alarmButton.width)
                // Any earlier pending hide message is removed so a popup shown again stays
                // visible for the full delay.
                handler.removeMessages(MSG_HIDDEN_ALARM)
                handler.sendEmptyMessageDelayed(MSG_HIDDEN_ALARM, DELAY_TIME_MSG_HIDDEN_ALARM)
            }
        } else {
            // Hiding here leaves any pending hide message queued, and that message only sets GONE
            // again.
            binding.alarmPopupView.visibility = View.GONE
        }
    }

    fun setVideoMute(mute: Boolean) {
        binding.pgmInfoView.setVideoMute(mute)
    }

    fun showVodBenefitsInfoPopupView(show: Boolean) {
        if (show) {
            binding.vodBenefitsView.visibility = View.VISIBLE
        } else {
            binding.vodBenefitsView.visibility = View.GONE
        }
    }
}
