/*
 * Keeps a bounded first-in, first-out queue of video players and releases the oldest player once
 * ten are held. pushVideoPool adds a view at the tail. releaseAllVideoPool drains the queue and
 * releases every player in it. validTargetReleasePool only answers whether a module type code is
 * in a fixed list. The queue lives in this singleton and is the only state the calls share.
 */
package com.velbenor.cjmall.media.common

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants.*
import com.velbenor.common.player.view.CommonVideoView
import com.velbenor.common.util.OShoppingLog

import java.util.concurrent.LinkedBlockingQueue

/**
 * 플레이어를 자체 VideoPool에서 관리한다.
 * 이렇게 관리되는 플레이어는 특정 갯수가 넘어가면 Poll명령을 통해 릴리즈를 처리한다.
 */

object MediaVideoReleasePoolManager {

    // 최대 풀 가능 갯수
    private const val MAX_PULL_COUNT = 10
    // 동일한 Video가 중복으로 Push되지 않도록 VideoPool에서 관리한다.
    private val videoPool = LinkedBlockingQueue<CommonVideoView>()
    // Release할 영상 컴포넌트 타입
    private val targetModuleCode = arrayListOf(
            MODULE_TYPE_MBNR02A.tpCd,
            MODULE_TYPE_MVOD02A.tpCd,
            MODULE_TYPE_MBNR01A.tpCd,
            MODULE_TYPE_MBNR05C.tpCd,
            MODULE_TYPE_MBRD01A.tpCd,
            MODULE_TYPE_MBRD02A.tpCd,
            MODULE_TYPE_MVOD04A_BROADCAST_ITEM.tpCd,
            MODULE_TYPE_MVOD04A_MLC_ITEM.tpCd,
            MODULE_TYPE_MBRD02A.tpCd,
            "DMDL05A_CONTENT",
            MODULE_TYPE_MBRD05A.tpCd,
            MODULE_TYPE_MBRD05B.tpCd,
            MODULE_TYPE_MBNR05A.tpCd,
            MODULE_TYPE_MBRD06A.tpCd,
            MODULE_TYPE_MSRT05A.tpCd,
            MODULE_TYPE_MBNR05E.tpCd,
            MODULE_TYPE_MBNR05D.tpCd,
            "DM0001E",
            MODULE_TYPE_MBNR05F_FIT_CONTENT.tpCd,
            MODULE_TYPE_MBNR05F_SCROLL_HORIZONTAL.tpCd,
            MODULE_TYPE_MBNR05F.tpCd,
            MODULE_TYPE_MBNI03A.tpCd,
            MODULE_TYPE_MSRT08A.tpCd
    )

    private var TAG = MediaVideoReleasePoolManager::class.java.simpleName

    fun pushVideoPool(view: CommonVideoView) {
        with(videoPool) {
            // contains goes by equality, so pushing a view that is already queued returns without
            // moving it, and it keeps its place in the release order.
            if (contains(view)) return
            // Duplicates are skipped and each push adds at most one view, so the size never goes
            // past ten. With ten held, an eleventh push polls and releases the earliest view
            // before adding the new one, and the size stays at ten.
            if (size == MAX_PULL_COUNT) {
                // 가장 오래된 플레이어를 꺼내 릴리즈한다
                poll()?.release()
            }

            OShoppingLog.DEBUG_LOG(TAG, "push : ${view.playerModel?.moduleTpCd} ${view.videoViewId}")
            add(view)
        }
    }

    fun releaseAllVideoPool() {
        with(videoPool) {
            // poll returns null once the queue is empty, which ends the loop, so this early return
            // only skips the loop setup.
            if (size == 0) return
            while(true) {
                val video = poll() ?: return
                OShoppingLog.DEBUG_LOG(TAG, "release : ${video.videoViewId}")
                video.release()
            }
        }
    }

    // Release Pool 대상 모듈인지 확인한다.
    fun validTargetReleasePool(moduleTpCd: String?): Boolean =
            moduleTpCd != null && targetModuleCode.contains(moduleTpCd)
}
