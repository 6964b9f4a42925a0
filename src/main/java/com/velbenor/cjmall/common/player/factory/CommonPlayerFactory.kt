/*
 * Creates the playback engine behind the shared PlayerInterface.PlayerBehavior contract. Callers
 * pass a Context and a PlayerType to the static factory method and get back an IVS-based or
 * Exo-based player built with that Context. ContentType is declared here, but the factory does not
 * read it.
 */
package com.velbenor.cjmall.common.player.factory

import android.content.Context
import com.velbenor.cjmall.common.player.player.CommonExoPlayer
import com.velbenor.cjmall.common.player.player.CommonIVSPlayer
import com.velbenor.common.player.playerinterface.PlayerInterface

class CommonPlayerFactory {

    enum class PlayerType(val value: Int) {
        IVS( 0),
        EXO( 1),
    }

    enum class ContentType(val value: Int) {
        VOD_CACHE( 0),
        VOD( 1),
        LIVE( 2),
    }

    companion object {
        private val TAG = CommonPlayerFactory::class.java.simpleName

        /**
         * 플레이어 타입에 맞는 플레이어 인스턴스 생성
         */
        @JvmStatic
        fun newCommonPlayerInstance(
            context: Context,
            playerType: PlayerType?
        ): PlayerInterface.PlayerBehavior {
            // A null playerType falls through to the else branch, so the caller gets an Exo
            // player, the same as for EXO.
            return when (playerType) {
                CommonPlayerFactory.PlayerType.IVS -> {
                    CommonIVSPlayer(context)
                }
                CommonPlayerFactory.PlayerType.EXO -> {
                    CommonExoPlayer(context)
                }
                else -> {
                    /// 기본으로 exoplayer
                    return CommonExoPlayer(context)
                }
            }
        }
    }
}
