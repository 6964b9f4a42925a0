/*
 * Shows one product in a horizontal listing row, made of a thumbnail view, an info view and rank
 * and text tags, and supplies that product's impression data. setData, or setLegacyData after
 * converting an entity, stores the home tab id, UI model and item index and then binds the child
 * views. The module, item and Amplitude getters read those stored fields later, so they describe
 * whatever setData last stored. Amplitude data is built only after setEnabledAmplitude(true), and
 * the ignore flag is only stored and returned.
 */
package com.velbenor.cjmall.main.component.module.component.listing.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.velbenor.AppResources
import com.velbenor.cjmall.adult.AdultAuthenticationView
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
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.component.module.uimodel.listing.HorizontalListingProductUiModel
import com.velbenor.cjmall.main.component.module.uimodel.listing.toUiModel
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel

import app.databinding.HorizontalProductRowviewBinding

/**
 * Serves as a module target, an item target that can ask to be skipped, and an Amplitude target,
 * all backed by the same stored UI model.
 */
class HorizontalListingProductRowView : LinearLayout, ImpModuleTarget, ImpTargetIgnore, ImpAmplitudeTarget {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this row as
     * soon as the row is constructed.
     */
    private val binding: HorizontalProductRowviewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.horizontal_product_rowview, this, true)
    /**
     * Stays null until setData runs, and until then every builder call below receives nulls.
     */
    private var listingProductUiModel: HorizontalListingProductUiModel? = null

    private var homeTabId: String? = null
    private var itemIndex: String? = null

    // 구좌 콘텐츠 Amplitude 적용 여부
    private var amplitudeEnabled = false

    // 상품 정보 기록 예외 처리가 필요할때 사용
    private var isIgnoreImpCase = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * amplitude Enabled 를 사용하는 구좌에서만 사용
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        // When Amplitude is disabled the caller gets null; otherwise the result uses the same
        // module fields as getModuleInfo.
        return if (amplitudeEnabled) {
            builder.setModuleInfo(listingProductUiModel?.baseInfoEntity)
                .setHomeTabCode(homeTabId)
                .setRecommendModelId(listingProductUiModel?.recomModelId)
                .build()
        } else null
    }

    /**
     * amplitude Enabled 를 사용하는 구좌에서만 사용
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo? {
        // The builder chain runs even when Amplitude is disabled, and only the takeIf at the end
        // turns the result into null and skips build.
        return builder.setItemInfo(listingProductUiModel?.itemInfo)
            .setFilterInfo(listingProductUiModel?.amplitudeCategoryId,
                listingProductUiModel?.amplitudeCategoryName)
            .setContentSequence(itemIndex)
            .apply {
                // Advertisement info is added only when the item carries adInfo, and it is always
                // passed with the flag true.
                listingProductUiModel?.itemInfo?.adInfo?.let {
                    setAdvertisementInfo(true, it.decisionValue, it.impTrackers)
                }
            }
            .takeIf { amplitudeEnabled }
            ?.build()
    }

    override fun getIgnoreImpCase() = isIgnoreImpCase

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // Unlike getContentsInfo, this always builds. Here itemIndex goes to setItemIndex, and the
        // content sequence comes from categoryFrontDpSeq.
        return builder.setItemInfo(listingProductUiModel?.itemInfo)
            .setListTabInfo(listingProductUiModel?.categoryId, listingProductUiModel?.categoryName)
            .setItemIndex(itemIndex)
            .setContentSequence(listingProductUiModel?.categoryFrontDpSeq)
            .setScheduleInfo(listingProductUiModel?.itemInfo?.scheduleInfo)
            .apply {
                listingProductUiModel?.itemInfo?.adInfo?.let {
                    setAdvertisementInfo(true, it.decisionValue, it.impTrackers)
                }
            }
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(listingProductUiModel?.baseInfoEntity)
            .setHomeTabCode(homeTabId)
            .setRecommendModelId(listingProductUiModel?.recomModelId)
            .build()
    }

    /**
     * 랭킹태그뷰
     */
    fun getRankTag(): TextView {
        return binding.txtRankTag
    }

    /**
     * 인덱스태그 view 를 반환
     */
    fun getTagFlag(): ImageView {
        // The tag flag belongs to the thumbnail view, and this row only exposes it.
        return binding.productThumView.getTagFlag()
    }

    /**
     * 한줄 텍스트태그 view 를 반환
     */
    fun getTextTag(): TextView {
        return binding.txtTag
    }

    /**
     * Plain accessor for the same flag that getIgnoreImpCase returns.
     */
    fun isIgnoreImpCase() = isIgnoreImpCase

    /**
     * itemInfoHeight - ProductInfoView 의 높이 조절
     */
    fun setData(
        homeTabId: String? = null,
        listingProductUiModel: HorizontalListingProductUiModel,
        itemInfoHeight: Int? = null,
        isVisibleItemName: Boolean? = null,
        isVisibleSalePrice: Boolean? = null,
        isVisibleRate: Boolean? = null,
        isVisibleReview: Boolean? = null,
        isVisibleBasicFlag: Boolean? = null,
        isVisibleBenefitFlag: Boolean? = null,
        isVisibleAttributeFlag: Boolean? = null,
        isVisibleBroadSchedule: Boolean? = null,
        isVisibleOrderCount: Boolean? = null,
        isVisibleAdFlag: Boolean? = null,
        itemIndex: String? = null,
        clickCallBack: (() -> Unit)? = null,
    ) {
        // These fields are stored before the null checks, so the impression getters see the new
        // model even when binding is skipped.
        this.homeTabId = homeTabId
        this.listingProductUiModel = listingProductUiModel
        this.itemIndex = itemIndex

        // If either itemInfo or baseInfoEntity is missing, the method returns without touching any
        // view, and the views keep what they showed before.
        val itemInfo = listingProductUiModel.itemInfo ?: return
        val baseInfoEntity = listingProductUiModel.baseInfoEntity ?: return

        if (itemInfoHeight != null) {
            // itemInfoHeight is given in dp and converted to pixels here. When it is null, the
            // info view keeps its current height.
            val itemInfoHeightPx = ConvertUtil.dpToPixel(context, itemInfoHeight)
            binding.productInfoView.layoutParams.height = itemInfoHeightPx
        }

        // clickCallBack is reached only through the thumbnail's adult-authentication listener, so
        // the thumbnail view decides when it fires.
        binding.productThumView.setUiData(
            baseInfoEntity,
            itemInfo,
            listener = object : AdultAuthenticationView.OnClickListener{
                override fun onClick() {
                    clickCallBack?.invoke()
                }
            })

        binding.productInfoView.setData(itemInfo)

        // A tap anywhere on the row is forwarded to the thumbnail's click handling, so the whole
        // row behaves like the thumbnail.
        binding.root.setOnClickListener {
            binding.productThumView.callOnClick()
        }

        // The easter-egg binding gets a view model over a ModuleModel built from baseInfoEntity.
        binding.easterEggBinding.setViewModel(BaseModuleViewModel(object : ModuleModel {
            override fun getDpModuleId(): String? {
                // The module id is modulId as text. It is null when modulId is null, and any
                // exception is printed and also yields null.
                return try {
                    baseInfoEntity.modulId?.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }

            override fun getModuleType(): String {
                // A null type code becomes an empty string.
                return baseInfoEntity.modulTpCd.orEmpty()
            }
        }))

        // 상품관련 설정
        binding.productInfoView.setVisibleComponent(
            isVisibleItemName = isVisibleItemName,
            isVisibleSalePrice = isVisibleSalePrice,
            isVisibleRate = isVisibleRate,
            isVisibleReview = isVisibleReview,
            isVisibleBasicFlag = isVisibleBasicFlag,
            isVisibleBenefitFlag = isVisibleBenefitFlag,
            isVisibleAttributeFlag = isVisibleAttributeFlag,
            isVisibleBroadSchedule = isVisibleBroadSchedule,
            isVisibleOrderCount = isVisibleOrderCount)

        // 광고 플래그 노출 설정
        if(isVisibleAdFlag != null) {
            // When isVisibleAdFlag is null, the ad flag keeps its current visibility.
            binding.productThumView.setVisibleAdFlog(isVisibleAdFlag)
        }
    }

    /**
     * amplitude Enabled - 구좌 콘텐츠 Amplitude 적용 여부
     */
    fun setEnabledAmplitude(enabled: Boolean) {
        // The Amplitude getters read this flag each time they are called, so it has to be set
        // before impressions are collected.
        amplitudeEnabled = enabled
    }

    fun setIgnoreImpCase(isIgnoreImpCase: Boolean) {
        // The flag is only stored here. It reaches the impression code through getIgnoreImpCase.
        this.isIgnoreImpCase = isIgnoreImpCase
    }

    /**
     * HorizontalListingProductEntity 를 UI 모델로 변환하여 setData 호출
     */
    fun setLegacyData(
        homeTabId: String? = null,
        listingProductEntity: HorizontalListingProductEntity,
        itemInfoHeight: Int? = null,
        isVisibleItemName: Boolean? = null,
        isVisibleSalePrice: Boolean? = null,
        isVisibleRate: Boolean? = null,
        isVisibleReview: Boolean? = null,
        isVisibleBasicFlag: Boolean? = null,
        isVisibleBenefitFlag: Boolean? = null,
        isVisibleAttributeFlag: Boolean? = null,
        isVisibleBroadSchedule: Boolean? = null,
        isVisibleOrderCount: Boolean? = null,
        isVisibleAdFlag: Boolean? = null,
        itemIndex: String? = null,
        clickCallBack: (() -> Unit)? = null,
    ) {
        // The entity is converted with toUiModel, and every argument is passed by position, so
        // this order must stay in step with setData's parameter list.
        setData(
            homeTabId,
            listingProductEntity.toUiModel(),
            itemInfoHeight,
            isVisibleItemName,
            isVisibleSalePrice,
            isVisibleRate,
            isVisibleReview,
            isVisibleBasicFlag,
            isVisibleBenefitFlag,
            isVisibleAttributeFlag,
            isVisibleBroadSchedule,
            isVisibleOrderCount,
            isVisibleAdFlag,
            itemIndex,
            clickCallBack)
    }
}
