/*
 * Hosts a full-screen viewer for one mobile live broadcast or its recorded video, combining a
 * video view, a top bar and a chat view. onCreate reads the broadcast from the intent, draws a
 * placeholder screen and asks the view model to load details; the observer in bindingViewModel
 * then chooses live or VOD playback, error or empty layouts, and starts chat and a periodic
 * refresh. Live versus VOD is decided on every call from the view model's current detail model, so
 * the lifecycle callbacks, player listeners and timer all read that shared state rather than
 * keeping their own copy. The activity returns the playback position and an optional finish link
 * to its caller when it closes.
 */
package com.velbenor.cjmall.mlc.viewer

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
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.mvvm.interfece.ResponseApiErrorType
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mlc.controlview.MLCVideoMiddleView
import com.velbenor.cjmall.mlc.main.viewinterface.MLCConstants
import com.velbenor.cjmall.mlc.main.viewmodel.MLCViewModel
import com.velbenor.cjmall.mlc.model.AlertInfo
import com.velbenor.cjmall.mlc.model.BdInfo
import com.velbenor.cjmall.mlc.model.MLCDetailModel
import com.velbenor.cjmall.mlc.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mlc.model.VodInfo
import com.velbenor.cjmall.mlc.model.VodType
import com.velbenor.cjmall.mlc.preference.MLCSharedPreference
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.player.playerinterface.PlayerInterface
import app.databinding.ActivityMlcViewerBinding
import com.velbenor.log.mlc.LogMLCDetail

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers

/**
 * Implements the top bar, chat view and video middle view callbacks itself, so those views drive
 * closing, page-view counts, chat join state and dimming through the overrides below.
 */
class MLCViewerActivity : AppCompatActivity(), MLCConstants.TopViewClickListener,
    MLCConstants.ChattingViewListener, MLCVideoMiddleView.MobileLiveVideoMiddleViewListener {
    private lateinit var binding: ActivityMlcViewerBinding
    /**
     * Start position handed to startVideo; stays -1 when the launching intent carries no
     * "videoCurrentPosition" extra.
     */
    private var playerInitPosition: Long = -1

    /**
     * Set only when the viewer is left through the live finish link; finish() returns it to the
     * caller under MLC_FINISH_LINK_URL.
     */
    private var finishLinkUrl: String? = null
    private var bdInfo: BdInfo? = null
    /**
     * Last connection state reported by the chat view; checkWalkInUser requires it to be true
     * before announcing a logged-in user.
     */
    private var isWebSocketConnected: Boolean = false

    private val logMLC = LogMLCDetail()
    /**
     * Holds the single periodic refresh subscription; null means no timer is running, which is
     * what registerDataRefreshTimer checks before creating one.
     */
    private var dataRefreshTimer: Subscription? = null

    private var closeToolTipView: TextView? = null
    private var closeToolTipArrow: ImageView? = null
    /**
     * Bound to the main looper so the delayed hide message can remove tooltip views on the UI
     * thread; onDestroy clears pending messages so none fire after teardown.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_HIDDEN_TOOL_TIP) {
                showToolTipView(false)
            }
        }
    }

    private var videoPlayerModel: VideoPlayerModel? = null

    val viewModel: MLCViewModel = MLCViewModel()

    /**
     * Draws the screen before any detail data arrives, using only the intent's broadcast info. A
     * missing broadcast code ends the viewer with the invalid-programme message. The player type
     * is IVS when isLive() is true and EXO otherwise; on the first call the view model normally
     * holds no detail model yet, so isLive() returns false and EXO is chosen.
     */
    private fun initUI(bdInfo: BdInfo?) {
        if (bdInfo?.bdCd == null) {
            exitMLCDetail(false, getString(R.string.error_invalid_pgm))
            return
        }

        CommonUtil.setFullScreen(window)

        binding.topView.apply {
            setBdTitle(bdInfo.bdTit)
            setMobileLiveTopViewListener(this@MLCViewerActivity)
        }

        binding.chatView.setViewerMode(true)
        binding.videoView.run {
            setVideoThumbnail(bdInfo.img, null, ImageView.ScaleType.CENTER_CROP)
            setVideoMiddleView()
            setOutRefreshErrorListener { onClickRefresh() }
            // Keeps an existing player model so a repeated call does not discard values already
            // set on it.
            if (videoPlayerModel == null) {
                videoPlayerModel = VideoPlayerModel().apply {
                    thumbImgScaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
            videoPlayerModel?.playerType = if (isLive()) {
                CommonPlayerFactory.PlayerType.IVS
            } else {
                CommonPlayerFactory.PlayerType.EXO
            }
            setVodVideoInfo(videoPlayerModel, false, null)
        }
    }

    /**
     * Live playback gets only a finish-link handler, while VOD also gets controller and replay
     * callbacks, because pause tracking and replay apply only to recorded video.
     */
    private fun setVideoViewCallbackListener(isLive: Boolean) {
        binding.videoView.run {
            setOutVideoStatusListener(videoStatusListener)
            setOutRefreshErrorListener { onClickRefresh() }
            if (isLive) {
                setOnClickFinishListener { goToFinishLinkUrl() }
            } else {
                setOutVideoControlChangeListener(videoControllerListener)
                setOutReplayListener { onClickReplay() }
            }
        }
    }

    /**
     * Inserts a dimmed middle overlay whose listener is this activity, which is how controller
     * visibility changes reach onControllerVisibilityChanged.
     */
    private fun setVideoMiddleView() {
        binding.videoView.run {
            val context = context
            val middleView = MLCVideoMiddleView(context).apply {
                setBackgroundDim(true)
                setMobileLiveVideoMiddleViewListener(this@MLCViewerActivity)
            }
            insertMiddleView(middleView)
        }
    }

    /**
     * Builds a fresh player model from the loaded details. VOD uses the chosen VOD type's URL and
     * its playing time as the duration; live uses the receive URL and parses the scheduled start
     * and end with a pattern that includes a zone offset, so the times respect the server's
     * offset.
     */
    private fun initVideoPlayerModel(liveDetailModel: MLCDetailModel?) {
        val liveDetailInfo = liveDetailModel?.liveDetailInfo
        videoPlayerModel = VideoPlayerModel().apply {
            useHighVod = true
            thumbImgScaleType = ImageView.ScaleType.CENTER_CROP
            thumbImgUrl = liveDetailInfo?.img
            bdCd = liveDetailInfo?.bdCd?.toString()

            if (!isLive()) {
                val vodType = getVodType()
                encVodUrlHigh = vodType?.url

                durationTime?.set(ConvertUtil.stringToLong(vodType?.playingTm))
            } else {
                encVodUrlHigh = liveDetailInfo?.recvUrl

                scheduleStrTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(
                    liveDetailInfo?.scheStrDtm,
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                )

                scheduleEndTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(
                    liveDetailInfo?.scheEndDtm,
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                )
            }

            // Quality is set only for live; getVideoQuality returns null for VOD.
            quality = getVideoQuality()

            isLive = isLive()
        }
    }

    /**
     * Starts playback once details are valid. When the broadcast code differs from the previous
     * one, the first-play flag is set again so onPlay shows the first-play behaviour for the new
     * broadcast.
     */
    private fun initVideo(liveDetailModel: MLCDetailModel?) {
        if (liveDetailModel == null) {
            return
        }

        // Checks whether the broadcast code matches the one already started. A reload of the same
        // broadcast therefore restarts playback but does not reset the first-play flag.
        val isSameBdCd = viewModel.getPrevBdCd() == liveDetailModel.liveDetailInfo?.bdCd

        liveDetailModel.liveDetailInfo.let {
            if (!isSameBdCd) viewModel.run {
                setFirstPlay(true)
                setPrevBdCd(it?.bdCd)
                setPrevBdStat(it?.bdStat)
            }

            binding.videoView.run {
                val videoViewType = if (!isLive()) {
                    // View type 10 is used for VOD and 9 for live.
                    10
                } else {
                    9
                }

                changeVideoViewType(videoViewType)
                setVideoMute(false)
                // Resumes from the position passed in by the caller, or -1 when none was given.
                startVideo(playerInitPosition)
            }
        }
    }

    /**
     * Rebuilds the player for a newly loaded model. The live test is computed from the model
     * argument with the same rule as isLive(), so it holds even before the view model's value is
     * read. The old player is released first so no stream from a previous load keeps running.
     */
    private fun initSettingDefaultVideoForNormalState(model: MLCDetailModel?) {
        val isLive = model?.liveDetailInfo?.bdStat == "L" ||
                (model?.liveDetailInfo?.bdStat == "D" && model?.vodInfo == null)

        binding.videoView.apply {
            release()
            initVideoPlayerModel(model)
            setVideoViewCallbackListener(isLive)

            if (!isLive) {
                setVodVideoInfo(videoPlayerModel, false, null)
            } else {
                setLiveVideoInfo(videoPlayerModel, false, null)
            }

            showVideoThumbnailVisible(true)
        }
    }

    /**
     * Returns true when the broadcast cannot be shown yet and the viewer has already been left.
     * Status "R" with a redirect URL opens that URL; status "S" shows the invalid-programme
     * dialog. Any other status, or missing details, returns false so the caller continues.
     */
    private fun isBeforeStartingBroadcast(livePgmInfo: MLCDetailModel?): Boolean {
        val liveDetailInfo = livePgmInfo?.liveDetailInfo
        if (liveDetailInfo != null) {
            if (liveDetailInfo.bdStat == "R" &&
                liveDetailInfo.redirectUrl.isNullOrEmpty().not()
            ) {
                exitMLCDetail(true, liveDetailInfo.redirectUrl)
                return true
            }

            if (liveDetailInfo.bdStat == "S") {
                exitMLCDetail(false, getString(R.string.error_invalid_pgm))
                return true
            }
        }

        return false
    }

    /**
     * The second argument is a URL when redirecting and a dialog message otherwise. Redirect
     * happens only if requested and the text is non-empty; in every other case the player is
     * released and a non-cancelable dialog finishes the activity only when its button is pressed.
     */
    private fun exitMLCDetail(shouldRedirectPage: Boolean, toastMessage: String?) {
        if (shouldRedirectPage && !toastMessage.isNullOrEmpty()) {
            NavigationUtil.gotoWebViewActivity(this, CommonUtil.appendHttp(toastMessage))
            finish()
        } else {
            binding.videoView.release()
            showSimpleAlertDialog(toastMessage) {
                finish()
            }
        }
    }

    /**
     * Returns true only when the details can be played: the broadcast code is present and the
     * status is "L", or "D" with VOD info. For example status "D" with no VOD info passes the
     * second check but fails the third, so the empty next-live layout is shown and false is
     * returned.
     */
    private fun updateLayoutByStatus(livePgmInfo: MLCDetailModel?): Boolean {
        if (livePgmInfo?.liveDetailInfo?.bdCd == null) {
            exitMLCDetail(false, getString(R.string.error_invalid_pgm))
            return false
        }

        if (livePgmInfo.liveDetailInfo?.bdStat != "L" &&
            livePgmInfo.liveDetailInfo?.bdStat != "D"
        ) {
            setErrorLiveLayout(PlayerInterface.VideoErrorType.INVALID_DATA, Exception("bdStat: ${livePgmInfo.liveDetailInfo?.bdStat}"))
            return false
        }

        if (livePgmInfo.liveDetailInfo?.bdStat != "L" &&
            livePgmInfo.vodInfo == null
        ) {
            setEmptyNextLiveLayout()
            return false
        }

        return true
    }

    /**
     * Records whether the user paused VOD, which onResume reads to avoid restarting video the user
     * stopped.
     */
    private val videoControllerListener = object : PlayerInterface.VideoControllerListener {
        override fun onClickPlay() {
            viewModel.setUserClickedPauseBtn(false)
        }

        override fun onClickPause() {
            viewModel.setUserClickedPauseBtn(true)
        }
    }

    private val videoStatusListener = object : PlayerInterface.VideoStatusListener {
        // On the first play after a new broadcast, the controller is hidden and the close tooltip
        // is shown unless it was already shown today, then the flag is cleared. Later plays keep
        // the controller hidden for live and keep its current visibility for VOD.
        override fun onPlay() {
            val isFirstPlay = viewModel.isFirstPlay()
            if (isFirstPlay) {
                binding.videoView.showControllerLayout(false)
                showToolTipView(!isShownToolTipView())
                viewModel.setFirstPlay(false)
            } else {
                if (isLive()) {
                    binding.videoView.showControllerLayout(false)
                } else {
                    binding.videoView.run {
                        showControllerLayout(isShowingControllerLayout())
                    }
                }
            }

            // Clears the replay flag set by onClickReplay once VOD playback has actually started
            // again.
            if (!isLive()) {
                viewModel.setReplay(false)
            }
        }

        // VOD completion switches to the replay layout; a live stream that completes while the
        // status is still "L" shows buffering instead of ending.
        override fun onComplete() {
            if (!isLive()) {
                setRelayLayout()
            } else {
                val liveInfo = getLiveInfo()
                if (liveInfo?.bdStat == "L") {
                    binding.videoView.setBufferingView()
                }
            }
        }

        override fun onRelease(isMaintainCurrentState: Boolean) {
        }

        override fun onBuffering() {
        }

        override fun onError(videoErrorType: PlayerInterface.VideoErrorType?, exception: java.lang.Exception?) {
            setErrorLiveLayout(videoErrorType, exception)
        }

        override fun onStop() {
        }
    }

    override fun onResultOfSendingChat(success: Boolean, status: Int, message: String?) {}

    /**
     * A first connection with no join status marks the user as a visitor, so checkWalkInUser can
     * then upgrade a logged-in user.
     */
    override fun isWebSocketConnected(isConnected: Boolean) {
        isWebSocketConnected = isConnected

        if (isWebSocketConnected) {
            if (viewModel.getUserChattingJoinStatus().value == null) {
                viewModel.setUserChattingJoinStatus(MLCViewModel.UserChattingJoinStatus.VISITOR)
            }

            checkWalkInUser()
        }
    }

    /**
     * Sends the walk-in message only for a logged-in visitor on a connected socket and then marks
     * the user as an attendee, so repeated calls after that send nothing more.
     */
    override fun checkWalkInUser() {
        val isLogin = LoginSharedPreference.isLogin(CJmallApplication.getInstance().applicationContext)
        val isVisitor = viewModel.getUserChattingJoinStatus().value == MLCViewModel.UserChattingJoinStatus.VISITOR
        if (isLogin && isWebSocketConnected && isVisitor) {
            binding.chatView.sendWalkInMessage()
            viewModel.setUserChattingJoinStatus(MLCViewModel.UserChattingJoinStatus.ATTENDEE)
        }
    }

    override fun isVisibleKeyboardView(): Boolean {
        return false
    }

    override fun chattingViewVisibilityChanged(isVisible: Boolean) {}

    override fun updateNickName(nickName: String?) {}
    override fun onClickNickName(edit: Boolean) {}
    override fun onClickCart() {}
    override fun onClickShare() {}
    /**
     * Logs the close event with the current live state and details before finishing.
     */
    override fun onClickClose() {
        logMLC.sendCloseViewerGAModel(isLive(), viewModel.getMobileLiveDetailModel().value?.liveDetailInfo)

        finish()
    }
    override fun onClickChat() {}

    /**
     * Adds one to the count currently displayed, without reloading data.
     */
    override fun increasePVCount() {
        binding.topView.updatePVCount(isLive(), (binding.topView.getCurrentPVCount() + 1).toString())
    }

    /**
     * Chat and the background dim are shown together only when the controller is hidden and the
     * video view state is not 8; otherwise both are hidden so the controller is not covered.
     */
    override fun onControllerVisibilityChanged(isVisible: Boolean) {
        viewModel.setVisibleController(isVisible)

        if (!isVisible && (binding.videoView.getCurrentViewState() != 8)) {
            binding.chatView.visibility = View.VISIBLE

            (binding.videoView.getInsertMiddleView() as? MLCVideoMiddleView)?.showBackgroundDim(true)
        } else {

            binding.chatView.visibility = View.GONE

            (binding.videoView.getInsertMiddleView() as? MLCVideoMiddleView)?.showBackgroundDim(false)
        }
    }

    override fun onCheckedChangeVodType(isHighLight: Boolean) {

    }

    /**
     * Live quality falls back to "FHD" when the details carry no resolution code.
     */
    private fun getVideoQuality(): String? {
        if (isLive()) {
            return getLiveInfo()?.rsoltnTpCd ?: "FHD"
        }
        return null
    }

    /**
     * Stores the first "FINISH" alert's link before finishing, so finish() includes it in the
     * result.
     */
    private fun goToFinishLinkUrl() {
        finishLinkUrl = getFinishMsgInfo()?.linkUrl
        finish()
    }

    /**
     * Every exit path, including the close button and error dialogs, passes through here, so the
     * caller always receives the current position and the finish link, which may be null, with
     * result code 8005.
     */
    override fun finish() {
        Intent().apply {
            putExtra("videoCurrentPosition", binding.videoView.getCurrentPosition())

            putExtra(MLC_FINISH_LINK_URL, finishLinkUrl)
        }.run {
            setResult(8005, this)
        }

        super.finish()
    }

    /**
     * Stops chat and the refresh timer before releasing the player, so no refresh reloads the
     * screen while the error layout is shown. The error type and exception are not used here.
     */
    private fun setErrorLiveLayout(videoErrorType: PlayerInterface.VideoErrorType?, exception: java.lang.Exception?) {
        binding.chatView.disconnectChatting()
        unregisterTimer()

        binding.videoView.run {
            release()
            showErrorLayout()
        }
    }

    /**
     * Same teardown as the error layout, but shows the "FINISH" alert info, which may be null, in
     * the empty layout.
     */
    private fun setEmptyNextLiveLayout() {
        binding.chatView.disconnectChatting()
        unregisterTimer()

        binding.videoView.run {
            release()

            setEmptyNextVideoLayout(getFinishMsgInfo())
        }
    }

    /**
     * Calling the visibility handler with true hides chat and the dim before the replay layout
     * appears.
     */
    private fun setRelayLayout() {
        onControllerVisibilityChanged(true)

        binding.videoView.setReplayLayout()
    }

    // An ended broadcast without VOD info is also handled as live
    private fun isLive(): Boolean {
        return getLiveInfo()?.bdStat == "L" ||
                (getLiveInfo()?.bdStat == "D" && getVodInfo() == null)
    }

    /**
     * Prefers the highlight when its URL is non-empty; for example a highlight with an empty URL
     * falls back to the full video. Returns null when there is no VOD info.
     */
    private fun getVodType(): VodType? {
        return getVodInfo()?.let { vodInfo ->
            if (vodInfo.highlight?.url.isNullOrEmpty().not()) {
                vodInfo.highlight
            } else {
                vodInfo.full
            }
        }
    }

    /**
     * Only VOD can be replayed; the flag is cleared again in onPlay.
     */
    private fun onClickReplay() {
        if (!isLive()) {
            viewModel.setReplay(true)
        }
    }

    /**
     * Reloads with the intent's broadcast code, as onCreate does.
     */
    private fun onClickRefresh() {
        viewModel.loadMobileLiveData(this, bdInfo?.bdCd, LoginSharedPreference.isStaff(this))
    }

    private fun unregisterTimer() {
        unregisterDataRefreshTimer()
    }

    /**
     * Refresh only runs for live broadcasts; the default delay makes the first refresh wait one
     * full 60-second period.
     */
    private fun registerTimer(delay: Long = 60L) {
        if (!isLive()) {
            return
        }

        registerDataRefreshTimer(delay)
    }

    /**
     * Creates at most one timer: the first tick comes after delay seconds, then every 60 seconds,
     * each asking the view model to refresh the same broadcast. Nothing is scheduled when the
     * broadcast code is null.
     */
    private fun registerDataRefreshTimer(delay: Long) {
        if (dataRefreshTimer != null) {
            return
        }

        bdInfo?.bdCd?.let { bdCd ->
            dataRefreshTimer = Observable.interval(
                delay,
                60L,
                TimeUnit.SECONDS
            ).subscribeOn(Schedulers.io())
                .share()
                .onErrorReturn {
                    null
                }.subscribe(
                    {
                        viewModel.refreshMobileLiveData(
                            bdCd, LoginSharedPreference.isStaff(this), true
                        )
                    },
                    {
                    }
                )
        }
    }

    /**
     * Unsubscribing and clearing the field lets a later registerTimer create a new timer.
     */
    private fun unregisterDataRefreshTimer() {
        if (dataRefreshTimer != null) {
            dataRefreshTimer!!.unsubscribe()
            dataRefreshTimer = null
        }
    }

    /**
     * Chat counts as enabled unless the flag is explicitly false, so null or missing details also
     * enable it.
     */
    private fun enabledChatList(): Boolean {
        return getLiveInfo()?.chttUseYn != false
    }

    private fun getLiveInfo(): MobileLivePgmDetailInfo? {
        return getMobileLiveDetailModel()?.liveDetailInfo
    }

    private fun getMobileLiveDetailModel(): MLCDetailModel? {
        return viewModel.getMobileLiveDetailModel().value
    }

    private fun getVodInfo(): VodInfo? {
        return getMobileLiveDetailModel()?.vodInfo
    }

    /**
     * Returns the first alert of type "FINISH", or null when the list is missing or has no such
     * alert.
     */
    private fun getFinishMsgInfo(): AlertInfo? {
        return getAlertInfoList()?.filter { alertInfo ->
            alertInfo.alertType == "FINISH"
        }?.getOrNull(0)
    }

    private fun getAlertInfoList(): ArrayList<AlertInfo>? {
        return getMobileLiveDetailModel()?.alertInfoList
    }

    private fun getDateOfToday(): String {
        return ConvertUtil.getCurrentFormatDay("yyyMMdd")
    }

    /**
     * The tooltip counts as shown only when the stored date is non-empty and equals today's
     * formatted date, so it appears at most once per day.
     */
    private fun isShownToolTipView(): Boolean {
        val dateOfShownToolTip = MLCSharedPreference.getDateShownMLCViewerToolTip(this)
        return dateOfShownToolTip.isNullOrEmpty().not() && dateOfShownToolTip == getDateOfToday()
    }

    /**
     * Showing creates the text and arrow views only if absent, positions them, schedules the hide
     * after DELAY_TIME_MSG_HIDDEN_TOOL_TIP and stores today's date. Hiding removes both views and
     * nulls the fields so the next show creates them again.
     */
    private fun showToolTipView(showToolTipView: Boolean) {
        if (showToolTipView) {
            if (closeToolTipView == null) {
                closeToolTipView = createCloseToolTipView()

                ViewUtil.setRoundView(
                    this@MLCViewerActivity,
                    closeToolTipView,
                    ContextCompat.getColor(this@MLCViewerActivity, R.color.color1_9),
                    3
                )

                binding.contentLayout.addView(closeToolTipView)
            }

            if (closeToolTipArrow == null) {
                closeToolTipArrow = createCloseToolTipArrow()

                binding.contentLayout.addView(closeToolTipArrow)
            }

            setCloseToolTipConstraintSet(closeToolTipView, closeToolTipArrow)

            handler.sendEmptyMessageDelayed(MSG_HIDDEN_TOOL_TIP, DELAY_TIME_MSG_HIDDEN_TOOL_TIP)

            MLCSharedPreference.setDateShownMLCViewerToolTip(this@MLCViewerActivity, getDateOfToday())
        } else {
            closeToolTipView?.let {
                binding.contentLayout.removeView(it)
                closeToolTipView = null
            }

            closeToolTipArrow?.let {
                binding.contentLayout.removeView(it)
                closeToolTipArrow = null
            }
        }
    }

    private fun createCloseToolTipView(): TextView {
        return TextView(this).apply {
            // A generated id is needed because ConstraintSet connects views by id.
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_2))
            setTextColor(ContextCompat.getColor(this@MLCViewerActivity, R.color.color2_2))

            val horizontalMargin = resources.getDimension(R.dimen.size_10dp).toInt()
            val verticalMargin = resources.getDimension(R.dimen.size_6dp).toInt()

            setPadding(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
            text = getSpannableCloseToolTipMsg()
        }
    }

    private fun createCloseToolTipArrow(): ImageView {
        return ImageView(this).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                context.resources.getDimension(R.dimen.size_6dp).toInt(),
                context.resources.getDimension(R.dimen.size_7dp).toInt()
            )
            setImageResource(R.drawable.mlc_viewer_close_tool_tip_arrow)
        }
    }

    /**
     * Bolds from the start of the message through the first character of the bold-end text. For
     * example if that text begins at index 5, the span covers 0 until 6, making characters 0 to 5
     * bold. Nothing is bolded when the text is not found.
     */
    private fun getSpannableCloseToolTipMsg(): SpannableStringBuilder {
        val msg = getString(R.string.mlc_viewer_close_tool_tip_msg)
        val boldEndMsg = getString(R.string.mlc_viewer_close_tool_tip_msg_bold_end_msg)
        val boldEndMsgIndex = msg.indexOf(boldEndMsg)

        return SpannableStringBuilder(msg).apply {
            if (boldEndMsgIndex != -1) {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    boldEndMsgIndex + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Puts the tooltip near the top end of the content layout and places the arrow just after its
     * end, offset down from its top. Cloning first keeps the constraints of the other children
     * unchanged.
     */
    private fun setCloseToolTipConstraintSet(toolTipView: TextView?, toolTipArrow: ImageView?) {
        if (toolTipView == null || toolTipArrow == null) {
            return
        }

        ConstraintSet().run {
            clone(binding.contentLayout)

            toolTipView.let {
                val topMargin = resources.getDimension(R.dimen.size_18dp).toInt()
                connect(it.id, ConstraintSet.TOP, binding.contentLayout.id, ConstraintSet.TOP, topMargin)

                val endMargin = resources.getDimension(R.dimen.size_61dp).toInt()
                connect(it.id, ConstraintSet.END, binding.contentLayout.id, ConstraintSet.END, endMargin)
            }

            toolTipArrow.let {
                connect(it.id, ConstraintSet.START, toolTipView.id, ConstraintSet.END)

                val topMargin = resources.getDimension(R.dimen.size_13dp).toInt()
                connect(it.id, ConstraintSet.TOP, toolTipView.id, ConstraintSet.TOP, topMargin)
            }

            applyTo(binding.contentLayout)
        }
    }

    private fun showSimpleAlertDialog(message: String?, onClickOk: (() -> Unit)? = null) {
        val dialog = AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .setTitle(null)
            .setPositiveButton(getString(R.string.confirm)) { dialog, _ ->
                dialog.dismiss()
                onClickOk?.invoke()
            }
            .create()

        dialog.show()
    }

    /**
     * Full-screen mode is applied again because a configuration change can bring the system bars
     * back.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        CommonUtil.setFullScreen(window)
    }

    /**
     * Order matters: the binding must exist before initUI, and the observers must be attached
     * before the load request so its result reaches them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMlcViewerBinding.inflate(LayoutInflater.from(this)).apply {
            setContentView(this.root)
        }

        // From Android 13 the typed extra lookup is used; older versions cast, which yields null
        // for a missing or wrong extra.
        bdInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("bd_info", BdInfo::class.java)
        } else {
            intent.getSerializableExtra("bd_info") as? BdInfo
        }

        playerInitPosition = intent.getLongExtra("videoCurrentPosition", -1)

        initUI(bdInfo)

        bindingViewModel()

        viewModel.loadMobileLiveData(this, bdInfo?.bdCd, LoginSharedPreference.isStaff(this))
    }

    /**
     * Wires detail and failure results to the layouts. Updates arriving when the activity is not
     * resumed are handed back to the view model and skipped here. A fresh load resets chat and
     * video and may leave the viewer early; a refresh only updates status and the page-view count.
     */
    private fun bindingViewModel() {
        viewModel.getMobileLiveDetailModel().observe(this) { livePgmInfo ->
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                viewModel.patchMobileLiveDetailModel(livePgmInfo)
                return@observe
            }

            livePgmInfo ?: return@observe

            livePgmInfo.liveDetailInfo.let { liveDetailInfo ->
                if (!livePgmInfo.isRefresh) {
                    binding.chatView.run {
                        disconnectChatting()
                        initAllChatData()
                    }

                    initSettingDefaultVideoForNormalState(livePgmInfo)

                    if (isBeforeStartingBroadcast(livePgmInfo)) {
                        return@observe
                    }
                }

                if (!updateLayoutByStatus(livePgmInfo)) {
                    // Stores the status even when the layout rejects it, so the view model keeps
                    // the latest broadcast status.
                    viewModel.setPrevBdStat(liveDetailInfo?.bdStat)
                    return@observe
                }

                binding.topView.updatePVCount(isLive(), liveDetailInfo?.pvCnt)

                // Refreshes stop here, so periodic updates never restart video, the timer or chat.
                if (livePgmInfo.isRefresh) {
                    return@observe
                }

                initVideo(livePgmInfo)
                registerTimer()

                binding.topView.run {
                    setBdTitle(liveDetailInfo?.bdTit)
                    showPgmInfoLayout(isLive(), true)
                    showLogoAndTitle(true)
                }

                binding.chatView.updateBdCd(
                    livePgmInfo,
                    isLive(),
                    enabledChatList(),
                    false
                )
            }
        }

        // Network failures map to the network error type and all other failures to invalid data.
        viewModel.getFail().observe(this) { error ->
            error?.let {
                setErrorLiveLayout(
                    if (it.errorType == ResponseApiErrorType.NETWORK_ERROR) {
                        PlayerInterface.VideoErrorType.NETWORK_ERROR
                    } else {
                        PlayerInterface.VideoErrorType.INVALID_DATA
                    },
                    it.exception
                )
            }
        }
    }

    /**
     * Restarts video for VOD that the user did not pause and whose view state is not 3, or for any
     * live broadcast, and starts refreshing immediately. Chat connects only for a live broadcast
     * with chat enabled. The second registerTimer call does nothing because a timer already
     * exists.
     */
    override fun onResume() {
        super.onResume()

        val liveInfo = getLiveInfo()
        if ((!isLive() && !viewModel.isUserClickedPauseBtn() && binding.videoView.getCurrentViewState() != 3) ||
            liveInfo?.bdStat == "L") {
            binding.videoView.startVideo()

            registerTimer(0)

            if (liveInfo?.bdStat == "L" && enabledChatList()) {
                registerTimer(0)
                binding.chatView.connectChatting()
            }
        }
    }

    /**
     * VOD is paused so it can continue later, while live is released; chat and the timer stop in
     * both cases and onResume starts them again.
     */
    override fun onPause() {
        if (isLive().not()) {
            binding.videoView.pause()
        } else {
            binding.videoView.release()
        }

        binding.chatView.disconnectChatting()
        unregisterTimer()

        super.onPause()
    }

    /**
     * Pending tooltip messages are removed before the views are torn down.
     */
    override fun onDestroy() {
        handler.removeMessages(MSG_HIDDEN_TOOL_TIP)
        binding.videoView.release()
        binding.chatView.destroyView()

        super.onDestroy()
    }

    companion object {
        /**
         * Result extra key under which finish() returns the finish link.
         */
        const val MLC_FINISH_LINK_URL = "mlc_finish_link_url"

        private const val DELAY_TIME_MSG_HIDDEN_TOOL_TIP = 10000L
        private const val MSG_HIDDEN_TOOL_TIP = 30
    }
}
