/*
 * Shows one brand's recommendation card: a header and three product slots, inflated from a
 * data-binding layout and attached to this view. setData first stores the brand info, then fills
 * the header. For each product slot it looks up the item whose list index is written as a string
 * in that slot's view tag. It passes that item on with the brand name, tab position, module API
 * tuple and home tab id. The brand info is stored before the lookups because getItemInfo reads it.
 */
package com.velbenor.cjmall.brand.dmbr02.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.AppResources
import com.velbenor.cjmall.brand.common.data.BrandBaseModel
import com.velbenor.cjmall.brand.common.data.BrandEntities
import com.velbenor.cjmall.brand.dmbr02.DMBR02Model
import com.velbenor.cjmall.module.model.ItemInfo

import app.databinding.ViewDmbr02ContentsRowItemBinding

class DMBR02RecommendationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<ViewDmbr02ContentsRowItemBinding>(
        LayoutInflater.from(context),
        AppResources.layout.view_dmbr02_contents_row_item,
        this,
        true
    )

    private var repBrandInfo: BrandEntities.PersonalRepBrandInfo? = null

    init {
        layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
    }

    // The view's tag holds the index of its item in the brand's item list
    private fun getItemInfo(tag: Any?): ItemInfo? {
        // A missing brand or item list gives null. A tag that is not a String or a tag that is not
        // a number also gives null. An index outside the list throws and is caught, which gives
        // null too, so that slot is bound with no item. For example, tag "1" picks the second
        // item, and tag "5" on a three-item list gives null.
        var itemInfo: ItemInfo? = null
        try {
            val index = if (tag is String) tag else null
            index.apply {
                itemInfo = repBrandInfo?.itemList?.get(index?.toInt()!!)
            }

        } catch (e: Exception) {
            itemInfo = null
        }

        return itemInfo
    }

    fun setData(
        model: DMBR02Model?,
        repBrandInfo: BrandEntities.PersonalRepBrandInfo?,
        moduleApiTuple: BrandBaseModel.ModuleApiTuple?,
        homeTabId: String?
    ) {
        // Set before the product bindings below, since each getItemInfo call reads this field.
        this.repBrandInfo = repBrandInfo
        binding.recommendationHeaderView.setData(repBrandInfo, moduleApiTuple, homeTabId)
        binding.productView1.setData(
            getItemInfo(binding.productView1.tag),
            repBrandInfo?.repBrandNm,
            repBrandInfo?.brandTabPosition,
            model?.moduleApiTuple,
            homeTabId
        )
        binding.productView2.setData(
            getItemInfo(binding.productView2.tag),
            repBrandInfo?.repBrandNm,
            repBrandInfo?.brandTabPosition,
            model?.moduleApiTuple,
            homeTabId
        )
        binding.productView3.setData(
            getItemInfo(binding.productView3.tag),
            repBrandInfo?.repBrandNm,
            repBrandInfo?.brandTabPosition,
            model?.moduleApiTuple,
            homeTabId
        )
    }
}
