/*
 * Shows one product tile in a horizontal home-tab module and reports impressions for it. setData
 * stores the tab id, item, module info and index, then binds the thumbnail, info and badge child
 * views. The four impression overrides read those stored fields to build analytics info, so their
 * results depend on the last setData call. setBackgroundInfo only resizes and re-margins the info
 * view and does not touch the stored fields.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl01b.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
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
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01BEntity
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import app.databinding.MitmcProductRowviewBinding

class MDPL01BItemRowView : ConstraintLayout,
    ImpModuleTarget,
    ImpAmplitudeTarget {

    /**
     * Inflated with attachToParent set to true, so the row layout becomes this view's child as
     * soon as the view is constructed.
     */
    val binding: MitmcProductRowviewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.rowview_mitmc01_product_rowview,
            this,
            true)

    /**
     * These five fields are written only by setData and read by the impression getters; until
     * setData runs they are null.
     */
    private var homeTabId: String? = null
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    private var itemInfoEntity: ItemInfoEntity? = null
    private var listingProductEntity: HorizontalListingProductEntity? = null
    private var itemIndex: String? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder
                .setModuleInfo(moduleBaseInfoEntity)
                .setHomeTabCode(homeTabId)
                .build()
    }

    /**
     * Yields null when no item has been set, so no content impression is built for an empty row.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo? {
        itemInfoEntity?.let {
            return builder
                    .setItemInfoEntity(it)
                    .setContentSequence(itemIndex)
                    .build()
        }

        return null
    }

    /**
     * The schedule info passed to the builder comes from the stored item itself, not from the
     * module info.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        itemInfoEntity?.let {
            return builder
                    .setItemInfoEntity(it)
                    .setItemIndex(itemIndex)
                    .setScheduleInfo(it.scheduleInfo)
                    .build()
        }

        return null
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
                .setModuleInfo(moduleBaseInfoEntity)
                .setHomeTabCode(homeTabId)
                .build()
    }

    /**
     * With a background, the info view gets 6dp start, 5dp end and 8dp top and bottom margins, and
     * its width shrinks by the side margins (116 - 6 - 5 = 105dp, computed from the separately
     * converted pixel values). Otherwise it gets only an 8dp top margin and the full 116dp width.
     * A null entity takes the second branch.
     */
    fun setBackgroundInfo(data: MDPL01BEntity?) {
        val startMargin = ConvertUtil.dpToPixel(context, 6)
        val endMargin = ConvertUtil.dpToPixel(context, 5)
        val topMargin = ConvertUtil.dpToPixel(context, 8)
        val fixedWidth = ConvertUtil.dpToPixel(context, 116)

        if (data != null && data.isBackgroundEnabled()) {
            // 배경 삽입
            binding.productInfoView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(startMargin, topMargin, endMargin, topMargin)
                this.width = fixedWidth - startMargin - endMargin
            }
        } else {
            // 기존 Layout
            binding.productInfoView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(0, topMargin, 0, 0)
                this.width = fixedWidth
            }
        }
    }

    /**
     * The fields are assigned even when itemInfo or baseInfo is null, so the impression getters
     * follow the latest call. The child views are rebound only when both are non-null, so
     * otherwise they keep their previous content.
     */
    fun setData(homeTabId: String? = null, itemInfo: ItemInfoEntity?, baseInfo: ModuleBaseInfoEntity?, itemIndex: String? = null, clickCallBack: (() -> Unit)? = null) {
        this.homeTabId = homeTabId
        this.itemIndex = itemIndex
        itemInfoEntity = itemInfo
        moduleBaseInfoEntity = baseInfo
        if (itemInfo != null && baseInfo != null) {
            // A thumbnail click is forwarded to clickCallBack. When no callback was passed, the
            // click does nothing further here.
            binding.productThumbView.setData(baseInfo, itemInfo, object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    clickCallBack?.invoke()
                }
            })

            binding.productInfoView.setData(itemInfo)

            // A tap anywhere on the row is routed through the thumbnail's click handling, so the
            // whole row acts like the thumbnail.
            binding.root.setOnClickListener {
                binding.productThumbView.callOnClick()
            }

            // The badge's view model wraps an anonymous ModuleModel that captures baseInfo. An
            // exception while stringifying the module id is printed and turned into a null id.
            binding.productBadgeView.setViewModel(BaseModuleViewModel(object : ModuleModel {
                override fun getDpModuleId(): String? = try {
                        baseInfo.modulId?.toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                // A null type code is reported as an empty string rather than null.
                override fun getModuleType(): String? = baseInfo.modulTpCd ?: ""
            }))
            // This runs after productInfoView.setData, so these visibility settings are the last
            // ones applied to the info view.
            binding.productInfoView.setVisibleComponent(null, null, null, false, null, null, null, false, false)
        }
    }
}
