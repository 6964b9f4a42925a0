/*
 * Binds one item's information into the ProductInfoBinding layout. The flow matches the swipe
 * variant: entity conversion, reset and register of views, infoManager filling, then flag layout.
 * The differences are fixed. Two getters expose the single-label view and its tooltip. Broadcast
 * schedule gets four arguments. The review count is set to "0" before the real value. The class
 * and its setData overloads are not open. Brand toggling in setVisibleComponent uses the stored
 * model and runs after all other toggles.
 */
package com.velbenor.cjmall.module.common.compoent.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.velbenor.cjmall.common.view.info.CommonToolTipView
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import app.databinding.ProductInfoBinding

class ProductInfoView04 : BaseProductInfoView {

    /**
     * Private, so only this class touches the views, except the two exposed through the getters
     * below.
     */
    private var binding: ProductInfoBinding = ProductInfoBinding.inflate(LayoutInflater.from(context), this, true)
    private var itemInfoUiModel: ItemInfoUiModel? = null


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Lets callers reach the single-label text and tooltip directly, without going through
     * setVisibleComponent.
     */
    val singleLabel: TextView
        get() = binding.singleLabel
    val singleLabelToolTip: CommonToolTipView
        get() = binding.singleLabelTooltip

    /**
     * 툴팁 닫기
     */
    fun closeToolTip() {
        binding.firstToolTipView.closePopup()
        binding.singleLabelTooltip.closePopup()
        binding.basicComponent.closeTooltip()
    }

    /**
     * A null entity becomes a null model, so the overload below returns at once.
     */
    fun setData(info: ItemInfoEntity?) {
        setData(info?.toUiModel())
    }

    /**
     * Null arguments leave their views unchanged. isVisibleReview toggles benefitLayout, and
     * isVisibleOrderCount toggles amountText.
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
        if (isVisibleItemName != null) {
            binding.priceText.isVisible = isVisibleItemName
        }

        if (isVisibleSalePrice != null) {
            binding.salePrice.isVisible = isVisibleSalePrice
        }

        if (isVisibleRate != null) {
            binding.rate.isVisible = isVisibleRate
        }

        if (isVisibleBasicFlag != null) {
            binding.basicComponent.isVisible = isVisibleBasicFlag
        }

        if (isVisibleBenefitFlag != null) {
            binding.benefitComponent.isVisible = isVisibleBenefitFlag
        }

        if (isVisibleAttributeFlag != null) {
            binding.attributeComponent.isVisible = isVisibleAttributeFlag
        }

        if (isVisibleReview != null) {
            binding.benefitLayout.isVisible = isVisibleReview
        }

        if (isVisibleBroadSchedule != null) {
            binding.broadcastInfoView.isVisible = isVisibleBroadSchedule
        }

        if (isVisibleOrderCount != null) {
            binding.amountText.isVisible = isVisibleOrderCount
        }

        if(isVisibleSingleLabel != null) {
            // One flag drives both bottomLayout and singleLabel, registered as "singleLabelLayout"
            // and "singleLabel".
            binding.bottomLayout.isVisible = isVisibleSingleLabel
            binding.singleLabel.isVisible = isVisibleSingleLabel
        }

        if(isVisibleCustomerPriceLayout != null) {
            binding.customerPriceLayout.isGone = !isVisibleCustomerPriceLayout
        }

        if (isVisibleBrand != null) {
            // Saved for later setData calls. With no model bound yet, setItemName receives null.
            isShowBrand = isVisibleBrand
            // 브랜드명을 포함한 상품명
            displayItemName = infoManager?.setItemName(itemInfoUiModel, isShowBrand)
        }
    }

    fun setData(info: ItemInfoUiModel?) {
        // A null model leaves the previous model and views untouched.
        info ?: return

        itemInfoUiModel = info

        // 뷰 컴포넌트 사용 등록
        val views = HashMap<String, View>()
        // Each view is hidden before registration, so views left unfilled stay GONE. Here
        // "customerPrice" maps to dateText, "label" to countText and "review_count" to payText.
        views["itemName"] = binding.priceText.apply { visibility = View.GONE }
        views["customerPriceLayout"] = binding.customerPriceLayout.apply { visibility = View.GONE }
        views["salePrice"] = binding.salePrice.apply { visibility = View.GONE }
        views["rate"] = binding.rate.apply { visibility = View.GONE }
        views["customerPrice"] = binding.dateText.apply { visibility = View.GONE }
        views["label"] = binding.countText.apply { visibility = View.GONE }
        views["priceUnit"] = binding.unitText.apply { visibility = View.GONE }
        views["singleLabel"] = binding.singleLabel.apply { visibility = View.GONE }
        views["review_layout"] = binding.benefitLayout.apply { visibility = View.GONE }
        views["review_count"] = binding.payText.apply { visibility = View.GONE }
        views["order_count"] = binding.amountText.apply { visibility = View.GONE }
        views["review_icon"] = binding.iconImage.apply { visibility = View.GONE }
        views["avg_score"] = binding.titleText.apply { visibility = View.GONE }
        views["broadcast_schedule"] = binding.broadcastInfoView.apply { visibility = View.GONE }
        views["basic_flag_layout"] = binding.basicComponent.apply { visibility = View.GONE }
        views["benefit_flag_layout"] = binding.benefitComponent.apply { visibility = View.GONE }
        views["attribute_flag_layout"] = binding.attributeComponent.apply { visibility = View.GONE }
        views["toolTip"] = binding.firstToolTipView.apply { visibility = View.GONE }
        views["singleLabelToolTip"] = binding.singleLabelTooltip.apply { visibility = View.GONE }
        views["singleLabelLayout"] = binding.bottomLayout.apply { visibility = View.GONE }

        register(views)

        // With no infoManager, views stay hidden and only setInfoFlagLayout runs.
        infoManager?.let {
            // 브랜드명을 포함한 상품명
            displayItemName = it.setItemName(info, isShowBrand)
            // 상품 가격
            it.setItemPrice(info)
            // 상품기본정보
            val itemBaseInfo = info.itemBaseInfo
            // 방송 편성 정보
            setBroadcastSchedule(info.broadcastInfo, true, true, true)
            // Mo-code items reset review count and score to "0", with the score flag false, then
            // show the order count. Others reset the count to "0" first, then set the real count.
            // The second call's return value drives setAvgScore.
            if (it.isMoCodeItem(info)) {
                // 평점, 리뷰 갯수
                setReviewCount("0")
                setAvgScore("0", false)
                // 주문 건수
                setOrderCount(info.moCodeInfo?.orderQty, itemBaseInfo?.itemTypeCode)
            } else {
                // 평점, 리뷰 갯수
                setReviewCount("0")
                val isCountTextVisible = setReviewCount(info.itemReviewInfo?.count)
                setAvgScore(info.itemReviewInfo?.score, isCountTextVisible)
            }
            // Called after the prices and counts are set, so the check sees the final price row.
            checkOverflow(binding.customerPriceLayout, binding.salePrice, binding.rate)
        }

        // Runs for every non-null model, even when infoManager is null.
        setInfoFlagLayout(info)

    }

}
