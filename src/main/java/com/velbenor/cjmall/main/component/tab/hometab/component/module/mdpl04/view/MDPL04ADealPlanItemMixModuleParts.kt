/*
 * Shows one deal product item of an MDPL04 list. setData stores the entity and tab id, then sets
 * bottom padding, the thumbnail, the item info view, the included view model and a new click
 * logger. The impression getters read that stored entity and tab id, so they only carry item data
 * after setData has run. A tap anywhere on the item view is passed to the thumbnail, whose
 * listener saves the schedule info and sends the click log. Tab and item indexes are 0-based in
 * the entity and reported 1-based.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl04.view

import com.airbnb.paris.extensions.style

import android.view.ViewStyleApplier.StyleBuilder as ViewStyleBuilder

import android.content.Context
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
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.entity.MDPL04AItemEntity
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.hometab.mdpl04.LogMDPL04A

import app.databinding.ModuleMdpl04aItemMixBinding

/**
 * MDPL04 딜 상품 아이템 View
 */
class MDPL04ADealPlanItemMixModuleParts(context: Context) : ConstraintLayout(context), ImpModuleTarget,
    ImpAmplitudeTarget {

    companion object {
        /**
         * Bottom padding in dp for every item except the last one in the list.
         */
        private const val PADDING_DP_BOTTOM_MODULE = 24
        /**
         * Bottom padding in dp for the last item when its tab is not the last tab.
         */
        private const val PADDING_DP_BOTTOM_LAST_MODULE = 40
    }

    /**
     * Assigned in init, so it is ready before setData or any click can use it.
     */
    private lateinit var binding: ModuleMdpl04aItemMixBinding
    private var entity: MDPL04AItemEntity? = null
    private var logGA: LogMDPL04A? = null
    private var homeTabId: String? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_mdpl04a_item_mix,
            this,
            true
        )

        // 뷰 클릭 시 썸네일 클릭으로 넘어가기
        binding.itemView.setOnClickListener {
            // Runs the thumbnail's own click handling, which includes the listener set in
            // setThumbnailView that sends the click log.
            binding.productThumbView.callOnClick()
        }
    }

    /**
     * 아이템 클릭 GA 로그
     */
    private fun sendItemClickGA(itemInfo: ItemInfoEntity?) {
        // The entity holds 0-based indexes, so tabIndex 0 is logged as position 1.
        val tabPosition = entity?.tabIndex?.plus(1)
        val contentsSequence = entity?.itemIndex?.plus(1)
        val scheduleInfoEntity = scheduleInfo
        // The schedule info is saved even when logGA is null and no log is sent.
        CommonSharedPreference.setScheduleInfo(context, scheduleInfoEntity)

        // dpSeq is a string, and a value that is not numeric is sent as null.
        logGA?.sendItemClickGA(entity?.tabName, entity?.contsId, entity?.dpSeq?.toIntOrNull(),
            tabPosition, contentsSequence, itemInfo, scheduleInfoEntity)
    }

    /**
     * Read anew on each access, so it always follows the entity from the latest setData.
     */
    private val scheduleInfo: ScheduleInfoEntity?
        get() = entity?.itemInfo?.scheduleInfo

    /**
     * 아이템 상품 데이터 설정
     */
    private fun setItemInfoView(itemInfo: ItemInfoEntity?) {
        binding.itemView.setData(itemInfo)

        binding.itemView.setVisibleComponent(isVisibleBenefitFlag = false)
    }

    /**
     * 모듈 스타일 설정
     */
    private fun setModuleStyle(itemIndex: Int, totalItemSize: Int, isLastTabItem: Boolean) {
        val styleBuilder = ViewStyleBuilder()
        styleBuilder.paddingBottomDp(
            getPaddingBottomDp(itemIndex, totalItemSize, isLastTabItem)
        )
        val style = styleBuilder.build()
        binding.moduleContainer.style(style)
    }

    /**
     * 썸네일 설정
     */
    private fun setThumbnailView(moduleBaseInfo: ModuleBaseInfoEntity?, itemInfo: ItemInfoEntity?) {
        // Without both values the thumbnail keeps the data from its previous bind.
        if (moduleBaseInfo == null || itemInfo == null) {
            return
        }

        // MDPL04 에서는 kbf 목록 삭제
        itemInfo.kbfList?.clear()

        binding.productThumbView.setData(moduleBaseInfo, itemInfo, object :
            AdultAuthenticationView.OnClickListener {
            override fun onClick() {
                sendItemClickGA(itemInfo)
            }
        })
    }

    /**
     * 모듈 bottom 패딩값 변환
     */
    private fun getPaddingBottomDp(itemIndex: Int, totalItemSize: Int, isLastTabItem: Boolean): Int {
        // With totalItemSize 5, index 4 gets 0 dp if isLastTabItem and 40 otherwise, and indexes 0
        // to 3 get 24. With size 0 the branch value is -1, so every index gets 24.
        return when (itemIndex) {
            totalItemSize - 1 -> if (isLastTabItem) 0 else PADDING_DP_BOTTOM_LAST_MODULE
            else -> PADDING_DP_BOTTOM_MODULE
        }
    }

    /*
    =================================================
     Impression
    =================================================
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder
            .setItemInfoEntity(entity?.itemInfo)
            .setListTabInfo(entity?.contsId, entity?.tabName)
            .setItemIndex(entity?.itemIndex?.plus(1)?.toString())
            .setContentSequence(entity?.tabIndex?.plus(1)?.toString())
            .setScheduleInfo(scheduleInfo)
            .build()
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder
                .setModuleInfo(entity?.moduleBaseInfo)
                .setHomeTabCode(homeTabId)
                .build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder
                .setItemInfoEntity(entity?.itemInfo)
                .setFilterInfo(entity?.contsId, entity?.tabName)
                .setContentSequence(entity?.itemIndex?.plus(1)?.toString())
                .build()
    }

    /**
     * 모듈 데이터 설정
     */
    fun setData(
        entity: MDPL04AItemEntity,
        homeTabId: String?
    ) {
        this.entity = entity
        this.homeTabId = homeTabId

        // Runs after the fields are stored, so a click can only reach sendItemClickGA once entity
        // is set.
        setModuleStyle(entity.itemIndex, entity.totalItemSize, entity.lastTabItem)
        setThumbnailView(entity.moduleBaseInfo, entity.itemInfo)
        setItemInfoView(entity.itemInfo)
        // A new view model is built on every bind from the current entity.
        binding.includedBinding.setViewModel(BaseModuleViewModel(entity))

        // Rebuilt on every bind so click logs use this item's module info and tab id.
        logGA = LogMDPL04A(
            entity.moduleBaseInfo,
            homeTabId
        )
    }
}
