/*
 * Feeds a looping banner list from one MBNR01AEntity, with one MBNR01ModuleRowView per page.
 * setData copies the entity's content list and resets the adapter. Every later position is folded
 * back onto that list with a modulo. With two or more items the adapter reports 2000 pages and
 * cycles through the same content. Each holder's row view gets its media type fixed when it is
 * created and its content on each bind, where the list index becomes a 1-based sequence.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr01.view.compoent

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr01.MBNR01AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr01.MBNR01AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr01.view.compoent.component.MBNR01ModuleRowView
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub

class MBNR01ModuleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_IMAGE = 0
        private const val VIEW_TYPE_VIDEO = 1

        /**
         * Public limit equal to the 2000 pages that getItemCount reports when the list loops.
         */
        const val MBNR01INDICATOR_MAX_COUNT = 2000
    }

    /**
     * Kept from setData and handed to every bind, so each row also sees the whole module entity.
     */
    private var mbnr01AEntity: MBNR01AEntity? = null
    private var homeTabId: String? = null
    private var firstPosition: Int? = null
    /**
     * Holds only the real content items; the looping page count is derived from its size.
     */
    val itemList = ArrayList<MBNR01AContentEntity>()

    override fun getItemCount(): Int {
        // More than one item: report a large count so the banner can scroll endlessly
        return if (itemList.size <= 1) itemList.size else 2000
    }

    override fun getItemViewType(position: Int): Int {
        // Folds the looping position onto the real list: with 5 items, position 12 gives index 2.
        val index: Int = position % itemList.size
        val entity = itemList[index]

        // Content with shorts info gets a player row and all other content an image row;
        // onCreateViewHolder relies on this value to set the row's media type.
        return if (entity.shortsInfo != null) {
            VIEW_TYPE_VIDEO
        } else {
            VIEW_TYPE_IMAGE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val index: Int = position % itemList.size
        val invalidVal = itemList.size <= index

        if (invalidVal) {
            return
        }

        // The item is picked with the same modulo as getItemViewType, so a recycled holder gets
        // content of the kind it was created for.
        val entity = itemList[index]

        (holder as? MBNR01ModuleAdapterViewViewHolder)?.bind(mbnr01AEntity, entity, homeTabId, index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = MBNR01ModuleRowView(parent.context).apply {
            if (VIEW_TYPE_VIDEO == viewType) {
                setMediaType(MediaViewStub.MediaType.PLAYER_TYPE_03)
            } else {
                setMediaType(MediaViewStub.MediaType.IMAGE)
            }
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        return MBNR01ModuleAdapterViewViewHolder(view)
    }

    fun setData(
        entity: MBNR01AEntity?,
        homeTabId: String?,
        firstPosition: Int
    ) {
        this.mbnr01AEntity = entity
        this.homeTabId = homeTabId
        this.firstPosition = firstPosition

        // Cleared first, so a null entity or an empty content list leaves zero items and no
        // banners from the previous data.
        itemList.clear()

        if (entity != null && !entity.contentList.isNullOrEmpty()) {
            itemList.addAll(entity.contentList!!)
        }

        notifyDataSetChanged()
    }

    class MBNR01ModuleAdapterViewViewHolder(val view: MBNR01ModuleRowView) :
        RecyclerView.ViewHolder(view) {

        fun bind(
            mbnr01AEntity: MBNR01AEntity?,
            entity: MBNR01AContentEntity,
            homeTabId: String?,
            position: Int
        ) {
            // Turns the 0-based list index into a 1-based sequence, so index 2 is reported as 3.
            view.setData(mbnr01AEntity, entity, homeTabId, position + 1)
        }

    }
}
