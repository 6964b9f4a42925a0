/*
 * Renders one ranking product cell with a rank number, thumbnail, product info and an optional KBF
 * badge, and reports click and impression analytics for it. Subclasses supply the inflated binding
 * and the horizontal padding. setData then fills the views, sets the vertical padding, and keeps
 * the bound entity and a LogMRNK10B logger, which the later click and impression callbacks read.
 * Binding the cell whose rank equals the manager's recorded last index asks MRNK10BModuleManager
 * for the next page.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view

import textstyle.TextStyleUtil

import android.content.Context
import android.view.View

import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout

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
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity.MRNK10BContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.manager.MRNK10BModuleManager
import com.velbenor.cjmall.main.component.tab.hometab.component.module.widget.util.WidgetRankUtil
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.hometab.mrnk10b.LogMRNK10B

import app.databinding.ModuleMrnk10bItemBinding

/**
 * MRNK10B 랭킹 아이템 공통 파츠
 */
abstract class MRNK10BBaseItemModuleParts(context: Context) : ConstraintLayout(context), ImpModuleTarget,
    ImpAmplitudeTarget {

    /**
     * Each subclass inflates its own layout into itself and returns that same binding on every
     * call, so every view lookup in this class goes through it.
     */
    abstract fun getBinding(): ModuleMrnk10bItemBinding

    private val manager = MRNK10BModuleManager.getInstance()
    /**
     * Null until setData runs; until then the impression getters build their info with null
     * values.
     */
    private var entity: MRNK10BContentEntity? = null
    /**
     * Recreated on each setData from the entity's module info and the home tab id.
     */
    private var logGA: LogMRNK10B? = null
    private var homeTabId: String? = null

    /**
     * Sends nothing if itemInfo, srttbNm, srttbId or dpSeq is missing. The position is dpSeq plus
     * one, so dpSeq 0 is logged as position 1.
     */
    private fun sendItemClickGAEvent() {
        entity?.let {
            val itemInfo = it.itemInfo ?: return

            val programNm = it.srttbNm ?: return
            val programId = it.srttbId ?: return

            val gaPosition = it.dpSeq?.toInt()?.plus(1) ?: return
            val rank = it.dispRank

            logGA?.sendRankingItemClickEvent(it.dataSource, programNm, gaPosition, programId, itemInfo, rank)
        }
    }

    /**
     * Must run after the binding is inflated. A tap anywhere on the row is forwarded to the
     * thumbnail, so it takes the same path, including the click event registered in setThumbnail.
     */
    fun initView() {

        getBinding().root.setOnClickListener { getBinding().thumbItem.callOnClick() }
    }

    /**
     * An empty entity only hides the row, and rank, thumbnail, info and KBF are filled only for a
     * non-empty one. Padding, the stored entity and the logger are updated in both cases.
     */
    fun setData(entity: MRNK10BContentEntity, homeTabId: String?) {

        this.homeTabId = homeTabId
        setEmptyView(entity.isEmpty)
        if (!entity.isEmpty) {
            setRank(entity)
            setThumbnail(entity.moduleBaseInfo, entity.itemInfo)
            setItemInfo(entity)
            // kbf set
            setKbf(entity.itemInfo)
        }

        setTopBottomPadding(entity.firstRow, entity.lastRow)
        // Stored after the views are filled. The click and impression callbacks read this field,
        // not the argument.
        this.entity = entity
        logGA = LogMRNK10B(entity.moduleBaseInfo, homeTabId)

        getBinding().easterEgg.setViewModel(BaseModuleViewModel(entity))

        // 마지막 index일 시 추가 데이터 요청
        val lastIndex = manager.lastIndexMap[entity.dpModuleId]
        val dispRank = entity.dispRank
        // Fires only for the cell whose dispRank equals the last index recorded for this module,
        // and only when nextToken is not the text "null" and the request entity is present. The
        // current filter map is passed so that the next page keeps the same filters.
        if (lastIndex != null && dispRank == lastIndex && entity.nextToken != "null" && entity.entity != null) {
            manager.requestApiWithFilter(entity.entity!!, entity.filterMap.orEmpty(), homeTabId, true, entity.nextToken, false)
        }
    }

    private fun setEmptyView(isEmptyView: Boolean) {

        if (isEmptyView) {
            getBinding().root.visibility = View.GONE
        } else {
            getBinding().root.visibility = View.VISIBLE
        }
    }

    private fun setRank(entity: MRNK10BContentEntity) {
        // The style lookup can return null; the rank text then keeps its current style and only
        // the number changes.
        val rank = WidgetRankUtil.getRankTextStyle(entity.dispRank.toString())
        if (rank != null) {
            TextStyleUtil.setTextStyle(getBinding().rankText, rank.toInt())
        }

        getBinding().rankText.text = entity.dispRank.toString()
    }

    private fun setKbf(itemInfoEntity: ItemInfoEntity?) {
        // register reports whether the badge was applied, and the thumbnail's shorts tag is hidden
        // only when it returns true.
        if (itemInfoEntity != null && getBinding().rankKbf.register(itemInfoEntity)) {
            getBinding().thumbItem.shortsTagView.visibility = View.GONE
        }
    }

    private fun setItemInfo(entity: MRNK10BContentEntity) {

        val productInfo =  getBinding().itemInfo
        productInfo.setData(entity.itemInfo)
        productInfo.setVisibleComponent(isVisibleAttributeFlag = false, isVisibleBenefitFlag = false, isVisibleOrderCount = false)
    }

    private fun setThumbnail(moduleBaseInfoEntity: ModuleBaseInfoEntity?, itemInfoEntity: ItemInfoEntity?) {
        // With no item info the thumbnail keeps its earlier data. Otherwise its click listener
        // sends the item click event.
        itemInfoEntity?.let { info ->
            getBinding().thumbItem.setData(moduleBaseInfoEntity, info, object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    sendItemClickGAEvent()
                }
            })
            getBinding().thumbItem.getImageTagView().visibility = View.GONE
        }
    }

    /**
     * Also resets top and bottom padding to zero, so subclasses call it from init, before setData
     * sets the vertical padding.
     */
    protected fun setLeftRightPadding(@DimenRes leftPadding: Int, @DimenRes rightPadding: Int) {
        setPadding(resources.getDimension(leftPadding).toInt(),
                0,
                resources.getDimension(rightPadding).toInt(),
                0)
    }

    /**
     * Keeps the current left and right padding. For example, a first row that is not the last gets
     * 20dp converted to pixels on top and the size_24dp dimension at the bottom.
     */
    private fun setTopBottomPadding(firstRow: Boolean, lastRow: Boolean) {

        val paddingTop = if (firstRow) FIRST_ROW_PADDING else 0
        // 마지막 줄이 아닐 때만 하단 여백 적용
        val paddingBottom = if (!lastRow) resources.getDimension(R.dimen.size_24dp).toInt() else 0

        setPadding(paddingLeft,
                ConvertUtil.dpToPixel(context, paddingTop),
                paddingRight,
                paddingBottom)
    }

    /**
     * The content sequence is dpSeq plus one, the same value the click event logs as its position.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder.setItemInfoEntity(entity?.itemInfo)
                .setListTabInfo(entity?.srttbId, entity?.srttbNm)
                .setItemIndex(entity?.dispRank.toString())
                .setContentSequence(entity?.dpSeq?.toInt()?.plus(1)?.toString())
                .build()
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfo)
                .setHomeTabCode(homeTabId)
                .build()
    }

    /**
     * An empty placeholder row reports no contents impression. Here the sequence is dispRank
     * rather than dpSeq.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo? {
        if (entity != null && entity!!.isEmpty) {
            return null
        }
        return builder.setItemInfoEntity(entity?.itemInfo)
                .setFilterInfo(entity?.srttbId, entity?.srttbNm)
                .setContentSequence(entity?.dispRank.toString())
                .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfo)
                .setHomeTabCode(homeTabId)
                .build()
    }

    companion object {
        private const val FIRST_ROW_PADDING = 20
        private const val LAST_ROW_PADDING = 24
    }
}
