/*
 * Shows one item of a card-05 unit, picked by position from the unit's first content entry, and
 * reports it to impression and page-move logging. The constructor hands the media type to the
 * thumbnail once, during init. setData hides the container when the model is null and the root
 * when the content or the item is missing. Otherwise it stores the sequence values, makes both
 * views visible and binds the thumbnail, info and KBF areas. The Imp* overrides and
 * sendMovePageLog read those fields, turning zero-based positions into one-based strings for
 * impressions.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.item.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.velbenor.AppResources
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
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemCard05UnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemUnitContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.item.BaseMUNTItemCardModuleView
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.log.munt.LogMUNT01A

import app.databinding.ContentUnitItemBinding

class MUNTItemCard05ContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1,
    mediaType: MediaViewStub.MediaType? = null
) : BaseMUNTItemCardModuleView(context, attrs, defStyleAttr),
    ImpModuleTarget,
    ImpAmplitudeTarget {

    private var entity: MUNTItemCard05UnitEntity? = null // 모듈 Entity 정보
    private var moduleInfo: ModuleBaseInfoEntity? = null // 모듈기본 정보
    private var content: MUNTItemUnitContentEntity? = null // 상품 단위 정보
    private var itemContent: ItemInfoEntity? = null // 개별 상품 정보
    private var unitType: String? = null
    private var contentsGrpSeq: Int? = null
    private var unitPosition: Int? = null // 모듈 순서
    /**
     * Item position passed to setData as currentPosition; logged as the second front sequence
     * value.
     */
    private var frontSeq: Int? = null
    private var homeTabId: String? = null

    /**
     * Derived from itemContent on every read, so it follows the latest bound item or null.
     */
    private val scheduleInfo: ScheduleInfoEntity?
        get() = itemContent?.scheduleInfo

    val binding: ContentUnitItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        AppResources.layout.row_content_munt_item_05_unit,
        this, true
    )

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so binding is
     * already inflated here.
     */
    init {
        binding.productThum.setMediaType(mediaType)
    }

    /**
     * Called only from the thumbnail click listener that setData installs.
     */
    private fun sendMovePageLog() {
        val scheduleInfo = this.scheduleInfo
        // 로그 처리되기 전에 호출 해야함.
        CommonSharedPreference.setScheduleInfo(context, scheduleInfo)
        LogMUNT01A(moduleInfo, homeTabId)
            .setFrontSeq(unitPosition, frontSeq)
            .setContentsGroupInfo(contentsGrpSeq)
            .setRecommendModel(itemContent?.recomModel?.dataSource, itemContent?.recomModel?.recomModelId)
            .sendItemUnitMovePage(itemContent, scheduleInfo, unitType)
    }

    /**
     * Forwards to the info view so callers can dismiss its tooltip without reaching into the
     * binding.
     */
    fun closeToolTip() {
        binding.productInfo.closeToolTip()
    }
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder
            .setModuleInfo(moduleInfo)
            .setHomeTabCode(homeTabId)
            .setRecommendModelId(itemContent?.recomModel?.recomModelId)
            .build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder
            .setItemInfoEntity(itemContent)
            .setUnitType(unitType)
            .setContentSequence(
                contentsGrpSeq?.let { "${it + 1}" },
                unitPosition?.let { "${it + 1}" },
                frontSeq?.let { "${it + 1}" }
            ).build()
    }

    /**
     * frontSeq 0 becomes item index "1"; unitPosition and contentsGrpSeq are shifted the same way,
     * and null stays null.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder
            .setItemInfoEntity(itemContent)
            .setItemIndex(frontSeq?.let { "${it + 1}" })
            .setContentGroupSequence(contentsGrpSeq?.let { "${it + 1}" })
            .setContentSequence(unitPosition?.let { "${it + 1}" })
            .setUnitType(unitType)
            .setScheduleInfo(scheduleInfo)
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(moduleInfo)
            .setHomeTabCode(homeTabId)
            .setRecommendModelId(itemContent?.recomModel?.recomModelId)
            .build()
    }

    fun setData(model: MUNTItemCard05UnitEntity?, currentPosition: Int, homeTabId: String?) {
        // With a null model only the container is hidden; the stored fields keep their previous
        // values.
        if (model == null) {
            binding.container.visibility = View.GONE
            return
        }
        this.entity = model

        unitType = model.moduleType
        moduleInfo = model.moduleBaseInfo
        // Only the first content entry is used. getOrNull gives null for an index out of range,
        // e.g. currentPosition 3 with three items, which hides the root below.
        content = model.contentList?.getOrNull(0)
        itemContent = content?.itemInfoList?.getOrNull(currentPosition)

        // unitType, moduleInfo, content and itemContent are already overwritten at this point, so
        // impression builders see the null item after an early return.
        if (content == null || itemContent == null) {
            binding.root.visibility = View.GONE
            return
        }

        contentsGrpSeq = entity?.contentSeq
        // Both root and container are made visible because an earlier call may have hidden either
        // one.
        binding.root.visibility = View.VISIBLE
        binding.container.visibility = View.VISIBLE
        this.homeTabId = homeTabId
        unitPosition = entity?.unitSeq
        frontSeq = currentPosition

        // itemContent was checked above, but it is a mutable property, so Kotlin cannot smart-cast
        // it and !! is needed.
        binding.productThum.setData(model.moduleBaseInfo, itemContent!!, object : AdultAuthenticationView.OnClickListener {
            override fun onClick() {
                sendMovePageLog()
            }
        })
        binding.productInfo.setData(itemContent)

        // Taps on the info area run the thumbnail's click handling, so both lead to the same page
        // move.
        binding.productInfo.setOnClickListener {
            binding.productThum.callOnClick()
        }

        setVisibleArea(binding.productInfo, content, itemContent!!, true)

        setKBF(binding.productKbf, binding.productThum, content, itemContent!!)
    }
}
