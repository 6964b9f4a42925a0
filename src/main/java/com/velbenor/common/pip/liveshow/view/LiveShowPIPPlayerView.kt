/*
 * Plays a live-show entry in a picture-in-picture view and keeps its thumbnail on screen for a
 * minimum time before revealing the video render layer. It also forwards UI states and surface
 * events to listeners. setData configures the player and replaces the timing controller. playVideo
 * starts the controller's timer once a media item exists. A request to set render alpha to 1 marks
 * the video as ready, and the video appears only when both the timer and readiness are done.
 * Detaching cancels the timer and reattaching restarts it if it had not fired.
 */
package com.velbenor.common.pip.liveshow.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.domain.mlc.pip.entity.LiveShowPIPEntity
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.video.view.base.BasePlayerTypeView
import com.velbenor.common.video.view.condition.ConsumeTouchEventCondition
import com.velbenor.common.video.view.constants.PlayerUiState
import com.velbenor.common.video.view.monitor.ParentLifecycleMonitor
import com.velbenor.log.pip.LogPIP

class LiveShowPIPPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : BasePlayerTypeView(context, attrs, defStyle) {

    var pipData: LiveShowPIPEntity? = null
        private set

    private var videoRenderVisibleController: VideoRenderVisibleController? = null

    private var prevUiState: PlayerUiState? = null

    private var onChangeUiListener: ((PlayerUiState) -> Unit)? = null

    private var surfaceListener: OnSurfaceListener? = null

    init {
        initView()
    }

    interface OnSurfaceListener {
        fun onSurfaceAvailable()
        fun onSurfaceUpdated()
    }

    /**
     * Gates the video reveal on two flags, and whichever of timer expiry or video readiness comes
     * last invokes onShowVideo. Example: with a 1500 ms duration, ready at 400 ms reveals at 1500
     * ms, while ready at 2000 ms reveals at 2000 ms.
     */
    private class VideoRenderVisibleController(
        private val thumbnailDuration: Long,
        private val onShowVideo : () -> Unit,
    ) {

        private var showThumbnailDuration: Boolean = false
        private var readyVideo: Boolean = false

        private var onCompleteShowThumbnail : (() -> Unit)? = null

        /**
         * A main-looper handler runs showThumbnailTask on the UI thread, where it can touch views.
         */
        private val handler = Handler(Looper.getMainLooper())
        private var pendingThumbnailTask: Boolean = false

        // 1. 썸네일 노출 시간 경과 후 수행
        private val showThumbnailTask = {
            pendingThumbnailTask = false
            showThumbnailDuration = true
            checkReadyVideo() // 로딩 완료 상태와 함께 동작시켜줌
            onCompleteShowThumbnail?.invoke()
            onCompleteShowThumbnail = null
        }

        // 2. 로딩 시작. thumbnailDuration 이후 showThumbnailTask 수행
        fun startLoadingVideo() {
            // Once the thumbnail time has elapsed, later playVideo calls do not post the timer
            // again.
            if(showThumbnailDuration)
                return
            showThumbnailDuration = false
            pendingThumbnailTask = true
            handler.postDelayed(showThumbnailTask, thumbnailDuration)
        }

        fun cancelLoadingVideo() {
            // Clears every posted callback but leaves pendingThumbnailTask set. This lets
            // resumeLoadingVideo post the task again with the full duration, not the time that was
            // left.
            handler.removeCallbacksAndMessages(null)
        }

        fun resumeLoadingVideo() {
            if(pendingThumbnailTask)
                startLoadingVideo()
        }

        // 3. 로딩 완료
        fun onReadyVideo() {
            // A zero duration means there is no thumbnail wait, so readiness alone is enough to
            // reveal the video.
            if(thumbnailDuration == 0L)
                showThumbnailDuration = true
            readyVideo = true
            checkReadyVideo()
        }

        private fun checkReadyVideo() {
            if(onReadyVisible())
                onShowVideo.invoke() // 4. 로딩 visible 상태
        }

        fun setOnCompleteShowThumbnail(onComplete: () -> Unit) {
            // Runs at once if the thumbnail time has already passed. Otherwise the callback is
            // stored, replacing any earlier one, and showThumbnailTask runs it once and clears it.
            if(this.showThumbnailDuration)
                onComplete.invoke()
            else
                onCompleteShowThumbnail = onComplete
        }

        fun onShowingThumbnail() = !showThumbnailDuration

        fun onReadyVisible() = showThumbnailDuration && readyVideo

    }

    override fun getBufferingView(): View? {
        return null
    }

    override fun getIdleView(): View? {
        return null
    }

    override fun getPauseView(): View? {
        return null
    }

    override fun getErrorView(): View? {
        return null
    }

    override fun getPlayView(): View? {
        return null
    }

    override fun getStopView(): View? {
        return null
    }

    override fun getConsumeTouchEventCondition(): ConsumeTouchEventCondition {
        return object: ConsumeTouchEventCondition() {}
    }

    override fun getBackgroundPausePolicy(): ParentLifecycleMonitor.BackgroundPausePolicy {
        return ParentLifecycleMonitor.BackgroundPausePolicy.PAUSE
    }

    fun getUiState() : PlayerUiState? {
        return this.prevUiState
    }

    fun isInitShowingThumbnail() : Boolean {
        return videoRenderVisibleController?.onShowingThumbnail() ?: false
    }

    /**
     * Alpha 0 always passes through. Alpha 1 passes only with no controller or a ready controller.
     * Otherwise it is taken as the video-ready signal, and onShowVideo later calls this method
     * again with 1f, which then passes. Any other alpha value is ignored.
     */
    override fun setVideoRenderLayoutAlpha(alpha: Float) {
        if(alpha == 0f) {
            super.setVideoRenderLayoutAlpha(alpha)
        } else if(alpha == 1f) {
            if(this.videoRenderVisibleController == null ||
                (this.videoRenderVisibleController?.onReadyVisible() != false)) {
                super.setVideoRenderLayoutAlpha(alpha)
            } else {
                this.videoRenderVisibleController?.onReadyVideo()
            }
        }
    }

    fun setData(pipData: LiveShowPIPEntity, showThumbnailDuration: Long, logGA: LogPIP?, changeUiListener: (PlayerUiState) -> Unit) {
        this.pipData = pipData

        // bdStat "L" selects the IVS player in live-streaming mode; any other value uses EXO.
        val isLiveShow = pipData.bdStat == "L"

        with(videoConfigurator) {
            setVideo(pipData.recvUrl, VideoCenterCropScaleTransformation())
            setPlayerType(if (isLiveShow) CommonPlayerFactory.PlayerType.IVS else CommonPlayerFactory.PlayerType.EXO)
            setIsLiveStreaming(isLiveShow)

            setForceAutoPlay(true)
            setIgnoreVisibleCheck(true)

            setVideoThumbnail(pipData.img, ImageView.ScaleType.CENTER_CROP)
            setLog(logGA)

            applyTo()
        }

        // Cancels the old controller's timer so a stale task cannot reveal the video for the new
        // data.
        this.videoRenderVisibleController?.cancelLoadingVideo()
        this.videoRenderVisibleController = VideoRenderVisibleController(
            thumbnailDuration = showThumbnailDuration,
        ) {
            setVideoRenderLayoutAlpha(1f)
        }

        setChangeUiListener(changeUiListener)
    }

    fun replacePlayerAndData(playerView: BasePlayerTypeView, data: LiveShowPIPEntity, logPIP: LogPIP?) {
        this.pipData = data
        videoConfigurator.copyPlayerView(playerView, logPIP)
    }

    fun setOnSurfaceListener(listener: OnSurfaceListener?) {
        this.surfaceListener = listener
    }

    fun setOnCompleteShowThumbnail(onComplete: () -> Unit) {
        videoRenderVisibleController?.setOnCompleteShowThumbnail(onComplete)
    }

    fun setChangeUiListener(listener: (PlayerUiState) -> Unit) {
        this.onChangeUiListener = listener
    }

    fun playVideo(volume: Float) {
        // Resumes from the position that getPlayingTimeInfo reports, or 0 when it is null, and
        // applies the volume after play starts.
        getPlayingTimeInfo { dropPositionMs ->
            playVideo(dropPositionMs ?: 0L, true)
            setPlayerVolume(volume)
        }
    }

    fun popPlayer(): PlayerInterface.PlayerBehavior? {
        // Captures the player before unbinding it so the caller takes ownership of it; the monitor
        // is stopped as well.
        val restoredPlayer = getPlayer().also {
            unbindPlayer()
            stopMonitor()
        }
        return restoredPlayer
    }

    override fun playVideo(position: Long, isManualPlay: Boolean) {
        super.playVideo(position, isManualPlay)
        // The thumbnail timer starts only when the player has a current media item.
        getPlayer()?.currentMediaItem?.run {
            videoRenderVisibleController?.startLoadingVideo()
        }
    }

    override fun renderState(uiState: PlayerUiState) {
        // For bdTpCd "L", a PAUSE right after an ERROR is reported to the listener as ERROR.
        // prevUiState and the base class still get PAUSE, so a following PAUSE is reported as
        // PAUSE.
        if(this.pipData?.bdTpCd == "L") {
            if(this.prevUiState == PlayerUiState.ERROR && uiState == PlayerUiState.PAUSE) {
                this.onChangeUiListener?.invoke(PlayerUiState.ERROR)
                this.prevUiState = uiState
                super.renderState(uiState)
                return
            }
        }
        this.onChangeUiListener?.invoke(uiState)
        this.prevUiState = uiState
        super.renderState(uiState)
    }

    override fun onSurfaceUpdated() {
        super.onSurfaceUpdated()
        surfaceListener?.onSurfaceUpdated()
    }

    override fun onSurfaceAvailable() {
        super.onSurfaceAvailable()
        surfaceListener?.onSurfaceAvailable()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        videoRenderVisibleController?.resumeLoadingVideo()
    }

    override fun onDetachedFromWindow() {
        // Cancels the timer before the base detach so no reveal runs on a detached view.
        videoRenderVisibleController?.cancelLoadingVideo()
        super.onDetachedFromWindow()
    }

}
