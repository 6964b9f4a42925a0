/*
 * Shows a floating mini-player for mobile live or VOD broadcasts, built as a singleton view that
 * keeps one video model and drives a shared player. Attaching to the window registers two LiveData
 * observers, and detaching or removePip unregisters them and stops the refresh timer. When the
 * view is started, it asks the view model for broadcast data. The first result builds the model,
 * starts a 60-second refresh timer while the broadcast is live and prepares the player. Each
 * result also checks the broadcast status and closes the window when status and code no longer
 * match. Touch, system PiP mode and player callbacks only restyle the window through PipUtil.
 */
package com.velbenor.cjmall.voddetail.view.picture

import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.VideoPipModeBinding
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mlc.common.model.MLCDetailModel
import com.velbenor.cjmall.mlc.presentation.pip.MLCPipViewModel
import com.velbenor.cjmall.voddetail.manager.PipVideoListManager
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.manager.PromotionManager
import com.velbenor.common.pip.PipUtil
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.player.utils.TextureViewUtils
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.pip.LogPIP
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers

class MLCPictureInPipPictureVideoView : BasePictureInPipPictureVideoView() {

    /**
     * Holds the running refresh timer, or null when none is active; registerDataRefreshTimer
     * starts at most one, and unregisterDataRefreshTimer clears it.
     */
    private var timerSubscription: Subscription? = null

    /**
     * Handed to NavigationUtil when opening the full screen, so the detail page can restore the
     * chat list state.
     */
    var isExpandingChattingList = false

    /**
     * Set by onSystemPictureInPictureModeChange; while true, the live, pause and error UI updates
     * are skipped.
     */
    private var isInPictureInPicture = false

    /**
     * Inflated and attached to this view at construction, so every binding field is ready before
     * init runs.
     */
    private val binding: VideoPipModeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_video_pip_mode,
            this,
            true)

    /**
     * Set to null by removePip, after which every viewModel?. call in this instance does nothing.
     */
    private var viewModel: MLCPipViewModel? = MLCPipViewModel()

    /**
     * Cleared through PromotionManager when the close button is pressed, and passed along when
     * opening the detail page.
     */
    var promotionNumber: String? = null

    var itemCd: String? = null

    /**
     * Selects the highlight VOD over the full VOD in createVideoPlayerModel, and is passed on to
     * the detail page.
     */
    var isHighLight = true
    var videoSpeed: Float = 1.0f

    init {
        // The shadow size is one 6dp dimension, converted to whole pixels.
        mShadowDp = mContext.resources.getDimension(R.dimen.size_6dp).toInt()
        binding.textureView.surfaceTextureListener = mSurfaceTextureListener

        mVideoListManager = PipVideoListManager()

        // Closing clears the promotion for promotionNumber before removing the window, then sends
        // the close event.
        binding.closeButton.setOnClickListener {
            with(PromotionManager.getInstance(singletonEntryPoint.getGetPromotionInfoUseCase(), singletonEntryPoint.getApplyPromotionUseCase())) {
                clear(promotionNumber)
            }
            onClickClose(null)
            sendClosePipEventGA()
        }

        // Both taps start playback with useSeekPosition false, so a stopped or idle player
        // restarts from position 0.
        binding.controllerLayout.setOnClickListener {
            onClickPipPlayButton(false)
        }

        binding.overlayImage.setOnClickListener {
            onClickPipPlayButton(false)
            sendPlayEventGA()
        }
    }

    private fun bindObserver() {
        // The hasActiveObservers check keeps a repeated attach from adding the same observeForever
        // observer twice.
        if (viewModel?.mobileLiveDetailInfo?.hasActiveObservers() == false) {
            viewModel?.mobileLiveDetailInfo?.observeForever(pgmInfoObserver)
        }

        if(viewModel?.hasPermission?.hasActiveObservers() == false) {
            viewModel?.hasPermission?.observeForever(this.hasPermission)
        }
    }

    /**
     * Builds the single model from the detail data, and returns null when liveDetailInfo is
     * missing. Live-only fields (quality, schedule times) are set only when isLive() is true. The
     * URL source follows viewModel.isLive instead, and the two can disagree.
     */
    private fun createVideoPlayerModel(programInfo: MLCDetailModel?): VideoPlayerModel? {
        val liveDetailInfo = programInfo?.liveDetailInfo ?: return null

        val bdCd = liveDetailInfo.bdCd

        val videoPlayerModel = VideoPlayerModel()
        videoPlayerModel.isLive = isLive(programInfo)
        if (videoPlayerModel.isLive) {
            // Falls back to the "FHD" quality code when the detail gives none.
            videoPlayerModel.quality = programInfo.liveDetailInfo?.rsoltnTpCd
                    ?: "FHD"
            videoPlayerModel.scheduleStrTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(liveDetailInfo.scheStrDtm, "yyyy-MM-dd'T'HH:mm:ssZ")
            videoPlayerModel.scheduleEndTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(liveDetailInfo.scheEndDtm, "yyyy-MM-dd'T'HH:mm:ssZ")
        }
        // The high-VOD flag and the thumbnail scaling are carried over from the video currently
        // playing, not taken from the detail data.
        videoPlayerModel.useHighVod = currentVideoData.useHighVod
        videoPlayerModel.thumbImgScaleType = currentVideoData.thumbImgScaleType
        videoPlayerModel.scaleTransformation = currentVideoData.scaleTransformation
        videoPlayerModel.thumbImgUrl = liveDetailInfo.img
        videoPlayerModel.bdCd = bdCd?.toString()
        videoPlayerModel.vmTitle = liveDetailInfo.bdTit

        if (viewModel?.isLive == true) {
            videoPlayerModel.encVodUrlHigh = liveDetailInfo.recvUrl
        } else {
            // For VOD, the highlight or full entry supplies both the URL and the duration. A
            // missing entry leaves the URL null.
            val currentVodInfo = if (isHighLight) {
                programInfo.vodInfo?.highlight
            } else {
                programInfo.vodInfo?.full
            }
            videoPlayerModel.encVodUrlHigh = currentVodInfo?.url
            videoPlayerModel.durationTime.set(ConvertUtil.stringToLong(currentVodInfo?.playingTm))
        }

        // Debug switches run last, so they override whichever URL was chosen above. The player-URL
        // switch wins when both are on.
        if (DebugUtil.isEnabledForcedMobileLive(mContext)) {
            videoPlayerModel.encVodUrlHigh = "https://bitdash-a.akamaihd.net/content/MI201109210084_1/m3u8s/f08e80da-bf1d-4e3d-8899-f0f6155f6efa.m3u8"
        }

        if (DebugUtil.isEnabledForcedPlayerUrl(mContext)) {
            videoPlayerModel.encVodUrlHigh = "https://51008e668566.us-east-1.playback.live-video.net/api/video/v1/us-east-1.612873731634.channel.gOnoU4s9gLKI.m3u8"
        }

        videoPlayerModel.pgmCd = liveDetailInfo.pgmCd
        videoPlayerModel.pgmName = liveDetailInfo.pgmNm
        videoPlayerModel.scrnTpCd = liveDetailInfo.scrnTpCd

        return videoPlayerModel
    }

    /**
     * Replaces the manager's list with the one model, or with an empty list when none could be
     * built, and points the manager at index 0.
     */
    private fun initVideoPlayerModel(currentProgramInfo: MLCDetailModel): Boolean {
        val videoList = arrayListOf<VideoPlayerModel>()
        createVideoPlayerModel(currentProgramInfo)?.also { videoPlayerModel ->
            videoList.add(videoPlayerModel)
        }
        setData(videoList)
        mVideoListManager.setCurrentVideoIndex(0)
        return true
    }

    /**
     * && binds tighter than ||, so the result is true when the debug player-URL switch is on, when
     * the status is "L", or when the status is "D" and no vodInfo exists.
     */
    private fun isLive(currentProgramInfo: MLCDetailModel?): Boolean {
        val isLiveForced = DebugUtil.isEnabledForcedPlayerUrl(mContext)

        return isLiveForced ||
                currentProgramInfo?.liveDetailInfo?.bdStat == "L" ||
                currentProgramInfo?.liveDetailInfo?.bdStat == "D" && currentProgramInfo?.vodInfo == null
    }

    private fun onCustomTouchEvent(event: MotionEvent?) {
        // Delegates dragging to the base class and moves the floating window by applying each new
        // layout params to the WindowManager.
        onCustomTouchEvent(event, binding?.rootLayout) { params ->
            mWindowManager.updateViewLayout(this, params)
        }
    }

    private fun register() {
        bindObserver()
    }

    /**
     * Refreshes live data every 60 seconds, with the first tick after 60 seconds. bdCd is read
     * once at registration, so later changes to the current video are not seen. A tick with a null
     * bdCd does nothing.
     */
    private fun registerDataRefreshTimer() {
        OShoppingLog.e(TAG, "registerLikeRefreshTimer() onErrorReturn")

        // A timer that is already running is kept, so repeated first-load results never stack
        // timers.
        if (timerSubscription != null) {
            return
        }

        val bdCd = mVideoListManager.currentVideoData.bdCd

        timerSubscription = Observable.interval(60L,
                TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .onErrorReturn { _ ->
                    OShoppingLog.e(TAG, "registerLikeRefreshTimer() onErrorReturn")
                    null
                }
                .subscribe { _ ->
                    if (viewModel?.isLive == true) {
                        viewModel?.refreshMobileLiveData(bdCd ?: return@subscribe, LoginSharedPreference.isStaff(mContext), true)
                    } else {
                        unregisterDataRefreshTimer()
                    }
                }
    }

    private fun setLiveUI() {
        if (!isInPictureInPicture) { // 시스템 PiP 모드에서는 라이브 UI를 갱신하지 않습니다.
            PipUtil.setLiveUI(binding)
        }
    }

    private fun unBindObserver() {
        if (viewModel?.mobileLiveDetailInfo?.hasActiveObservers() == true) {
            viewModel?.mobileLiveDetailInfo?.removeObserver(pgmInfoObserver)
        }


        if(viewModel?.hasPermission?.hasActiveObservers() == true) {
            viewModel?.hasPermission?.removeObserver(this.hasPermission)
        }

    }

    /**
     * Called on detach and on removePip. It undoes both the observers and the timer.
     */
    private fun unregister() {
        unBindObserver()
        unregisterDataRefreshTimer()
    }

    private fun unregisterDataRefreshTimer() {
        if (timerSubscription != null) {
            timerSubscription?.unsubscribe()
            timerSubscription = null
        }
    }

    override fun getTag(): String {
        return TAG
    }

    override fun completeState() {
        // When playback completes, a live broadcast closes the window and a VOD replays from the
        // start.
        if (mVideoListManager.currentVideoData.isLive) {
            removePip(true, false)
        } else {
            mPlayerBehavior.playerReplay()
        }
    }

    override fun forcePauseByOtherPlayer(): Boolean {
        return PipUtil.forcePauseByOtherPlayer()
    }

    override fun forcePausePip() {
        if (mPlayerBehavior == null) {
            return
        }

        // Mutes first, so a VOD being paused makes no sound while the listener is detached.
        mPlayerBehavior.setPlayerVolume(0f)

        // 라이브는 플레이어를 해제하고, VOD는 리스너를 잠시 떼고 일시정지한다.
        if (mVideoListManager?.currentVideoData?.isLive == true) {
            stopPip()
        } else {
            mPlayerBehavior.removeCommonPlayerListener()
            mPlayerBehavior.playerPause()
            mPlayerBehavior.setCommonPlayerListener(mCommonPlayerListener)
        }
        // The pause UI is set directly, for live and VOD alike.
        onPlayerPause()
    }

    override fun getCurrentVideoId(): Int {
        return mVideoId
    }

    override fun gotoVodActivity(videoPlayerModel: VideoPlayerModel?, x: Int, y: Int) {
        // Navigation starts from the application's current top activity, not from this view's
        // context.
        val context = CJmallApplication.getInstance().topActivity

        // Recreates a player for the current quality when none exists, because the speed and
        // position below are read from it.
        if (mPlayerBehavior == null) {
            resetPlayerBehavior(mVideoListManager.currentVideoData?.quality)
        }

        val currentVideoSpeed = mPlayerBehavior.currentVideoSpeed()

        NavigationUtil.gotoMobileLiveActivityFromPip(context, videoPlayerModel?.bdCd,
                videoPlayerModel?.scrnTpCd,
                isHighLight,
                isExpandingChattingList,
                mPlayerBehavior.playerCurrentPosition,
                videoPlayerModel,
                true,
                x.toFloat(),
                y.toFloat(),
                width,
                height,
                currentVideoSpeed,
                promotionNumber,
                1,
                itemCd)

        sendMoveDetailPageEventGA()
    }

    override fun hideButton() {
        binding.closeButton.visibility = View.GONE
    }

    override fun initVideoInfo(currentVideoInfo: VideoPlayerModel?) {
        super.initVideoInfo(currentVideoInfo)
        // The analytics logger type follows the live flag of the new video. The live UI is applied
        // only for live videos.
        logGA = if (currentVideoInfo?.isLive == true) {
            LogPIP(LogPIP.PIPType.MlcLive, currentVideoInfo.bdCd)
        } else {
            LogPIP(LogPIP.PIPType.MlcVod, currentVideoInfo?.bdCd)
        }
        if (currentVideoInfo?.isLive == true) {
            setLiveUI()
        }
    }

    override fun isPipShowing(): Boolean {
        // When mInstance is null, alpha != 0f is true but isShown == true is false, so the result
        // is false after removePip.
        return mInstance?.alpha != 0f && mInstance?.isShown == true
    }

    override fun isPlayingVideo(): Boolean {
        return if (mPlayerBehavior == null) false else mPlayerBehavior.isPlayerPlaying
    }

    override fun onAttachedToWindow() {
        // Observers are registered before the base attach runs.
        register()
        super.onAttachedToWindow()
    }

    fun onClickClose(v: View?) {
        removePip(true, false)
    }

    fun onclickNextVideoButton(view: View?) {
        // Do Nothing
    }

    /**
     * Broadcasts that PiP playback is starting, then recreates the player for the current quality
     * at full volume. With no current video, the window closes instead.
     */
    override fun onClickPipPlayButton(useSeekPosition: Boolean) {
        VideoUtil.sendPipPlayingBroadcast(mContext)
        val currentVideoData = mVideoListManager.currentVideoData
        if (currentVideoData == null) {
            removePip(true, false)
            return
        }
        resetPlayerBehavior(currentVideoData.quality)

        mPlayerBehavior.setPlayerVolume(1.0f)

        // Live playback always uses position 0; VOD resumes from the player's current position.
        val currentPosition = if (mVideoListManager.currentVideoData.isLive) {
            0L
        } else {
            mPlayerBehavior.playerCurrentPosition
        }

        val playUrl = if (currentVideoData.useHighVod) {
            currentVideoData.encVodUrlHigh
        } else {
            currentVideoData.encVodUrlLow
        }

        when {
            mPlayerBehavior.isPlayerEnded -> mPlayerBehavior.playerReplay()
            mPlayerBehavior.isPlayerReady -> mPlayerBehavior.playerStart(currentPosition)
            mPlayerBehavior.isPlayerIdle || mPlayerBehavior.isPlayerStop -> {
                val playAfterPrepare = true
                val pos = if (useSeekPosition) {
                    currentPosition
                } else {
                    0L
                }
                mPlayerBehavior.playerPrepare(playUrl, playAfterPrepare, pos)
            }
            else -> mPlayerBehavior.playerPrepare(playUrl, true, currentPosition)
        }
    }

    override fun startNextVideo() {
        // Don't Care
    }

    override fun onDetachedFromWindow() {
        unregister()
        super.onDetachedFromWindow()
    }

    private var lastX: Float = 0f
    private var lastY: Float = 0f
    private val dragThreshold = 10
    /**
     * ACTION_DOWN records the start point. A move further than dragThreshold pixels is
     * intercepted, so the rest of the gesture goes to onTouchEvent. For example, a move of (6, 8)
     * is exactly 10 and is not intercepted, while (9, 8) is about 12 and is.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {

        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x
                lastY = ev.y
                onCustomTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = Math.abs(ev.x - lastX)
                val deltaY = Math.abs(ev.y - lastY)
                if (Math.sqrt((deltaX * deltaX + deltaY * deltaY).toDouble()) > dragThreshold)
                    return true
                else
                    onCustomTouchEvent(ev)

            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onPlayerBuffer() {
        PipUtil.setLoadingUI(binding)
    }

    /**
     * Releases and drops the player after an error; the next play tap creates a new one through
     * resetPlayerBehavior.
     */
    override fun onPlayerError() {
        if (!isInPictureInPicture) {
            PipUtil.setErrorUI(binding)
        }
        mPlayerBehavior.playerRelease()
        mPlayerBehavior = null
    }

    override fun onPlayerPause() {
        if (!isInPictureInPicture) {
            PipUtil.setPauseUI(binding)
        }
    }

    override fun onPlayerPlay() {
        PipUtil.setPlayUI(binding)
    }

    private var savedPaddingRect: Rect? = null
    private var savedMarginRect: Rect? = null

    /**
     * Entering system PiP saves the root padding and margins (start and end stored as left and
     * right), zeroes them, and hides the live icon and close button. Leaving restores whatever was
     * saved, then clears it. A leave with nothing saved leaves the layout unchanged.
     */
    override fun onSystemPictureInPictureModeChange(isShow: Boolean) {
        isInPictureInPicture = isShow
        val rootLayout = binding.rootLayout
        if (isShow) {
            // Save
            savedPaddingRect = Rect().apply {
                left = rootLayout.paddingStart
                top = rootLayout.paddingTop
                right = rootLayout.paddingEnd
                bottom = rootLayout.paddingBottom
            }
            rootLayout.setPadding(0, 0, 0, 0)
            savedMarginRect = Rect().apply {
                left = (rootLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
                top = (rootLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                right = (rootLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
                bottom = (rootLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            }
            (rootLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // setMargins sets left and right; marginStart and marginEnd are then set as well,
                // so the start and end margins are also zero.
                setMargins(0, 0, 0, 0)
                marginStart = 0
                marginEnd = 0
            }

            binding.iconLive.visibility = View.GONE
            binding.closeButton.visibility = View.GONE
        } else {
            // Restore
            savedPaddingRect?.also { rect ->
                rootLayout.setPadding(rect.left, rect.top, rect.right, rect.bottom)
            }
            savedPaddingRect = null
            savedMarginRect?.also { rect ->
                (rootLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    setMargins(rect.left, rect.top, rect.right, rect.bottom)
                    // The start and end values are reapplied after setMargins, so the saved start
                    // and end margins are restored.
                    marginStart = rect.left
                    marginEnd = rect.right
                }
            }
            savedMarginRect = null

            // The live icon comes back only when the view model still reports live.
            binding.iconLive.visibility = if (viewModel?.isLive == true) View.VISIBLE else View.GONE
            binding.closeButton.visibility = View.VISIBLE
        }
    }

    /**
     * Every touch is consumed, and each one feeds the window drag handling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (binding?.rootLayout == null) {
            return true
        }

        onCustomTouchEvent(event)
        return true
    }

    override fun removePip(isReleasePlayer: Boolean, inBackgroundApp: Boolean) {
        // Clearing mInstance makes the next getInstance() build a fresh view. Dropping viewModel
        // stops this instance from loading or observing any more data.
        unregister()
        mInstance = null
        viewModel = null
        super.removePip(isReleasePlayer, inBackgroundApp)
    }

    override fun setCurrentVideoId(videoId: Int) {
        mVideoId = videoId
    }

    override fun setCurrentVideoSpeed(videoSpeed: Float) {
        this.videoSpeed = videoSpeed
        // The speed is stored even when no player exists, and is applied to the current player if
        // there is one.
        playerBehavior?.changeVideoSpeed(videoSpeed)
    }

    override fun setPauseStateView() {
        // Don't Care
    }

    override fun setPipTitle(pipTitle: String?) {
        // Don't Care
    }

    /**
     * Shows the close button, lets the base class take the player, then loads live data for the
     * current bdCd.
     */
    override fun setPlayerBehavior(playerBehavior: PlayerInterface.PlayerBehavior, isShowNextVideoLayout: Boolean, nextVideoProgress: Int, listener: PictureInPipPictureVideoAdapter.OnRenderFirstFrame?) {
        binding.closeButton.visibility = View.VISIBLE
        super.setPlayerBehavior(playerBehavior, isShowNextVideoLayout, nextVideoProgress, listener)
        viewModel?.loadMobileLiveData(mContext, mVideoListManager.currentVideoData.bdCd, LoginSharedPreference.isStaff(mContext))
    }

    override fun setProgress(currentProgress: Int) {
        // Don't Care
    }

    override fun setTextViewMaxLine(maxLine: String?) {
        // Don't Care
    }

    /**
     * Fits the video to the view width minus the 6dp shadow on each side, centred on the view. For
     * example, a 300x170 px view with a 6dp value of 18 px fits the video into 264x134, centred at
     * (150, 85).
     */
    override fun setTextureViewSize(viewWidth: Int, viewHeight: Int, videoWidth: Int, videoHeight: Int) {
        if (binding?.textureView != null) {
            val textureView = binding.textureView


            // 사방에 shadow 가 있으므로 6dp 를 뺀다
            val shadowPadding = mContext.resources?.getDimension(R.dimen.size_6dp)?.times(2)
                    ?: 0f
            val transformMarix = TextureViewUtils.getFitToWidthMatrix(viewWidth - shadowPadding, viewHeight - shadowPadding, videoWidth.toFloat(), videoHeight.toFloat(), viewWidth / 2f, viewHeight / 2f)

            textureView.setTransform(transformMarix)
        }
    }

    override fun setThumbnail(thumbnailResource: String?) {
        // Empty or null thumbnails are ignored and the current image is kept.
        if (!TextUtils.isEmpty(thumbnailResource)) {
            if (binding?.thumbnailImage != null) {
                ImageLoader.loadImage(binding.thumbnailImage, thumbnailResource!!)
            }
        }
    }


    override fun startPipWithoutPlayer(
            videoList: ArrayList<VideoPlayerModel?>?,
            videoIndex: Int,
            videoPosition: Long,
            autoPlay: Boolean) {

        // A null or empty list closes the window instead of starting it.
        if (videoList == null || videoList.size == 0) {
            removePip(true, false)
            return
        }
        binding.closeButton.visibility = View.VISIBLE

        super.startPipWithoutPlayer(videoList, videoIndex, videoPosition, autoPlay)

        // Data loading starts only after the base class has set the current video, because it
        // reads that video's bdCd.
        viewModel?.loadMobileLiveData(mContext, mVideoListManager.currentVideoData.bdCd, LoginSharedPreference.isStaff(mContext))
    }

    override fun showNextVideoLayout(isEnabled: Boolean) {
        // DO NOTHING
    }

    override fun pipNextVideoLayoutStartAnimation() {
        // DO NOTHING
    }

    override fun showPlayButton(isVisible: Boolean) {
        // Don't Care
    }

    override fun setVisibilityThumbnail(visibility: Int, isLoading: Boolean) {
        // Don't Care
    }

    override fun showProgressbar() {
        // Don't Care
    }

    override fun hideProgressbar() {
        // Don't Care
    }

    override fun stopPip() {
        if (mPlayerBehavior == null) {
            return
        }

        // Releases the player and drops it; onClickPipPlayButton creates a new one.
        mPlayerBehavior.playerRelease()
        mPlayerBehavior = null
    }

    /**
     * Any non-null value, true or false, closes the window while it is showing. A null value is
     * ignored.
     */
    private val hasPermission = Observer<Boolean?> { permission ->
        if (permission != null && isPipShowing()) {
            OShoppingLog.DEBUG_LOG(TAG, " 방송사고 또는 강제 PIP 종료")
            removePip(true, false)
        }
    }

    /**
     * Ignores results while the window is hidden, or when the current video has no bdCd.
     */
    private val pgmInfoObserver = Observer<MLCDetailModel?> { currentProgramInfo ->
        if (currentProgramInfo == null) {
            return@Observer
        }

        if (!isPipShowing() || currentVideoData == null) {
            return@Observer
        }
        if (TextUtils.isEmpty(currentVideoData.bdCd)) {
            return@Observer
        }

        // 갱신 데이터면 플레이어를 다시 준비하지 않고 방송 상태만 확인한다.
        val isRefresh = currentProgramInfo.isRefresh
        // A first load builds the model, starts the refresh timer and prepares the model's URL.
        // Playback starts automatically unless the app has just returned from background.
        if (!isRefresh) {
            when {

                !initVideoPlayerModel(currentProgramInfo) -> return@Observer

                else -> {
                    registerDataRefreshTimer()

                    // Live broadcasts use the reported quality or "FHD". A VOD passes null.
                    val quality = if (isLive(currentProgramInfo)) currentProgramInfo.liveDetailInfo?.rsoltnTpCd
                                ?: "FHD" else null
                    resetPlayerBehavior(quality)
                    // Autoplay is suppressed when the app has just come back from background, so
                    // the player is prepared but not started.
                    mPlayerBehavior.playerPrepare(mVideoListManager.currentVideoData?.encVodUrlHigh,
                            !mIsReturnedFromBgToFg,
                            0L)
                }
            }
        }

        // Status checks run for both first loads and refreshes.
        if (currentProgramInfo.liveDetailInfo?.bdStat == "L") {
            setLiveUI()

            // A live result for a different broadcast code than the one playing closes the window.
            // The code is compared as text.
            if (!TextUtils.equals(currentVideoData.bdCd, currentProgramInfo.liveDetailInfo?.bdCd?.toString())) {
                removePip(true, false)
            }
        } else if (currentProgramInfo.liveDetailInfo?.bdStat == "D") {
            // Status "D" closes the window only when there is no VOD to fall back to.
            if (currentProgramInfo.vodInfo == null) {
                removePip(true, false)
            }
        }
    }


    companion object {
        internal val TAG = MLCPictureInPipPictureVideoView::class.java.simpleName

        private var mInstance: MLCPictureInPipPictureVideoView? = null

        @JvmStatic
        fun getInstance(): MLCPictureInPipPictureVideoView {
            if (mInstance == null) {
                mInstance = MLCPictureInPipPictureVideoView()
            }

            return mInstance!!
        }
    }
}
