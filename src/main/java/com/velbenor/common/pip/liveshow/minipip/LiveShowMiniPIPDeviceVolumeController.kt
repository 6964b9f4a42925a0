/*
 * Applies three event-bus actions to the given player: "device_volume_mute" sets volume to 0,
 * "device_volume_unmute" sets it to 1, and "action_mute_video" pauses the video. The register
 * method builds and registers one listener only while none is held, and the unregister method
 * drops it and clears the field so registering again works. With a null player each action does
 * nothing.
 */
package com.velbenor.common.pip.liveshow.minipip

import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.common.video.view.base.BasePlayerTypeView

class LiveShowMiniPIPDeviceVolumeController(private val player: BasePlayerTypeView?) {

    private var volumeReceiver: EventBusManager.OnEventBusListener? = null

    fun registerVolumeChangeReceiver() {
        try {
            // Guards against registering a second listener when register is called twice without
            // unregistering in between.
            if (null == volumeReceiver) {
                volumeReceiver = object : EventBusManager.OnEventBusListener {
                    override fun onMessage(event: EventBusData) {
                        when (event.action) {
                            "device_volume_mute" -> {
                                // '음소거'가 아니면 음소거.
                                if (player?.getPlayerVolume() != 0f) {
                                    player?.setPlayerVolume(0F)
                                }
                            }
                            "device_volume_unmute" -> {
                                // '음소거'면 음소거 해제.
                                if (player?.getPlayerVolume() == 0f) {
                                    player?.setPlayerVolume(1F)
                                }
                            }
                            "action_mute_video" -> {
                                // Pause
                                player?.pauseVideo()
                            }
                        }
                    }
                }

                val listener = volumeReceiver!!

                val list = listOf("device_volume_mute", "device_volume_unmute", "action_mute_video")

                EventBusManager.getInstance().register(listener, list)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun unregisterVolumeChangeReceiver() {
        val receiver = volumeReceiver
        if (receiver != null) {
            EventBusManager.getInstance().unregister(receiver)
            // Clearing the field lets a later register create and subscribe a fresh listener.
            volumeReceiver = null
        }
    }
}
