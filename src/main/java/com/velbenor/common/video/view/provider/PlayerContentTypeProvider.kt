package com.velbenor.common.video.view.provider

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.common.utils.DebugUtil
import java.util.concurrent.TimeUnit

/**
 * 플레이어 컨텐츠 종류를 구분해서 반환하는 Provider
 */
class PlayerContentTypeProvider {
    /**
     * 컨텐츠 종류 반환(VOD, VOD_CACHE, LIVE)
     * @param liveStreaming 라이브 스트리밍 여부
     * @param videoDurationMs 영상 길이(밀리초)
     */
    fun getContentType(liveStreaming: Boolean, videoDurationMs: Long): CommonPlayerFactory.ContentType {
        // 라이브 스트리밍이면 무조건 라이브 컨텐츠 타입 반환
        if (liveStreaming) {
            return CommonPlayerFactory.ContentType.LIVE
        }
        // VOD 캐시 사용여부 체크
        val app = CJmallApplication.getInstance()
        val vodPlayerCache = AppInfoSharedPreference.getVodPlayerCache(app)
        // When only the debug switch is on and no preference is stored, the max is 0. The range is
        // then empty, so the result is always VOD.
        val useVodCache = (vodPlayerCache?.useYn == "Y" || DebugUtil.isEnabledVodCache(app))
        if (!useVodCache) {
            return CommonPlayerFactory.ContentType.VOD
        }
        // VOD 캐시 허용범위 내에서 해당 영상이 캐싱 대상인지 체크
        val maxDurationSec = vodPlayerCache?.maxDurationInSeconds ?: 0L
        val durationSec = TimeUnit.MILLISECONDS.toSeconds(videoDurationMs)
        // The range is half-open. With a max of 60, durations of 1 to 59 seconds are cached. 60
        // seconds or more plays as plain VOD. toSeconds truncates, so 999 ms gives 0 and is not
        // cached.
        return if (durationSec in 1..<maxDurationSec) { // 1초 미만은 제외
            CommonPlayerFactory.ContentType.VOD_CACHE
        } else {
            CommonPlayerFactory.ContentType.VOD
        }
    }
}
