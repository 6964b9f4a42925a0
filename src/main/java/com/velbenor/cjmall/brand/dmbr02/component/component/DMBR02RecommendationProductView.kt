/*
 * Binds one recommended product inside a brand card. It fills the image and an info view, then
 * hides the info view's launch price, discount rate, sale price, benefit, order count, review and
 * brand name sections. There are two click paths. Tapping the root layout opens the item's link in
 * a web view and logs a product-detail event. The image view's own listener only sends that same
 * event. Each setData call replaces both listeners with closures over the new arguments, so a
 * reused view never logs or opens a previous item.
 */
package com.velbenor.cjmall.brand.dmbr02.component.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.AppResources
import com.velbenor.cjmall.brand.common.data.BrandBaseModel
import com.velbenor.cjmall.brand.common.log.LogBrand
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.ItemInfo

import app.databinding.Dmbr02ProductItemBinding

class DMBR02RecommendationProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<Dmbr02ProductItemBinding>(
        LayoutInflater.from(context),
        AppResources.layout.view_dmbr02_product_item,
        this,
        true
    )

    private val logGa = LogBrand()

    init {
        layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
    }

    private fun sendGAForGoToProductDetail(
        itemInfo: ItemInfo?,
        tabName: String?,
        tabPosition: Int?,
        moduleApiTuple: BrandBaseModel.ModuleApiTuple?,
        homeTabId: String?
    ) {
        // A null tab position counts as 0, and the logged value is 1-based, so position 0 sends
        // "1".
        val index = tabPosition ?: 0
        // The label argument puts a fixed prefix before the tab name; String.format writes a null
        // name as the text "null".
        logGa.sendProductDetailItem(
            moduleApiTuple,
            homeTabId,
            (index + 1).toString(),
            null,
            null,
            null,
            String.format("탭|%s", tabName),
            "상품",
            itemInfo)
    }

    private fun setContentsClickListener(
        itemInfo: ItemInfo?,
        tabName: String?,
        tabPosition: Int?,
        moduleApiTuple: BrandBaseModel.ModuleApiTuple?,
        homeTabId: String?) {
        binding.rootLayout.setOnClickListener {
            NavigationUtil.gotoWebViewActivity(
                context,
                itemInfo?.getLinkUrl()
            )

            sendGAForGoToProductDetail(itemInfo, tabName, tabPosition, moduleApiTuple, homeTabId)
        }
    }

    private fun setImage(
        itemInfo: ItemInfo?,
        tabName: String?,
        tabPosition: Int?,
        moduleApiTuple: BrandBaseModel.ModuleApiTuple?,
        homeTabId: String?
    ) {
        // Gathers what the shared image view needs: the module type from the API tuple, plus the
        // link, image URL and harm grade from the item. Each of these stays null when the item or
        // the tuple is null.
        val itemImageInfo = CommonItemImageInfo().apply {
            moduleType = moduleApiTuple?.dpModuleTpCd
            this.homeTabId = homeTabId
            itemLinkUrl = itemInfo?.getLinkUrl()
            itemImageUrl = itemInfo?.itemImgUrl
            harmGrade = itemInfo?.itemPriceInfo?.harmGrade
        }

        binding.itemImageView.setData(itemImageInfo, null, null)
        // This listener only logs, so a tap on the image is logged whether or not the root
        // layout's navigation also runs.
        binding.itemImageView.setImageClickListener {
            sendGAForGoToProductDetail(itemInfo, tabName, tabPosition, moduleApiTuple, homeTabId)
        }
    }

    private fun setProductInfo(itemInfo: ItemInfo?) {
        binding.itemInfoView.apply {
            // Launch price is hidden before setData and the other sections after it, so those
            // later hide calls take effect after whatever setData sets.
            showLaunchPriceText(false)
            setData(itemInfo, null, null)
            showPriceDiscountRate(false)
            showSalePrice(false)
            showBenefit(false)
            showOrderCount(false)
            showReviewLayout(false)
            showBrandName(false)
        }
    }

    fun setData(
        itemInfo: ItemInfo?,
        tabName: String?,
        tabPosition: Int?,
        moduleApiTuple: BrandBaseModel.ModuleApiTuple?,
        homeTabId: String?
    ) {
        // The listener is set first, then the image, then the info; a null item is passed
        // unchanged to all three steps.
        setContentsClickListener(itemInfo, tabName, tabPosition, moduleApiTuple, homeTabId)
        setImage(itemInfo, tabName, tabPosition, moduleApiTuple, homeTabId)
        setProductInfo(itemInfo)
    }

}
