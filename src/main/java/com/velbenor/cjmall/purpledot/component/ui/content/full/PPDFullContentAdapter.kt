/*
 * Shows a full-screen list of media items from one content entity, picking an image, video or
 * YouTube page for each item. setContentList stores the entity and copies its media list, and the
 * RecyclerView then asks getItemViewType and onCreateViewHolder to turn each item's media and
 * platform strings into a MediaType and build the matching holder. onBindViewHolder passes each
 * holder shared fields from the stored entity, plus the item's own media and its one-based
 * position. A click first asks the holder for the current play time, then reports the position and
 * that time to the owner.
 */
package com.velbenor.cjmall.purpledot.component.ui.content.full

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.async.content.entity.PPDFullContentEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDMediaEntity
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.purpledot.component.ui.content.full.component.PPDFullContentImageView
import com.velbenor.cjmall.purpledot.component.ui.content.full.component.PPDFullContentVideoView
import com.velbenor.cjmall.purpledot.component.ui.content.full.component.PPDFullContentYoutubeView

/**
 * contentClickListener gets the clicked position and the play time as a decimal string, or null
 * when the holder reports none; videoMuteClickListener is passed down unchanged to the image-less
 * views.
 */
class PPDFullContentAdapter(
    private val contentClickListener: (position: Int, playTime: String?) -> Unit,
    private val videoMuteClickListener: (Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds a copy of the entity's media list, so the adapter's item count and positions stay
     * fixed until the next setContentList call.
     */
    private val contentList = mutableListOf<PPDMediaEntity>()
    private var entity: PPDFullContentEntity? = null

    override fun getItemCount(): Int {
        return contentList.size
    }

    /**
     * The platform type here comes from entity.value, while the bound ComponentInfo takes it from
     * entity.value.account, so the two may differ.
     */
    override fun getItemViewType(position: Int): Int {
        val platformType = entity?.value?.platformType
        val mediaType = contentList[position].mediaType

        return MediaType.getViewType(
            platformType = platformType,
            mediaType = mediaType
        ).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ViewHolderBinder)?.apply {
            // Every item gets the same entity-wide fields; only front7Sequence changes, as
            // position plus one, so the first item gets 1 and the third gets 3.
            onBind(
                componentInfo = ComponentInfo(
                    componentType = entity?.componentType,
                    platformType = entity?.value?.account?.platformType,
                    contentsId = entity?.value?.contsId,
                    shortsNm = entity?.value?.shortsNm,
                    front4Sequence = entity?.sequenceInfo?.get(4),
                    front7Sequence = position + 1,
                    itemInfoList = entity?.value?.itemInfoList
                ),
                mediaEntity = contentList[position],
                videoMuteClickListener = videoMuteClickListener
            )

            // The listener is set again on each bind, so a recycled view reports the position it
            // was last bound to, not an earlier one.
            holder.itemView.setSafeOnClickListener {
                // The play time is fetched through the holder's callback, so the click is reported
                // only when the holder calls back; image holders call back at once with null.
                getVideoPlayingTimeCallback { playTime ->
                    contentClickListener(position, playTime?.toString())
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A view type that matches no enum entry falls back to IMAGE, so this when always returns
        // a holder.
        return when (MediaType.getMediaType(viewType)) {
            MediaType.IMAGE -> {
                ImageViewHolder(parent.context)
            }

            MediaType.YOUTUBE -> {
                YoutubeViewHolder(parent.context)
            }

            MediaType.VIDEO -> {
                MediaViewHolder(parent.context)
            }
        }
    }

    /**
     * A null entity, or one with no media list, leaves the adapter empty; the whole list is
     * redrawn because there is no item-level diffing.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun setContentList(entity: PPDFullContentEntity?) {
        this.entity = entity
        contentList.clear()
        contentList.addAll(entity?.value?.mediaList ?: listOf())
        notifyDataSetChanged()
    }

    /**
     * Carries the entity-level tracking and product fields that each media view needs along with
     * its own media item.
     */
    data class ComponentInfo(
        val componentType: PPDComponentType?,
        val platformType: String?,
        val contentsId: String?,
        val shortsNm: String?,
        val front4Sequence: Int?,
        val front7Sequence: Int?,
        val itemInfoList: List<ItemInfoEntity>?
    )

    /**
     * Lets onBindViewHolder treat the three holder types alike; holders that do not implement it
     * are skipped without binding or a click listener.
     */
    private interface ViewHolderBinder {
        fun onBind(
            componentInfo: ComponentInfo,
            mediaEntity: PPDMediaEntity,
            videoMuteClickListener: (Boolean) -> Unit
        )

        fun getVideoPlayingTimeCallback(callback: (Long?) -> Unit)
    }

    /**
     * Wraps a full-size YouTube view and forwards binding and play-time queries to it.
     */
    private class YoutubeViewHolder(context: Context) : RecyclerView.ViewHolder(createView(context)), ViewHolderBinder {
        companion object {
            private fun createView(context: Context): View {
                val ppdFullContentYoutubeView = PPDFullContentYoutubeView(context)
                with(ppdFullContentYoutubeView) {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }

                return ppdFullContentYoutubeView
            }
        }

        override fun onBind(
            componentInfo: ComponentInfo,
            mediaEntity: PPDMediaEntity,
            videoMuteClickListener: (Boolean) -> Unit
        ) {
            (itemView as? PPDFullContentYoutubeView)?.setMediaData(componentInfo, mediaEntity, videoMuteClickListener)
        }

        override fun getVideoPlayingTimeCallback(callback: (Long?) -> Unit) {
            (itemView as? PPDFullContentYoutubeView)?.getVideoPlayTime(callback)
        }
    }

    /**
     * Wraps a full-size video view for media typed as video on platforms other than YouTube.
     */
    private class MediaViewHolder(context: Context) : RecyclerView.ViewHolder(createView(context)), ViewHolderBinder {
        companion object {
            private fun createView(context: Context): View {
                val ppdFullContentVideoView = PPDFullContentVideoView(context)
                with(ppdFullContentVideoView) {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }

                return ppdFullContentVideoView
            }
        }

        override fun onBind(
            componentInfo: ComponentInfo,
            mediaEntity: PPDMediaEntity,
            videoMuteClickListener: (Boolean) -> Unit
        ) {
            (itemView as? PPDFullContentVideoView)?.setMediaData(componentInfo, mediaEntity, videoMuteClickListener)
        }

        override fun getVideoPlayingTimeCallback(callback: (Long?) -> Unit) {
            (itemView as? PPDFullContentVideoView)?.getVideoPlayTime(callback)
        }
    }

    /**
     * Wraps a full-size image view; the mute listener is accepted but not passed on, since images
     * have no sound.
     */
    private class ImageViewHolder(context: Context) : RecyclerView.ViewHolder(createView(context)), ViewHolderBinder {
        companion object {
            private fun createView(context: Context): View {
                val ppdFullContentVideoView = PPDFullContentImageView(context)
                with(ppdFullContentVideoView) {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }

                return ppdFullContentVideoView
            }
        }

        override fun onBind(
            componentInfo: ComponentInfo,
            mediaEntity: PPDMediaEntity,
            videoMuteClickListener: (Boolean) -> Unit
        ) {
            (itemView as? PPDFullContentImageView)?.setMediaData(componentInfo, mediaEntity)
        }

        // Images have no playing time.
        override fun getVideoPlayingTimeCallback(callback: (Long?) -> Unit) {
            callback.invoke(null)
        }
    }

    /**
     * Each entry pairs the server's media type string with the view type number handed to
     * RecyclerView.
     */
    private enum class MediaType(val mediaType: String, val viewType: Int) {
        IMAGE("image", 1),
        YOUTUBE("youtube", 2),
        VIDEO ("video", 3);

        companion object {
            fun getMediaType(viewType: Int): MediaType {
                return values().firstOrNull { it.viewType == viewType } ?: IMAGE
            }

            fun getViewType(platformType: String?, mediaType: String?): MediaType {
                // A null or unknown media string becomes IMAGE: "video" on platform "youtube"
                // gives YOUTUBE (view type 2), "video" elsewhere gives VIDEO (3), and "youtube"
                // alone also gives YOUTUBE.
                var tempMediaType = values().firstOrNull { it.mediaType == mediaType } ?: IMAGE
                // A video hosted on the YouTube platform is shown with the YouTube player.
                if (tempMediaType == VIDEO && platformType == YOUTUBE.mediaType) {
                    tempMediaType = YOUTUBE
                }
                return tempMediaType
            }
        }
    }
}
