/*
 * Declares the playback controls a video view exposes (play, pause, stop, seek, volume, mute,
 * replay and focus loss), plus callback-based queries for position and duration.
 */
package com.velbenor.common.video.view.base

import androidx.annotation.FloatRange

interface PlaybackHandler {

    fun isPlaying(): Boolean

    fun getVideoDuration(): Long

    /** 볼륨 (0.0 ~ 1.0) */
    fun getPlayerVolume(): Float

    fun setPlayerVolume(@FloatRange(from = 0.0, to = 1.0) volume: Float)

    fun getPlayerId(): Int?

    fun playVideo(milliSecond: Long, isUserAction: Boolean)

    fun pauseVideo()

    fun stopVideo()

    fun seekTo(milliSecond: Long)

    fun canPlayVideo(isManualPlay: Boolean): Boolean

    fun updateAudioMute(isMute: Boolean)

    fun prepareForReplay()

    /**
     * The position comes back through the callback rather than as a return value, and may be null.
     */
    fun getPlayingTimeInfo(onSuccessCallback: (Long?) -> Unit)

    fun getDurationTimeInfo(onSuccessCallback: (Long?) -> Unit)

    fun handleFocusLoss()

}
