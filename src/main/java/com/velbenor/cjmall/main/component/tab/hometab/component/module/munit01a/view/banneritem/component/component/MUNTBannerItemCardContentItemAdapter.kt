/*
 * Feeds a RecyclerView with one row view per item in a banner entity's item list. setData copies
 * the shared module, content and sequence context into fields, replaces contentList with the
 * banner's itemInfoList and triggers a full rebind. onCreateViewHolder builds a full-width,
 * wrap-height row, and onBindViewHolder hands that row the shared context plus the item at its
 * position. setData has to run before rows are bound, since binding reads the fields it fills.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banneritem.component.component

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerItemCardUnitContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerItemCardUnitItemEntity

class MUNTBannerItemCardContentItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var moduleInfo: ModuleBaseInfoEntity? = null
    var contentEntity: MUNTBannerItemCardUnitContentEntity? = null

    /**
     * Snapshot of the banner's items whose size is the item count, so a null banner or null item
     * list yields zero rows.
     */
    val contentList = arrayListOf<ItemInfoEntity>()

    private var bannerEntity: MUNTBannerItemCardUnitItemEntity? = null
    private var contentSeq: Int? = null
    private var unitSeq: Int? = null
    private var unitType: String? = null
    private var itemHeight: Int? = null
    private var homeTabId: String? = null

    fun setData(moduleInfo: ModuleBaseInfoEntity?,
                contentEntity: MUNTBannerItemCardUnitContentEntity?,
                bannerEntity: MUNTBannerItemCardUnitItemEntity?,
                homeTabId: String?,
                contentSeq: Int?,
                unitSeq: Int?,
                unitType : String?,
                itemHeight : Int?) {

        this.homeTabId = homeTabId
        this.moduleInfo = moduleInfo
        this.contentEntity = contentEntity
        this.bannerEntity = bannerEntity
        this.contentSeq = contentSeq
        this.unitSeq = unitSeq
        this.unitType = unitType
        this.itemHeight = itemHeight

        // Clearing first keeps a previous banner's items from lingering on reuse; calling setData
        // twice with the same banner leaves one copy, not two.
        contentList.clear()
        bannerEntity?.itemInfoList?.let {
            contentList.addAll(it)
        }

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every row has the same view type, so onCreateViewHolder ignores viewType.
        return ModuleTypeConstants.MUNIT_TYPE_BANNER_FULL_ITEM_UNIT_ITEM_CONTENT.code
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Skips a position past the snapshot, e.g. a bind for position 3 when contentList holds 3
        // items.
        if(contentList.size <=  position) {
            return
        }

        when(holder) {

            is MUNTBannerItemCardContentItemViewHolder -> {

                // The item is read from bannerEntity again by position rather than from
                // contentList; getOrNull yields null when out of range, and the row then hides
                // itself.
                holder.view.setData(
                    moduleInfo,
                    contentEntity,
                    bannerEntity,
                    bannerEntity?.itemInfoList?.getOrNull(position),
                    homeTabId,
                    contentSeq,
                    unitSeq,
                    unitType
                )
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = MUNTBannerItemCardContentItemView(parent.context)
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        view.layoutParams = layoutParams

        return MUNTBannerItemCardContentItemViewHolder(view)

    }

    class MUNTBannerItemCardContentItemViewHolder(val view : MUNTBannerItemCardContentItemView) : RecyclerView.ViewHolder(view)

}
