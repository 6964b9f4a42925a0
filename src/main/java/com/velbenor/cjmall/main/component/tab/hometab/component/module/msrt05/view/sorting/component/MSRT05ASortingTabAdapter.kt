/*
 * An adapter for the MSRT05A sorting tab row that shows each content item as an image or video tab
 * and tracks one selected position. setData copies the entity's content list, takes its selected
 * position and works out one height ratio from the first item, and every row uses that ratio.
 * Items with contsTpCd "V" get a video-player row view, and all other items get an image row. A
 * tap marks the old and new positions as changed and passes the new position to itemClickListener.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.sorting.component

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05ASortingContentItem
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05ASortingEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.sorting.component.view.MSRT05ASortingTabRowView
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub

/**
 * itemClickListener receives the tapped tab's adapter position after the selection has already
 * moved.
 */
class MSRT05ASortingTabAdapter(val itemClickListener: ((Int) -> Unit)) :
    RecyclerView.Adapter<MSRT05ASortingTabAdapter.ViewHolder>() {

    companion object {
        private const val MEDIA_TYPE_IMAGE = 1
        private const val MEDIA_TYPE_VIDEO = 2
        private const val SORTING_CONTENT_TYPE_VIDEO = "V"
    }

    private var moduleBaseInfo: ModuleBaseInfoEntity? = null

    private val sortingTabList: ArrayList<MSRT05ASortingContentItem> = arrayListOf()
    /**
     * The index of the selected tab. setData sets it from the entity and changePosition moves it.
     */
    private var selectedPosition = 0

    /**
     * The height-to-width ratio shared by every row, or 0 when it is unknown.
     */
    private var sortingTabHeightRatio = 0.0f

    /**
     * Does nothing when the position is unchanged. Otherwise it notifies both the old and the new
     * row so that each one is rebound.
     */
    fun changePosition(newPosition: Int) {
        selectedPosition.let {
            if (it != newPosition) {
                notifyItemChanged(it)
                notifyItemChanged(newPosition)

                selectedPosition = newPosition
            }
        }
    }

    class ViewHolder(val view: MSRT05ASortingTabRowView) : RecyclerView.ViewHolder(view) {
        /**
         * Kept so that the click handler ignores a holder that has not been bound yet.
         */
        var content: MSRT05ASortingContentItem? = null
            private set

        fun bind(
            contentItem: MSRT05ASortingContentItem,
            moduleBaseInfo: ModuleBaseInfoEntity?,
            heightRatio: Float
        ) {
            this.content = contentItem

            view.setData(contentItem, moduleBaseInfo, heightRatio)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the code "V" selects the video type. Any other code, or null, selects the image
        // type.
        return if (sortingTabList[position].contsTpCd == SORTING_CONTENT_TYPE_VIDEO)
            MEDIA_TYPE_VIDEO
        else
            MEDIA_TYPE_IMAGE
    }

    /**
     * A full refresh is used because both the list and the shared height ratio are replaced.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(entity: MSRT05ASortingEntity) {
        moduleBaseInfo = entity.moduleBaseInfo
        selectedPosition = entity.getSelectedPosition()

        val contentList = entity.contentList ?: listOf()
        // Only the first item sets the ratio. An empty list gives null here and a ratio of 0.
        calculateItemHeightRatio(contentList.firstOrNull())

        sortingTabList.clear()
        sortingTabList.addAll(contentList)

        notifyDataSetChanged()
    }

    private fun calculateItemHeightRatio(firstContentItem: MSRT05ASortingContentItem?) {
        val wdhPixRt: Float
        val hgtPixRt: Float

        // Video items take their dimensions from shortsInfo, and all others take them from the
        // image size fields. Any missing or unparseable value becomes 0.
        if (firstContentItem?.contsTpCd == SORTING_CONTENT_TYPE_VIDEO) {
            wdhPixRt = firstContentItem.shortsInfo?.wdhPixRt?.toFloatOrNull() ?: 0.0f
            hgtPixRt = firstContentItem.shortsInfo?.hgtPixRt?.toFloatOrNull() ?: 0.0f
        } else {
            wdhPixRt = firstContentItem?.contsImgWdhVal?.toFloatOrNull() ?: 0.0f
            hgtPixRt = firstContentItem?.contsImgHgtVal?.toFloatOrNull() ?: 0.0f
        }

        // For example, a width of "720" and a height of "1280" give 1280/720 ≈ 1.78. A width of 0
        // or a missing width gives 0 and avoids division by zero.
        sortingTabHeightRatio = if(wdhPixRt != 0.0f) hgtPixRt / wdhPixRt else 0.0f
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(sortingTabList[position], moduleBaseInfo, sortingTabHeightRatio)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = if (viewType == MEDIA_TYPE_VIDEO) {
            MSRT05ASortingTabRowView(
                context = parent.context,
                mediaType = MediaViewStub.MediaType.PLAYER_TYPE_03,
            )
        } else {
            MSRT05ASortingTabRowView(
                context = parent.context,
                mediaType = MediaViewStub.MediaType.IMAGE
            )
        }

        // The listener is set once per holder and reads absoluteAdapterPosition at click time, so
        // it reports the holder's current position rather than its position when it was created.
        return ViewHolder(view).also { vh ->
            view.setOnSortingClickListener {
                vh.content?.run {
                    val position = vh.absoluteAdapterPosition
                    changePosition(position)
                    itemClickListener(position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return sortingTabList.size
    }


}
