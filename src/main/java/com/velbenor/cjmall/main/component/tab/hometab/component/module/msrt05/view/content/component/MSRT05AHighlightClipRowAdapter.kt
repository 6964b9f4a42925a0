/*
 * Adapter for the highlight clip rows. setData stores the clip list and module info through the
 * base class, then keeps the tab position, the auto-play flag, the content entity and two click
 * callbacks. onBindViewHolder hands all of these, plus the row's position, to
 * MSRT05AHighlightClipRowView. Every position reports HIGHLIGHT_CLIP, so only one kind of holder
 * is ever built.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.component

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.tab.component.home.entity.common.LiveShowRankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.component.component.MSRT05AHighlightClipRowView

import callback.ClipClickFunction

class MSRT05AHighlightClipRowAdapter :
    MSRT05ABaseRowAdapter<LiveShowRankEntity, MSRT05AHighlightClipRowAdapter.ViewHolder>(
        ViewType.HIGHLIGHT_CLIP
    ) {

    private var vodClickListener: ClipClickFunction? = null
    private var itemClickListener: ClipClickFunction? = null
    private var tabPosition: Int? = null
    private var adminAutoPlay: Boolean = false
    private var entity: MSRT05AContentEntity? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        tabPosition: Int,
        list: List<LiveShowRankEntity>,
        entity: MSRT05AContentEntity?,
        adminAutoPlay: Boolean,
        homeTabId: String?,
        vodClickListener: ClipClickFunction,
        itemClickListener: ClipClickFunction
    ) {
        // The base call already runs notifyDataSetChanged. Rows rebind on a later layout pass, so
        // the fields assigned below are in place by the time onBindViewHolder reads them. When
        // entity is null, the module info passed up is null too.
        super.setData(list, entity?.moduleBaseInfo, homeTabId)

        this.entity = entity
        this.tabPosition = tabPosition
        this.adminAutoPlay = adminAutoPlay
        this.vodClickListener = vodClickListener
        this.itemClickListener = itemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, itemPosition: Int) {
        // tabPosition is null only before the first setData, and in that case the row receives 0.
        holder.bind(
            tabPosition ?: 0,
            itemPosition,
            itemList[itemPosition],
            entity,
            homeTabId,
            adminAutoPlay,
            itemClickListener,
            vodClickListener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is ignored because this adapter reports the same type for every row.
        val view = MSRT05AHighlightClipRowView(parent.context)
        return ViewHolder(view)
    }

    class ViewHolder(val view: MSRT05AHighlightClipRowView) : RecyclerView.ViewHolder(view) {
        private var rankEntity: LiveShowRankEntity? = null
        fun bind(
            tabPosition: Int,
            itemPosition: Int,
            data: LiveShowRankEntity,
            entity: MSRT05AContentEntity?,
            homeTabId: String?,
            adminAutoPlay: Boolean,
            itemClickListener: ClipClickFunction?,
            vodClickListener: ClipClickFunction?
        ) {
            this.rankEntity = data
            // The item listener comes before the VOD listener, which is the order the row view's
            // setData takes them in.
            view.setData(
                tabPosition,
                itemPosition,
                data,
                entity,
                homeTabId,
                adminAutoPlay,
                itemClickListener,
                vodClickListener
            )
        }
    }
}
