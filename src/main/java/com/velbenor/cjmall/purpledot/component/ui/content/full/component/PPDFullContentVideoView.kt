/*
 * Plays one video item of the full-content list, with a mute toggle and impression reporting. The
 * constructor inflates the layout and wires the click listeners. setMediaData then configures the
 * player, sets the starting mute state and hides the mute button until the player reports PLAY.
 * The mute state lives in thumbImage.isSelected, where true means muted. When the player exposes
 * audioLiveData, a mute change goes through it and comes back through an observer that is
 * registered only while the view is attached; otherwise changeMute sets the icon and volume
 * directly.
 */
package com.velbenor.cjmall.purpledot.component.ui.content.full.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpViewTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDMediaEntity
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.purpledot.component.ui.content.full.PPDFullContentAdapter
import com.velbenor.cjmall.voddetail.manager.PipManager
import com.velbenor.common.video.audiofocus.PlayerAudioFocusManager
import com.velbenor.common.video.view.constants.PlayerUiState
import app.databinding.PurpleDotVideoBinding

class PPDFullContentVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), ImpViewTarget {

    private val binding: PurpleDotVideoBinding
    private var componentInfo: PPDFullContentAdapter.ComponentInfo? = null
    /**
     * Gets the new sound-on state after each mute tap: true means sound is now on, the inverse of
     * the mute value just requested.
     */
    private var videoMuteClickListener: ((Boolean) -> Unit)? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_purple_dot_full_content_video,
            this,
            true
        )
        initListener()
    }

    private fun initListener() {
        binding.mute.setSafeOnClickListener {
            // The requested mute state is the inverse of the current one; for example, selected
            // true (muted) gives state false, which unmutes.
            val state = !binding.thumbImage.isSelected
            // With shared audio LiveData, the icon is not updated here; it changes when
            // isSharedMuteChangeObserver receives the new value.
            if (binding.video.audioLiveData != null) {
                binding.video.fetchAudioMute(state)
            } else {
                changeMute(state)
            }
            videoMuteClickListener?.invoke(!state)
        }

        binding.video.setSafeOnClickListener {
            // Taps on the player are forwarded to this view's own click listener, so callers set
            // one listener on the whole view.
            callOnClick()
        }
    }

    private fun changeMute(state: Boolean) {
        // Returns early when the UI already shows the requested state, so the volume is not set
        // again.
        if (binding.thumbImage.isSelected == state) {
            return
        }
        updateMuteUi(state)
        // Muting sets the player volume to 0 and unmuting sets it to 1.
        binding.video.setPlayerVolume(if (state) 0f else 1f)
    }

    private fun updateMuteUi(state: Boolean) {
        // The selected flag doubles as the stored mute state that the click handler and changeMute
        // compare against.
        binding.thumbImage.isSelected = state
        if (state) {
            binding.thumbImage.setImageResource(R.drawable.common_ic_new_sound_off)
        } else {
            binding.thumbImage.setImageResource(R.drawable.common_ic_new_sound_on)
        }
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder
            .setDummyItemInfo()
            .setPurpleDotPlatformInfo(componentInfo?.platformType, componentInfo?.contentsId)
            .setContentSequence(componentInfo?.front7Sequence?.toString())
            .build()
    }

    fun getVideoPlayTime(callback: (Long?) -> Unit) {
        // Delegates to the player; the callback may receive null.
        binding.video.getPlayingTimeInfo(callback)
    }

    override fun getViewInfo(builder: ImpViewInfoBuilder): ImpInfo? {
        return if (componentInfo?.componentType == PPDComponentType.MAIN_CONTENTS) {
            builder.setItemListName("퍼플닷").setListId("PCONTENTS03").setListName("메인콘텐츠")
                .setListSequence(componentInfo?.front4Sequence?.toString()).build()
        } else {
            null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Uses the enclosing fragment as lifecycle owner; if none is found, no observer is added
        // and shared mute changes don't reach the icon.
        findFragmentOrNull(this)?.let {
            binding.video.audioLiveData?.observe(it, isSharedMuteChangeObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the registration on attach, so the observer stays registered only while the
        // view is attached.
        binding.video.audioLiveData?.removeObserver(isSharedMuteChangeObserver)
    }

    // Shows the muted state while a video plays in picture-in-picture
    private val isSharedMuteChangeObserver = Observer<Boolean> { state ->
        updateMuteUi(if (PipManager.isPipShowing() && PipManager.isPlayingVideo()) true else state)
    }

    /**
     * Must run before the impression methods can report item data; each call replaces the stored
     * component info and mute listener.
     */
    fun setMediaData(
        componentInfo: PPDFullContentAdapter.ComponentInfo,
        mediaEntity: PPDMediaEntity,
        videoMuteClickListener: (Boolean) -> Unit
    ) {
        this.componentInfo = componentInfo
        this.videoMuteClickListener = videoMuteClickListener

        // The settings are collected on the configurator and take effect at applyTo(), so every
        // setter has to come before that call.
        with (binding.video.ppdVideoConfigurator) {
            setVideo(componentInfo.platformType, mediaEntity.mediaUrl)
            setVideoThumbnail(mediaEntity.thumbnailUrl)
            setRepeatVideo(true)
            setAudioControllable(PlayerAudioFocusManager.PlayerAudioGroup.PURPLEDOT)
            // The mute button is shown only in the PLAY state and hidden in every other state.
            setChangeUiStateListener { state ->
                if (state == PlayerUiState.PLAY) {
                    binding.mute.isVisible = true
                } else {
                    binding.mute.isVisible = false
                }
            }
            applyTo()
        }

        // Starts muted when there is no audio LiveData or it holds no value yet.
        val isMute = binding.video.audioLiveData?.value ?: true
        changeMute(isMute)
        // Hidden after setup; the UI state listener shows it again once playback reaches PLAY.
        binding.mute.isVisible = false
    }
}
