/*
 * Feeds a banner carousel that looks endless: getItemCount reports INFINITY_PAGE positions
 * whenever content exists, and every position is folded back into itemList by modulo, so the same
 * items repeat in order. setData must run before any binding, because it fills itemList and stores
 * the module info and tab id that every bind passes on. Each row is an MBNR05CBannerRowView whose
 * media type, video player or image, is chosen from the item's isVideoBannerItem flag through
 * getItemViewType and onCreateViewHolder.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05c.component

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05CContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05CEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub

class MBNR05CMainBannerAdapter :
    RecyclerView.Adapter<MBNR05CMainBannerAdapter.MBNR05CItemViewHolder>() {
    /* 무한 루프 관듄 */


    companion object {
        private const val VIEW_TYPE_IMAGE = 0
        private const val VIEW_TYPE_VIDEO = 1
        /**
         * Count of virtual positions reported while itemList has items; real items repeat across
         * this range.
         */
        const val INFINITY_PAGE = 50000
    }

    // 첫번쨰 페이지
    private var currentPage: Int = 0

    private var model: MBNR05CEntity? = null
    private var homeTabId: String? = null
    var itemList: ArrayList<MBNR05CContentEntity> = arrayListOf()

    override fun getItemViewType(position: Int): Int {
        // Folds the virtual position into a real index, e.g. with 3 items position 49999 gives
        // 49999 % 3 = 1. This runs only while getItemCount is nonzero, so itemList is not empty
        // here.
        val index = position % itemList.size
        return if (itemList[index].isVideoBannerItem) {
            VIEW_TYPE_VIDEO
        } else {
            VIEW_TYPE_IMAGE
        }
    }

    fun setData(
        model: MBNR05CEntity?,
        homeTabId: String?,
    ) {
        this.model = model
        this.homeTabId = homeTabId

        // The old list is cleared in place, then replaced by a fresh copy only when contentList
        // has entries; a null or empty contentList leaves itemList empty, so getItemCount drops to
        // 0.
        itemList.clear()
        model?.contentList?.takeIf {
            it.isNotEmpty()
        }?.let {
            itemList = ArrayList(it)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MBNR05CItemViewHolder {
        // The view type fixes the row's media type once, at creation; a recycled holder keeps it,
        // which is why getItemViewType must match the item bound later.
        val view = when (viewType) {
            VIEW_TYPE_VIDEO -> {
                MBNR05CBannerRowView(parent.context, MediaViewStub.MediaType.PLAYER_TYPE_03)
            }
            else -> {
                MBNR05CBannerRowView(parent.context, MediaViewStub.MediaType.IMAGE)
            }
        }

        return MBNR05CItemViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: MBNR05CItemViewHolder,
        position: Int,
    ) {
        // Uses the same modulo as getItemViewType, so the bound item has the media type this
        // holder was built with.
        holder.bind(
            itemList[position % itemList.size],
            model?.moduleBaseInfo,
            homeTabId,
        )
    }

    /**
     * This is INFINITY_PAGE, or 0 while itemList is empty, and never the real number of items.
     */
    override fun getItemCount() = if (itemList.isEmpty()) 0 else INFINITY_PAGE

    class MBNR05CItemViewHolder(
        val view: MBNR05CBannerRowView,
    ) : RecyclerView.ViewHolder(view) {

        fun bind(
            item: MBNR05CContentEntity,
            moduleApiTuple: ModuleBaseInfoEntity?,
            homeTabId: String?,
        ) {
            view.setData(item, moduleApiTuple, homeTabId)
        }
    }
}
