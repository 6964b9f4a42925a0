/*
 * Shared base for the left and right card halves: it inflates one product unit layout, binds a
 * single item into it and reports impressions and clicks. Subclasses call setData first, which
 * stores the module, tab, row and unit fields used for logging. They then call setViewData, which
 * picks the first content and its first item, shows or hides the card and binds the thumbnail,
 * info view, KBF and visible area. The impression getters return null until setViewData has
 * recorded the side. A thumbnail tap, or an info-view tap forwarded to it, runs sendMovePage,
 * which saves the schedule info and sends the move-page log.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DimenRes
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
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemCard02UnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemUnitContentEntity
import com.velbenor.log.munt.LogMUNT01A

import app.databinding.RowContentMuntItem02UnitBinding

/**
 * 카드형 뷰 모듈 파츠 클래스
 */
abstract class MUNTItemCard02ViewModuleParts : BaseMUNTItemCardModuleView , ImpModuleTarget, ImpAmplitudeTarget {
    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child, and it already
     * exists when subclass constructor bodies run.
     */
    val binding: RowContentMuntItem02UnitBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.row_content_munt_item_02_unit,
            this,
            true
        )

    /**
     * MUNT01A 카드형 유닛 모델
     */
    var model: MUNTItemCard02UnitEntity? = null

    /**
     * 좌측 아이템 인지? (값이 없으면 노출 정보를 만들지 않음)
     */
    private var isHorizontalLeftItem: Boolean? = null

    /**
     * MUNT01A 노출 관련 정보
     */
    private var content: MUNTItemUnitContentEntity? = null
    private var itemEntity: ItemInfoEntity? = null
    private var moduleInfo: ModuleBaseInfoEntity? = null

    /**
     * 홈탭 아이디
     */
    private var homeTabId: String? = null

    /**
     * MUNT01A Unit 타입
     */
    private var unitType: String? = null

    /**
     * 모듈 Row 번호
     */
    private var contentsGrpSeq: Int? = null

    /**
     * 모듈 Unit 번호
     */
    private var unitPosition: Int? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 스케줄 정보
     */
    private fun getScheduleInfo(): ScheduleInfoEntity? {
        // Null when no item is bound, and that null is then written to shared preferences and
        // logs.
        return itemEntity?.scheduleInfo
    }

    /**
     * 카드형 유닛 클릭 이벤트 발송
     */
    private fun sendMovePage(isLeft: Boolean) {
        val scheduleInfoEntity = getScheduleInfo()

        // Saved before the log is sent, using the same schedule value that is passed to the log.
        CommonSharedPreference.setScheduleInfo(context, scheduleInfoEntity)

        // The right half reports the next position. For example, frontDpSeq 4 gives 4 for the left
        // half and 5 for the right. A null frontDpSeq stays null.
        val frontSeq: Int? = content?.frontDpSeq?.let { frontSeq -> if (isLeft) frontSeq else (frontSeq + 1) }

        LogMUNT01A(moduleInfo, homeTabId)
            .setFrontSeq(unitPosition, frontSeq)
            .setContentsGroupInfo(contentsGrpSeq)
            .setRecommendModel(itemEntity?.recomModel?.dataSource, itemEntity?.recomModel?.recomModelId)
            .sendItemUnitMovePage(
                itemEntity,
                scheduleInfoEntity,
                unitType
            )
    }

    /**
     * '노출' 뷰 임프레션
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        // Null until setViewData has set the side, so a part that never reached setViewData, such
        // as an empty right part, builds no module impression.
        return isHorizontalLeftItem?.let {
            builder.setModuleInfo(moduleInfo)
                .setHomeTabCode(homeTabId)
                .setRecommendModelId(itemEntity?.recomModel?.recomModelId)
                .build()
        }
    }

    /**
     * '조회' 뷰 임프레션
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return isHorizontalLeftItem?.let {
            builder.setModuleInfo(moduleInfo)
                .setHomeTabCode(homeTabId)
                .setRecommendModelId(itemEntity?.recomModel?.recomModelId).build()
        }
    }

    /**
     * '노출' 컨텐츠 임프레션
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        val frontSeq = content?.frontDpSeq
        return isHorizontalLeftItem?.let {
            // The right side adds 1, and the index is then made one-based. For example, frontDpSeq
            // 4 on the right gives 5 and index "6", and contentsGrpSeq 0 gives "1". Any null stays
            // null.
            val sequence = if(it) frontSeq else frontSeq?.plus(1)
            builder
                .setItemInfoEntity(itemEntity)
                .setItemIndex(sequence?.inc()?.toString())
                .setContentGroupSequence(contentsGrpSeq?.inc()?.toString())
                .setContentSequence(unitPosition?.inc()?.toString())
                .setUnitType(unitType)
                .setScheduleInfo(getScheduleInfo())
                .build()
        }
    }

    /**
     * '조회' 컨텐츠 임프레션
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo? {
        val frontSeq = content?.frontDpSeq
        return isHorizontalLeftItem?.let {
            // Same left/right and one-based rules as getItemInfo, passed as row, unit and item
            // sequence in that order.
            val sequence = if(it) frontSeq else frontSeq?.plus(1)
            builder
                .setItemInfoEntity(itemEntity)
                .setUnitType(unitType)
                .setContentSequence(
                    contentsGrpSeq?.inc()?.toString(),
                    unitPosition?.inc()?.toString(),
                    sequence?.inc()?.toString()
                )
                .build()
        }
    }

    /**
     * MUNT01A 아이템 카드 정보 세팅
     */
    private fun setItemCardInfo(content: MUNTItemUnitContentEntity, itemInfo: ItemInfoEntity?, isLeft: Boolean) {
        // INVISIBLE rather than GONE, so a card with no item keeps its space in the row.
        val thumbView = binding.thumbnailView

        if (itemInfo == null) {
            thumbView.visibility = View.INVISIBLE
        } else {
            thumbView.visibility = View.VISIBLE
            thumbView.setData(model?.moduleBaseInfo, itemInfo, object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    // The side is captured here so the click log uses the same frontSeq offset as
                    // the impressions.
                    sendMovePage(isLeft)
                }
            })
        }


        val kbfView = binding.viewKbf
        val infoView = binding.itemView

        if (itemInfo == null) {
            infoView.visibility = View.INVISIBLE
            kbfView.visibility = View.INVISIBLE
        } else {
            infoView.visibility = View.VISIBLE
            infoView.setData(itemInfo)
            // Tapping the product info calls the thumbnail's click handler, so both areas share
            // one click path.
            infoView.setOnClickListener {
                thumbView.callOnClick()
            }

            /**
             * KBF 세팅
             */
            setKBF(kbfView, binding.thumbnailView, content, itemInfo)

            /**
             * ProductInfoView 노출 영역 세팅
             */
            setVisibleArea(infoView, content, itemInfo)
        }
    }

    /**
     * 모듈 데이터 세팅
     */
    open fun setData(model: MUNTItemCard02UnitEntity?, homeTabId: String?) {
        // Only stores logging and impression fields and touches no views, so setViewData must
        // follow to show anything.
        this.homeTabId = homeTabId
        moduleInfo = model?.moduleBaseInfo
        contentsGrpSeq = model?.contentSeq
        unitPosition = model?.unitSeq
        // The unit type is the same constant for every call, whatever the model holds.
        unitType = ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD02_UNIT.tpCd
    }

    /**
     * 레프트라이트 패딩 세팅
     */
    protected fun setLeftRightPadding(@DimenRes leftRes: Int, @DimenRes rightRes: Int) {
        // Top and bottom padding are forced to 0, and the pixel sizes are truncated to Int.
        setPadding(resources.getDimension(leftRes).toInt(), 0, resources.getDimension(rightRes).toInt(), 0)
    }

    /**
     * 모듈 데이터 세팅
     */
    protected fun setViewData(model: MUNTItemCard02UnitEntity?, isLeft: Boolean) {
        // Set before the null checks, so impressions are still built for a part that then hides
        // itself.
        this.isHorizontalLeftItem = isLeft

        // Only the first content is used. A null model, a null list or an empty list clears the
        // cached content and item and hides the card.
        val content = model?.contentList?.getOrNull(0) ?: run {
            this.content = null
            this.itemEntity = null
            binding.root.visibility = View.INVISIBLE
            return
        }

        this.content = content
        // Only the first item of that content is shown, and any further items are ignored.
        this.itemEntity = content.itemInfoList?.getOrNull(0)

        if (this.itemEntity == null) {
            binding.root.visibility = View.INVISIBLE
            return
        }

        binding.root.visibility = View.VISIBLE

        // The !! cannot fail here because content was just assigned from a non-null value.
        setItemCardInfo(this.content!!, this.itemEntity, isLeft)

        val contentsRoot = binding.container
        // Runs last, after the root is visible and the card is bound, with the whole model passed
        // along.
        setLastModuleContentBottomPadding(contentsRoot, model)
    }
}
