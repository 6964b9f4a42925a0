/*
 * Supplies a pager of popup rows that wraps around the popup list. With any items it reports the
 * fixed INFINITY_PAGE count and maps each adapter position to position mod list size. The view
 * type chooses video or image for each item, and onCreateViewHolder builds a MainPopupRowView with
 * the matching media type. Binding passes the wrapped index, the tab id and the click listener to
 * the row.
 */
package com.velbenor.cjmall.main.mainpopup.component

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.data.popup.dto.PopupInfo
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub

/**
 * homeTabId and listener are shared by every holder this adapter creates.
 */
class MainPopupViewpagerAdapter(val homeTabId: String?, val listener: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        // 무한 스크롤 페이지 수
        const val INFINITY_PAGE = 50000
        private const val VIEW_TYPE_IMAGE = 0
        private const val VIEW_TYPE_VIDEO = 1
    }

    var items = listOf<PopupInfo>() // 팝업 리스트 아이템

    fun updateList(list: List<PopupInfo>) {
        items = list
        // A full refresh is needed because the count depends only on emptiness, so any page may
        // now map to a different item.
        notifyDataSetChanged()
    }

    /**
     * The count is fixed regardless of list size once items exist, so paging wraps through the
     * items cyclically.
     */
    override fun getItemCount() = if (items.isEmpty()) 0 else INFINITY_PAGE

    override fun getItemViewType(position: Int): Int {
        // With 3 items, position 7 maps to index 1. This is reached only while items is non-empty,
        // since the count is otherwise 0. An item that is not a video falls back to the image
        // type.
        val type = items.getOrNull(position % items.size)?.takeIf { it.isVideoItem() } ?.let {
            VIEW_TYPE_VIDEO
        } ?: VIEW_TYPE_IMAGE

        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainPopupAdapterViewHolder {
        val view = MainPopupRowView(parent.context).apply {
            val mediaType = if (viewType == VIEW_TYPE_VIDEO) {
                MediaViewStub.MediaType.PLAYER_TYPE_03
            } else {
                MediaViewStub.MediaType.IMAGE
            }

            setMediaType(mediaType)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return MainPopupAdapterViewHolder(homeTabId, view, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For example, with 4 items position 25001 gives index 1, which the row then logs as
        // sequence "2".
        val index = position % items.size

        if (items.size <= index) return // 인덱스 오류를 방지하기 위한 조건처리

        (holder as? MainPopupAdapterViewHolder)?.bind(items[index], index)
    }


    class MainPopupAdapterViewHolder(

            val homeTabId: String?,
            val view: MainPopupRowView,
            val listener: () -> Unit ) : RecyclerView.ViewHolder(view) {

        fun bind(entity: PopupInfo, position: Int) {
            view.setData(entity, position, homeTabId, listener)
        }

        /**
         * Lets the owner close the ad-tag tooltip of a bound row.
         */
        fun closeToolTip() {
            view.closeToolTip()
        }
    }
}
