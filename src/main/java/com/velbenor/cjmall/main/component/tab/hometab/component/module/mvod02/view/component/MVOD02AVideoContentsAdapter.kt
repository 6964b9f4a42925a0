/*
 * Feeds a RecyclerView of MVOD02AItemView cards from one MVOD02AContentEntity. setData diffs the
 * old and new shorts lists by shortsId, and by player URL, thumbnail and title, then swaps in the
 * new module, tab and content data. It then dispatches the changes so that only affected rows
 * rebind. Each bind passes the card the shared tab, module, dpSeq and home tab id, plus the item
 * at that position.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod02.view.component

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod02.MVOD02AContentEntity

class MVOD02AVideoContentsAdapter :
    RecyclerView.Adapter<MVOD02AVideoContentsAdapter.ViewHolder>() {

    private var tabInfo: SortingTabInfo? = null
    private var contentsApiTuple: MVOD02AContentEntity? = null
    private var homeTabId: String? = null
    private var moduleApiTuple: ModuleBaseInfoEntity? = null

    /**
     * Either list may be null and then counts as empty, so the first setData reports every new
     * item as inserted.
     */
    class DiffUtilCallback(
        private val moduleTpCd: String?,
        private val oldList: List<ShortsInfoEntity>?,
        private val newList: List<ShortsInfoEntity>?
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val info1 = oldList?.get(oldItemPosition)
            val info2 = newList?.get(newItemPosition)
            // Two items with null ids count as the same item.
            return info1?.shortsId == info2?.shortsId
        }

        override fun getOldListSize(): Int =
            oldList?.size ?: 0

        override fun getNewListSize(): Int =
            newList?.size ?: 0

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList?.get(oldItemPosition)
            val new = newList?.get(newItemPosition)
            
            // Only these three fields decide whether a row rebinds. Other changes to an entity
            // with the same id leave the row as it is.
            return old?.getPlayerUrl() == new?.getPlayerUrl() &&
                    old?.thumbImgUrl == new?.thumbImgUrl &&
                    old?.shortsTit == new?.shortsTit
        }
    }

    override fun getItemCount(): Int {
        return contentsApiTuple?.shortsInfoList?.size ?: 0
    }

    fun setData(
        tabInfo: SortingTabInfo?,
        moduleApiTuple: ModuleBaseInfoEntity?,
        contentsApiTuple: MVOD02AContentEntity?,
        homeTabId: String?
    ) {
        // The diff must run before the field is replaced, because the old list is read from
        // this.contentsApiTuple.
        val diffResult = DiffUtil.calculateDiff(
                DiffUtilCallback(
                        moduleApiTuple?.modulTpCd,
                        this.contentsApiTuple?.shortsInfoList,
                        contentsApiTuple?.shortsInfoList
                )
        )

        this.tabInfo = tabInfo
        this.moduleApiTuple = moduleApiTuple
        this.contentsApiTuple = contentsApiTuple
        this.homeTabId = homeTabId
        // Dispatching after the assignments means the rebinds it triggers read the new data.
        diffResult.dispatchUpdatesTo(this)
    }

    fun getModuleApiTuple(): ModuleBaseInfoEntity? {
        return moduleApiTuple
    }

    fun setModuleApiTuple(moduleApiTuple: ModuleBaseInfoEntity?) {
        this.moduleApiTuple = moduleApiTuple
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // dpSeq is passed for both the display sequence and the admin sequence parameter.
        holder.bind(
            tabInfo,
            moduleApiTuple,
            contentsApiTuple?.dpSeq,
            contentsApiTuple?.dpSeq,
            contentsApiTuple?.shortsInfoList?.get(position),
            position,
            homeTabId
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = MVOD02AItemView(parent.context)
        view.layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        val holder = ViewHolder(view)
        // Holders are marked not recyclable, so RecyclerView does not reuse a card and its player
        // for another position.
        holder.setIsRecyclable(false)
        return holder
    }

    /**
     * Thin holder that forwards its bind arguments unchanged to the card's setData.
     */
    class ViewHolder(val view: MVOD02AItemView) : RecyclerView.ViewHolder(view) {
        fun bind(
            tabInfo: SortingTabInfo?,
            moduleApiTuple: ModuleBaseInfoEntity?,
            dpSeq: String?,
            adminSeq7: String?,
            mediaVideoInfo: ShortsInfoEntity?,
            position: Int,
            homeTabId: String?
        ) {
            view.setData(
                tabInfo,
                moduleApiTuple,
                dpSeq,
                adminSeq7,
                mediaVideoInfo,
                position,
                homeTabId
            )
        }
    }
}
