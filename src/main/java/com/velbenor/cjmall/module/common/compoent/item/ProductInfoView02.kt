/*
 * Shows product info in a swipe-column layout following the same sequence as ProductInfoView01:
 * store the model, hide and register views by key, then fill name, price, schedule and order count
 * or reviews through infoManager. Unlike that class it has no sale-status handling and no
 * item-name line limit, and it applies the broadcast schedule flag last. Subclasses can read
 * binding and override updatePriceSize to change price text styles, and setBgColor recolours the
 * benefit area.
 */
package com.velbenor.cjmall.module.common.compoent.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.velbenor.AppResources
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import app.databinding.ProductInfoSwipeColumnBinding

/**
 * Open so subclasses can override updatePriceSize and reach binding.
 */
open class ProductInfoView02 : BaseProductInfoView {
    private var itemInfoUiModel: ItemInfoUiModel? = null
    /**
     * Readable by subclasses but only assigned by these constructors.
     */
    protected lateinit var binding: ProductInfoSwipeColumnBinding
        private set

    constructor(context: Context) : super(context) {
        binding = ProductInfoSwipeColumnBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ProductInfoSwipeColumnBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ProductInfoSwipeColumnBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Null flags leave views unchanged. Each flag targets the view registered under the matching
     * key in setData, e.g. isVisibleItemName drives priceText and isVisibleOrderCount drives
     * originalPriceText.
     */
    override fun setVisibleComponent(
        isVisibleItemName: Boolean?,
        isVisibleSalePrice: Boolean?,
        isVisibleRate: Boolean?,
        isVisibleReview: Boolean?,
        isVisibleBasicFlag: Boolean?,
        isVisibleBenefitFlag: Boolean?,
        isVisibleAttributeFlag: Boolean?,
        isVisibleBroadSchedule: Boolean?,
        isVisibleOrderCount: Boolean?,
        isVisibleBrand: Boolean?,
        isVisibleSingleLabel: Boolean?,
        isVisibleCustomerPriceLayout: Boolean?
    ) {
        isVisibleItemName?.also { binding.priceText.visibility = if (it) VISIBLE else GONE }
        isVisibleSalePrice?.also { binding.couponText.visibility = if (it) VISIBLE else GONE }
        isVisibleRate?.also { binding.reviewText.visibility = if (it) VISIBLE else GONE }
        isVisibleBasicFlag?.also { binding.basicComponent.visibility = if (it) VISIBLE else GONE }
        isVisibleBenefitFlag?.also { binding.benefitComponent.visibility = if (it) VISIBLE else GONE }
        isVisibleAttributeFlag?.also { binding.attributeComponent.visibility = if (it) VISIBLE else GONE }
        isVisibleReview?.also { binding.shippingLayout.visibility = if (it) VISIBLE else GONE }
        isVisibleOrderCount?.also { binding.originalPriceText.visibility = if (it) VISIBLE else GONE }
        // Stores the brand setting and recomputes displayItemName from the stored model instead of
        // toggling a view.
        isVisibleBrand?.also {
            this.isShowBrand = it
            displayItemName = this.infoManager?.setItemName(this.itemInfoUiModel, this.isShowBrand)
        }
        // One flag drives both the coupon container and its label.
        isVisibleSingleLabel?.also {
            binding.couponLayout.visibility = if (it) VISIBLE else GONE
            binding.couponLabel.visibility = if (it) VISIBLE else GONE
        }
        isVisibleCustomerPriceLayout?.also { binding.priceLayout.visibility = if (it) VISIBLE else GONE }
        isVisibleBroadSchedule?.also { binding.broadcastInfo.visibility = if (it) VISIBLE else GONE }
    }

    fun setData(info: ItemInfoEntity?) {
        setData(info?.toUiModel())
    }

    /**
     * A null info returns without touching the stored model or views.
     */
    fun setData(info: ItemInfoUiModel?) {
        info?.also {
            this.itemInfoUiModel = it
            // Keys match ProductInfoView01 but point at this layout's views, e.g. "itemName" is
            // priceText and "customerPrice" is broadcastLabel.
            val map = hashMapOf<String, View>()
            map["itemName"] = binding.priceText.apply { visibility = View.GONE }
            map["customerPriceLayout"] = binding.priceLayout.apply { visibility = View.GONE }
            map["salePrice"] = binding.couponText.apply { visibility = View.GONE }
            map["rate"] = binding.reviewText.apply { visibility = View.GONE }
            map["customerPrice"] = binding.broadcastLabel.apply { visibility = View.GONE }
            map["label"] = binding.discountText.apply { visibility = View.GONE }
            map["priceUnit"] = binding.ratingText.apply { visibility = View.GONE }
            map["singleLabel"] = binding.couponLabel.apply { visibility = View.GONE }
            map["review_layout"] = binding.shippingLayout.apply { visibility = View.GONE }
            map["review_count"] = binding.shippingText.apply { visibility = View.GONE }
            map["order_count"] = binding.originalPriceText.apply { visibility = View.GONE }
            map["review_icon"] = binding.iconImage.apply { visibility = View.GONE }
            map["avg_score"] = binding.titleText.apply { visibility = View.GONE }
            map["broadcast_schedule"] = binding.broadcastInfo.apply { visibility = View.GONE }
            map["basic_flag_layout"] = binding.basicComponent.apply { visibility = View.GONE }
            map["benefit_flag_layout"] = binding.benefitComponent.apply { visibility = View.GONE }
            map["attribute_flag_layout"] = binding.attributeComponent.apply { visibility = View.GONE }
            map["toolTip"] = binding.toolTipView.apply { visibility = View.GONE }
            map["singleLabelToolTip"] = binding.couponToolTipView.apply { visibility = View.GONE }
            map["singleLabelLayout"] = binding.couponLayout.apply { visibility = View.GONE }
            register(map)

            // With no infoManager only setInfoFlagLayout runs below.
            this.infoManager?.also { manager ->
                displayItemName = manager.setItemName(it, isShowBrand)
                manager.setItemPrice(it)
                // Overridable hook, called after the price is set.
                updatePriceSize()

                val itemBaseInfo = it.itemBaseInfo
                setBroadcastSchedule(it.broadcastInfo, false, false)

                // Neither branch applies sale status in this variant.
                if (manager.isMoCodeItem(it)) {
                    setOrderCount(it.moCodeInfo?.orderQty, itemBaseInfo?.itemTypeCode)
                } else {
                    val isHideReviewCount = setReviewCount(it.itemReviewInfo?.count)
                    setAvgScore(it.itemReviewInfo?.score, isHideReviewCount)
                }
                checkOverflow(
                    binding.priceLayout,
                    binding.couponText,
                    binding.reviewText
                )
            }
            setInfoFlagLayout(it)
        }
    }

    fun closeToolTip() {
        binding.toolTipView.closePopup()
        binding.couponToolTipView.closePopup()
        binding.basicComponent.closeTooltip()
    }

    /**
     * The same colour goes to three views; benefitComponent takes it through its own setBgColor.
     */
    fun setBgColor(bgColor: Int) {
        binding.benefitLayout.setBackgroundColor(bgColor)
        binding.basicComponent.setBackgroundColor(bgColor)
        binding.benefitComponent.setBgColor(bgColor)
    }

    /**
     * By default styles broadcastLabel (registered as "customerPrice") and reviewText (registered
     * as "rate") with t5b and t3b.
     */
    protected open fun updatePriceSize() {
        changePriceSize(binding.broadcastLabel, binding.reviewText, AppResources.style.t5b, AppResources.style.t3b)
    }
}
