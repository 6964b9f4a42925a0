/*
 * Keeps its own copy of the rank items from one MREC03AContentsEntity and binds each to a new
 * MREC03ARowView. The list stays empty until initialized() supplies a module whose items are
 * non-null. Every row gets the same tab ID and module entity, plus its own position and rank item.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec03.view.component

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03.MREC03AContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03.MREC03RankContentEntity

class MREC03AListAdapter : RecyclerView.Adapter<MREC03AListAdapter.MREC03AViewHolder>() {

    /**
     * Copied from the module's items on each initialized() call, so getItemCount is 0 until the
     * first call with non-null items.
     */
    private val rankEntities: ArrayList<MREC03RankContentEntity> = arrayListOf()
    private var entity: MREC03AContentsEntity? = null
    private var homeTabId: String? = null

    override fun getItemCount(): Int = rankEntities.size

    override fun onBindViewHolder(holder: MREC03AViewHolder, position: Int) {
        // The adapter position is also used as the index into rankEntities, so positions and list
        // order always match.
        holder.bind(homeTabId, position, rankEntities[position], entity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MREC03AViewHolder {
        return MREC03AViewHolder(MREC03ARowView(parent.context))
    }

    fun initialized(entity: MREC03AContentsEntity?, homeTabId: String?) {
        this.entity = entity
        this.homeTabId = homeTabId

        // If the entity or its items are null, the old rows and count are kept and no refresh is
        // sent, even though entity and homeTabId above were already replaced.
        entity?.items?.let {
            this.rankEntities.clear()
            this.rankEntities.addAll(it)
            this.notifyDataSetChanged()
        }
    }

    class MREC03AViewHolder(val view: MREC03ARowView) : RecyclerView.ViewHolder(view) {

        fun bind(homeTabId: String?, position: Int, rankEntity: MREC03RankContentEntity?, entity: MREC03AContentsEntity?) {
            view.setData(homeTabId, position, rankEntity, entity)
        }
    }
}
