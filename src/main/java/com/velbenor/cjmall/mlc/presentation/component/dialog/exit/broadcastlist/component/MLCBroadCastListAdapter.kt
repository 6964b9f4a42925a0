/*
 * Feeds the broadcast list from liveDetailInfo as one flat index range, with every entry of
 * otherBdList first and every entry of previewBdList after it. getItemViewType picks the type from
 * that split, and onBindViewHolder maps the flat position back into the matching list. Every row
 * is an MLCBroadCastListRowView that MLCBroadCastViewHolder binds.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.exit.broadcastlist.component

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.mlc.common.model.BdInfo
import com.velbenor.cjmall.mlc.common.model.MobileLivePgmDetailInfo

class MLCBroadCastListAdapter(
    val liveDetailInfo: MobileLivePgmDetailInfo?,
    val exitCallBack: () -> Unit
) : RecyclerView.Adapter<MLCBroadCastListAdapter.MLCBroadCastViewHolder>() {

    enum class Type(val viewType: Int) {
        LIVE(1),
        PREVIEW(2)
    }

    /**
     * Both lists are read once at construction, and a null list counts as zero items.
     */
    private val otherBdList = liveDetailInfo?.otherBdList
    private val previewBdList = liveDetailInfo?.previewBdList

    override fun getItemCount(): Int {
        return (otherBdList?.size ?: 0) + (previewBdList?.size ?: 0)
    }

    override fun getItemViewType(position: Int): Int {
        // With 2 other and 3 preview entries, positions 0 and 1 are LIVE and 2 to 4 are PREVIEW;
        // if otherBdList is null, every position is PREVIEW.
        val type = if ((otherBdList?.size
                ?: 0) <= position
        ) Type.PREVIEW else Type.LIVE
        return type.viewType
    }

    override fun onBindViewHolder(holder: MLCBroadCastViewHolder, position: Int) {
        val type = getItemViewType(position)

        val bdInfo = if (type == Type.LIVE.viewType) {
            otherBdList?.get(position)
        } else {
            // In that example, position 3 maps to preview index 3 - 2 = 1.
            previewBdList?.get(position - (otherBdList?.size ?: 0))
        }

        // The index passed on is the 1-based flat position, which the row later sends in its click
        // log.
        holder.bind(position + 1, liveDetailInfo, bdInfo, type == Type.PREVIEW.viewType, exitCallBack)
    }

    /**
     * viewType is ignored, because one row view class shows both live and preview entries.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MLCBroadCastViewHolder {
        return MLCBroadCastViewHolder(
            MLCBroadCastListRowView(parent.context)
        )
    }

    class MLCBroadCastViewHolder(val view: MLCBroadCastListRowView) : RecyclerView.ViewHolder(view) {
        fun bind(
            index: Int,
            liveDetailInfo: MobileLivePgmDetailInfo?,
            bdInfo: BdInfo?,
            isPreview: Boolean,
            exitCallBack: () -> Unit
        ) {
            // A null entry hides the row instead of binding it.
            if (bdInfo != null) {
                view.setData(index, liveDetailInfo, bdInfo, isPreview, exitCallBack)
            } else {
                view.visibility = View.GONE
            }
        }
    }
}
