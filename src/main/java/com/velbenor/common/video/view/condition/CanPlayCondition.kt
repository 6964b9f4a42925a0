/*
 * Decides whether a video view may play. It needs autoplay or a view that is already playing, and
 * then either forcePlay or at least half of the view visible both horizontally and vertically.
 */
package com.velbenor.common.video.view.condition

import android.view.View
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.common.video.view.base.PlaybackHandler

class CanPlayCondition {

    fun canPlay(videoView: View, isAutoPlay: Boolean, forcePlay: Boolean): Boolean {
        val isVisible =
            ViewUtil.visibleHorizontalViewPercent(videoView) >= 0.5f && ViewUtil.visibleVerticalViewPercent(
                videoView
            ) >= 0.5f
        // Views that do not implement PlaybackHandler count as not playing.
        val isPlaying = if (videoView is PlaybackHandler) videoView.isPlaying() else false

        return if (isAutoPlay || isPlaying) {
            if (forcePlay) {
                true
            } else {
                if (isVisible) {
                    true
                } else {
                    false
                }
            }
        } else {
            false
        }
    }
}
