/*
 * Autoplayed video is always muted; otherwise the player's own mute flag decides.
 */
package com.velbenor.common.video.view.condition

class SoundCondition {

    fun isMute(isAutoPlay: Boolean, isPlayerMute: Boolean): Boolean {
        return if (isAutoPlay) {
            true
        } else {
            isPlayerMute
        }
    }

}
