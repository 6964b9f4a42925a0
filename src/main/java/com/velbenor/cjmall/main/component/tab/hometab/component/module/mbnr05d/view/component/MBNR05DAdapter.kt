/*
 * Shows a list of MBNR05DContentsEntity items in a RecyclerView and builds each row as an
 * MBNR05DItemView whose media stub is either an image or a player. setData stores the list along
 * with the module info, home tab id and logger, then redraws every row. onBindViewHolder passes
 * each item and those shared values to its holder. The view type from getItemViewType is what
 * onCreateViewHolder uses to pick the media type, and RecyclerView only reuses a holder for the
 * same view type, so a reused row keeps its media kind.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05d.view.component

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05DContentsEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.log.module.hometab.mbnr05.LogMBNR05D

// MediaType별 (이미지, 영상) 아이템처리 어댑터
class MBNR05DAdapter(private val context: Context): RecyclerView.Adapter<ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_IMAGE = 1
        private const val VIEW_TYPE_VIDEO = 2
        /**
         * Each new row gets this width through ConvertUtil.dpToPixel, and its height matches the
         * parent.
         */
        const val STANDARD_ITEM_WIDTH = 116
    }


    private var list: List<MBNR05DContentsEntity> = listOf()
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    private var homeTabId: String? = null
    private var logGA: LogMBNR05D? = null

    override fun getItemCount(): Int {
        return list.size
    }

    // 영상 배너 아이템이면 ViewHolder 타입(이미지, 영상) 다르게 생성
    override fun getItemViewType(position: Int): Int {
        // For example, an item whose isVideoBannerItem() is true gets 2 here, so
        // onCreateViewHolder gives its row a PLAYER_TYPE_03 stub.
        return if(list[position].isVideoBannerItem()) VIEW_TYPE_VIDEO else VIEW_TYPE_IMAGE
    }

    fun setData(list: List<MBNR05DContentsEntity>?, moduleBaseInfoEntity: ModuleBaseInfoEntity?,
                homeTabId: String?, logGA: LogMBNR05D?) {
        this.moduleBaseInfoEntity = moduleBaseInfoEntity
        this.homeTabId = homeTabId
        this.logGA = logGA
        // A null list becomes empty, so getItemCount returns 0 and nothing is bound.
        this.list = list ?: emptyList()

        // The whole list is replaced at once, so every row is redrawn rather than only the changed
        // positions.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder?.bind(list[position], moduleBaseInfoEntity, homeTabId, logGA)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mediaType = if(viewType == VIEW_TYPE_VIDEO) MediaViewStub.MediaType.PLAYER_TYPE_03 else MediaViewStub.MediaType.IMAGE
        // The media type is set only at creation through the secondary constructor, so it has to
        // come from viewType here.
        val itemView = com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05d.view.component.MBNR05DItemView(parent.context, mediaType)

        itemView.layoutParams = RecyclerView.LayoutParams(ConvertUtil.dpToPixel(itemView.context, STANDARD_ITEM_WIDTH), ViewGroup.LayoutParams.MATCH_PARENT)

        return ViewHolder(itemView)
    }

}
