/*
 * Drives a top overlay bar that shows a logo, a title, live or VOD view counts, a cart badge, a
 * remaining-time label, share/cart/close buttons and a highlight/full VOD selector. Button clicks
 * and selector changes go to the listener set by setMobileLiveTopViewListener. showTopView records
 * the show and close-only flags, and setData later reads them to decide on the share button and
 * the info row. A setData call made before the first showTopView therefore treats the bar as
 * hidden. updatePVCount keeps the highest count seen, so repeated model updates cannot lower the
 * displayed number.
 */
package com.velbenor.cjmall.mlc.topview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.mlc.main.viewinterface.MLCConstants
import com.velbenor.cjmall.mlc.model.MLCDetailModel
import app.databinding.MlcTopViewBinding

class MLCTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr), RadioGroup.OnCheckedChangeListener {

    /**
     * Inflated and attached to this layout as soon as the view is built, so every method below can
     * use the binding without a null check.
     */
    private var binding: MlcTopViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_mlc_top_view, this, true)

    /**
     * The highest view count accepted so far; updatePVCount ignores any value that does not exceed
     * it once it is non-zero.
     */
    private var pvCount = 0
    /**
     * Both flags hold the last values passed to showTopView.
     */
    private var show = false
    private var useOnlyCloseButton = false
    private var listener: MLCConstants.TopViewClickListener? = null
    private var mlcDetailModel: MLCDetailModel? = null

    init {
        // Hands this view to the binding and listens to the VOD selector, so selection changes
        // reach onCheckedChanged.
        binding.setView(this)
        binding.rgVodType.setOnCheckedChangeListener(this)
    }

    private fun enabledShareButton(): Boolean {
        // Share is hidden only when clsdrBdYn equals the string "true"; a null model or field
        // leaves it enabled.
        return mlcDetailModel?.liveDetailInfo?.clsdrBdYn != TRUE
    }

    private fun enabledVodRadioButtons(): Boolean {
        // The selector is offered only when both the highlight URL and the full URL are non-empty.
        return (mlcDetailModel?.vodInfo?.highlight?.url?.isNotEmpty() == true) &&
                (mlcDetailModel?.vodInfo?.full?.url?.isNotEmpty() == true)
    }

    private fun isLive(mlcDetailModel: MLCDetailModel?): Boolean {
        // Since && binds tighter than ||, this reads as: forced player URL, or status "L", or
        // (status "D" and no vodInfo). Status "D" with vodInfo present counts as not live.
        return (DebugUtil.isEnabledForcedPlayerUrl(context) || (mlcDetailModel?.liveDetailInfo?.bdStat == "L") || (mlcDetailModel?.liveDetailInfo?.bdStat == "D") && (mlcDetailModel?.vodInfo == null))
    }

    /**
     * In close-only mode only the close button stays inside the visible button row. Otherwise
     * share also depends on enabledShareButton.
     */
    private fun showButtons(show: Boolean, useOnlyCloseButton: Boolean = false) {
        if (show) {
            binding.layoutButtons.visibility = View.VISIBLE
            if (useOnlyCloseButton) {
                binding.layoutCart.visibility = View.GONE
                binding.btnShare.visibility = View.GONE
                binding.btnClose.visibility = View.VISIBLE
            } else {
                binding.layoutCart.visibility = View.VISIBLE
                binding.btnShare.visibility = if (enabledShareButton()) View.VISIBLE else View.GONE
                binding.btnClose.visibility = View.VISIBLE
            }
        } else {
            binding.layoutButtons.visibility = View.GONE
        }
    }

    fun getCurrentPVCount() = pvCount


    override fun onCheckedChanged(group: RadioGroup?, checkId: Int) {
        // The checked button gets its plain label, color3_14 text and a color2_1 rounded
        // background. The other button gets its label wrapped in the ubchecked_vod_radio format,
        // with color2_1 text on black_shadow. The listener receives true for highlight and false
        // for full.
        when (checkId) {
            R.id.highlight_vod_radio_btn -> {
                binding?.highlightVodRadioBtn?.let {
                    it.text = it.resources.getString(R.string.vod_highlight_radio)
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.color3_14))
                    ViewUtil.setRoundView(it.context, it, ContextCompat.getColor(it.context,R.color.color2_1), 18)
                }

                binding?.fullVodRadioBtn?.let {
                    val radioText = String.format(
                        it.resources.getString(R.string.ubchecked_vod_radio),
                        it.resources.getString(R.string.vod_full_radio))
                    it.text = radioText
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.color2_1))
                    ViewUtil.setRoundView(it.context, it, ContextCompat.getColor(it.context,R.color.black_shadow), 18)
                }

                listener?.onCheckedChangeVodType(true)
            }
            R.id.full_vod_radio_btn -> {
                binding?.highlightVodRadioBtn?.let {
                    val radioText = String.format(
                        it.resources.getString(R.string.ubchecked_vod_radio),
                        it.resources.getString(R.string.vod_highlight_radio))
                    it.text = radioText
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.color2_1))
                    ViewUtil.setRoundView(it.context, it, ContextCompat.getColor(it.context,R.color.black_shadow), 18)
                }

                binding?.fullVodRadioBtn?.let {
                    it.text = String.format(it.resources.getString(R.string.vod_full_radio))
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.color3_14))
                    ViewUtil.setRoundView(it.context, it, ContextCompat.getColor(it.context,R.color.color2_1), 18)
                }

                listener?.onCheckedChangeVodType(false)
            }
        }
    }

    fun onClick(view: View) {
        // Routes clicks by view id; other ids are ignored.
        when (view.id) {
            R.id.btn_share -> {
                listener?.onClickShare()
            }
            R.id.layout_cart -> {
                listener?.onClickCart()
            }
            R.id.btn_close -> {
                listener?.onClickClose()
            }
        }
    }

    fun setBdTitle(pgmName: String?) {
        binding.tvTitle.text = pgmName
    }

    fun setData(mlcDetailModel: MLCDetailModel?, isHighLight: Boolean) {
        // The stored model is what enabledShareButton and enabledVodRadioButtons read later.
        this.mlcDetailModel = mlcDetailModel
        val isLive = isLive(mlcDetailModel)

        // 버튼 설정
        binding.btnShare.visibility = if(enabledShareButton() && !useOnlyCloseButton && show) View.VISIBLE else View.GONE

        // PV 설정
        updatePVCount(isLive(mlcDetailModel), mlcDetailModel?.liveDetailInfo?.pvCnt)

        // 프로그램 설정
        setBdTitle(mlcDetailModel?.liveDetailInfo?.bdTit)

        // VOD 버튼 설정
        if (!isLive && enabledVodRadioButtons()) {
            // Only a real change of selection fires onCheckedChanged, which restyles the buttons
            // and notifies the listener.
            binding.rgVodType.check(if (isHighLight) R.id.highlight_vod_radio_btn else R.id.full_vod_radio_btn)
        }

        // LOGO, 방송명, PV 처리
        showPgmInfoLayout(isLive, !useOnlyCloseButton && show)

        // LOGO, 방송명 처리
        showLogoAndTitle(!useOnlyCloseButton && show)
    }

    fun setMobileLiveTopViewListener(listener: MLCConstants.TopViewClickListener) {
        this.listener = listener
    }

    /**
     * showPgmInfoLayout already sets these same two views. Calling this afterwards makes its flag
     * decide their final state.
     */
    fun showLogoAndTitle(show: Boolean) {
        if (show) {
            binding.ivLogo.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.ivLogo.visibility = View.GONE
            binding.tvTitle.visibility = View.GONE
        }
    }

    fun showPgmInfoLayout(isLive: Boolean, show: Boolean) {
        // With show false, all five views are hidden. With show true, either the VOD count (not
        // live) or the live count is shown, and the selector appears only when not live and both
        // VOD URLs exist.
        binding.ivLogo.visibility = if (show) View.VISIBLE else View.GONE
        binding.tvTitle.visibility = if (show) View.VISIBLE else View.GONE
        binding.tvVodPvCount.visibility = if (show && !isLive) View.VISIBLE else View.GONE
        binding.layoutLivePv.visibility = if(show && isLive) View.VISIBLE else View.GONE
        binding.rgVodType.visibility = if (enabledVodRadioButtons() && show && !isLive) View.VISIBLE else View.GONE
    }

    fun showTopView(isLive: Boolean, show: Boolean, useOnlyCloseButton: Boolean = false) {
        this.show = show
        this.useOnlyCloseButton = useOnlyCloseButton
        if (show) {
            // Buttons are reconfigured only when showing. When hidden, the whole bar is GONE, so
            // the button row's state does not matter.
            setVisibility(View.VISIBLE)
            showButtons(show, useOnlyCloseButton)
        } else {
            setVisibility(View.GONE)
        }

        showPgmInfoLayout(isLive, !useOnlyCloseButton && show)
    }

    fun updateCartCount(count: Int) {
        // The badge is redrawn with radius CART_COUNT_RADIUS on every call, even if the count is
        // unchanged.
        binding?.tvCartCount?.let {
            it.text = count.toString()
            ViewUtil.setRoundView(it.context, it, ContextCompat.getColor(it.context,R.color.color1_1), CART_COUNT_RADIUS)
        }
    }

    fun updateLiveRemainTime(show: Boolean, remainTime: Long = 0) {
        if (show) {
            // When time runs out, the first call shows "00:00" and the next call hides the label.
            // For example, a remaining time of 0 first sets "00:00", and a second call with 0
            // finds that text and hides the layout.
            if (remainTime > 0) {
                binding?.layoutLiveRemainTime?.visibility = View.VISIBLE
                binding?.tvLiveRemainTime?.text = ConvertUtil.getMsToString(remainTime)
            } else {
                if (binding?.tvLiveRemainTime?.text == DONE_TIME) {
                    binding?.layoutLiveRemainTime?.visibility = View.GONE
                } else {
                    binding?.layoutLiveRemainTime?.visibility = View.VISIBLE
                    binding?.tvLiveRemainTime?.text = DONE_TIME
                }
            }
        } else {
            binding?.layoutLiveRemainTime?.visibility = View.GONE
        }
    }

    fun updatePVCount(isLive: Boolean, pvCountString: String?) {
        val intCount = ConvertUtil.convertToInt(pvCountString)
        // Skips the update when a non-zero count is already held and the new one is not larger.
        // For example, held 150 and incoming 120 is ignored, while incoming 200 is stored. Because
        // 0 means nothing is stored yet, the first value is always accepted.
        if (pvCount != 0 && intCount <= pvCount) {
            return
        }
        pvCount = intCount

        if (!isLive) {
            binding.tvVodPvCount.text = ConvertUtil.getPVCountString(context, pvCount.toString()) + " " + resources.getString(R.string.mlc_pv)
        } else {
            // Live counts below 100 show the on-air text instead of a number. For example, 99
            // shows on-air and 100 shows the formatted count.
            if (intCount < 100) {
                binding.tvLivePvCount.text = resources.getString(R.string.live_on_air)
            } else {
                binding.tvLivePvCount.text = ConvertUtil.getPVCountString(context, pvCount.toString()) + " " + resources.getString(R.string.mlc_pv)
            }
        }
    }

    companion object {
        const val TRUE = "true"
        const val COUNT_NONE = "0"
        private const val VOD_RATION_BUTTON_RADIUS = 18
        private const val CART_COUNT_RADIUS = 8
        /**
         * Compared against the label text to tell the first expired call from the second.
         */
        private const val DONE_TIME = "00:00"
        const val TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
