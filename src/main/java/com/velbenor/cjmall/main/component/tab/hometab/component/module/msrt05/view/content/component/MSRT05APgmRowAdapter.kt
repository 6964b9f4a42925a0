/*
 * Adapter for program rows that chooses a video row or an image row for each item. getItemViewType
 * checks each item's playback URL, onCreateViewHolder builds the matching MSRT05APgmRowView, and
 * onBindViewHolder binds the item and forwards row clicks to the listener given in setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.component

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AVideoInfo
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.component.component.MSRT05APgmRowView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.component.component.RowViewClickInterface
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub

class MSRT05APgmRowAdapter :
    MSRT05ABaseRowAdapter<MSRT05AVideoInfo, MSRT05APgmRowAdapter.ViewHolder>(ViewType.PGM) {

    private var videoClickListener: ((MSRT05AVideoInfo?) -> Unit)? = null
    private var adminAutoPlay: Boolean = false

    /**
     * This overrides the base rule, so neither the PGM type passed to the constructor nor
     * changeAdapterViewType affects row types here. A null or empty videoPlaybackUrl gives PGM
     * (3), and any other URL gives PGM_VIDEO (4).
     */
    override fun getItemViewType(position: Int): Int {
        val hasVideoUrl = itemList[position].videoPlaybackUrl.isNullOrEmpty()

        return if (hasVideoUrl.not()) {
            ViewType.PGM_VIDEO.value
        } else {
            ViewType.PGM.value
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        list: List<MSRT05AVideoInfo>,
        baseModuleInfoEntity: ModuleBaseInfoEntity?,
        adminAutoPlay: Boolean,
        homeTabId: String?,
        listener: (MSRT05AVideoInfo?) -> Unit
    ) {
        super.setData(list, baseModuleInfoEntity, homeTabId)
        this.adminAutoPlay = adminAutoPlay
        this.videoClickListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]

        holder.bind(item, baseModuleInfoEntity, adminAutoPlay, homeTabId)

        if (holder.itemView is RowViewClickInterface) {
            val viewClickInterface = holder.itemView as RowViewClickInterface
            // Each bind sets a new listener that replaces the one left on a recycled view. It
            // reads holder.videoInfo at click time, so it reports whichever item was bound last to
            // that holder.
            viewClickInterface.setRowViewClickListener {
                videoClickListener?.invoke(holder.videoInfo)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // PGM_VIDEO rows get a player media view, and every other type gets an image media view.
        val view = if (viewType == ViewType.PGM_VIDEO.value) {
            MSRT05APgmRowView(parent.context, MediaViewStub.MediaType.PLAYER_TYPE_03)
        } else {
            MSRT05APgmRowView(parent.context, MediaViewStub.MediaType.IMAGE)
        }

        return ViewHolder(view)
    }

    class ViewHolder(val view: MSRT05APgmRowView) : RecyclerView.ViewHolder(view) {
        /**
         * Only bind writes this field, so it stays null until the holder is first bound.
         */
        var videoInfo: MSRT05AVideoInfo? = null
            private set

        fun bind(data: MSRT05AVideoInfo, baseModuleInfoEntity: ModuleBaseInfoEntity?, adminAutoPlay: Boolean, homeTabId: String?) {
            videoInfo = data
            view.setData(data, baseModuleInfoEntity, adminAutoPlay, homeTabId)
        }
    }
}
