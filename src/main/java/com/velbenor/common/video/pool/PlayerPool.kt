/*
 * Holds a process-wide pool of player instances, 20 of one kind and 10 of the other, built once
 * with the application context. get hands out the first instance not in usedPlayers and marks it
 * used. When every pooled one is taken, it falls back to a brand-new instance. releasePlayer
 * detaches the surface, media and listener from any player, then either stops a pooled player and
 * frees its slot or fully releases a player from outside the pool.
 */
package com.velbenor.common.video.pool

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.common.player.player.CommonExoPlayer
import com.velbenor.cjmall.common.player.player.CommonIVSPlayer
import com.velbenor.common.player.playerinterface.PlayerInterface

class PlayerPool private constructor(context: Context) {

    private val exoPlayerList = arrayListOf<PlayerInterface.PlayerBehavior>()
    private val ivsPlayerList = arrayListOf<PlayerInterface.PlayerBehavior>()
    /**
     * Holds the pooled players currently handed out; membership in this list, not position, is
     * what marks a slot busy.
     */
    private val usedPlayers = arrayListOf<PlayerInterface.PlayerBehavior>()

    companion object {

        private const val POOL_SIZE = 20

        val instance: PlayerPool = PlayerPool(CJmallApplication.instance)
    }

    init {
        for (i in 0 until POOL_SIZE) {
            // Only the first 10 iterations add an IVS player, so POOL_SIZE sets the EXO list size
            // while the IVS list stops at 10.
            if (i < 10) {
                ivsPlayerList.add(makePlayerInstance(context, CommonPlayerFactory.PlayerType.IVS))
            }
            exoPlayerList.add(makePlayerInstance(context, CommonPlayerFactory.PlayerType.EXO))
        }
    }

    @OptIn(UnstableApi::class)
    private fun makePlayerInstance(context: Context, type: CommonPlayerFactory.PlayerType): PlayerInterface.PlayerBehavior {
        return when (type) {
            CommonPlayerFactory.PlayerType.IVS -> CommonIVSPlayer(context)
            else -> CommonExoPlayer(context)
        }
    }

    /**
     * 비어있는 PlayerBehavior 리턴
     *
     * @return 1st - PlayerBehavior
     */
    fun get(type: CommonPlayerFactory.PlayerType): PlayerInterface.PlayerBehavior {
        val freePlayer = when (type) {
            CommonPlayerFactory.PlayerType.IVS -> ivsPlayerList.find {
                !usedPlayers.contains(it)
            }
            else -> exoPlayerList.find {
                !usedPlayers.contains(it)
            }
        }

        // A fallback instance is not recorded in usedPlayers or in either list, so isPlayerInPool
        // returns false for it and releasePlayer calls playerRelease instead of stopping it.
        return (freePlayer?.also {
            usedPlayers.add(it)
        } ?: makePlayerInstance(CJmallApplication.instance, type))
    }

    /**
     * PlayerBehavior 인스턴스가 풀에 포함되어 있는지 여부
     *
     * @param player - PlayerBehavior
     */
    fun isPlayerInPool(player: PlayerInterface.PlayerBehavior?): Boolean {
        return exoPlayerList.contains(player) || ivsPlayerList.contains(player)
    }

    /**
     * 풀에 PlayerBehavior 인스턴스를 반환
     *
     * @param player - PlayerBehavior
     */
    @Synchronized
    fun releasePlayer(player: PlayerInterface.PlayerBehavior?) {
        if (player == null) return
        player.apply {
            clearVideoSurface()
            clearMediaItem()
            setCommonPlayerListener(null)
        }
        if (isPlayerInPool(player)) {
            if (usedPlayers.contains(player)) {
                player.playerStop()
                usedPlayers.remove(player)
            }
        } else {
            player.playerRelease()
        }
    }
}
