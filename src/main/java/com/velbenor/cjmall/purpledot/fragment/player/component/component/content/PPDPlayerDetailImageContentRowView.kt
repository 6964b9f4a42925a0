/*
 * Shows a feed item as a still image inside the detail content row, filling the base row's view
 * slots from one inflated layout. The base row reads contentView and the dim overlays from here.
 * The controller, event-catcher and playback handler slots are all null, so this row has no
 * playback controls or touch layer. setData first runs the base setup, then loads the media URL
 * into the thumbnail image, turning on the image-resizing option only for two platform types.
 */
package com.velbenor.cjmall.purpledot.fragment.player.component.component.content

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.databinding.PlayerDotControllerBinding
import app.databinding.PurpleDotContentsImageBinding
import com.velbenor.R
import com.velbenor.cjmall.domain.purpledot.entity.PPDMediaEntity
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerSharedDataProvider
import com.velbenor.cjmall.purpledot.fragment.player.component.PPDPlayerDetailPage
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.video.view.base.PlaybackHandler

/**
 * 피드의 이미지 사용 시 보여줄 view
 * eventCatchView가 없고, playbackHandler가 없기 떄문에 ImageView를 직접 사용.
 * 나머지 동일한 역할을 수행한다.
 */
@SuppressLint("ViewConstructor")
class PPDPlayerDetailImageContentRowView(
    context: Context,
    dataProvider: PPDPlayerSharedDataProvider?
) : PPDPlayerDetailBaseContentRowView(context, dataProvider) {

    /**
     * Inflated and attached to this row while it is built; every getter below reads its views from
     * this one binding.
     */
    private val binding = DataBindingUtil.inflate<PurpleDotContentsImageBinding>(
        LayoutInflater.from(context),
        R.layout.view_purple_dot_contents_image_player,
        this,
        true
    )

    override val contentView: View get() {
        return binding.thumbnailImage
    }

    override val controllerView: PlayerDotControllerBinding? get() {
        return null
    }

    override val eventCatherView: View? get() {
        return null
    }

    /**
     * The image layout's player and dot views act as the dimmed overlays, where the video rows use
     * top and bottom overlays.
     */
    override val gradientDimOverlayView: List<View> get() {
        return listOf(
            binding.playerView,
            binding.dotView
        )
    }

    override val playbackHandler: PlaybackHandler? get() {
        return null
    }

    override fun setData(
        platformType: String?,
        isLandingContent: Boolean,
        mediaInfo: PPDMediaEntity,
        onControllerToggled: (Boolean) -> Unit,
        onControllerButtonClicked: (Boolean) -> Unit,
        onRetryButtonClicked: (() -> Unit),
        isRestoreFromPIP: Boolean,
        fragment: PPDPlayerDetailPage
    ) {
        super.setData(platformType, isLandingContent, mediaInfo, onControllerToggled, onControllerButtonClicked, onRetryButtonClicked, isRestoreFromPIP, fragment)

        // Only "instagram" and "youtube" give true. Any other value, null included, gives null
        // rather than false, and that value is passed to setApplyThumbor as is.
        val isApplyThumbor = if(platformType == "instagram" || platformType == "youtube") {
            true
        } else {
            null
        }

        // Two scale types are passed, CENTER_CROP first and then FIT_CENTER, and
        // pd_img_default_feed is set as the default image for this load.
        ImageLoadBuilder.getInstance(
            binding.thumbnailImage
        ).setImageUrl(mediaInfo.mediaUrl)
            .setApplyThumbor(isApplyThumbor)
            .setScaleType(ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.FIT_CENTER)
            .setDefaultImgRes(R.drawable.pd_img_default_feed)
            .load()
    }
}
