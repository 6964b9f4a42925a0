/*
 * Binds one item's information into the ProductInfoSwipeBinding layout. setData(ItemInfoEntity)
 * converts to a UI model and forwards to setData(ItemInfoUiModel). That method stores the model,
 * hides every view and passes them to register under fixed string keys. If infoManager exists, it
 * then fills name, price, broadcast schedule and either order count or review data.
 * setVisibleComponent then shows or hides views after binding. Its brand toggle rebuilds the name
 * from the stored model, so before any setData it passes null to setItemName.
 */
package com.velbenor.cjmall.module.common.compoent.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.velbenor.AppResources
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import app.databinding.ProductInfoSwipeBinding

open class ProductInfoView03 : BaseProductInfoView {

    /**
     * Inflated and attached to this view at construction. It is protected, so subclasses can
     * restyle the same views.
     */
    protected var binding: ProductInfoSwipeBinding = ProductInfoSwipeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The model from the latest non-null setData call. It is read only when brand visibility
     * changes.
     */
    private var itemInfoUiModel: ItemInfoUiModel? = null


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 툴팁 닫기
     */
    fun closeToolTip() {
        binding.sellerTooltip.closePopup()
        binding.optionTooltip.closePopup()
        binding.basicComponent.closeTooltip()
    }

    /**
     * A null entity becomes a null model, so the overload below returns without changing anything.
     */
    open fun setData(info: ItemInfoEntity?) {
        setData(info?.toUiModel())
    }

    /**
     * Each argument is applied only when non-null, so callers can change one view and pass null
     * for the rest. Several flags target differently named views; for example, isVisibleReview
     * drives badgeLayout and isVisibleOrderCount drives originPriceText.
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
            binding.badgeLayout.isVisible = isVisibleReview
        }

        if (isVisibleBroadSchedule != null) {
            binding.broadcastInfo.isVisible = isVisibleBroadSchedule
        }

        if (isVisibleOrderCount != null) {
            binding.originPriceText.isVisible = isVisibleOrderCount
        }

        if (isVisibleBrand != null) {
            // Stored on the instance, so later setData calls also build the name with this brand
            // setting.
            isShowBrand = isVisibleBrand
            // 브랜드명을 포함한 상품명
            displayItemName = infoManager?.setItemName(itemInfoUiModel, isShowBrand)
        }

        if(isVisibleSingleLabel != null) {
            // One flag drives both the option row and ratingText. These are the views registered
            // as "singleLabelLayout" and "singleLabel".
            binding.optionLayout.isVisible = isVisibleSingleLabel
            binding.ratingText.isVisible = isVisibleSingleLabel
        }

        if(isVisibleCustomerPriceLayout != null) {
            binding.customerPriceLayout.isGone = !isVisibleCustomerPriceLayout
        }
    }

    open fun setData(info: ItemInfoUiModel?) {
        // A null model returns early and leaves the previous model and views as they were.
        info ?: return

        itemInfoUiModel = info

        // 뷰 컴포넌트 사용 등록
        val views = HashMap<String, View>()
        // Every view is reset to GONE before it is registered. Anything not shown again by the
        // code below stays hidden instead of keeping its state from an earlier bind. Keys are not
        // binding names: "itemName" maps to priceText, and "label" maps to discountText.
        views["itemName"] = binding.priceText.apply { visibility = View.GONE }
        views["customerPriceLayout"] = binding.customerPriceLayout.apply { visibility = View.GONE }
        views["salePrice"] = binding.salePrice.apply { visibility = View.GONE }
        views["rate"] = binding.rate.apply { visibility = View.GONE }
        views["customerPrice"] = binding.customerPrice.apply { visibility = View.GONE }
        views["label"] = binding.discountText.apply { visibility = View.GONE }
        views["priceUnit"] = binding.sellerText.apply { visibility = View.GONE }
        views["singleLabel"] = binding.ratingText.apply { visibility = View.GONE }
        views["review_layout"] = binding.badgeLayout.apply { visibility = View.GONE }
        views["review_count"] = binding.couponText.apply { visibility = View.GONE }
        views["order_count"] = binding.originPriceText.apply { visibility = View.GONE }
        views["review_icon"] = binding.badgeImage.apply { visibility = View.GONE }
        views["avg_score"] = binding.brandText.apply { visibility = View.GONE }
        views["broadcast_schedule"] = binding.broadcastInfo.apply { visibility = View.GONE }
        views["basic_flag_layout"] = binding.basicComponent.apply { visibility = View.GONE }
        views["benefit_flag_layout"] = binding.benefitComponent.apply { visibility = View.GONE }
        views["attribute_flag_layout"] = binding.attributeComponent.apply { visibility = View.GONE }
        views["toolTip"] = binding.attributeTooltip.apply { visibility = View.GONE }
        views["singleLabelToolTip"] = binding.optionTooltip.apply { visibility = View.GONE }
        views["singleLabelLayout"] = binding.optionLayout.apply { visibility = View.GONE }

        // Registration happens before the infoManager block, on every bind.
        register(views)

        // When infoManager is null, every registered view stays GONE. Only setInfoFlagLayout below
        // still runs.
        infoManager?.let {
            // 브랜드명을 포함한 상품명
            displayItemName = it.setItemName(info, isShowBrand)
            // 상품 가격
            it.setItemPrice(info)
            // 가격 사이즈 변경
            changePriceSize(binding.customerPrice, binding.rate, AppResources.style.t5b, AppResources.style.t3b)

            // 상품기본정보
            val itemBaseInfo = info.itemBaseInfo
            // 방송 편성 정보
            setBroadcastSchedule(info.broadcastInfo, false, true)
            // Mo-code items show an order count and skip reviews. Other items show the review
            // count, and its return value decides how setAvgScore shows the score.
            if (it.isMoCodeItem(info)) {
                // 주문 건수
                setOrderCount(info.moCodeInfo?.orderQty, itemBaseInfo?.itemTypeCode)
            } else {
                // 평점, 리뷰 갯수
                val isCountTextVisible = setReviewCount(info.itemReviewInfo?.count)
                setAvgScore(info.itemReviewInfo?.score, isCountTextVisible)
            }
            // Runs after the name, price and counts are set, so it sees the final contents of the
            // price row.
            checkOverflow(binding.customerPriceLayout, binding.salePrice, binding.rate)
        }


        // Runs whether or not infoManager is set.
        setInfoFlagLayout(info)
    }
}
