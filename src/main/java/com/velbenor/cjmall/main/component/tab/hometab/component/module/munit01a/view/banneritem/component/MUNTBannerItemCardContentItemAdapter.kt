/*
 * Lists the product items of one banner as rows of MUNTBannerItemCardContentItemView, each as wide
 * as the parent and as tall as its content. setData stores the module, content, banner, tab and
 * sequence context in fields, copies the banner's itemInfoList into contentList, and requests a
 * full rebind. Each bind passes that shared context plus the item at its own position to the row
 * view. As a result, all rows of one banner carry the same context values.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banneritem.component

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerItemCardUnitContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerItemCardUnitItemEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banneritem.component.component.MUNTBannerItemCardContentItemView

class MUNTBannerItemCardContentItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list sets the row count only. The bind step reads each item from
     * bannerEntity.itemInfoList at the same index.
     */
    val contentList = ArrayList<ItemInfoEntity>()
    var contentEntity: MUNTBannerItemCardUnitContentEntity? = null
    var moduleInfo: ModuleBaseInfoEntity? = null
    private var bannerEntity: MUNTBannerItemCardUnitItemEntity? = null
    private var homeTabId: String? = null
    private var itemHeight: Int? = null

    private var contentSeq: Int? = null
    private var unitSeq: Int? = null
    private var unitType: String? = null

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun getItemViewType(position: Int): Int {
        return ModuleTypeConstants.MUNIT_TYPE_BANNER_FULL_ITEM_UNIT_ITEM_CONTENT.code
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = MUNTBannerItemCardContentItemView(parent.context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }

        return MUNTBannerItemCardContentItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips any position that the copied list does not cover.
        if (contentList.size <= position) {
            return
        }

        if (holder is MUNTBannerItemCardContentItemViewHolder) {

            // getOrNull gives null rather than throwing when the banner or its item list is
            // absent. For example, with two items, position 1 gets the second item.
            val itemEntity = bannerEntity?.itemInfoList?.getOrNull(position)

            with(holder) {
                view.setData(
                    moduleInfo = moduleInfo,
                    contentEntity = contentEntity,
                    bannerEntity = bannerEntity,
                    itemEntity = itemEntity,
                    homeTabId = homeTabId,
                    contentSeq = contentSeq,
                    unitSeq = unitSeq,
                    unitType = unitType
                )
            }
        }
    }

    /**
     * The fields are assigned before the list is rebuilt and notifyDataSetChanged is called, so
     * the rows that rebind already see the new context.
     */
    fun setData(moduleInfo: ModuleBaseInfoEntity?, contentEntity: MUNTBannerItemCardUnitContentEntity?, bannerEntity: MUNTBannerItemCardUnitItemEntity?, homeTabId: String?, contentSeq: Int?, unitSeq: Int?, unitType: String?, itemHeight: Int?) {
        this.homeTabId = homeTabId
        this.moduleInfo = moduleInfo
        this.contentEntity = contentEntity
        this.bannerEntity = bannerEntity

        this.contentSeq = contentSeq
        this.unitSeq = unitSeq
        this.unitType = unitType
        this.itemHeight = itemHeight

        // Clearing first leaves zero rows when bannerEntity or its item list is null, instead of
        // keeping the previous banner's items.
        this.contentList.clear()
        bannerEntity?.itemInfoList?.let { itemList ->
            this.contentList.addAll(itemList)
        }
        this.notifyDataSetChanged()
    }

    class MUNTBannerItemCardContentItemViewHolder(val view: MUNTBannerItemCardContentItemView) : RecyclerView.ViewHolder(view)
}
