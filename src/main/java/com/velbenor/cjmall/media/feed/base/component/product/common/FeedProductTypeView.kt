/*
 * Draws a two-option toggle between shorts products and related products, and restyles both
 * options to match the chosen one. Taps do not restyle anything themselves. They pass the chosen
 * ProductType to the bound FeedViewModel, and the look changes only when updateProductTypeLayout
 * is called. setViewModel must run before taps have any effect, and setFeedInfo only stores the
 * feed id and name.
 */
package com.velbenor.cjmall.media.feed.base.component.product.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.velbenor.AppResources
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.media.feed.base.FeedViewModel
import com.velbenor.cjmall.media.feed.base.log.LogFeed
import app.databinding.ViewFeedProductTypeBinding

class FeedProductTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These are the two modes the toggle switches between. Any value other than SHORTS_RELATED,
     * including null, is drawn as SHORTS.
     */
    enum class ProductType {
        SHORTS,
        SHORTS_RELATED
    }

    private val binding: ViewFeedProductTypeBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.view_feed_product_type,
            this,
            true
        )

    private var feedId: String? = null
    private var feedName: String? = null
    private val logFeed = LogFeed()
    /**
     * Construction paints the rounded group background and starts in the SHORTS state, so the
     * toggle looks valid before any data or view model arrives.
     */
    init {
        ViewUtil.setRoundView(context, binding.radioGroup, ContextCompat.getColor(context, AppResources.color.color2_12), 64)
        updateProductTypeLayout(ProductType.SHORTS)

        // Because of the safe call, taps are ignored until setViewModel has bound a non-null
        // FeedViewModel.
        binding.relatedProductRadioBtn.setOnClickListener {
            binding.viewModel?.setProductType(ProductType.SHORTS_RELATED)
        }

        binding.shortsProductRadioBtn.setOnClickListener {
            binding.viewModel?.setProductType(ProductType.SHORTS)
        }
    }

    fun setFeedInfo(
        feedId: String?,
        feedName: String?
    ) {
        this.feedId = feedId
        this.feedName = feedName
    }

    fun setViewModel(feedViewModel: FeedViewModel?) {
        // ViewTreeLifecycleOwner.get searches this view and its ancestors, so if this is called
        // before the view is attached it can return null, leaving the binding without a lifecycle
        // owner.
        binding.lifecycleOwner = ViewTreeLifecycleOwner.get(this)
        binding.viewModel = feedViewModel
    }

    /**
     * Checks the matching button in the radio group and styles both buttons together, so exactly
     * one looks selected. A null type falls to the else branch and shows SHORTS.
     */
    fun updateProductTypeLayout(productType: ProductType?) {
        if (productType == ProductType.SHORTS_RELATED) {
            binding.radioGroup.check(AppResources.id.related_product_radio_btn)
            updateRadioButtonUI(binding.shortsProductRadioBtn, false)
            updateRadioButtonUI(binding.relatedProductRadioBtn, true)
        } else {
            binding.radioGroup.check(AppResources.id.shorts_product_radio_btn)
            updateRadioButtonUI(binding.shortsProductRadioBtn, true)
            updateRadioButtonUI(binding.relatedProductRadioBtn, false)
        }
    }

    /**
     * A selected button gets the bold font, color2_2 text and the six-argument rounded background.
     * An unselected one gets the regular font, color2_3 text and a plain color2_12 rounded
     * background.
     */
    private fun updateRadioButtonUI(radioButton: RadioButton, isChecked: Boolean) {
        if (isChecked) {
            radioButton.typeface = ResourcesCompat.getFont(radioButton.context, AppResources.font.font_pretendard_bold)
            radioButton.setTextColor(ContextCompat.getColor(radioButton.context, AppResources.color.color2_2))
            ViewUtil.setRoundView(
                radioButton.context,
                radioButton,
                ContextCompat.getColor(radioButton.context, AppResources.color.color2_1),
                ContextCompat.getColor(radioButton.context, AppResources.color.color2_12),
                64,
                2
            )
        } else {
            radioButton.typeface = ResourcesCompat.getFont(radioButton.context, AppResources.font.font_pretendard_regular)
            radioButton.setTextColor(ContextCompat.getColor(radioButton.context, AppResources.color.color2_3))
            ViewUtil.setRoundView(
                radioButton.context,
                radioButton,
                ContextCompat.getColor(radioButton.context, AppResources.color.color2_12),
                64
            )
        }
    }
}
