/*
 * Shows one deal-plan product as a single row made of a thumbnail media view, a product info view,
 * a common item area and a KBF badge, and reports click and impression analytics for it. The host
 * builds the view, optionally passing a media type for the thumbnail, and then calls setData.
 * setData stores the entity and home tab id, sets the bottom padding from the item's position,
 * binds the child views and creates the click logger. Click logging works only after setData,
 * because both the thumbnail click callback and logGA are set there. The impression getters read
 * the stored entity and pass nulls to their builders until it is set.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl04.view

import com.airbnb.paris.extensions.style
import android.widget.TextViewStyleApplier.StyleBuilder as TextStyleBuilder

import android.content.Context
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
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.entity.MDPL04AItemEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.hometab.mdpl04.LogMDPL04A

import app.databinding.ProductSingleItemBinding

/**
 * MDPL04A(딜플랜) - Item, 단일형 아이템 타입
 *
 * 개별 상품의 대표 이미지, 상품 정보 등을 노출하는 view
 */

class MDPL04ADealPlanItemSingleModuleParts @JvmOverloads constructor(
        context: Context,
        mediaType: MediaViewStub.MediaType? = null
) : ConstraintLayout(context), ImpModuleTarget, ImpAmplitudeTarget {

    /**
     * Bottom paddings in dp: one for the last item of a list that is not the last tab, one for
     * every other item except the last item of the last tab.
     */
    companion object {
        private const val PADDING_DP_BOTTOM_LAST_MODULE = 40
        private const val PADDING_DP_BOTTOM_MODULE = 24
    }

    private var binding: ProductSingleItemBinding
    private var entity: MDPL04AItemEntity? = null
    private var logGA: LogMDPL04A? = null
    private var homeTabId: String? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.module_mdpl04a_item_single, this, true)

        // Clicks on the info area go through the thumbnail's click handling, so they reach the
        // analytics callback registered in setThumbnailView.
        binding.itemView.setOnClickListener {
            // 상품정보 영역 클릭 시 썸네일이미지 영역을 클릭 한 것과 동일한 동작
            binding.productThumbView.callOnClick()
        }

        binding.productThumbView.setMediaType(mediaType)
    }

    private fun getScheduleInfo(): ScheduleInfoEntity?
            = entity?.itemInfo?.scheduleInfo

    /**
     * Tab and item indexes are zero-based in the entity and one-based in the log (itemIndex 0 is
     * sent as 1). The schedule info is written to shared preferences before the event is sent. A
     * dpSeq that is not numeric is sent as null.
     */
    private fun sendItemClickGA(itemInfo: ItemInfoEntity?) {
        val tabIndex = entity?.tabIndex?.plus(1)
        val itemIndex = entity?.itemIndex?.plus(1)
        val scheduleInfo = getScheduleInfo()
        CommonSharedPreference.setScheduleInfo(context, scheduleInfo)
        logGA?.sendItemClickGA(entity?.tabName, entity?.contsId, entity?.dpSeq?.toIntOrNull(), tabIndex, itemIndex, itemInfo, scheduleInfo)
    }

    private fun setItemInfoView(itemInfo: ItemInfoEntity?) {
        binding.itemView.setData(itemInfo)
        binding.itemView.setVisibleComponent()
    }

    /**
     * A Paris TextView style builder is used only to carry the bottom padding, which is then
     * applied to moduleContainer.
     */
    private fun setModuleStyle(itemIndex: Int, totalItemSize: Int, isLastTabItem: Boolean) {
        val styleBuilder = TextStyleBuilder()
        styleBuilder.paddingBottomDp(getPaddingBottomDp(itemIndex, totalItemSize, isLastTabItem))
        val textStyle = styleBuilder.build()

        binding.moduleContainer.style(textStyle)
    }

    /**
     * If either argument is null, nothing is bound and the thumbnail keeps its earlier data. The
     * item's kbfList is emptied in place, so it also stays empty in the stored entity.
     */
    private fun setThumbnailView(moduleBaseInfo: ModuleBaseInfoEntity?, itemInfo: ItemInfoEntity?) {
        if (moduleBaseInfo != null && itemInfo != null) {
            itemInfo.kbfList?.clear()
            binding.productThumbView.setData(moduleBaseInfo, itemInfo, object: AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    sendItemClickGA(itemInfo)
                }
            })
        }
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfo)
                .setHomeTabCode(homeTabId)
                .build()
    }

    /**
     * The content sequence here is the one-based item index, while getItemInfo uses the one-based
     * tab index for its content sequence.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder.setItemInfoEntity(entity?.itemInfo)
                .setFilterInfo(entity?.contsId, entity?.tabName)
                .setContentSequence(entity?.itemIndex?.plus(1)?.toString())
                .build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder.setItemInfoEntity(entity?.itemInfo)
                .setListTabInfo(entity?.contsId, entity?.tabName)
                .setItemIndex(entity?.itemIndex?.plus(1)?.toString())
                .setContentSequence(entity?.tabIndex?.plus(1)?.toString())
                .setScheduleInfo(getScheduleInfo())
                .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfo)
                .setHomeTabCode(homeTabId)
                .build()
    }

    fun setData(entity: MDPL04AItemEntity, homeTabId: String?) {
        this.entity = entity
        this.homeTabId = homeTabId

        // Padding is set first, then the thumbnail, which also clears kbfList, and then the info
        // view, all from the same itemInfo.
        setModuleStyle(entity.itemIndex, entity.totalItemSize, entity.lastTabItem)
        setThumbnailView(entity.moduleBaseInfo, entity.itemInfo)
        setItemInfoView(entity.itemInfo)

        binding.commonItem.setViewModel(BaseModuleViewModel(entity))
        // A non-null itemInfo shows the KBF view. The shorts tag is hidden only when register
        // returns true. Otherwise its visibility is left unchanged.
        if (entity.itemInfo == null) {
            binding.viewKbf.visibility = View.GONE
        } else {
            binding.viewKbf.visibility = View.VISIBLE
            if (binding.viewKbf.register(entity.itemInfo!!)) {
                // KBF가 노출되는 경우 shortsTagView 숨김처리
                binding.productThumbView.shortsTagView.visibility = View.GONE
            }
        }
        // The logger is rebuilt on every setData, so click events use the latest module info and
        // tab id.
        logGA = LogMDPL04A(entity.moduleBaseInfo, homeTabId)
    }

    /**
     * Example with totalItemSize 5: itemIndex 4 gives 40, or 0 when lastTabItem is true, and
     * itemIndex 2 gives 24. With totalItemSize 0, no valid index matches -1, so every call returns
     * 24.
     */
    private fun getPaddingBottomDp(itemIndex: Int, totalItemSize: Int, isLastTabItem: Boolean) : Int =
        // itemIndex는 0부터 시작
        // itemIndex가 전체 아이템의 크기에서 1을 뺀 값과 동일하다면 --> 마지막 모듈의 하단 padding 요구
        if (itemIndex == totalItemSize -1) {
            if (isLastTabItem) {
                0 // 마지막 탭의 마지막 모듈은 하단 패딩 없음.
            } else {
                PADDING_DP_BOTTOM_LAST_MODULE
            }
        } else {
            PADDING_DP_BOTTOM_MODULE
        }
}
