/*
 * Binds one ranking product entry to a row view built from RankItemBinding and logs its clicks and
 * impressions. Subclasses supply the binding and call initView. setData then either hides the row
 * for an empty entity or fills in the rank, rank change, thumbnail, item info and KBF text. It
 * also sets the vertical padding and stores the entity, homeTabId and a new LogMRNK03A logger.
 * Thumbnail click logging and both ImpAmplitudeTarget callbacks read the stored entity, so they
 * reflect the latest setData call, or see nulls before the first one.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.item

import android.content.Context
import android.view.View

import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.databinding.RankItemBinding

import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.entity.MRNK03AItemInfoEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.widget.util.WidgetRankUtil
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.hometab.mrnk03.LogMRNK03A

import textstyle.applyTextStyle

import kotlin.text.toIntOrNull
import kotlin.math.abs

abstract class MRNK03ABaseItemModuleParts : ConstraintLayout, ImpAmplitudeTarget {

    companion object {
        /**
         * Top padding in dp, converted to pixels in setTopBottomPadding and applied only to the
         * first row.
         */
        private const val FIRST_ROW_PADDING = 22
        /**
         * Extra bottom padding in dp, added only to a last row that has a widget below it.
         */
        private const val LAST_ROW_PADDING = 24
    }

    protected var homeTabId: String? = null

    /**
     * Replaced on every setData. While it is null, the click event is silently skipped.
     */
    private var logGA: LogMRNK03A? = null

    /**
     * The last bound entity. The click logger and the impression callbacks read it at event time,
     * not at bind time.
     */
    private var entity: MRNK03AItemInfoEntity? = null

    constructor(context: Context): super(context)

    /**
     * Binding 주입은 자식 클래스에서 처리한다.
     */
    abstract val binding: RankItemBinding

    /**
     * Sets top and bottom padding to 0. setTopBottomPadding keeps left and right through
     * paddingLeft and paddingRight, so call this before setData; calling it afterwards would wipe
     * the vertical padding. getDimension returns pixels as a float, and toInt truncates it.
     */
    protected fun setLeftRightPadding(@DimenRes leftResId: Int, @DimenRes rightResId: Int) {
        setPadding(resources.getDimension(leftResId).toInt(), 0, resources.getDimension(rightResId).toInt(), 0)
    }

    fun initView() {
        // A tap anywhere on the row triggers whatever click handling thumbView has, so the whole
        // row acts like its thumbnail.
        binding.root.setOnClickListener { binding.thumbView.callOnClick() }
    }

    fun setData(entity: MRNK03AItemInfoEntity, homeTabId: String?) {
        // Visibility is decided first for every entity. An empty one is hidden and keeps whatever
        // content it showed last, because the binding steps below are skipped.
        this.setEmptyView(entity.isEmpty)

        if (!entity.isEmpty) {
            this.setRank(entity)
            this.setRankChange(entity.rankChange)
            this.setThumbnail(entity.moduleBaseInfo, entity.itemInfo)
            this.setItemInfo(entity)
            this.setKbf(entity.rankKbf)
        }

        // 상, 하단 Padding 설정
        setTopBottomPadding(entity.firstRow, entity.lastRow, entity.existWidget)
        this.entity = entity
        this.homeTabId = homeTabId

        binding.productCard.setViewModel(BaseModuleViewModel(entity))

        this.logGA = LogMRNK03A(entity.moduleBaseInfo, homeTabId)
    }

    private fun setEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
        }
    }

    private fun setRank(entity: MRNK03AItemInfoEntity) {
        // A style is applied only when the util returns one. Otherwise the previously applied
        // style stays.
        WidgetRankUtil.getRankTextStyle(entity.rank)?.let {
            binding.tvRank.applyTextStyle(it)
        }
        binding.tvRank.text = entity.rank.orEmpty()
        // For accessibility, rank "3" is read as "3 위". A null rank shows empty text and clears
        // the description.
        binding.tvRank.contentDescription = entity.rank?.let {
            "$it 위"
        }
    }

    private fun setRankChange(rankChange: String?) {
        // The util bundles icon, text, style, color and description. A value of -1 marks each
        // resource as absent.
        val rankChangeInfo = WidgetRankUtil.getRankChangeValue(rankChange, context)

        if (rankChangeInfo.iconRes != -1) {
            binding.rankChangeIcon.visibility = View.VISIBLE
            binding.rankChangeIcon.setImageResource(rankChangeInfo.iconRes)
        } else {
            binding.rankChangeIcon.visibility = View.GONE
        }

        // Numeric changes are shown without their sign, so "-3" displays "3". Text that isn't a
        // number is shown as is.
        rankChangeInfo.changeValue.let { rankChange ->
            val parseRankChange = rankChange.toIntOrNull()
            if (parseRankChange != null) {
                val absRankChange = abs(parseRankChange)

                binding.tvRankChange.text = absRankChange.toString()
            } else {
                binding.tvRankChange.text = rankChange
            }
        }

        // When style or color is -1, the view keeps its current one.
        if (rankChangeInfo.styleRes != -1) {
            binding.tvRankChange.applyTextStyle(rankChangeInfo.styleRes)
        }

        if (rankChangeInfo.txtColor != -1) {
            binding.tvRankChange.setTextColor(ContextCompat.getColor(context, rankChangeInfo.txtColor))
        }

        // Screen readers announce only the combined description on the layout. The icon and text
        // are blanked so they aren't read a second time.
        binding.rankDiffLayout.contentDescription = rankChangeInfo.contentDescription
        binding.rankChangeIcon.contentDescription = ""
        binding.tvRankChange.contentDescription = ""
    }

    private fun setItemInfo(entity: MRNK03AItemInfoEntity) {
        binding.piItemInfo.setData(entity.itemInfo)

        // Rate and benefit flag are hidden for every rank type. Only rank type "BROAD" keeps the
        // broadcast schedule visible.
        if (entity.rankTpCd == "BROAD") {
            binding.piItemInfo.setVisibleComponent(
                isVisibleRate = false,
                isVisibleBenefitFlag = false
            )
        } else {
            binding.piItemInfo.setVisibleComponent(
                isVisibleRate = false,
                isVisibleBroadSchedule = false,
                isVisibleBenefitFlag = false
            )
        }
    }

    private fun setKbf(kbf: String?) {
        // A non-null KBF string, even an empty one, shows the KBF text and hides the shorts tag.
        if (kbf != null) {
            binding.rankKbfText.text = kbf
            binding.rankKbfText.visibility = View.VISIBLE

            // KBF 텍스트가 있을 경우, 쇼츠 태그를 가린다.
            binding.thumbView.shortsTagView.visibility = View.GONE
        } else {
            binding.rankKbfText.visibility = View.GONE
        }
    }

    private fun setThumbnail(moduleBaseInfo: ModuleBaseInfoEntity?, itemInfo: ItemInfoEntity?) {
        // With null item info the thumbnail is left untouched and gets no new click listener.
        itemInfo?.let {
            binding.thumbView.setData(moduleBaseInfo, it, object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    sendItemClickGAEvent()
                }
            })

            // 이미지 태그 표시하지 않음
            binding.thumbView.getImageTagView().visibility = View.GONE
        }
    }

    private fun sendItemClickGAEvent() {
        // Each early return skips logging. For example, a click on an entity with no selected
        // category name sends nothing.
        val entity = this.entity ?: return
        val itemInfo = entity.itemInfo ?: return
        val categoryName = entity.selectedCategoryName ?: return
        val selectedCategoryPosition = entity.selectedCategoryPosition
        val categoryDepth = entity.categoryDepth

        this.logGA?.sendRankingItemClickEvent(
            dataSource = entity.dataSource,
            categoryName = categoryName,
            categoryDepth = categoryDepth,
            categoryPosition = selectedCategoryPosition,
            itemInfo = itemInfo,
            itemPosition = entity.position,
            amplitudeFilter = entity.amplitudeFilterInfo
        )
    }

    /**
     * For example, a first row that is not last gets 22dp top and size_24dp bottom. A last row
     * with a widget gets size_24dp plus 24dp at the bottom. A last row without a widget gets 0.
     */
    private fun setTopBottomPadding(isFirstRow: Boolean, isLastRow: Boolean, existWidget: Boolean) {
        val topPadding = if (isFirstRow) {
            ConvertUtil.dpToPixel(context, FIRST_ROW_PADDING)
        } else {
            0
        }

        // 마지막 열의 경우, Widget이 있으면 Widget의 Padding 만큼 추가
        val bottomPadding = if (isLastRow && existWidget) {
            resources.getDimension(R.dimen.size_24dp).toInt() +
                    ConvertUtil.dpToPixel(context, LAST_ROW_PADDING)
        } else if (!isLastRow) {
            resources.getDimension(R.dimen.size_24dp).toInt()
        } else {
            0
        }

        setPadding(paddingLeft, topPadding, paddingRight, bottomPadding)
    }

    /**
     * Builds the impression view info from module info and home tab id. Both are null until
     * setData runs.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        val moduleBaseInfo = entity?.moduleBaseInfo

        return builder
            .setModuleInfo(moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * Uses the rank string as the content sequence. Because of Kotlin's nullable toString, a null
     * rank or entity passes the text "null".
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo? {
        val filterInfo = entity?.amplitudeFilterInfo

        return builder
            .setItemInfoEntity(entity?.itemInfo)
            .setContentSequence(entity?.rank.toString())
            .setFilterInfo(filterInfo?.first, entity?.amplitudeFilterInfo?.second)
            .build()
    }

}
