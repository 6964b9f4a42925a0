/*
 * Shows one ranked product inside a brand block, with rank text, a thumbnail and product info, and
 * reports it to analytics. setData stores the item entity, brand entity and tab id, creates a
 * LogMRNK03A for click logs, and then fills the views. A tap anywhere on the row is forwarded to
 * the thumbnail, and the callback handed to the thumbnail sends the click log. As an
 * ImpAmplitudeTarget, it builds impression info from the stored entities, so those builders only
 * get real values after setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.item.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.entity.MRNK03ABrandInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.entity.RankBrandItemInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.log.module.hometab.mrnk03.LogMRNK03A

import app.databinding.BrandItemBinding5

class MRNK03ABrandItemRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), ImpAmplitudeTarget {

    private var entity: RankBrandItemInfoEntity? = null
    private var brandEntity: MRNK03ABrandInfoEntity? = null
    private val binding = DataBindingUtil.inflate<BrandItemBinding5>(
        LayoutInflater.from(context),
        R.layout.view_mrnk03a_brand_item, this, true
    )

    private var logGA: LogMRNK03A? = null
    private var homeTabId: String? = null

    init {
        // Sends taps on the whole row to the thumbnail's own click handler, so tapping the row
        // acts like tapping the thumbnail.
        binding.root.setOnClickListener { binding.thumbView.callOnClick() }
    }

    /**
     * Logs nothing when the entity, its itemInfo or its selected category name is null. Indices
     * are zero-based but sent one-based: brandIndex 0 and index 2 are sent as 1 and 3.
     */
    private fun sendItemClickGAEvent() {
        val entity = this.entity ?: return    // RankBrandItemInfoEntity
        val itemInfo = entity.itemInfo ?: return   // ItemInfoEntity

        val categoryName = entity.selectedCategoryName ?: return
        val categoryPosition = entity.selectedCategoryPosition
        val depth = entity.categoryDepth

        logGA?.sendBrandItemClickEvent(
            entity.dataSource,
            categoryName,
            depth,
            categoryPosition,
            itemInfo,
            entity.brandIndex + 1,
            entity.index + 1,
            entity.amplitudeFilterInfo
        )
    }

    private fun setItemInfo(itemInfo: ItemInfoEntity?) {
        binding.productInfoView.setData(itemInfo)
        // Every display option of productInfoView is passed as null or false.
        binding.productInfoView.setVisibleComponent(null, null, null, false, false, false, false, false, false, false, null, null)
    }

    private fun setRank(rank: String?) {
        // A null rank sets empty text, so a recycled row does not keep an old rank.
        binding.titleText.text = rank ?: ""
    }

    private fun setThumbnail(moduleBaseInfo: ModuleBaseInfoEntity?, itemInfo: ItemInfoEntity?) {
        // The thumbnail data and its click callback are only applied when itemInfo is present.
        if (itemInfo != null) {
            binding.thumbView.setData(moduleBaseInfo, itemInfo, object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    sendItemClickGAEvent()
                }
            })
            // Hidden after thumbView.setData, so this row's choice takes effect over whatever that
            // call set.
            binding.thumbView.tagFlag.visibility = View.GONE
        }
    }

    /**
     * Takes the module info from the item entity, not the moduleBaseInfo passed to setData.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder
            .setContentLinkInfo(
                brandEntity?.repBrandCd,
                brandEntity?.repBrandNm,
                AmplitudeConstants.LinkType.LINK_BRAND.typeCode)
            .setContentSequence(
                entity?.let { (it.brandIndex + 1).toString() }.orEmpty(),
                entity?.let { (it.index + 1).toString() }.orEmpty()
            )
            .setItemInfo(entity?.itemInfo?.toUiModel())
            .setFilterInfo(
                entity?.amplitudeFilterInfo?.first,
                entity?.amplitudeFilterInfo?.second)
            .build()

    }

    fun setData(
        moduleBaseInfo: ModuleBaseInfoEntity?,
        brandEntity: MRNK03ABrandInfoEntity?,
        entity: RankBrandItemInfoEntity?,
        homeTabId: String?
    ) {
        this.entity = entity
        this.brandEntity = brandEntity
        this.homeTabId = homeTabId
        // A new logger is built on each bind, so logs carry the module and tab id of the row's
        // current data.
        logGA = LogMRNK03A(moduleBaseInfo, homeTabId)
        setRank(entity?.rank)
        setThumbnail(moduleBaseInfo, entity?.itemInfo)
        setItemInfo(entity?.itemInfo)
    }
}
