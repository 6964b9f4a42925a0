/*
 * Shows a floating live or VOD video window that keeps itself in step with program data from a
 * MobileLivePipViewModel. Attaching to the window subscribes two forever-observers and, for live
 * programs in status "2" or "3", starts a 3-second polling timer; detaching or removePip undoes
 * both. Each program-info emission can rebuild the two-item video list (now and next), prepare the
 * player, and then react to the broadcast status by pausing, queuing the next program, or closing.
 * A single shared instance comes from getInstance, and removePip clears it together with the view
 * model, so a later getInstance builds a fresh view.
 */
package com.velbenor.cjmall.voddetail.view.picture

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.velbenor.R
import app.databinding.ViewMoblielivePipVideoBinding
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.player.player.CommonIVSPlayer
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.legacy.MobileLiveViewModel
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLivePgmInfo
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLivePgmModel
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveStatus
import com.velbenor.cjmall.mobilelive.legacy.model.getMobileLiveStatus
import com.velbenor.cjmall.mobilelive.legacy.pip.MobileLivePipViewModel
import com.velbenor.cjmall.voddetail.manager.PipVideoListManager
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.util.OShoppingLog

import rx.Observable
import rx.Subscription

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import rx.schedulers.Schedulers

class MobileLivePictureInPipPictureVideoView: BasePictureInPipPictureVideoView(), View.OnTouchListener {

    private var binding: ViewMoblielivePipVideoBinding? = null

    /**
     * Created once per instance and set to null by removePip; every later use goes through ?. so a
     * removed view stops loading and observing.
     */
    private var viewModel: MobileLivePipViewModel? = MobileLivePipViewModel()

    /**
     * Non-null means the polling timer is running; registerDataRefreshTimer returns early while it
     * is set, so at most one timer exists.
     */
    private var dataRefreshTimer: Subscription? = null
    private var testCnt = 0
    /**
     * Running total of seconds across every timer tick; it is not reset on unregister, so the
     * 60-second full-refresh cadence continues from the total.
     */
    private var refreshCallTime = 0

    init {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.view_moblielive_pip_video,
                this,
                true
        )
        binding?.b(this)

        mBottomMargin = resources.getDimension(R.dimen.size_14dp).toInt()
        mRightMargin = resources.getDimension(R.dimen.size_14dp).toInt()
        mShadowDp = mContext.resources.getDimension(R.dimen.size_6dp).toInt()

        // The view consumes all its own touches (see onTouch) to drag the floating window.
        setDragTouchListener()

        binding?.k?.surfaceTextureListener = mSurfaceTextureListener
        // The list manager is empty here; startPipWithoutPlayer, setPlayerBehavior or the observer
        // fill it through setData before any currentVideoData access.
        mVideoListManager = PipVideoListManager()
    }

    /**
     * Ignores emissions while the window is hidden or before a current video with a non-empty bdCd
     * exists, so stale data cannot restart a removed window.
     */
    private val pgmInfoObserver = Observer<MobileLivePgmInfo?> { pgmInfo ->
        if (pgmInfo == null
                || !isPipShowing()
                || currentVideoData == null
                || TextUtils.isEmpty(currentVideoData.bdCd)
        ) {
            return@Observer
        }

        val binding = binding ?: return@Observer

        val bdStatusCode = pgmInfo.nowProgramInfo?.pgmDetailInfo?.bdStatus ?: return@Observer

        val bdStatus = bdStatusCode.getMobileLiveStatus()
                ?: return@Observer

        // A first (non-refresh) emission rebuilds the list and prepares the player; refresh
        // emissions only run the status handling below.
        if (!pgmInfo.isRefresh) {    // 새로고침이 아니면
            if (!initVideoPlayerModel(pgmInfo)) {  // 실패하면
                return@Observer
            }

            registerDataRefreshTimer()  // 리플래시 타이머 시작

            // Program class "V" gets a null quality; any other class uses the resolution code, or
            // "FHD" when that is missing.
            resetPlayerBehavior(if (pgmInfo.nowProgramInfo?.bdClsCd != "V") pgmInfo.nowProgramInfo?.pgmDetailInfo?.rsoltnTpCd
                    ?: "FHD" else null)
            // Prepares from 0 with the now-program URL at index 0; the second argument is false
            // only when returning from background to foreground.
            mPlayerBehavior.playerPrepare(
                    mVideoListManager.currentVideoData?.encVodUrlHigh,
                    !mIsReturnedFromBgToFg,
                    0L
            )
            OShoppingLog.e(
                    TAG,
                    "[Player] main, playerPrepare, itvPgmCd: ${pgmInfo.nowProgramInfo?.pgmDetailInfo?.itvPgmCd}"
            )
        }

        OShoppingLog.DEBUG_LOG(TAG, "[Player] pgmInfoObserver, bdStatus: $bdStatus")
        // Statuses not listed here leave the player and view unchanged.
        when (bdStatus) {
            MobileLiveStatus.LIVE_STATUS_GETTING_READY_FOR_NEXT_LIVE -> {
                OShoppingLog.DEBUG_LOG(TAG, "[Player] 생방송 준비")
                if (mPlayerBehavior is CommonIVSPlayer) {
                    // Recorded before stopPip so setPauseStateView later shows the end screen
                    // instead of the play button.
                    isPauseForNextVideo = true
                }
                stopPip()
                hideProgressbar()
                binding.f.text = mContext.getString(R.string.video_prepare_next_program)
                binding.f.visibility = View.VISIBLE

                // next 영상의 thumbImgBackgroundUrl로 갱신
                if (viewModel?.pgmInfoData?.nextProgramInfo != null) {
                    setThumbnail(viewModel?.pgmInfoData?.nextProgramInfo?.thumbImgBackGroundUrl)
                }
                setVisibilityThumbnail(View.VISIBLE, true)
                showPlayButton(false)
            }
            MobileLiveStatus.LIVE_STATUS_REFRESH_FOR_NEXT_LIVE -> {
                OShoppingLog.DEBUG_LOG(TAG, "[Player] 다음방송 새로고침 필요")
                if (mPlayerBehavior is CommonIVSPlayer) {
                    isPauseForNextVideo = true
                }
                stopPip()
                hideProgressbar()
                binding.f.visibility = View.GONE
                // Queues the next program and starts the countdown toward startNextVideo.
                setNextProgram(pgmInfo)
            }
            MobileLiveStatus.LIVE_STATUS_FINISH_LIVE -> {
                OShoppingLog.DEBUG_LOG(TAG, "[Player] 생방송 종료")
                binding.f.visibility = View.GONE
                // Passing true releases the player as well.
                removePip(true)
            }
            MobileLiveStatus.LIVE_STATUS_LIVE_ON_AIR -> {
                OShoppingLog.DEBUG_LOG(TAG, "[Player] 생방송")
                binding.f.visibility = View.GONE
                val pgmCd = currentVideoData.bdCd
                val itvPgmCd = pgmInfo.nowProgramInfo?.pgmDetailInfo?.itvPgmCd

                OShoppingLog.DEBUG_LOG(TAG, "[Player] pgmCd: $pgmCd, itvPgmCd: $itvPgmCd")
                // 방송정보 itvPgmCd 변경 감지 시 다음방송으로 전환
                if (!TextUtils.equals(pgmCd, itvPgmCd)) {
                    forcePausePip()
                    setNextProgram(pgmInfo)
                }
            }
            else -> {}
        }
    }

    /**
     * Any non-null value, true or false, closes a window that is showing.
     */
    private val hasPermission = Observer<Boolean?> { hasPermission ->
        if (hasPermission != null && isPipShowing()) {
            OShoppingLog.DEBUG_LOG(TAG, " 방송사고 또는 강제 PIP 종료")
            removePip(true)
        }
    }

    private fun bindObserver() {
        // observeForever observers count as active, so this check keeps repeated attaches from
        // adding the same observer twice.
        if(viewModel?.mobileLivePgmInfo?.hasActiveObservers() != true) {
            viewModel?.mobileLivePgmInfo?.observeForever(pgmInfoObserver)
        }

        if(viewModel?.hasPermission?.hasActiveObservers() != true) {
            viewModel?.hasPermission?.observeForever(hasPermission)
        }
    }

    private fun unBindObserver() {
        // Only removes when something is observing; after removePip viewModel is null and both
        // calls are skipped.
        if(viewModel?.mobileLivePgmInfo?.hasActiveObservers() == true) {
            viewModel?.mobileLivePgmInfo?.removeObserver(pgmInfoObserver)
        }

        if(viewModel?.hasPermission?.hasActiveObservers() == true) {
            viewModel?.hasPermission?.removeObserver(hasPermission)
        }
    }

    /**
     * Returns null when the program or its detail info is missing; display settings come from the
     * current video, so currentVideoData must already be set.
     */
    private fun createVideoPlayerModel(pgmInfo: MobileLivePgmModel?): VideoPlayerModel? {
        if(pgmInfo?.pgmDetailInfo == null) {
            return null
        }

        val itvPgmCd = pgmInfo.pgmDetailInfo?.itvPgmCd
        return VideoPlayerModel().apply {
            quality = if (pgmInfo.bdClsCd != "V") pgmInfo.pgmDetailInfo?.rsoltnTpCd ?: "FHD" else null
            isLive = pgmInfo.bdClsCd == "L"
            useHighVod = currentVideoData.useHighVod
            thumbImgScaleType = currentVideoData.thumbImgScaleType
            scaleTransformation = currentVideoData.scaleTransformation
            thumbImgUrl = pgmInfo.thumbImgBackGroundUrl
            bdCd = itvPgmCd

            // Live type plays the live URL; otherwise the VOD URL plus its total length (parsed
            // from a millisecond string) and ratio.
            if(viewModel?.isLiveType == true) {
                encVodUrlHigh = pgmInfo.pgmDetailInfo?.liveUrl
            } else {
                encVodUrlHigh = pgmInfo.vodInfo?.vodUrl
                durationTime.set(ConvertUtil.stringToLong(pgmInfo.vodInfo?.vmTotalMs))
                vmRatio = pgmInfo.vodInfo?.vmRatio
            }

            // 디버그 설정 시 테스트용 url 사용
            if(DebugUtil.isEnabledForcedMobileLive(mContext)) {
                encVodUrlHigh =
                        "https://bitdash-a.akamaihd.net/content/MI201109210084_1/m3u8s/f08e80da-bf1d-4e3d-8899-f0f6155f6efa.m3u8"
            }

            // Applied last, so when both debug flags are on this URL wins.
            if(DebugUtil.isEnabledForcedPlayerUrl(mContext)) {
                encVodUrlHigh =
                        "https://51008e668566.us-east-1.playback.live-video.net/api/video/v1/us-east-1.612873731634.channel.gOnoU4s9gLKI.m3u8"
            }
        }
    }

    /**
     * Fails only when there is no now-program; a null now or next model is simply left out, so the
     * list can hold zero, one or two items while the index is still reset to 0.
     */
    private fun initVideoPlayerModel(pgmInfo: MobileLivePgmInfo?): Boolean {
        val videoList = ArrayList<VideoPlayerModel>()

        pgmInfo?.nowProgramInfo ?: return false

        val nowVideoModel = createVideoPlayerModel(pgmInfo.nowProgramInfo)
        nowVideoModel?.let { videoList.add(it) }

        val nextVideoModel = createVideoPlayerModel(pgmInfo.nextProgramInfo)
        nextVideoModel?.let { videoList.add(it) }

        setData(videoList)
        mVideoListManager.setCurrentVideoIndex(0)
        return true
    }

    private fun setNextProgram(nextPgmInfo: MobileLivePgmInfo) {
        // The timer is stopped even when there is no next program, and polling stays off until
        // registered again.
        unregisterDataRefreshTimer()

        val nextInfo = nextPgmInfo.nextProgramInfo ?: return

        OShoppingLog.DEBUG_LOG(
                TAG,
                "[Player] setNextProgram, nextProgramInfo: ${nextInfo.pgmDetailInfo?.itvPgmCd}"
        )

        val nextVideoModel = createVideoPlayerModel(nextInfo)

        // Keeps the current video at index 0 so startNextVideo can move to index 1.
        val videoList = java.util.ArrayList<VideoPlayerModel>()
        videoList.add(currentVideoData)
        nextVideoModel?.let { videoList.add(it) }
        setData(videoList)
        startNextVideoCircleProgressbar(0, nextVideoModel)
    }

    fun onClickClose(view: View?) {
        removePip(true)
    }

    override fun onAttachedToWindow() {
        // Observers and the timer are set up before the base attach runs and removed before the
        // base detach runs.
        register()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        unregister()
        super.onDetachedFromWindow()

    }

    fun onClickPipPlayButton(view: View?) {
        onClickPipPlayButton()
    }

    override fun startNextVideo() {
        // Null when the list has no item after the current one, for example when setNextProgram
        // found no next model.
        val nextVideoData = mVideoListManager.nextVideoData

        OShoppingLog.DEBUG_LOG(
                TAG,
                "[Player] startNextVideo, mPlayerBehavior: $mPlayerBehavior, nextModel: ${nextVideoData?.bdCd}"
        )

        if (nextVideoData == null) {
            OShoppingLog.e(TAG, "cannot startNextVideo")
            return
        }

        initVideoInfo(nextVideoData)
        setVisibilityThumbnail(View.VISIBLE, true)
        // The index moves only after initVideoInfo so the base sees the new data while the old
        // index is still current.
        mVideoListManager.setCurrentVideoIndex(mVideoListManager.currentVideoIndex + 1)

        OShoppingLog.DEBUG_LOG(MobileLiveViewModel.TAG + " [CJ_TEST]", "[Player] startNextVideo")
        // Requests program data for the new program code so the observers can pick up its status.
        viewModel?.loadMobileLiveData(
                nextVideoData.bdCd,
                LoginSharedPreference.isStaff(mContext)
        )
    }

    override fun gotoVodActivity(model: VideoPlayerModel?, x: Int, y: Int) {
        // While the now-program status is "2", the activity is opened on the next program's code
        // and next video data instead of the current one.
        val isNextLive = TextUtils.equals(viewModel?.mobileLivePgmInfo?.value?.nowProgramInfo?.pgmDetailInfo?.bdStatus, "2")
        val pgmCd = if (isNextLive) {
            viewModel?.mobileLivePgmInfo?.value?.nextProgramInfo?.pgmDetailInfo?.itvPgmCd
        } else {
            model?.bdCd
        }

        OShoppingLog.DEBUG_LOG(
                TAG,
                "[Player] gotoVodActivity, isNextLive: $isNextLive, model?.pgmCd: ${model?.bdCd}, pgmCd: $pgmCd"
        )

        val nextVideoData = if (isNextLive) {
            mVideoListManager.nextVideoData
        } else {
            mVideoListManager.currentVideoData
        }

        // Creates a player behavior if none exists, so getPlayerCurrentPosition below has a player
        // to read from.
        if (mPlayerBehavior == null) {
            resetPlayerBehavior(nextVideoData?.quality)
        }

        // The window position and size are handed over with the playback position and model.
        NavigationUtil.gotoMobileLiveActivityFromPip(
                CJmallApplication.getInstance().getTopActivity(),
                pgmCd,
                false,
                mPlayerBehavior.getPlayerCurrentPosition(),
                model,
                true,
                x,
                y,
                width,
                height
        )
    }

    private fun registerDataRefreshTimer() {
        OShoppingLog.e(TAG, "registerLikeRefreshTimer() onErrorReturn")
        if (dataRefreshTimer != null) {
            return
        }

        // 타이머 시작 시점의 방송 코드
        val nowBdcd = mVideoListManager.currentVideoData.bdCd

        // Ticks on an io thread every DATA_INTERVAL_SEC seconds; dropped backpressure means slow
        // refreshes skip ticks instead of queueing them.
        dataRefreshTimer = Observable.interval(DATA_INTERVAL_SEC, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .onErrorReturn {
                    OShoppingLog.e(TAG, "registerLikeRefreshTimer() onErrorReturn")
                    null
                }
                .subscribe {
                    // The timer stops itself once the window is removed (view model null) or the
                    // data is not live type.
                    if (viewModel == null || viewModel?.isLiveType == false) {
                        unregisterDataRefreshTimer()
                        return@subscribe
                    }

                    refreshCallTime += DATA_INTERVAL_SEC.toInt()
                    if (nowBdcd == null) return@subscribe

                    // The last flag is true every 20th tick: totals 3, 6, …, 57 give false, 60 and
                    // 120 give true.
                    viewModel?.refreshMobileLiveData(
                            nowBdcd,
                            LoginSharedPreference.isStaff(mContext),
                            refreshCallTime % 60 == 0
                    )
                }
    }

    fun onclickNextVideoButton(view: View?) {
        // 다음 비디오 세팅
        refreshStoredData(mVideoListManager.nextVideoData.vmId)
        showNextVideoLayout(false)
        startNextVideo()
        // Clears the countdown state so a new countdown starts from zero.
        mIsShowNextVideoProgressLayout = false
        mNextVideoProgress = 0
    }

    //동영상 상태 완료/에러등으로 인한 강제 완료시 처리.
    override fun completeState() {
        // Ends true for a live program or VOD; it stays false only when no now-program data
        // exists, which closes the window below.
        var isProgramInitState = false
        // Live programs keep the window open; status "4" also shows the progress bar, other live
        // statuses only log.
        if(viewModel?.mobileLivePgmInfo?.value?.nowProgramInfo?.bdClsCd == "L") {
            isProgramInitState = if(viewModel?.mobileLivePgmInfo?.value?.nowProgramInfo?.pgmDetailInfo?.bdStatus == "4") {

                OShoppingLog.DEBUG_LOG(TAG, "[Player] 현재 LIVE 방송중, 프로그레스바 노출")
                showProgressbar()
                true
            } else {
                OShoppingLog.DEBUG_LOG(TAG, "[Player] 현재 LIVE 방송 다른 상태")
                true
            }
        } else if (viewModel?.mobileLivePgmInfo?.value?.nowProgramInfo != null) {
            OShoppingLog.DEBUG_LOG(TAG, "[Player] 현재 VOD, pip 제거")
            removePip(true)
            isProgramInitState = true
        } else {
            isProgramInitState = false
        }

        if(!isProgramInitState) {
            removePip(true)
        }
    }

    override fun getCurrentVideoId(): Int {
        return mVideoId
    }

    override fun setCurrentVideoId(videoId: Int) {
        mVideoId = videoId
    }

    override fun setTextViewMaxLine(aspectRatio: String?) {
        // Exactly "16:9" gives one line; any other ratio, including null, gives two.
        binding?.l?.maxLines = if ("16:9" == aspectRatio) 1 else 2
    }

    /**
     * 16:9 고정 비율에 맞게 TextureView 크기를 조정함.
     */
    override fun setTextureViewSize(viewWidth: Int, viewHeight: Int, videoWidth: Int, videoHeight: Int) {
        // 가로 길이에 맞춰서 세로 길이 구하기
        val rate = videoHeight.toFloat() / Math.round(videoWidth * 9f / 16f).toFloat()
        val scale = viewWidth.toFloat() * rate / viewHeight.toFloat()

        cropTextureView(
                viewWidth.toFloat() * 0.5f,
                viewHeight.toFloat() * 0.5f,
                scale,
                scale,
                binding?.k
        )
    }

    override fun startPipWithoutPlayer(videoList: ArrayList<VideoPlayerModel>?, currentIndex: Int, currentPosition: Long, isPlayAfterPrepare: Boolean) {
        // With nothing to play the window closes instead of showing an empty player.
        if (videoList == null || videoList.size == 0) {
            removePip(true)
            return
        }

        binding?.e?.visibility = View.VISIBLE

        super.startPipWithoutPlayer(videoList, currentIndex, currentPosition, isPlayAfterPrepare)

        OShoppingLog.DEBUG_LOG(MobileLiveViewModel.TAG + " [CJ_TEST]", "[Player] startPipWithoutPlayer")
        // Loads program data for index currentIndex only after super has stored the list, since
        // currentVideoData comes from it.
        viewModel?.loadMobileLiveData(
                mVideoListManager.currentVideoData.bdCd,
                LoginSharedPreference.isStaff(mContext)
        )
    }

    override fun updateTimedMetaData(data: String?) {}

    override fun setPipTitle(title: String?) {
        binding?.l?.text = title
    }

    override fun forcePausePip() {
        // Nothing to pause until a player behavior exists.
        if (mPlayerBehavior == null) {
            return
        }

        // Muted first so no sound plays while the stop or pause takes effect.
        mPlayerBehavior.setPlayerVolume(0f)

        // 생방송 재생중일때는 stop처럼 처리
        if (mVideoListManager != null &&
                mVideoListManager.currentVideoData != null &&
                mVideoListManager.currentVideoData.isLive
        ) {
            // A live stream has no position to resume from, so it is stopped rather than paused.
            stopPip()
        } else {
            // The common listener is detached during playerPause and reattached right after, so it
            // is not attached while the pause runs.
            mPlayerBehavior.removeCommonPlayerListener()
            mPlayerBehavior.playerPause()
            mPlayerBehavior.setCommonPlayerListener(mCommonPlayerListener)
        }
        setPauseStateView()
    }

    override fun onClickPipPlayButton() {
        VideoUtil.sendPipPlayingBroadcast(mContext)

        val videoData = mVideoListManager.currentVideoData

        if (videoData == null) {
            removePip(true)
            return
        }

        // 재생할 때 마다 resetPlayerBehavior 호출
        resetPlayerBehavior(videoData.quality)
        mPlayerBehavior.setPlayerVolume(1f)
        val videoModel = mVideoListManager.currentVideoData
        // Live always restarts from 0; VOD resumes from the player's current position.
        val position = if (videoModel.isLive) 0L else mPlayerBehavior.getPlayerCurrentPosition()
        OShoppingLog.interval(TAG, "[Player] onClickPipPlayButton, isLive: " + videoModel.isLive + ", position: " + position)
        val encodedVodUrl =
                if (videoData.useHighVod) {
                    videoData.encVodUrlHigh
                } else {
                    videoData.encVodUrlLow
                }
        // Ended replays, ready starts at the position, idle or stopped prepares from 0, and any
        // other state prepares at the saved position.
        if (mPlayerBehavior.isPlayerEnded()) {
            mPlayerBehavior.playerReplay()
        } else if (mPlayerBehavior.isPlayerReady()) {
            mPlayerBehavior.playerStart(position)
        } else if (mPlayerBehavior.isPlayerIdle() || mPlayerBehavior.isPlayerStop()) {
            // 최초 진입 이거나 release 되었을경우
            mPlayerBehavior.playerPrepare(encodedVodUrl, true, 0L)
        } else {
            mPlayerBehavior.playerPrepare(encodedVodUrl, true, position)
        }
    }

    override fun setPlayerBehavior(playerBehavior: PlayerInterface.PlayerBehavior, isShowNextVideoLayout: Boolean, nextVideoProgress: Int, listener: PictureInPipPictureVideoAdapter.OnRenderFirstFrame?) {
        OShoppingLog.DEBUG_LOG(
                MobileLiveViewModel.TAG + " [CJ_TEST]",
                "[Player] setPlayerBehavior"
        )

        binding?.e?.visibility = View.VISIBLE

        // Program data is loaded after super so currentVideoData reflects the handed-over list.
        super.setPlayerBehavior(playerBehavior, isShowNextVideoLayout, nextVideoProgress, listener)
        viewModel?.loadMobileLiveData(
                mVideoListManager.currentVideoData.bdCd,
                LoginSharedPreference.isStaff(mContext)
        )
    }

    override fun showPlayButton(isShow: Boolean) {
        binding?.let {
            if (isShow) {
                it.h.visibility = View.VISIBLE
                it.j.visibility = View.GONE
                showNextVideoLayout(false)
            } else {
                it.h.visibility = View.GONE
            }
        }
    }

    override fun hideButton() {
        binding?.e?.visibility = View.GONE
    }

    override fun showProgressbar() {
        binding?.j?.visibility = View.VISIBLE
    }

    override fun hideProgressbar() {
        if (binding == null) {
            return
        }

        // Computed for the log line only; the hide decision depends solely on the player state.
        val isLiveStatusOrVod = viewModel?.let {
            if(it.isLiveType) {
                it.isLiveStatus
            } else {
                true
            }
        } ?: true

        OShoppingLog.d(TAG, "[Player] hideProgressbar, isLiveStatusOrVod: $isLiveStatusOrVod")
        // Skipped when the player has ended or no player behavior exists (a null compares unequal
        // to false).
        if (mPlayerBehavior?.isPlayerEnded() == false) {
            binding?.j?.visibility = View.GONE
        }
    }

    override fun showNextVideoLayout(isShow: Boolean) {
        if (binding == null) {
            return
        }

        if (isShow) {
            binding?.h?.visibility = View.GONE
            binding?.g?.visibility = View.VISIBLE
            binding?.j?.visibility = View.GONE
        } else {
            // The listener is cleared before cancelling so the cancelled animation no longer
            // notifies the view.
            mNextVideoAnimation?.setAnimationListener(null)
            mNextVideoAnimation?.cancel()
            binding?.g?.clearAnimation()
            binding?.g?.let {
                it.visibility = View.GONE
            }
        }
    }

    override fun pipNextVideoLayoutStartAnimation() {
        binding?.g?.startAnimation(mNextVideoAnimation)
    }

    override fun setProgress(progress: Int) {
        binding?.d?.progress = progress
    }

    override fun getTag(): String {
        return TAG
    }

    override fun setThumbnail(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        binding?.b?.let {
            ImageLoader.loadImage(it, url)
        }
    }

    override fun setVisibilityThumbnail(visibility: Int, isShowEndViewScreen: Boolean) {
        if (binding == null) {
            return
        }

        binding?.b?.visibility = visibility
        // The second flag controls a separate view from the thumbnail, so the thumbnail can show
        // without the end view.
        binding?.a?.visibility = if (isShowEndViewScreen) View.VISIBLE else View.GONE
    }

    private fun setDragTouchListener() {
        this.setOnTouchListener(this)
    }

    override fun setPauseStateView() {
        hideProgressbar()
        setVisibilityThumbnail(View.VISIBLE, isPauseForNextVideo)
        // When paused for the next program, the end view is shown and the play button stays
        // hidden.
        showPlayButton(!isPauseForNextVideo)
    }

    private fun unregisterDataRefreshTimer() {
        if (dataRefreshTimer != null) {
            dataRefreshTimer!!.unsubscribe()
            dataRefreshTimer = null
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Touches are still consumed when the drag target is missing, so they do not pass through.
        if (binding?.m == null) {
            return true
        }
        onCustomTouchEvent(
                v,
                event,
                binding?.m
        ) { params -> mWindowManager.updateViewLayout(this@MobileLivePictureInPipPictureVideoView, params) }
        return true
    }

    override fun isPipShowing(): Boolean {
        // An instance with alpha 0 counts as hidden even though it still exists.
        return mInstance != null && mInstance?.alpha != 0f
    }

    override fun removePip(isReleasePlayer: Boolean) {
        // Observers and timer stop before the references are dropped, so no late emission reaches
        // a removed view.
        unregister()
        mInstance = null
        viewModel = null
        super.removePip(isReleasePlayer)
    }

    private fun register() {
        bindObserver()

        if (viewModel == null) {
            return
        }

        // 생방송 타입이고 bdStatus가 2 또는 3이면 리프레시 타이머 등록
        val liveStatus = viewModel?.mobileLivePgmInfo?.value?.nowProgramInfo?.pgmDetailInfo?.bdStatus

        val isLiveStatus = TextUtils.equals(liveStatus, "2") || TextUtils.equals(liveStatus, "3")

        // Polling runs only for live-type data whose now-program status is "2" or "3"; otherwise
        // the observers alone track changes.
        if (!viewModel!!.isLiveType || !isLiveStatus) {
            return
        }

        registerDataRefreshTimer()
    }

    private fun unregister() {
        unBindObserver()
        unregisterDataRefreshTimer()
    }

    companion object {

        @JvmField
        val TAG = MobileLivePictureInPipPictureVideoView::class.java.simpleName

        private const val DATA_INTERVAL_SEC = 3L

        private var mInstance: MobileLivePictureInPipPictureVideoView? = null

        @JvmStatic
        fun getInstance(): MobileLivePictureInPipPictureVideoView {
            // Lazily creates the shared instance; after removePip clears it, the next call builds
            // a new view with a new view model.
            if (mInstance == null) {
                mInstance = MobileLivePictureInPipPictureVideoView()
            }
            return mInstance!!
        }
    }


}
