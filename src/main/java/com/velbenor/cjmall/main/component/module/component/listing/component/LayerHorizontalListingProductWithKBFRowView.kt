/*
 * Binds one product entity to a row built from a thumbnail view, an info view and a KBF view, and
 * reports that row's impression data. setData stores the tab id, entity and index in fields, and
 * getItemInfo and getModuleInfo read those fields later. Until setData runs, those fields are
 * null, so the builders get only null values. The thumbnail's click listener forwards to the
 * caller's callback, and a click anywhere on the row is routed through the thumbnail. The shorts
 * tag is hidden only when the KBF view accepts the item.
 */
package com.velbenor.cjmall.main.component.module.component.listing.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import app.databinding.ProductHorizontalKbfBinding

import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.ImpTargetIgnore
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity

class LayerHorizontalListingProductWithKBFRowView : LinearLayout, ImpModuleTarget, ImpTargetIgnore {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this LinearLayout as soon as
     * the view is constructed.
     */
    private val binding = DataBindingUtil.inflate<ProductHorizontalKbfBinding>(
        LayoutInflater.from(context),
        R.layout.layer_horizontal_product_with_kbf_rowview,
        this,
        true
    )
    private var listingProductEntity: HorizontalListingProductEntity? = null
    private var homeTabId: String? = null
    private var itemIndex: String? = null
    /**
     * Set from outside and returned unchanged by getIgnoreImpCase.
     */
    var isIgnoreImpCase: Boolean = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Each builder step reads the entity saved by the latest setData call, so the impression
     * reflects whatever item this row currently shows.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder
            .setItemInfoEntity(listingProductEntity?.itemInfo)
            .setListTabInfo(
                tabId = listingProductEntity?.categoryId,
                tabName = listingProductEntity?.categoryName
            )
            .setItemIndex(itemIndex)
            .setContentSequence(listingProductEntity?.categoryFrontDpSeq)
            .apply {
                // Ad details are added only when adMarkYn is exactly "Y"; any other value, or a
                // null entity, itemInfo or adInfo, leaves the builder without ad info.
                if (listingProductEntity?.itemInfo?.adInfo?.adMarkYn == "Y") {
                    setAdvertisementInfo(
                        isAd = true,
                        decisionValue = listingProductEntity?.itemInfo?.adInfo?.decisionValue,
                        impAdTrackerUrl = listingProductEntity?.itemInfo?.adInfo?.impTrackers
                    )
                }
            }
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(listingProductEntity?.baseInfoEntity)
            .setHomeTabCode(homeTabId)
            .setRecommendModelId(listingProductEntity?.recomModelId)
            .build()
    }

    /**
     * Delegates to the thumbnail, so the returned ImageView belongs to productThumView.
     */
    fun getTagFlag(): ImageView {
        return binding.productThumView.getTagFlag()
    }

    override fun getIgnoreImpCase(): Boolean {
        return isIgnoreImpCase
    }

    fun setData(
        homeTabId: String? = null,
        listingProductEntity: HorizontalListingProductEntity,
        itemInfoHeight: Int? = null,
        isVisibleItemName: Boolean? = null,
        isVisibleSalePrice: Boolean? = null,
        isVisibleRate: Boolean? = null,
        isVisibleReview: Boolean? = null,
        isVisibleBasicFlag: Boolean? = null,
        isVisibleBenefitFlag: Boolean? = null,
        isVisibleBroadSchedule: Boolean? = null,
        isVisibleOrderCount: Boolean? = null,
        itemIndex: String? = null,
        clickCallBack: (() -> Unit)? = null
    ) {
        // These fields are assigned before the early returns below, so analytics see the new
        // entity even when its views are not rebound.
        this.homeTabId = homeTabId
        this.listingProductEntity = listingProductEntity
        this.itemIndex = itemIndex

        // If itemInfo or baseInfoEntity is null, the method stops here and the child views keep
        // whatever the previous call bound.
        val item = listingProductEntity.itemInfo ?: return
        val moduleInfo = listingProductEntity.baseInfoEntity ?: return

        // A null height leaves the info view's height as the layout defines it; otherwise the
        // value is treated as dp and converted to pixels.
        if (itemInfoHeight != null) {
            val height = ConvertUtil.dpToPixel(context, itemInfoHeight)
            binding.productInfoView.layoutParams.height = height
        }

        binding.apply {
            // clickCallBack is invoked from the thumbnail's listener, so a null callback makes a
            // thumbnail click do nothing extra here.
            productThumView.setData(moduleInfo, item, object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    clickCallBack?.invoke()
                }
            })
            productInfoView.setData(item)
            // Clicking anywhere on the row calls the thumbnail's click handling, which reaches
            // clickCallBack through the listener above.
            root.setOnClickListener { productThumView.callOnClick() }
            productInfoView.setVisibleComponent(
                isVisibleItemName = isVisibleItemName,
                isVisibleSalePrice = isVisibleSalePrice,
                isVisibleRate = isVisibleRate,
                isVisibleReview = isVisibleReview,
                isVisibleBasicFlag = isVisibleBasicFlag,
                isVisibleBenefitFlag = isVisibleBenefitFlag,
                isVisibleBroadSchedule = isVisibleBroadSchedule,
                isVisibleOrderCount = isVisibleOrderCount
            )
        }
        // A false result returns early and leaves the shorts tag exactly as
        // productThumView.setData left it.
        if (!binding.viewKbf.register(item)) return

        // The shorts tag is hidden once a KBF view has been registered
        binding.productThumView.shortsTagView.visibility = View.GONE
    }
}
