/*
 * Shows a product's basic info in a two-column layout that each constructor inflates into this
 * view. setData accepts an entity or UI model, stores the model, hides every bound view, hands
 * them to the base class's register under string keys, then fills name, price, broadcast schedule
 * and either order count or review figures, but only when infoManager is set. setVisibleComponent
 * then applies per-view visibility flags and re-runs the sold-out check against the stored model,
 * so it should follow setData for sale status to be considered. closeToolTip dismisses the open
 * popups.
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
import app.databinding.CommonProductInfo2ColumnBinding

/**
 * 기본상품정보
 */
class ProductInfoView01 : BaseProductInfoView {
    /**
     * Holds the model from the last non-null setData so setVisibleComponent can rebuild the
     * display name and check sale status; until then those calls receive null.
     */
    private var itemInfoUiModel: ItemInfoUiModel? = null
    /**
     * Assigned in every constructor; a new constructor that skips the inflate makes any binding
     * access throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: CommonProductInfo2ColumnBinding

    constructor(context: Context) : super(context) {
        binding = CommonProductInfo2ColumnBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = CommonProductInfo2ColumnBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = CommonProductInfo2ColumnBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null flag leaves that view's current visibility unchanged; true sets VISIBLE and false
     * sets GONE.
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
        isVisibleItemName?.also { binding.itemName.visibility = if (it) VISIBLE else GONE }
        isVisibleSalePrice?.also { binding.salePrice.visibility = if (it) VISIBLE else GONE }
        isVisibleRate?.also { binding.rate.visibility = if (it) VISIBLE else GONE }
        isVisibleBasicFlag?.also { binding.basicFlagLayout.visibility = if (it) VISIBLE else GONE }
        isVisibleBenefitFlag?.also { binding.benefitFlagLayout.visibility = if (it) VISIBLE else GONE }
        isVisibleAttributeFlag?.also { binding.attributeFlagLayout.visibility = if (it) VISIBLE else GONE }
        isVisibleReview?.also { binding.reviewLayout.visibility = if (it) VISIBLE else GONE }
        isVisibleBroadSchedule?.also { binding.broadcastSchedule.visibility = if (it) VISIBLE else GONE }
        isVisibleOrderCount?.also { binding.orderCount.visibility = if (it) VISIBLE else GONE }
        // The brand flag toggles no view: it stores isShowBrand and recomputes displayItemName
        // from the stored model, so a brand change takes effect without another setData.
        isVisibleBrand?.also {
            this.isShowBrand = it
            displayItemName = this.infoManager?.setItemName(this.itemInfoUiModel, this.isShowBrand)
        }
        // One flag drives both the single-label container and the label inside it.
        isVisibleSingleLabel?.also {
            binding.singleLabelLayout.visibility = if (it) VISIBLE else GONE
            binding.singleLabel.visibility = if (it) VISIBLE else GONE
        }
        isVisibleCustomerPriceLayout?.also { binding.customerPriceLayout.visibility = if (it) VISIBLE else GONE }

        // 모코드 상품이 아닌 경우에만 판매상태를 반영한다.
        if (infoManager?.isMoCodeItem(itemInfoUiModel) != true) {
            itemInfoUiModel?.getSaleStatus()?.let {
                handleSaleStatus(it)
            }
        }
    }

    /**
     * Only SOLD_OUT changes anything, hiding sale price, customer price layout and price unit; no
     * status shows them again.
     */
    private fun handleSaleStatus(saleStatus: ItemInfoUiModel.SaleStatusUIType?) {
        when (saleStatus) {
            ItemInfoUiModel.SaleStatusUIType.SOLD_OUT -> {
                binding.salePrice.visibility = GONE
                binding.customerPriceLayout.visibility = GONE
                binding.priceUnit.visibility = GONE
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Converts the entity and delegates; a null entity becomes a null model, which the overload
     * ignores.
     */
    fun setData(info: ItemInfoEntity?, itemNameMaxLine: Int = 3) {
        setData(info?.toUiModel(), itemNameMaxLine)
    }

    /**
     * A null info returns immediately, keeping the previous model and view state.
     */
    fun setData(info: ItemInfoUiModel?, itemNameMaxLine: Int = 3) {
        info?.also {
            this.itemInfoUiModel = it
            val saleStatus = it.getSaleStatus()
            // Each view is set GONE before it is stored under its key, so nothing from a
            // previously shown item stays visible unless a later step shows it again.
            val map = hashMapOf<String, View>()
            map["itemName"] = binding.itemName.apply { visibility = View.GONE }
            map["customerPriceLayout"] = binding.customerPriceLayout.apply { visibility = View.GONE }
            map["salePrice"] = binding.salePrice.apply { visibility = View.GONE }
            map["rate"] = binding.rate.apply { visibility = View.GONE }
            map["customerPrice"] = binding.customerPrice.apply { visibility = View.GONE }
            map["label"] = binding.label.apply { visibility = View.GONE }
            map["priceUnit"] = binding.priceUnit.apply { visibility = View.GONE }
            map["singleLabel"] = binding.singleLabel.apply { visibility = View.GONE }
            map["review_layout"] = binding.reviewLayout.apply { visibility = View.GONE }
            map["review_count"] = binding.reviewCount.apply { visibility = View.GONE }
            map["order_count"] = binding.orderCount.apply { visibility = View.GONE }
            map["review_icon"] = binding.reviewIcon.apply { visibility = View.GONE }
            map["avg_score"] = binding.avgScore.apply { visibility = View.GONE }
            map["broadcast_schedule"] = binding.broadcastSchedule.apply { visibility = View.GONE }
            map["basic_flag_layout"] = binding.basicFlagLayout.apply { visibility = View.GONE }
            map["benefit_flag_layout"] = binding.benefitFlagLayout.apply { visibility = View.GONE }
            map["attribute_flag_layout"] = binding.attributeFlagLayout.apply { visibility = View.GONE }
            map["toolTip"] = binding.toolTipView.apply { visibility = View.GONE }
            map["singleLabelToolTip"] = binding.singleLabelToolTipView.apply { visibility = View.GONE }
            map["singleLabelLayout"] = binding.singleLabelLayout.apply { visibility = View.GONE }
            register(map)

            // Without an infoManager, name, price, schedule, review and sale-status steps are
            // skipped, while the flag layout and max line below still run.
            this.infoManager?.also { manager ->
                displayItemName = manager.setItemName(it, isShowBrand)
                manager.setItemPrice(it)

                changePriceSize(binding.customerPrice, binding.rate, AppResources.style.t7b, AppResources.style.t5b)
                val itemBaseInfo = it.itemBaseInfo
                setBroadcastSchedule(it.broadcastInfo, false, true)

                // Mo-code items show order quantity with the item type code instead of reviews and
                // skip the sold-out handling.
                if (manager.isMoCodeItem(it)) {
                    setOrderCount(it.moCodeInfo?.orderQty, itemBaseInfo?.itemTypeCode)
                } else {
                    // The result tells setAvgScore whether the count was hidden.
                    var isHideReviewCount = setReviewCount(it.itemReviewInfo?.count)
                    setAvgScore(it.itemReviewInfo?.score, isHideReviewCount)

                    // Runs after the price was filled, so sold-out hiding has the last word here.
                    handleSaleStatus(saleStatus)
                }
                // Called once price and rate content and visibility are settled.
                checkOverflow(
                    binding.customerPriceLayout,
                    binding.salePrice,
                    binding.rate
                )
            }
            // Runs with or without an infoManager.
            setInfoFlagLayout(it)
            setItemNameMaxLine(itemNameMaxLine)
        }
    }

    /**
     * Closes both tooltip popups and the basic flag layout's own tooltip.
     */
    fun closeToolTip() {
        binding.toolTipView.closePopup()
        binding.singleLabelToolTipView.closePopup()
        binding.basicFlagLayout.closeTooltip()
    }
}
