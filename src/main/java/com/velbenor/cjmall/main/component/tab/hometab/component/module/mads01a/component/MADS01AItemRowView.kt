/*
 * Shows one product row inflated from a data-binding layout, and reports data for impression
 * logging. setData first stores the tab id, index, recommend model id, item and module info, then
 * binds the thumbnail and info views only when both the item and the module info are present. A
 * click anywhere on the row is passed to the thumbnail, whose listener runs the caller's callback.
 * The four impression getters read the stored fields into the builders they are given. The getters
 * do not depend on the views, so they report the last values passed to setData even when binding
 * was skipped.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mads01a.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

import app.databinding.ProductRowViewBinding

/**
 * MADS 상품 로우뷰 형태
 */
class MADS01AItemRowView : ConstraintLayout, ImpModuleTarget, ImpAmplitudeTarget {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflated with attachToRoot true, so the layout becomes a child of this view; the initializer
     * runs as part of every constructor.
     */
    val binding: ProductRowViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.rowview_mads01a_product_rowview,
            this, true
        )

    // 노출로그 사용 정보
    private var baseInfo: ModuleBaseInfoEntity? = null
    private var itemInfo: ItemInfoEntity? = null
    private var homeTabId: String? = null
    private var itemIndex: String? = null
    private var recomModelId: String? = null

    /**
     * 상품 데이터 binding
     */
    fun setData(
        homeTabId: String? = null,
        itemInfo: ItemInfoEntity?,
        baseInfo: ModuleBaseInfoEntity?,
        itemIndex: String? = null,
        recomModelId: String? = null,
        clickCallBack: (() -> Unit)? = null
    ) {
        // These fields are stored before the null check, so a reused row never reports an earlier
        // item to the impression getters; nulls overwrite the old values too.
        this.homeTabId = homeTabId
        this.itemIndex = itemIndex
        this.recomModelId = recomModelId

        this.itemInfo = itemInfo
        this.baseInfo = baseInfo

        // When the item or the module info is missing, the views keep whatever they showed before.
        if (itemInfo == null || baseInfo == null) {
            return
        }

        binding.apply {
            // The thumbnail's listener is the only place the callback runs; from the adapter, this
            // is where the GA click log is sent.
            thumbView.setData(baseInfo, itemInfo, object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    clickCallBack?.invoke()
                }
            })

            infoView.setData(itemInfo)
            // Row clicks go through the thumbnail's own click handling, so the whole row and the
            // thumbnail act the same way.
            root.setOnClickListener {
                binding.thumbView.callOnClick()
            }
            // In this row layout, the brand, benefit flag, review and order count parts are
            // hidden.
            infoView.setVisibleComponent(
                isVisibleBrand = false,
                isVisibleBenefitFlag = false,
                isVisibleReview = false,
                isVisibleOrderCount = false
            )
        }
    }

    /**
     * Builds item impression data with the row index, such as "3" for the third row. Ad fields are
     * set, flagged true with the decision value and trackers, only when the item has ad info.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        val infoBuilder = builder
            .setItemInfoEntity(itemInfo)
            .setItemIndex(itemIndex)

        itemInfo?.adInfo?.let { adInfoEntity ->
            infoBuilder.setAdvertisementInfo(
                true,
                adInfoEntity.decisionValue,
                adInfoEntity.impTrackers
            )
        }
        return infoBuilder.build()
    }

    /**
     * Module-level data is the same for every row bound with the same entity and tab.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(baseInfo)
            .setHomeTabCode(homeTabId)
            .setRecommendModelId(recomModelId)
            .build()
    }

    /**
     * Carries the same module info, tab code and model id as getModuleInfo, but into the Amplitude
     * view builder.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder
            .setModuleInfo(baseInfo)
            .setHomeTabCode(homeTabId)
            .setRecommendModelId(recomModelId)
            .build()
    }

    /**
     * The Amplitude counterpart of getItemInfo, with the row index sent as the content sequence
     * and the same rule for ad fields.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        val infoBuilder = builder
            .setItemInfoEntity(itemInfo)
            .setContentSequence(itemIndex)

        itemInfo?.adInfo?.let { adInfoEntity ->
            infoBuilder.setAdvertisementInfo(
                true,
                adInfoEntity.decisionValue,
                adInfoEntity.impTrackers
            )
        }
        return infoBuilder.build()
    }

}
