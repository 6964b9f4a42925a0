/*
 * Shows a list of product rows for one module, with the data handed in through setData, which
 * stores the entity and tab id and redraws the whole list. The row count and the data for each row
 * both come from the entity's item list. Each row is bound through the holder, which passes in the
 * module info, a 1-based index and a click callback. Until setData runs, the list is empty.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mads01a.component

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mads01.MADS01AEntity
import com.velbenor.log.module.hometab.mads01a.LogMADS01A

/**
 * MADS01A 상품 리스트 어댑터
 */
class MADS01AItemAdapter : RecyclerView.Adapter<MADS01AItemAdapter.MADS01AProductRowViewHolder>() {

    var entity: MADS01AEntity? = null
    var homeTabId: String? = null

    override fun getItemCount(): Int {
        // If the entity, its item entity or its list is null, this returns 0, so no rows are
        // created.
        return entity?.itemEntity?.itemInfoList?.size ?: 0
    }

    fun setData(
        entity: MADS01AEntity,
        homeTabId: String?
    ) {
        this.homeTabId = homeTabId
        this.entity = entity
        // The whole entity is replaced at once, so every row is redrawn rather than only the
        // changed ones.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MADS01AProductRowViewHolder {
        val rootView = MADS01AItemRowView(parent.context)
        return MADS01AProductRowViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: MADS01AProductRowViewHolder, position: Int) {
        // If there is no item list, the row is left unbound.
        val itemInfo = entity?.itemEntity?.itemInfoList?.get(position) ?: return
        // The local copy is what the click callback captures, so a click logs the entity that was
        // current when this row was bound.
        val entity = entity
        holder.setData(itemInfo, entity, homeTabId, entity?.itemEntity?.recomModelId, position)
    }

    /**
     * DTO 상품 데이터를 RowView 전달하는 Holder
     */
    class MADS01AProductRowViewHolder(val view: MADS01AItemRowView) : RecyclerView.ViewHolder(view) {

        fun setData(
            itemInfo: ItemInfoEntity,
            entity: MADS01AEntity?,
            homeTabId: String?,
            recomModelId: String?,
            itemPosition: Int
        ) {

            // The index is 1-based: position 0 is sent as "1", and the same number is used in the
            // click log.
            view.setData(
                homeTabId = homeTabId,
                itemInfo = itemInfo,
                baseInfo = entity?.moduleInfoEntity,
                itemIndex = (itemPosition + 1).toString(),
                recomModelId = recomModelId
            ) {
                // The GA click log is sent only when both the tab id and the entity are present;
                // otherwise the click sends nothing.
                if (homeTabId != null && entity != null) {
                    LogMADS01A().sendItemClickGA(homeTabId, entity, itemInfo, itemPosition + 1)
                }
            }
        }
    }

}
