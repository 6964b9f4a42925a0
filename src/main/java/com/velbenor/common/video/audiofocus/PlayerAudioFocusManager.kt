/*
 * Keeps mute state as LiveData for each audio group, plus a list of attached playback handlers for
 * each group, so views can observe mute changes and ask whether they are the player that should
 * play now. onAttachVideo adds handlers and onDetachVideo removes them, and isTopPlayer scans them
 * newest first. Mute values are written with postValue, so observers only see them after the main
 * thread runs the post.
 */
package com.velbenor.common.video.audiofocus

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.velbenor.common.video.view.base.PlaybackHandler

object PlayerAudioFocusManager {

    enum class PlayerAudioGroup {
        ALL,
        PURPLEDOT
    }

    /**
     * Entries are created lazily by fetchMute or getLiveData, so setAllMute only reaches groups
     * that already exist here.
     */
    private val audioMuteMap: MutableMap<PlayerAudioGroup, MutableLiveData<Boolean>> = mutableMapOf()

    // 오디오 그룹별로 등록된 재생 핸들러 목록
    private val playbackMap: MutableMap<PlayerAudioGroup, MutableList<PlaybackHandler>> = mutableMapOf()

    fun fetchMute(
        audioGroup: PlayerAudioGroup?,
        mute: Boolean,
    ): Boolean {
        audioGroup ?: return false
        var muteData: MutableLiveData<Boolean>? = audioMuteMap[audioGroup]
        if (muteData == null) {
            muteData = MutableLiveData()
        }
        // postValue delivers asynchronously, so reading value right after this call may still
        // return the old state.
        muteData.postValue(mute)
        audioMuteMap[audioGroup] = muteData
        return true
    }

    fun getLiveData(audioGroup: PlayerAudioGroup?): LiveData<Boolean>? {
        audioGroup ?: return null
        var muteData: MutableLiveData<Boolean>? = audioMuteMap[audioGroup]
        if (muteData == null) {
            // 볼륨 초기 세팅 값 OFF
            muteData = MutableLiveData<Boolean>().apply { value = true }
        }
        audioMuteMap[audioGroup] = muteData
        return muteData
    }

    // 해당 오디오 그룹에서 RESUMED 상태이고 재생 가능한 최상단 핸들러가 playBackHandler 인지 여부를 리턴
    fun isTopPlayer(audioGroup: PlayerAudioGroup?, playBackHandler: PlaybackHandler): Boolean {
        playbackMap[audioGroup]?.let {
            // Walks back from the most recently attached handler; with [A, B, C], where C is
            // paused and B is resumed and playable, the result is true only for B.
            for(i in it.size - 1 downTo 0) {
                val view = it[i] as? View
                val state = view?.let {
                    ViewTreeLifecycleOwner.get(it)?.lifecycle?.currentState
                }
                if (state == Lifecycle.State.RESUMED && it[i].canPlayVideo(false)) {
                    return (playBackHandler == it[i])
                }
            }
            return false
        } ?: return false
    }

    fun onAttachVideo(audioGroup: PlayerAudioGroup?, playBackHandler: PlaybackHandler) {
        audioGroup?: return
        val listener = playbackMap[audioGroup] ?: mutableListOf()
        listener.add(playBackHandler)
        playbackMap[audioGroup] = listener
    }

    fun onDetachVideo(audioGroup: PlayerAudioGroup?, playBackHandler: PlaybackHandler) {
        audioGroup?: return
        playbackMap[audioGroup]?.remove(playBackHandler)
    }

    // 모든 그룹 음소거 모드 전환
    fun setAllMute() {
        audioMuteMap.forEach {
            audioMuteMap[it.key]?.postValue(true)
        }
    }
}
