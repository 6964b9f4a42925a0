/*
 * Shows a promotion flag as a tappable icon and title that opens a web page. setData decides
 * whether the button is visible from the entity's link, then fills the title, loads the icon
 * through loadImage and installs the click handler. The view stays in its inflated state until
 * setData is called.
 */
package com.velbenor.cjmall.purpledot.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.PromotionLandingBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.purpledot.entity.PPDFlagInfoEntity
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.common.lib.image.ImageLoadBuilder

/**
 * 퍼플닷 프로모션 랜딩 버튼
 * 링크가 없으면 숨김
 * */
class PPDPromotionLandingButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = -1,
) : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * Inflated once with attachToRoot true, so binding.root sits inside this layout and its
     * visibility hides the whole button.
     */
    private val binding: PromotionLandingBinding =
        DataBindingUtil.inflate<PromotionLandingBinding>(
            LayoutInflater.from(context), AppResources.layout.button_ppd_promotion_landing, this, true
        )
    fun setData(info: PPDFlagInfoEntity?, onClickCallBack: (() -> Unit)? = null) {
        // A null entity and a null or empty linkUrl are treated alike: for example, linkUrl ""
        // sets GONE and returns before any text, image or click handler is set.
        if (info == null || info.linkUrl.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
            return
        }

        // Set explicitly because an earlier call on the same view may have hidden it.
        binding.root.visibility = View.VISIBLE
        binding.titleText.text = info.flagText ?: ""
        loadImage(info.flagImgUrl)

        // A tap opens linkUrl in the web view first, then runs the optional callback.
        binding.root.setSafeOnClickListener {
            NavigationUtil.gotoWebViewActivity(context, info.linkUrl)
            onClickCallBack?.invoke()
        }
    }

    private fun loadImage(url: String?) {
        // The drawable is handed to the loader as its default image for this icon.
        ImageLoadBuilder.getInstance(binding.promotionIcon)
            .setImageUrl(url)
            .setDefaultImgRes(AppResources.drawable.ic_pd_promotion)
            .load()
    }

}
