/*
 * Runs a full-screen player for one live or VOD program, with chat, likes, benefit, event, FAQ,
 * product-list and order overlays, and hands the running video to a picture-in-picture window.
 * Program, event, item and user data arrive from MobileLiveViewModel's LiveData at observers
 * registered in bindingViewModel. The program observer calls updateLayoutByStatus to choose
 * between a status layout and playback, and starts playback through
 * initSettingDefaultVideoForNormalState and then initVideo; that order matters because the first
 * computes the PIP-return flag that the second reads. While a live program plays, two Rx interval
 * timers poll likes and program data; they start in onResume or after a new video starts, and stop
 * on pause, errors and end-of-program layouts. startPip, onActivityResult and
 * moveIntoPageAfterPipPermission share request codes 8000, 8001 and 8002 for the PIP and
 * overlay-permission flow.
 */
package com.velbenor.cjmall.mobilelive.legacy

import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.velbenor.R
import app.databinding.ActivityMobileLiveBinding
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.manager.AppInfoManager
import com.velbenor.cjmall.common.activity.BaseWebViewActivity
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.dialog.OrderWebViewDialog
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.manager.NewPGMAlarmManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.network.WebUrlConstants
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.LiveLogManager
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.view.GotoTopButtonView
import com.velbenor.cjmall.common.view.webview.BaseWebView
import alarm.AlarmStatus
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mlc.main.viewinterface.MLCConstants
import com.velbenor.cjmall.mobilelive.common.dialog.faq.adapter.MobileLiveFAQViewAdapter
import com.velbenor.cjmall.mobilelive.common.noti.TopNotifySnackBar
import com.velbenor.cjmall.mobilelive.common.pip.BasePipManager
import com.velbenor.cjmall.mobilelive.common.pip.MobileLivePipUIWrapper
import com.velbenor.cjmall.mobilelive.legacy.controlview.MobileLiveVideoMiddleView
import com.velbenor.cjmall.mobilelive.legacy.model.ExhbInfo
import com.velbenor.cjmall.mobilelive.legacy.model.GetUserEventEntryModel
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveEventInfo
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveItemInfo
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveItemListInfo
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLivePgmInfo
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLivePgmModel
import com.velbenor.cjmall.mobilelive.legacy.orderview.nativeview.MobileLiveProductListView
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel
import com.velbenor.cjmall.shake.ShakeLandingManager
import com.velbenor.cjmall.voddetail.manager.PipDataStoreManager
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.util.CommonToast
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.mobilelive.LogMobileLive

import rx.Observable
import rx.Subscription

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import rx.schedulers.Schedulers

/**
 * 라이브 플레이어 액티비티
 */
class MobileLiveActivity : BaseWebViewActivity()
        , BasePipManager
        , NewPGMAlarmManager.OnPGMAlarmListener
        , MobileLiveConstants.View
        , MobileLiveConstants.TopView
        , MobileLiveConstants.BenefitsView
        , MobileLiveConstants.EventVotingView
        , MobileLiveConstants.EventWinnerView
        , MobileLiveVideoMiddleView.MobileLiveVideoMiddleViewListener
        , MobileLiveConstants.PopupViewListener
        , MobileLiveConstants.RightViewListener
        , MobileLiveConstants.ChattingViewListener
        , MobileLiveConstants.EventVotingListener
        , MobileLiveConstants.EventWinnerListener
        , MLCConstants.OrderView
        , MLCConstants.ItemListView
        , MLCConstants.OrderViewListener
        , MLCConstants.ItemListViewListener
        , MobileLivePipUIWrapper.MLCPipListener {

    // LIKE_INTERVAL_SEC and DATA_INTERVAL_SEC are the periods, in seconds, of the like and
    // program-data polling timers. DATA_INTERVAL_SEC is also the amount added to refreshCallTime
    // on every data tick.
    companion object {
        val TAG: String = MobileLiveActivity::class.java.simpleName
        const val LIKE_INTERVAL_SEC = 5
        const val DATA_INTERVAL_SEC = 3
    }

    // Stays null until onCreate binds the inflated root. Nearly every method reaches views through
    // binding?., so calls made before binding, or when binding fails, do nothing.
    var binding: ActivityMobileLiveBinding? = null
    // Constructed directly as a field, so each activity instance gets its own. Besides the loaded
    // data it holds player flags shared by the listeners below: isFirstPlay, isReplay,
    // isUserClickedPauseBtn, prevItvPgmCd and prevBdStatus.
    var viewModel = MobileLiveViewModel()

    private var newPGMAlarmManager: NewPGMAlarmManager? = null
    // A non-null value means the timer is subscribed. The register methods return early when it is
    // set, which stops duplicate subscriptions, and the unregister methods reset it to null so it
    // can be registered again.
    private var likeRefreshTimer: Subscription? = null
    private var dataRefreshTimer: Subscription? = null
    // Seconds counted by the data timer, used to mark every 60 seconds. Nothing resets it, so the
    // count carries across pause and resume: if the timer stops at 57 and restarts, the next tick
    // makes it 60 and passes true.
    private var refreshCallTime: Int = 0

    private var logMobileLive = LogMobileLive()
    private var mobileLivePipUIManager: MobileLivePipUIWrapper? = null
    // Starts as a placeholder built in initUI. initVideoPlayerModel replaces it for each new
    // program and setReturnPipVideoPlayerModel replaces it on return from PIP. startPip refuses to
    // run while it is null and passes it to PipDataStoreManager.
    private var videoPlayerModel: VideoPlayerModel? = null

    // Set by goToProductDetailPage just before startPip(8002), then read and cleared by
    // moveIntoPageAfterPipPermission when the 8002 request ends in direct navigation.
    private var productLinkUrl : String? = null
    // Non-null only while an order dialog exists. Its onDismiss listener resets it to null, which
    // lets orderViewVisibilityChanged create a new one next time.
    private var orderWebViewDialog : OrderWebViewDialog? = null
    // Non-null while the product-list sheet exists. Its dismiss listener resets it to null, and
    // showProductListView refuses to open a second sheet while it is set.
    var productListDialog: TopRoundBottomSheetDialog? = null
    // Set true and false by the FAQ sheet's show and dismiss listeners. isCheckVisibleView reads
    // it, so like, sold-out and order animations are held back while the FAQ is open.
    private var isShowFAQDialog = false
    // Written by initSettingDefaultVideoForNormalState on a first, non-refresh load and read later
    // by initVideo. It is true only when the activity came back from PIP to the same program, and
    // then the player is neither reset nor restarted.
    private var returnPipOrChangedPgmCd = false

    // Handles the top bar's buttons: mute, program alarm, share, PIP and close.
    private val topVewListener = object : MobileLiveConstants.TopViewClickListener {
        override fun onToggleSoundOff(mute: Boolean) {
            binding?.videoView?.setVideoMute(mute)
        }

        override fun onClickAlarm() {
            newPGMAlarmManager?.checkAndAlarm()
        }

        override fun onClickShare() {
            logMobileLive.sendShareGAModel(nowProgramInfo)

            // Builds the share link from the display host plus the VOD path when videoType is "V",
            // otherwise the main path. itvPgmCd is then appended as a query parameter.
            val displayHost = UrlHostConstants.getDisplayHost()
            val urlWeb = displayHost + if (videoType == "V") {
                WebUrlConstants.WEB_URL_NEW_MOBILE_LIVE_VOD
            } else {
                WebUrlConstants.WEB_URL_NEW_MOBILE_LIVE_MAIN
            }

            val mobileLiveItvPgmCd = itvPgmDetailInfo?.itvPgmCd

            // The shared text is a bracketed label, the program name, a newline and the link, sent
            // as plain text through the system chooser.
            val content = "[Example Mall 공유하기] ${itvPgmDetailInfo?.itvPgmNm}\n " + CommonUtil.appendParameters(urlWeb, "itvPgmCd", mobileLiveItvPgmCd)
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, content)
            startActivity(Intent.createChooser(sendIntent, ""))
        }

        // The PIP log below is sent even when startPip returns early, for example while the
        // progress bar is shown or the video is idle.
        override fun onClickPip() {
            // 동영상 PIP 진입 (requestCode 8000)
            startPip(8000)
            logMobileLive.sendPIPGAModel(nowProgramInfo)
        }

        // Hides the animation layer before finishing, so no animation is left running over the
        // closing screen.
        override fun onClickClose() {
            binding?.eventView?.visibility = View.GONE
            finish()
        }
    }

    private val videoControlSeekBarChangeListener = object : PlayerInterface.VideoControlSeekBarChangeListener {
        override fun seek(progress: Int) {
        }

        override fun onStartTrackingTouch(progress: Int) {
        }

        // Only for VOD, resyncs the chat replay to the new seek point as itvStrDtm plus progress.
        // For example, itvStrDtm "1000" and progress 250 give "1250". A missing start time counts
        // as 0, so only the progress is sent.
        override fun onStopTrackingTouch(progress: Int) {
            if (videoType == "V") {

                binding?.chatView?.let { chattingView ->
                    val strTime = itvPgmDetailInfo?.itvStrDtm?.toLong() ?: 0

                    chattingView.getNextChattingListAndStartAutoScrollInterval(
                        itvPgmCd,
                        (strTime + progress).toString(),
                        true)
                }
            }
        }
    }

    private val videoControllerListener = object : PlayerInterface.VideoControllerListener {

        // isUserClickedPauseBtn is read by onResume: VOD resumes on its own only when the user has
        // not pressed pause.
        override fun onClickPlay() {
            // 사용자가 직접 '재생' 버튼을 누름
            viewModel.isUserClickedPauseBtn = false
        }

        override fun onClickPause() {
            // 사용자가 직접 '일시정지' 버튼을 누름
            viewModel.isUserClickedPauseBtn = true
        }
    }

    private val videoStatusListener = object : PlayerInterface.VideoStatusListener {
        // Playing always re-enables the top buttons that onBuffering disabled. On the first play,
        // or on any play of a live stream, it calls showControllerLayout(false) and clears
        // isFirstPlay so later VOD plays skip this step.
        override fun onPlay() {
            binding?.topView?.setEnabledButtons(true)

            // 최초 재생 시점 (ex> 버퍼링 후 재생)
            if (viewModel.isFirstPlay || videoType == "L") {

                // 영상 컨트롤러 노출 처리
                binding?.videoView?.showControllerLayout(false)
                viewModel.isFirstPlay = false
            }

            // VOD Log
            if (videoType == "V") {
                // isReplay is set by onClickReplay and cleared right after this log, so only the
                // first play after a replay is logged with the replay code.
                val clickCd = if (viewModel.isReplay) {
                    LiveLogConstants.SHOCK_LIVE_VIDEO_REPLAY
                } else {
                    LiveLogConstants.SHOCK_LIVE_VIDEO_PLAY
                }

                sendLiveLogData(nowProgramInfo, LiveLogConstants.APP_PATH_MOBILE_LIVE_VOD, clickCd, "click")
                viewModel.isReplay = false

                // 채팅 start
                binding?.chatView?.startAutoScrollChattingInterval()
            }
        }

        // Stopping VOD also stops the chat replay's auto-scroll, keeping chat in step with the
        // paused video. onPlay starts it again.
        override fun onStop() {
            binding?.topView?.setEnabledButtons(true)

            // VOD chat stop
            if (videoType == "V") {
                binding?.chatView?.stopAutoScrollChattingInterval()
            }
        }

        override fun onRelease(isMaintainCurrentState: Boolean) {
            binding?.topView?.setEnabledButtons(true)
        }

        // Buffering disables the top buttons, with the extra flag true; onPlay, onStop and
        // onRelease enable them again.
        override fun onBuffering() {
            binding?.topView?.setEnabledButtons(false, true)
        }

        // For VOD the end of the video switches to the replay layout. For live, the staff debug
        // option restarts playback with startVideo(0).
        override fun onComplete() {
            // VOD
            if (videoType == "V") {
                setRelayLayout()
            } else { // LIVE

                // Without the debug option, an ended stream only matters while bdStatus is "4":
                // the view then shows buffering rather than a finished state, and later status
                // changes arrive through the data refresh.
                if (DebugUtil.isEnabledForcedMobileLive(this@MobileLiveActivity)) { // Staff 테스트 옵션

                    binding?.videoView?.startVideo(0)
                } else {

                    // 방송 상태(4)에서 재생이 끝나면 buffering으로 표시한다
                    if (itvPgmDetailInfo?.bdStatus == "4") {
                        binding?.topView?.setEnabledButtons(false, true)
                        binding?.videoView?.setBufferingView()
                    }
                }
            }
        }

        // Any player error, of any type, goes to the error layout, which stops timers and chat
        // scrolling.
        override fun onError(errorType: PlayerInterface.VideoErrorType?, exception: Exception?) {
            setErrorLiveLayout()
        }
    }

    private val networkAlertConfirmListener = object : PlayerInterface.OnClickNetworkAlertConfirm {

        override fun onShowAlert() {
        }

        override fun onConfirm(isClickButtonToPlay: Boolean) {
        }

        // Cancelling the network alert closes the screen only for live. VOD stays open so it can
        // be started later.
        override fun onCancel() {
            if (videoType == "L") {
                finish()
            }
        }
    }

    // Inflates the layout and binds it, registers all LiveData observers, requests program data,
    // then sets up the PIP wrapper, the views and the navigation chrome.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val root = LayoutInflater.from(this).inflate(R.layout.activity_mobile_live, null)
        setContentView(root)

        // The same extra is read again, and then removed, by isReturnPipOrChangedPgmCd when the
        // first program data arrives.
        val mobileLiveItvPgmCd = intent.getStringExtra("mobileLiveItvPgmCd")
        binding = DataBindingUtil.bind(root)
        binding?.let {
            it.activity = this

            // Observers are registered before loadMobileLiveData is called, so the results of this
            // load reach them.
            bindingViewModel()

            // The staff flag goes with the request. A null code is allowed here; onClickRefresh
            // also passes null for live.
            viewModel.loadMobileLiveData(mobileLiveItvPgmCd, LoginSharedPreference.isStaff(this))

            // 로그인 상태일 때 닉네임 가져오기
            if (LoginSharedPreference.isLogin(CJmallApplication.getInstance().applicationContext)) {
                viewModel.loadNickAPI()
            }

            // TopView Listener
            it.topView.setMobileLiveTopViewListener(topVewListener)

            // PIP UI 설정
            val mobileLivePipUIManager = MobileLivePipUIWrapper(this)

            // The wrapper is stored in the field so onPause, onDestroy, onNewIntent and startPip
            // can query isPip() and enter PIP.
            this.mobileLivePipUIManager = mobileLivePipUIManager
            mobileLivePipUIManager.let { uiManager ->
                uiManager.setVideoView(it.videoView, this)
                // When the PIP enter animation starts, the picture-in-picture is built from the
                // current videoPlayerModel; nothing is built if the model is null.
                uiManager.setOnEnterPipAnimationStartListener { animationPipWidth, animationPipHeight ->
                    videoPlayerModel?.let { model ->
                        uiManager.makePictureInPicture(animationPipWidth, animationPipHeight, arrayListOf(model), true)
                    }
                }

                // When the enter animation ends, shake landing is enabled again (startPip disabled
                // it) and the wrapper starts PIP with the final size and the request code.
                uiManager.setOnEnterPipAnimationEndListener { animationPipWidth, animationPipHeight, requestCode ->
                    ShakeLandingManager.getInstance().setValidPageShackLanding(true)
                    this@MobileLiveActivity.mobileLivePipUIManager?.startPictureInPicture(animationPipWidth, animationPipHeight, requestCode)
                }
                // Marks the screen as not in PIP before initActivityFromReturnPip inspects the
                // launching intent.
                uiManager.setPip(false)
                uiManager.initActivityFromReturnPip(intent)
            }

        }

        initUI()

        // 네비게이션 끄기
        hideNavigationUI()
    }

    // A new intent means the screen is back in front, so the PIP flag is cleared. onDestroy and
    // onPause then treat the player as full screen again.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mobileLivePipUIManager?.setPip(false)
    }

    // Video and chat are released only when not in PIP, because PIP keeps using the same player.
    // When no wrapper exists, neither is released here.
    override fun onDestroy() {

        // 오버레이 화면에 있는 것이 아닐경우에만 destroy 처리
        mobileLivePipUIManager?.let { uiManager ->
            if(uiManager.isPip() == false) {
                binding?.videoView?.release()
                binding?.chatView?.destroyView()
            }
        }

        super.onDestroy()
    }

    // Forces portrait, reconnects chat when it has been set up before, restarts the video under
    // the conditions below, sends the page log and re-enables the order options.
    override fun onResume() {
        super.onResume()

        setSafeOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        binding?.chatView?.let { chattingView ->
            if (chattingView.getIsFirstInit() == false) {
                chattingView.connectChatting()
            }
        }

        // Reads the latest program value; it is null before the first load, and then only the VOD
        // branch of the condition can pass.
        val mobileLivePgmInfo = viewModel.mobileLivePgmInfo.value
        val pgmModel = mobileLivePgmInfo?.nowProgramInfo

        OShoppingLog.DEBUG_LOG(TAG + " [APP_TEST]","[Player] onResume, " +
                "bdClsCd:  " + pgmModel?.bdClsCd + ", " +
                "itvPgmCd: " + pgmModel?.pgmDetailInfo?.itvPgmCd + ", " +
                "bdStatus: " + pgmModel?.pgmDetailInfo?.bdStatus + ", " +
                "infoDetail?.bdAccdYn : " + pgmModel?.pgmDetailInfo?.bdAccdYn
        )

        // 사용자가 일시정지하지 않았고 뷰 상태가 3이 아니면 재생 - VOD
        if ((videoType == "V" && !viewModel.isUserClickedPauseBtn
                        && binding?.videoView?.currentViewState != 3)

                // 방송 사고가 없고 방송 상태가 4이면 재생 - LIVE
                || (videoType == "L"
                        && pgmModel?.pgmDetailInfo?.bdAccdYn == "N"
                        && pgmModel?.pgmDetailInfo?.bdStatus == "4")) {

            // 이전에 백그라운드로 갔던 경우 동영상 이어서 재생
            binding?.videoView?.let { view ->
                // 동영상이 중지되었으면 다시 재생
                OShoppingLog.d(TAG + " [APP_TEST]","[Player] onResume, then startVideo")
                // Called without a position argument, unlike the startVideo(0) used on a new
                // program or a live restart.
                view.startVideo()
            }

            // registerTimer returns at once unless videoType is "L", so only live programs start
            // polling here.
            if (pgmModel?.pgmDetailInfo?.bdStatus == "4" ) {
                registerTimer()
            } else if (pgmModel?.pgmDetailInfo?.bdStatus == "1" ) {
                registerTimer()
            }
        }

       // The page log is skipped when no program code is loaded yet or while the scheme bridge
       // activity is shown.
       if (itvPgmCd != null && !CJmallApplication.getInstance().isShowSchemeBridgeManageActivity(this)) {
            val mobileLivePgmInfo = viewModel.mobileLivePgmInfo.value
            logMobileLive.sendGAPageModel(mobileLivePgmInfo?.nowProgramInfo)
        }

        // Runs on every resume; it does nothing unless an order dialog exists.
        enableOrderOption()
    }

    // While in PIP the video keeps playing. Otherwise VOD is paused, so onResume can continue it,
    // and live is released, so onResume starts it fresh.
    override fun onPause() {
        // 오버레이 화면모드가 아닌 경우(동영상 재생 중) 일시정지
        if ((mobileLivePipUIManager == null) || (mobileLivePipUIManager?.isPip() == false)) {
            binding?.videoView?.let { view ->
                if (TextUtils.equals(videoType, "V")) { // VOD
                    view.pause()
                } else { // LIVE
                    view.release()
                }
            }
        }

        // Chat is disconnected only when it has been set up, matching the reconnect condition in
        // onResume.
        binding?.chatView?.let { chattingView ->
            if (chattingView.getIsFirstInit() == false) {
                chattingView.disconnectChatting()
            }
        }

        // Timer unregister
        unregisterTimer()

        super.onPause()
    }

    // The PIP path finishes without a closing animation so the switch to the PIP window is not
    // animated. The other path goes through the normal finish().
    override fun finish(isPip: Boolean) {
        if (isPip) {
            // 오버레이 화면
            super.finish()
            overridePendingTransition(0, 0) // finish animation 제거
        } else {
            finish()
        }
    }

    // Back first hides the animation layer. An open benefits view is closed and the press is used
    // up. An open voting or winner view also uses up the press, but stays open. Only with none of
    // these open does back reach the superclass.
    override fun onBackPressed() {
        binding?.eventView?.visibility = View.GONE

        if (isVisibleBenefitsView()) {
            binding?.benefitsView?.let {
                onClickBenefits(false)
                return
            }
        }

        if (isVisibleEventVotingView()) {
            return
        }

        if (isVieibleEventWinnerView()) {
            return
        }

        super.onBackPressed()
    }

    // 주문 웹뷰에 주문 옵션 활성화 메시지 전달
    override fun enableOrderOption() {
        // The message goes to the order dialog's web view as a javascript: URL; loadUrl is only
        // called when the dialog exists.
        val javascript =
            "javascript:" +
                    "window.appInterfaceUtil.triggerMessage (" +
                    "window.appInterfaceUtil.EVENT.ENABLE_ORDER_OPTION" +
                    ");"
        orderWebViewDialog?.loadUrl(javascript)
    }

    // Stops chat scrolling and timers, closes the order and product dialogs, and releases the
    // player before the alert. The alert cannot be cancelled, so confirming it is the only way on,
    // and that finishes the screen.
    private fun finishAfterShowingErrorAlert(msg: String) {
        onControllerVisibilityChanged(true)

        binding?.chatView?.stopAutoScrollChattingInterval()

        hideAllLayer()

        unregisterTimer()

        binding?.videoView?.release()

        // 확인 버튼을 누르면 화면 종료
        showSimpleAlertDialog(msg) {
            finish()
        }
    }

    // navigationManager comes from the base activity. The bottom menu, GNB and go-to-top button
    // are hidden only when it is non-null.
    private fun hideNavigationUI() {
        navigationManager?.let { navigationManager ->
            navigationManager.hideBottomMenu()
            navigationManager.hideGnb()
            navigationManager.hideGotoTopButton()
        }
    }

    // Sets the status bar, the chat height, the placeholder video info, a one-shot layout pass for
    // the video height and the program alarm manager. Called once from onCreate, after binding.
    private fun initUI() {

        settingStatColor()

        // ChatView height 수정
        binding?.chatRootView?.let { chatRootView ->
            val cellHeight = CommonUtil.getDisplayHeight(this) * 0.6f
            val params = chatRootView.layoutParams
            params.height = cellHeight.toInt()
            chatRootView.layoutParams = params
        }

        // 영상 사이즈 조정
        binding?.videoView?.let { videoView ->
            videoView.setOutRefreshErrorListener { onClickRefresh() }

            // A placeholder model with centre-crop thumbnails lets the view be configured before
            // any program data arrives. It is kept if a model already exists.
            if (videoPlayerModel == null) {
                videoPlayerModel = VideoPlayerModel().apply {
                    thumbImgScaleType = ImageView.ScaleType.CENTER_CROP
                }
            }

            videoView.setVodVideoInfo(videoPlayerModel, false, null)
        }

        // Removes itself on the first layout callback, so the video height is fixed once and not
        // reapplied on every layout pass.
        binding?.videoView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding?.videoView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                binding?.videoView?.let { videoView ->
                    val deviceHeight = CommonSharedPreference.getDeviceHeight(this@MobileLiveActivity)

                    // The height comes from the stored device height, or MATCH_PARENT when that
                    // value is 0 or negative. A stored 2340 gives a fixed 2340 px view.
                    videoView.layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            if (deviceHeight <= 0) ViewGroup.LayoutParams.MATCH_PARENT else deviceHeight)

                    // 전체 화면 해제 시 onDestroyView 처리 안되도록 하기 위해 처리
                    videoView.disableReleaseOnDetached(true)
                }
            }
        })

        // 새로운 프로그램 편성 시 알람 설정
        newPGMAlarmManager = NewPGMAlarmManager(this)
        newPGMAlarmManager?.setOnPGMAlarmListener(this)
    }

    // Uses the program code as it is at registration. A new program only gets polled after an
    // unregister and a new register. Does nothing while already running or when no code is loaded.
    private fun registerLikeRefreshTimer() {
        val itvPgmCd = itvPgmCd

        if (likeRefreshTimer != null) {
            return
        }

        if (itvPgmCd == null) {
            return
        }

        // Observable.interval first emits after LIKE_INTERVAL_SEC, so likes are first polled 5 s
        // after registering. Ticks arriving while the subscriber is busy are dropped, and each
        // remaining tick calls loadLikeAPI.
        likeRefreshTimer = Observable.interval(LIKE_INTERVAL_SEC.toLong(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .onErrorReturn { it as Long }
                .subscribe ( {
                    viewModel.loadLikeAPI(this, itvPgmCd)
                }, { })
    }

    // Like the like timer: it returns early while already running or without a program code, and
    // polls the code captured at registration every DATA_INTERVAL_SEC seconds.
    private fun registerDataRefreshTimer() {
        val itvPgmCd = itvPgmCd

        if (dataRefreshTimer != null) {
            return
        }

        if (itvPgmCd == null) {
            return
        }

        dataRefreshTimer = Observable.interval(DATA_INTERVAL_SEC.toLong(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .onErrorReturn { it as Long }
                .subscribe ( {
                    // With a 3 s step, the third argument is true on ticks 20, 40, 60 and so on
                    // (60 s, 120 s, 180 s), because 60 is a multiple of 3.
                    refreshCallTime += DATA_INTERVAL_SEC

                    // 3초마다 갱신하고, 60초마다 한 번은 세 번째 인자를 true로 전달한다.
                    viewModel.refreshMobileLiveData(itvPgmCd, LoginSharedPreference.isStaff(this), refreshCallTime % 60 == 0 )
                }, { })
    }

    // Only live programs poll. Both timers guard against double registration, so the several
    // callers can call this again safely.
    private fun registerTimer() {
        if (videoType != "L") {
            return
        }

        registerLikeRefreshTimer()
        registerDataRefreshTimer()
    }

    private fun unregisterLikeRefreshTimer() {

        likeRefreshTimer?.let { timer ->
            timer.unsubscribe()
            likeRefreshTimer = null
        }
    }

    private fun unregisterDataRefreshTimer() {

        dataRefreshTimer?.let { timer ->
            timer.unsubscribe()
            dataRefreshTimer = null
        }
    }

    // Safe to call when nothing is running; each half only unsubscribes a non-null timer.
    private fun unregisterTimer() {
        unregisterLikeRefreshTimer()
        unregisterDataRefreshTimer()
    }

    // Sends nothing when the model or its detail info is null. Otherwise it builds one
    // LiveLogManager entry from the detail fields.
    private fun sendLiveLogData(model: MobileLivePgmModel?, appPath: String, clickCd: String, userAction: String) {
        if (model != null) {
            val infoDetail = model.pgmDetailInfo
            if (infoDetail != null) {
                infoDetail.itvPgmGroupCd
                // Only VOD programs carry a vodCd (the VOD's vmId); for every other broadcast
                // class it is sent empty.
                val vodCd = if (model.bdClsCd == "V") {
                    model.vodInfo?.vmId
                } else {
                    ""
                }
                LiveLogManager(this)
                        .setAppPath(appPath)
                        .setItvPgmCd(infoDetail.itvPgmCd)
                        .setBroadGb(model.bdClsCd)
                        .setPgmGroupNm(infoDetail.pgmGroupNm)
                        .setChannels(infoDetail.channels)
                        .setVodCd(vodCd)
                        .sendLog(clickCd, userAction)
            }
        }
    }

    // All observers use the activity as lifecycle owner, so they are active only while the
    // activity is started and are removed when it is destroyed.
    private fun bindingViewModel() {
        bindingViewModelUserNotify()

        // Kick Out User(강퇴) Callback
        registerKickOutUserObserver()

        // 로딩
        viewModel.isShowLoadingView.observe(this, Observer<Boolean?> {
            // Null values are ignored, so only explicit true or false values show or hide the
            // progress bar.
            it?.let {
                if(it == true) {
                    showProgressbar()
                } else {
                    hideProgressbar()
                }
            }
        })

        // 데이터
        viewModel.mobileLivePgmInfo.observe(this, Observer<MobileLivePgmInfo?> {
            // The central flow for each program load or refresh: first-load setup, a status check,
            // common view updates, then, for non-refresh loads only, video start, timers and
            // program-specific views.
            it?.let { livePgmInfo ->

                val pgmModel = livePgmInfo.nowProgramInfo
                val infoDetail = pgmModel?.pgmDetailInfo
                OShoppingLog.DEBUG_LOG(TAG,"[JE] " +
                    "bdClsCd:  " + pgmModel?.bdClsCd + ", " +
                    "itvPgmCd: " + pgmModel?.pgmDetailInfo?.itvPgmCd + ", " +
                    "bdStatus: " + pgmModel?.pgmDetailInfo?.bdStatus + ", " +
                    "infoDetail?.bdAccdYn : " + pgmModel?.pgmDetailInfo?.bdAccdYn
                )

                // Only non-refresh loads send the entry log, reset the player and chat, load likes
                // and check for an app update. Periodic refreshes skip all of these.
                if (!livePgmInfo.isRefresh) {
                    // 입장 로그
                    sendLiveLogData(pgmModel, getAppPath(), LiveLogConstants.SHOCK_LIVE_ENTER, "tracker")

                    // Player 초기화
                    initSettingDefaultVideoForNormalState(pgmModel)

                    // 채팅방 초기화
                    binding?.chatView?.initAllData()

                    // 좋아요 Init
                    infoDetail?.itvPgmCd?.let { itvPgmCd ->
                        viewModel.loadLikeAPI(this, itvPgmCd)
                    }

                    // 앱 버전 체크
                    if (checkValidBroadcast(livePgmInfo)) {
                        // The update check runs only for a broadcast that passes
                        // checkValidBroadcast. An invalid one goes on to the error alert from
                        // updateLayoutByStatus.
                        val appInfoManager = AppInfoManager(this)
                        val isUpdate = appInfoManager.checkCommonUpdate()
                        if (isUpdate) {
                            appInfoManager.showCommonUpdateDialog(null)
                        }
                    }
                }

                // Storing the status even when layout stops here means a later switch back to "4"
                // no longer matches prevBdStatus, so updateLayoutByStatus then hides the
                // controller again.
                if(updateLayoutByStatus(livePgmInfo) == false) {
                    viewModel.prevBdStatus = infoDetail?.bdStatus
                    return@Observer
                }

                // view update
                binding?.chatView?.let {
                    it.updateNotice(infoDetail)
                    if (livePgmInfo.nowProgramInfo?.bdClsCd == "L") { // 라이브
                        it.updatePromotionBanner(infoDetail)
                    }
                }

                // The favourite control shows only for live programs with favrDispYn "Y"; every
                // other case hides it.
                var visible = false
                val favrDispYn = livePgmInfo.nowProgramInfo?.pgmDetailInfo?.favrDispYn
                if ("Y" == favrDispYn) {
                    visible = true
                }

                binding?.rightView?.let {
                    if (livePgmInfo.nowProgramInfo?.bdClsCd == "L") { // 라이브
                        it.setFavrDispYn(visible)
                    } else {
                        it.setFavrDispYn(false)
                    }
                }

                binding?.topView?.let {
                    it.updatePVCnt(livePgmInfo)
                }

                // The like button is always shown; the event button follows eventUseYn "Y", and
                // only for live programs.
                var bVisible = false
                binding?.rightView?.let { rightView ->
                    rightView.showLikeButton(true)
                    val eventUseYn = livePgmInfo.nowProgramInfo?.pgmDetailInfo?.eventUseYn
                    if("Y" == eventUseYn) {
                        bVisible = true
                    }

                    if (livePgmInfo.nowProgramInfo?.bdClsCd == "L") { // 라이브
                        rightView.setEventUseYn(bVisible)
                    } else {
                        rightView.setEventUseYn(false)
                    }
                }

                showFAQButton()

                // case 0: 전체 새로고침
                if (livePgmInfo.isRefresh) {

                    // case 01: 새로운 동영상으로 인식했다면 오류 처리
                    if (!TextUtils.equals(viewModel.prevItvPgmCd, pgmModel?.pgmDetailInfo?.itvPgmCd)) {
                        // On a refresh, a program code other than the one initVideo last stored is
                        // shown as an error, not played. Either way a refresh ends here, so the
                        // video is not restarted.
                        setErrorLiveLayout()
                    }

                    return@Observer
                }

                // case 1: 새로운 동영상 -> 동영상 관련 정보 Update
                initVideo(livePgmInfo)

                // 좋아요, 데이터 갱신 타이머 등록
                registerTimer()

                // 편성 정보 업데이트
                binding?.topView?.let { topView ->
                    topView.updateLogoView(videoType)
                    topView.updatePgmInfoView(livePgmInfo)
                }

                // 채팅 세팅
                binding?.chatView?.updateItvPgmCd(livePgmInfo, videoType == "L")

                // 상품 리스트 업데이트
                productListDialog?.getContentView()?.let {
                    // An open product sheet gets the new list only when the list is non-empty;
                    // otherwise it keeps its current content.
                    val listView = it as? MobileLiveProductListView
                    val itemList = getProductItemList()
                    if (listView != null && itemList != null && itemList.size > 0) {
                        listView.setData(nowProgramInfo, itemList)
                    }
                }

                // 채팅 버튼 노출 업데이트
                binding?.rightView?.showChattingButton(videoType != "V")

                // 알람 버튼 초기화
                newPGMAlarmManager?.let { alarmManager ->
                    alarmManager.setAlarmButtonInitialize(itvPgmGroupCd, itvPgmDetailInfo?.contAllYn, itvPgmDetailInfo?.itvPgmNm, itvPgmDetailInfo?.itvStrDtm, nowProgramInfo?.thumbImgLogoUrl)
                }

                // GA Page
                logMobileLive.sendGAPageModel(viewModel.mobileLivePgmInfo.value?.nowProgramInfo)
            }
        })

        // Updates the benefits list, the exhibition button and the event buttons from each
        // event-info update.
        viewModel.mobileLiveEventInfo.observe(this, Observer<MobileLiveEventInfo?> {
            it?.let {
                // 혜택리스트
                var bShow = false
                // The benefit button shows only when adTextList has at least one entry; an empty
                // or null list hides it.
                val adTextList = it.nowEventInfo?.adTextList
                if(adTextList != null && adTextList.size > 0) {
                    bShow = true
                    binding?.benefitsView?.updateBenefits(adTextList)
                }

                binding?.rightView?.showBenefitButton(bShow)

                // 전시영역
                val exhbInfo = it.nowEventInfo?.exhbInfo
                // The exhibition display needs both the event's link and the current program's
                // plnExhbDispYn flag, so it is recomputed from both values here.
                val liveProgramInfo = getProgramInfo()
                setVisibleExhibitionDisplay(exhbInfo, liveProgramInfo?.nowProgramInfo?.pgmDetailInfo?.plnExhbDispYn)

                //이벤트
                it.nowEventInfo?.apply {
                    // All three event buttons are hidden first, and then re-shown only by matching
                    // entries. An event list that vanishes therefore clears them.
                    eventInfo?.apply {
                        binding?.rightView?.showEventVotingButton(false)
                        binding?.rightView?.showEventWinnerButton(false)
                        binding?.rightView?.showCertificationButton(false)

                        // An empty event list also closes an open voting popup, because nothing is
                        // left to vote on.
                        if (this.size == 0) {
                            if (binding?.eventVotingView?.isVisibleEventVotingView() == true) {
                                popupViewVisibilityChanged(false)
                            }
                            return@Observer
                        }

                        // Stays true only when no voting-type entry ("02", "03", "04") is in the
                        // list. An open voting view is then closed after the loop.
                        var isEventVotingBtnVisible = true
                        for(eventInfoItem in this) {
                            // The winner button is set per entry. Because each entry shows or
                            // hides it, the last entry in the list decides its final state.
                            if ("Y" == eventInfoItem.prizeDispYn) {
                                binding?.eventWinnerView?.setEventSeq(eventInfoItem.eventSeq, eventInfoItem.eventTpCd)
                                binding?.rightView?.showEventWinnerButton(true)
                            } else {
                                binding?.rightView?.showEventWinnerButton(false)
                                // Type "01" fills the certification button, and types "02", "03"
                                // and "04" fill the voting view. Any other type only hides the
                                // winner button.
                                when (eventInfoItem.eventTpCd) {
                                    "01" -> {
                                        binding?.rightView?.updateCertification(eventInfoItem)
                                        binding?.rightView?.showCertificationButton(true)
                                    }
                                    "02", "03", "04" -> {
                                        binding?.eventVotingView?.updateEventVoting(eventInfoItem)
                                        isEventVotingBtnVisible = false
                                        binding?.rightView?.showEventVotingButton(true)
                                    }
                                }
                            }
                        }

                        // Closes an open voting popup when the updated list no longer has any
                        // voting-type event.
                        if (binding?.eventVotingView?.isVisibleEventVotingView() == true && isEventVotingBtnVisible) {
                            popupViewVisibilityChanged(false)
                        }
                    }
                }
            }
        })

        // Needs the binding; with none, the update is dropped.
        viewModel.mobileLiveItemInfo.observe(this, Observer<MobileLiveItemInfo?> {
            val rightView = binding ?: return@Observer

            it?.apply {
                // A null or empty item list disables the product view, and showProductView keeps
                // it hidden until a non-empty list arrives.
                if (nowItemInfo == null ||
                        this.nowItemInfo?.size == 0) {
                    viewModel.enableItemView = false
                    showProductView(false)
                    return@Observer
                }

                viewModel.enableItemView = true
                showProductView(true)
                rightView.productView.updateMobileLiveInfo(this)
            }
        })

        // Any failure value, true or false, hides the spinner and shows the error layout; only
        // null is ignored.
        viewModel.fail.observe(this, Observer<Boolean?> {
            it?.let {
                hideProgressbar()
                setErrorLiveLayout()
            }
        })

        // 닉네임 수정 API 결과
        viewModel.isCallAPIForUpdateNickName.observe(this, Observer<Boolean?> {
            // true means the nickname update succeeded and the chat view is told; any other value
            // shows an error toast.
            it?.let { isCallAPIForUpdateNickName ->
                if (isCallAPIForUpdateNickName == true) {
                    binding?.chatView?.responseSetNickName()
                } else {
                    CommonToast.Show(this@MobileLiveActivity, R.string.error_api_nick_name)
                }
            }
        })

        // Only the VISITOR status starts the walk-in check. checkWalkInUser then changes it to
        // ATTENDEE, which does not come back here.
        viewModel.userChattingJoinStatus.observe(this, Observer<MobileLiveViewModel.UserChattingJoinStatus?> {
            it?.let {
                if (it == MobileLiveViewModel.UserChattingJoinStatus.VISITOR) {
                    // 방문자로 채팅방 입장한 상태
                    checkWalkInUser()
                }
            }
        })

        // A kicked-out user leaves at once instead of joining chat. The isRefresh state decides
        // whether the denied or the kicked-out message is shown.
        viewModel.nickName.observe(this, Observer<String?> {
            if (isKickOutUser()) {
                val livePgmInfo = getProgramInfo()
                kickOutMobileLive(livePgmInfo != null && !livePgmInfo.isRefresh)
            } else {
                binding?.let { rootView ->
                    rootView.chatView?.let { chatView ->
                        chatView.setNickName(it)

                        // Nick API 호출 후 입장 정보 보내기 위해 여기서 walkin 체크
                        checkWalkInUser()
                    }
                }
            }
        })

        // null resets the counter to 0; any other value replaces the shown count.
        viewModel.likeCnt.observe(this, Observer<Int?> {
            if (it == null) {
                binding?.topView?.initLikeCount(0)
            } else {
                binding?.topView?.updateLikeCount(it)
            }
        })

        // The order animation plays only when no keyboard, sheet, dialog or popup is open, as
        // isCheckVisibleView checks.
        viewModel.isShowOrderRunWay.observe(this, Observer<Boolean?> {
            it?.let { showOrderRunWay ->
                if(showOrderRunWay == true && isCheckVisibleView()) {
                    binding?.eventView?.visibility = View.VISIBLE
                    binding?.eventView?.onClickOrderFloodLottie()
                }
            }
        })

        viewModel.isShowSoldOut.observe(this, Observer<Boolean?> {
            it?.let { isShowSoldOut ->
                if(isShowSoldOut == true && isCheckVisibleView()) {
                    binding?.eventView?.visibility = View.VISIBLE
                    binding?.eventView?.onClickSoldOutLottie()
                }
            }
        })

        // Winner and entry results open their popups directly, so each API result shows its view
        // as soon as it arrives.
        viewModel.userEventPrizeList.observe(this, Observer {
            it?.let { list ->
                // 우승자보기
                binding?.eventWinnerView?.updateEventWinner(list)
                binding?.eventWinnerView?.visibility = View.VISIBLE
            }
        })

        viewModel.userEventEntry.observe(this, Observer<GetUserEventEntryModel?> {
            it?.let { model ->
                // 이벤트 참여
                binding?.eventVotingView?.setEventEntry(model)
                binding?.eventVotingView?.visibility = View.VISIBLE
            }
        })

        viewModel.popupViewVisibilityChanged.observe(this, Observer<Boolean?> {
            it?.let { isVisible ->
                popupViewVisibilityChanged(isVisible)
            }
        })

        viewModel.clickCertification.observe(this, Observer<String?> {
            it?.let { eventSeq ->
                // 구매 인증
                clickCertification(eventSeq)
            }
        })
    }

    // One-shot observer: it removes itself before acting, so the false that kickOutMobileLive
    // posts later to the same LiveData does not run it again. Polling is stopped first.
    private fun registerKickOutUserObserver() {
        val kickOutObserver = object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                unregisterTimer()
                // When no nickname is loaded yet, only the nick API is called; the nickName
                // observer then sees isKickOutUser() and does the kick-out.
                viewModel.kickOutUserLiveData.removeObserver(this)

                // 닉네임이 없으면 닉네임을 먼저 불러온다
                if (viewModel.nickName.value == null) {
                    viewModel.loadNickAPI()
                } else {
                    val livePgmInfo = getProgramInfo()
                    kickOutMobileLive(livePgmInfo != null && !livePgmInfo.isRefresh)
                }
            }
        }
        viewModel.kickOutUserLiveData.observe(this, kickOutObserver)
    }

    // Valid means the program has a code and, for any class other than "L", a VOD with a URL. A
    // live program with a code is valid; a VOD without vodUrl is not.
    private fun checkValidBroadcast(livePgmInfo : MobileLivePgmInfo?) : Boolean {
        val pgmModel = livePgmInfo?.nowProgramInfo

        val infoDetail = pgmModel?.pgmDetailInfo

        if (infoDetail?.itvPgmCd == null) {
            // 편성 정보가 없는 경우
            return false
        }

        // Live 방송이 아닐 경우 VOD 정보 확인
        if (livePgmInfo?.nowProgramInfo?.bdClsCd != "L") {
            // Both vodInfo and its vodUrl must be present; a null at either level makes the
            // program invalid.
            if (livePgmInfo?.nowProgramInfo?.vodInfo != null && livePgmInfo.nowProgramInfo?.vodInfo?.vodUrl != null) {
                return true
            }
            return false
        }

        return true
    }

    // Reads the like button's distance from the bottom and places the like animation there.
    // showFAQButton calls it after the right view's layout changes.
    private fun setLikeLottieViewPosition() {
        binding?.let {
            val likeBtn = binding?.rightView ?: return
            val position = likeBtn.getPositionOfLikeFromBottom()
            binding?.eventView?.setLayoutLikeLottie(position)
        }
    }

    // Pauses the video before opening the overlay-permission settings. onActivityResult gets the
    // same resultCd back and retries or navigates.
    @TargetApi(Build.VERSION_CODES.M)
    fun checkOverlayPermission(resultCd: Int) {
        val rootView = binding ?: return
        rootView.videoView.pause()
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
        startActivityForResult(intent, resultCd)
    }

    // 로그인 상태의 방문자인 경우 입장 메시지를 보내고 참가자로 변경
    override fun checkWalkInUser() {

        // Guests never send a walk-in message; they stay VISITOR.
        if (LoginSharedPreference.isLogin(CJmallApplication.getInstance().applicationContext) == false) {
            return
        }

        // The status changes to ATTENDEE right after sending, so repeated calls send the walk-in
        // message only once per join.
        val status = viewModel.userChattingJoinStatus.value
        if (status == MobileLiveViewModel.UserChattingJoinStatus.VISITOR) {
            binding?.chatView?.sendWalkInMessage()

            viewModel.setUserChattingJoinStatus(MobileLiveViewModel.UserChattingJoinStatus.ATTENDEE)
        }
    }

    // Used for bdStatus "3": tears down playback and timers like the error layout, then shows the
    // empty next-video layout without a title or thumbnail.
    private fun setEmptyNextLiveLayout() {
        binding?.topView?.setEnabledButtons(true)

        onControllerVisibilityChanged(true)

        binding?.chatView?.stopAutoScrollChattingInterval()

        hideAllLayer()

        unregisterTimer()

        binding?.videoView?.let { videoView ->
            videoView.release()
            videoView.setEmptyNextVideoLayout(null)
        }
    }

    // Resets the kick-out flag first. With isEnter true the video is released and hidden and the
    // denied message is used; otherwise the kicked-out message is used. The screen finishes when
    // the message is dismissed.
    private fun kickOutMobileLive(isEnter: Boolean) {
        viewModel.kickOutUserLiveData.postValue(false)

        if (isEnter) {
            binding?.videoView?.release()
            binding?.videoView?.visibility = View.GONE
            binding?.topView?.visibility = View.GONE
        }

        var message = ""
        if (isEnter) {
            message = getString(R.string.mobile_live_noti_denied_user)
        } else {
            message = getString(R.string.mobile_live_noti_kick_out_user)
        }

        showNotiMessage(true, message, R.drawable.cjlive_ic_notice_noattend) {
            finish()
        }
    }

    // Used for bdStatus "2": stops playback and timers, then shows the next program's title and
    // thumbnail. The empty layout is used when no next program detail exists.
    private fun setNextLiveLayout(livePgmInfo: MobileLivePgmInfo?) {
        binding?.topView?.setEnabledButtons(true)

        onControllerVisibilityChanged(true)

        binding?.chatView?.stopAutoScrollChattingInterval()

        hideAllLayer()

        binding?.videoView?.release()

        unregisterTimer()

        val nextNowProgramInfo = livePgmInfo?.nextProgramInfo

        if (nextNowProgramInfo?.pgmDetailInfo != null) {
            // The program name fills the string's format placeholder; the listener gets the next
            // program so its layout can act on it.
            val title = String.format(getString(R.string.mobile_live_next_title), nextNowProgramInfo?.pgmDetailInfo?.itvPgmNm)
            binding?.videoView?.setNextVideoLayout(null,
                    title, nextNowProgramInfo?.thumbImgBackGroundUrl, ImageView.ScaleType.CENTER_CROP,
                    MobileLiveActivityNextLiveListener(nextNowProgramInfo, this)
            )

        } else {
            binding?.videoView?.setEmptyNextVideoLayout(null)
        }
    }

    // Used when a VOD completes: unlike the other status layouts, it keeps the player and the
    // timers and only switches the view to replay.
    private fun setRelayLayout() {
        binding?.topView?.setEnabledButtons(true)

        onControllerVisibilityChanged(true)

        binding?.chatView?.stopAutoScrollChattingInterval()

        hideAllLayer()

        binding?.videoView?.setReplayLayout()
    }

    // Enables the buttons, shows the controller, stops chat scrolling, closes the dialogs, stops
    // timers and releases the player before the error layout, so a refresh can rebuild everything.
    private fun setErrorLiveLayout() {
        binding?.topView?.setEnabledButtons(true)

        onControllerVisibilityChanged(true)

        binding?.chatView?.stopAutoScrollChattingInterval()

        hideAllLayer()

        unregisterTimer()

        binding?.videoView?.let { videoView ->
            videoView.release()
            videoView.showErrorLayout()
        }
    }

    // Used for bdStatus "1": releases the player and shows the next program's background image.
    // This layout does not unregister the timers.
    private fun setGettingReadyForNextVideoLayout(livePgmInfo: MobileLivePgmInfo?) {
        binding?.topView?.setEnabledButtons(true)

        onControllerVisibilityChanged(true)

        binding?.chatView?.stopAutoScrollChattingInterval()

        hideAllLayer()

        binding?.videoView?.let { videoView ->
            videoView.release()

            // A missing next program gives a null image URL.
            val nextNowProgramInfo = livePgmInfo?.nextProgramInfo
            videoView.setGettingReadyForNextVideoLayout(null,
                    nextNowProgramInfo?.thumbImgBackGroundUrl,
                    ImageView.ScaleType.CENTER_CROP)
        }

    }

    // Shown only when the link is non-empty and the flag is exactly "Y". A null exhibition counts
    // as having no link.
    private fun setVisibleExhibitionDisplay(exhibitionInfo: ExhbInfo?, plnExhbDispYn: String?) {
        val hasLinkUrl = !TextUtils.isEmpty(exhibitionInfo?.exhbLinkUrl)
        binding?.rightView?.setVisibleExhibitionDisplay(hasLinkUrl && plnExhbDispYn == "Y")
    }

    // Returns true when the caller should go on updating views and the player. False means a
    // status layout or an error has taken over.
    private fun updateLayoutByStatus(livePgmInfo: MobileLivePgmInfo?): Boolean {
        val infoDetail = livePgmInfo?.nowProgramInfo?.pgmDetailInfo

        // Missing detail or an invalid broadcast ends the screen through the error alert rather
        // than a layout.
        if (infoDetail == null || !checkValidBroadcast(livePgmInfo)) {
            finishAfterShowingErrorAlert(getString(R.string.error_invalid_pgm))
            return false
        }

        // VOD
        if (livePgmInfo?.nowProgramInfo?.bdClsCd != "L") {
            // Every non-live class is treated as VOD here: the controller is hidden and updates
            // continue.
            onControllerVisibilityChanged(false)
            return true
        }

        // 방송 사고
        if (infoDetail.bdAccdYn == "Y") {
            // A flagged broadcast accident shows the error layout no matter what the status is.
            setErrorLiveLayout()
            return false
        }

        // Live status decides the layout: "1" getting ready, "2" next program, "3" empty next. All
        // three stop updates, and only "4" continues to playback.
        when (infoDetail.bdStatus) {
            "1" -> {
                setGettingReadyForNextVideoLayout(livePgmInfo)
                return false
            }
            "2" -> {
                setNextLiveLayout(livePgmInfo)
                return false
            }
            "3" -> {
                setEmptyNextLiveLayout()
                return false
            }
            "4" -> {
                // 같은 방송, 같은 상태이면 컨트롤러 상태 유지
                if (viewModel.prevItvPgmCd == infoDetail.itvPgmCd
                        && viewModel.prevBdStatus == infoDetail.bdStatus) {
                    // For the same program and the same status "4", the controller is left as it
                    // is, so periodic refreshes do not hide a controller the user opened.
                    return true
                }
                // Entering status "4", or a new program in it, hides the controller so the chat
                // and side views show.
                onControllerVisibilityChanged(false)
                return true
            }
        }

        // Any status other than "1" to "4", including null, is treated as an error.
        setErrorLiveLayout()
        return false
    }

    // Their dismiss listeners clear the fields and restore the overlay views.
    private fun hideAllLayer() {
        // 신버전 MLC 하위 항목 숨기기
        orderWebViewDialog?.dismiss()
        productListDialog?.dismiss()
    }

    private fun getProgramInfo(): MobileLivePgmInfo? {
        return viewModel.mobileLivePgmInfo.value
    }

    // Read from LiveData on each access; it is null until the first program value arrives.
    private val nowProgramInfo: MobileLivePgmModel?
        get() = getProgramInfo()?.nowProgramInfo

    private fun getProductItemList(): ArrayList<MobileLiveItemListInfo>? {
        return viewModel.mobileLiveItemInfo.value?.nowItemInfo
    }

    // The app path for logs follows videoType: only "V" gets the VOD path, and null or any other
    // value gets the live path.
    fun getAppPath() = if (videoType == "V") {
        LiveLogConstants.APP_PATH_MOBILE_LIVE_VOD
    } else {
        LiveLogConstants.APP_PATH_MOBILE_LIVE
    }

    // The forced-player-URL debug option makes every program count as live ("L"). Otherwise the
    // type is the program's bdClsCd, or null before data arrives.
    private val videoType: String?
        get() = if (DebugUtil.isEnabledForcedPlayerUrl(this)) "L" else nowProgramInfo?.bdClsCd

    // VOD gets no quality value. Live uses rsoltnTpCd, with "FHD" when that is null.
    private fun getVideoQuality(): String? {
        val isLive = videoType != "V"
        return if (isLive == false) null else itvPgmDetailInfo?.rsoltnTpCd ?: "FHD"
    }

    private val itvPgmDetailInfo: MobileLivePgmDetailInfo?
        get() = nowProgramInfo?.pgmDetailInfo

    private val itvPgmCd: String?
        get() = itvPgmDetailInfo?.itvPgmCd

    private val itvPgmGroupCd: String?
        get() = itvPgmDetailInfo?.itvPgmGroupCd

    // The bar is only brought to front when it is not already shown, so repeated show calls do
    // nothing.
    private fun showProgressbar() {
        binding?.let { rootView ->
            if(!rootView.progressBar.isShown) {
                rootView.progressBar.visibility = View.VISIBLE
                rootView.progressBar.bringToFront()
            }
        }
    }

    private fun hideProgressbar() {
        binding?.let { rootView ->
            rootView.progressBar.visibility = View.GONE
        }
    }

    // Skips everything when the program code equals prevItvPgmCd, so the observer can call it on
    // every non-refresh load without restarting the same video.
    private fun initVideo(livePgmInfo: MobileLivePgmInfo?) {
        if (livePgmInfo == null) {
            return
        }

        val rootView = binding ?: return
        val prevItvPgmCd = viewModel.prevItvPgmCd
        val nowItvPgmCd = livePgmInfo.nowProgramInfo?.pgmDetailInfo?.itvPgmCd

        // Two null codes also count as equal, which makes the call return here.
        if (TextUtils.equals(prevItvPgmCd, nowItvPgmCd)) {
            return
        }

        val programData = livePgmInfo.nowProgramInfo?.pgmDetailInfo

        // PIP 복귀 여부를 먼저 구한 후 그 값에 따라 처리한다
        val isReturnPipOrChangedPgmCd = returnPipOrChangedPgmCd
        // After a return from PIP playback is already running, so it is not a first play. That
        // keeps onPlay from running its first-play step again.
        viewModel.isFirstPlay = isReturnPipOrChangedPgmCd == false
        viewModel.prevItvPgmCd = programData?.itvPgmCd
        viewModel.prevBdStatus = programData?.bdStatus

        val videoView = rootView.videoView

        // PIP 모드로 재생중이었거나, 또는 다른 상품의 플레이어를 실행한 경우를 구분
        if (!isReturnPipOrChangedPgmCd) {
            // View types 6 (VOD, with seek and controller listeners) and 5 (live) are set only for
            // a fresh start; a return from PIP keeps the type setReturnPipVideoPlayerModel chose.
            if(videoType == "V") {
                // VOD 뷰 타입(6)
                videoView.changeVideoViewType(6)
                videoView.setOutVideoControlSeekBarChangeListener(videoControlSeekBarChangeListener)
                videoView.setOutVideoControlChangeListener(videoControllerListener)
            } else {
                // LIVE 뷰 타입(5)
                videoView.changeVideoViewType(5)
            }
        }

        // Re-applies the view's current mute state, and mirrors it on the top bar so the mute icon
        // matches the player.
        val isMute = videoView.isMute
        videoView.setVideoMute(isMute)
        rootView.topView.setVideoMute(isMute)

        // A return from PIP keeps playing; only a fresh start calls startVideo(0).
        if (!isReturnPipOrChangedPgmCd) {
            videoView.startVideo(0)
        }
    }

    /**
     * intent 에 저장된 값으로 아래 경우를 구분한다.
     * 1. PIP 모드였다가 전체 화면 모드로의 복귀 2. 다른 상품의 플레이어를 실행
     * 확인한 extra 값은 intent 에서 제거한다.
     */
    private fun isReturnPipOrChangedPgmCd(): Boolean {
        // The extras are removed once read, so a second call for the same intent returns false.
        // The result is true only when returnFromPip was true and the requested code equals the
        // loaded one: returnFromPip true with "A" requested and "A" loaded gives true, while "B"
        // loaded gives false.
        var isReturnPip = false
        if (intent.hasExtra("returnFromPip")) {
            isReturnPip = intent.getBooleanExtra("returnFromPip", false)
            intent.removeExtra("returnFromPip")
        }

        // 다른 동영상을 다시 불렀을 때 구분
        var pgmCd: String? = null
        if (intent.hasExtra("mobileLiveItvPgmCd")) {
            pgmCd = intent.getStringExtra("mobileLiveItvPgmCd")
            intent.removeExtra("mobileLiveItvPgmCd")
        }

        // itvPgmCd is read from the program data that has just arrived, so this compares the
        // intent's code with the loaded program.
        val isReturnPipOrChangedPgmCd = isReturnPip && TextUtils.equals(itvPgmCd, pgmCd)

        OShoppingLog.DEBUG_LOG(TAG, "[Player] pgmCd: " + pgmCd
                + ", getItvPgmCd(): " + itvPgmCd
                + ", isReturnPip: " + isReturnPip
                + ", isReturnPipOrChangedPgmCd: " + isReturnPipOrChangedPgmCd + ")"
        )

        return isReturnPipOrChangedPgmCd
    }

    /**
     * 일반적으로 MobileLiveActivity으로 돌려놓으려는 VideoPlayerModel
     * @param nowPgmInfo
     */
    private fun initSettingDefaultVideoForNormalState(nowPgmInfo: MobileLivePgmModel?) {
        // PIP 복귀인 경우 초기화하지 않는다
        returnPipOrChangedPgmCd = isReturnPipOrChangedPgmCd()
        // The flag must be computed before initVideo, which reads the field. On a return from PIP
        // the running player and its model are left as they are.
        if (returnPipOrChangedPgmCd) {
            return
        }

        // The old player is released before a new model replaces videoPlayerModel.
        binding?.videoView?.release()

        // VIdeoPlayerModel 초기화
        initVideoPlayerModel(nowPgmInfo)

        // Attaches finish, replay, refresh and status listeners and inserts a middle view. It runs
        // on each fresh setup.
        setVideoViewCallbackListener()

        binding?.videoView?.let { videoView ->
            if(videoType == "V") {
                videoView.setVodVideoInfo(videoPlayerModel, false, null)
            } else {
                videoView.setLiveVideoInfo(videoPlayerModel, false, null)
            }
            videoView.showVideoThumbnailVisible(true)
        }
    }

    // Adopts the model handed back by the PIP wrapper and sets view type, listeners and video info
    // from its isLive flag, not from videoType.
    override fun setReturnPipVideoPlayerModel(playerModel: VideoPlayerModel, isMLCHighLight: Boolean) {
        this.videoPlayerModel = playerModel
        val videoView = binding?.videoView ?: return
        if(!playerModel.isLive) {
            videoView.changeVideoViewType(6)
            videoView.setOutVideoControlSeekBarChangeListener(videoControlSeekBarChangeListener)
            videoView.setOutVideoControlChangeListener(videoControllerListener)
            videoView.setVodVideoInfo(playerModel, false, null)
        } else {
            videoView.changeVideoViewType(5)
            videoView.setLiveVideoInfo(playerModel, false, null)
        }
        setVideoViewCallbackListener()
    }

    // Builds a fresh model for the current program: centre-crop thumbnail, program code, a VOD or
    // live URL by videoType, quality and the isLive flag.
    private fun initVideoPlayerModel(nowPgmInfo: MobileLivePgmModel?) {

        this.videoPlayerModel = VideoPlayerModel().apply {
            val infoDetail = nowPgmInfo?.pgmDetailInfo

            useHighVod = true
            thumbImgScaleType = ImageView.ScaleType.CENTER_CROP
            thumbImgUrl = nowPgmInfo?.thumbImgBackGroundUrl
            bdCd = nowPgmInfo?.pgmDetailInfo?.itvPgmCd
            scaleTransformation = VideoCenterCropScaleTransformation() // Center Crop

            // Live | VOD
            if (videoType == "V") {
                var vmRatio: String? = ""
                encVodUrlHigh = nowPgmInfo?.vodInfo?.vodUrl    // vod
                // The VOD's total length is converted from its string value with
                // ConvertUtil.stringToLong. durationTime?. skips the set when durationTime is
                // null.
                durationTime?.set(ConvertUtil.stringToLong(nowPgmInfo?.vodInfo?.vmTotalMs))
                vmRatio = nowPgmInfo?.vodInfo?.vmRatio
                this.vmRatio = vmRatio

            } else {
                encVodUrlHigh = infoDetail?.liveUrl          // live
            }

            // The quality comes from getVideoQuality, so VOD models carry null and live models
            // carry rsoltnTpCd or "FHD".
            quality = getVideoQuality()
            isLive = videoType != "V"

            // These staff debug options replace the URL with a fixed test stream. When both are
            // on, the second one, checked last, wins.
            if (DebugUtil.isEnabledForcedMobileLive(this@MobileLiveActivity)) { // 스태프 테스트 옵션
                encVodUrlHigh = "https://bitdash-a.akamaihd.net/content/MI201109210084_1/m3u8s/f08e80da-bf1d-4e3d-8899-f0f6155f6efa.m3u8"
            }

            if (DebugUtil.isEnabledForcedPlayerUrl(this@MobileLiveActivity)) { // 스태프 테스트 옵션
                encVodUrlHigh = "https://51008e668566.us-east-1.playback.live-video.net/api/video/v1/us-east-1.612873731634.channel.gOnoU4s9gLKI.m3u8"
            }

            OShoppingLog.d(TAG, "[JE] encVodUrlHigh:  " + encVodUrlHigh)
        }
    }

    // Shows a top snack bar. When includeUserInfo is set, the message is formatted with the user's
    // name, and withEnd runs after the snack bar is dismissed.
    private fun showNotiMessage(includeUserInfo: Boolean, msg: String, @DrawableRes iconRes: Int, withEnd: (() -> Unit)? = null) {

        val message = if (includeUserInfo) {
            var userName = viewModel.nickName.value
            if (TextUtils.isEmpty(userName)) {
                userName = LoginSharedPreference.getUserID(this)
            }
            // The nickname fills the format placeholder; an empty or null nickname falls back to
            // the login user ID.
            String.format(msg, userName)
        } else {
            msg
        }

        // withEnd runs from the dismiss listener, so callers such as kickOutMobileLive finish only
        // after the message has been shown.
        TopNotifySnackBar.make(this, message, iconRes).run {
            setOnMessageDismissListener {
                withEnd?.invoke()
            }
            show()
        }
    }

    private fun settingStatColor() {
        // The light status bar flag exists only from API 23, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = window
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            var flags = window.decorView.systemUiVisibility
            // Only the light-status-bar flag is set (dark icons); other UI flags are kept.
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.decorView.systemUiVisibility = flags
        }
    }

    // Opens the product sheet only when none exists and the item list is non-empty. Passing false
    // dismisses it, and the dismiss listener clears the field.
    private fun showProductListView(show: Boolean) {
        if (show) {
            // Logs an error and returns while a sheet already exists, so there is never a second
            // sheet.
            if (productListDialog != null) {
                OShoppingLog.e(TAG, "productListDialog is showing")
                return
            }
            val itemList = getProductItemList()
            if (itemList != null && itemList.size > 0) {
                var dialog = TopRoundBottomSheetDialog.newInstance().also {
                    // Closing the sheet brings the overlay views back, and opening it hides them
                    // and sends the product log.
                    it.setOnDismissListener {
                        hideUiViewLayouts(false)
                        productListDialog = null
                    }
                    it.setOnShowListener {
                        hideUiViewLayouts(true)

                        logMobileLive.sendProductGAModel(nowProgramInfo)
                    }
                    it.setAdapter(object : TopRoundBottomSheetDialog.ViewAdapter() {
                        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, lifecycleOwner: LifecycleOwner): View {
                            val itemListView = MobileLiveProductListView(this@MobileLiveActivity)
                            itemListView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            return itemListView
                        }

                        // The sheet's list gets the items captured when it was opened; the
                        // observer updates it later with setData.
                        override fun onBindView(view: View, fragmentManager: FragmentManager) {
                            (view as? MobileLiveProductListView)?.apply {
                                setData(nowProgramInfo, itemList)
                                setCloseEvent(MobileLiveActivityProductListDismissAction(this@MobileLiveActivity))
                            }
                        }

                        override fun onDialogInterface(dialogInterface: DialogInterface) {
                        }
                    })
                }
                dialog.show(supportFragmentManager, MobileLiveProductListView.TAG)
                productListDialog = dialog
            }
        } else {
            productListDialog?.dismiss()
        }
    }

    // True only when no keyboard, product sheet, order dialog, benefits view, FAQ, voting view or
    // winner view is visible. It gates the animations started from view-model events.
    private fun isCheckVisibleView() : Boolean {
        return (!isVisibleKeyboardView() &&
                !isVisibleItemListView() &&
                !isVisibleOrderView() &&
                !isVisibleBenefitsView() &&
                isShowFAQDialog == false &&
                !isVisibleEventVotingView() &&
                !isVieibleEventWinnerView())
    }

    // When the FAQ button's visibility actually changes, the like animation is moved after the
    // next layout, because the like button's position may have shifted.
    private fun showFAQButton() {
        binding?.let { binding ->
            val isChanged = binding.rightView.changeVisibleFAQButton(itvPgmDetailInfo?.faqUseYn == "Y")
            if (isChanged) {
                binding.rightView.post {
                    setLikeLottieViewPosition()
                }
            }
        }
    }

    private fun showProductView(isVisible: Boolean) {
        binding?.let { binding ->
            if (binding.chatView.isShowInputChattingView()) {
                // An open chat input always hides the product view, whatever was requested.
                binding.productView.visibility = View.GONE
                return
            }

            if (isVisible) {
                // Even when asked to show, the view stays hidden while the controller is visible
                // or items are disabled. For example, controller visible gives GONE.
                val visibility = if (viewModel.isVisibleController || !viewModel.enableItemView) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                binding.productView.visibility = visibility
            } else {
                binding.productView.visibility = View.GONE
            }
        }
    }

    private fun bindingViewModelUserNotify() {
        // Toasts, top notifications and alerts requested by the view model are shown here; null
        // values are ignored.
        viewModel.showToastMessage.observe(this, Observer<String?> {
            it?.let {
                CommonToast.Show(this, it)
            }
        })

        viewModel.showTopNotifyMessage.observe(this, Observer {
            it?.let {
                val message = it.message
                // A top notification needs both a message and an icon; if either is missing,
                // nothing is shown.
                if (message != null) {
                    val resId = it.iconRes
                    if (resId != null) {
                        TopNotifySnackBar.make(this@MobileLiveActivity, message, resId).show()
                    }
                }
            }
        })

        viewModel.showAlertMessage.observe(this, Observer {
            it?.let {
                showSimpleAlertDialog(it)
            }
        })
    }

    // The alert cannot be cancelled, so confirming it is the only way to close it. The optional
    // listener runs after the dismiss.
    private fun showSimpleAlertDialog(message: String?, positiveListener: (() -> Unit)? = null) {

        val dialogFragment: AlertDialog = AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setTitle(null)
                .setPositiveButton(getString(R.string.confirm)) { dialog, which ->
                    dialog.dismiss()
                    positiveListener?.invoke()
                }
                .create()

        dialogFragment.show()
    }

    // Goes to the main activity's home tab with fixed scheme extras and finishes this screen.
    private fun goToLiveHome() {

        val intent = Intent().apply {
            putExtra("schemeLandingType", "home")
            putExtra("schemeLandingValue", "hometab")
            putExtra("schemeLandingHomeTabId", "003087")
        }

        NavigationUtil.gotoMainActivityWithIntentAndFinish(this, intent, false)
    }

    // VOD reloads its own program. Live passes a null code, so it is the view model's load that
    // decides the program.
    private fun onClickRefresh() {
        val itvPgmCd = if (videoType == "V") {
            itvPgmCd
        } else {
            null
        }

        viewModel.loadMobileLiveData(itvPgmCd, LoginSharedPreference.isStaff(this))
    }

    // Only VOD marks a replay, which changes onPlay's log code. Chat replay restarts from the
    // program's start time.
    private fun onClickReplay() {
        // 리플레이 정보 초기화
        if (videoType == "V") { // VOD
            viewModel.isReplay = true
            binding?.chatView?.getNextChattingListAndStartAutoScrollInterval(itvPgmCd,
                    nowProgramInfo?.pgmDetailInfo?.itvStrDtm,
                    true)
        }
    }

    // Treats a missing value as not kicked out.
    private fun isKickOutUser() = viewModel.kickOutUserLiveData.value ?: false

    override fun setNickName(nm: String) {
        viewModel.updateNickNameAPI(nm)
    }

    override fun loadNickName() {
        viewModel.loadNickAPI()
    }

    // The alarm log is sent only for changes that show a toast. The top bar icon follows every
    // change.
    override fun onPGMAlarmStateChanged(alarmStatusType: AlarmStatus, isShowToast: Boolean) {
        if (isShowToast) {
            logMobileLive.sendAlarmGAModel(AlarmStatus.ON == alarmStatusType, nowProgramInfo)
        }
        binding?.topView?.updateAlarmStatus(alarmStatusType)
    }

    override fun addLikeCount(cnt: Int) {
        binding?.topView?.addLikeCount(cnt)
    }

    override fun updateLikeCount(cnt: Int) {
        binding?.topView?.updateLikeCount(cnt)
    }

    /**
     * isVisible
     *  - View 범위 최대화
     *  - 하단 버튼 영역 비활성화
     */
    override fun popupViewVisibilityChanged(isVisible: Boolean) {
        // Closing popups also closes the order dialog, which logs a page view when it exists.
        if (!isVisible) {
            // The order dialog is closed only when the popup is being hidden, not when it is being
            // shown.
            orderViewVisibilityChanged(false, "")
        }
        // Only popups that are currently visible are told about the change. The overlay views are
        // then hidden or restored to match.
        if (isVisibleBenefitsView()) {
            // 구매혜택보기 버튼 활성/비활성
            binding?.benefitsView?.showLiveBenefitsView(isVisible)
        }
        if (isVisibleEventVotingView()) {
            // 투표 참여하기 버튼 활성/비활성
            binding?.eventVotingView?.hideKeyboard()
            binding?.eventVotingView?.showLiveEventVotingView(isVisible)
        }
        if (isVieibleEventWinnerView()) {
            // 우승자 보기 버튼 활성/비활성
            binding?.eventWinnerView?.showLiveEventWinnersView(isVisible)
        }
        hideUiViewLayouts(isVisible)
    }

    /**
     * isVisible
     * - controller 영역 활성/비활성 처리
     */
    override fun onControllerVisibilityChanged(isVisible: Boolean) {
        // With an open chat input, this call only hides the keyboard; the controller state is not
        // changed.
        val rootView = binding ?: return

        OShoppingLog.e(TAG, "[Player] onControllerVisibilityChanged, isVisible: " + isVisible
                + ", binding.video.currentViewState: " + rootView.videoView.currentViewState)

        // Returning here leaves isVisibleController unchanged.
        if (rootView.chatView.isShowInputChattingView()) {
            rootView.chatView.hideKeyboard()
            return
        }

        // The stored flag is read by showProductView, so the product view stays hidden while the
        // controller is visible.
        viewModel.isVisibleController = isVisible
        if (isVisible) {
            // 영상 뷰 상태값(6 / 4, 5 / 그 외)에 따라 로고 노출 방식 결정
            if (rootView.videoView.currentViewState == 6) {
                rootView.topView.showLogoView(true)
            } else if (rootView.videoView.currentViewState != 4
                    && rootView.videoView.currentViewState != 5) {
                rootView.topView.showLogoView(true, false)
            } else {
                rootView.topView.showLogoView(true, true)
            }
            rootView.topView.showPgmInfoView(false)
            rootView.topView.showVodBenefitsInfoPopupView(false)
            showProductView(false)
            rootView.eventView.visibility = View.GONE
            rootView.rightView.visibility = View.GONE
            rootView.chatView.visibility = View.GONE
            rootView.chatRootView.visibility = View.GONE

        } else {
            rootView.topView.showLogoView(true, false)
            rootView.topView.showPgmInfoView(true)
            rootView.topView.showVodBenefitsInfoPopupView(videoType == "V")
            showProductView(true)
            rootView.rightView.visibility = View.VISIBLE
            rootView.chatView.visibility = View.VISIBLE
            rootView.chatRootView.visibility = View.VISIBLE
        }
    }

    // Chatting 관련 Callback
    override fun chattingViewVisibilityChanged(isVisible: Boolean) {
        // Opening the chat hides the side views, program info, animations and product view, and
        // closing it calls showControllerLayout(false). The bottom margin is 0 with the chat open
        // and size_24dp when it is closed.
        binding?.let {
            if (isVisible) {
                it.rightView.visibility = View.GONE
                it.topView.showLogoView(false)
                it.topView.showPgmInfoView(false)
                it.eventView.visibility = View.GONE
                showProductView(false)
            } else {
                it.videoView.showControllerLayout(isVisible)
            }

            // 채팅창이 닫혀 있으면 하단 여백 24dp 적용
            val bottomMargin = if (isVisible) {
                0
            } else {
                it.bottomLayout.resources.getDimension(R.dimen.size_24dp).toInt()
            }
            (it.bottomLayout.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomMargin)
                it.bottomLayout.layoutParams = params
            }
        }
    }

    // Applies the given alpha to the whole content layout; any Float is passed on as given.
    fun setViewAlpha(alpha: Float) {
        binding?.contentLayout?.let {
            it.alpha = alpha
        }
    }

    // The ban message is shown with the user's name, and the keyboard is hidden so no further
    // input is typed.
    override fun showBannedChatUserNoti() {
        val message = getString(R.string.mobile_live_noti_baned_chat_10min)
        showNotiMessage(true, message, R.drawable.cjlive_ic_notice_noattend)
        binding?.chatView?.hideKeyboard()
    }

    // Each visibility check treats a missing binding or view as not visible.
    override fun isVisibleKeyboardView() = binding?.chatView?.isVisibleKeyboardView() ?: false

    /*********************************[[ override methods ]]******************************************/
    override fun updateCartCount(count: Int) {
    }

    override fun toastMessage(msg: String) {
        CommonToast.Show(this, msg)
    }

    override fun getOrderViewItemInfo(itemIndex: Int?, itemInfo: com.velbenor.cjmall.mlc.common.model.MobileLiveItemModel, liveDetailInfo: com.velbenor.cjmall.mlc.model.MobileLivePgmDetailInfo) {
    }

    override fun isVisibleBenefitsView() = binding?.benefitsView?.isVisibleBenefitsView() ?: false

    override fun isVieibleEventWinnerView() = binding?.eventWinnerView?.isVisibleEventWinnersView() ?: false

    override fun isVisibleEventVotingView() = binding?.eventVotingView?.isVisibleEventVotingView() ?: false

    // Returns 0, null, 0 and null for the GNB type, GNB title, bottom menu type and go-to-top
    // listener.
    override fun getGnbType(): Int {
        return 0
    }

    override fun getGnbTitle(): String? {
        return null
    }

    override fun getBottomMenuType(): Int {
        return 0
    }

    override fun getGotoTopButtonClickListener(): GotoTopButtonView.OnGoToTopButtonClickListener? {
        return null
    }

    override fun onClickSoldOutLottie() {
    }

    override fun onClickOrderFloodLottie() {
    }

    override fun isBannedChattingUser(): Boolean {
        return viewModel.isBannedChatting()
    }

    fun initChattingPreviousList(model: ArrayList<MobileliveChattingBaseListModel>?) {
        binding?.let { rootView ->
            rootView.chatView?.initChattingPreviousList(model)
        }
    }

    // Returns false when there is no binding.
    fun isChattingConnected() : Boolean {
        binding?.let { rootView ->
            return rootView.chatView.isChattingConnected()
        }

        return false
    }

    override fun onClickChat() {
        binding?.chatView?.onClickChatting()

        logMobileLive.sendLiveTalkGAModel(nowProgramInfo)
    }

    override fun onClosePromotionBanner() {
        logMobileLive.sendClosePromotionBannerGAModel(nowProgramInfo)
    }

    /**
     * 좋아요 보내기
     * @param cnt
     */
    override fun sendLike(context: Context, cnt: Int) {
        // Sends the count with the current program code, which may be null before data is loaded.
        // The like log is sent after the API call.
        viewModel.sendLikeAPI(context, itvPgmCd, cnt)

        logMobileLive.sendLikeGAModel(nowProgramInfo)
    }

    override fun isWebSocketConnected(isConnected: Boolean) {
        // 소켓 연결 시 상태가 없으면 방문자로 설정
        val status = viewModel.userChattingJoinStatus.value
        // The first connection with no join status sets VISITOR. The status observer then runs
        // checkWalkInUser, which may change it to ATTENDEE. Later reconnects keep the existing
        // status.
        if (isConnected && status == null) {
            viewModel.setUserChattingJoinStatus(MobileLiveViewModel.UserChattingJoinStatus.VISITOR)
        }
    }

    // The animation is placed at the like button's current position before it is shown.
    override fun onClickLikeLottie() {
        binding?.let {
            setLikeLottieViewPosition()
            binding?.eventView?.visibility = View.VISIBLE
            binding?.eventView?.onClickLikeLottie()
        }
    }

    override fun onClickNickName(edit: Boolean) {
        logMobileLive.sendNickNameGAModel(edit, nowProgramInfo)
    }

    // The benefit log is sent for both opening and closing. The overlay views are hidden while the
    // benefits view is open.
    override fun onClickBenefits(isVisible: Boolean) {
        logMobileLive.sendPurchaseBenefitGAModel(nowProgramInfo)

        binding?.benefitsView?.visibility = if(isVisible) View.VISIBLE else View.GONE
        binding?.benefitsView?.showLiveBenefitsView(isVisible)
        hideUiViewLayouts(isVisible)
    }

    override fun onClickViewFAQ() {
        // The FAQ needs a program code; without one nothing opens and no log is sent. Back-key
        // closing is turned off for this sheet.
        itvPgmDetailInfo?.itvPgmCd?.let { itvPgmCd ->
            val topRoundBottomSheetDialog = TopRoundBottomSheetDialog.newInstance().also {
                it.setAdapter(MobileLiveFAQViewAdapter(itvPgmCd, true))
                it.setOnShowListener {
                    isShowFAQDialog = true
                    hideUiViewLayouts(true)
                }
                it.setOnDismissListener {
                    isShowFAQDialog = false
                    hideUiViewLayouts(false)
                }
                it.setAllowBackKeyPress(false)
            }
            topRoundBottomSheetDialog.show(supportFragmentManager, "FAQ_Dialog")

            logMobileLive.sendFAQGAModel(nowProgramInfo)
        }
    }

    // Hiding means showing the controller state, which hides the side and chat views, and then
    // hiding the logo as well. Restoring goes back to the non-controller state.
    private fun hideUiViewLayouts(hide: Boolean) {
        if (hide) {
            onControllerVisibilityChanged(true)
            binding?.topView?.showLogoView(false)
            return
        }

        onControllerVisibilityChanged(false)
    }

    // The event entry uses the current nickname and program code, either of which may be null.
    override fun onClickJoin(eventSeq: String?, eventTpCd: String?, ansCnts: String?) {
        val nickname = viewModel.nickName.value
        val itvPgmCd = itvPgmCd
        viewModel.eventEntryAPI(eventSeq, eventTpCd, itvPgmCd, ansCnts, nickname)
    }

    // Voting and winner popups both log their click, and then hide or restore the overlay views to
    // match the popup.
    override fun onClickEventVoting(isVisible: Boolean) {
        logMobileLive.sendVotingGAModel(nowProgramInfo)

        binding?.eventVotingView?.showLiveEventVotingView(isVisible)
        hideUiViewLayouts(isVisible)
    }

    override fun onClickEventWinner(isVisible: Boolean) {
        logMobileLive.sendWinnerGAModel(nowProgramInfo)

        binding?.eventWinnerView?.showLiveEventWinnersView(isVisible)
        hideUiViewLayouts(isVisible)
    }

    // The exhibition page is opened through the PIP flow, so the video can keep playing in a
    // window.
    override fun onClickExhibition() {
        // 전시 이동 (requestCode 8001)
        startPip(8001)
    }

    // Direct navigation without PIP: 8001 opens the exhibition link, and 8002 opens the stored
    // product link and clears it. Any other code does nothing.
    override fun moveIntoPageAfterPipPermission(resultCd: Int) {
        when (resultCd) {
            // 전시
            8001 -> {
                moveExhibition()
            }
            // 상품
            8002 -> {
                NavigationUtil.gotoWebViewActivity(this, productLinkUrl)
                productLinkUrl = null
            }
        }
    }

    // Opens the exhibition web view and logs it only when the event data has a non-empty link.
    private fun moveExhibition() {
        val eventInfo = viewModel.mobileLiveEventInfo?.value
        val exhbInfo = eventInfo?.nowEventInfo?.exhbInfo
        if (!TextUtils.isEmpty(exhbInfo?.exhbLinkUrl)) {
            NavigationUtil.gotoWebViewActivity(this, exhbInfo?.exhbLinkUrl)

            logMobileLive.sendExhibitionGAModel(nowProgramInfo, exhbInfo?.plnExhbId, exhbInfo?.plnExhbNm)
        }
    }

    // Attaches the view callbacks and inserts a new MobileLiveVideoMiddleView each time it is
    // called.
    private fun setVideoViewCallbackListener() {
        binding?.videoView?.let { videoView ->
            videoView.setOnClickFinishListener { goToLiveHome() }
            videoView.setOutReplayListener { onClickReplay() }
            videoView.setOutRefreshErrorListener { onClickRefresh() }
            videoView.insertMiddleView(MobileLiveVideoMiddleView(this))
            videoView.setOutVideoStatusListener(videoStatusListener)
            videoView.setOutNetworkAlertConfirmListener(networkAlertConfirmListener)
        }
    }

    // Enters PIP for one of the request codes. It returns early while the progress bar is shown,
    // without a model, or when the video is idle (with a toast).
    fun startPip(requestCode: Int) {
        val rootBinding = binding ?: return
        if(rootBinding.progressBar.isShown == true) {
            return
        }

        val videoPlayerModel = this.videoPlayerModel ?: return

        if (rootBinding.videoView.isIdle()) {
            CommonToast.Show(this, getString(R.string.pip_valid))
            return
        }

        // isShowCheckbox is true until the permission notice has been shown once. On the first
        // request without permission, any code opens settings; later, 8001 and 8002 navigate
        // directly and only 8000 opens settings again.
        val isShowCheckbox = !CommonSharedPreference.getMobileLivePipWeakPermissionIsShowChecked(this)
        // Before API 23, overlay permission is not checked and the code goes straight into PIP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !android.provider.Settings.canDrawOverlays(this)) {
            if (requestCode != 8000 && !isShowCheckbox) {
                moveIntoPageAfterPipPermission(requestCode)
                return
            }

            if (isShowCheckbox) {
                CommonSharedPreference.setMobileLivePipWeakPermissionIsShowChecked(this, true)
            }
            CommonToast.Show(this, getString(R.string.pip_permission))
            checkOverlayPermission(requestCode)
        } else {
            // Disables shake landing during the PIP animation (the end listener enables it again),
            // asks other players to release, stores the model under the program code and enters
            // PIP at 9:16.
            ShakeLandingManager.getInstance().setValidPageShackLanding(false)
            VideoUtil.sendVideoReleaseBroadcast(this, rootBinding.videoView.getVideoViewId())
            PipDataStoreManager.setData(itvPgmCd, videoPlayerModel)
            mobileLivePipUIManager?.enterToPip("9:16", requestCode)

            // 상단 이동 버튼 숨김
            navigationManager.hideGotoTopButton()
        }
    }

    // Request codes 8000 to 8002 come back from the overlay-permission settings; all other codes
    // must return RESULT_OK to be handled.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // 8000: VOD PIP, 8001: 전시, 8002: 상품
            8000, 8001, 8002 -> {
                // PIP 모드 진입 권한을 위한 결과 처리
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Permission granted means PIP is tried again with the same code. If it is
                    // still denied, only exhibition and product requests go on without PIP; a
                    // denied 8000 does nothing.
                    if (Settings.canDrawOverlays(this)) {
                        startPip(requestCode)
                    } else {
                        // PIP 모드를 사용하지 않는 경우 exhibition, item link에 대한 바로연결처리
                        if (requestCode == 8001 || requestCode == 8002) {
                            moveIntoPageAfterPipPermission(requestCode)
                        }
                    }
                }
            }
            else -> {
                // resultCode 값 처리
                if (resultCode != Activity.RESULT_OK) {
                    return
                }
                OShoppingLog.DEBUG_LOG(TAG, "requestCode : " + requestCode)
                OShoppingLog.DEBUG_LOG(TAG, "resultCode : " + resultCode)

                // 로그인 결과
                if (requestCode == 1000) {
                    // Request 1000 handles the login result. With no binding, neither the
                    // returnUrl nor the refresh is handled.
                    if (binding == null) {
                        return
                    }

                    // 로그인 후 이동할 returnUrl 처리
                    var isOrderUrl = false
                    if (data?.hasExtra("returnUrl") == true) {
                        val returnUrl = data.getStringExtra("returnUrl") ?: ""
                        val uri = Uri.parse(returnUrl)
                        // A returnUrl whose path contains "/itemOrderOption", such as
                        // "/a/itemOrderOption", opens in the order dialog; any other URL opens a
                        // web view activity.
                        if (uri?.path?.contains("/itemOrderOption") == true) {
                            isOrderUrl = true
                        }
                        if (isOrderUrl) {
                            orderViewVisibilityChanged(true, returnUrl)
                        } else {
                            NavigationUtil.gotoWebViewActivity(this, returnUrl)
                        }
                    }

                    // 로그인 상태이면 닉네임, 알람 상태 갱신
                    if (LoginSharedPreference.isLogin(CJmallApplication.getInstance().applicationContext) == true) {
                        // After a login the nickname is loaded again, which runs the walk-in
                        // check, and the alarm button is reset for the logged-in user.
                        viewModel.loadNickAPI()

                        newPGMAlarmManager?.let {
                            it.setAlarmButtonInitialize(itvPgmGroupCd, itvPgmDetailInfo?.contAllYn, itvPgmDetailInfo?.itvPgmNm, itvPgmDetailInfo?.itvStrDtm, nowProgramInfo?.thumbImgLogoUrl)
                        }
                    }
                }
            }
        }
    }

    /*********************************[[ Order ]]******************************************/
    override fun isVisibleOrderView() = orderWebViewDialog?.dialog?.isShowing ?: false

    // Showing reuses an existing dialog by loading the new URL into it, or creates one. Hiding
    // dismisses it and sends a page log, but only when a dialog exists.
    override fun orderViewVisibilityChanged(isVisible: Boolean, url: String) {
        OShoppingLog.d(TAG, "[Order] orderViewVisibilityChanged, url: " + url)
        if (isVisible) {
            if (orderWebViewDialog != null) {
                if (url != null) {
                    orderWebViewDialog?.loadUrl(url)
                }

                return
            }

            orderWebViewDialog = OrderWebViewDialog.newInstance(url).also { dialog ->
                dialog.setOrderWebViewListener(object: OrderWebViewDialog.OrderWebViewListener {
                    // The overlay views are restored only when the product sheet is not also open,
                    // so closing the order dialog over the list keeps the views hidden.
                    override fun onDismiss() {
                        // 상품 목록이 보이지 않으면 UI 복구
                        if (!isVisibleItemListView()) {
                            hideUiViewLayouts(false)
                        }
                        orderWebViewDialog = null
                    }
                })
                dialog.show(supportFragmentManager, OrderWebViewDialog.TAG)
            }
        } else {
            orderWebViewDialog?.let {
                it.dismiss()

                val mobileLivePgmInfo = viewModel.mobileLivePgmInfo.value
                logMobileLive.sendGAPageModel(mobileLivePgmInfo?.nowProgramInfo)
            }
        }
    }

    // Item
    override fun isVisibleItemListView() = productListDialog?.dialog?.isShowing ?: false

    override fun itemListViewVisibilityChanged(isVisible: Boolean) {
        showProductListView(isVisible)
    }

    // Closes the product sheet and the order dialog, stores the URL, and goes through the PIP flow
    // with code 8002.
    override fun goToProductDetailPage(url: String) {
        // 컨텐츠내 상품링크로 이동 (requestCode 8002)
        itemListViewVisibilityChanged(false)
        orderViewVisibilityChanged(false, "")
        productLinkUrl = url

        startPip(8002)
    }

    /**
     * [구매 인증] 이벤트 참여
     */
    private fun clickCertification(eventSeq: String) {

        // 구매인증 GA
        logMobileLive.sendPurchaseVerificationGAModel(nowProgramInfo)

        // Purchase certification is sent as event type "01", with no answer content.
        val nickname = viewModel.nickName.value
        viewModel.eventEntryAPI(eventSeq, "01", itvPgmCd, null, nickname)
    }

    // Requests the user's entry for the event with the current program code; the result reaches
    // the userEventEntry observer, which opens the voting view.
    override fun getEventEntry(eventSeq: String?, eventTpCd: String?) {
        // 이벤트참여 API
        val itvPgmCd = itvPgmCd
        viewModel.getUserEventEntryAPI(itvPgmCd, eventSeq, eventTpCd)
    }

    // Requests the winner list for the event; the result reaches the userEventPrizeList observer,
    // which opens the winner view.
    override fun getWinnerList(eventSeq: String?) {
        // 이벤트 우승자 API
        val itvPgmCd = itvPgmCd
        viewModel.getUserEventPrizeListAPI(itvPgmCd, eventSeq)
    }

    // Returns the order dialog's web view only while that dialog is showing, and null otherwise.
    override fun getWebView(): BaseWebView? {
        return if (isVisibleOrderView()) {
            orderWebViewDialog?.getWebView()
        } else {
            null
        }
    }

}
