/*
 * Shows a list of ModuleModel items as RecyclerView rows, each drawn by an
 * MBRD07ABroadcastModuleParts view. Both setData and clearData replace the whole list and redraw
 * every row. The tab id given to setData is handed to each view holder when it is created.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.component.all

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07ABroadcastContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.MBRD07ABroadcastModuleParts

class MBRD07ALiveShowCalendarAdapter :
    RecyclerView.Adapter<MBRD07ALiveShowCalendarAdapter.LiveShowBroadCastViewHolder>() {

    var list: List<ModuleModel>? = null
    var homeTabId: String? = null

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    fun setData(list: List<ModuleModel>, homeTabId: String?) {
        this.list = list
        this.homeTabId = homeTabId
        notifyDataSetChanged()
    }
    fun clearData(){
        this.list = emptyList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LiveShowBroadCastViewHolder, position: Int) {
        // A row whose model is not a MBRD07ABroadcastContentEntity returns without binding, so a
        // recycled holder keeps whatever it showed before.
        val contentEntity = list?.get(position) as? MBRD07ABroadcastContentEntity
            ?: return
        holder.setData(contentEntity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveShowBroadCastViewHolder {
        val view = MBRD07ABroadcastModuleParts(parent.context)
        // The tab id is fixed per holder at creation, so after a setData with a new id, only
        // holders created afterwards get it.
        return LiveShowBroadCastViewHolder(view, homeTabId)
    }

    class LiveShowBroadCastViewHolder(
        val view: MBRD07ABroadcastModuleParts,
        val homeTabId: String?
    ) : RecyclerView.ViewHolder(view) {

        fun setData(contentEntity: MBRD07ABroadcastContentEntity) {
            view.setData(contentEntity, null, homeTabId, true)
        }
    }
}
