/*
 * Binds one product card of the unit module. setData takes the first content of the unit entity
 * and that content's first item, then fills the subtitle, thumbnail and info views; it hides the
 * whole card when any of these is missing. The entity, content, item and home tab code kept by
 * setData are read later by the click handler, which stores the schedule info and sends a
 * move-page log. The four impression callbacks read them too and feed the same values into the
 * builders they receive. setData therefore has to run before clicks or impression calls can
 * produce filled data.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ProductItemUnitBinding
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
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemCard01UnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemUnitContentEntity
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.log.munt.LogMUNT01A

/**
 * [MUNTItemCard01ModuleParts]
 * 상품카드 그룹뷰 Unit (MUNT_ITEM_01)
 */
class MUNTItemCard01ModuleParts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1,
    mediaType: MediaViewStub.MediaType? = null
) : BaseMUNTItemCardModuleView(
    context,
    attrs,
    defStyle
),
    ModuleLifeCycleCallBack,
    ImpAmplitudeTarget,
    ImpModuleTarget {

    /**
     * The layout is inflated and attached to this view, so binding.root is the card's own content.
     */
    val binding: ProductItemUnitBinding =
        DataBindingUtil.inflate<ProductItemUnitBinding>(
            LayoutInflater.from(context),
            R.layout.module_munt_item_01_unit,
            this,
            true
        )

    // Item Content Entity
    private var itemContent: ItemInfoEntity ?= null

    /**
     * This field is set by setData and read by the click log and every impression callback.
     */
    var entity: MUNTItemCard01UnitEntity? = null

    // 홈 탭 코드
    var homeTabId: String? = null

    private var content: MUNTItemUnitContentEntity ?= null

    init {
        // Property initializers and init blocks run in declaration order, so binding already
        // exists when this block runs.
        binding.thumbnailView.setMediaType(mediaType)
    }

    /**
     * This constructor delegates with null attrs and defStyle -1, keeping only the media type for
     * the thumbnail.
     */
    constructor(context: Context, mediaType: MediaViewStub.MediaType?) : this(context, null, -1, mediaType)

    /**
     * [getScheduleInfo]
     * ScheduleInfo 조회
     */
    private fun getScheduleInfo(): ScheduleInfoEntity? = itemContent?.scheduleInfo

    /**
     * [sendMovePage]
     * 카드 클릭시
     */
    private fun sendMovePage() {
        // scheduleInfo 내부 저장
        val itemScheduleInfo = getScheduleInfo()
        // The same schedule info that is stored here is also handed to the move-page log below.
        CommonSharedPreference.setScheduleInfo(context, itemScheduleInfo)

        // The log is built from the values cached by setData, so before any setData call every
        // argument is null.
        LogMUNT01A(entity?.moduleBaseInfo, homeTabId)
                .setFrontSeq(entity?.unitSeq, content?.frontDpSeq)
                .setContentsGroupInfo(entity?.contentSeq)
                .setRecommendModel(itemContent?.recomModel?.dataSource,itemContent?.recomModel?.recomModelId)
                .sendItemUnitMovePage(itemContent, itemScheduleInfo, entity?.moduleType)
    }

    /**
     * 모듈 Data Set
     */
    fun setData(
        model: MUNTItemCard01UnitEntity?,
        homeTabId: String?
    ) {
        // 데이터가 null이면 뷰를 숨김 처리 후 종료
        if (model == null) {
            // This path returns before assigning anything, so entity, content and itemContent keep
            // the values from the previous call.
            binding.root.visibility = View.GONE
            return
        }

        // The entity is stored before the content check, so it is updated even when the card is
        // hidden in the else branch.
        this.entity = model

        content = model.contentList?.getOrNull(0)
        // Only the first content and its first item are used; an empty or null list at either
        // level leaves the card hidden.
        itemContent = content  ?. itemInfoList?.getOrNull(0)

        if (content != null && itemContent != null) {
            binding.root.visibility = View.VISIBLE

            // homeTabId is updated only when the card is shown.
            this.homeTabId = homeTabId

            val itemSubTitNm = itemContent?.itemSubTitNm

            binding.titleView.apply {

                // The subtitle shows only when the content flag is true and the text is non-empty;
                // the text is assigned in both cases.
                visibility = if (content?.isItemSubTitDisp == true
                    && !itemSubTitNm.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                text = itemSubTitNm

            }

            // goods thumbnail data set
            binding.thumbnailView.setData(model.moduleBaseInfo, itemContent!!, object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    sendMovePage()
                }
            })

            binding.itemView.setData(itemContent)

            binding.itemView.setOnClickListener {
                // A tap on the info area is routed through the thumbnail's own click listener, so
                // both areas share one click path.
                binding.thumbnailView.callOnClick()
            }

            // The last argument sets isH1ViewType to true for this card.
            setVisibleArea(binding.itemView, content, itemContent!!, true)

            // kbf
            setKBF(binding.viewKbf, binding.thumbnailView, content, itemContent!!)

            // 모듈 컨텐츠 사이의 간격을 setting하는 함수
            setLastModuleContentBottomPadding(binding.container, entity)
        } else {
            binding.root.visibility = View.GONE
        }
    }


    /**
     * Module impression data built from the cached entity, the home tab code and the item's
     * recommend model id.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfo)
                .setHomeTabCode(homeTabId)
                .setRecommendModelId(itemContent?.recomModel?.recomModelId)
                .build()
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfo)
                .setHomeTabCode(homeTabId)
                .setRecommendModelId(itemContent?.recomModel?.recomModelId)
                .build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo? {
        return builder.setItemInfoEntity(itemContent)
                .setUnitType(entity?.moduleType)
                .setContentSequence((entity?.contentSeq?.toInt()?.plus(1))?.toString(), (entity?.unitSeq?.toInt()?.plus(1))?.toString(), (content?.frontDpSeq?.toInt()?.plus(1))?.toString())
                .build()
    }

    /**
     * Item impression data uses the same one-based conversions, with frontDpSeq as the item index,
     * and attaches the schedule info read from itemContent.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder.setItemInfoEntity(itemContent)
                .setItemIndex((content?.frontDpSeq?.toInt()?.plus(1))?.toString())
                .setContentGroupSequence((entity?.contentSeq?.toInt()?.plus(1))?.toString())
                .setContentSequence((entity?.unitSeq?.toInt()?.plus(1))?.toString())
                .setUnitType(entity?.moduleType)
                .setScheduleInfo(getScheduleInfo())
                .build()
    }
}
