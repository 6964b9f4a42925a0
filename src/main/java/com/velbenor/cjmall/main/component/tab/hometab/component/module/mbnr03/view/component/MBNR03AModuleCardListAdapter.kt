/*
 * Feeds an MBNR03A entity's card list to a RecyclerView, with one MBNR03AModuleRowView per card.
 * setData copies the cards into itemList, keeps the entity and tab id, and calls
 * notifyDataSetChanged. onBindViewHolder then passes each card to its row view, together with the
 * entity's module info, the tab id and the card's position.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr03.view.component

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03.CardInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03.MBNR03AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr03.view.component.component.MBNR03AModuleRowView

class MBNR03AModuleCardListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mbnr03AEntity: MBNR03AEntity? = null
    val itemList: ArrayList<CardInfoEntity>
    private var homeTabId: String? = null

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MBNR03AModuleCardListViewHolder)?.run {
            bind(mbnr03AEntity?.moduleBaseInfo, itemList[position], homeTabId, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = MBNR03AModuleRowView(context)
        return MBNR03AModuleCardListViewHolder(view)
    }

    fun setData(mbnr03AEntity: MBNR03AEntity?, iHomeTabId: String?) {
        this.mbnr03AEntity = mbnr03AEntity
        homeTabId = iHomeTabId
        // Clearing first means a null entity or a null card list leaves the adapter empty instead
        // of still showing the old cards.
        itemList.clear()
        mbnr03AEntity?.getCardList()?.run {
            itemList.addAll(this)
        }
        notifyDataSetChanged()
    }

    class MBNR03AModuleCardListViewHolder(val view: MBNR03AModuleRowView) : RecyclerView.ViewHolder(view) {
        fun bind(moduleBaseInfoEntity: ModuleBaseInfoEntity?, data: CardInfoEntity, iHomeTabId: String?, position: Int) {
            view.setData(moduleBaseInfoEntity, data, iHomeTabId, position)
        }
    }

    init {
        itemList = ArrayList()
    }
}
