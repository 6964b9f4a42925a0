/*
 * Renders one product row of a banner item card and reports it to analytics. setData stores the
 * module, banner and item context and hides the row when the item is absent. It then binds the
 * thumbnail, an extra view toggled by the content's isKbfDisp, and the product info block with its
 * flag visibility. A click on the thumbnail, or on the info block which forwards to it, saves the
 * schedule info and sends a move log built from the same fields; the impression overrides read
 * those fields too, so they reflect whatever setData last stored.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banneritem.component.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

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
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerItemCardUnitContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerItemCardUnitItemEntity
import com.velbenor.log.munt.LogMUNT01A

import app.databinding.RowItemContentMuntBannerItemUnitBinding

class MUNTBannerItemCardContentItemView : ConstraintLayout, ImpModuleTarget, ImpAmplitudeTarget {

    /**
     * Inflated and attached to this layout at construction, so the child views exist before any
     * setData call.
     */
    val binding: RowItemContentMuntBannerItemUnitBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.row_item_content_munt_banner_item_unit, this, true
    )

    private var moduleInfo: ModuleBaseInfoEntity? = null
    private var contentSeq: Int? = null
    private var unitSeq: Int? = null
    private var unitType: String? = null
    private var infoEntity : ItemInfoEntity? = null
    private var entity: MUNTBannerItemCardUnitContentEntity? = null
    private var homeTabId: String? =null
    private var content:MUNTBannerItemCardUnitItemEntity? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 스케줄 정보
     * itemInfoEntity의 값에서 scheduleInfo 우선 사용, 없는 경우 content 값 사용
     */
    private val scheduleInfo: ScheduleInfoEntity?
        get() = infoEntity?.scheduleInfo ?: content?.scheduleInfo

    /**
     * Runs from the thumbnail's click callback; the schedule info is saved to shared preferences
     * before the log is sent, and the same value is passed to the log.
     */
    private fun sendMoveGA() {

        val schInfo = scheduleInfo

        CommonSharedPreference.setScheduleInfo(context, schInfo)

        val untContentSquence = content?.untContentSeq

        LogMUNT01A(moduleInfo, homeTabId)
            .setFrontSeq(unitSeq, untContentSquence)
            .setContentsGroupInfo(contentSeq)
            .setRecommendModel(
                infoEntity?.recomModel?.dataSource,
                infoEntity?.recomModel?.recomModelId
            )
            .sendBannerItemUnitMoveItemPage(infoEntity, schInfo, unitType)
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {

        return builder
            .setModuleInfo(moduleInfo)
            .setHomeTabCode(homeTabId)
            .setRecommendModelId(infoEntity?.recomModel?.recomModelId)
            .build()
    }

    /**
     * Sequences sent here are 1-based strings: a contentSeq of 0 becomes "1", and a null sequence
     * stays null.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {

        return builder
            .setItemInfoEntity(infoEntity)
            .setUnitType(unitType)
            .setContentSequence(
                contentSeq?.plus(1)?.toString(),
                unitSeq?.plus(1)?.toString(),
                content?.untContentSeq?.plus(1)?.toString()
            )
            .build()

    }

    /**
     * Same 1-based conversion as getContentsInfo, but the banner's untContentSeq goes to the item
     * index, contentSeq to the group sequence and unitSeq to the content sequence.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder
            .setItemInfoEntity(infoEntity)
            .setItemIndex(content?.untContentSeq?.plus(1)?.toString())
            .setContentGroupSequence(contentSeq?.plus(1)?.toString())
            .setContentSequence(unitSeq?.plus(1)?.toString())
            .setUnitType(unitType)
            .setScheduleInfo(scheduleInfo)
            .build()
    }

    /**
     * Fills the same three fields as getAmplitudeViewInfo, on the module impression builder.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(moduleInfo)
            .setHomeTabCode(homeTabId)
            .setRecommendModelId(infoEntity?.recomModel?.recomModelId)
            .build()
    }


    fun setData(
        moduleInfo: ModuleBaseInfoEntity?,
        contentEntity: MUNTBannerItemCardUnitContentEntity?,
        bannerEntity : MUNTBannerItemCardUnitItemEntity?,
        itemEntity: ItemInfoEntity?,
        homeTabId: String?,
        contentSeq: Int?,
        unitSeq: Int?,
        unitType : String?) {

        // With no content entity only the container is hidden and nothing is stored, so every
        // field keeps its earlier value.
        if (contentEntity == null) {
            binding.container.visibility = View.GONE
            return
        }

        this.entity = contentEntity
        this.moduleInfo = moduleInfo
        this.content = bannerEntity
        this.infoEntity = itemEntity

        // Content, module, banner and item are stored before this check, so a null item still
        // updates them; only the root is hidden, and the next non-null item makes it visible
        // again.
        if (itemEntity == null) {
            binding.root.visibility = View.GONE
            return
        } else {
            binding.root.visibility = View.VISIBLE
        }

        // A null isKbfDisp counts as false.
        val isKbfDisplayViewContent = contentEntity.isKbfDisp == true

        this.homeTabId = homeTabId
        this.contentSeq = contentSeq
        this.unitSeq = unitSeq
        this.unitType = unitType

        // Thumbnail clicks reach sendMoveGA through this listener.
        binding.productThumView.setData(moduleInfo, itemEntity, object : AdultAuthenticationView.OnClickListener {
            override fun onClick() {
                sendMoveGA()
            }
        })

        val kbfView = binding.productKbfView
        // The item is registered with the extra view and the thumbnail's shorts tag is hidden only
        // when isKbfDisp is true; the extra view's visibility is set either way on the next step.
        if (isKbfDisplayViewContent) {
            kbfView.register(itemEntity)
            binding.productThumView.shortsTagView.visibility = View.GONE
        }
        kbfView.visibility = if(isKbfDisplayViewContent) View.VISIBLE else View.GONE

        /** 상품정보 **/
        val itemFlagViewContent = contentEntity.itemFlagView
        // A missing itemFlagView makes both flags false, so both flag controls below receive false
        // no matter what the item's flag lists hold.
        val isBasicFlag = itemFlagViewContent?.basicFlag ?: false
        val isBenefitFlag = itemFlagViewContent?.benefitFlag ?: false


        /* 상품정보 */
        binding.productInfoView.setData(infoEntity)

        // flag controls get false when the flag list is empty or the flag is off, null otherwise
        binding.productInfoView.setVisibleComponent(
            isVisibleBasicFlag = (!infoEntity?.basicFlagList.isNullOrEmpty() && isBasicFlag).takeIf { !it },
            isVisibleBenefitFlag = (!infoEntity?.benefitFlagList.isNullOrEmpty() && isBenefitFlag).takeIf { !it },
            isVisibleAttributeFlag = false,
            isVisibleReview = false,
            isVisibleOrderCount = false,
        )

        // Clicks on the product info are forwarded to the thumbnail, so both areas share its click
        // handling and the move log.
        binding.productInfoView.setOnClickListener {
            binding.productThumView.callOnClick()
        }

    }


}
