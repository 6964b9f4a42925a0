/*
 * Feeds a RecyclerView with one full-size MUNTBannerItemCardContentBannerView page per banner of a
 * banner-item card unit. setData stores the unit, tab id, ratio and height, copies the banner list
 * of the unit's first content entry into contentList, and triggers a full rebind. Each bind looks
 * up the content and banner again through model and passes them, with the stored values, to the
 * view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banneritem

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerItemCardUnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerItemCardUnitItemEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banneritem.component.MUNTBannerItemCardContentBannerView

class MUNTBannerItemCardContentBannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the first content entry's banners are copied here, so a unit with two entries of three
     * banners each gives three rows.
     */
    val contentList = ArrayList<MUNTBannerItemCardUnitItemEntity>()
    var model: MUNTBannerItemCardUnitEntity? = null
    private var homeTabId: String? = null
    private var contentRatio: String? = null
    private var itemHeight: Int = 0

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun getItemViewType(position: Int): Int {
        return ModuleTypeConstants.MUNIT_TYPE_BANNER_FULL_ITEM_UNIT_BANNER_CONTENT.code
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = MUNTBannerItemCardContentBannerView(parent.context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }

        return MUNTBannerItemCardContentBannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips positions past the copied list, for example position 3 when the list holds three
        // banners.
        if (contentList.size <= position) {
            return
        }

        // getOrNull yields null instead of throwing when the unit has no content or fewer banners
        // than the position.
        val contentEntity = model?.contentList?.getOrNull(0)
        val bannerEntity = contentEntity?.bannerItemList?.getOrNull(position)

        if (holder is MUNTBannerItemCardContentBannerViewHolder) {
            with(holder) {
                view.setData(
                    unitType = model?.moduleType,
                    contentSeq = model?.contentSeq,
                    unitSeq = model?.unitSeq,
                    content = contentEntity,
                    bannerEntity = bannerEntity,
                    homeTabId = homeTabId,
                    moduleInfo = model?.moduleBaseInfo,
                    ratio = contentRatio,
                    itemHeight = itemHeight
                )
            }
        }
    }

    /**
     * A null itemHeight is stored as 0. Ratio and height are kept in fields so that every later
     * bind uses the same values.
     */
    fun setData(model: MUNTBannerItemCardUnitEntity?, homeTabId: String?, ratio: String, itemHeight: Int? = 0) {
        this.homeTabId = homeTabId
        this.model = model
        // Clearing first leaves zero rows when the new unit or its banner list is null, instead of
        // keeping the previous banners.
        this.contentList.clear()
        model?.contentList?.getOrNull(0)?.bannerItemList?.let { bannerContentList ->
            this.contentList.addAll(bannerContentList)
        }
        this.contentRatio = ratio
        this.itemHeight = itemHeight ?: 0
        this.notifyDataSetChanged()
    }

    class MUNTBannerItemCardContentBannerViewHolder(val view: MUNTBannerItemCardContentBannerView) : RecyclerView.ViewHolder(view)
}
