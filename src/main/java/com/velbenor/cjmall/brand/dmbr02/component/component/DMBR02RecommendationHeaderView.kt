/*
 * Renders the brand header of a recommendation card and makes it clickable. setData does nothing
 * for a null brand, so a recycled header keeps its earlier content and listener. Otherwise it
 * replaces the card's click listener and then fills the logo, name and subtitle. A click opens the
 * brand link in a web view and sends a brand-detail event through the LogBrand instance this view
 * owns.
 */
package com.velbenor.cjmall.brand.dmbr02.component.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.AppResources
import com.velbenor.cjmall.brand.common.data.BrandBaseModel
import com.velbenor.cjmall.brand.common.data.BrandEntities
import com.velbenor.cjmall.brand.common.log.LogBrand
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.common.lib.imagedownload.ImageLoader

import app.databinding.Dmbr02HeaderItemBinding

class DMBR02RecommendationHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<Dmbr02HeaderItemBinding>(
        LayoutInflater.from(context),
        AppResources.layout.view_dmbr02_header_item,
        this,
        true
    )

    private val logGa = LogBrand()

    init {
        layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
    }

    private fun setBrandInfo(repBrandInfo: BrandEntities.PersonalRepBrandInfo) {
        val img = repBrandInfo.logoImgUrl
        // A null or empty logo URL hides the image so no earlier picture stays visible; otherwise
        // the image is shown and loaded through loadCircleImage.
        if (img.isNullOrEmpty()) {
            binding.imageView.visibility = View.GONE
        }else {
            binding.imageView.visibility = View.VISIBLE
            ImageLoader.loadCircleImage(binding.imageView, img)
        }

        val title = repBrandInfo.repBrandNm
        // An empty name hides the title; otherwise the title is shown and set, so a recycled
        // header never keeps a previous brand's name.
        if (title.isEmpty() == true) {
            binding.titleText.visibility = View.GONE
        }else {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = title
        }

        // The subtitle resource is formatted with an empty string as its only argument.
        binding.subtitleText.text = String.format(context.resources.getString(AppResources.string.go_to_brand_detail), "")
    }

    private fun setContentsClickListener(
        repBrandInfo: BrandEntities.PersonalRepBrandInfo?,
        moduleApiTuple: BrandBaseModel.ModuleApiTuple?,
        homeTabId: String?
    ) {
        binding.cardView.setOnClickListener {
            // Read when the click happens; a null tab position counts as 0, and the logged
            // position is 1-based, so position 2 logs "3".
            val index = repBrandInfo?.brandTabPosition ?: 0

            NavigationUtil.gotoWebViewActivity(
                context,
                repBrandInfo?.brandLinkUrl
            )

            // The three middle arguments are sent as null; the label argument is built from a
            // fixed prefix and the brand name.
            logGa.sendBrandDetailItem(
                moduleApiTuple,
                homeTabId,
                (index + 1).toString(),
                null,
                null,
                null,
                String.format("탭|%s", repBrandInfo?.repBrandNm),
                "브랜드")
        }
    }

    fun setData(
        repBrandInfo: BrandEntities.PersonalRepBrandInfo?,
        moduleApiTuple: BrandBaseModel.ModuleApiTuple?,
        homeTabId: String?
    ) {
        if (repBrandInfo == null) {
            return
        }

        // The listener captures this bind's arguments, so it is set again on every bind; otherwise
        // a reused header would open and log an earlier brand.
        setContentsClickListener(repBrandInfo, moduleApiTuple, homeTabId)
        setBrandInfo(repBrandInfo)
    }

}
