/*
 * Shows one short-form feed video page. onCreate reads a serialized feed entry from the arguments,
 * and onCreateView builds a player model from it, hands the model to the video view and wires the
 * listeners. The binding exists only after onCreateView, so every method that touches the view
 * must run after it. The fragment lifecycle drives playback: onResume logs a page view and may
 * restart the video, while onPause pauses the video, reports the time since that page view and
 * records whether a swipe was in progress. Player callbacks call timer and promotion hooks that
 * are empty here and open, so a subclass such as the one newInstance creates supplies their
 * behavior.
 */
package com.velbenor.cjmall.media.feed.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.network.WebUrlConstants
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.media.feed.base.component.control.FeedVideoMiddleView
import com.velbenor.cjmall.media.feed.base.data.FeedModel
import com.velbenor.cjmall.media.feed.base.log.LogFeed
import com.velbenor.cjmall.media.feed.shorts.FeedShortsFragment
import com.velbenor.cjmall.media.feed.shorts.data.FeedShortsModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.player.view.CommonVideoView
import com.velbenor.common.util.NetworkCommonUtils
import app.databinding.FeedBaseBinding

/**
 * Implements the middle-view listener so that the FeedVideoMiddleView inserted into the player
 * reports controller visibility to onControllerVisibilityChanged.
 */
open class FeedBaseFragment : Fragment(), FeedVideoMiddleView.FeedVideoMiddleViewListener {

    /**
     * Stays null when the arguments lack the entry or hold another type, and then every id, title
     * and URL passed to the player and the logs is null.
     */
    var feedEntity: FeedModel.FeedEntity? = null

    protected lateinit var binding : FeedBaseBinding
    /**
     * Scoped to the activity, so every feed page shares the mute state, the scroll state, the PiP
     * flags and the swipe-guide state.
     */
    protected val feedViewModel: FeedViewModel by activityViewModels()
    /**
     * Set only by setVideoData or setReturnPipVideoPlayerModel.
     */
    var videoPlayerModel: VideoPlayerModel? = null
        private set

    protected val logFeed = LogFeed()

    /**
     * Remembered so that hideUiViewLayouts(false) and later controller callbacks keep the bottom
     * layout hidden or shown consistently.
     */
    protected var isHiddenUiViewLayouts: Boolean = false
    /**
     * Set by the controller's play and pause clicks, and read by onResume so a page the user
     * paused stays paused.
     */
    protected var isUserClickedPauseBtn: Boolean = false
    /**
     * Cleared by the first onPlay, which is the only call that forces the controller hidden.
     */
    protected var isFirstPlay = true
    /**
     * Holds whether the pager was mid-swipe when onPause ran.
     */
    private var isPausedBySwiping = false

    /**
     * Written by sendPV. While it is still 0, sendPageDurationTime reports the whole current epoch
     * time as the duration.
     */
    var feedPageEnteredTime = 0L
    var feedPageExitType = FeedViewModel.FeedPageExitType.EXIT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 on, the typed getSerializable is used. Older devices use the untyped call,
        // and the safe cast there turns a wrong type into null.
        feedEntity = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable(FEED_ENTITY, FeedModel.FeedEntity::class.java)
        } else {
            arguments?.getSerializable(FEED_ENTITY) as? FeedModel.FeedEntity
        }
        // 네트워크 팝업이 발생하는 경우 true
        val isShowingNetworkPopup =
            NetworkCommonUtils.isOnlyMobileNetworkConnected(context) && !VideoUtil.isShowedTodayNetworkPopup(context)
        // A null guide flag counts as not yet guided. When the mobile-network popup is due, the
        // guide is not shown here, and dismissing that popup shows it instead.
        if (feedViewModel.isGuidedToSwipe.value != true && !isShowingNetworkPopup) feedViewModel.showSwipeGuide(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without the container, and playerLayout is returned as the page root.
        binding = FeedBaseBinding.inflate(inflater)
        initUI()
        return binding.playerLayout
    }

    override fun onDestroy() {
        // During a switch to PiP the player is neither released on detach nor released here, so
        // playback survives into PiP.
        feedViewModel.isChangingToPip.let { isChangingPip ->
            binding.videoView.disableReleaseOnDetached(isChangingPip)
            if (!isChangingPip)
                binding.videoView.release()
        }
        super.onDestroy()
    }

    override fun onPause() {
        // Skipped during a PiP switch so the video keeps playing.
        if (feedViewModel.isChangingToPip.not())
            binding.videoView.pause()

        sendPageDurationTime()
        // Any nonzero pager scroll state counts as a swipe in progress.
        isPausedBySwiping = feedViewModel.pageScrollState != 0

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        sendPV()
        // Still scrolling means the page is being swiped in, so it restarts at 0. Otherwise it
        // resumes only if no swipe paused it, the user did not press pause, and the view state is
        // not 3.
        if (feedViewModel.pageScrollState != 0) autoStartVideo(0L)
        else if (isPausedBySwiping == false && isUserClickedPauseBtn == false && binding.videoView.getCurrentViewState() != 3) {
            autoStartVideo()
        }
    }

    /**
     * The middle view is inserted before the data is set. setVideoData may do nothing after a PiP
     * return, so the listeners are registered separately afterward.
     */
    private fun initUI() {
        setVideoMiddleView()
        setVideoData()
        binding.videoView.setVideoViewBackgroundColor(Color.TRANSPARENT)
        setVideoViewCallbackListener()
        binding.bottomLayout.setPadding(0, CommonUtil.getDisplayTopNavigatoinHeight(context), 0, 0)
    }

    private fun setVideoMiddleView() {
        val feedInnerVideoMiddleView = FeedVideoMiddleView(binding.videoView.context)
        feedInnerVideoMiddleView.setFeedVideoMiddleViewListener(this)
        binding.videoView.insertMiddleView(feedInnerVideoMiddleView)
    }

    /**
     * Skipped entirely after a return from PiP, when setReturnPipVideoPlayerModel supplies the
     * existing model instead.
     */
    private fun setVideoData() {
        if (feedViewModel.isReturnedFromPip == false) {
            val deviceHeight = CommonSharedPreference.getDeviceHeight(context)
            val fitScreenPadding = context?.resources?.getDimension(AppResources.dimen.size_74dp)?.toInt() ?: 0
            val deviceWidth = CommonSharedPreference.getDeviceWidth(context)

            // A ratio whose float value is below that of 9:16 is treated as portrait and fitted
            // whole without a transformation. Any other ratio, including a missing one, is
            // center-cropped.
            val isPortrait = VideoUtil.getVideoRatioFloat(feedEntity?.videoRatio) < VideoUtil.getVideoRatioFloat(STANDARD_VIDEO_RATIO)
            val scaleType = if (isPortrait) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
            val transformation = if (isPortrait) null else VideoCenterCropScaleTransformation()
            val gaCommonModel: GACommonModel =
                logFeed.makeGAModel(feedEntity?.feedInfo?.feedId, feedEntity?.title)
                    .setEventAction(null, "contents", "컨텐츠")


            // A video that is still playing is released before the new info is installed.
            if (binding.videoView.isPlaying()) {
                binding.videoView.release()
            }

            videoPlayerModel = VideoPlayerModel().also {
                it.encVodUrlLow = feedEntity?.videoUrl
                it.scaleTransformation = transformation
                it.thumbImgUrl = feedEntity?.thumbnailUrl
                it.thumbImgScaleType = scaleType
                it.vmRatio = feedEntity?.videoRatio
                it.playerType = CommonPlayerFactory.PlayerType.EXO
                // A null duration, or any exception from the conversion, gives 0.
                it.durationTime.set(
                    try {
                        feedEntity?.videoDuration?.toLong() ?: 0L
                    } catch (e: Exception) {
                        0L
                    }
                )
                it.gaModuleModel = null
                it.gaCommonModel = gaCommonModel
                // Missing pixel dimensions default to 0.
                it.wdhPixRt = feedEntity?.videoWidth ?: 0
                it.hgtPixRt = feedEntity?.videoHeight ?: 0
                it.bdCd = feedEntity?.feedInfo?.feedId
                it.vmTitle = feedEntity?.title
            }

            binding.videoView.setIsNeedAutoPlay(true)
            binding.videoView.setEnablePlayerGA(true)
            binding.videoView.setVodVideoInfo(videoPlayerModel, false, null)
            binding.videoView.setIsNeedAutoPlay(true)
            binding.videoView.setEnablePlayerGA(true)
            binding.videoView.setOutVideoStatusListener(videoStatusListener)
        }
    }

    /**
     * Called again from setReturnPipVideoPlayerModel, because the PiP return path bypasses
     * setVideoData.
     */
    private fun setVideoViewCallbackListener() {
        with(binding.videoView) {
            setOutVideoStatusListener(videoStatusListener)
            setOutVideoControlSeekBarChangeListener(videoControlSeekBarChangeListener)
            setOutVideoControlChangeListener(videoControllerListener)
            setOut5GLTEPopupViewListener(video5GLTEPopupViewListener)
        }
    }

    /**
     * Forces the controller-visible layout, hides every layer, releases the player and shows its
     * error layout. The error type and exception do not change the outcome.
     */
    private fun setErrorLiveLayout(videoErrorType: PlayerInterface.VideoErrorType, e: Exception?) {
        onControllerVisibilityChanged(true)
        feedViewModel.hideAllLayer()
        binding.videoView.apply {
            release()
            showErrorLayout()
        }
    }

    open fun updateCartCount(cartCount: Int) {
    }

    /**
     * onResume passes the default -1 for a plain resume. Callers pass 0 to start the video over.
     * Mute follows the shared state and defaults to muted while it is unset.
     */
    protected fun autoStartVideo(position: Long = -1L) {
        binding.videoView.apply {
            val isMute = feedViewModel.isFeedMuted.value ?: true
            setVideoMute(isMute)
            startVideo(position, true)
            sendPlayerGA(CommonVideoView.PlayerGAEvent.AUTO_PLAY)
        }
    }


    /**
     * True only in view states 6, 2, 1 and 3.
     */
    protected fun enableLayerView(): Boolean {
        return with(binding) {
            videoView.getCurrentViewState() == 6
                || videoView.getCurrentViewState() == 2
                || videoView.getCurrentViewState() == 1
                || videoView.getCurrentViewState() == 3
        }
    }

    /**
     * Adopts the model that came back from PiP, forces the EXO player and installs the model
     * before listeners are re-registered.
     */
    fun setReturnPipVideoPlayerModel(playerModel: VideoPlayerModel) {
        this.videoPlayerModel = playerModel
        playerModel.apply {
            playerType = CommonPlayerFactory.PlayerType.EXO
            binding.videoView.setVodVideoInfo(this, false, null)
        }

        setVideoViewCallbackListener()
    }

    private val videoStatusListener: PlayerInterface.VideoStatusListener = object :
        PlayerInterface.VideoStatusListener {
        // The first play hides the controller; later plays keep whatever visibility the view
        // reports. The timer resumes unforced.
        override fun onPlay() {
            if (isFirstPlay) {
                binding.videoView.showControllerLayout(false)
                isFirstPlay = false
            } else {
                binding.videoView.showControllerLayout(binding.videoView.isShowingControllerLayout)
            }
            resumeTimer(false)
        }

        override fun onStop() {
            pauseTimer()
        }

        override fun onBuffering() {
            pauseTimer()
        }

        // Restarts at 0 on completion, so the video loops.
        override fun onComplete() {
            binding.videoView.startVideo(0L)
        }

        override fun onError(videoErrorType: PlayerInterface.VideoErrorType, e: Exception?) {
            setErrorLiveLayout(videoErrorType, e)
            pauseTimer()
        }

        override fun onRelease(isMaintainCurrentState: Boolean) {

        }
    }

    private val videoControlSeekBarChangeListener: PlayerInterface.VideoControlSeekBarChangeListener =
        object : PlayerInterface.VideoControlSeekBarChangeListener {
            override fun onStartTrackingTouch(progress: Int) {
            }

            override fun onStopTrackingTouch(progress: Int) {
            }

            override fun seek(progress: Int) {

            }
        }

    private val videoControllerListener: PlayerInterface.VideoControllerListener = object :
        PlayerInterface.VideoControllerListener {
        override fun onClickPlay() {
            isUserClickedPauseBtn = false
        }

        override fun onClickPause() {
            isUserClickedPauseBtn = true
        }
    }

    private val video5GLTEPopupViewListener: PlayerInterface.On5GLTEPopupViewListener =
        object : PlayerInterface.On5GLTEPopupViewListener {
            // Shows the swipe guide whenever the network popup is dismissed.
            override fun dismiss5GLTEPopupView() {
                feedViewModel.showSwipeGuide(true)
            }
        }

    /**
     * When the controller is visible or the state is 8, body and top are hidden, and bottom
     * follows isHiddenUiViewLayouts except in states 0 and 8, which force it visible. When the
     * controller is hidden and FeedActivity's item list is showing, the call re-enters through
     * hideUiViewLayouts(true).
     */
    override fun onControllerVisibilityChanged(isVisible: Boolean) {
        if (isVisible || binding.videoView.currentViewState == 8) {
            if (isHiddenUiViewLayouts) {
                binding.bottomLayout.visibility = View.GONE
            } else {
                binding.bottomLayout.visibility = View.VISIBLE
            }

            if (binding.videoView.currentViewState == 0
                || binding.videoView.currentViewState == 8
            ) {
                binding.bottomLayout.visibility = View.VISIBLE
            }
            binding.bodyLayout.visibility = View.GONE
            binding.topLayout.visibility = View.GONE
        } else {
            if (activity is FeedActivity && (activity as FeedActivity).isVisibleItemListView()) {
                hideUiViewLayouts(true)
            } else {
                binding.bottomLayout.visibility = View.VISIBLE
                binding.bodyLayout.visibility = View.VISIBLE
                binding.topLayout.visibility = View.VISIBLE

            }
        }
    }

    /**
     * Stores the flag first because onControllerVisibilityChanged reads it. Passing true always
     * takes the visible branch, which hides body and top.
     */
    fun hideUiViewLayouts(isHiddenUiViewLayouts: Boolean) {
        this.isHiddenUiViewLayouts = isHiddenUiViewLayouts
        if (isHiddenUiViewLayouts) {
            onControllerVisibilityChanged(true)
        } else {
            onControllerVisibilityChanged(binding.videoView.isShowingControllerLayout)
        }
    }

    /**
     * Restarts at 0, registers the promotion, and then resumes the timer in forced mode.
     */
    fun forcedStartVideo(registerPromotionNumber: String?) {
        autoStartVideo(0L)
        registerPromotionTimer(registerPromotionNumber)
        resumeTimer(true)
    }

    open fun registerPromotionTimer(registerPromotionNumber: String?) {
    }

    /**
     * A null feed id becomes the text "null" in the query.
     */
    val currentFeedUrl: String
        get() = UrlHostConstants.getDisplayHost() + WebUrlConstants.WEB_URL_FEED_SHORTS + "?" + WebUrlConstants.FEED_SHORTS_ID_KEY + "=" + feedEntity?.feedInfo?.feedId

    /**
     * Starts the duration clock and resets the exit type to EXIT, which is the value
     * sendPageDurationTime reports unless something changes it before onPause.
     */
    fun sendPV() {
        feedPageEnteredTime = System.currentTimeMillis()
        feedPageExitType = FeedViewModel.FeedPageExitType.EXIT
        logFeed.sendGAPageModel(
            feedEntity?.feedInfo?.feedId,
            feedEntity?.title,
            feedViewModel.feedFunnel,
            feedEntity?.recomModelId,
            feedEntity?.dataSource
        )
    }

    /**
     * Duration in milliseconds since the last sendPV.
     */
    fun sendPageDurationTime() {
        // bodCd, bodNm, duration값 전달
        val durationTime = System.currentTimeMillis() - feedPageEnteredTime
        logFeed.sendPageDurationTime(
            feedEntity?.feedInfo?.feedId,
            feedEntity?.title,
            durationTime,
            feedPageExitType
        )
    }

    open fun pauseTimer() {

    }

    open fun resumeTimer(isForced: Boolean) {

    }

    open fun increasePVCount() {

    }

    /**
     * filterNotNull drops null products; a null list stays null.
     */
    open fun getProductItemList(): FeedShortsModel.ProductListEntity =
        FeedShortsModel.ProductListEntity(true, feedEntity?.productList?.filterNotNull())

    open fun requestProductList(feedId: String?) {
    }

    fun getVideo(): CommonVideoView =
        binding.videoView

    /**
     * Fills the feed id into the constant's format pattern.
     */
    fun getAppPath(): String
        {
            return String.format(
                LiveLogConstants.APP_PATH_FEED_SHORTS,
                feedEntity?.feedInfo?.feedId
            )
        }

    companion object {
        const val FEED_ENTITY = "feed_entity"

        private var TAG = FeedBaseFragment::class.java.simpleName

        private val STANDARD_VIDEO_RATIO = "9:16"

        /**
         * Always creates a FeedShortsFragment. The entry goes into the bundle under FEED_ENTITY,
         * and onCreate reads it back from there.
         */
        fun newInstance(feedEntity: FeedModel.FeedEntity?, position: Int): FeedBaseFragment {
            val fragment = FeedShortsFragment()
            val bundle = Bundle()
            bundle.putSerializable(FEED_ENTITY, feedEntity)
            fragment.arguments = bundle
            return fragment
        }
    }
}
