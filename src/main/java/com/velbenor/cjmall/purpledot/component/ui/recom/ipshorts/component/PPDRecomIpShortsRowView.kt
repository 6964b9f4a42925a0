/*
 * Renders one recommended IP shorts card whose media area is an image, an uploaded video player or
 * a YouTube view, fixed when the view is built. The media-type constructor sets the stub's type
 * and attaches a click listener to the child view for that type. setData then stores the item,
 * position and callback those listeners read, and fills the platform tag, media and profile image.
 * Each click reports the position, the item and a playing time, which is 0 for images.
 */
package com.velbenor.cjmall.purpledot.component.ui.recom.ipshorts.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.purpledot.entity.IpShortsItem
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.cjmall.purpledot.view.player.PPDPlayerView
import com.velbenor.common.lib.image.ImageLoadBuilder
import app.databinding.PurpleDotRecomBinding

/**
 * 추천 > IP 쇼츠 아이템 뷰
 */
class PPDRecomIpShortsRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1,
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Assigned in the init block, which runs before any secondary constructor body, so the
     * media-type constructor can already use it.
     */
    private val binding: PurpleDotRecomBinding

    /**
     * The listeners read position and shortsItem when clicked, not now, so they report whatever
     * setData stored last. Before setData, clickListener is null and a click does nothing. The
     * single-argument constructor sets no media type, so setShortsContent then loads no media.
     */
    constructor(context: Context, mediaViewStub: MediaViewStub.MediaType) : this(context) {
        binding.mediaViewStub.mediaType = mediaViewStub
        if (mediaViewStub.isImageType()) {
            binding.mediaViewStub.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.mediaViewStub.imageView?.setOnClickListener {
                // Images have no playback, so the reported time is always 0.
                clickListener?.invoke(position, shortsItem, 0L)
            }
        } else if (mediaViewStub.isPlayerType()) {
            // The playing time comes back through a callback, and a null time is sent as 0.
            binding.mediaViewStub.playerView?.setOnClickListener {
                // 현재 재생 시간을 함께 전달
                binding.mediaViewStub.playerView?.getPlayingTimeInfo { playingTime ->
                    clickListener?.invoke(position, shortsItem, playingTime ?: 0L)
                }
            }
        } else if (mediaViewStub.isYoutubeType()) {
            binding.mediaViewStub.youtubeView?.setOnClickListener {
                // 현재 재생 시간을 함께 전달
                binding.mediaViewStub.youtubeView?.getPlayingTimeInfo { playingTime ->
                    clickListener?.invoke(position, shortsItem, playingTime ?: 0L)
                }
            }
        }

    }

    private var shortsItem: IpShortsItem? = null
    private var position: Int = -1
    private var clickListener: ((Int, IpShortsItem?, Long) -> Unit)? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_purple_dot_recom_ip_short,
            this,
            true
        )

        ViewUtil.setRoundView(
            context,
            binding.layoutClipRoot,
            ContextCompat.getColor(context, R.color.transparent),
            ContextCompat.getColor(context, R.color.color1_8_a40),
            18,
            1
        )
    }

    private fun setPlatformTag(platformType: String?) {
        // Only "instagram" and "youtube" get a label; any other value, null included, sets an
        // empty tag.
        val platformText = when (platformType) {
            "instagram" -> resources.getString(R.string.purple_dot_sns_instagram_en)
            "youtube" -> resources.getString(R.string.purple_dot_sns_youtube_en)
            else -> {
                // VIP와 퍼플닷은 미노출
                ""
            }

        }
        
        binding.tvClipTag.text = platformText
    }

    private fun setProfileImg(profileImgUrl: String?) {
        ImageLoadBuilder.getInstance(binding.profileImage)
            .setImageUrl(profileImgUrl)
            .load()
    }

    private fun setShortsContent(platformType: String?, mediaUrl: String?, thumbnailUrl: String?) {
        val mediaType = binding.mediaViewStub.mediaType
        // Branches on the media type fixed at construction, not on platformType. For YouTube,
        // mediaUrl is used as the video id (null becomes an empty string), and playback starts
        // muted from 0 and loops.
        if (mediaType?.isYoutubeType() == true) {
            // 플랫폼 유튜브일 때 연동돼 있는 유튜브 url, 등록돼 있는 썸네일 데이터 사용
            binding.mediaViewStub.youtubeView?.setData(
                callBack = null,
                muteChangeListener = null,
                videoId = mediaUrl ?: "",
                thumbnailUrl = thumbnailUrl,
                defaultImage = R.drawable.pd_img_default_2row,
                startedWithMute = true,
                loop = true,
                startTime = 0L,
            )
        } else if (mediaType?.isPlayerType() == true) {
            // 동영상 업로드의 경우 영상 데이터, 등록돼 있는 썸네일 데이터 사용
            val playerView = binding.mediaViewStub.playerView
            // If the player is not a PPDPlayerView, the cast gives null and no video is
            // configured.
            val ppdPlayerView = playerView as? PPDPlayerView
            // The settings are staged on the configurator and take effect in applyTo, which is
            // skipped when the configurator is null.
            ppdPlayerView?.ppdVideoConfigurator?.apply {
                setVideo(platformType, mediaUrl)
                setVideoThumbnail(thumbnailUrl)
                setRepeatVideo(true)
            }?.applyTo()

        } else if (mediaType?.isImageType() == true) {
            // For images, mediaUrl is loaded directly and thumbnailUrl is not used.
            binding.mediaViewStub.imageView?.run {
                ImageLoadBuilder.getInstance(this).setImageUrl(mediaUrl).load()
            }
        }
    }

    fun setData(
        data: IpShortsItem,
        position: Int,
        clickListener: (Int, IpShortsItem?, Long) -> Unit,
    ) {
        // The fields are stored before the views are filled, so the click listeners wired in the
        // constructor report this item.
        this.shortsItem = data
        this.position = position
        this.clickListener = clickListener
        setPlatformTag(data.platformType)
        setShortsContent(data.platformType, data.mediaUrl, data.thumbnailUrl)
        setProfileImg(data.account?.profileImgUrl)
    }

}
