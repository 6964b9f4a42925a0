/*
 * Lets a player view take a mute flag and expose mute state as LiveData.
 */
package com.velbenor.common.video.view.interfaces

import androidx.lifecycle.LiveData

interface AudioControllable {
    /**
     * Mute 값 전달
     */
    fun fetchAudioMute(mute:Boolean)

    val audioLiveData : LiveData<Boolean>?
}
