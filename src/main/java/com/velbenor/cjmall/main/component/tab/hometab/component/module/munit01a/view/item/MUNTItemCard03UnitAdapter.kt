/*
 * Supplies the cards of the row as one view type, each card a MUNTItemCard03ContentView. setData
 * stores the unit, its content and the tab id. It copies the item list and then rebinds
 * everything. onBindViewHolder passes those shared values, with one item and its position, to each
 * card.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.item

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemUnitContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemUnitEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.item.component.MUNTItemCard03ContentView

class MUNTItemCard03UnitAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var model: MUNTItemUnitEntity? = null
    var content: MUNTItemUnitContentEntity? = null
    var homeTabId: String? = null
    /**
     * Holds a copy of the items. It is refilled only by setData, so getItemCount stays in step
     * with what was last set.
     */
    val itemList = arrayListOf<ItemInfoEntity>()

    override fun getItemCount(): Int = itemList.size

    override fun getItemViewType(position: Int): Int {
        // Every position returns the same type, so onCreateViewHolder can ignore viewType.
        return ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD03_UNIT.code
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips positions past the end of the copied list, for a bind that comes after the list
        // shrank.
        if (itemList.size <= position) {
            return
        }

        when(holder) {
            is MUNTItemCard03UnitAdapter.MUNTItemCard03ContentViewHolder -> {
                val item = itemList.getOrNull(position) ?: return
                holder.view.setData(
                    model?.moduleBaseInfo,
                    content,
                    item,
                    homeTabId,
                    model?.contentSeq,
                    model?.unitSeq,
                    model?.moduleType,
                    position
                )
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context

        val view = MUNTItemCard03ContentView(context)
        // WRAP_CONTENT in both directions lets each card size itself inside the horizontal list.
        val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        view.layoutParams = lp

        return MUNTItemCard03ContentViewHolder(view)
    }

    fun setData(entity: MUNTItemUnitEntity?, content: MUNTItemUnitContentEntity, homeTabId: String?) {
        this.model = entity
        this.content = content
        this.homeTabId = homeTabId

        this.itemList.clear()
        // The items come from the entity's first content, not from the content argument. A null
        // entity or a null list leaves the adapter empty.
        this.itemList.addAll(entity?.contentList?.getOrNull(0)?.itemInfoList ?: mutableListOf())
        // Rebinds every card, because any of the shared fields above may have changed.
        notifyDataSetChanged()
    }

    class MUNTItemCard03ContentViewHolder(val view: MUNTItemCard03ContentView): RecyclerView.ViewHolder(view)
}
