/*
 * Feeds a list of product items into a RecyclerView, with one MITM01CItemRowView per row. setData
 * stores the list, the tab id and the module entity, then redraws every row. Each bind gives its
 * row the item, the shared entity, the tab id and a one-based index. It also sets the row's
 * background layout and a click callback that sends an analytics click event for that item.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01c.component

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01CEntity
import com.velbenor.log.module.hometab.mitm01c.LogMITM01C

class MITM01CItemAdapter: RecyclerView.Adapter<MITM01CItemAdapter.MITM01CProductRowViewHolder>() {

    /**
     * Stays null until setData runs, and while it is null getItemCount reports 0.
     */
    var itemList: List<ItemInfoEntity>? = null
    var entity: MITM01CEntity? = null
    var homeTabId: String? = null

    override fun getItemCount(): Int =
        itemList?.size ?: 0

    fun setData(list: List<ItemInfoEntity>,
                homeTabId: String?,
                entity: MITM01CEntity
    ) {
        this.homeTabId = homeTabId
        this.itemList = list
        this.entity = entity
        // Redraws all rows at once, because the whole list, entity and tab id may have changed
        // together.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MITM01CProductRowViewHolder, position: Int) {
        // Rows are skipped while the list is null; RecyclerView only asks for positions below
        // getItemCount.
        itemList?.get(position)?.let {
            holder.setData(it, entity, homeTabId, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MITM01CProductRowViewHolder {
        val view = MITM01CItemRowView(parent.context)
        return MITM01CProductRowViewHolder(view)
    }

    class MITM01CProductRowViewHolder(val view: MITM01CItemRowView) : RecyclerView.ViewHolder(view) {

        fun setData(itemInfo: ItemInfoEntity,
                    entity: MITM01CEntity?,
                    homeTabId: String?,
                    itemPosition: Int
        ) {
            // The shown index and the logged position are both one-based, so position 0 shows as
            // "1" and logs as 1. The click callback sends nothing when the tab id or the entity is
            // null.
            view.setData(
                homeTabId = homeTabId,
                itemInfo = itemInfo,
                baseInfo = entity?.moduleInfoEntity,
                itemIndex = (itemPosition + 1).toString(),
                clickCallBack = {
                    if (homeTabId == null || entity == null) return@setData

                    LogMITM01C()
                        .sendItemClickGA(
                            homeTabId = homeTabId,
                            entity = entity,
                            itemInfo = itemInfo,
                            itemPosition = itemPosition + 1
                        )
                }
            )

            // Runs on every bind because rows are reused, so margins left by an earlier entity are
            // overwritten.
            view.setBackgroundInfo(entity)
        }
    }
}
