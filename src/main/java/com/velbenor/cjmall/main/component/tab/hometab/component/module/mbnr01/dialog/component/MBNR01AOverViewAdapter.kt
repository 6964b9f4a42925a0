/*
 * A RecyclerView adapter that lists the entity's content entries between a top spacer row and a
 * bottom spacer row. Content rows are built as image rows or video rows, chosen by whether the
 * entry has shortsInfo. Spacers are plain Views whose height is set when they are bound. Because
 * the top spacer takes position 0, every content lookup subtracts one from the adapter position.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr01.dialog.component

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr01.MBNR01AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr01.MBNR01AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr01.dialog.MBNR01AOverViewDialogFragment
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub

class MBNR01AOverViewAdapter(val entity: MBNR01AEntity?, val homeTabId: String?, val actionListener: MBNR01AOverViewDialogFragment.ActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    companion object {
        const val VIEW_TYPE_IMAGE = 1
        const val VIEW_TYPE_VIDEO = 2
        const val BOTTOM_BLANK = 3
        const val TOP_BLANK = 4
    }

    override fun getItemCount(): Int {
        // Two rows are added for the spacers, so a null entity or null list still yields the 2
        // spacer rows and nothing else.
        return (entity?.contentList?.size ?: 0) + 2
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with 3 entries itemCount is 5: position 0 is the top spacer, 4 is the
        // bottom spacer, and positions 1 to 3 map to entries 0 to 2.
        return if (position == 0) TOP_BLANK else if (position == itemCount - 1) BOTTOM_BLANK else {
            (entity?.contentList?.get(position - 1) as MBNR01AContentEntity?)?.shortsInfo?.let {
                VIEW_TYPE_VIDEO
            } ?: VIEW_TYPE_IMAGE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Heights are in dp and are converted to pixels in bind: 80 for the bottom spacer, 20
            // for the top.
            BOTTOM_BLANK -> (holder as? BlankViewHolder)?.bind(80)
            TOP_BLANK -> (holder as? BlankViewHolder)?.bind(20)
            else -> {
                // position - 1 removes the top spacer offset so the index points into contentList.
                val data = entity?.contentList?.get(position - 1) as MBNR01AContentEntity?
                (holder as? ContentViewHolder)?.bind(position - 1, entity, data, homeTabId, actionListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The media type is fixed when the row is constructed, so a recycled holder only ever
            // shows the media kind its view type was created for.
            VIEW_TYPE_VIDEO -> ContentViewHolder(MBNR01AOverViewContentRowView(parent.context, MediaViewStub.MediaType.PLAYER_TYPE_03))
            VIEW_TYPE_IMAGE -> ContentViewHolder(MBNR01AOverViewContentRowView(parent.context, MediaViewStub.MediaType.IMAGE))
            else -> BlankViewHolder(View(parent.context))
        }
    }


    class BlankViewHolder(val view: View): RecyclerView.ViewHolder(view) {
        fun bind(blankHeight: Int) {
            // The layout params are replaced on every bind, so a reused spacer always takes the
            // height it is given.
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtil.dpToPixel(view.context, blankHeight))
        }
    }

    /**
     * contents holder
     */
    class ContentViewHolder(val view: MBNR01AOverViewContentRowView): RecyclerView.ViewHolder(view) {
        /**
         * binding
         */
        fun bind(position: Int, moduleBaseEntity: MBNR01AEntity?, data: MBNR01AContentEntity?, homeTabId: String?, actionListener: MBNR01AOverViewDialogFragment.ActionListener) {
            // The adapter passes a zero-based entry index, and it is shifted back to one-based
            // here, so the first entry becomes 1. The row view stores this value as front7depth
            // for click logging.
            view.setData(position + 1, moduleBaseEntity, data, homeTabId, actionListener)
        }
    }
}
