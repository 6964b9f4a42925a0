/*
 * A video view that re-checks an autoplay policy on every play path. The policy checks, in order:
 * the home tab matches, the view is visible enough, there is no custom veto, the "DMBR01A" module
 * gate passes, and either the always-autoplay setting or Wi-Fi is on. For VOD, the clip must also
 * be under two minutes unless it is a clip. setData fills the reused VideoPlayerModel, installs a
 * status listener that forwards events to videoStatusListener, and then restarts playback from 0.
 * Scroll callbacks and onPlay use the same policy to play or pause. isComplete records that
 * playback finished: without replay, startVideo will not restart a finished video. Pausing,
 * stopping, new data and failed policy checks clear it.
 */
package com.velbenor.cjmall.common.player.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.ImageView
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.main.MainActivity
import com.velbenor.cjmall.module.manager.live.OnStyleType
import com.velbenor.cjmall.module.manager.live.OnStyleVideoType
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.player.view.CommonVideoView
import com.velbenor.common.util.NetworkCommonUtils
import com.velbenor.common.util.OShoppingLog

/**
 * 영상 종료 후 반복 재생하지 않는 경우 동영상 썸네일을 노출하도록 동작
 * ex) 동영상 > Complete > 동영상 썸네일 Pause -> Complete > 동영상 썸네일 Pause -> ...
 */
open class CommonInfiniteVideoView : CommonVideoView {

    companion object {
        private val TAG = CommonInfiniteVideoView::class.java.simpleName

        // VOD 자동재생은 2분 미만일 때 실행
        const val PIVOT_AUTO_PLAY_MINUTE = 2
    }

    var dx = 0
    var dy = 0
    private var parentPositionRect: Rect? = null

    /**
     * LIVE skips the duration limit. Every debug log in this view is also written only for LIVE.
     */
    var videoType = OnStyleVideoType.LIVE

    // 클립 영상은 재생 시간 조건 없이 자동재생
    var isClip = false
    /**
     * When true, completion replays the video if the policy still allows it. When false,
     * startVideo refuses to restart after completion.
     */
    var isReplay = false
    var videoStatusListener: PlayerInterface.LiveVideoStatusListener? = null

    // 영상 재생 완료 여부
    var isComplete = false

    // 현재 노출중인 홈탭 Fragment 확인용 id (비어있으면 확인하지 않음)
    var homeTabId = ""

    // 별도 재생 불가 조건 (true 반환 시 재생하지 않음)
    private var customInvalidPlayVideo: (() -> Boolean)? = null

    // 첫 플레이 영상인지 여부 판단
    var isFirstPlay = true

    // 수평 스크롤 영상 특별 조건 추가
    private var isEnabledTargetedHorizontal = true

    /**
     * Reused across setData calls, so any field that setData leaves unset keeps its earlier value.
     */
    var videoPlayerModel = VideoPlayerModel()

    /**
     * The view starts with a transparent background, its thumbnail shown and sound muted.
     * isComplete begins false.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setVideoViewBackgroundColor(Color.TRANSPARENT)
        showVideoThumbnailVisible(true)
        setVideoMute(true)

        disableReleaseOnDetached(false)

        isComplete = false
    }

    /**
     * OnStyle / 기획전 상세에서 VOD 동영상 자동재생 조건
     * 1) 2분 미만
     * 2) Wifi인 경우
     * 3) 설정에서 Wifi 데이터에서만 자동재생인 경우 or 항상 자동재생이 켜져있는 경우
     *
     * @return 영상길이 2분이상일 경우 영상 자동재생 불가
     */
    private fun checkValidVODPlay(): Boolean {
        if (isClip) {
            return true
        }

        // durationTime is in milliseconds. For 95000, playTime is 95 s, hour is 0 and minutes is
        // 1, so the check passes. For 120000, minutes is 2, so it fails. For 3660000, hour is 1,
        // so it fails. A duration of 0 passes.
        val playTime = videoPlayerModel.durationTime.get() / 1000
        val hour: Long = playTime / 3600
        val minutes = playTime % 3600 / 60

        return hour <= 0 && minutes < PIVOT_AUTO_PLAY_MINUTE
    }

    /**
     * 재생중인 영상을 정지하고 처음부터 재생
     */
    private fun forcePlayVideo() {
        // If the policy refuses, nothing happens here and any current playback continues.
        if (isValidVideoPlay()) {
            if (isPlaying()) {
                if (OnStyleVideoType.LIVE == videoType) {
                    OShoppingLog.DEBUG_LOG("${TAG} [CJ_TEST]", "동영상 재생중 -> 정지요청")
                }

                // Releasing also clears isComplete, so the start below begins from a fresh state.
                stopVideo()
            }

            if (OnStyleVideoType.LIVE == videoType) {
                OShoppingLog.DEBUG_LOG("${TAG} [CJ_TEST]", "동영상 재생")
            }

            // Calls the parent directly to skip this class's isPlaying and isComplete guards in
            // startVideo.
            super.startVideo(0L)
        }
    }

    /**
     * 동영상이 화면에 충분히 노출되었는지 여부
     * @return 재생 여부
     */
    private fun isFullVisibleVideo(): Boolean = VideoUtil.isVideoVisibleFromMainActivity(context, this, isEnabledTargetedHorizontal)

    /**
     * 재생이 유효한지 판단 여부
     */
    private fun isValidVideoPlay(): Boolean {
        // Null when the context is not a MainActivity. The tab check is then skipped.
        val currentFragment = (context as? MainActivity)?.currentFragment

        // 재생 함수 호출 대상이 현재 노출중인 Fragment가 아닌경우 처리
        if (homeTabId.isNotEmpty()) {
            if (currentFragment != null) {
                if (homeTabId != currentFragment.homeTabId) {
                    return false
                }
            }
        }

        // A null callback counts as no veto.
        val isInvalidPlay = customInvalidPlayVideo?.invoke() ?: false

        // 영역이 충분히 노출되면서 별도 요구조건도 만족하는 경우
        if (isFullVisibleVideo() && !isInvalidPlay) {

            val videoAutoPlay =
                CommonSharedPreference.getVideoAutoPlay(context)

            // 자동재생이 필요하지 않은 모듈인 경우 재생하지 않음
            if (videoPlayerModel.moduleTpCd == "DMBR01A" &&
                isNeedAutoPlay == false
            ) {
                return false
            }

            // 항상 자동재생 설정이거나 Wifi 연결인 경우, vod는 2분 미만의 영상만 자동재생
            val isAutoPlay = (videoAutoPlay == "auto_play_always" ||
                NetworkCommonUtils.isOnlyWifiConnected(context)) &&
                ((OnStyleVideoType.LIVE == videoType) || checkValidVODPlay())

            if (OnStyleVideoType.LIVE == videoType) {
                OShoppingLog.DEBUG_LOG("${TAG} [CJ_TEST]", "동영상 재생 정책 재생 여부 : $isAutoPlay")
            }

            // Clearing isComplete on refusal means a later successful check can restart a video
            // that had finished.
            if (!isAutoPlay) {
                isComplete = false
            }

            return isAutoPlay
        } else {
            isComplete = false

            if (OnStyleVideoType.LIVE == videoType) {
                OShoppingLog.DEBUG_LOG("${TAG} [CJ_TEST]", "동영상 Full 여부 : false")
            }

            return false
        }
    }

    /**
     * 재생 시점에 재생 정책을 다시 확인
     */
    override fun onPlay() {
        if (OnStyleVideoType.LIVE == videoType) {
            OShoppingLog.DEBUG_LOG("${TAG} [CJ_TEST]", "onPlay!!")
        }

        // The parent's onPlay runs only when the policy allows. Otherwise the video pauses.
        if (!isValidVideoPlay()) {
            pauseVideo()
        } else {
            super.onPlay()
        }
    }

    /**
     * 스크롤 위치 변경 시 재생 조건에 따라 재생 또는 일시정지
     */
    open fun onRecyclerScrollListener(dx: Int, dy: Int, parentPositionRect: Rect) {
        // The stored rect and offsets are kept on the view, and the policy then decides play or
        // pause. While the view stays valid after a finished non-replay video, isComplete stays
        // set and startVideo keeps it stopped. Scrolling it out of view clears the flag, so it
        // restarts when it returns.
        this.dx = dx
        this.dy = dy
        this.parentPositionRect = parentPositionRect

        if (isValidVideoPlay()) {
            startVideo()
        } else {
            pauseVideo()
        }
    }

    /**
     * 비디오 일시정지
     */
    fun pauseVideo() {
        // Cleared even when nothing is playing.
        isComplete = false

        // Muting and the onPause callback happen only if playback was actually running.
        if (isPlaying()) {
            pause()
            setVideoMute(true)
            videoStatusListener?.onPause()
        }
    }

    /**
     * 재생 조건을 만족하면 재생 (이미 재생중이면 무시)
     */
    fun playVideo() {
        // Unlike forcePlayVideo, this leaves running playback alone. Unlike startVideo, it ignores
        // isComplete.
        if (isValidVideoPlay()) {
            if (isPlaying()) {
                if (OnStyleVideoType.LIVE == videoType) {
                    OShoppingLog.DEBUG_LOG("${TAG} [CJ_TEST]", "동영상 재생중")
                }

                return
            } else {
                super.startVideo(0L)
            }
        }
    }

    /**
     * 해당 동영상 완전히 제거
     */
    fun releaseAllVideo() {
        // Equivalent to stopVideo.
        stopVideo()
    }

    /**
     * 영상 처음부터 재시작
     */
    fun restartVideo() {
        // Goes through the overridden startVideo, so the playing and completion guards still
        // apply. A failed policy check releases the player.
        if (isValidVideoPlay()) {
            startVideo()
        } else {
            stopVideo()
        }
    }

    /**
     * @param isUsedHigh 고품질 사용 여부
     */
    fun setData(
        urlPath: String?,
        isUsedHigh: Boolean? = false,
        videoQuality: String? = null,
        thumbImgUrl: String?,
        thumbImgScaleType: ImageView.ScaleType? = ImageView.ScaleType.FIT_CENTER,
        isReplay: Boolean,
        isClip: Boolean,
        onStyleType: OnStyleType? = OnStyleType.MOBILE,
        onStyleVideoType: OnStyleVideoType? = OnStyleVideoType.LIVE,
        vodRunningTime: String? = null,
        moduleCd: String? = null,
        playerType: CommonPlayerFactory.PlayerType? = CommonPlayerFactory.PlayerType.EXO,
        listener: PlayerInterface.LiveVideoStatusListener? = null
    ) {
        // A null URL returns before any state changes.
        if (urlPath == null) {
            if (OnStyleVideoType.LIVE == videoType) {
                OShoppingLog.DEBUG_LOG("${TAG} [CJ_TEST]", "url path null.")
            }

            return
        }

        // This log still uses the videoType from the previous setData, because videoType is
        // updated only below.
        if (OnStyleVideoType.LIVE == videoType) {
            OShoppingLog.DEBUG_LOG("${TAG} [CJ_TEST]", "동영상 데이터 세팅 시작")
        }

        // 새 데이터 세팅 전 완료 상태 초기화
        isComplete = false

        if (isPlaying()) {
            if (OnStyleVideoType.LIVE == videoType) {
                OShoppingLog.DEBUG_LOG("${TAG} [CJ_TEST]", "(데이터 세팅전) 동영상 재생중 -> 정지요청")
            }

            stopVideo()
        }

        // Replaces the previous listener. A null listener clears it.
        videoStatusListener = listener

        videoType = (onStyleVideoType ?: OnStyleVideoType.LIVE)

        this.isClip = isClip
        videoPlayerModel.isLive = (videoType == OnStyleVideoType.LIVE)
        videoPlayerModel.scaleTransformation = VideoCenterCropScaleTransformation()
        this.isReplay = isReplay

        isFirstPlay = true

        // A null or non-numeric running time becomes 0, which checkValidVODPlay treats as under
        // two minutes.
        videoPlayerModel.durationTime.set(vodRunningTime?.toLongOrNull() ?: 0)

        // Only one of the two URL fields is written. The other keeps whatever an earlier call
        // stored.
        if (isUsedHigh == true) {
            videoPlayerModel.useHighVod = true
            videoPlayerModel.encVodUrlHigh = urlPath
        } else {
            videoPlayerModel.useHighVod = false
            videoPlayerModel.encVodUrlLow = urlPath
        }

        videoPlayerModel.quality = videoQuality

        // A null or empty thumbnail URL leaves the earlier thumbnail in the model.
        if (!thumbImgUrl.isNullOrEmpty()) {
            videoPlayerModel.thumbImgUrl = thumbImgUrl
        }

        videoPlayerModel.thumbImgScaleType = thumbImgScaleType
        videoPlayerModel.isFullBottomCrop = false
        videoPlayerModel.moduleTpCd = moduleCd
        videoPlayerModel.playerType = playerType

        setVodVideoInfo(videoPlayerModel, false, null)

        // Replaced on every setData. Each event is forwarded to videoStatusListener after it is
        // handled here.
        setOutVideoStatusListener(object : PlayerInterface.VideoStatusListener {
            override fun onBuffering() {
                if (OnStyleVideoType.LIVE == videoType) {
                    OShoppingLog.DEBUG_LOG("${TAG} [CJ_TEST]", "onBuffering!!")
                }

                videoStatusListener?.onBuffering()
            }

            override fun onComplete() {
                if (OnStyleVideoType.LIVE == videoType) {
                    OShoppingLog.DEBUG_LOG("${TAG} [CJ_TEST]", "onComplete!!")
                }

                // Set before the replay decision, so a non-replay video stays finished and
                // startVideo refuses it.
                isComplete = true

                // Replays only if the policy still passes at completion. Otherwise the thumbnail
                // is shown.
                if (isReplay && isValidVideoPlay()) {
                    onClickReplay()
                } else {
                    showVideoThumbnailVisible(true)
                }

                videoStatusListener?.onComplete()
            }

            override fun onError(videoErrorType: PlayerInterface.VideoErrorType?, exception: Exception?) {
                if (OnStyleVideoType.LIVE == videoType) {
                    OShoppingLog.DEBUG_LOG("${TAG} [CJ_TEST]", "onError!!")
                }

                videoStatusListener?.onError(videoErrorType, exception)
            }

            override fun onPlay() {
                videoStatusListener?.onPlay()

                // AUTO_PLAY is sent once per start cycle. onStop or the next setData reset
                // isFirstPlay.
                if (mEnablePlayerGA && isFirstPlay) {
                    sendPlayerGA(CommonVideoView.PlayerGAEvent.AUTO_PLAY)
                    isFirstPlay = false
                }
            }

            override fun onRelease(isMaintainCurrentState: Boolean) {
                if (OnStyleVideoType.LIVE == videoType) {
                    OShoppingLog.DEBUG_LOG("${TAG} [CJ_TEST]", "onRelease!!")
                }

                videoStatusListener?.onRelease(isMaintainCurrentState)
            }

            override fun onStop() {
                if (OnStyleVideoType.LIVE == videoType) {
                    OShoppingLog.DEBUG_LOG("${TAG} [CJ_TEST]", "onStop!!")
                }

                if (mEnablePlayerGA) {
                    sendPlayerGA(CommonVideoView.PlayerGAEvent.AUTO_STOP)
                    isFirstPlay = true
                }

                videoStatusListener?.onStop()
            }
        })

        if (OnStyleVideoType.LIVE == videoType) {
            OShoppingLog.DEBUG_LOG("${TAG} [CJ_TEST]", "동영상 Play Action")
        }
        // Restarts from 0 only if the policy allows it.
        forcePlayVideo()
    }

    /**
     * The callback is re-evaluated on every policy check, and true blocks playback.
     */
    fun setCustomInvalidPlayVideo(customInvalidPlayVideo: () -> Boolean) {
        this.customInvalidPlayVideo = customInvalidPlayVideo
    }

    fun setEnabledTargetHorizontal(enabled: Boolean) {
        isEnabledTargetedHorizontal = enabled
    }

    override fun startVideo() {
        if (isPlaying()) {
            if (OnStyleVideoType.LIVE == videoType) {
                OShoppingLog.DEBUG_LOG("${TAG} [CJ_TEST]", "동영상 재생중")
            }

            return
        }

        // 재생 완료 후 반복 재생이 아니면 다시 시작하지 않음
        if (isComplete && !isReplay) {
            return
        }

        super.startVideo(0L)
    }

    /**
     * Clearing isComplete lets the next start proceed. The player is released and left muted.
     */
    fun stopVideo() {
        isComplete = false
        release()
        setVideoMute(true)
    }
}
