/*
 * A top bar view that inflates a data-bound layout, binds itself to it so layout click handlers
 * reach onClick, and forwards clicks and VOD type choices to one registered listener. showTopView
 * stores the show and close-only flags that setData later reads to decide whether the home button
 * and program info appear, so showTopView should run before setData for those to show. setData
 * fills the title and view count and, when not live, checks a radio button, which runs
 * onCheckedChanged to restyle both buttons and notify the listener. Separate update methods
 * refresh the remaining time, view count and cart count.
 */
package com.velbenor.cjmall.mlc.presentation.component.topview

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
import com.velbenor.cjmall.mlc.common.model.MLCDetailModel
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants

import app.databinding.MlcTopViewBinding

class MLCTopView : ConstraintLayout, RadioGroup.OnCheckedChangeListener {
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context) : super(context)

    companion object {
        // Compared against the label text in updateLiveRemainTime to tell whether the finished
        // time is already on screen.
        private const val DONE_TIME = "00:00"
        const val COUNT_NONE = "0"
        private const val CART_COUNT_RADIUS = 8
        private const val VOD_RATION_BUTTON_RADIUS = 18

        const val TRUE = "true"
        const val TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }

    /**
     * attachToRoot is true, so the layout's views become children of this ConstraintLayout.
     */
    private val binding = DataBindingUtil.inflate<MlcTopViewBinding>(
        LayoutInflater.from(context),
        R.layout.layout_mlc_top_view,
        this,
        true
    )

    private var listener: MLCConstants.TopViewClickListener? = null
    private var mlcDetailModel: MLCDetailModel? = null
    /**
     * This flag and the one below change only in showTopView; while both keep their false
     * defaults, setData hides the home button and program info.
     */
    private var show = false
    private var useOnlyCloseButton = false

    init {
        // Gives the layout a reference to this view so its click bindings can call onClick.
        binding.topView = this
        binding.radioGroup.setOnCheckedChangeListener(this)
    }

    /**
     * Ids other than the three below are ignored, and nothing happens while no listener is set.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.layout_cart -> listener?.onClickCart()
            R.id.btn_share -> listener?.onClickShare()
            R.id.btn_close -> listener?.onClickClose()
        }
    }

    /**
     * The checked button gets color3_14 text on a color2_1 rounded background; the other gets
     * color2_1 text on black_shadow, with its label wrapped in the ubchecked_vod_radio format. Any
     * other id changes nothing and notifies no one.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.highlight_vod_radio_btn) {
            binding.radioTwo?.apply {
                text = resources.getString(R.string.vod_highlight_radio)
                setTextColor(ContextCompat.getColor(context, R.color.color3_14))
                ViewUtil.setRoundView(context, this, ContextCompat.getColor(context, R.color.color2_1), VOD_RATION_BUTTON_RADIUS)
            }
            binding.radioOne?.apply {
                text = String.format(
                    resources.getString(R.string.ubchecked_vod_radio),
                    resources.getString(R.string.vod_full_radio)
                )
                setTextColor(ContextCompat.getColor(context, R.color.color2_1))
                ViewUtil.setRoundView(context, this, ContextCompat.getColor(context, R.color.black_shadow), VOD_RATION_BUTTON_RADIUS)
            }

            // true means highlight was chosen; the full branch below reports false.
            listener?.onCheckedChangeVodType(true)
        } else if (checkedId == R.id.full_vod_radio_btn) {
            binding.radioTwo?.apply {
                text = String.format(
                    resources.getString(R.string.ubchecked_vod_radio),
                    resources.getString(R.string.vod_highlight_radio)
                )
                setTextColor(ContextCompat.getColor(context, R.color.color2_1))
                ViewUtil.setRoundView(context, this, ContextCompat.getColor(context, R.color.black_shadow), VOD_RATION_BUTTON_RADIUS)
            }
            binding.radioOne?.apply {
                // With no format arguments this yields the vod_full_radio string itself.
                text = String.format(
                    resources.getString(R.string.vod_full_radio))

                setTextColor(ContextCompat.getColor(context, R.color.color3_14))
                ViewUtil.setRoundView(context, this, ContextCompat.getColor(context, R.color.color2_1), VOD_RATION_BUTTON_RADIUS)
            }

            listener?.onCheckedChangeVodType(false)
        }
    }

    /**
     * Both highlight and full URLs must be non-empty; a null model or any missing link gives
     * false.
     */
    private fun enabledVodRadioButtons() : Boolean {
        return if (mlcDetailModel?.vodInfo?.highlight?.url.isNullOrEmpty()
            || mlcDetailModel?.vodInfo?.full?.url.isNullOrEmpty()) {
            false
        } else {
            true
        }
    }

    private fun enabledShareButton(): Boolean {
        // Only the exact string "true" disables sharing; a null model or field leaves it enabled.
        return mlcDetailModel?.liveDetailInfo?.isClsdrBd != TRUE
    }


    fun setData(value: MLCDetailModel?, isHighLight: Boolean) {
        mlcDetailModel = value
        val isLive = isLive(value)
        // Unlike showButtons, this also requires the show flag, so before showTopView(show = true)
        // the home button stays hidden.
        binding.homeButton.visibility =
            if (enabledShareButton() && useOnlyCloseButton.not() && show) View.VISIBLE else View.GONE
        updatePVCount(value?.liveDetailInfo?.pvCntMsgView)
        setBdTitle(value?.liveDetailInfo?.bdTit)
        binding.labelThree.isSelected = true
        if (!isLive && enabledVodRadioButtons()) {
            // Checking here can run onCheckedChanged, so the listener may receive a VOD type
            // during setData.
            binding.radioGroup.check(if (isHighLight) R.id.highlight_vod_radio_btn else R.id.full_vod_radio_btn)
        }

        showPgmInfoLayout(isLive, (!useOnlyCloseButton && show))
        // Runs after showPgmInfoLayout, so labelThree ends up visible even when the program info
        // was hidden; e.g. show = false hides labelTwo but leaves labelThree shown.
        showTitle(true)
    }

    /**
     * The parameters shadow the stored fields of the same names; when show is false only layoutOne
     * is hidden and the inner layouts keep their last state.
     */
    private fun showButtons(show: Boolean, useOnlyCloseButton: Boolean = false) {
        if (show) {
            binding.layoutOne.visibility = View.VISIBLE
            if (useOnlyCloseButton) {
                binding.layoutTwo.visibility = View.GONE
                binding.homeButton.visibility = View.GONE
                binding.backButton.visibility = View.VISIBLE
            } else {
                binding.layoutTwo.visibility = View.VISIBLE
                binding.homeButton.visibility =
                    if (enabledShareButton()) VISIBLE else GONE

                binding.backButton.visibility = View.VISIBLE
            }
        } else {
            binding.layoutOne.visibility = View.GONE
        }
    }

    private fun isLive(mlcDetailModel: MLCDetailModel?): Boolean {
        // A forced player URL setting counts as live; otherwise bdStat "L" is live, and "D" is
        // live only when vodInfo is null.
        return if (DebugUtil.isEnabledForcedPlayerUrl(context)) {
            true
        } else {
            if (mlcDetailModel?.liveDetailInfo?.bdStat == "L") {
                true
            } else {
                (mlcDetailModel?.liveDetailInfo?.bdStat == "D") && mlcDetailModel?.vodInfo == null
            }
        }
    }

    fun showPgmInfoLayout(isLive: Boolean, show: Boolean) {
        binding.labelThree.visibility = if (show) View.VISIBLE else View.GONE
        binding.labelTwo.visibility = if (show) View.VISIBLE else View.GONE
        // For example isLive = false, show = true and both VOD URLs present: layoutFive is hidden
        // and the radio group shown.
        binding.layoutFive.visibility = if (show && isLive) View.VISIBLE else View.GONE
        binding.radioGroup.visibility =
            if (enabledVodRadioButtons() && show && !isLive) VISIBLE else GONE
    }

    fun showTitle(show: Boolean) {
        if (show) {
            binding.labelThree.visibility = View.VISIBLE
        } else {
            binding.labelThree.visibility = View.GONE
        }
    }

    fun showTopView(isLive: Boolean, show: Boolean, useOnlyCloseButton: Boolean = false) {
        // The flags are stored before any visibility change, so a later setData uses them even
        // when show is false.
        this.show = show
        this.useOnlyCloseButton = useOnlyCloseButton
        if (show) {
            visibility = View.VISIBLE
            showButtons(show, useOnlyCloseButton)
        } else {
            visibility = View.GONE
        }

        val pgmLayoutVisible = (!useOnlyCloseButton && show)
        showPgmInfoLayout(isLive, pgmLayoutVisible)
    }

    fun updateLiveRemainTime(show: Boolean, remainTime: Long = 0) {
        if (!show) {
            binding?.layoutThree?.visibility = View.GONE
        } else {
            // With nothing left the first call shows "00:00" and a second such call hides the
            // block.
            if (remainTime <= 0L) {
                // 남은 시간이 없을 때: 이미 00:00이 표시되어 있으면 숨김
                if (binding?.labelOne?.text == DONE_TIME) {
                    binding.layoutThree?.visibility = View.GONE
                } else {
                    binding.layoutThree?.visibility = View.VISIBLE
                    binding?.labelOne?.text = DONE_TIME
                }
            } else {
                binding.layoutThree?.visibility = View.VISIBLE
                // Positive times are turned into text by ConvertUtil.getMsToString.
                binding?.labelOne?.text = ConvertUtil.getMsToString(remainTime)
            }
        }
    }

    fun updatePVCount(pvMsg: String?) {
        binding.labelTwo.text = pvMsg
    }

    fun updateCartCount(count: Int) {
        // The rounded background is reapplied on each call; a count of 0 still shows "0".
        binding?.titleText?.let {
            it.text = count.toString()
            ViewUtil.setRoundView(
                it.context,
                it,
                ContextCompat.getColor(it.context, R.color.color1_1),
                CART_COUNT_RADIUS
            )
        }
    }

    fun setBdTitle(pgmName: String?) {
        binding.labelThree.text = pgmName
    }

    fun setMobileLiveTopViewListener(listener: MLCConstants.TopViewClickListener) {
        // Replaces any earlier listener; only one is kept.
        this.listener = listener
    }
}
