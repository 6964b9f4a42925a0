/*
 * Backs a finite grid of every item in the content entity, with one row per item and no cap or
 * looping. setData copies the given list and the shared module info, then refreshes all rows. Each
 * row receives its item, the shared info and a 1-based position string.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod09.view.conponent

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod09.MVOD09AContentEntity

class MVOD09MoreItemListAdapter: RecyclerView.Adapter<MVOD09MoreItemListAdapter.MVOD09MoreItemViewHolder>() {

    /**
     * Holds its own copy, so later changes to the caller's list do not reach the adapter until
     * setData is called again.
     */
    private val otherItemList = ArrayList<ItemInfoEntity>()
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    private var homeTabId: String? = null
    private var entity: MVOD09AContentEntity? = null

    override fun getItemCount(): Int {
        return otherItemList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<ItemInfoEntity>, moduleBaseInfoEntity: ModuleBaseInfoEntity, entity: MVOD09AContentEntity?, homeTabId: String?) {
        this.homeTabId = homeTabId
        this.moduleBaseInfoEntity = moduleBaseInfoEntity
        this.entity = entity
        // Clearing before addAll makes each call a full replacement; an empty list gives a count
        // of 0.
        otherItemList.clear()
        otherItemList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MVOD09MoreItemViewHolder, position: Int) {
        holder.bind(otherItemList[position], moduleBaseInfoEntity, entity, homeTabId, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MVOD09MoreItemViewHolder {
        val view = MVOD09MoreItemRowView(parent.context)
        return MVOD09MoreItemViewHolder(view)
    }

    class MVOD09MoreItemViewHolder(private val view: MVOD09MoreItemRowView): RecyclerView.ViewHolder(view){
        fun bind(item: ItemInfoEntity, moduleBaseInfoEntity: ModuleBaseInfoEntity?, entity: MVOD09AContentEntity?, homeTabId: String?, position: Int){
            // Adapter position 0 becomes the label "1".
            view.setData(item, moduleBaseInfoEntity, entity, homeTabId, (position+1).toString())
        }
    }

}
