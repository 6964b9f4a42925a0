/*
 * Binds a list of curation shorts entities to rows, one CurationItemView per row. setData stores
 * the home tab id, module info and depth sequence in adapter fields and then submits the list.
 * Every bind passes these shared values along with the row's own entity and position. The card
 * size is chosen from the module type code only when a holder is created.
 */
package com.velbenor.cjmall.main.component.module.component.curation

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity.CurationShortsInfoEntity

/**
 * 컨텐츠 Adapter
 */
class ContentsAdapter : ListAdapter<CurationShortsInfoEntity, ContentsAdapter.ViewHolder>(diffUtil) {
    private var homeTabId: String? = null
    private var moduleBaseInfo: ModuleBaseInfoEntity? = null
    private var front7depthSeq: String? = null

    fun setData(
        shortsList: ArrayList<CurationShortsInfoEntity>?,
        homeTabId: String?,
        moduleBaseInfo: ModuleBaseInfoEntity?,
        front7depthSeq: String?
    ) {
        // These fields are assigned before submitList, so rows bound after the diff read the new
        // values rather than the old ones.
        this.homeTabId = homeTabId
        this.moduleBaseInfo = moduleBaseInfo
        this.front7depthSeq = front7depthSeq
        submitList(shortsList)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position),position,homeTabId, moduleBaseInfo, front7depthSeq)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The literal comes first, so a null moduleBaseInfo gives false and the small card.
        // Holders that already exist keep the size they were built with, even if the module info
        // changes later.
        val isBigType = "MVOD05A" == moduleBaseInfo?.modulTpCd
        return ViewHolder(CurationItemView(parent.context, isBigType))
    }

    class ViewHolder(val view: CurationItemView) : RecyclerView.ViewHolder(view) {
        fun bind(
            data: CurationShortsInfoEntity?,
            position: Int,
            homeTabId: String?,
            moduleBaseInfo: ModuleBaseInfoEntity?,
            front7depthSeq: String?
        ) {
            view.setData(data, position, homeTabId, moduleBaseInfo, front7depthSeq)

        }
    }

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<CurationShortsInfoEntity>() {
            // Identity includes isRank and position as well as shortsId. So the same shorts moving
            // to another position, or gaining or losing its rank, is treated as a removal plus an
            // insertion rather than an in-place change.
            override fun areItemsTheSame(oldItem: CurationShortsInfoEntity, newItem: CurationShortsInfoEntity) =
                oldItem.shortsId == newItem.shortsId && oldItem.isRank == newItem.isRank && oldItem.position == newItem.position

            // Content equality relies on the entity's equals, so a change to any field compared
            // there triggers a rebind.
            override fun areContentsTheSame(oldItem: CurationShortsInfoEntity, newItem: CurationShortsInfoEntity) =
                oldItem == newItem
        }
    }
}
