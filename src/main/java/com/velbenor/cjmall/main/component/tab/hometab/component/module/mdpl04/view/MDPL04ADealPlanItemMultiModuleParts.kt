/*
 * Lays out and fills one cell of a two-column product grid, and supplies its impression and click
 * analytics. setData stores the entity and home tab id, sets padding from the item's position, and
 * fills the thumbnail and item-info views. It then binds a view model and creates the click
 * logger. Empty items are hidden with INVISIBLE rather than removed. The impression callbacks and
 * the click logging all read the stored entity, so they see null data until setData has run.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl04.view

import com.airbnb.paris.extensions.paddingBottomDp
import com.airbnb.paris.extensions.paddingEndDp
import com.airbnb.paris.extensions.paddingStartDp
import com.airbnb.paris.extensions.style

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
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.entity.MDPL04AItemEntity
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.hometab.mdpl04.LogMDPL04A

import app.databinding.ProductThumbBindingBase

import android.widget.TextViewStyleApplier.StyleBuilder as TextStyleBuilder

class MDPL04ADealPlanItemMultiModuleParts(
    context: Context
) : ConstraintLayout(context), ImpModuleTarget, ImpAmplitudeTarget {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this ConstraintLayout and
     * needs no separate addView.
     */
    private val binding = DataBindingUtil.inflate<ProductThumbBindingBase>(
        LayoutInflater.from(context),
        R.layout.module_mdpl04a_item_multi, this, true
    )

    // region 멤버변수

    private var entity : MDPL04AItemEntity? = null
    /**
     * Passed into the module impression info and the Amplitude view info as the home tab code.
     */
    private var homeTabId: String? = null
    /**
     * Null until setData creates it, so sendItemClickGA only logs once a bind has happened.
     */
    private var logGA: LogMDPL04A? = null

    companion object {
        private const val PADDING_DP_HORIZONTAL_EDGE = 20 // 그리드 양 끝 아이템 Horizontal 영역 값
        private const val PADDING_DP_HORIZONTAL_INSIDE = 6 // 그리드 안쪽 Horizontal 영역 값
        private const val PADDING_DP_BOTTOM_MODULE = 24 // 그리드의 각 행 bottom 영역 값
        private const val PADDING_DP_BOTTOM_LAST_MODULE = 40 // 그리드의 마지막 행 bottom 영역 값
    }

    // endregion 멤버변수

    // region 이벤트

    init {
        // Clicks on the item-info area are forwarded to the thumbnail, so both areas end in the
        // same click handling and logging.
        binding.itemView.setOnClickListener { binding.productThum.callOnClick() }
    }

    // endregion 이벤트

    // region 함수

    private fun getPaddingStartDp(itemIndex: Int) : Int {
        // When isEvenNumber(itemIndex) holds, the start side gets the 20dp edge and the end side
        // gets 6dp. Otherwise the sides swap, as getPaddingEndDp mirrors this choice.
        return if (CommonUtil.isEvenNumber(itemIndex)) {
            PADDING_DP_HORIZONTAL_EDGE
        } else {
            PADDING_DP_HORIZONTAL_INSIDE
        }
    }

    private fun getPaddingEndDp(itemIndex: Int) : Int {
        return if (CommonUtil.isEvenNumber(itemIndex)) {
            PADDING_DP_HORIZONTAL_INSIDE
        } else {
            PADDING_DP_HORIZONTAL_EDGE
        }
    }

    private fun getPaddingBottomDp(itemIndex: Int, totalItemSize: Int, isLastTabItem: Boolean): Int {
        return when {
            // Every index before the last two gets 24dp. With totalItemSize 6, indices 0–3 get
            // 24dp, and indices 4 and 5 get 0 when the tab is the last one or 40dp otherwise.
            itemIndex < totalItemSize - 2 -> {
                PADDING_DP_BOTTOM_MODULE
            }
            isLastTabItem -> {
                0
            }
            else -> {
                PADDING_DP_BOTTOM_LAST_MODULE
            }
        }
    }

    /**
     * 모듈 스타일 적용
     */
    private fun  setModuleStyle(itemIndex: Int, totalItemSize: Int, isLastTabItem: Boolean) {


        // The three paddings are built into one TextView style and applied to binding.header
        // through the Paris style extension.
        TextStyleBuilder().apply {
            paddingStartDp(getPaddingStartDp(itemIndex))
            paddingEndDp(getPaddingEndDp(itemIndex))
            paddingBottomDp(getPaddingBottomDp(itemIndex, totalItemSize, isLastTabItem))
        }.build().apply {
            binding.header.style(this)
        }
    }

    /**
     * 썸네일 영역 데이터 반영
     */
    private fun setThumbnailView(moduleBaseInfo: ModuleBaseInfoEntity?, itemInfo: ItemInfoEntity?) {

        // 빈 상품인 경우는 안보이게 처리
        if (moduleBaseInfo == null || itemInfo == null || isEmptyItemInfo(itemInfo)) {
            // INVISIBLE keeps the view's space, so an empty cell still holds its place in the
            // grid.
            binding.productThum.visibility = View.INVISIBLE
            return
        }

        // This empties the list on the entity passed in, so the change is also seen by anything
        // else holding the same item.
        itemInfo.kbfList?.clear()

        binding.productThum.apply {
            // The thumbnail's click listener calls sendItemClickGA with this item.
            setData(moduleBaseInfo, itemInfo, object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    sendItemClickGA(itemInfo)
                }
            })
        }
        binding.productThum.visibility = View.VISIBLE
    }

    /**
     * 상품 정보 영역 데이터 반영
     */
    private fun setItemInfoView(itemInfo: ItemInfoEntity?) {

        // 빈 상품인 경우는 안보이게 처리
        if (isEmptyItemInfo(itemInfo)) {
            // As in setThumbnailView, the view keeps its space in the grid while hidden.
            binding.itemView.visibility = View.INVISIBLE
            return
        }

        binding.itemView.setData(itemInfo)
        // Only the benefit flag is named here; other components keep whatever setVisibleComponent
        // defaults to.
        binding.itemView.setVisibleComponent(
            isVisibleBenefitFlag = false
        )
        binding.itemView.visibility = View.VISIBLE
    }

    /**
     * 빈 상품인 경우 체크
     */
    private fun isEmptyItemInfo(itemInfo: ItemInfoEntity?): Boolean {

        // null 상품과, 빈 상품은 표시안함
        if (itemInfo == null ||
            (itemInfo.itemBaseInfo == null && itemInfo.moCodeInfo == null)) {
            return true
        }

        return false
    }

    private fun sendItemClickGA(itemInfo: ItemInfoEntity?) {

        // The tab and item indexes are sent 1-based, so tabIndex 0 is logged as 1. Both are null
        // when no entity is bound.
        val moduleIndex = entity?.tabIndex?.plus(1)
        val tabItemIndex = entity?.itemIndex?.plus(1);

        // 스케쥴 정보 GA 전송 전 SharedPreference에 저장함.
        val scheduleInfo = getScheduleInfo()
        // The schedule info is saved to shared preferences before the log call, as the comment
        // above requires.
        CommonSharedPreference.setScheduleInfo(context, scheduleInfo)

        // A dpSeq that is not numeric, such as an empty string, is sent as null rather than
        // failing.
        logGA?.sendItemClickGA(entity?.tabName, entity?.contsId, entity?.dpSeq?.toIntOrNull(), moduleIndex, tabItemIndex, itemInfo, scheduleInfo = scheduleInfo)
    }

    private fun getScheduleInfo(): ScheduleInfoEntity? {
        return entity?.itemInfo?.scheduleInfo
    }

    // endregion 함수

    // region ImpModuleTarget

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        // Built from the stored module base info and home tab id, so the fields are null before
        // setData.
        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder
            .setItemInfoEntity(entity?.itemInfo)
            .setListTabInfo(entity?.contsId, entity?.tabName)
            .setItemIndex(entity?.let { (it.itemIndex + 1).toString() })
            .setContentSequence(entity?.let { (it.tabIndex + 1).toString() })
            .setScheduleInfo(getScheduleInfo())
            .build()
    }

    // endregion ImpModuleTarget

    // region ImpAmplitudeTarget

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
            .setContentSequence(entity?.let { (it.itemIndex + 1).toString() })
            .build()
    }

    // endregion ImpAmplitudeTarget

    // region 외부 사용 함수

    fun setData(entity: MDPL04AItemEntity, homeTabId: String?) {
        // These are stored before the views are filled, because the thumbnail's click handler and
        // the impression callbacks read the fields later.
        this.entity = entity
        this.homeTabId = homeTabId

        setModuleStyle(entity.itemIndex, entity.totalItemSize, entity.lastTabItem)
        setThumbnailView(entity.moduleBaseInfo, entity.itemInfo)
        setItemInfoView(entity.itemInfo)
        binding.item.setViewModel(BaseModuleViewModel(entity))

        // A new logger is created on every bind, so it always uses the current module info and tab
        // id.
        logGA = LogMDPL04A(entity.moduleBaseInfo, homeTabId)
    }

    // endregion 외부 사용 함수
}
