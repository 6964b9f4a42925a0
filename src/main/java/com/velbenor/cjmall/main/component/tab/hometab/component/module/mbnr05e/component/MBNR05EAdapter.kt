/*
 * Feeds a looping banner carousel. setData stores the shared module info, tab id and logger, then
 * submits the list, and DiffUtil matches items by contsId and then by equality. When the list has
 * more than one item, the adapter reports a fixed large count and maps each position back onto the
 * list with a modulo, so scrolling wraps around. Each position's view type picks a video or an
 * image item view, and binding passes the item plus the shared fields to that view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05e.component

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05EContentsEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.log.module.hometab.mbnr05.LogMBNR05E

class MBNR05EAdapter : ListAdapter<MBNR05EContentsEntity, MBNR05EAdapter.ViewHolder>(diffUtil) {
    class ViewHolder constructor(val view: MBNR05EItemView) : RecyclerView.ViewHolder(view) {
        fun bind(
            entity: MBNR05EContentsEntity?,
            moduleBaseInfoEntity: ModuleBaseInfoEntity?,
            homeTabId : String?,
            logGA : LogMBNR05E?
        ) {
            view.setData(entity, moduleBaseInfoEntity,homeTabId,logGA)
        }
    }

    companion object {
        private const val VIEW_TYPE_IMAGE = 0  // 이미지 타입
        private const val VIEW_TYPE_VIDEO = 1  // 비디오 타입

        /**
         * Item count reported for lists of two or more items; e.g. with 3 items, position 49999
         * maps to item 49999 % 3 = 1.
         */
        const val INFINITY_PAGE = 50000
        private val diffUtil = object : DiffUtil.ItemCallback<MBNR05EContentsEntity>() {
            override fun areItemsTheSame(
                oldItem: MBNR05EContentsEntity,
                newItem: MBNR05EContentsEntity
            ): Boolean {
                return oldItem.contsId == newItem.contsId
            }

            override fun areContentsTheSame(
                oldItem: MBNR05EContentsEntity,
                newItem: MBNR05EContentsEntity
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    private var homeTabId : String? = null
    private var logGA : LogMBNR05E? = null

    override fun getItemCount(): Int {
        // A single item or an empty list keeps its real size, so a lone banner does not loop and
        // an empty list yields no positions, which keeps the modulo below from ever dividing by
        // zero.
        if(currentList.size > 1){
            return INFINITY_PAGE
        }else{
            return currentList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The position is folded into the list's range first, because positions run up to
        // INFINITY_PAGE while getItem only accepts indices of currentList.
        val entity = getItem(position % currentList.size)
        return if (entity != null && entity.isVideoBannerItem()) {
            VIEW_TYPE_VIDEO
        } else {
            VIEW_TYPE_IMAGE
        }
    }

    fun setData(
        list: List<MBNR05EContentsEntity>?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        homeTabId: String?,
        logGA : LogMBNR05E?
    ) {
        // The shared fields are set before submitList so that binds caused by the new list read
        // the new values; items DiffUtil judges unchanged are not rebound, so they show the new
        // values only on a later bind.
        this.moduleBaseInfoEntity = moduleBaseInfoEntity
        this.homeTabId = homeTabId
        this.logGA = logGA
        submitList(list)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Uses the same modulo mapping as getItemViewType, so the bound item matches the view type
        // its holder was created for.
        val currentPosition = position % currentList.size
        holder?.bind(getItem(currentPosition), moduleBaseInfoEntity,homeTabId,logGA)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Video items get a player-based view and all other types an image view; the media type is
        // fixed for each holder, which is why view types keep the two apart.
        val view = when (viewType) {
            VIEW_TYPE_VIDEO -> MBNR05EItemView(parent.context, MediaViewStub.MediaType.PLAYER_TYPE_03)
            VIEW_TYPE_IMAGE -> MBNR05EItemView(parent.context, MediaViewStub.MediaType.IMAGE)
            else -> MBNR05EItemView(parent.context, MediaViewStub.MediaType.IMAGE)
        }

        return ViewHolder(view)
    }

}
