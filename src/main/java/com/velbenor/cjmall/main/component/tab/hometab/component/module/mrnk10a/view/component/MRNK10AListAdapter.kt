/*
 * Shows the rank list from a module's API response as a list of row views. initialized replaces
 * the stored rows, home tab id and click callback, then rebinds everything. Each bind passes those
 * shared values, plus the row's adapter position, to a MRNK10ARowView.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10a.view.component

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankItemEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10.MRNK10AContentsEntity

class MRNK10AListAdapter: RecyclerView.Adapter<MRNK10AListAdapter.MRNK10AViewHolder>() {

    private var clickCallBack: ((itemIndex: Int, entity: MRNK10AContentsEntity, rankEntity: RankItemEntity) -> Unit)? = null
    private val rankEntities = mutableListOf<RankItemEntity>()
    private var entity: MRNK10AContentsEntity? = null
    private var homeTabId: String? = null

    fun initialized(entity: MRNK10AContentsEntity?, homeTabId: String?, clickCallBack: ((itemIndex: Int, entity: MRNK10AContentsEntity, rankEntity: RankItemEntity) -> Unit)? = null) {
        this.entity = entity
        this.homeTabId = homeTabId
        this.clickCallBack = clickCallBack
            
        // Clearing first makes each call replace the rows, and a null entity or rank list leaves
        // the list empty.
        rankEntities.clear()
        entity?.apiResponse?.rankList?.let {
            rankEntities.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MRNK10AViewHolder {
        // Rows are built in code rather than inflated from a layout, and there is a single view
        // type.
        return MRNK10AViewHolder(MRNK10ARowView(parent.context))
    }

    override fun onBindViewHolder(holder: MRNK10AViewHolder, position: Int) {
        // position is zero-based and becomes the row's item index for clicks and impressions.
        val rankEntity = rankEntities[position]
        holder.bind(homeTabId, position, rankEntity, entity, clickCallBack)
    }

    override fun getItemCount(): Int {
        return rankEntities.size
    }

    class MRNK10AViewHolder(val view: MRNK10ARowView): RecyclerView.ViewHolder(view) {
        fun bind(homeTabId: String?, position: Int, rankEntity: RankItemEntity?, entity: MRNK10AContentsEntity?, clickCallBack: ((itemIndex: Int, entity: MRNK10AContentsEntity, rankEntity: RankItemEntity) -> Unit)? = null) {
            view.setData(homeTabId, position, rankEntity, entity, clickCallBack)
        }
    }
}
