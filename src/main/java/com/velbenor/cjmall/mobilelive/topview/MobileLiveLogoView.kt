/*
 * Shows the top-bar logo strip and its alarm, picture-in-picture, share and close buttons. A tap
 * on any of the four ids is routed to one LogoViewClickListener. Callers swap the logo and alarm
 * icons and set which buttons are enabled or visible. Enabling and visibility are separate states,
 * each driven by its own method with the same close-only option.
 */
package com.velbenor.cjmall.mobilelive.topview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.MobileLiveLogoViewBinding
import alarm.AlarmStatus
import com.velbenor.cjmall.mobilelive.MobileLiveConstants

class MobileLiveLogoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    private var binding: MobileLiveLogoViewBinding
    /**
     * Stays null until setMobileLiveLogoViewListener is called, and any taps made before then are
     * dropped.
     */
    private var listener: MobileLiveConstants.LogoViewClickListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_logo_view, this, true)
        binding.view = this
    }

    /**
     * Any id other than the four buttons is ignored.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.btn_alarm -> listener?.onClickAlarm()
            R.id.btn_pip -> listener?.onClickPip()
            R.id.btn_share -> listener?.onClickShare()
            R.id.btn_close -> listener?.onClickClose()
        }
    }

    fun setMobileLiveLogoViewListener(listener: MobileLiveConstants.LogoViewClickListener?) {
        this.listener = listener
    }

    /**
     * Only the exact value "V" selects the VOD logo. Null and every other value show the live
     * logo.
     */
    fun setLogoIcon(viewType: String?) {
        if (viewType == "V") {
            binding.ivLogo.setImageResource(R.drawable.cjlive_logo_vod)
        } else {
            binding.ivLogo.setImageResource(R.drawable.cjlive_logo_live)
        }
    }

    /**
     * A null status, or any status other than ON, shows the off icon.
     */
    fun applyStatus(status: AlarmStatus?) {
        if (status == AlarmStatus.ON) {
            binding.btnAlarm.setImageResource(R.drawable.cjlive_alram_icon_on)
        } else {
            binding.btnAlarm.setImageResource(R.drawable.cjlive_alram_icon)
        }
    }

    /**
     * With onlyCloseBtn set, the close button stays enabled even when enabled is false. The other
     * three always follow enabled.
     */
    fun setEnabledButtons(enabled: Boolean, onlyCloseBtn: Boolean = false) {
        binding.btnAlarm.isEnabled = enabled
        binding.btnPip.isEnabled = enabled
        binding.btnShare.isEnabled = enabled
        binding.btnClose.isEnabled = if (onlyCloseBtn) true else enabled
    }

    fun getAlarmButton() : ImageView {
        return binding.btnAlarm
    }

    /**
     * Hiding only hides the container and leaves each button's own visibility as it was. Every
     * later show call sets all four buttons again.
     */
    fun showButtons(show: Boolean, onlyCloseBtn: Boolean = false) {
        if (show) {
            binding.buttonContainer.visibility = View.VISIBLE
            if(onlyCloseBtn) {

                binding.btnAlarm.visibility = View.GONE
                binding.btnPip.visibility = View.GONE
                binding.btnShare.visibility = View.GONE
                binding.btnClose.visibility = View.VISIBLE
            } else {
                binding.btnAlarm.visibility = View.VISIBLE
                binding.btnPip.visibility = View.VISIBLE
                binding.btnShare.visibility = View.VISIBLE
                binding.btnClose.visibility = View.VISIBLE
            }
        } else {
            binding.buttonContainer.visibility = View.GONE
        }
    }
}
