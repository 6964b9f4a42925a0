/*
 * Copies a reported playback position into the player view's video data as text; a null position
 * becomes "0", and nothing happens without video data.
 */
package com.velbenor.common.video.view.base

import kotlin.jvm.functions.Function1

private class CopyPlayerViewCallback(private val playerView: BasePlayerTypeView) : Function1<Long?, Unit> {

    override fun invoke(milliSecond: Long?) {
        playerView.videoData?.let {
            val playingTime = milliSecond?.toString() ?: "0"
            it.startPlayingMilliSecond = playingTime
        }

    }

}
