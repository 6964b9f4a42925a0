/*
 * Shows one product item of a MUNT unit in an inflated card layout and reports it to impression
 * and page-move logging. setData stores the module, tab and sequence values, then, only when
 * content is non-null, stores the item, binds the thumbnail, info and KBF views, and ties the
 * thumbnail's click to sendMovePage. The four Imp* overrides read the same fields, so they carry
 * item data only after setData has received non-null content. Sequence fields are zero-based and
 * reach the impression builders as one-based strings.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.item.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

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
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemUnitContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.item.BaseMUNTItemCardModuleView
import com.velbenor.log.munt.LogMUNT01A

import app.databinding.RowContentMuntItem03UnitBinding

// MUNT Card 에 대한 클래스.
class MUNTItemCard03ContentView :
    BaseMUNTItemCardModuleView,
    ImpModuleTarget,
    ImpAmplitudeTarget {

    /**
     * Stays null until setData gets non-null content, so the impression builders and the
     * scheduleInfo getter see null item data until then.
     */
    private var itemInfo: ItemInfoEntity? = null
    private var moduleBaseInfo: ModuleBaseInfoEntity? = null

    private var contentData: MUNTItemUnitContentEntity? = null
    /**
     * contentGroupSequence, contentSequence and itemIndex are zero-based positions; for example
     * itemIndex 0 is reported to the impression builders as "1", and a null value is passed on as
     * null.
     */
    private var contentGroupSequence: Int? = null
    private var contentSequence: Int? = null
    private var itemIndex: Int? = null
    private var unitType: String? = null
    private var homeTabCode: String? = null

    /**
     * Inflated with attachToParent true while the view is constructed, so the card layout is
     * already a child of this view before setData runs.
     */
    val binding: RowContentMuntItem03UnitBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        AppResources.layout.row_content_munt_item_03_unit,
        this,
        true
    )

    /**
     * Read again from itemInfo on every access, so it always follows the item set most recently.
     */
    private val scheduleInfo: ScheduleInfoEntity?
        get() = itemInfo?.scheduleInfo

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Reached only through the thumbnail click listener registered in setData.
     */
    private fun sendMovePage() {
        val scheduleInfo = this.scheduleInfo
        // 로그 처리되기 전에 호출 해야함.
        CommonSharedPreference.setScheduleInfo(context, scheduleInfo)
        // The log gets the raw zero-based sequence values, not the +1 strings built for the
        // impression methods, with contentSequence and itemIndex as the front sequence pair.
        LogMUNT01A(moduleBaseInfo, homeTabCode)
            .setFrontSeq(contentSequence, itemIndex)
            .setContentsGroupInfo(contentGroupSequence)
            .setRecommendModel(itemInfo?.recomModel?.dataSource, itemInfo?.recomModel?.recomModelId)
            .sendItemUnitMovePage(itemInfo, scheduleInfo, unitType)
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder
            .setModuleInfo(moduleBaseInfo)
            .setHomeTabCode(homeTabCode)
            .setRecommendModelId(itemInfo?.recomModel?.recomModelId)
            .build()
    }

    /**
     * Each sequence becomes one-based text, e.g. contentGroupSequence 2 is sent as "3"; null stays
     * null.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder
            .setItemInfoEntity(itemInfo)
            .setUnitType(unitType)
            .setContentSequence(
                contentGroupSequence?.let { "${it + 1}" },
                contentSequence?.let { "${it + 1}" },
                itemIndex?.let { "${it + 1}" }
            ).build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder
            .setItemInfoEntity(itemInfo)
            .setItemIndex(itemIndex?.let { "${it + 1}" })
            .setContentGroupSequence(contentGroupSequence?.let { "${it + 1}" })
            .setContentSequence(contentSequence?.let { "${it + 1}" })
            .setUnitType(unitType)
            .setScheduleInfo(scheduleInfo)
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(moduleBaseInfo)
            .setHomeTabCode(homeTabCode)
            .setRecommendModelId(itemInfo?.recomModel?.recomModelId)
            .build()
    }

    fun setData(
        moduleInfo: ModuleBaseInfoEntity?,
        content: MUNTItemUnitContentEntity?,
        infoEntity: ItemInfoEntity,
        homeTabId: String?,
        contentsGrpSeq: Int?,
        unitSeq: Int?,
        unitType: String?,
        contentSeq: Int
    ) {
        this.homeTabCode = homeTabId
        this.moduleBaseInfo = moduleInfo
        this.contentGroupSequence = contentsGrpSeq
        // The parameter names don't match the fields: unitSeq goes into contentSequence and
        // contentSeq into itemIndex.
        this.contentSequence = unitSeq
        this.unitType = unitType
        this.itemIndex = contentSeq

        // The sequence and tab fields above are already updated, but when content is null itemInfo
        // and contentData keep whatever an earlier call set and no child view is rebound.
        if (content == null) return

        // 상품 데이터 설정
        this.contentData = content
        this.itemInfo = infoEntity

        binding.productThumView.setData(moduleInfo, infoEntity, object : AdultAuthenticationView.OnClickListener {
            override fun onClick() {
                sendMovePage()
            }
        })
        binding.productInfoView.setData(infoEntity)

        // A tap on the info area runs the thumbnail's own click handling, so both areas lead to
        // the same page move.
        binding.productInfoView.setOnClickListener {
            binding.productThumView.callOnClick()
        }

        setVisibleArea(binding.productInfoView, content, infoEntity)

        setKBF(binding.kbfView, binding.productThumView, content, infoEntity)
    }
}
