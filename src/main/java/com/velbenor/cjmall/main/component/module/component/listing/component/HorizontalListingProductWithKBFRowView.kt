/*
 * Shows one product in a horizontal row by inflating a data-bound layout and filling its
 * thumbnail, info panel and KBF sub-views from a HorizontalListingProductEntity. setData stores
 * the tab id, entity and item index, and the four impression callbacks later read these fields to
 * fill the builders they are given. If impressions are queried before setData, the entity-derived
 * values passed to the builders are null. Both Amplitude callbacks return null until
 * setEnableAmplitude(true) is called, while the module and item callbacks always build.
 */
package com.velbenor.cjmall.main.component.module.component.listing.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.ImpTargetIgnore
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.adult.AdultAuthenticationView

import app.databinding.HorizontalProductKbfRowBinding

class HorizontalListingProductWithKBFRowView : LinearLayout, ImpModuleTarget, ImpTargetIgnore, ImpAmplitudeTarget {

    /**
     * Assigned in every constructor because it is a val with no initializer. Inflating with
     * attachToParent true makes the layout a child of this LinearLayout.
     */
    private val binding: HorizontalProductKbfRowBinding
    private var homeTabId: String? = null
    private var listingProductEntity: HorizontalListingProductEntity? = null
    /**
     * Defaults to false. Both getIgnoreImpCase and isIgnoreImpCase read this one field.
     */
    private var isIgnoreImpCase: Boolean = false
    /**
     * Passed to setItemIndex for item impressions, but used as the content sequence for Amplitude
     * contents.
     */
    private var itemIndex: String? = null
    private var enableAmplitude = false

    /**
     * All three constructors inflate the same layout, so a change to the layout id must be made in
     * each one.
     */
    constructor(context: Context): super(context){
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.horizontal_product_with_kbf_rowview,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.horizontal_product_with_kbf_rowview,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.horizontal_product_with_kbf_rowview,
            this,
            true
        )
    }

    /**
     * Hands back the thumbnail's own tag flag image so callers can change it directly.
     */
    fun getTagFlag(): ImageView {
        return binding.productThumb.getTagFlag()
    }

    override fun getIgnoreImpCase(): Boolean
        = isIgnoreImpCase

    fun isIgnoreImpCase(): Boolean {
        return isIgnoreImpCase
    }

    fun setIgnoreImpCase(isIgnoreImpCase: Boolean) {
        this.isIgnoreImpCase = isIgnoreImpCase
    }

    /**
     * Builds entirely from fields set by setData. A recommend model id is added here but not in
     * getAmplitudeViewInfo.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(listingProductEntity?.baseInfoEntity)
            .setHomeTabCode(homeTabId)
            .setRecommendModelId(listingProductEntity?.recomModelId)
            .build()
    }

    /**
     * The list tab info and content sequence come from the entity's category id, category name and
     * categoryFrontDpSeq, not from itemIndex.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder
            .setItemInfoEntity(listingProductEntity?.itemInfo)
            .setListTabInfo(
                listingProductEntity?.categoryId,
                listingProductEntity?.categoryName
            )
            .setItemIndex(itemIndex)
            .setContentSequence(listingProductEntity?.categoryFrontDpSeq)
            .apply {
                // Advertisement info is added only when adMarkYn equals "Y" exactly. Any other
                // value, or a null adInfo, leaves the builder without it.
                listingProductEntity?.itemInfo?.adInfo?.apply {
                    if (adMarkYn == "Y") {
                        setAdvertisementInfo(true, decisionValue, impTrackers)
                    }
                }
            }
            .build()
    }

    /**
     * With enableAmplitude false, the builder is never touched and null is returned.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        var ampAmplitudeInfo: ImpAmplitudeInfo? = null
        if (enableAmplitude) {
            ampAmplitudeInfo = builder
                .setModuleInfo(listingProductEntity?.baseInfoEntity)
                .setHomeTabCode(homeTabId)
                .build()
        }
        return ampAmplitudeInfo
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo? {
        if (!enableAmplitude) {
            return null
        } else {
            // Unlike getItemInfo, this uses setFilterInfo and takes the content sequence from
            // itemIndex, so a row at index "3" reports "3" here whatever categoryFrontDpSeq holds.
            return builder
                .setItemInfoEntity(listingProductEntity?.itemInfo)
                .setFilterInfo(
                    listingProductEntity?.categoryId,
                    listingProductEntity?.categoryName
                )
                .setContentSequence(itemIndex)
                .apply {
                    listingProductEntity?.itemInfo?.adInfo?.apply {
                        if (adMarkYn == "Y") {
                            setAdvertisementInfo(true, decisionValue, impTrackers)
                        }
                    }
                }
                .build()
        }
    }

    fun setEnableAmplitude(enable: Boolean) {
        enableAmplitude = enable
    }

    /**
     *
     * @param homeTabId 탭아이디
     * @param listingProductEntity 프로덕트 정보
     * @param isVisibleItemName 상품명 노출 제어
     * @param isVisibleSalePrice 가격 노출 제어
     * @param isVisibleRate 평점 노출 제어
     * @param isVisibleReview 리뷰 노출 제어
     * @param isVisibleBasicFlag 기본이미지 플래그 노출 제어
     * @param isVisibleBenefitFlag 혜택 이미지 플래그 노출 제어
     */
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
        itemIndex: String?=null,
        clickCallBack: (()->Unit)? = null
        ) {
        // The fields are stored before the early returns below. If itemInfo or baseInfoEntity is
        // null, impressions already see the new entity while the sub-views keep their previous
        // content.
        this.homeTabId = homeTabId
        this.listingProductEntity = listingProductEntity
        this.itemIndex = itemIndex

        val itemInfo = listingProductEntity.itemInfo ?: return
        val baseInfoEntity = listingProductEntity.baseInfoEntity ?: return

        // The value is in dp and is converted to pixels on the existing layout params. A null
        // value leaves the info view's height unchanged.
        itemInfoHeight?.let {
            val height = ConvertUtil.dpToPixel(context, it)
            binding.productInfoView.layoutParams.height = height
        }

        // The thumbnail's adult-authentication click is forwarded to clickCallBack. With no
        // callback, the click does nothing here.
        binding.productThumb.setData(
            baseInfoEntity,
            itemInfo,
            object: AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    clickCallBack?.invoke()
                }
            }
        )

        binding.productInfoView.setData(itemInfo)
        // A tap anywhere on the row is routed through the thumbnail's click handling, so the row
        // and the thumbnail respond the same way.
        binding.root.setOnClickListener {
            binding.productThumb.callOnClick()
        }
        // Null flags are passed through unchanged to the info view. The last two are passed by
        // name.
        binding.productInfoView.setVisibleComponent(
            isVisibleItemName,
            isVisibleSalePrice,
            isVisibleRate,
            isVisibleReview,
            isVisibleBasicFlag,
            isVisibleBenefitFlag,
            isVisibleBroadSchedule = isVisibleBroadSchedule,
            isVisibleOrderCount = isVisibleOrderCount
        )

        // When register returns true for this item, the shorts tag is hidden. Otherwise its
        // visibility is left as it was, so a value set by an earlier setData call stays.
        if (binding.viewKbf.register(itemInfo)) {
            binding.productThumb.shortsTagView.visibility = View.GONE
        }
    }
}
