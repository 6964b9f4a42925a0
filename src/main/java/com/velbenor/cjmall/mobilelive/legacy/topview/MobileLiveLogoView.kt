/*
 * A live-stream header bar with a logo and close, alarm, picture-in-picture and share buttons.
 * Button clicks go to a LogoViewClickListener set from outside. Callers change the buttons'
 * visibility and enabled state as a group, and each of these calls has a mode that leaves only the
 * close button usable. Callers also switch the logo between VOD and live, and show an AlarmStatus
 * on the alarm icon.
 */
package com.velbenor.cjmall.mobilelive.legacy.topview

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
import com.velbenor.cjmall.mobilelive.legacy.MobileLiveConstants

class MobileLiveLogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var listener: MobileLiveConstants.LogoViewClickListener? = null

    private var binding: MobileLiveLogoViewBinding = DataBindingUtil.inflate<MobileLiveLogoViewBinding>(
            LayoutInflater.from(context),
            R.layout.layout_mobile_live_logo_view,
            this,
            true
    ).apply { this.setView(this@MobileLiveLogoView) }

    /**
     * Clicks are dispatched by view id. Ids other than the four buttons are ignored, and nothing
     * happens while no listener is set.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_close -> listener?.onClickClose()
            R.id.btn_alarm -> listener?.onClickAlarm()
            R.id.btn_pip -> listener?.onClickPip()
            R.id.btn_share -> listener?.onClickShare()
        }
    }

    fun getAlarmButton(): ImageView = binding.btnAlarm

    /**
     * When enableOnlyCloseButton is true, close stays enabled whatever enable is, so
     * setEnabledButtons(false, true) leaves only close clickable.
     */
    fun setEnabledButtons(enable: Boolean, enableOnlyCloseButton: Boolean = false) {
        binding.btnAlarm.isEnabled = enable
        binding.btnShare.isEnabled = enable
        binding.btnPip.isEnabled = enable
        binding.btnClose.isEnabled = if (enableOnlyCloseButton) true else enable
    }

    /**
     * Hiding collapses only the button container and keeps each button's own visibility, so every
     * show call sets all four buttons again.
     */
    fun showButtons(show: Boolean, useOnlyCloseButton: Boolean = false) {
        if (show) {
            binding.run {
                layoutButtons.visibility = VISIBLE

                if (useOnlyCloseButton) {
                    btnAlarm.visibility = GONE
                    btnShare.visibility = GONE
                    btnPip.visibility = GONE
                    btnClose.visibility = VISIBLE
                } else {
                    btnAlarm.visibility = VISIBLE
                    btnShare.visibility = VISIBLE
                    btnPip.visibility = VISIBLE
                    btnClose.visibility = VISIBLE
                }
            }
        } else {
            binding.layoutButtons.visibility = GONE
        }
    }

    /**
     * Only the exact string "V" selects the VOD logo; null or any other value shows the live logo.
     */
    fun setLogoIcon(viewType: String?) {
        if (viewType == "V") {
            binding.ivLogo.setImageResource(R.drawable.cjlive_logo_vod)
        } else {
            binding.ivLogo.setImageResource(R.drawable.cjlive_logo_live)
        }
    }

    fun setMobileLiveLogoViewListener(listener: MobileLiveConstants.LogoViewClickListener?) {
        this.listener = listener
    }

    /**
     * Any status other than ON shows the off icon.
     */
    fun applyStatus(status: AlarmStatus) {
        if (status == AlarmStatus.ON) {
            binding.btnAlarm.setImageResource(R.drawable.cjlive_alram_icon_on)
        } else {
            binding.btnAlarm.setImageResource(R.drawable.cjlive_alram_icon)
        }
    }
}
