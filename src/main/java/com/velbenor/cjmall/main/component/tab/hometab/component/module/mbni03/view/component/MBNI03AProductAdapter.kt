/*
 * Gives a RecyclerView one MBNI03AProductRowView per item in a product list. setData swaps in the
 * shared content, module info, tab id and list, then redraws everything. On bind, each row gets
 * those shared values plus its own item and a 1-based position. Rows are bound only when both
 * module info and tab id are non-null.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni03.view.component

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni03.MBNI03AContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni03.view.component.component.MBNI03AProductRowView

class MBNI03AProductAdapter : RecyclerView.Adapter<MBNI03AProductAdapter.MBNI03AProductViewHolder>() {
    private var entity: MBNI03AContentEntity? = null
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    private var homeTabId: String? = null
    /**
     * Starts empty, so the count is 0 until setData is called.
     */
    private var itemList: List<ItemInfoEntity> = ArrayList()

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setData(
        entity: MBNI03AContentEntity,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        homeTabId: String?,
        itemList: List<ItemInfoEntity>
    ) {
        this.moduleBaseInfoEntity = moduleBaseInfoEntity
        this.homeTabId = homeTabId
        this.entity = entity
        this.itemList = itemList
        // The whole list is invalidated with no diffing, so every visible row is bound again.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBNI03AProductViewHolder {
        // Each row is created in code for the parent's context; there is a single view type.
        val view = MBNI03AProductRowView(parent.context)
        return MBNI03AProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: MBNI03AProductViewHolder, position: Int) {
        // If either value is null the holder is not bound, and a recycled row keeps showing its
        // previous item.
        if(moduleBaseInfoEntity != null && homeTabId != null) {
            // The position is 1-based: the item at adapter index 0 is shown as 1.
            holder.bind(entity, moduleBaseInfoEntity!!, homeTabId!!, itemList[position], position + 1)
        }
    }

    class MBNI03AProductViewHolder(val view: MBNI03AProductRowView) : RecyclerView.ViewHolder(view) {

        fun bind(
            contentEntity: MBNI03AContentEntity?,
            moduleBaseInfoEntity: ModuleBaseInfoEntity,
            homeTabId: String,
            item: ItemInfoEntity,
            position: Int
        ) {
            view.setData(contentEntity, moduleBaseInfoEntity, homeTabId, item, position)
        }
    }
}
