/*
 * Supplies rows for a looping MBNR07A carousel: setData takes the first content entry's srttb
 * list, and the adapter then reports a near-unbounded item count. Every adapter position is
 * reduced modulo the real list size before a view type is chosen or a row is bound. Items with
 * shortsInfo get a video row and the rest get an image row. All rows share the same entity, tab id
 * and completion callback.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr07a.view.component.content

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr07.MBNR07AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr07.MBNR07ASrttbItem
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub

class MBNR07AContentAdapter(
    private val onVideoCompleted: (() -> Unit)? = null,
) : RecyclerView.Adapter<MBNR07AContentAdapter.MBNR07AItemViewHolder>() {

    companion object {
        private const val VIEW_TYPE_IMAGE = 0
        private const val VIEW_TYPE_VIDEO = 1
    }

    var itemList = listOf<MBNR07ASrttbItem?>()

    private var homeTabId: String? = null
    private var model: MBNR07AEntity? = null

    fun getOriginalItemCount(): Int = itemList.size

    private fun getOriginalPosition(infinitePosition: Int): Int {
        // Example: with 3 items, position 7 maps to 7 % 3 = 1. This relies on getItemCount
        // returning 0 for an empty list, since a size of zero would divide by zero.
        return infinitePosition % getOriginalItemCount()
    }

    // Effectively unbounded so the content can be scrolled in a loop
    override fun getItemCount(): Int {
        return if (itemList.isEmpty()) 0 else Int.MAX_VALUE
    }

    override fun getItemViewType(position: Int): Int {
        val originalPosition = getOriginalPosition(position)
        return if (itemList[originalPosition]?.shortsInfo != null) {
            VIEW_TYPE_VIDEO
        } else {
            VIEW_TYPE_IMAGE
        }
    }

    fun setData(model: MBNR07AEntity?, homeTabId: String?) {
        this.model = model
        this.homeTabId = homeTabId
        // If the model, its contentList or the first entry is null, the previous items stay and no
        // refresh happens. A null srttbList empties the list, so getItemCount returns 0.
        model?.contentList?.firstOrNull()?.let { entity ->
            itemList = entity.srttbList ?: listOf()
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: MBNR07AItemViewHolder, position: Int) {
        val originalPosition = getOriginalPosition(position)
        // The real index is passed along, so each row sees its place in the actual list rather
        // than the looped position.
        holder.bind(originalPosition, itemList[originalPosition], model, homeTabId, onVideoCompleted)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBNR07AItemViewHolder {
        // The media type is fixed when the row is created, so recycled rows only receive items of
        // the same kind.
        val view = if (viewType == VIEW_TYPE_VIDEO) {
            MBNR07AContentRowView(parent.context, MediaViewStub.MediaType.PLAYER_TYPE_03)
        } else {
            MBNR07AContentRowView(parent.context, MediaViewStub.MediaType.IMAGE)
        }
        return MBNR07AItemViewHolder(view)
    }

    class MBNR07AItemViewHolder(
        val view: MBNR07AContentRowView
    ) : RecyclerView.ViewHolder(view) {

        fun bind(originPosition: Int, item: MBNR07ASrttbItem?, entity: MBNR07AEntity?, homeTabId: String?, onComplete: (() -> Unit)?) {
            view.setData(
                originPosition = originPosition,
                item = item,
                entity = entity,
                homeTabId = homeTabId,
                onVideoComplete = onComplete)
        }
    }
}
