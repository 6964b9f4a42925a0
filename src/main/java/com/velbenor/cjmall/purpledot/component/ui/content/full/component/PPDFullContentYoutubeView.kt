/*
 * Hosts a YouTube player for one full-content item, with a sound on/off icon over it and
 * impression analytics for that item. setMediaData stores the component info and click listener,
 * reads the shared PURPLEDOT mute value (muted if absent), hands the video to the player and syncs
 * the icon and volume. While attached to a window, the view observes the player's audio LiveData
 * so the icon follows shared mute changes, and it shows muted whenever picture-in-picture is
 * showing and playing video. Tapping the content area toggles mute and reports the result to the
 * caller.
 */
package com.velbenor.cjmall.purpledot.component.ui.content.full.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpViewTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpViewInfoBuilder
import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDMediaEntity
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.purpledot.component.ui.content.full.PPDFullContentAdapter
import com.velbenor.cjmall.voddetail.manager.PipManager
import com.velbenor.common.video.audiofocus.PlayerAudioFocusManager
import com.velbenor.common.video.youtube.YouTubePlayerView
import app.databinding.PurpleDotYoutubeBinding

class PPDFullContentYoutubeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), ImpViewTarget {
    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: PurpleDotYoutubeBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_purple_dot_full_content_youtube,
            this,
            true
        )

    /**
     * Set in setMediaData and called with the inverse of the new mute state, so it gets true when
     * sound was just turned on.
     */
    private var videoMuteClickListener: ((Boolean) -> Unit)? = null
    /**
     * Stays null until setMediaData runs, so analytics before that get null platform, id and
     * sequence values, and getViewInfo returns null.
     */
    private var componentInfo: PPDFullContentAdapter.ComponentInfo? = null

    /**
     * Only updates the icon and never the volume; it is registered in onAttachedToWindow and
     * removed in onDetachedFromWindow.
     */
    private val isSharedMuteChangeObserver = Observer<Boolean> { isSharedMute ->
        val isMute =
            if (PipManager.isPipShowing() && PipManager.isPlayingVideo()) {
                true
            } else {
                isSharedMute
            }

        updateMuteUi(isMute)
    }

    init {
        initViewListener()
    }

    private fun initViewListener() {
        with(binding) {
            // Forwards overlay taps to this view's own click listener, so whoever sets that
            // listener on this view handles them.
            overlay.setSafeOnClickListener {
                callOnClick()
            }

            contentLayout.setSafeOnClickListener {
                // thumbnail.isSelected holds the current mute state, so this flips it: a selected
                // (muted) icon gives false, which means unmute.
                val isMute = thumbnail.isSelected.not()
                // With shared audio LiveData, the player changes the shared mute and the icon
                // follows through the observer. Without it, changeMute sets the icon and volume
                // here.
                youtubePlayer.audioLiveData?.let {
                    youtubePlayer.fetchAudioMute(isMute)
                } ?: run {
                    changeMute(isMute)
                }
                videoMuteClickListener?.invoke(isMute.not())
            }
        }
    }

    private fun changeMute(isMute: Boolean) {
        // Returns early when the icon already shows this state, so the volume is not set again.
        if (binding.thumbnail.isSelected == isMute) {
            return
        }
        updateMuteUi(isMute)
        // Volume is all or nothing: 0 when muted, 1 otherwise.
        binding.youtubePlayer.setPlayerVolume(if (isMute) 0F else 1F)
    }

    private fun updateMuteUi(isMute: Boolean) {
        binding.thumbnail.isSelected = isMute
        if (isMute) {
            binding.thumbnail.setImageResource(R.drawable.common_ic_new_sound_off)
        } else {
            binding.thumbnail.setImageResource(R.drawable.common_ic_new_sound_on)
        }
    }

    /**
     * Builds the item's impression info from componentInfo's platform type, contents id and
     * front7Sequence.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder) =
        builder.setDummyItemInfo().setPurpleDotPlatformInfo(
            componentInfo?.platformType,
            componentInfo?.contentsId
        ).setContentSequence(
            componentInfo?.front7Sequence?.toString()
        ).build()

    fun getVideoPlayTime(callback: (Long?) -> Unit) {
        // The time reaches the callback unchanged and may be null.
        binding.youtubePlayer.getPlayingTimeInfo { time -> callback(time) }
    }

    /**
     * Only MAIN_CONTENTS components report view info. Any other type gets null, and so does a view
     * whose setMediaData has not run yet.
     */
    override fun getViewInfo(builder: ImpViewInfoBuilder) =
        if (componentInfo?.componentType == PPDComponentType.MAIN_CONTENTS) {
            builder.setItemListName("퍼플닷")
                .setListId("PCONTENTS03")
                .setListName("메인콘텐츠")
                .setListSequence(componentInfo?.front4Sequence?.toString())
                .build()
        } else {
            null
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The enclosing fragment is the lifecycle owner. If no fragment is found, nothing is
        // observed and the icon will not follow shared mute changes.
        findFragmentOrNull(this)?.let {
            binding.youtubePlayer.audioLiveData?.observe(it, isSharedMuteChangeObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the registration in onAttachedToWindow, so the observer is not kept after the
        // view leaves the window.
        binding.youtubePlayer.audioLiveData?.removeObserver(isSharedMuteChangeObserver)
    }

    fun setMediaData(
        componentInfo: PPDFullContentAdapter.ComponentInfo,
        mediaEntity: PPDMediaEntity,
        videoMuteClickListener: (Boolean) -> Unit
    ) {
        this.componentInfo = componentInfo
        this.videoMuteClickListener = videoMuteClickListener

        // A missing LiveData or an unset value both default to muted.
        val isMute =
            PlayerAudioFocusManager.getLiveData(PlayerAudioFocusManager.PlayerAudioGroup.PURPLEDOT)?.value
                ?: true

        binding.youtubePlayer.setData(
            object : YouTubePlayerView.YTPlayerCallBack {
                override fun playerOnReady(youtubePlayerView: YouTubePlayerView) {
                }

                override fun onStateChanged(
                    youtubePlayerView: YouTubePlayerView,
                    changeTo: YouTubePlayerView.YTPlayerState
                ) {
                    // The mute toggle area is shown only in the PLAYING state; every other state
                    // hides it.
                    binding.contentLayout.visibility =
                        if (changeTo == YouTubePlayerView.YTPlayerState.PLAYING) {
                            VISIBLE
                        } else {
                            GONE
                        }
                }

                override fun onQualityChanged(
                    youtubePlayerView: YouTubePlayerView,
                    changedTo: YouTubePlayerView.YTPlaybackQuality
                ) {
                }

                override fun onPlayTimeChanged(
                    youtubePlayerView: YouTubePlayerView,
                    currentPlayTime: Float
                ) {
                }

                override fun onError(
                    youtubePlayerView: YouTubePlayerView,
                    receivedError: YouTubePlayerView.YTPlayerError
                ) {
                }
            },
            videoId = mediaEntity.mediaUrl.orEmpty(),
            thumbnailUrl = mediaEntity.thumbnailUrl,
            startedWithMute = isMute,
            startTime = 0,
            audioGroup = PlayerAudioFocusManager.PlayerAudioGroup.PURPLEDOT
        )

        // Syncs the icon and volume with the starting mute value. It does nothing if the icon
        // already matches.
        changeMute(isMute)

        // Hidden until the player reports PLAYING, when onStateChanged shows it.
        binding.contentLayout.visibility = GONE
    }
}
