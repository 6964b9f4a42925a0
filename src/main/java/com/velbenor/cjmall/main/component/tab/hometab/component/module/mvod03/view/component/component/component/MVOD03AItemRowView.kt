/*
 * Shows one product as a thumbnail beside an info block, or hides itself when given no item.
 * setData stores the module entity, the item and the tab id. It then creates a fresh LogMVOD03A
 * and configures the thumbnail, whose click callback saves the schedule info and sends the click
 * log, before it sizes and fills the info block. The stored fields also answer the ImpModuleTarget
 * getters, which build impression data from whatever setData last received. A tap on the info
 * block is forwarded to the thumbnail, so both areas share one click path.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod03.view.component.component.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.AppResources
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod03.MVOD03ItemListEntity
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView03
import com.velbenor.log.module.hometab.mvod03.LogMVOD03A

import app.databinding.ViewMvod03aItemRowBinding

internal class MVOD03AItemRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), ImpModuleTarget {

    /**
     * attachToRoot is true, so the row layout's views become direct children of this view.
     */
    private val binding: ViewMvod03aItemRowBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.view_mvod03a_item_row,
            this,
            true
        )

    /**
     * These three fields keep the last values passed to setData for the impression getters below;
     * they stay null until setData is first called.
     */
    private var mvod03ItemEntity: MVOD03ItemListEntity? = null
    private var itemInfoEntity: ItemInfoEntity? = null
    private var homeTabId: String? = null

    /**
     * Rebuilt on every setData; while null, the click callback's safe call sends no log.
     */
    private var logGA: LogMVOD03A? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        binding.productInfoView.setOnClickListener {
            // callOnClick runs whatever listener the thumbnail has, so the info area behaves
            // exactly like a thumbnail tap.
            binding.productThumView.callOnClick()
        }
    }

    // 아이템 정보 설정
    private fun setItemInfo(view: ProductInfoView03, itemInfo: ItemInfoEntity) {
        // 해당 뷰 가로 값 설정
        setMeasureItemInfoWidth()

        view.setData(itemInfo)

        // For this module the info view hides all five of these optional parts.
        view.setVisibleComponent(
            isVisibleBasicFlag = false,
            isVisibleOrderCount = false,
            isVisibleBenefitFlag = false,
            isVisibleAttributeFlag = false,
            isVisibleBroadSchedule = false
        )
    }

    private fun setItemThumbnail(view: ProductThumView03, mvod03ItemEntity: MVOD03ItemListEntity?, itemInfo: ItemInfoEntity?, itemSeq: Int) {
        val moduleBaseInfo = mvod03ItemEntity?.moduleBaseInfo
        val shortsInfo = mvod03ItemEntity?.shortsInfo

        // If the entity carries no moduleBaseInfo, the thumbnail gets no data and no click
        // listener.
        if (moduleBaseInfo != null && itemInfo != null) {
            view.setData(moduleBaseInfo, itemInfo, object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    val scheduleInfo = itemInfo.scheduleInfo
                    // The schedule info is saved to shared preferences before the click log is
                    // sent.
                    CommonSharedPreference.setScheduleInfo(context, scheduleInfo)

                    // The non-null assertion holds here because moduleBaseInfo was read from this
                    // entity and checked non-null; itemSeq is the 1-based position the adapter
                    // computed.
                    logGA?.sendItemClickGA(
                        front7DepthSeq = mvod03ItemEntity!!.frontSeq,
                        itemInfoEntity = itemInfo,
                        front9DepthSeq = itemSeq,
                        shortsInfo = shortsInfo,
                        scheduleInfo = scheduleInfo
                    )
                }
            })
        }
    }

    // 아이템 정보 가변 길이 설정
    private fun setMeasureItemInfoWidth() {
        with(binding.productInfoView) {
            // Inside this subclass LayoutParams resolves to ConstraintLayout.LayoutParams, so the
            // cast requires the info view's params to be of that type.
            val p = layoutParams as LayoutParams

            // 좌우 마진 : 20*2
            val margin = resources.getDimensionPixelSize(AppResources.dimen.size_20dp) * 2
            // 썸네일 뷰 가로 길이 : 100
            val storeViewWidth = resources.getDimensionPixelSize(AppResources.dimen.size_100dp)
            // 좌측 뷰 마진 : 12
            val margeViewMargin = resources.getDimensionPixelSize(AppResources.dimen.size_12dp)

            // The width is the display width minus the 40dp side margins, the 100dp thumbnail and
            // the 12dp gap. For example, on a 1080px display at 3x density this gives 1080 - 120 -
            // 300 - 36 = 624px.
            p.width = CommonUtil.getDisplayWidth(context) - margin - storeViewWidth - margeViewMargin

            // Assigning layoutParams again makes the view request a new layout, so the changed
            // width takes effect.
            layoutParams = p
        }
    }

    /*
     * ImpModuleTarget
     */

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        // Before any setData call, both the module info and the tab code passed here are null.
        return builder
            .setModuleInfo(mvod03ItemEntity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // The content sequence is frontSeq as text, or null when no entity has been set.
        return builder
            .setItemInfoEntity(itemInfoEntity)
            .setContentSequence(mvod03ItemEntity?.frontSeq?.toString())
            .setScheduleInfo(itemInfoEntity?.scheduleInfo)
            .build()
    }

    /**
     * 뷰 데이터 설정
     */
    fun setData(mvod03ItemEntity: MVOD03ItemListEntity?, itemEntity: ItemInfoEntity?, itemSeq: Int, homeTabId: String?) {
        this.mvod03ItemEntity = mvod03ItemEntity
        this.itemInfoEntity = itemEntity
        this.homeTabId = homeTabId

        // A new logger is made on each bind, so a recycled row logs with its current module and
        // tab rather than the previous ones.
        logGA = LogMVOD03A(mvod03ItemEntity?.moduleBaseInfo, homeTabId)

        if (itemEntity == null) {
            // GONE takes the row out of layout entirely, as for the empty second slot of an
            // odd-length list.
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE

            // 썸네일
            setItemThumbnail(binding.productThumView, mvod03ItemEntity, itemEntity, itemSeq)

            // 아이템 정보
            setItemInfo(binding.productInfoView, itemEntity)
        }
    }
}
