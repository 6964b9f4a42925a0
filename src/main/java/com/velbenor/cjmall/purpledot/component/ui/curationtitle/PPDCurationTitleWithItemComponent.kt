/*
 * Shows a curation title beside one product, made of a thumbnail and an info block, plus a balloon
 * tooltip that fades in. setUiModel fills the views, hides the balloon at alpha 0, and reads
 * savedUiState to decide whether the fade still has to run. The fade starts only when the view is
 * attached and is cancelled when it is detached. Once the fade starts it writes a flag into
 * savedUiState, so a later attach with the same state shows the balloon at once instead of
 * animating it. A tap on the thumbnail sends a move-item log through the hosting fragment's
 * PPDLogProvider.
 */
package com.velbenor.cjmall.purpledot.component.ui.curationtitle

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewPropertyAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDCurationTitleEntity
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel
import com.velbenor.cjmall.purpledot.component.ui.base.view.PPDComponentView
import com.velbenor.log.purpledot.PPDLogProvider
import app.databinding.PurpleDotComponentCurationTitleWithItemBinding

class PPDCurationTitleWithItemComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), PPDComponentView {

    private lateinit var binding: PurpleDotComponentCurationTitleWithItemBinding
    /**
     * Holds the current fade so it can be cancelled before a restart or on detach; it is null when
     * no fade exists.
     */
    private var tooltipAnimator: ViewPropertyAnimator? = null
    /**
     * Set only in setUiModel and read only in onAttachedToWindow.
     */
    private var shouldShowToolTip: Boolean = false
    /**
     * Kept so the animation listener and sendGAMoveItem can reach the entity and savedUiState
     * after binding.
     */
    private var uiModel: PPDUiModel? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.purple_dot_component_curation_title_with_item,
            this,
            true
        )

        // 이미지 배경은 투명하게
        binding.thumbnail.setLayoutRootBackground(ContextCompat.getColor(context, R.color.transparent))

        // Taps on the info block are forwarded to the thumbnail, so the two views act as one tap
        // target.
        binding.info.setSafeOnClickListener {
            binding.thumbnail.callOnClick()
        }
    }

    /**
     * The decision made in setUiModel takes effect here. For example, with didShow false and
     * balloon text "Hot", the balloon waits 2000 ms and then fades in over 300 ms; with didShow
     * true it appears at full alpha at once.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (shouldShowToolTip) {
            startTooltipAnimation()
        } else if (binding.balloon.text.isNotEmpty()) {
            binding.balloon.alpha = 1f
        }
    }

    /**
     * Cancelling here stops the fade and its listener from running after the view leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelToolTipAnimation()
    }

    override fun setUiModel(uiModel: PPDUiModel?) {
        val entity = uiModel?.entity as? PPDCurationTitleEntity ?: PPDCurationTitleEntity()

        setTitle(entity.mainTextN01)
        setItemInfo(entity.itemInfo)
        setTooltipText(entity.flagValue)

        // If savedUiState is null, didShow is false, so the fade runs again on every attach and
        // nothing is ever recorded.
        val didShow = uiModel?.savedUiState?.getBoolean("curation_title_with_item_shown_tool_tip", false) ?: false
        shouldShowToolTip = !didShow

        this.uiModel = uiModel
    }

    private fun setTitle(title: String?) {
        binding.title.text = title.orEmpty()
    }

    private fun setItemInfo(itemInfo: ItemInfoEntity?) {
        // A null itemInfo leaves the thumbnail and info views as they were.
        itemInfo?.apply {

            binding.thumbnail.setData(null, this, object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    sendGAMoveItem()
                }
            })

            binding.info.setData(this)
            // The benefit flag and the broadcast schedule are passed false; every other flag is
            // passed null, and setVisibleComponent decides how to treat it.
            binding.info.setVisibleComponent(
                isVisibleBenefitFlag = false,
                isVisibleBroadSchedule = false,
                isVisibleItemName = null, isVisibleSalePrice = null, isVisibleRate = null, isVisibleReview = null, isVisibleBasicFlag = null,
                isVisibleAttributeFlag = null, isVisibleOrderCount = null, isVisibleBrand = null, isVisibleSingleLabel = null,
                isVisibleCustomerPriceLayout = null
            )
            binding.info.setItemNameMaxLine(1)
        }
    }

    private fun sendGAMoveItem() {
        // The model comes from the last setUiModel call; if the found fragment is not a
        // PPDLogProvider, nothing is sent.
        val entity = uiModel?.entity as? PPDCurationTitleEntity
        val itemInfo = entity?.itemInfo
        val dataSource = entity?.dataSource
        val recomModelId = entity?.recomModelId
        val provider = findFragmentOrNull() as? PPDLogProvider

        provider?.getComponentModel(entity)?.sendMoveItemFromRecommend(itemInfo, dataSource, recomModelId)
    }

    @SuppressLint("Recycle")
    private fun setTooltipText(tooltip: String?) {
        binding.balloon.text = tooltip.orEmpty()
        // Alpha is reset to 0 on every bind, so the balloon stays hidden until onAttachedToWindow
        // either fades it in or shows it.
        binding.balloon.alpha = 0f
    }

    private fun startTooltipAnimation() {
        // An empty balloon is never animated, so no flag is saved for it.
        if (binding.balloon.text.isEmpty()) return

        // Stops any earlier fade before the new one is configured.
        tooltipAnimator?.cancel()

        tooltipAnimator = binding.balloon
            .animate()
            .alpha(1f)
            .setDuration(ANIM_DURATION)
            .setStartDelay(ANIM_START_DELAY)
            .setListener(object : Animator.AnimatorListener {
                // The flag is written when the fade starts, not when it ends, so a fade cut off by
                // detach still counts as shown; one cancelled during the 2000 ms delay does not.
                override fun onAnimationStart(animation: Animator) {
                    // 툴팁이 한 번 노출되었음을 저장
                    uiModel?.savedUiState?.apply {
                        putBoolean("curation_title_with_item_shown_tool_tip", true)
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })

        tooltipAnimator?.start()
    }

    private fun cancelToolTipAnimation() {
        tooltipAnimator?.cancel()
        // Clearing the field lets the next attach build a new animator.
        tooltipAnimator = null
        binding.balloon.clearAnimation()
    }

    companion object {
        /**
         * Fade length and start delay, in milliseconds, which is the unit ViewPropertyAnimator
         * uses.
         */
        private const val ANIM_DURATION = 300L
        private const val ANIM_START_DELAY = 2000L
    }
}
