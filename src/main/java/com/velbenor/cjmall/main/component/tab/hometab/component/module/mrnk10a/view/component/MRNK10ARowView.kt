/*
 * Draws one ranked product row with a thumbnail, product info and a KBF view, and acts as an
 * impression target for the module and Amplitude builders. setData stores the home tab id, entity,
 * rank entry and index before any early return. The four getters later read those fields to fill
 * the builders, so they report the last data bound even when the views were not refreshed. Taps on
 * the thumbnail or anywhere on the row go to the callback passed in through the adapter.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10a.view.component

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
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankItemEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10.MRNK10AContentsEntity

import app.databinding.HorizontalProductKbfRowBinding

class MRNK10ARowView(context: Context): ConstraintLayout(context), ImpModuleTarget, ImpAmplitudeTarget {
     /**
      * Inflated with attachToRoot true, so the layout's views are added as children of this row.
      */
     private val binding: HorizontalProductKbfRowBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.horizontal_product_with_kbf_rowview,
            this,
            true
        )

    private var homeTabId: String? = null
    private var entity: MRNK10AContentsEntity? = null
    private var itemIndex: Int? = null
    private var rankEntity: RankItemEntity? = null

    fun setData(homeTabId: String?, position: Int, rankEntity: RankItemEntity?, entity: MRNK10AContentsEntity?, clickCallBack: ((itemIndex: Int, entity: MRNK10AContentsEntity, rankEntity: RankItemEntity) -> Unit)? = null) {
        this.homeTabId = homeTabId
        this.entity = entity
        this.rankEntity = rankEntity
        this.itemIndex = position
        // A row missing item info, entity or moduleBaseInfo returns here and keeps whatever its
        // views showed before.
        val item = rankEntity?.itemInfo ?: return
        val data = entity ?: return

        val moduleBaseInfo = data.moduleBaseInfo ?: return

        binding.productThumb?.let {
            val convertHeight = ConvertUtil.dpToPixel(context, 103)
            binding.productInfo.layoutParams.height = convertHeight

            it.setData(
                moduleBaseInfo,
                item,
                object : AdultAuthenticationView.OnClickListener {
                    override fun onClick() {
                        // Reports the zero-based position together with the module entity and rank
                        // entry bound here.
                        clickCallBack?.invoke(position, data, rankEntity)
                    }
                })
        }
        binding.productInfo?.setData(item)

        // A tap anywhere on the row runs the thumbnail's own click handling.
        binding.root.setOnClickListener{
            binding.productThumb.callOnClick()
        }

        binding.productInfo.setVisibleComponent(isVisibleReview = false, isVisibleBenefitFlag = false, isVisibleBasicFlag = false, isVisibleAttributeFlag = false)

        binding.productInfo?.let {
            val convertHeight = ConvertUtil.dpToPixel(it.context, 135)
            binding.productInfo.layoutParams.height = convertHeight
        }

        // KBF 표시 시 숏츠 태그 숨김
        binding.viewKbf.apply {
            // register reports whether the KBF view is shown for this item.
            val isShow = this.register(item)
            if (isShow) {
                binding.productThumb.shortsTagView.visibility = View.GONE
            }
        }
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // The item index is zero-based text, and "null" before setData runs. The content sequence
        // is the entity's front7depth, which the sorting module sets to the one-based sorting tab.
        return builder
            .setItemInfoEntity(rankEntity?.itemInfo)
            .setListTabInfo(entity?.sortingTabId, entity?.sortingTabName)
            .setItemIndex(itemIndex.toString())
            .setContentSequence(entity?.front7depth)
            .build()
    }

    /**
     * Unlike getItemInfo, the content sequence here is the one-based row position, so a row at
     * position 0 reports "1".
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder
            .setItemInfoEntity(rankEntity?.itemInfo)
            .setFilterInfo(entity?.sortingTabId, entity?.sortingTabName)
            .setContentSequence(itemIndex?.plus(1).toString())
            .build()
    }

    /**
     * Module info and Amplitude view info are built from the same moduleBaseInfo and home tab id.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }
}
