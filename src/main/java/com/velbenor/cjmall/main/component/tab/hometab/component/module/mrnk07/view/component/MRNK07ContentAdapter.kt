/*
 * A RecyclerView adapter that shows one MRNK07ItemView per ranking item. setData stores the module
 * info and tab id, replaces the whole list and triggers a full rebind. Each holder passes its item
 * to its view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk07.view.component

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk07.entity.MRNK07ItemEntity

class MRNK07ContentAdapter: RecyclerView.Adapter<MRNK07ContentAdapter.MRNK07ItemViewHolder>() {

    private var itemList: List<MRNK07ItemEntity> = mutableListOf()

    private var homeTabId: String? = null
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null

    /**
     * An empty list gives zero rows, so onBindViewHolder is never called.
     */
    override fun getItemCount(): Int = itemList.size

    fun setData(list: List<MRNK07ItemEntity>, moduleBaseInfoEntity: ModuleBaseInfoEntity?, homeTabId: String?) {
        this.moduleBaseInfoEntity = moduleBaseInfoEntity
        this.homeTabId = homeTabId
        // The list reference is kept as given, not merged into the old one.
        itemList = list
        // No diff is computed, so every visible row is rebound on each setData.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MRNK07ItemViewHolder, position: Int) {
        // The position stays within itemList because the row count comes from itemList.size.
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MRNK07ItemViewHolder {
        // The viewType is ignored, and every row is a fresh MRNK07ItemView built with the parent's
        // context.
        val view = MRNK07ItemView(parent.context)
        return MRNK07ItemViewHolder(view)
    }

    class MRNK07ItemViewHolder constructor(val view: MRNK07ItemView): RecyclerView.ViewHolder(view) {

        /**
         * 데이터 set
         * @param data [MRNK07ItemEntity]
         */
        fun bind(data: MRNK07ItemEntity) {
            view.setData(data)
        }
    }
}
