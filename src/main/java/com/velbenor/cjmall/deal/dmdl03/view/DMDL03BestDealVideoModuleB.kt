/*
 * Shows one best-deal product card with a muted inline video, an item info panel and a countdown
 * tag. The layout is inflated once in the constructor and filled by setData, which hands the vod
 * to setVodInfo to build the player, wire its listeners and size the card through
 * setVideoViewRatio. The isPauseClicked flag is shared: the pause button sets it, buffering, play,
 * setData and setInitialView clear it, and startAutoPlay will not start playback while it is set.
 * Attaching, resuming, pausing and detaching start or stop the countdown timer, and detaching also
 * releases the player.
 */
package com.velbenor.cjmall.deal.dmdl03.view

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VideoProductBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.deal.common.best.view.DMDLBestDealModule
import com.velbenor.cjmall.deal.common.log.LogDeal
import com.velbenor.cjmall.deal.dmdl03.log.LogDMDL03
import com.velbenor.cjmall.deal.dmdl03.model.DMDL03Model
import com.velbenor.cjmall.deal.dmdl03.model.DMDL03ProductModel
import com.velbenor.cjmall.module.model.video.VlgimgPlayTpCd
import com.velbenor.cjmall.module.model.video.VodInfo
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.player.playerinterface.BaseVideoModule
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.player.view.CommonVideoView
import com.velbenor.common.util.OShoppingLog

/**
 * 베스트딜 비디오 모듈 B 타입
 */
class DMDL03BestDealVideoModuleB : DMDLBestDealModule, BaseVideoModule.TopVideoModule {

    companion object {
        /**
         * setVideoViewRatio clamps a vod ratio between these two strings, comparing them through
         * VideoUtil.getVideoRatioFloat. MIN_VIDEO_RATIO is also the fallback on invalid input or
         * an exception.
         */
        private const val MAX_VIDEO_RATIO = "5:6" // 세로 화면상 최대 동영상의 높이 비율
        private const val MIN_VIDEO_RATIO = "16:9"
    }

    val TAG: String = DMDL03BestDealVideoModuleB::class.java.simpleName

    val binding: VideoProductBinding
    private var videoStatusChangedListener: PlayerInterface.VideoStatusListener? = null
    var model: DMDL03ProductModel? = null
    /**
     * Set only by a user pause click, so automatic playback does not override that choice. Cleared
     * on buffering, play, setData and setInitialView.
     */
    var isPauseClicked = false

    constructor(context: Context) : super(context) {
        // 모듈 레이아웃 생성
        val view = LayoutInflater.from(context).inflate(R.layout.module_dmdl03_video_product, null)
        binding = VideoProductBinding.bind(view)

        // These are fields inherited from DMDLBestDealModule. They are pointed at this layout's
        // views before addModule.
        countDownTag = binding.timerTagView
        itemInfoView = binding.itemInfoView
        addModule(view)
    }

    override fun getVideoView(): CommonVideoView {
        return binding.itemVideo
    }

    override fun getVideoViewId(): Int {
        return binding.itemVideo.videoViewId
    }

    /**
     * 상품 데이터 세팅
     */
    fun setData(_model: DMDL03ProductModel, homeTabId: String) {
        this.model = _model
        // clickItemInfo later uses this to format the navigation path.
        mHomeTabId = homeTabId

        // Mobile B 타입 진입 시 pause click status 초기화
        isPauseClicked = false

        // 이스터에그
        binding.easterEggBinding.setViewModel(BaseModuleViewModel(_model))

        // Without itemInfo the panel is hidden and no click listener is attached.
        if (this.model?.itemInfo == null) {
            binding.itemInfoView.visibility = View.GONE
        } else {
            binding.itemInfoView.visibility = View.VISIBLE
            setItemInfo(this.model?.itemInfo, this.model?.tagFlagInfo)

            binding.itemInfoView.setItemInfoClickListener(View.OnClickListener { clickItemInfo() })
        }

        // 카운트다운
        setCountDownTag(this.model?.remTmDispYn, this.model?.contsEndDtm, binding.rootLayout)

        // 자동재생 (설정 값이 없으면 자동재생)
        val moduleApiTupleModel = this.model?.apiTupleModel as? DMDL03Model.ModuleApiTuple
        val type: VlgimgPlayTpCd? = moduleApiTupleModel?.adminAutoPlayTypeCode
        // If apiTupleModel is not a ModuleApiTuple, or it has no code, the type is null and
        // autoplay defaults to true.
        val isAdminAutoPlay: Boolean = type?.isAdminAutoPlay() ?: true

        // 비디오
        val vod: VodInfo? = this.model?.vodInfo
        // When there is no vod, the player and the card's dimension ratio keep whatever the
        // previous call left.
        if (vod != null) {
            setVodInfo(vod, isAdminAutoPlay)
        }
    }

    /**
     * 상품 정보 클릭 시 이동, GA 로그
     */
    private fun clickItemInfo() {
        this.model?.let { item ->
            item.itemInfo?.let { itemInfo ->
                val path = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId)
                NavigationUtil.gotoWebViewActivity(context, itemInfo.getLinkUrl(), path)

                // The GA log carries the vod id and title, which are null when the model has no
                // vodInfo.
                val vodInfo: VodInfo? = this.model?.vodInfo
                this.model?.let { logModel ->
                    LogDMDL03().sendGALog(logModel, mapOf(
                            GAKey.VOD_ID to vodInfo?.vodId,
                            GAKey.VOD_NAME to vodInfo?.vodTitle))
                }
            }
        }
    }

    /**
     * 비디오 정보 세팅
     */
    private fun setVodInfo(vodInfo: VodInfo, isAutoPlay: Boolean) {
        // One LogDMDL03 builds the GA module model, and that model is given to the player inside
        // VideoPlayerModel.
        val logDeal: LogDeal = LogDMDL03()

        // 커스텀 GA 모델
        val gaModel: GAModuleModel = logDeal.generateGAModuleModel(model?.homeTabId, model?.apiTupleModel,
                mapOf(
                        GAKey.VOD_ID to vodInfo.vodId,
                        GAKey.VOD_NAME to vodInfo.vodTitle)
        )

        // 비디오 모델
        val videoPlayerModel = VideoPlayerModel(vodInfo, true, gaModel,
                VideoCenterCropScaleTransformation())

        // The listener is kept in a field and registered after setVodVideoInfo. Each setVodInfo
        // call replaces it.
        videoStatusChangedListener = object : PlayerInterface.VideoStatusListener {
            override fun onBuffering() {
                isPauseClicked = false;
            }

            override fun onPlay() {
                isPauseClicked = false;
            }

            override fun onStop() {
            }

            // Restarting at position 0 with the progress bar turned off makes the video loop after
            // each completion.
            override fun onComplete() {
                binding.itemVideo.playerModel?.enableProgressBar = false
                binding.itemVideo.startVideo(0)
            }

            override fun onError(videoErrorType: PlayerInterface.VideoErrorType?, exception: Exception?) {
            }

            override fun onRelease(isMaintainCurrentState: Boolean) {
            }
        }

        // The card is sized from the vod's own ratio before the player receives its model.
        setVideoViewRatio(vodInfo.vodRatio)

        binding.itemVideo.setVodVideoInfo(videoPlayerModel, isAutoPlay, HashMap())
        // The video is always muted, whether or not it autoplays.
        binding.itemVideo.setVideoMute(true)
        // 비디오 상태 변화 리스너 지정
        binding.itemVideo.setOutVideoStatusListener(videoStatusChangedListener)
        binding.itemVideo.setEnablePlayerGA(true)

        binding.itemVideo.setOutVideoControlChangeListener(object : PlayerInterface.VideoControllerListener {
            override fun onClickPlay() {
            }

            // Only an explicit pause click marks the pause as user-made.
            override fun onClickPause() {
                isPauseClicked = true;
            }
        })
    }

    /**
     * 비디오 비율에 따라 화면 비율 조정
     */
    private fun setVideoViewRatio(vodRatio: String?) {
        // 16:9 is the starting value, so every path below ends with a non-null ratio.
        var newVoideRatio: String? = MIN_VIDEO_RATIO;
        // The finally block writes whatever newVoideRatio holds to rootLayout's ConstraintLayout
        // params, even after an exception. If the params are not ConstraintLayout.LayoutParams,
        // nothing changes.
        try {
            // String to Float
            val videoRatio = VideoUtil.getVideoRatioFloat(vodRatio)
            // A parsed value of 0 or less is treated as invalid. For example, a result of 0 gives
            // the card 16:9.
            if (videoRatio <= 0) {
                // 잘못된 ratio로 인해 default: 16:9
                newVoideRatio = MIN_VIDEO_RATIO;
                OShoppingLog.e(TAG, "invalid ratio value");
            } else {
                val maxRatio = VideoUtil.getVideoRatioFloat(MAX_VIDEO_RATIO);
                // A value above the 5:6 value is clamped to 5:6.
                if (videoRatio > maxRatio) {
                    newVoideRatio = MAX_VIDEO_RATIO
                    OShoppingLog.d(TAG, "비디오뷰 최대높이 초과");
                } else {
                    val minRatio = VideoUtil.getVideoRatioFloat(MIN_VIDEO_RATIO);
                    // A value below the 16:9 value is clamped to 16:9. Anything in between keeps
                    // the vod's own ratio string.
                    if (videoRatio < minRatio) {
                        newVoideRatio = MIN_VIDEO_RATIO
                        OShoppingLog.d(TAG, "비디오뷰 최소높이 미만");
                    } else {
                        newVoideRatio = vodRatio;
                        if(newVoideRatio == null) {
                            newVoideRatio = MIN_VIDEO_RATIO;
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // Any parse failure falls back to 16:9 and is logged.
            OShoppingLog.e(TAG, "Exception occurred when setting video view's ratio");
            ex.printStackTrace();
            newVoideRatio = MIN_VIDEO_RATIO;
        } finally {
            (binding.rootLayout.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = newVoideRatio;
        }
    }

    override fun onRecyclerScrollListener(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onRecyclerScrollListener(recyclerView, dx, dy)

        // Once the video is no longer visible from the main activity while scrolling, the player
        // is reset.
        if (!VideoUtil.isVideoVisibleFromMainActivity(context, videoView, false)) {
            setInitialView()
        }
    }

    // 초기화 작업
    override fun setInitialView() {
        val videoView = getVideoView();
        videoView.let {
            // The AUTO_STOP event is sent only when a reset interrupts playback.
            if(it.isPlaying) {
                // 재생 중이면 자동 정지 GA 전송
                it.sendPlayerGA(CommonVideoView.PlayerGAEvent.AUTO_STOP);
            }

            // After a reset, a later startAutoPlay may play again even if the user had paused.
            isPauseClicked = false

            it.setResetVideoView(true);
        }
    }

    /**
     * Nothing is resumed when returning from another screen.
     */
    override fun playContinueAfterReturn(intent: Intent?) {
    }

    /**
     * 자동재생 메소드.
     */
    override fun startAutoPlay() {
        // 사용자가 일시정지하지 않은 경우에만 재생
        if(!isPauseClicked) {
            // The call is skipped after a user pause until buffering, play, setData or a reset
            // clears the flag.
            binding.itemVideo.startAutoPlay()
        }
    }

    /**
     * 일시중지 메소드.
     */
    override fun pauseVideo() {
        binding.itemVideo.pause();
    }

    override fun isPlaying(): Boolean {
        return binding.itemVideo.isPlaying;
    }

    override fun isPause(): Boolean {
        return binding.itemVideo.isPause;
    }

    override fun isStop(): Boolean {
        return binding.itemVideo.isStop;
    }

    override fun isIdle(): Boolean {
        return binding.itemVideo.isIdle;
    }

    /**
     * 비디오 리소스 해제
     *
     * @param isMaintainReleaseState 상태 유지여부
     */
    override fun releaseVideo(isMaintainReleaseState: Boolean) {
        // This delegates to the video view. The flag tells it whether to keep its current state.
        binding.itemVideo.release(isMaintainReleaseState);
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow();
        startTimer();
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimer();
        // Detaching stops the timer and releases the player without keeping its state.
        releaseVideo(false);
    }

    override fun onPause() {
        super.onPause();
        // Only the timer stops here. Video handling is left to the superclass call.
        stopTimer();
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        // The countdown restarts on resume, matching onAttachedToWindow.
        startTimer()
    }
}
