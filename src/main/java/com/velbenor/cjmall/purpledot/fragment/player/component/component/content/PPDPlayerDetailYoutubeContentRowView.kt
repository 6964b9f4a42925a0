/*
 * Shows a feed item whose video comes from YouTube, using one inflated layout that holds a YouTube
 * player, a controller bar and top and bottom overlays. The base row reads these through its
 * overridden slots. There is no touch-catching view, and the YouTube player serves as both the
 * content view and the playback handler. setData runs the base setup, then passes the media URL,
 * thumbnail, mute state and a start position to the player in a single call. It also forwards the
 * player's retry event to the given callback.
 */
package com.velbenor.cjmall.purpledot.fragment.player.component.component.content

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.PlayerDotControllerBinding
import app.databinding.PurpleDotYoutubePlayerBinding
import com.velbenor.R
import com.velbenor.cjmall.domain.purpledot.entity.PPDMediaEntity
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerSharedDataProvider
import com.velbenor.cjmall.purpledot.fragment.player.component.PPDPlayerDetailPage
import com.velbenor.common.video.audiofocus.PlayerAudioFocusManager
import com.velbenor.common.video.view.base.PlaybackHandler

/**
 * 유튜브로 제작한 영상 등록일 경우, 보여줄 view
 */
@SuppressLint("ViewConstructor")
class PPDPlayerDetailYoutubeContentRowView(
    context: Context,
    val viewModel: PPDPlayerSharedDataProvider?
) : PPDPlayerDetailBaseContentRowView(context, viewModel) {

    private val binding = DataBindingUtil.inflate<PurpleDotYoutubePlayerBinding>(
        LayoutInflater.from(context),
        R.layout.view_purple_dot_youtube_player,
        this,
        true
    )

    /**
     * Forwards straight to the player, so callers can switch the player's initial loading view on
     * or off through this row.
     */
    fun enableInitialLoadingView(enable: Boolean) {
        binding.youtubePlayer.enableInitialLoadingView(enable)
    }

    override val contentView: View get() {
        return binding.youtubePlayer
    }

    override val controllerView: PlayerDotControllerBinding? get() {
        return binding.controlBar
    }

    override val eventCatherView: View? get() {
        return null
    }

    override val gradientDimOverlayView: List<View> get() {
        return listOf(
            binding.topOverlay,
            binding.bottomOverlay
        )
    }

    override val playbackHandler: PlaybackHandler? get() {
        return binding.youtubePlayer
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
        super.setData(
            platformType,
            isLandingContent,
            mediaInfo,
            onControllerToggled,
            onControllerButtonClicked,
            onRetryButtonClicked,
            isRestoreFromPIP,
            fragment
        )

        // A null mediaUrl becomes an empty string. The mute flag counts as muted only when isMute
        // holds true, so a null value plays with sound.
        binding.youtubePlayer.setData(null, null,
            mediaInfo.mediaUrl ?: "",
            mediaInfo.thumbnailUrl,
            android.widget.ImageView.ScaleType.CENTER_CROP, 0, false, false, isMute.value == true, if(isLandingContent) {
                // For the landing content, the saved time string in milliseconds is parsed and
                // divided by 1000, truncating to whole seconds: "12345" gives 12. A null provider,
                // a null string or text that is not a number gives 0.
                viewModel?.getPlayingTimeStringInMilliSecond()?.toLongOrNull()?.div(1000) ?: 0L
            } else {
                // Rows other than the landing content always start at position 0.
                0L
            }, false,
            PlayerAudioFocusManager.PlayerAudioGroup.PURPLEDOT
        )

        // Wrapped in a lambda so the player's retry event calls the callback passed to this
        // setData call.
        binding.youtubePlayer.onRetryButtonClicked = {
            onRetryButtonClicked()
        }
    }
}
