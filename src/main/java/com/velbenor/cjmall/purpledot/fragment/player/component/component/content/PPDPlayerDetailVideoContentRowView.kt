/*
 * Shows a feed item as a playable video in the detail content row. It wires the base row's slots
 * to the player, controller bar, touch overlay and top and bottom overlays of one inflated layout.
 * setData runs the base setup, then takes one of two paths. It either hands the player view to the
 * page to take over a running picture-in-picture session, or it configures a fresh player through
 * a configurator chain that ends in applyTo. Player UI state changes drive the touch overlay's
 * visibility, the play button and the controller's visibility. The retry callback is set on the
 * player in both branches.
 */
package com.velbenor.cjmall.purpledot.fragment.player.component.component.content

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.databinding.PlayerDotControllerBinding
import app.databinding.PurpleDotVideoPlayerBinding
import com.velbenor.R
import com.velbenor.cjmall.domain.purpledot.entity.PPDMediaEntity
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerSharedDataProvider
import com.velbenor.cjmall.purpledot.fragment.player.component.PPDPlayerDetailPage
import com.velbenor.common.pip.liveshow.overlay.manager.NewPipManager
import com.velbenor.common.pip.liveshow.overlay.session.PipSession
import com.velbenor.common.video.audiofocus.PlayerAudioFocusManager
import com.velbenor.common.video.view.base.PlaybackHandler
import com.velbenor.common.video.view.constants.PlayerUiState

/**
 * video를 사용할 때 보여줄 view
 */
@SuppressLint("ViewConstructor")
class PPDPlayerDetailVideoContentRowView(
    context: Context,
    private val dataProvider: PPDPlayerSharedDataProvider?
) : PPDPlayerDetailBaseContentRowView(context, dataProvider) {

    private val binding = DataBindingUtil.inflate<PurpleDotVideoPlayerBinding>(
        LayoutInflater.from(context),
        R.layout.view_purple_dot_contents_video_player,
        this,
        true
    )

    override val contentView: View get() {
        return binding.playerView
    }

    override val controllerView: PlayerDotControllerBinding? get() {
        return binding.controlBar
    }

    override val eventCatherView: View? get() {
        return binding.touchOverlay
    }

    override val gradientDimOverlayView: List<View> get() {
        return listOf(
            binding.topOverlay,
            binding.bottomOverlay
        )
    }

    /**
     * The player view itself is the playback handler, so the base row's playback calls reach the
     * same view that contentView returns.
     */
    override val playbackHandler: PlaybackHandler? get() {
        return binding.playerView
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


        // PIP 복원인 경우 PlayerView를 Fragment로 복원
        val pipSession = NewPipManager.getInstance().getPipSession() as? PipSession.PurpleDotSession
        // Restoring needs both the flag and a current session of the PurpleDot type. If either is
        // missing, for example when the session belongs to another kind of player, a new player is
        // configured instead.
        if (isRestoreFromPIP && pipSession != null) {
            fragment.restoreFromPip(binding.playerView, pipSession)
        } else {
            val playerCreationWork = binding.playerView.getPPDVideoConfigurator()
            playerCreationWork.setVideo(platformType, mediaInfo.mediaUrl, null)
            playerCreationWork.setVideoThumbnail(mediaInfo.thumbnailUrl, ImageView.ScaleType.FIT_CENTER)
            playerCreationWork.setRepeatVideo(true)

            // Only the landing content takes its start time from the shared provider's saved
            // playing time; other rows set no start time. With a null provider, null is passed.
            if (isLandingContent) {
                playerCreationWork.setStartPlayingTime(dataProvider?.getPlayingTimeStringInMilliSecond())
            }

            playerCreationWork.setAudioControllable(PlayerAudioFocusManager.PlayerAudioGroup.PURPLEDOT)
            // The touch overlay is shown only on PLAY, while LOADING and ERROR hide it, and ERROR
            // also clears isControllerVisible. PLAY and PAUSE both refresh the play button through
            // updatePlayingButtonView; every other state is ignored.
            playerCreationWork.setChangeUiStateListener { uiState ->
                when(uiState) {
                    PlayerUiState.LOADING -> {
                        binding.touchOverlay.visibility = GONE
                    }
                    PlayerUiState.PLAY -> {
                        binding.touchOverlay.visibility = VISIBLE
                        updatePlayingButtonView()
                    }
                    PlayerUiState.PAUSE -> {
                        updatePlayingButtonView()
                    }
                    PlayerUiState.ERROR -> {
                        binding.touchOverlay.visibility = GONE
                        isControllerVisible = false
                    }
                    else -> {
                    }
                }
            }
            // Called after every setter above, so the player is built with all of them.
            playerCreationWork.applyTo()
        }

        // Placed after the if/else so the retry callback is attached whether the player was
        // restored from picture-in-picture or newly configured.
        binding.playerView.setOnReloadButtonClicked(onRetryButtonClicked)
    }
}
