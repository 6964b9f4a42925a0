/*
 * Shows one ad product card of the MRNK03 module and reports it to the impression and click
 * loggers. Subclasses supply the inflated binding and the side padding, then call initView.
 * setData hides the card for an empty entity, fills the thumbnail and info views otherwise, and
 * stores the entity, the home tab id and a click logger. The Amplitude, GA and module impression
 * getters read that stored state, so they return data built from nulls until setData has run.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.ad

import android.content.Context
import android.view.View

import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout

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
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03AdItemEntity
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.hometab.mrnk03.LogMRNK03A

import app.databinding.MrnkAdItemBinding

abstract class MRNK03AdItemModuleParts(context: Context) : ConstraintLayout(context), ImpModuleTarget, ImpAmplitudeTarget {

    companion object {
        private const val FIRST_ROW_PADDING = 22
        private const val LAST_ROW_PADDING = 24
    }

    /**
     * Each subclass inflates this in its own property initializer, so the binding is not ready
     * during this class's constructor; initView must therefore be called from the subclass init.
     */
    abstract val binding: MrnkAdItemBinding

    private var entity: MRNK03AdItemEntity? = null

    private var homeTabId: String? = null
    private var logGA: LogMRNK03A? = null

    /**
     * Taps anywhere on the card are forwarded to the thumbnail, so the whole card behaves like the
     * thumbnail click.
     */
    fun initView() {
        binding.root.setOnClickListener {
            binding.productThumbView.callOnClick()
        }
    }

    /**
     * Visibility is set first; the thumbnail and info are filled only for a non-empty entity, so a
     * hidden card keeps whatever it showed before.
     */
    fun setData(entity: MRNK03AdItemEntity, homeTabId: String?) {
        this.homeTabId = homeTabId

        setEmptyView(entity.isEmpty)

        if (!entity.isEmpty) {
            setThumbnail(entity.moduleInfoEntity, entity.itemInfo)
            setItemInfo(entity)
        }

        setTopBottomPadding()

        // Stored after the views are filled; the thumbnail click listener and the impression
        // getters read this field when they run, so they always see the latest bound entity.
        this.entity = entity

        //이스터애그 연동
        binding.easterEggBinding.setViewModel(BaseModuleViewModel(entity))

        //G.A Click 이벤트 로그 쌓는 객체.
        logGA = LogMRNK03A(entity.moduleInfoEntity, homeTabId)
    }

    private fun setEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
        }
    }

    private fun setThumbnail(moduleEntity: ModuleBaseInfoEntity?, itemEntity: ItemInfoEntity?) {
        itemEntity?.let {
            binding.productThumbView.setData(moduleEntity, it, object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    sendItemClickGAEvent()
                }
            })
        }
    }

    private fun setItemInfo(entity: MRNK03AdItemEntity) {
        binding.productInfoView.setData(entity.itemInfo)
        binding.productInfoView.setVisibleComponent(
                isVisibleBenefitFlag = false,
                isVisibleReview = false,
                isVisibleOrderCount = false
        )
    }

    /**
     * Dimension resources are turned into pixels and truncated, for example 20dp at a density of
     * 2.75 gives 55px; top and bottom are set to 0 here and changed later by setTopBottomPadding.
     */
    protected fun setLeftRightPadding(@DimenRes leftPadding: Int, @DimenRes rightPadding : Int) {
        setPadding(
                resources.getDimension(leftPadding).toInt(),
                0,
                resources.getDimension(rightPadding).toInt(),
                0
        )
    }

    /**
     * Keeps the current left, right and top padding and changes only the bottom to size_24dp; the
     * copies to locals are read before setPadding replaces them.
     */
    private fun setTopBottomPadding() {
        val paddingLeft = paddingLeft
        val paddingRight = paddingRight
        setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                resources.getDimension(AppResources.dimen.size_24dp).toInt()
        )
    }

    ///// A.log start ///////////////////////////////////////////////////////////

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder
                .setModuleInfo(entity?.moduleInfoEntity)
                .setHomeTabCode(homeTabId)
                .build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder.setItemInfoEntity(entity?.itemInfo)
                .setContentSequence(entity?.position.toString())
                .apply {
                    // Ad fields are added only when the item has adInfo, with the ad flag set to
                    // true.
                    entity?.itemInfo?.adInfo?.let {
                        setAdvertisementInfo(true, it.decisionValue, it.impTrackers)
                    }
                }
                .build()
    }

    ///// A.log end /////////////////////////////////////////////////////////////

    ///// G.A start ///////////////////////////////////////////////////////////

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder.setItemInfoEntity(entity?.itemInfo)
                .setItemIndex(entity?.position.toString())
                .apply {
                    // Same ad handling as the Amplitude contents info, so both loggers report the
                    // same ad decision value and trackers.
                    entity?.itemInfo?.adInfo?.let {
                        setAdvertisementInfo(true, it.decisionValue, it.impTrackers)
                    }
                }
                .build()
    }

    // MRNK03 모듈의 광고 상품 클릭 로그를 남긴다
    private fun sendItemClickGAEvent() {
        // Logs only when an entity and its itemInfo are both present; otherwise the click goes
        // unrecorded.
        entity?.let { entity ->
            entity.itemInfo?.let { itemInfo ->
                logGA?.sendAdItemClickEvent(
                        itemInfo = itemInfo,
                        entity = entity
                )
            }
        }
    }

    ///// G.A end /////////////////////////////////////////////////////////////

    ///// ImpModule start ///////////////////////////////////////////////////////////

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        // Module impressions also carry the entity's recommendation model id.
        return builder.setModuleInfo(entity?.moduleInfoEntity)
                .setHomeTabCode(homeTabId)
                .setRecommendModelId(entity?.recomModelId)
                .build()
    }

    ///// ImpModule end ///////////////////////////////////////////////////////////
}
