/*
 * Shows a list of banner contents, each in its own MBNR02BModuleRowView, for one row of the home
 * tab module. setData stores the list together with a ratio, height, tab id and row index that
 * apply to every item, then refreshes the whole list. Each item's bnrTpCd picks a view type, and
 * onCreateViewHolder uses that type to set the row view's media type once. Binding then gives the
 * row its height and hands the item and shared settings to the row view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr02b.view.component

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr02.MBNR02BContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr02b.view.component.component.MBNR02BModuleRowView
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub

class MBNR02BModuleAdapter : RecyclerView.Adapter<MBNR02BModuleAdapter.ViewHolder>() {
    private var contentList: List<MBNR02BContentEntity>? = null

    private var contentRatio = ""
    private var contentHeight = -1
    private var homeTabId: String? = null
    private var rowIndex: Int = -1

    companion object {
        private const val VIEW_TYPE_NONE = 0
        private const val VIEW_TYPE_IMAGE = 1
        private const val VIEW_TYPE_VIDEO = 2
    }

    override fun getItemCount(): Int = contentList?.size ?: 0

    /**
     * Maps "I" to image and "V" to video; any other code, a null code or a position outside the
     * list gives VIEW_TYPE_NONE.
     */
    override fun getItemViewType(position: Int): Int {
        val contentType = contentList?.getOrNull(position)?.bnrTpCd

        return when (contentType) {
            "I" -> VIEW_TYPE_IMAGE
            "V" -> VIEW_TYPE_VIDEO
            else -> VIEW_TYPE_NONE
        }
    }

    /**
     * Every setting here is shared by all rows, so a full notifyDataSetChanged is used to rebind
     * every item with the new ratio and height.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<MBNR02BContentEntity>,
                ratio: String,
                height: Int,
                homeTabId :String?,
                rowIndex: Int) {
        this.contentRatio = ratio
        this.contentHeight = height
        this.homeTabId = homeTabId
        this.contentList = list
        this.rowIndex = rowIndex

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(contentList?.get(position), contentRatio, contentHeight , homeTabId, rowIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowView = MBNR02BModuleRowView(parent.context)
        // VIEW_TYPE_NONE sets no media type, so that row view gets no image or player click
        // handling.
        when (viewType) {
            VIEW_TYPE_IMAGE -> {
                rowView.setMediaType(MediaViewStub.MediaType.IMAGE)
            }
            VIEW_TYPE_VIDEO -> {
                rowView.setMediaType(MediaViewStub.MediaType.PLAYER_TYPE_03)
            }
        }

        return ViewHolder(rowView)
    }

    class ViewHolder(val view: MBNR02BModuleRowView) : RecyclerView.ViewHolder(view) {
        fun bind(itemData: MBNR02BContentEntity?, ratio: String, height: Int, homeTabId: String?, rowIndex: Int) {
            // Width fills the parent and the height comes from setData; the default -1 equals
            // MATCH_PARENT, so an unset height fills the parent.
            val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height)
            view.layoutParams = layoutParams

            view.setData(itemData, ratio, homeTabId, rowIndex)
        }
    }
}
