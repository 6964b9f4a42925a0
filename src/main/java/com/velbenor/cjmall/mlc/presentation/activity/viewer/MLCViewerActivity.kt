/*
 * Shows one mobile live broadcast, or its recorded video when it is not live, in a full-screen
 * player with a chat overlay, and returns the playback position to the caller on exit. onCreate
 * reads the broadcast info from the intent, builds the UI, starts collecting the view model's
 * detail flow and then requests the data. Each emitted detail model is checked for redirect, stop
 * and invalid states before the player is rebuilt and started. While live, an RxJava interval
 * refreshes the detail every 60 seconds; refresh emissions only update the page-view count. Player
 * callbacks keep the view model's error and pause flags and the promotion timer in step with
 * playback.
 */
package com.velbenor.cjmall.mlc.presentation.activity.viewer

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.ralnomex.ecomm.common.util.Utils
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.mvvm.interfece.ResponseApiErrorType
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.manager.di.SingletonEntryPoint
import com.velbenor.cjmall.domain.mlc.entity.MLCChattingMsg
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mlc.common.model.AlertInfo
import com.velbenor.cjmall.mlc.common.model.BdInfo
import com.velbenor.cjmall.mlc.common.model.MLCDetailModel
import com.velbenor.cjmall.mlc.common.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mlc.common.model.VodInfo
import com.velbenor.cjmall.mlc.common.model.VodType
import com.velbenor.cjmall.mlc.common.preference.MLCSharedPreference
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants
import com.velbenor.cjmall.mlc.presentation.component.controlview.MLCVideoMiddleView
import com.velbenor.cjmall.mlc.presentation.viewmodel.MLCViewModel
import com.velbenor.cjmall.mlc.presentation.viewmodel.*
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.manager.PromotionManager
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.mlc.LogMLCDetail

import dagger.hilt.android.EntryPointAccessors

import app.databinding.ActivityMlcViewerBinding

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers

/**
 * Acts as the listener for the top bar, the chat view and the middle overlay of the player, so
 * those views call back into this activity.
 */
class MLCViewerActivity : AppCompatActivity(),
    MLCConstants.TopViewClickListener,
    MLCConstants.ChattingViewListener,
    MLCVideoMiddleView.MobileLiveVideoMiddleViewListener {

    companion object {
        /**
         * Extra key under which finish() returns the link URL taken from the FINISH alert.
         */
        const val MLC_FINISH_LINK_URL = "mlc_finish_link_url"

        /**
         * The only message id handled by handler; it hides the close tooltip.
         */
        private const val MSG_HIDDEN_TOOL_TIP = 30
        /**
         * The tooltip stays on screen for 10000 ms, which is 10 seconds, before it is hidden.
         */
        private const val DELAY_TIME_MSG_HIDDEN_TOOL_TIP = 10000L

        const val TAG = "MLCViewerActivity"
    }

    /**
     * Holds the detail model flow, the failure LiveData and the playback flags (first play,
     * replay, user pause, current error) that the callbacks below read and write.
     */
    private val viewModel = MLCViewModel()

    private val logMLC = LogMLCDetail()

    /**
     * Assigned first thing in onCreate; any view access before that throws.
     */
    private lateinit var binding: ActivityMlcViewerBinding

    /**
     * Read from the "bd_info" extra; its bdCd drives the initial load, the manual refresh and the
     * periodic refresh.
     */
    private var bdInfo: BdInfo? = null
    /**
     * Stays null unless goToFinishLinkUrl ran, so the result intent normally carries a null link.
     */
    private var finishLinkUrl: String? = null

    /**
     * Replaced on every full (non-refresh) load by initVideoPlayerModel; startStreamChange edits
     * its URL in place.
     */
    private var videoPlayerModel: VideoPlayerModel? = null

    /**
     * Non-null means the refresh interval is running; registerDataRefreshTimer relies on this to
     * avoid a second subscription.
     */
    private var dataRefreshTimer: Subscription? = null

    /**
     * Updated only by the chat view callback and required by checkWalkInUser before a walk-in
     * message is sent.
     */
    private var isWebSocketConnected = false

    /**
     * Null whenever the tooltip is not attached; showToolTipView creates the view on show and
     * clears it on hide.
     */
    private var closeToolTipView: TextView? = null
    private var closeToolTipArrow: ImageView? = null
    /**
     * Start position handed to startVideo in initVideo; stays -1 when the caller gave no position.
     */
    private var playerInitPosition: Long = -1

    var promoManager: PromotionManager? = null
    private var promotionNumber: String? = null

    /**
     * Resolved again on every access from the application-level Hilt component.
     */
    val singletonEntryPoint: SingletonEntryPoint
        get() = EntryPointAccessors.fromApplication(
            CJmallApplication.getInstance(), SingletonEntryPoint::class.java
        )

    /**
     * Tracks whether the user pressed pause, so onResume does not restart a recorded video the
     * user paused.
     */
    private val videoControllerListener = object : PlayerInterface.VideoControllerListener {
        override fun onClickPause() {
            viewModel.isUserClickedPauseBtn = true
        }

        override fun onClickPlay() {
            viewModel.isUserClickedPauseBtn = false
        }
    }

    /**
     * Every state except play pauses the promotion timer; onPlay resumes it, so the timer only
     * counts while video plays.
     */
    private val videoStatusListener = object : PlayerInterface.VideoStatusListener {
        override fun onBuffering() {
            viewModel.currentVideoErrorType = null
            promoManager?.pauseTimer(promotionNumber)
        }

        override fun onComplete() {
            viewModel.currentVideoErrorType = null
            promoManager?.pauseTimer(promotionNumber)
            // Recorded video shows the replay layout; a live stream that ends while bdStat is
            // still "L" is flagged as an accident. With bdStat "D" and no VOD info, isLive() is
            // true but bdStat is not "L", so only the timer pause happens.
            if (!isLive()) {
                setRelayLayout()
            } else if (liveInfo?.bdStat == "L") {
                // 라이브 방송 중 재생이 끝나면 방송 사고로 처리
                viewModel.currentVideoErrorType = PlayerInterface.VideoErrorType.ACCIDENT_ERROR
                // Because currentVideoErrorType is now set, a later startStreamChange with the
                // same URL restarts the player instead of ignoring it.
                binding.videoView.setBufferingView()
            }
        }

        override fun onError(videoErrorType: PlayerInterface.VideoErrorType?, exception: Exception?) {
            // Tears down the player and stops the refresh timer before the promotion timer is
            // paused.
            setErrorLiveLayout(videoErrorType, exception)
            promoManager?.pauseTimer(promotionNumber)
        }

        override fun onPlay() {
            viewModel.currentVideoErrorType = null

            // isFirstPlay is set true by initVideo for each new broadcast, so the tooltip check
            // runs once per broadcast and shows only if it was not shown today. A recorded video
            // opened without a "refItemCd" extra keeps the current controller visibility on later
            // plays; otherwise the controller is hidden.
            if (viewModel.isFirstPlay) {
                binding.videoView.showControllerLayout(false)
                showToolTipView(!isShownToolTipView())
                viewModel.isFirstPlay = false
            } else if (!isLive() && intent.getStringExtra("refItemCd").isNullOrEmpty()) {
                // 현재 컨트롤러 노출 상태 유지
                binding.videoView.showControllerLayout(binding.videoView.isShowingControllerLayout)
            } else {
                binding.videoView.showControllerLayout(false)
            }

            if (!isLive()) {
                // Clears the replay flag set by onClickReplay once the recorded video plays again.
                viewModel.isReplay = false
            }
            promoManager?.resumeTimer(promotionNumber)
        }

        override fun onRelease(isMaintainCurrentState: Boolean) {
            viewModel.currentVideoErrorType = null
        }

        override fun onStop() {
            promoManager?.pauseTimer(promotionNumber)
        }
    }

    /**
     * Collection runs in lifecycleScope, so it keeps receiving emissions while paused; only the
     * RESUMED state applies them to the UI.
     */
    private fun bindingViewModel() {
        lifecycleScope.launch {
            viewModel.getMobileLiveDetailModel().collect { model ->
                // 화면이 RESUME 상태가 아닐 때에는 데이터만 갱신 후 리턴
                if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                    // When not resumed, the model is patched into the view model and every UI step
                    // below is skipped for this emission, including a null model.
                    viewModel.patchMobileLiveDetailModel(model)
                    return@collect
                }

                // When resumed, null emissions are ignored.
                model ?: return@collect
                val bdInfo = model.liveDetailInfo

                // API 새로고침이 아닐 때의 UI 초기화 영역
                if (!model.isRefresh) {
                    // 채팅 뷰 초기화
                    binding.layoutChatView.disconnectChatting()
                    // Only a full load (isRefresh false) resets chat and rebuilds the player.
                    // Periodic refreshes reuse the running chat and player.
                    binding.layoutChatView.initAllChatData()

                    // 기본 플레이어 설정 초기화
                    initSettingDefaultVideoForNormalState(model)

                    // 리다이렉트 또는 중지 상태라면 화면 종료
                    if (isBeforeStartingBroadcast(model)) {
                        // exitMLCDetail has already started a redirect or a closing dialog, so no
                        // further UI is set up.
                        return@collect
                    }
                }

                // 라이브 데이터 유효성 판단
                if (!updateLayoutByStatus(model)) {
                    // Invalid or ended state: the layout was already switched by
                    // updateLayoutByStatus, and only the last status is remembered.
                    viewModel.prevBdStat = bdInfo?.bdStat
                    return@collect
                }

                // isLive() reads the flow's current value through mobileLiveDetailModel, not the
                // model parameter.
                val isLive = isLive()

                // PV 현황 업데이트
                binding.topView.updatePVCount(bdInfo?.pvCntMsgView)

                // A refresh ends here, after the page-view count update, leaving the player, the
                // timer and the titles untouched.
                if (model.isRefresh) {
                    return@collect
                }

                // 비디오 플레이어 설정 및 재생
                initVideo(model)

                // 타이머 등록 (상세 정보 갱신)
                registerTimer()

                // 상단 UI
                with(binding.topView) {
                    setBdTitle(bdInfo?.bdTit)
                    // The second argument is true on every full load; isLive decides the
                    // program-info variant.
                    showPgmInfoLayout(isLive, true)
                    showTitle(true)
                }

                // 채팅 UI
                with(binding.layoutChatView) {
                    // The fourth argument is always false here; chat is enabled unless isChttUse
                    // is explicitly false.
                    updateBdCd(
                        model,
                        isLive(),
                        enabledChatList(),
                        false,
                        model.liveDetailInfo?.chttInsCnts
                    )
                }
            }
        }

        // Load failures become a player error: network errors keep their type, and every other
        // error type maps to INVALID_DATA.
        viewModel.getFail().observe(this) { errorData ->
            errorData ?: return@observe
            setErrorLiveLayout(
                when (errorData.errorType) {
                    ResponseApiErrorType.NETWORK_ERROR -> PlayerInterface.VideoErrorType.NETWORK_ERROR
                    else -> PlayerInterface.VideoErrorType.INVALID_DATA
                },
                errorData.exception
            )
        }
    }

    private fun createCloseToolTipArrow(): ImageView {
        return ImageView(this).apply {
            // A generated id is needed so setCloseToolTipConstraintSet can reference the view in a
            // ConstraintSet.
            id = View.generateViewId()

            val width = resources.getDimension(R.dimen.size_6dp).toInt()
            val height = resources.getDimension(R.dimen.size_7dp).toInt()
            layoutParams = ConstraintLayout.LayoutParams(width, height)

            setImageResource(R.drawable.mlc_viewer_close_tool_tip_arrow)
        }
    }

    private fun createCloseToolTipView(): TextView {
        return TextView(this).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )

            gravity = Gravity.CENTER

            // getDimension returns pixels, so the size is applied in PX units to avoid scaling it
            // twice.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_2))
            setTextColor(ContextCompat.getColor(context, R.color.color2_2))

            val leftRightPadding = resources.getDimension(R.dimen.size_10dp).toInt()
            val topBottomPadding = resources.getDimension(R.dimen.size_6dp).toInt()
            setPadding(
                leftRightPadding,
                topBottomPadding,
                leftRightPadding,
                topBottomPadding
            )

            // The getter builds a new spannable on each access.
            text = spannableCloseToolTipMsg
        }
    }

    /**
     * A missing liveInfo or a null isChttUse both count as enabled.
     */
    private fun enabledChatList(): Boolean {
        // 채팅 사용 여부가 명시적으로 false 인 경우에만 비활성화
        return liveInfo?.isChttUse != false
    }

    /**
     * A non-empty redirect value opens it in the web view and finishes. Otherwise the player is
     * released and value is shown as the dialog text, with finish on confirm. A redirect with an
     * empty value therefore falls back to the dialog.
     */
    private fun exitMLCDetail(redirectPage: Boolean, value: String?) {
        if (redirectPage && !value.isNullOrEmpty()) {
            NavigationUtil.gotoWebViewActivity(this, CommonUtil.appendHttp(value))
            finish()
        } else {
            binding.videoView.release()
            showSimpleAlertDialog(value) {
                finish()
            }
        }
    }

    private val alertInfoList: ArrayList<AlertInfo>?
        get() = mobileLiveDetailModel?.alertInfoList

    /**
     * Compared as a plain string with the date saved in MLCSharedPreference to limit the tooltip
     * to once per day.
     */
    private val dateOfToday: String
        get() = ConvertUtil.getCurrentFormatDay("yyyMMdd")

    private val finishMsgInfo: AlertInfo?
        get() {
            // Returns the first alert whose type is "FINISH", or null when there is none or the
            // list is null.
            return alertInfoList?.filter { it.alertType == "FINISH" }?.getOrNull(0)
        }

    private val liveInfo: MobileLivePgmDetailInfo?
        get() = mobileLiveDetailModel?.liveDetailInfo

    /**
     * Reads the flow's current value on each access, so every getter below reflects the latest
     * emission or patch.
     */
    private val mobileLiveDetailModel: MLCDetailModel?
        get() = viewModel.getMobileLiveDetailModel().value

    private val spannableCloseToolTipMsg: SpannableStringBuilder
        get() {
            val msg = getString(R.string.mlc_viewer_close_tool_tip_msg)
            val endMsg = getString(R.string.mlc_viewer_close_tool_tip_msg_bold_end_msg)
            // The bold span runs from 0 to endIndex + 1, so it covers the text before endMsg plus
            // its first character. For msg "abcXYZ" and endMsg "XYZ", endIndex is 3 and "abcX" is
            // bold. When endMsg is not found, there is no span.
            val endIndex = msg.indexOf(endMsg)

            return SpannableStringBuilder(msg).apply {
                if (endIndex != -1) {
                    setSpan(StyleSpan(Typeface.BOLD), 0, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

    private val videoQuality: String?
        get() {
            return if (isLive()) {
                // For live playback, a null resolution code falls back to "FHD"; recorded video
                // passes null.
                liveInfo?.rsoltnTpCd ?: "FHD"
            } else null
        }

    private val vodInfo: VodInfo?
        get() = mobileLiveDetailModel?.vodInfo

    private val vodType: VodType?
        get() {
            val vodInfo = vodInfo ?: return null
            val highlight = vodInfo.highlight
            // Uses the highlight clip only when its URL is non-empty. A highlight with url "" or
            // null falls back to the full video.
            return if (highlight?.url.isNullOrEmpty()) vodInfo.full else vodInfo.highlight
        }

    /**
     * Bound to the main looper so the tooltip removal runs on the UI thread; onDestroy clears its
     * pending messages.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_HIDDEN_TOOL_TIP -> showToolTipView(false)
            }
        }
    }

    private fun goToFinishLinkUrl() {
        // Stored before finish() so the overridden finish puts it in the result intent.
        finishLinkUrl = finishMsgInfo?.linkUrl
        finish()
    }

    private fun initSettingDefaultVideoForNormalState(liveDetailModel: MLCDetailModel?) {
        // Uses the same rule as isLive() but on the passed model. initVideoPlayerModel still
        // branches on isLive(), which reads the view model's current value.
        val isLiveMode = (liveDetailModel?.liveDetailInfo?.bdStat == "L")
                || (liveDetailModel?.liveDetailInfo?.bdStat == "D" && liveDetailModel?.vodInfo == null)

        // The old player is released before the model and the listeners are replaced.
        binding.videoView.release()
        initVideoPlayerModel(liveDetailModel)
        setVideoViewCallbackListener(isLiveMode)
        binding.videoView.let {
            if (!isLiveMode) {
                it.setVodVideoInfo(videoPlayerModel, false, null)
            } else {
                it.setLiveVideoInfo(videoPlayerModel, false, null)
            }
            it.showVideoThumbnailVisible(true)
        }
    }

    private fun initUI(bdInfo: BdInfo?) {
        // A missing bdInfo or bdCd shows the invalid-program dialog. onCreate still goes on to
        // bind the view model and request data with a null bdCd.
        if (bdInfo == null || bdInfo.bdCd == null) {
            exitMLCDetail(false, getString(R.string.error_invalid_pgm))
            return
        }

        // Full screen is applied again in onConfigurationChanged because rotation can reset it.
        CommonUtil.setFullScreen(window)

        binding.topView.apply {
            setBdTitle(bdInfo.bdTit)
            setMobileLiveTopViewListener(this@MLCViewerActivity)
        }

        binding.layoutChatView.setViewerMode(true)

        binding.videoView.apply {
            setVideoThumbnail(bdInfo.img, null, ImageView.ScaleType.CENTER_CROP)
            setVideoMiddleView()
            setOutRefreshErrorListener {
                onClickRefresh()
            }
            // A player model is only created when none exists yet, so a model built earlier by
            // initVideoPlayerModel is kept.
            if (videoPlayerModel == null) videoPlayerModel = VideoPlayerModel().apply {
                thumbImgScaleType = ImageView.ScaleType.CENTER_CROP
            }

            // isLive() here reflects whatever detail model the view model holds at this point.
            videoPlayerModel?.playerType =
                if (isLive()) CommonPlayerFactory.PlayerType.IVS else CommonPlayerFactory.PlayerType.EXO

            setVodVideoInfo(videoPlayerModel, false, null)
        }
    }

    private fun initVideo(liveDetailModel: MLCDetailModel?) {
        liveDetailModel ?: return

        // 방송 ID가 변경된 경우에만 비디오 URL을 설정한다.
        if (viewModel.prevBdCd == liveDetailModel.liveDetailInfo?.bdCd) {
            return
        }

        val liveDetailInfo = liveDetailModel.liveDetailInfo
        viewModel.apply {
            isFirstPlay = true
            prevBdCd = liveDetailInfo?.bdCd
            prevBdStat = liveDetailInfo?.bdStat
        }

        with(binding.videoView) {
            when {
                // The view type differs between recorded and live playback.
                !isLive() -> changeVideoViewType(10)
                else -> changeVideoViewType(16)
            }

            setVideoMute(false)

            // Starts at the position passed by the caller; -1 when none was given.
            startVideo(playerInitPosition)
        }
    }

    private fun initVideoPlayerModel(mobileLiveDetailModel: MLCDetailModel?) {
        val liveDetailInfo = mobileLiveDetailModel?.liveDetailInfo

        videoPlayerModel = VideoPlayerModel().apply {
            // Both modes put the playback URL in encVodUrlHigh: the chosen VOD URL or the live
            // receive URL.
            useHighVod = true
            thumbImgScaleType = ImageView.ScaleType.CENTER_CROP
            thumbImgUrl = liveDetailInfo?.img
            bdCd = liveDetailInfo?.bdCd?.toString()

            // VOD
            if (!isLive()) {
                val vodType = vodType
                encVodUrlHigh = vodType?.url
                // playingTm arrives as a string and is converted to a long before being stored.
                durationTime?.set(ConvertUtil.stringToLong(vodType?.playingTm))
            }
            // LIVE
            else {
                encVodUrlHigh = liveDetailInfo?.recvUrl
                // Schedule times carry a zone offset, parsed with the "Z" pattern into long times.
                scheduleStrTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(liveDetailInfo?.scheStrDtm, "yyyy-MM-dd'T'HH:mm:ssZ")
                scheduleEndTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(liveDetailInfo?.scheEndDtm, "yyyy-MM-dd'T'HH:mm:ssZ")
            }

            quality = videoQuality
            this.isLive = isLive()
        }
    }

    /**
     * bdStat 이 "R" 이고 리다이렉트 URL 이 있으면 해당 페이지로 이동하고,
     * bdStat 이 "S" 이면 오류 알림 후 종료한다. 두 경우 모두 true 반환.
     */
    private fun isBeforeStartingBroadcast(livePgmInfo: MLCDetailModel?): Boolean {
        // A null model or detail returns false. bdStat "R" with no redirect URL also returns
        // false, and updateLayoutByStatus then shows the error layout because "R" is neither "L"
        // nor "D".
        val liveDetailInfo = livePgmInfo?.liveDetailInfo ?: return false
        if (liveDetailInfo.bdStat == "R" &&
            !liveDetailInfo.redirectUrl.isNullOrEmpty()
        ) {
            exitMLCDetail(true, liveDetailInfo.redirectUrl)
            return true
        } else if (liveDetailInfo.bdStat == "S") {
            exitMLCDetail(false, getString(R.string.error_invalid_pgm))
            return true
        }
        return false
    }

    private fun isLive(): Boolean {
        // bdStat "L" is live. "D" with no VOD info is also treated as live; "D" with VOD info
        // plays the recorded video.
        return liveInfo?.bdStat == "L"
                || (liveInfo?.bdStat == "D" && vodInfo == null)
    }


    private fun isShownToolTipView(): Boolean {
        return MLCSharedPreference.getDateShownMLCViewerToolTip(this).let {
            // True only when the stored date is non-empty and equal to today.
            !it.isNullOrEmpty() && it == dateOfToday
        }
    }

    private fun onClickRefresh() {
        // 상세 정보 새로 불러온 후 정보에 따라서 재생을 결정하기 때문에 videoView 에서 따로 처리 필요 없음.
        viewModel.loadMobileLiveData(this, bdInfo?.bdCd, LoginSharedPreference.isStaff(this), bdInfo?.refItemCd)
    }

    private fun onClickReplay() {
        if (!isLive()) {
            // Sets the flag only for recorded video; onPlay clears it.
            viewModel.isReplay = true
        }
    }

    /**
     * 라이브 상세 정보 주기적 갱신
     */
    private fun registerDataRefreshTimer(initialDelay: Long) {
        // The guard makes repeated calls no-ops while a subscription exists; onResume relies on
        // this when it calls registerTimer twice.
        if (dataRefreshTimer != null) {
            return
        }

        val bdCd = bdInfo?.bdCd ?: return
        // Fires first after initialDelay seconds, then every 60 seconds on the IO scheduler.
        // Dropped ticks and errors end silently, and each tick requests a refresh of bdCd.
        dataRefreshTimer = Observable.interval(initialDelay, 60L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .onBackpressureDrop()
            .onErrorReturn { null }
            .subscribe(
                {
                    viewModel.refreshMobileLiveData(bdCd, LoginSharedPreference.isStaff(this), true)
                }, {}
            )
    }

    /**
     * The default delay is 1 × 60 = 60 seconds. Recorded video never starts the timer.
     */
    private fun registerTimer(initialDelay: Long = 1L * 60L) {
        if (!isLive()) {
            return
        }

        // 상세 정보 새로고침 (1분 주기)
        registerDataRefreshTimer(initialDelay = initialDelay)
    }

    private fun setCloseToolTipConstraintSet(toolTipView: TextView?, toolTipArrow: ImageView?) {
        // Both views must already be added to the container with generated ids before constraints
        // can be applied.
        if (toolTipView == null || toolTipArrow == null) {
            return
        }

        with(ConstraintSet()) {
            // Cloning keeps every existing constraint in the container and only adds the tooltip
            // links.
            clone(binding.container)

            // 강제 종료 툴팁 메시지 레이아웃
            connect(toolTipView.id, ConstraintSet.TOP, binding.container.id, ConstraintSet.TOP, resources.getDimension(R.dimen.size_18dp).toInt())
            connect(toolTipView.id, ConstraintSet.END, binding.container.id, ConstraintSet.END, resources.getDimension(R.dimen.size_61dp).toInt())

            // 강제 종료 툴팁 화살표
            connect(toolTipArrow.id, ConstraintSet.START, toolTipView.id, ConstraintSet.END)
            connect(toolTipArrow.id, ConstraintSet.TOP, toolTipView.id, ConstraintSet.TOP, resources.getDimension(R.dimen.size_13dp).toInt())

            applyTo(binding.container)
        }
    }

    private fun setEmptyNextLiveLayout() {
        // Chat, the refresh timer and the player all stop before the "no next video" layout is
        // shown with the FINISH alert.
        binding.layoutChatView.disconnectChatting()
        // 현재 영상 해제 및 다음 영상 없음 레이아웃 노출
        unregisterTimer()
        with(binding.videoView) {
            release()
            setEmptyNextVideoLayout(finishMsgInfo)
        }
    }

    private fun setErrorLiveLayout(videoErrorType: PlayerInterface.VideoErrorType?, exception: Exception?) {
        // Stops refreshing and the player, then records the error type that startStreamChange
        // checks to decide whether to restart.
        unregisterTimer()
        with(binding.videoView) {
            release()
            showErrorLayout()
        }
        viewModel.currentVideoErrorType = videoErrorType
    }

    private fun setRelayLayout() {
        // Marking the controller visible hides the chat overlay and the dim while the replay
        // layout shows.
        onControllerVisibilityChanged(true)
        binding.videoView.setReplayLayout()
    }

    private fun setVideoMiddleView() {
        binding.videoView.apply {
            // The middle view reports back through MobileLiveVideoMiddleViewListener on this
            // activity.
            insertMiddleView(MLCVideoMiddleView(context).apply {
                setBackgroundDim(MLCVideoMiddleView.Mode.LANDSCAPE)
                setMobileLiveVideoMiddleViewListener(this@MLCViewerActivity)
            })
        }
    }

    private fun setVideoViewCallbackListener(isLive: Boolean) {
        with(binding.videoView) {
            setOutVideoStatusListener(videoStatusListener)
            setOutRefreshErrorListener {
                onClickRefresh()
            }

            // Live playback only gets a finish listener; recorded video gets the controller and
            // replay listeners.
            if (isLive) {
                setOnClickFinishListener {
                    goToFinishLinkUrl()
                }
            } else {
                setOutVideoControlChangeListener(videoControllerListener)
                setOutReplayListener {
                    onClickReplay()
                }
            }
        }
    }

    private fun showSimpleAlertDialog(message: String?, positiveListener: (() -> Unit)?) {
        // Not cancelable, so the dialog can only be closed through confirm, which then runs
        // positiveListener.
        AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .setTitle(null)
            .setPositiveButton(this.getString(R.string.confirm)) { dialog, _ ->
                dialog.dismiss()
                positiveListener?.invoke()
            }
            .create()
            .show()
    }

    private fun showToolTipView(show: Boolean) {
        if (show) {
            // Views are created and added only once; repeated shows reuse them and reapply the
            // constraints.
            if (closeToolTipView == null) {
                closeToolTipView = createCloseToolTipView()
                ViewUtil.setRoundView(
                    this,
                    closeToolTipView,
                    ContextCompat.getColor(this, R.color.color1_9),
                    3
                )
                closeToolTipView?.let { binding.container.addView(it) }
            }

            if (closeToolTipArrow == null) {
                closeToolTipArrow = createCloseToolTipArrow()
                closeToolTipArrow?.let { binding.container.addView(it) }
            }

            setCloseToolTipConstraintSet(closeToolTipView, closeToolTipArrow)

            // 일정 시간 후 자동 닫기
            handler.sendEmptyMessageDelayed(MSG_HIDDEN_TOOL_TIP, DELAY_TIME_MSG_HIDDEN_TOOL_TIP)

            // 표시 확인 값 업데이트
            MLCSharedPreference.setDateShownMLCViewerToolTip(this, dateOfToday)
        } else {
            closeToolTipView?.let {
                binding.container.removeView(it)
                closeToolTipView = null
            }

            closeToolTipArrow?.let {
                binding.container.removeView(it)
                closeToolTipArrow = null
            }
        }
    }

    /**
     * Unsubscribes and clears the field so a later registerDataRefreshTimer can subscribe again.
     */
    private fun unregisterDataRefreshTimer() {
        if (dataRefreshTimer != null) {
            dataRefreshTimer?.unsubscribe()
            dataRefreshTimer = null
        }
    }

    private fun unregisterTimer() {
        unregisterDataRefreshTimer()
    }

    private fun updateLayoutByStatus(livePgmInfo: MLCDetailModel): Boolean {
        // Checks run in order: a missing bdCd exits, a status other than "L" or "D" shows an
        // error, and "D" with no VOD info shows the empty-next layout. Only "L", or "D" with VOD
        // info, returns true.
        livePgmInfo.liveDetailInfo?.bdCd ?: run {
            exitMLCDetail(false, getString(R.string.error_invalid_pgm))
            return false
        }

        if (livePgmInfo.liveDetailInfo?.bdStat != "L"
            && livePgmInfo.liveDetailInfo?.bdStat != "D"
        ) {
            setErrorLiveLayout(PlayerInterface.VideoErrorType.INVALID_DATA, Exception("bdStat: ${livePgmInfo.liveDetailInfo?.bdStat}"))
            return false
        }

        if (livePgmInfo.liveDetailInfo?.bdStat == "D" && livePgmInfo.vodInfo == null) {
            setEmptyNextLiveLayout()
            return false
        }

        return true
    }

    fun callRefreshApi(hasItem: Boolean) {
        // Refreshes only when hasItem is true and a bdCd exists; the result arrives through the
        // same flow as the timer refresh.
        if (!hasItem) {
            return
        }

        bdInfo?.bdCd?.let {
            viewModel.refreshMobileLiveData(it, LoginSharedPreference.isStaff(this), true)
        }
    }

    override fun checkWalkInUser() {
        // All four must hold: logged in, socket connected, still VISITOR and chat enabled. Moving
        // to ATTENDEE afterwards stops the message from being sent again.
        if (LoginSharedPreference.isLogin(CJmallApplication.getInstance().applicationContext)
            && isWebSocketConnected
            && viewModel.userChattingJoinStatus.value == MLCViewModel.UserChattingJoinStatus.VISITOR
            && enabledChatList()
        ) {
            binding.layoutChatView.sendWalkInMessage()
            viewModel.setUserChattingJoinStatus(MLCViewModel.UserChattingJoinStatus.ATTENDEE)
        }
    }

    override fun finish() {
        // Every exit path, including exitMLCDetail and onClickClose, returns result code 8005 with
        // the current position and the finish link.
        setResult(
            8005,
            Intent().apply {
                putExtra("videoCurrentPosition", binding.videoView.currentPosition)
                putExtra(MLC_FINISH_LINK_URL, finishLinkUrl)
            }
        )
        super.finish()
    }

    override fun increasePVCount() {
        val liveDetailInfo = liveInfo
        binding.topView.updatePVCount(liveDetailInfo?.pvCntMsgView)
    }

    override fun isWebSocketConnected(isConnected: Boolean) {
        isWebSocketConnected = isConnected

        if (isWebSocketConnected) {
            // 첫 접속시에만 VISITOR 로 설정한다.
            if (viewModel.userChattingJoinStatus.value == null) {
                viewModel.setUserChattingJoinStatus(MLCViewModel.UserChattingJoinStatus.VISITOR)
            }

            // 방문자(VISITOR)를 참여자(ATTENDEE)로 변경하기 위해 사용자가 참여했다는 메시지를 전송한다.
            checkWalkInUser()
        }
    }

    /**
     * The close event is logged with the live state before finish() returns the result.
     */
    override fun onClickClose() {
        // 클로즈 이벤트 전송
        logMLC.sendCloseViewerGAModel(
            isLive(), viewModel.getMobileLiveDetailModel().value?.liveDetailInfo
        )
        // 뷰어 화면 닫기
        finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        CommonUtil.setFullScreen(window)
    }

    override fun onControllerVisibilityChanged(isVisible: Boolean) {
        viewModel.isVisibleController = isVisible

        // The chat and the dim hide while the controller shows or when the video view state is 8;
        // otherwise both show.
        if (isVisible || binding.videoView.currentViewState == 8) {
            binding.layoutChatView.visibility = View.GONE
            (binding.videoView.insertMiddleView as? MLCVideoMiddleView)?.showBackgroundDim(false)
        } else {
            binding.layoutChatView.visibility = View.VISIBLE
            (binding.videoView.insertMiddleView as? MLCVideoMiddleView)?.showBackgroundDim(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set before any other step, because every later method reaches views
        // through it.
        binding = ActivityMlcViewerBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_mlc_viewer, null)).also { setContentView(it.root) }

        promoManager = PromotionManager.getInstance(
            singletonEntryPoint.getGetPromotionInfoUseCase(),
            singletonEntryPoint.getApplyPromotionUseCase()
        )
        Utils.setBottomPaddingAndOtherMargins(binding.root)

        // 뷰어 데이터 획득
        bdInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("bd_info", BdInfo::class.java)
        } else {
            intent.getSerializableExtra("bd_info") as? BdInfo
        }
        // 프로모션 번호
        promotionNumber = intent.getStringExtra("promotion_number_key")

        playerInitPosition = intent.getLongExtra("videoCurrentPosition", -1)

        // UI 초기화
        initUI(bdInfo)

        // ViewModel 설정
        bindingViewModel()

        // 데이터 요청
        viewModel.loadMobileLiveData(this, bdInfo?.bdCd, LoginSharedPreference.isStaff(this), bdInfo?.refItemCd)
    }

    override fun onDestroy() {
        // Removing pending messages keeps the tooltip hide from running after destroy.
        handler.removeCallbacksAndMessages(null)
        binding.videoView.release()
        binding.layoutChatView.destroyView()
        super.onDestroy()
    }

    override fun onPause() {
        // Live playback is released rather than paused, while recorded video is paused so onResume
        // can continue it. Chat and the refresh timer stop in both cases.
        if (isLive()) {
            binding.videoView.release()
        } else {
            binding.videoView.pause()
        }
        binding.layoutChatView.disconnectChatting()
        unregisterTimer()
        promoManager?.pauseTimer(promotionNumber)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        val liveInfo = liveInfo
        val isLive = isLive()
        // Playback restarts for recorded video the user did not pause while the view state is not
        // 3, or whenever bdStat is "L". registerTimer returns at once for recorded video, and its
        // second call for live does nothing because the timer already exists.
        if ((!isLive && !viewModel.isUserClickedPauseBtn && binding.videoView.currentViewState != 3)
            || liveInfo?.bdStat == "L"
        ) {
            binding.videoView.startVideo()
            registerTimer(initialDelay = 0L)

            if (liveInfo?.bdStat == "L") {
                registerTimer(initialDelay = 0L)
                binding.layoutChatView.connectChatting()
            }
        }

        promoManager?.apply {
            resumeTimer(promotionNumber)
            // The promotion view shows only when the UI is enabled and an unfinished timer exists
            // for this promotion number.
            if (!isEnabledUi(promotionNumber)) {
                binding.promotionTimerView.visibility = View.GONE
            } else {
                val timer = timerMap[promotionNumber]
                if (timer == null || timer.isFinished) {
                    // 타이머가 없거나 종료된 경우 숨김
                    binding.promotionTimerView.visibility = View.GONE
                } else {
                    // When there is no left-time data, onResume returns here and the view keeps
                    // its previous visibility.
                    binding.promotionTimerView.setData(
                        getLeftTimeLiveData(promotionNumber) ?: return,
                        duration
                    )
                    binding.promotionTimerView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCheckedChangeVodType(isHighLight: Boolean) {
    }

    fun startStreamChange(newUrl: String) {
        // A new URL replaces the model's URL and starts from 0. The same URL restarts only when an
        // error is recorded; otherwise nothing changes.
        if (videoPlayerModel?.encVodUrlHigh != newUrl) {
            // 재생 URL이 변경된 경우 : 재생 URL을 변경하고 재생
            videoPlayerModel?.encVodUrlHigh = newUrl
            binding.videoView.apply {
                setVodVideoInfo(videoPlayerModel, false, null)
                startVideo(0)
            }
            OShoppingLog.DEBUG_LOG(TAG, "[STREAM_CHANGE] URL 변경, $newUrl")
        } else if (viewModel.currentVideoErrorType != null) {
            // 재생 URL이 동일한 경우 : 재생 에러 상태라면 플레이어 재시작
            binding.videoView.apply {
                startVideo(0)
            }
            OShoppingLog.DEBUG_LOG(TAG, "[STREAM_CHANGE] URL 동일, 재생 상태 불량 : 플레이어 재시작")
        } else {
            // 재생 URL이 동일하고 문제가 없는 경우 : 아무 동작 없이 리턴
            OShoppingLog.DEBUG_LOG(TAG, "[STREAM_CHANGE] URL 동일, 재생 상태 양호 : 변경 하지 않음")
        }
    }

    /**
     * Like the other empty overrides below, this event has no effect in this activity.
     */
    override fun onClickCart() {
    }

    override fun onClickChat() {
    }

    override fun onClickNickName(edit: Boolean) {
    }

    override fun onClickShare() {
    }

    override fun onRaffleDrawOpened(eventSeq: String?) {
    }

    override fun onResultOfSendingChat(
        success: Boolean,
        status: Int,
        message: String?
    ) {
    }

    override fun setPinnedMessage(message: MLCChattingMsg) {
    }

    override fun updateNickName(nickName: String?) {
    }

    override fun chattingViewExpanded(expanded: Boolean) {
    }

    override fun chattingViewVisibilityChanged(isVisible: Boolean) {
    }

    /**
     * Always reports the keyboard as hidden to the chat view.
     */
    override fun isVisibleKeyboardView() = false

}
