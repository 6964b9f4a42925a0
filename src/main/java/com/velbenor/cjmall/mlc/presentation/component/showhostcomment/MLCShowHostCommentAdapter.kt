/*
 * Shows a list of show-host clips as cards and keeps track of which clip is selected. The adapter
 * holds the clip list it is given and binds each item into a new MLCShowHostCommentCardView,
 * passing along one shared listener. refreshSelection sets the isSelected flags directly on those
 * same items. It returns the new index only when the selection changed, which lets the caller
 * decide whether to scroll.
 */
package com.velbenor.cjmall.mlc.presentation.component.showhostcomment

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.mlc.common.model.MLCShowHostClipInfo
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants
import com.velbenor.cjmall.mlc.presentation.component.showhostcomment.component.MLCShowHostCommentCardView

class MLCShowHostCommentAdapter : RecyclerView.Adapter<MLCShowHostCommentAdapter.ShowHostCommentViewHolder>() {

    /**
     * A null list counts as zero items; the adapter keeps this exact list reference, so later
     * changes the caller makes to it show up on the next bind.
     */
    private var clipInfoList: ArrayList<MLCShowHostClipInfo>? = null
    private var highLightViewListener: MLCConstants.ShowHostCommentViewListener? = null
    /**
     * Starts as null, so a first refreshSelection(null) is treated as no change and does nothing.
     */
    private var lastSelectedIndex: Int? = null

    fun fetchData(clipList: ArrayList<MLCShowHostClipInfo>?) {
        this.clipInfoList = clipList
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = clipInfoList?.size ?: 0

    /**
     * 실제 선택 상태가 변경된 경우에만 갱신한다.
     * - 인덱스가 null로 떨어지면 전체 비선택 상태를 유지한다.
     */
    fun refreshSelection(selectedIndex: Int?): Int? {
        // Null means "nothing changed". A move to no selection also returns null: with last = 2,
        // passing 2 returns null at once, while passing null clears every flag and then returns
        // null.
        if (selectedIndex == lastSelectedIndex) return null
        lastSelectedIndex = selectedIndex

        clipInfoList?.forEachIndexed { index, item ->
            item.isSelected = selectedIndex != null && index == selectedIndex
        }

        // A full refresh is used because at least the old card and the new card both change their
        // flags.
        notifyDataSetChanged()
        return selectedIndex
    }

    fun setListener(highLightViewListener: MLCConstants.ShowHostCommentViewListener?) {
        this.highLightViewListener = highLightViewListener
    }
    override fun onBindViewHolder(holder: ShowHostCommentViewHolder, position: Int) {
        clipInfoList?.let { infoList ->
            infoList[position]?.let { clipInfo ->
                holder.bind(clipInfo, highLightViewListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowHostCommentViewHolder {
        return ShowHostCommentViewHolder(
            MLCShowHostCommentCardView(context = parent.context)
        )
    }

    class ShowHostCommentViewHolder(val view: MLCShowHostCommentCardView) :
        RecyclerView.ViewHolder(view) {
        fun bind(clipInfo: MLCShowHostClipInfo, highLightViewListener: MLCConstants.ShowHostCommentViewListener?) {
            view.setData(clipInfo, highLightViewListener)
        }
    }
}
