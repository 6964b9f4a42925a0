/*
 * Shows one product's info block in an inflated swipe layout. setData takes an entity or a UI
 * model, hides every part of the layout, passes the parts to register under fixed keys, and then
 * lets infoManager fill in the name and price and adjust the sizes. setVisibleComponent switches
 * parts on or off from nullable flags. Its brand flag also rebuilds displayItemName from the model
 * last stored by setData, so that field must be set before the flag is applied. closeToolTip
 * closes the two tooltip views together.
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

import app.databinding.ProductInfoSwipeBinding

import java.util.HashMap

/**
 * Open, with a protected binding, so that subclasses can restyle the bound views;
 * WhiteProductInfoView05 does this after setData.
 */
open class ProductInfoView05 : BaseProductInfoView {

    /**
     * Assigned in each constructor right after the superclass constructor returns, and the layout
     * is attached to this view.
     */
    protected lateinit var binding: ProductInfoSwipeBinding
    /**
     * Holds the last non-null model passed to setData, and stays null until setData first gets
     * data. setVisibleComponent reads it when the brand flag is given.
     */
    private var itemInfoUiModel: ItemInfoUiModel? = null

    /**
     * All three constructors inflate the same layout attached to this view, so the view gets the
     * same children whether it is created from code or from XML.
     */
    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        binding = ProductInfoSwipeBinding.inflate(inflater, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = ProductInfoSwipeBinding.inflate(inflater, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding = ProductInfoSwipeBinding.inflate(inflater, this, true)
    }

    /**
     * 툴팁을 닫는다.
     */
    fun closeToolTip() {
        binding.optionTooltip.closePopup()
        binding.bottomToolTipView.closePopup()
    }

    /**
     * A null entity becomes a null model, which the overload below ignores, so the view keeps what
     * it showed before.
     */
    open fun setData(info:ItemInfoEntity?) {
        setData(info?.toUiModel())
    }



    /**
     * Each flag takes effect only when it is non-null, and a null flag leaves its part as it is.
     * Follow the view each flag sets rather than its name: isVisibleItemName drives discountText,
     * and isVisibleSalePrice drives reviewText.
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
        isVisibleItemName?.let {
            binding.discountText.visibility =
                if (it) View.VISIBLE else View.GONE
        }
        isVisibleSalePrice?.let {
            binding.reviewText.visibility =
                if (it) View.VISIBLE else View.GONE
        }
        isVisibleRate?.let {
            binding.rateText.visibility =
                if (it) View.VISIBLE else View.GONE
        }

        isVisibleBasicFlag?.let {
            binding.basicComponent.visibility =
                if (it) View.VISIBLE else View.GONE
        }

        isVisibleBenefitFlag?.let {
            binding.benefitComponent.visibility =
                if (it) View.VISIBLE else View.GONE
        }

        isVisibleAttributeFlag?.let {
            binding.attributeComponent.visibility =
                if (it) View.VISIBLE else View.GONE
        }

        isVisibleReview?.let {
            binding.badgeLayout.visibility =
                if (it) View.VISIBLE else View.GONE
        }

        isVisibleBroadSchedule?.let {
            binding.subtitleText.visibility =
                if (it) View.VISIBLE else View.GONE
        }
        isVisibleOrderCount?.let {
            binding.couponText.visibility =
                if (it) View.VISIBLE else View.GONE
        }

        // Stores the brand choice and rebuilds the displayed name from the stored model. With no
        // infoManager, displayItemName becomes null.
        isVisibleBrand?.let {
            isShowBrand = it
            displayItemName = infoManager?.setItemName(itemInfoUiModel, isShowBrand)
        }

        // One flag controls both the single-label layout and ratingText.
        isVisibleSingleLabel?.let {
            binding.bottomLayout.visibility =
                if (it) View.VISIBLE else View.GONE

            binding.ratingText.visibility =
                if (it) View.VISIBLE else View.GONE
        }

        isVisibleCustomerPriceLayout?.let {
            binding.attributeLayout.visibility =
                if (it) View.VISIBLE else View.GONE
        }

    }


    open fun setData(info: ItemInfoUiModel?) {
        if (info == null) {
            return
        }

        // Stored before setVisibleComponent so that its brand branch builds the name from this
        // model, not from the previous one.
        itemInfoUiModel = info

        // Hides the flag groups and resets isShowBrand to false. The flags left out keep their
        // state here, but the block below hides those views anyway.
        setVisibleComponent(isVisibleBasicFlag = false, isVisibleBenefitFlag = false, isVisibleAttributeFlag = false, isVisibleReview = false, isVisibleBroadSchedule = false, isVisibleOrderCount = false, isVisibleBrand = false)

        //모든 항목을 숨긴 뒤 등록
        val viewList = HashMap<String, View>()
        // Each key pairs a name with a view, for example salePrice with reviewText. A HashMap
        // keeps one view per key, so a repeated key would drop the earlier view.
        viewList["itemName"] = binding.discountText.apply { visibility = View.GONE }
        viewList["customerPriceLayout"] = binding.attributeLayout.apply { visibility = View.GONE }
        viewList["salePrice"] = binding.reviewText.apply { visibility = View.GONE }
        viewList["rate"] = binding.rateText.apply { visibility = View.GONE }
        viewList["customerPrice"] = binding.priceText.apply { visibility = View.GONE }
        viewList["label"] = binding.originalPriceText.apply { visibility = View.GONE }
        viewList["priceUnit"] = binding.salePriceText.apply { visibility = View.GONE }
        viewList["singleLabel"] = binding.ratingText.apply { visibility = View.GONE }
        viewList["review_layout"] = binding.badgeLayout.apply { visibility = View.GONE }
        viewList["review_count"] = binding.deliveryText.apply { visibility = View.GONE }
        viewList["order_count"] = binding.couponText.apply { visibility = View.GONE }
        viewList["review_icon"] = binding.iconImage.apply { visibility = View.GONE }
        viewList["avg_score"] = binding.titleText.apply { visibility = View.GONE }
        viewList["broadcast_schedule"] = binding.subtitleText.apply { visibility = View.GONE }
        viewList["basic_flag_layout"] = binding.basicComponent.apply { visibility = View.GONE }
        viewList["benefit_flag_layout"] = binding.benefitComponent.apply { visibility = View.GONE }
        viewList["attribute_flag_layout"] = binding.attributeComponent.apply { visibility = View.GONE }
        viewList["toolTip"] = binding.optionTooltip.apply { visibility = View.GONE }
        viewList["singleLabelToolTip"] = binding.bottomToolTipView.apply { visibility = View.GONE }
        viewList["singleLabelLayout"] = binding.bottomLayout.apply { visibility = View.GONE }

        // Called only after every view is hidden, so a view stays GONE unless later code shows it.
        register(viewList)


        // Without an infoManager, the name, price and sizing steps are skipped and the whole block
        // stays hidden.
        infoManager?.let {
            // isShowBrand is false here because the call above just reset it, so the name is built
            // without the brand unless a later setVisibleComponent call turns the brand back on.
            displayItemName = it.setItemName(info, isShowBrand)

            it.setItemPrice(info)

            val priceView = binding.priceText
            val rateView = binding.rateText
            // The price text gets t3b as the large style and t2b as the small one. A subclass
            // override of changePriceSize runs here, after the price has been set.
            changePriceSize(priceView, rateView, AppResources.style.t3b, AppResources.style.t2b)

            val layout = binding.attributeLayout
            val totalView = binding.reviewText
            // Runs last so that it measures the layout with the texts and styles already applied.
            checkOverflow(layout, totalView, rateView)
        }
    }

}
