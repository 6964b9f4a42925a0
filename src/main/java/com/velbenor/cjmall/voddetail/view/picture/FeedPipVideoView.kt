/*
 * Shows a short-form feed video in a floating picture-in-picture window that can be dragged and
 * loops playback. One shared instance is created on demand and cleared when the window is removed.
 * initVideoInfo checks the video's ratio first, and that check decides both the thumbnail scale
 * type and how setTextureViewSize later fits the texture. Taps go to onClickPipPlayButton, which
 * rebuilds the player and then replays, starts or prepares it, while touches that move past a
 * small distance are intercepted and turned into window moves through the window manager. While
 * attached it follows device volume events, and in system picture-in-picture mode it saves and
 * clears padding, margins and icons, restoring them on exit.
 */
package com.velbenor.cjmall.voddetail.view.picture

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import app.databinding.VideoPipModeBinding

import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.media.feed.shorts.data.FeedData
import com.velbenor.cjmall.voddetail.manager.PipVideoListManager
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.manager.PromotionManager
import com.velbenor.common.pip.PipUtil
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.log.pip.LogPIP

import kotlin.math.abs
import kotlin.math.sqrt

class FeedPipVideoView: BasePictureInPipPictureVideoView {
    companion object {
        /**
         * Kept until removePip sets it back to null, so getInstance after a removal builds a fresh
         * view.
         */
        private var _instance: FeedPipVideoView? = null
        /**
         * Reference ratio for checkVideoRatio: a video whose ratio value from VideoUtil is below
         * this one's is shown fit-center rather than cropped.
         */
        private val STANDARD_VIDEO_RATIO = "9:16"

        @JvmStatic
        fun getInstance(): FeedPipVideoView {
            // Builds the view on the first call and returns that same view on every later call
            // until removePip clears it.
            if (_instance == null) {
                _instance = FeedPipVideoView()
            }

            return _instance!!
        }
    }

    /**
     * Touch point recorded at ACTION_DOWN, the origin for measuring how far a move has gone in
     * onInterceptTouchEvent.
     */
    private var lastX = 0f
    private var lastY = 0f

    /**
     * Distance in the event's pixel coordinates that a move must exceed before it counts as a
     * drag; assigned at the end of init.
     */
    private val dragThreshold: Int

    private val binding: VideoPipModeBinding

    /**
     * Handed to the feed screen when the window is tapped through to it.
     */
    var feedData: FeedData? = null
    /**
     * Also cleared from PromotionManager when the close button is tapped.
     */
    var promotionNumber: String? = null
    /**
     * Stays null until setIsRecommend is called, and is passed on unchanged in gotoVodActivity.
     */
    private var isRecommend: Boolean? = null

    fun getIsRecommend(): Boolean? {
        return isRecommend
    }

    fun setIsRecommend(isRecommend: Boolean) {
        this.isRecommend = isRecommend
    }

    /** 비율 강제체크용: 현재 영상이 9:16보다 작을 경우 update 시킨다 */
    private var isFitCenter = false

    /**
     * Sets isFitCenter and the thumbnail scale type together, so the thumbnail and the later
     * texture sizing use the same mode; a null ratio is passed to VideoUtil unchanged.
     */
    private fun checkVideoRatio(vmRatio: String?) {
        isFitCenter = VideoUtil.getVideoRatioFloat(vmRatio) < VideoUtil.getVideoRatioFloat(STANDARD_VIDEO_RATIO)

        if (isFitCenter) {
            binding.thumbnailImage.scaleType = ImageView.ScaleType.FIT_CENTER
        } else {
            binding.thumbnailImage.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    constructor() : super()

    init {
        // Inflated with attach set to true, so the layout becomes this view's child and binding
        // exists before the listeners below use it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_video_pip_mode,
            this,
            true,
        )

        isRepeatPlay = true // 무한 반복!

        binding.textureView.surfaceTextureListener = mSurfaceTextureListener

        mVideoListManager = PipVideoListManager()

        // Shadow size comes from the same 6dp dimension that setTextureViewSize subtracts on each
        // side.
        mShadowDp = mContext.resources.getDimension(R.dimen.size_6dp).toInt()

        // Overlay tap plays from the start rather than a saved position and logs a play event; a
        // controller tap below plays the same way but logs nothing.
        binding.overlayImage.setOnClickListener {
            onClickPipPlayButton(false)
            sendPlayEventGA()
        }

        binding.controllerLayout.setOnClickListener {
            onClickPipPlayButton(false)
        }

        binding.closeButton.setOnClickListener {
            // Clears this window's promotion, then removes the window and releases the player,
            // then logs the close.
            PromotionManager.getInstance(singletonEntryPoint.getGetPromotionInfoUseCase(), singletonEntryPoint.getApplyPromotionUseCase()).clear(promotionNumber)
            onClickClose(null)
            sendClosePipEventGA()
        }

        dragThreshold = 10
    }

    /**
     * 상세 화면으로 이동
     */
    override fun gotoVodActivity(model: VideoPlayerModel?, x: Int, y: Int) {
        // If the player was dropped, for example by onPlayerError, it is rebuilt with the current
        // video's quality so that a playback position can be read for the hand-off.
        if (mPlayerBehavior == null) {
            resetPlayerBehavior(mVideoListManager.currentVideoData?.quality)
        }

        // Opens the feed screen from the top activity, passing the playback position plus the tap
        // point and this window's size.
        NavigationUtil.gotoFeedActivityFromPip(
            CJmallApplication.getInstance().topActivity,
            feedData,
            promotionNumber,
            isRecommend,
            mPlayerBehavior.playerCurrentPosition,
            model,
            true,
            x.toFloat(),
            y.toFloat(),
            width,
            height,
        )

        sendMoveDetailPageEventGA()
    }

    /**
     * Passes the event and root layout to the shared drag handling, which returns new layout
     * params; applying them moves this window on screen.
     */
    private fun onCustomTouchEvent(event: MotionEvent) {
        val rootLayout = binding.rootLayout
        onCustomTouchEvent(event, rootLayout) { lp ->
            mWindowManager.updateViewLayout(this, lp)
        }
    }

    // 일정 거리 이상 드래그하면 터치 이벤트를 가로챈다
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // ACTION_DOWN records the origin and starts the drag. A move within dragThreshold keeps
        // feeding the drag while children still get the event, but once it passes the threshold,
        // returning true sends the rest of the gesture to onTouchEvent, so child click listeners
        // do not fire. For example, a move from (0,0) to (6,8) is exactly 10 and is not
        // intercepted, while (6,9) is about 10.8 and is.
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x
                lastY = ev.y
                onCustomTouchEvent(ev)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - lastX)
                val dy = abs(ev.y - lastY)

                val distance = sqrt((dx * dx + dy * dy).toDouble())

                if (distance > dragThreshold) {
                    return true
                }

                onCustomTouchEvent(ev)
            }

            else -> {}
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Always returns true, so the rest of the gesture keeps arriving here and keeps moving the
     * window.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rootLayout = binding.rootLayout ?: return true
        onCustomTouchEvent(event)
        return true
    }

    override fun initVideoInfo(videoPlayerModel: VideoPlayerModel?) {
        // Checked before the base setup runs, so isFitCenter is already set for anything that
        // setup triggers.
        checkVideoRatio(videoPlayerModel?.vmRatio)
        super.initVideoInfo(videoPlayerModel)

        // Logging is tagged as a short-form PIP event with the program code, which may be null.
        logGA = LogPIP(LogPIP.PIPType.Shorts, videoPlayerModel?.pgmCd)
    }

    /**
     * 볼륨 이벤트 리시버 레지스터
     */
    private var volumeReceiver: EventBusManager.OnEventBusListener? = null
    private fun registerVolumeReceiver() {
        try {
            // The stored receiver stops a second registration when the view is attached again.
            if (volumeReceiver == null) {
                val receiver = object : EventBusManager.OnEventBusListener {
                    override fun onMessage(data: EventBusData) {
                        when {
                            data.action == "device_volume_mute" -> {
                                // Mutes only when the player is not already muted.
                                if (playerBehavior?.isPlayerMuted != true) {
                                    playerBehavior?.setPlayerVolume(0f)
                                }
                            }
                            data.action == "device_volume_unmute" -> {
                                // Sets the volume straight from the int extra, falling back to 1
                                // when the intent or extra is absent; a value of 5 becomes volume
                                // 5f.
                                val value = (data.intent?.getIntExtra("device_volume_value", 1) ?: 1)
                                playerBehavior?.setPlayerVolume(value.toFloat())
                            }
                        }
                    }
                }
                volumeReceiver = receiver

                EventBusManager.getInstance().register(
                    receiver,
                    listOf(
                        "device_volume_mute",
                        "device_volume_unmute",
                    ),
                )
            }
        } catch (e: Exception) {}
    }

    private fun unregisterVolumeReceiver() {
        volumeReceiver?.let { receiver ->
            EventBusManager.getInstance().unregister(receiver)
            // Cleared so that the next attach registers a new receiver.
            volumeReceiver = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerVolumeReceiver()
    }

    override fun onDetachedFromWindow() {
        // Unregistered before the base detach so no volume event reaches a detached view.
        unregisterVolumeReceiver()
        super.onDetachedFromWindow()
    }

    /**
     * Pip 제거
     */
    override fun removePip(isReleasePlayer: Boolean, inBackgroundApp: Boolean) {
        // Cleared before the base removal, so isPipShowing reports false from then on and
        // getInstance builds a new view.
        _instance = null
        super.removePip(isReleasePlayer, inBackgroundApp)
    }

    /**
     * Pip 화면이 보여지는지 체크
     *
     * @return Pip 보여지면 true
     */
    override fun isPipShowing(): Boolean {
        // True only when an instance exists, is not fully transparent and is shown; with no
        // instance the alpha check passes on null but isShown fails, giving false.
        return _instance?.alpha != 0f && _instance?.isShown == true
    }

    override fun onPlayerPlay() {
        PipUtil.setPlayUI(binding)
    }

    override fun onPlayerPause() {
        PipUtil.setPauseUI(binding)
    }

    override fun onPlayerBuffer() {
        PipUtil.setLoadingUI(binding)
    }

    override fun onPlayerError() {
        PipUtil.setErrorUI(binding)
        // Released and dropped, so the next play or detail tap rebuilds the player through
        // resetPlayerBehavior.
        mPlayerBehavior.playerRelease()
        mPlayerBehavior = null
    }

    override fun forcePauseByOtherPlayer(): Boolean {
        return PipUtil.forcePauseByOtherPlayer()
    }

    /**
     * These backups are set only while in system picture-in-picture mode and are null outside it;
     * padding start and end are stored in the Rect's left and right.
     */
    private var savedPaddingRect: Rect? = null
    private var savedMarginRect: Rect? = null
    private var savedIconLiveVisibility: Int? = null

    override fun onSystemPictureInPictureModeChange(isInMode: Boolean) {
        val rootLayout = binding.rootLayout

        if (isInMode) {
            // 모드 진입 시: 패팅/마진 0으로 하고 백업
            savedPaddingRect = Rect(
                rootLayout.paddingStart,
                rootLayout.paddingTop,
                rootLayout.paddingEnd,
                rootLayout.paddingBottom,
            )
            rootLayout.setPadding(0, 0, 0, 0)

            savedMarginRect = Rect(
                (rootLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
                (rootLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                (rootLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
                (rootLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
            )
            (rootLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // Relative start and end margins are zeroed too, after setMargins.
                setMargins(0, 0, 0, 0)
                marginStart = 0
                marginEnd = 0
            }

            savedIconLiveVisibility = binding.iconLive.visibility
            // Only the live icon's visibility is backed up; the close button is simply shown again
            // on exit.
            binding.iconLive.visibility = View.GONE
            binding.closeButton.visibility = View.GONE
        } else {
            // 모드 해제 시: 백업해둔 값으로 복원
            savedPaddingRect?.let {
                rootLayout.setPadding(it.left, it.top, it.right, it.bottom)
            }
            // Reset after restoring so that a second exit does not apply stale values.
            savedPaddingRect = null

            savedMarginRect?.let {
                (rootLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    // The absolute margins are restored first, then the saved start and end are
                    // applied as relative margins.
                    setMargins(it.left, it.top, it.right, it.bottom)
                    marginStart = it.left
                    marginEnd = it.right
                }
            }

            savedIconLiveVisibility?.let { binding.iconLive.visibility = it }
            savedIconLiveVisibility = null
            binding.closeButton.visibility = View.VISIBLE
        }
    }

    override fun hideButton() {
        binding.closeButton.visibility = View.GONE
    }

    /**
     * These base hooks do nothing in this view: no title, play button, next-video layout or
     * progress bar is shown.
     */
    override fun setPipTitle(title: String?) {}

    override fun showPlayButton(isShow: Boolean) {}

    override fun setTextViewMaxLine(ratio: String?) {}

    override fun setVisibilityThumbnail(visibility: Int, isPipSize: Boolean) {}

    override fun pipNextVideoLayoutStartAnimation() {}

    override fun showProgressbar() {}

    override fun hideProgressbar() {}

    override fun setProgress(percentage: Int) {}

    override fun startNextVideo() {}

    override fun showNextVideoLayout(isShow: Boolean) {}

    override fun completeState() {
        // When the clip completes, it restarts from position 0.
        playerBehavior?.playerStart(0)
    }

    override fun setTextureViewSize(colorTextureViewWidth: Int, colorTextureViewHeight: Int, videoWidth: Int, videoHeight: Int) {
        val colorTextureView = binding.textureView

        // Reset before resizing so the new size does not build on the previous one.
        colorTextureView.resetTextureView()

        // 사방 6DP 패딩 제거
        val padding = (mContext.resources.getDimension(R.dimen.size_6dp) * 2).toInt()
        // The 6dp margin is subtracted twice, once per side; if 6dp is 18 px, a 300x500 view
        // leaves a 264x464 area.
        val w = colorTextureViewWidth - padding
        val h = colorTextureViewHeight - padding

        // Fit-center keeps the whole frame visible, while center-crop fills the area and trims the
        // overflow.
        if (isFitCenter) {
            // 정중앙 fitCenter
            colorTextureView.setTextureViewSize(w, h, videoWidth, videoHeight)
        } else {
            // 기존 centerCrop
            colorTextureView.setTextureViewCenterCrop(
                VideoCenterCropScaleTransformation(),
                w.toFloat(),
                h.toFloat(),
                videoWidth.toFloat(),
                videoHeight.toFloat(),
            )
        }
    }

    override fun setCurrentVideoId(videoId: Int) {
        mVideoId = videoId
    }

    /**
     * 현재 비디오 아이디를 얻어 옴.
     *
     * @return VideoId
     */
    override fun getCurrentVideoId(): Int {
        return mVideoId
    }

    override fun setCurrentVideoSpeed(speed: Float) {
        playerBehavior?.changeVideoSpeed(speed)
    }

    /**
     * 볼륨 값을 저장.
     */
    fun setVideoVolume(volume: Float) {
        // Only stored here; the value is applied the next time onClickPipPlayButton runs.
        savedVolume = volume
    }

    /**
     * 볼륨 값을 얻어 옴.
     *
     * @return volume 볼륨 값
     */
    fun getVideoVolume(): Float {
        // Reads the live player's volume, not savedVolume.
        return playerBehavior.playerVolume
    }

    fun onClickClose(view: View?) {
        // Same removal as the close button, but without clearing the promotion or logging.
        removePip(isReleasePlayer = true, inBackgroundApp = false)
    }

    override fun isPlayingVideo(): Boolean {
        return mPlayerBehavior?.isPlayerPlaying == true
    }

    override fun onClickPipPlayButton(useSeekPosition: Boolean) {
        // Sends the playing broadcast before anything else, even when the window is then removed
        // for lack of a video.
        VideoUtil.sendPipPlayingBroadcast(mContext)

        val videoPlayerModel = mVideoListManager.currentVideoData
        // With no current video there is nothing to play, so the window is removed and the player
        // released.
        if (videoPlayerModel == null) {
            removePip(isReleasePlayer = true, inBackgroundApp = false)
            return
        }

        // 플레이어 리셋
        resetPlayerBehavior(videoPlayerModel.quality)

        // 로컬 볼륨 값으로 설정
        mPlayerBehavior.setPlayerVolume(savedVolume)

        // 방송이면
        val playbackPosition = if (mVideoListManager.currentVideoData.isLive) {
            // A live stream always starts at position 0; a recorded video uses the player's
            // current position.
            0L
        } else {
            mPlayerBehavior.playerCurrentPosition
        }

        // The high or low encoded URL is chosen by the model's useHighVod flag.
        val videoUrl = if (videoPlayerModel.useHighVod) {
            videoPlayerModel.encVodUrlHigh
        } else {
            videoPlayerModel.encVodUrlLow
        }

        // An ended player replays, and a ready one starts at playbackPosition. An idle or stopped
        // player prepares the URL at that position only when useSeekPosition is true, otherwise at
        // 0, and any other state prepares at the position.
        if (mPlayerBehavior.isPlayerEnded) {
            mPlayerBehavior.playerReplay()
        } else if (mPlayerBehavior.isPlayerReady) {
            mPlayerBehavior.playerStart(playbackPosition)
        } else if (mPlayerBehavior.isPlayerIdle || mPlayerBehavior.isPlayerStop) {
            mPlayerBehavior.playerPrepare(videoUrl, true, if (useSeekPosition) playbackPosition else 0L)
        } else {
            mPlayerBehavior.playerPrepare(videoUrl, true, playbackPosition)
        }

        // Continuous play is turned off after each play request.
        setContinousPlay(false)
    }

    override fun setPlayerBehavior(
        playerBehavior: PlayerInterface.PlayerBehavior,
        isShowNextVideoLayout: Boolean,
        nextVideoTime: Int,
        onRenderFirstFrame: PictureInPipPictureVideoAdapter.OnRenderFirstFrame?,
    ) {
        // The close button is shown before the base class binds the new player.
        binding.closeButton.visibility = View.VISIBLE
        super.setPlayerBehavior(
            playerBehavior,
            isShowNextVideoLayout,
            nextVideoTime,
            onRenderFirstFrame,
        )
    }

    override fun setThumbnail(url: String?) {
        // A null url is passed to the loader as an empty string.
        ImageLoader.loadImage(binding.thumbnailImage, url ?: "")
    }

    override fun startPipWithoutPlayer(
        videoList: ArrayList<VideoPlayerModel>?,
        currentIndex: Int,
        currentPosition: Long,
        isPlayerPlayNow: Boolean,
    ) {
        // A null or empty list removes the window instead of starting it.
        if (videoList?.size == 0 || videoList == null) {
            removePip(isReleasePlayer = true, inBackgroundApp = false)
        } else {
            binding.closeButton.visibility = View.VISIBLE
            super.startPipWithoutPlayer(
                videoList,
                currentIndex,
                currentPosition,
                isPlayerPlayNow,
            )
        }
    }
}
