/*
 * Drives one swipeable page of a mobile live or replay broadcast: a video player with overlaid top
 * bar, right-side buttons, chat, product strip, benefit banner and promotion timer, all fed by an
 * MLCViewModel. loadMobileLiveData asks the view model for data, and startCollectData collects the
 * resulting flows. It checks the broadcast status, builds the VideoPlayerModel, starts the player
 * and the refresh timer, and fills in the buttons. Player callbacks in videoStatusListener and the
 * child-view listener methods then switch overlays through onControllerVisibilityChanged.
 * Lifecycle methods pause, release or keep the player depending on picture-in-picture state. The
 * host activity is reached only through MobileLivePageFragmentListener, which is cast in onCreate
 * and cleared in onDestroy.
 */
package com.velbenor.cjmall.mlc.presentation.fragment

import alarm.AlarmStatus
import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.SeekBar
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.velbenor.AppResources
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.dialog.LoginAlertDialog
import com.velbenor.cjmall.common.manager.GlobalStateManager
import com.velbenor.cjmall.common.manager.NewPGMAlarmManager
import com.velbenor.cjmall.common.mvvm.interfece.ResponseApiErrorData
import com.velbenor.cjmall.common.mvvm.interfece.ResponseApiErrorType
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.network.WebUrlConstants
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.mlc.entity.MLCChattingMsg
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel
import com.velbenor.cjmall.extention.setRoundView
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mlc.common.model.AlertInfo
import com.velbenor.cjmall.mlc.common.model.BdInfo
import com.velbenor.cjmall.mlc.common.model.BrandInfo
import com.velbenor.cjmall.mlc.common.model.EventInfo
import com.velbenor.cjmall.mlc.common.model.EventResultInfo
import com.velbenor.cjmall.mlc.common.model.MLCDetailModel
import com.velbenor.cjmall.mlc.common.model.MLCItemEntity
import com.velbenor.cjmall.mlc.common.model.MLCShowHostClipInfo
import com.velbenor.cjmall.mlc.common.model.MlcLinkInfo
import com.velbenor.cjmall.mlc.common.model.MobileLiveEventInfo
import com.velbenor.cjmall.mlc.common.model.MobileLiveItemInfo
import com.velbenor.cjmall.mlc.common.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mlc.common.model.SceneInfo
import com.velbenor.cjmall.mlc.common.model.VodInfo
import com.velbenor.cjmall.mlc.common.model.VodType
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants
import com.velbenor.cjmall.mlc.main.view.OnPinchZoomListener
import com.velbenor.cjmall.mlc.presentation.activity.detail.MLCDetailActivity
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.model.MLCChattingConstants
import com.velbenor.cjmall.mlc.presentation.component.controlview.MLCVideoMiddleView
import com.velbenor.cjmall.mlc.presentation.component.noti.TopNotifySnackBar
import com.velbenor.cjmall.mlc.presentation.component.promotion.MLCPromotionEffectView
import com.velbenor.cjmall.mlc.presentation.viewmodel.MLCViewModel
import com.velbenor.cjmall.mlc.presentation.viewmodel.*
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.manager.PromotionManager
import com.velbenor.common.pip.systempip.SystemPipHelper
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.playerinterface.PlayerInterface.VideoErrorType
import com.velbenor.common.player.transformation.BaseScaleTransformation
import com.velbenor.common.player.transformation.VideoFitTopWithCropTransformation
import com.velbenor.common.player.view.CommonVideoView
import com.velbenor.common.util.CommonToast
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.mlc.LogMLCDetail
import app.databinding.MlcPageFragmentBinding
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers

/**
 * Implements the callback interfaces of its child views (top, right, chat, benefit tag, highlight
 * and host comment views, the video middle view), plus pinch zoom and program alarm callbacks.
 * initUI and setVideoMiddleView register this fragment with each of those views, so user actions
 * on the overlays come back here.
 */
class MLCPageFragment : Fragment(), NewPGMAlarmManager.OnPGMAlarmListener, MLCConstants.View,
    MLCVideoMiddleView.MobileLiveVideoMiddleViewListener,
    MLCConstants.TopViewClickListener,
    MLCConstants.RightViewListener,
    MLCConstants.ChattingViewListener,
    MLCConstants.BenefitTagViewClickListener, OnPinchZoomListener,
    MLCConstants.HighLightViewListener,
    MLCConstants.ShowHostCommentViewListener
{
    // Argument keys and shared constants; TRUE is the string value the detail info uses for flags
    // such as isClsdrBd, isCountdown, isFaq and isLateNight, which are compared as text rather
    // than as booleans.
    companion object {
        internal var TAG: String = MLCPageFragment::class.java.simpleName
        const val MLC_TAG = "[MLC] fragment"
        const val BD_INFO_KEY = "bd_info"
        const val PAGE_INDEX_KEY = "page_index"
        const val PROMOTION_NUM_KEY = "promotion_number_key"
        const val RETURN_FROM_PIP = "return_from_pip"
        const val TRUE = "true"
        /**
         * Period in seconds between background refresh calls; also the default initial delay for
         * registerTimer, so a normal registration waits one full period before the first refresh.
         */
        const val DATA_REFRESH_INTERVAL_SEC = 60L
        /**
         * Packs the broadcast info (serialized), the page position and the return-from-PiP flag
         * into the arguments. A null bdInfo stores false for the flag, and onCreate then replaces
         * the missing info with an empty BdInfo and exits because its bdCd is null.
         */
        fun newInstance(bdInfo: BdInfo?, position: Int): MLCPageFragment {
            val fragment = MLCPageFragment()
            val bundle = Bundle()
            bundle.putSerializable(BD_INFO_KEY, bdInfo)
            bundle.putInt(PAGE_INDEX_KEY, position)
            bundle.putBoolean(RETURN_FROM_PIP, bdInfo?.isReturnFromPip ?: false)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Assigned in onCreateView; any method here that reads binding before then throws
    // UninitializedPropertyAccessException, so the callers that reach binding (player callbacks,
    // refresh, timers) must run after the view exists.
    internal lateinit var binding: MlcPageFragmentBinding

    // Set from the arguments in onCreate only when a bdCd is present; otherwise it stays 0.
    var pageIndex = 0
    var bdInfo: BdInfo? = null
    // The host activity cast to the listener interface in onCreate; null when the activity does
    // not implement it and reset to null in onDestroy, which is why every use goes through a safe
    // call.
    internal var listener: MobileLivePageFragmentListener? = null

    internal var newPGMAlarmManager: NewPGMAlarmManager? = null

    var videoPlayerModel: VideoPlayerModel? = null
        private set
    // Saved playback position, with -1 meaning none; playVideoCurrentPosition passes it to the
    // player once and then resets it to -1.
    var playerCurrentPosition: Long = -1L
    var startTime: Long? = null
    var forceSkip = false
    // Job of the second collector launched in startCollectData, kept so stopCollectData can cancel
    // it; the first collector is not tracked here.
    private var combinedFlow: Job? = null

    // Non-null while the periodic refresh is subscribed; registerDataRefreshTimer returns early
    // when it is set, so at most one interval runs per fragment.
    private var dataRefreshTimer: Subscription? = null

    // Set by loadMobileLiveData when the page came from a swipe. While true, onStartMLCVideo skips
    // the GA page log, the immediate refresh timer and the chat connection, and onResume clears it
    // afterwards.
    private var isOnResumeBySwipingPage = false
    // Remembers the last hideUiViewLayouts request, so onControllerVisibilityChanged keeps the top
    // view hidden while the layouts are hidden.
    private var isHiddenUiViewLayouts = false

    // Mirrors the alarm state reported by onPGMAlarmStateChanged; onClickAlarm shows the alarm
    // dialog only while this is OFF.
    var alarmStatusType: AlarmStatus = AlarmStatus.OFF

    // Updated by the chat view through isWebSocketConnected; checkWalkInUser sends the walk-in
    // message only while this is true.
    private var isWebSocketConnected = false

    internal var viewModel: MLCViewModel = MLCViewModel()

    internal var logMobileLive: LogMLCDetail =
        LogMLCDetail()
    // Chooses between the highlight and full VOD entries in checkValidBroadcast, getVodType and
    // initVideoPlayerModel; changed by onCheckedChangeVodType and setReturnPipVideoPlayerModel.
    var isHighLight = true
    var emitForPromotion = false
    // Last other-broadcast list sent to the listener; updateBdList compares against it through
    // isSameOtherBdList to skip rebuilding an unchanged list.
    private var otherBdList: List<BdInfo>? = null

    // Zoom offsets captured when the pinch-release animation starts (animatorValue 0). Scales are
    // stored as the amount above 1, so onGestureEnd can interpolate back to the identity
    // transform.
    private var savedTranslationY: Float = 0.0f
    private var savedTranslationX: Float = 0.0f
    private var savedScaleY: Float = 0.0f
    private var savedScaleX: Float = 0.0f

    private val videoControlSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }

    // Records in the view model whether the user paused the VOD; onStartMLCVideo reads it back so
    // a VOD the user paused is not restarted on resume.
    private val videoControllerListener = object : PlayerInterface.VideoControllerListener {
        override fun onClickPause() {
            viewModel.setUserClickedPauseBtn(true)
            logMobileLive.sendVodControllerGAModel(false, getLiveInfo())
        }

        override fun onClickPlay() {
            viewModel.setUserClickedPauseBtn(false)
            logMobileLive.sendVodControllerGAModel(true, getLiveInfo())
        }
    }

    private val videoStatusListener = object : PlayerInterface.VideoStatusListener {
        // While buffering, any recorded error is cleared, pinch zoom is disabled and the promotion
        // timer is paused; onPlay reverses the zoom and timer steps.
        override fun onBuffering() {
            viewModel.setCurrentVideoErrorType(null)
            (activity as? MLCDetailActivity)?.let {
                it.inactivePinchZoom()
            }
            listener?.getPromotionManager()?.pauseTimer(listener?.getPromotionNumber())
        }

        // For a VOD, completion shows the replay layout. For live with the forced-live debug
        // option, the stream restarts from 0. Otherwise, if the broadcast is still marked "L", the
        // stream ending is treated as an accident error. In every case the promotion timer pauses
        // and the activity learns whether the page is live.
        override fun onComplete() {
            if (!isLive()) {
                setRelayLayout()
            } else {
                if (DebugUtil.isEnabledForcedMobileLive(activity)) {
                    binding.video?.startVideo(0L)
                } else {
                    val bdStatus = getLiveInfo()?.bdStat
                    if (bdStatus == "L") {
                        setErrorLiveLayout(VideoErrorType.ACCIDENT_ERROR, null)
                    }
                }
            }
            listener?.getPromotionManager()?.pauseTimer(listener?.getPromotionNumber())
            (activity as? MLCDetailActivity)?.onCompleteCurrentFragmentVideo(getLiveInfo()?.bdStat == "L")
        }

        override fun onError(videoErrorType: VideoErrorType?, exception: Exception?) {
            setErrorLiveLayout(videoErrorType, exception)
            (activity as? MLCDetailActivity)?.inactivePinchZoom()
            listener?.getPromotionManager()?.pauseTimer(listener?.getPromotionNumber())
        }

        // The listener is told before the first-play flag is cleared, so it receives true only on
        // the first onPlay after initVideo or a VOD type switch has set the flag.
        override fun onPlay() {
            listener?.onPlay(viewModel.isFirstPlay())

            if (viewModel.isFirstPlay()) {
                binding.video.showControllerLayout(false)

                // The alarm popup is offered only for broadcasts not flagged as closed, and only
                // when the right view allows it.
                if (!isClose()) {
                    if (binding.layoutRightView.isEnabledToShowAlarmPopupView) {
                        binding.layoutRightView.showAlarmPopupView(true)
                    }
                }

                viewModel.setEnableHighLightClipMode(isHighlightEnabled())
                viewModel.setFirstPlay(false)
            } else {
                if (isLive()) {
                    binding.video.showControllerLayout(false)
                } else {
                    binding.video.showControllerLayout(binding.video.isShowingControllerLayout())
                }
            }
            if (!isLive()) {
                viewModel.isReplay()
                viewModel.setReplay(false)
            }
            // A successful start clears any recorded error, so enableLayerView and onClickRefresh
            // no longer see a network error, and the promotion timer resumes.
            viewModel.setCurrentVideoErrorType(null)
            (activity as? MLCDetailActivity)?.activePinchZoom()
            resumeEventTimer()
        }

        override fun onRelease(isMaintainCurrentState: Boolean) {
            viewModel.setCurrentVideoErrorType(null)
        }

        // State 2 is compared directly against the video view's currentViewState; any other state
        // only deactivates pinch zoom.
        override fun onStop() {
            // 2: 확대 상태에서는 핀치줌을 취소한다
            if (binding.video.currentViewState != 2) {
                (activity as? MLCDetailActivity)?.inactivePinchZoom()
            } else {
                (activity as? MLCDetailActivity)?.cancelPinchZoom()
            }
            listener?.getPromotionManager()?.pauseTimer(listener?.getPromotionNumber())
        }
    }

    // The countdown is shown only when the page is live, the detail info's isCountdown is "true"
    // and remainTime is not negative. For example, remainTime -1 or a VOD page hides it with
    // updateLiveRemainTime(false).
    private val liveRemainTimeListener = PlayerInterface.LiveRemainTimeListener { remainTime ->
        binding.layoutTopView?.let { topView ->
            if (isLive() && getLiveInfo()?.isCountdown == TRUE && remainTime >= 0L) {
                topView.updateLiveRemainTime(true, remainTime)
            } else {
                topView.updateLiveRemainTime(false)
            }
        }
    }

    // Incremented by forceNotify; it is combined into the second collector in startCollectData, so
    // bumping it makes that flow emit its latest values again without new data.
    private val _trigger = MutableStateFlow(0)
    val trigger: StateFlow<Int> = _trigger

    // Registers every LiveData observer on viewLifecycleOwner, so it must run after the view
    // exists; onCreateView calls it right after the binding is inflated.
    private fun bindingViewModel() {
        bindingViewModelUserNotify()
        viewModel.isShowLoadingView().observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Page swiping is disabled while the loading view is shown and enabled again when it
            // is hidden; null values are ignored.
            listener?.setSwipePageEnabled(!it)
        }
        startCollectData()

        viewModel.isMyFaq().observe(viewLifecycleOwner) {
            binding.layoutRightView.changeVisibleFAQButton(null, it ?: false)
        }

        viewModel.getMobileLiveEventInfo().observe(viewLifecycleOwner) {
            bindingViewModelEventInfo(it)
        }

        // A null link list, or a null nowLinkInfoList, is passed on as an empty list, which clears
        // the right view's links.
        viewModel.getLinkInfoList().observe(viewLifecycleOwner) { linkInfoList ->
            binding.layoutRightView.setLinkList(linkInfoList?.nowLinkInfoList ?: arrayListOf())
        }

        viewModel.getMobileLiveItemInfo().observe(viewLifecycleOwner) {
            bindingViewModelItemInfo(it)
        }

        viewModel.getFail().observe(viewLifecycleOwner) {
            bindingViewModelFail(it)
        }

        viewModel.isCallAPIForUpdateNickName().observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it) {
                binding.chatView?.responseSetNickName()
            }
        }

        // Only VISITOR triggers work here: checkWalkInUser may then send the walk-in message and
        // promote the status to ATTENDEE, and the ATTENDEE branch intentionally does nothing.
        viewModel.getUserChattingJoinStatus().observe(viewLifecycleOwner) {
            OShoppingLog.DEBUG_LOG(TAG, "[MLCPageFragment] userChattingJoinStatus: $it")
            when (it) {
                MLCViewModel.UserChattingJoinStatus.VISITOR -> {
                    checkWalkInUser()
                }
                MLCViewModel.UserChattingJoinStatus.ATTENDEE -> { }
                else -> {}
            }
        }

        // The nickname is pushed to the chat view, and the walk-in check is repeated, only when
        // the chat view binding is non-null.
        viewModel.getNickName().observe(viewLifecycleOwner) { nickName ->
            binding.chatView?.let {
                it.setNickName(nickName)
                checkWalkInUser()
            }
        }
    }

    // A null or empty event list hides the event button; otherwise the button shows the list size
    // and entries. The reward button is always updated with the list, even when it is null.
    private fun bindingViewModelEventInfo(it: MobileLiveEventInfo?) {
        if (it == null) return

        if (it.nowEventInfo?.eventInfo.isNullOrEmpty()) {
            binding.layoutRightView.showEventButton(false)
        } else {
            binding.layoutRightView.showEventButton(true, it.nowEventInfo?.eventInfo?.size ?: 0, it.nowEventInfo?.eventInfo)
        }

        binding.layoutRightView.showRewardButton(it.nowEventInfo?.eventInfo)
    }

    private fun bindingViewModelItemInfo(it: MobileLiveItemInfo?) {
        if (it == null) return
        // Item info counts only when the list is non-null and not empty. The product view then
        // appears only if enableLayerView accepts the current video view state, and it is always
        // given the latest data.
        if (it.nowItemInfo != null && it.nowItemInfo?.size != 0) {
            viewModel.setEnableItemView(true)
            showProductView(enableLayerView())
            binding.productView.updateMobileLiveInfo(isLive(), getLiveInfo(), it)
        } else {
            viewModel.setEnableItemView(false)
            showProductView(false)
        }
    }

    // API failures end loading and show the error layout. Only NETWORK_ERROR keeps its type; every
    // other error becomes INVALID_DATA. This matters because onClickRefresh reloads data only for
    // NETWORK_ERROR and otherwise just restarts the player.
    private fun bindingViewModelFail(it: ResponseApiErrorData?) {
        if (it == null) return
        hideProgressbar()
        val errorType = it.errorType
        val videoErrorType = when (errorType) {
            ResponseApiErrorType.NETWORK_ERROR -> VideoErrorType.NETWORK_ERROR
            else -> VideoErrorType.INVALID_DATA
        }

        setErrorLiveLayout(videoErrorType, it.exception)
    }

    // Forwards view-model messages to toast, top snack bar and alert dialog; nulls are ignored,
    // and toasts and snack bars need an attached activity.
    private fun bindingViewModelUserNotify() {
        viewModel.getShowToastMessage().observe(viewLifecycleOwner) { msg ->
            if (msg == null) return@observe
            activity?.let { activity -> CommonToast.Show(activity, msg) }
        }

        viewModel.getShowTopNotifyMessage().observe(viewLifecycleOwner) { it ->
            if (it == null) return@observe
            // A top notification needs both a message and an icon; if either is missing it is
            // dropped silently.
            val msg = it.message ?: return@observe
            val iconRes = it.iconRes ?: return@observe
            activity?.let { activity ->
                TopNotifySnackBar.make(activity, msg, iconRes).show()
            }
        }

        viewModel.getShowAlertMessage().observe(viewLifecycleOwner) { msg ->
            if (msg == null) return@observe
            listener?.showSimpleAlertDialog(msg)
        }
    }

    fun isLandScape(): Boolean {
        // 라이브 정보의 scrnTpCd 값을 우선하고, 없으면 bdInfo의 값을 사용한다.
        val screenType = getLiveInfo()?.scrnTpCd ?: bdInfo?.scrnTpCd
        // Only the exact value "L" counts as landscape, so a null screen type from both sources
        // gives portrait.
        return screenType == "L"
    }

    fun isClose(): Boolean {
        // A null detail info or any value other than the string "true" means not closed.
        return getLiveInfo()?.isClsdrBd == TRUE
    }

    fun isLive(): Boolean {
        if (DebugUtil.isEnabledForcedPlayerUrl(activity)) {
            return true
        }
        // Live means bdStat "L", or bdStat "D" with no VOD info. For example, "D" with a VOD entry
        // is a replay, and "D" without one is live. The forced-player-URL debug option makes every
        // page live.
        return getLiveInfo()?.bdStat == "L" || (getLiveInfo()?.bdStat == "D" && getVodInfo() == null)
    }

    // Requires a bdCd and no existing subscription. Ticks arrive on an Rx scheduler thread, not
    // the main thread, so requestRefresh runs off the main thread.
    private fun registerDataRefreshTimer(initialDelay: Long) {
        if (dataRefreshTimer != null) return
        val bdCd = bdInfo?.bdCd
        if (bdCd == null) return

        // With initialDelay 0 the first refresh fires at once and then every 60 seconds; with the
        // default of 60, the first one fires after 60 seconds.
        dataRefreshTimer = Observable.interval(initialDelay, DATA_REFRESH_INTERVAL_SEC, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .onBackpressureDrop()
            .onErrorReturn { null }
            .subscribe({
                requestRefresh()
            }, {
            })
    }

    // Always passes true as the last argument to refreshMobileLiveData; callRefreshApi passes the
    // caller's own value instead.
    fun requestRefresh() {
        bdInfo?.let {
            val bdCd = it.bdCd ?: return@let
            viewModel.refreshMobileLiveData(bdCd, LoginSharedPreference.isStaff(activity), true)
        }
    }

    // Only runs when both the listener and its promotion manager exist. It registers the timer
    // under this page's promotion number with the bdCd text and the detail URL, then refreshes the
    // timer view.
    internal fun registerEventTimer() {
        listener?.let {
            it.getPromotionManager()?.let { promotionManager ->
                promotionManager.registerEventTimer(listener?.getPromotionNumber(), bdInfo?.bdCd.toString(), getMlcDetailUrl())
                registerPromotionTimerView()
            }
        }
    }

    // The timer view becomes visible only when the promotion UI is enabled, a timer exists for
    // this promotion number and has not finished, and a left-time LiveData is available. All other
    // cases hide it.
    internal fun registerPromotionTimerView() {
        listener?.getPromotionNumber()?.let { promotionNumber ->
            listener?.getPromotionManager()?.let {

                if (it.isEnabledUi(listener?.getPromotionNumber())) {
                    val timer = it.timerMap[promotionNumber]

                    if (timer != null && !timer.isFinished) {
                        // If the left-time LiveData is null, the method returns before both the
                        // VISIBLE and the GONE assignments, so the view keeps whatever visibility
                        // it had.
                        binding.promotionTimer.setData(it.getLeftTimeLiveData(promotionNumber) ?: return, it.duration)
                        binding.promotionTimer.visibility = View.VISIBLE
                        return
                    }
                }
                binding.promotionTimer.visibility = View.GONE
            }
        }
    }

    internal fun resumeEventTimer() {
        listener?.let {
            it.getPromotionManager()?.resumeTimer(it.getPromotionNumber())
        }
    }

    // Unsubscribing and nulling the field lets registerDataRefreshTimer start a new interval
    // later; calling this when nothing is registered does nothing.
    private fun unregisterDataRefreshTimer() {
        if (dataRefreshTimer != null) {
            dataRefreshTimer?.unsubscribe()
            dataRefreshTimer = null
        }
    }

    fun unregisterTimer() {
        unregisterDataRefreshTimer()
    }

    // The refresh interval is only started for live pages, so VOD pages never poll.
    internal fun registerTimer(initialDelay: Long = DATA_REFRESH_INTERVAL_SEC) {
        if (!isLive()) {
            return
        }

        registerDataRefreshTimer(initialDelay)
    }

    // 레이어를 노출할 수 있는 비디오 뷰 상태인지 확인한다
    private fun enableLayerView(): Boolean {
        // States 6, 2, 1, 3 and 8 always allow the layers. State 4 allows them only when the
        // recorded error is not a network error; any other state hides them.
        return when {
            binding.video.currentViewState == 6 -> true
            binding.video.currentViewState == 2 -> true
            binding.video.currentViewState == 1 -> true
            binding.video.currentViewState == 3 -> true
            binding.video.currentViewState == 8 -> true
            binding.video.currentViewState == 4 &&
                    viewModel.getCurrentVideoErrorType() != VideoErrorType.NETWORK_ERROR -> true
            else -> false
        }
    }

    // Skips work when the other-broadcast list matches the last one sent. Otherwise it builds the
    // current broadcast plus the others, removes duplicates and sorts by bdCd before handing the
    // list to the host.
    internal fun updateBdList(info: MobileLivePgmDetailInfo?, enabledSwipeGuide: Boolean = true) {
        if (isSameOtherBdList(info?.otherBdList)) return

        otherBdList = info?.otherBdList

        var bdInfoList = arrayListOf<BdInfo>().apply {
            add(
                (bdInfo ?: BdInfo()).apply {
                    bdCd = info?.bdCd
                    bdTit = info?.bdTit
                }
            )
        }
        info?.otherBdList?.let { otherBdList ->
            bdInfoList = ArrayList(bdInfoList.plus(otherBdList).distinct().sortedBy { it?.bdCd })
        }

        listener?.updateBdList(bdInfoList, enabledSwipeGuide)
    }

    // Returns true only for bdStat "L", or "D" with VOD info. Invalid data exits the page; "D"
    // without VOD shows the empty next-live layout; any other status shows an INVALID_DATA error
    // carrying the bdStat in the exception message. A false result stops the collector in
    // startCollectData.
    internal fun updateLayoutByStatus(livePgmInfo: MLCDetailModel?): Boolean {
        if (livePgmInfo?.liveDetailInfo == null || !checkValidBroadcast(livePgmInfo)) {
            listener?.exitMLCDetail(false, getString(AppResources.string.error_invalid_pgm))
            return false
        }

        when (livePgmInfo.liveDetailInfo?.bdStat) {
            "L" -> {
            }
            "D" -> {
                if (livePgmInfo.vodInfo == null) {
                    setEmptyNextLiveLayout()
                    return false
                }
            }
            else -> {
                setErrorLiveLayout(
                    VideoErrorType.INVALID_DATA,
                    Exception("bdStat: ${livePgmInfo.liveDetailInfo?.bdStat}")
                )
                return false
            }
        }

        return true
    }

    // Returns true when the page has been handed off. Status "R" with a redirect URL exits with
    // redirect set to true, and status "S" exits with the invalid-program message. A missing
    // detail info, or "R" without a URL, returns false.
    internal fun isBeforeStartingBroadcast(livePgmInfo: MLCDetailModel?): Boolean {
        val liveDetailInfo = livePgmInfo?.liveDetailInfo ?: return false
        if (liveDetailInfo.bdStat == "R" && !liveDetailInfo.redirectUrl.isNullOrEmpty()) {
            listener?.exitMLCDetail(true, liveDetailInfo.redirectUrl)
            return true
        }
        if (liveDetailInfo.bdStat == "S") {
            listener?.exitMLCDetail(false, getString(AppResources.string.error_invalid_pgm))
            return true
        }
        return false
    }

    // Screen height minus the product strip height; a null context makes the dimension 0.
    private fun getMaxVideoViewHeight(): Int {
        val height = CommonUtil.getDisplayHeight(context)
        val mlcProductViewHeight = (context?.resources?.getDimension(AppResources.dimen.mlc_product_view_height) ?: 0).toInt()
        return (height - mlcProductViewHeight)
    }

    // Height needed for the full screen width at the fixed ratio, for example 1080 / 0.5625 =
    // 1920.
    private fun getRequiredVideoViewHeight(): Int {
        val width = CommonUtil.getDisplayWidth(context)
        val scaleWidth = width / 0.5625f
        return scaleWidth.roundToInt()
    }

    // For example, on a 1080 by 2340 screen with a 300 px product strip, 1920 <= 2040, so the
    // full-width video fits.
    private fun isCanContainVideoView(): Boolean {
        return getRequiredVideoViewHeight() <= getMaxVideoViewHeight()
    }

    // Fit-top cropping is applied only to portrait broadcasts whose full-width video fits above
    // the product strip; landscape or oversized cases return null.
    private fun getScaleVideoType(): BaseScaleTransformation? {
        val scaleTransformation: BaseScaleTransformation? = if (isLandScape() || !isCanContainVideoView()) {
            null
        } else {
            VideoFitTopWithCropTransformation(0f)
        }
        return scaleTransformation
    }

    // Uses the required height when it fits and the capped maximum otherwise. For example, 1200 px
    // wide needs 2133, which exceeds 2040, so the view is 1200 by 2040 with no scale
    // transformation. Called again on configuration changes.
    fun setVideoViewSize() {
        val viewWidth = CommonUtil.getDisplayWidth(context)
        val viewHeight = if (isCanContainVideoView()) getRequiredVideoViewHeight() else getMaxVideoViewHeight()
        val scaleTransformation = getScaleVideoType()

        binding.video.let { videoView ->
            videoView.updateLayoutParams<ViewGroup.LayoutParams> {
                width = viewWidth
                height = viewHeight
            }

            videoView.initScaleTransformation(scaleTransformation)
            videoView.initTextureViewSize(viewWidth, viewHeight)
            videoView.setVideoViewBackgroundColor(Color.TRANSPARENT)
        }
    }

    // Reads the flag and removes it from the arguments, so only the first call after creation can
    // return true.
    internal fun isReturnedFromPip(): Boolean {
        val isReturn = arguments?.getBoolean(RETURN_FROM_PIP, false) ?: false
        arguments?.remove(RETURN_FROM_PIP)
        return isReturn
    }

    // Tied to this fragment as lifecycle owner; each reported count is converted to Int and shown
    // in the top view.
    private fun startObserveCartCount() {
        GlobalStateManager.observeCartCount(this) { count ->
            updateCartCount(count.toInt())
        }
    }

    fun updateCartCount(cartCount: Int) {
        OShoppingLog.DEBUG_LOG(TAG, "[MLC] fragment updateCartCount, count: $cartCount")
        binding.layoutTopView?.updateCartCount(cartCount)
    }

    // Resolves the host listener and the broadcast info from the arguments.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = activity as? MobileLivePageFragmentListener
        // The empty BdInfo fallback means bdInfo is never null after this line, so the exit below
        // fires only when bdCd is missing.
        bdInfo = (arguments?.getSerializable(BD_INFO_KEY) as? BdInfo) ?: BdInfo()
        OShoppingLog.DEBUG_LOG(TAG, "[MLC] fragment onCreate, bdCd: ${bdInfo?.bdCd}, position: $pageIndex")

        when {
            bdInfo == null || bdInfo?.bdCd == null -> listener?.exitMLCDetail(false, getString(AppResources.string.error_invalid_pgm))
            else -> pageIndex = arguments?.getInt(PAGE_INDEX_KEY) ?: 0
        }
    }

    // The order matters: the binding must exist before the observers, the UI setup and the cart
    // observer all touch its views.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MlcPageFragmentBinding.inflate(inflater).apply {
            setPageFragment(this@MLCPageFragment)
        }
        OShoppingLog.DEBUG_LOG(TAG, "[MLC] fragment onCreateView, ${bdInfo?.bdCd}, position: $pageIndex")
        bindingViewModel()
        initUI()
        startObserveCartCount()
        return binding.pageFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Positions the promotion timer once the view hierarchy exists.
        syncPromotionTimerViewPosition()
    }

    // The first collector reacts to both the detail model and the benefit info, so a benefit-only
    // update reruns the whole setup. The setup tolerates this: initVideo returns early for the
    // same bdCd, the refresh timer refuses a second registration, and updateBdList skips unchanged
    // lists.
    fun startCollectData() {
        lifecycleScope.launch {
            combine(
                viewModel.getMobileLiveDetailModel(),
                viewModel.getBenefitInfo()
            ) { detailModel, benefitInfo ->
                detailModel to benefitInfo
            }.collect { (detailModel, _) ->
                if (detailModel == null) return@collect
                // Stops processing when the page has already exited or redirected, or when the
                // status cannot be shown.
                if (isBeforeStartingBroadcast(detailModel) || !updateLayoutByStatus(detailModel)) return@collect

                val returnedFromPip = isReturnedFromPip()
                // Reusing the current player for a PiP return or an unchanged bdCd skips the
                // release and rebuild inside initSettingDefaultVideoForNormalState.
                val isSameBroadcast = viewModel.getPrevBdCd() == detailModel.liveDetailInfo?.bdCd
                initSettingDefaultVideoForNormalState(detailModel, returnedFromPip || isSameBroadcast)
                initVideo(detailModel, returnedFromPip)
                registerTimer()
                updateBdList(detailModel.liveDetailInfo)
                showFAQButton()
                showLikeButton()
                setAlarmButtonInitialize()
                showVodNoticeView()
                registerEventTimer()
                detailModel.alertInfoList?.forEach { startAlertInfoAction(it) }
            }
        }

        // The second collector exists only when a promotion manager is available. combine emits
        // only after every source has produced a value.
        listener?.getPromotionManager()?.let { promotionManager ->
            combinedFlow = lifecycleScope.launch {
                viewModel.getMobileLiveDetailModel().combine(
                    promotionManager.getPromotionStateFlow(listener?.getPromotionNumber())
                ) { detailModel, promotionState ->
                    detailModel to promotionState
                }.combine(
                    viewModel.getShowHostClipInfoList().drop(1)
                ) { (detailModel, promotionState), hostClipList ->
                    Triple(detailModel, promotionState, hostClipList)
                }.combine(
                    trigger
                ) { data, _ ->
                    data
                }.onEach(MLCDataCollector(this@MLCPageFragment)::emit).collect { (detailModel, _, _) ->
                    if (detailModel != null) {
                        registerPromotionTimerView()
                    }
                }
            }
        }
    }

    // Cancels only the promotion collector; the first collector started in startCollectData keeps
    // running.
    fun stopCollectData() {
        combinedFlow?.cancel()
        combinedFlow = null
    }

    // When shown, the effect view reports visibility and whether to animate. An animated reveal
    // animates the left-top layout change and fades the benefit tag from 0 to 1 over 250 ms.
    // Hiding clears the banner once the effect view finishes hiding.
    private fun setVisibleBenefitEffectView(visibleEffect: Boolean) {
        if (visibleEffect) {
            binding.promotionEffectView.show(lifecycleScope) { visible, animate ->
                binding.benefitTagView.setBenefitBannerVisibility(visible)
                if (visible && animate) {
                    animateTransitionLeftTopLayout()
                    binding.benefitTagView.alpha = 0f
                    binding.benefitTagView.animate().alpha(1f).setDuration(250).start()
                }
            }
        } else {
            binding.promotionEffectView.hide {
                binding.benefitTagView.setBenefitBannerVisibility(false)
            }
        }
    }

    // Checked in priority order: host comment content or an open chat input always hides the
    // product view. Otherwise it is visible only when show is true and the view model has enabled
    // the item view.
    private fun showProductView(show: Boolean) {
        // 붙임장 콘텐츠가 있는 경우 상품 뷰를 숨긴다
        if (isShowHostCommentEnabled()) {
            binding.productView.visibility = View.GONE
            return
        }
        // 채팅 입력 중에는 상품 뷰를 숨긴다
        if (binding.chatView.isShowInputChattingView()) {
            binding.productView.visibility = View.GONE
            return
        }

        if (show) {
            binding.productView.visibility = if (viewModel.getEnableItemView()) View.VISIBLE else View.GONE
        } else {
            binding.productView.visibility = View.GONE
        }
    }

    // Needs a detail info with a bdCd. For a "D" broadcast that has VOD info, the URL for the
    // chosen mode must also exist; for example, highlight mode with a null highlight URL fails
    // even if a full URL exists.
    private fun checkValidBroadcast(livePgmInfo: MLCDetailModel?): Boolean {
        // 라이브 정보가 없는 경우 체크
        if (livePgmInfo?.liveDetailInfo == null || livePgmInfo.liveDetailInfo?.bdCd == null) {
            return false
        }

        // 다시보기인데 VOD URL이 없는 경우 체크
        if (livePgmInfo.liveDetailInfo?.bdStat == "D" && livePgmInfo.vodInfo != null) {
            val liveVodUrl = if (isHighLight) livePgmInfo.vodInfo?.highlight?.url else livePgmInfo.vodInfo?.full?.url
            if (liveVodUrl == null) {
                return false
            }
        }

        return true
    }

    // Sets up views before any data arrives: top padding under the status area, title and
    // thumbnail from the arguments, the middle view, the refresh handler, an initial player model,
    // sizing, and every child-view listener.
    private fun initUI() {
        binding.layoutTopView?.let { topView ->
            topView.setPadding(0, CommonUtil.getDisplayTopNavigatoinHeight(topView.context), 0, 0)
            topView.setBdTitle(bdInfo?.bdTit)
        }

        binding.video?.let {
            it.setVideoThumbnail(bdInfo?.img, null, ImageView.ScaleType.CENTER_CROP)
        }
        setVideoMiddleView()

        binding.video?.let { videoView ->
            videoView.setOutRefreshErrorListener {
                onClickRefresh()
            }

            // The player model is created only if none exists yet; the player type is then chosen
            // from the current isLive result.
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

            setVideoViewSize()
            videoView.setVodVideoInfo(videoPlayerModel, false, null)
        }

        binding.layoutTopView?.setMobileLiveTopViewListener(this@MLCPageFragment)
        binding.layoutRightView?.setMobileLiveRightViewListener(this@MLCPageFragment)
        binding.chatView?.setMobileLiveChatViewListener(this@MLCPageFragment)
        binding.benefitTagView?.setMobileLiveBenefitTagViewListener(this@MLCPageFragment)
        binding.promotionEffectView.setOnClickEventListener(object : MLCPromotionEffectView.OnClickEventListener {
            override fun onClickedBanner() {
                onClickBenefitTag()
                logMobileLive.sendClickLiveBenefitBanner(isLive(), getLiveInfo())
            }

            override fun onClickedClose() {
                logMobileLive.sendCloseLiveBenefitBanner(isLive(), getLiveInfo())
            }
        })

        binding.layoutHighlightClipView?.let {
            it.setMlcHighlightListener(this@MLCPageFragment)
        }

        // The alarm manager needs an attached activity; without one, the alarm callbacks and
        // setAlarmButtonInitialize do nothing.
        activity?.let { act ->
            newPGMAlarmManager = NewPGMAlarmManager(act)
            newPGMAlarmManager?.setOnPGMAlarmListener(this@MLCPageFragment)
        }

        // Logs a swipe only when the scroll that settled to idle began with a user drag, so
        // scrolls started by code alone are not logged.
        binding.hostCommentView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var userDragging = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        userDragging = true
                    }

                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (userDragging) {
                            logMobileLive.sendSwipeShowHostClip()
                        }
                        userDragging = false
                    }
                }
            }
        })

        binding.promotionEffectView.setOnClickListener {
        }
    }

    // The pre-draw listener runs before every frame and is never removed, so the timer follows the
    // event button whenever the layout moves it.
    private fun syncPromotionTimerViewPosition() {
        binding.layoutRightView.let {
            val eventButton = it.getEventButton()
            val eventButtonGuideLine = it.getEventButtonGuideLine()
            val targetView: View = binding.promotionTimer
            it.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // 프로모션 타이머를 이벤트 버튼 위치에 맞춘다
                    targetView.x = eventButton.x + (eventButton.width - targetView.width) / 2f
                    targetView.y = eventButtonGuideLine.y
                    return true
                }
            })
        }
    }

    // Chooses the closed, live or VOD path in that order and appends the bdCd after a path
    // separator, for example the live path followed by "/123".
    fun getAppPath(): String =
        (if (isClose()) LiveLogConstants.APP_PATH_MOBILE_LIVE_CLOSE else if (isLive()) LiveLogConstants.APP_PATH_MOBILE_LIVE else LiveLogConstants.APP_PATH_MOBILE_LIVE_VOD) + File.separator + bdInfo?.bdCd

    fun getNickName(): String? = viewModel.getNickName().value

    internal fun enabledChatList(): Boolean {
        // Chat is enabled unless isChttUse is explicitly false; a missing detail info or a null
        // flag counts as enabled.
        return !(getLiveInfo()?.isChttUse == false)
    }

    private fun getMobileLiveDetailModel(): MLCDetailModel? {
        return viewModel.getMobileLiveDetailModel().value
    }

    fun getBrandInfo(): BrandInfo? {
        return viewModel.getMobileLiveBrandInfo().value?.nowBrandInfo
    }

    fun getClickedExhibitionLink(): String? = viewModel.getClickedExhibitionLink()

    fun getItemDispTpCd(): String? = viewModel.getItemDispTpCd()

    fun getProductItemList(): ArrayList<MLCItemEntity>? {
        return viewModel.getMobileLiveItemInfo().value?.nowItemInfo
    }

    fun getLiveInfo(): MobileLivePgmDetailInfo? = getMobileLiveDetailModel()?.liveDetailInfo

    fun getPgmNm(): String? = getLiveInfo()?.pgmNm

    internal fun getItvPgmGroupCd(): String? = getLiveInfo()?.pgmCd

    internal fun getVodInfo(): VodInfo? = getMobileLiveDetailModel()?.vodInfo

    private fun getAlertInfoList(): ArrayList<AlertInfo>? = getMobileLiveDetailModel()?.alertInfoList

    // First alert of type "FINISH", or null when the list is missing or has none.
    private fun getFinishMsgInfo(): AlertInfo? {
        return getAlertInfoList()?.filter {
            it.alertType == "FINISH"
        }?.firstOrNull()
    }

    private fun getVodType(): VodType? {
        return if (isHighLight) getVodInfo()?.highlight else getVodInfo()?.full
    }

    fun getEventInfoList(): ArrayList<EventInfo>? {
        return viewModel.getMobileLiveEventInfo().value?.nowEventInfo?.eventInfo
    }

    fun isExpandingChattingList(): Boolean = binding.chatView.isExpandingChattingList()

    // Live pages use the detail resolution code, defaulting to "FHD" when it is null; VOD pages
    // return null.
    private fun getVideoQuality(): String? {
        return if (isLive()) {
            getLiveInfo()?.rsoltnTpCd ?: "FHD"
        } else {
            null
        }
    }

    // When the flag is false, the player is released and rebuilt: new model, callbacks chosen by
    // the live test, live or VOD info, thumbnail shown, and an optional start at startTime. The
    // bottom controller is refreshed in both cases.
    internal fun initSettingDefaultVideoForNormalState(model: MLCDetailModel?, isReturnPipOrChangedPgmCd: Boolean, startTime: Long? = null) {
        if (!isReturnPipOrChangedPgmCd) {
            // Repeats the isLive rule on the model argument, without the debug override, so the
            // callbacks match the model being built.
            val isLiveVideo = model?.liveDetailInfo?.bdStat == "L" ||
                    (model?.liveDetailInfo?.bdStat == "D" && model.vodInfo == null)
            binding.video.release()
            initVideoPlayerModel(model)
            setVideoViewCallbackListener(isLiveVideo)
            val videoView = binding.video
            if (!isLiveVideo) {
                videoView.setVodVideoInfo(videoPlayerModel, false, null)
            } else {
                videoView.setLiveVideoInfo(videoPlayerModel, false, null)
            }
            videoView.showVideoThumbnailVisible(true)
            if (startTime != null) {
                videoView.startVideo(startTime)
            }
        }
        binding.bottomController.setData(videoPlayerModel, binding.video.getEventModel())
    }

    // Unless isChanged is set, an unchanged bdCd only resumes a stopped player and returns.
    // Otherwise it records the new broadcast and, for a new video, picks the view type and starts
    // playback.
    internal fun initVideo(liveDetailModel: MLCDetailModel?, isReturnedFromPip: Boolean = false, isChanged: Boolean = false) {
        if (liveDetailModel == null) return

        if (!isChanged) {
            if (viewModel.getPrevBdCd() == liveDetailModel.liveDetailInfo?.bdCd) {
                if (!isPlayingVideo()) {
                    binding.video.startVideo()
                }
                return
            }
        }

        val liveDetailInfo = liveDetailModel.liveDetailInfo
        // Only a PiP return showing the same bdCd keeps the existing playback; that case skips the
        // view type change and the restart, and leaves the first-play flag false.
        val isSameVideo = isReturnedFromPip && liveDetailModel.liveDetailInfo?.bdCd == bdInfo?.bdCd
        viewModel.setFirstPlay(!isSameVideo)
        viewModel.setPrevBdCd(liveDetailInfo?.bdCd)
        viewModel.setPrevBdStat(liveDetailInfo?.bdStat)
        if (isReturnedFromPip) {
            viewModel.setEnableHighLightClipMode(isHighlightEnabled())
        }

        val videoView = binding.video
        if (!isSameVideo) {
            // 9: 라이브, 10: VOD, 18: 붙임장 콘텐츠가 있는 VOD
            if (!isLive()) {
                if (!isShowHostCommentEnabled()) {
                    videoView.changeVideoViewType(10)
                } else {
                    videoView.changeVideoViewType(18)
                }
            } else {
                videoView.changeVideoViewType(9)
            }
        }
        videoView.setVideoMute(false)
        // VOD resumes from any saved position through playVideoCurrentPosition; live always starts
        // from 0.
        if (!isSameVideo) {
            if (!isLive()) {
                playVideoCurrentPosition()
            } else {
                videoView.startVideo(0L)
            }
        }
    }

    // Replaces videoPlayerModel with a new instance, so later code sees only the fields set here.
    // VOD takes the URL and duration of the chosen highlight or full entry; live takes the receive
    // URL and the scheduled start and end times.
    private fun initVideoPlayerModel(model: MLCDetailModel?) {
        val liveDetailInfo = model?.liveDetailInfo
        val playerModel = VideoPlayerModel()
        videoPlayerModel = playerModel
        playerModel.useHighVod = true
        playerModel.thumbImgScaleType = ImageView.ScaleType.CENTER_CROP
        playerModel.thumbImgUrl = liveDetailInfo?.img
        playerModel.bdCd = liveDetailInfo?.bdCd?.toString()
        playerModel.scaleTransformation = getScaleVideoType()
        if (!isLive()) {
            val vodType = getVodType()
            playerModel.encVodUrlHigh = vodType?.url
            playerModel.durationTime?.set(ConvertUtil.stringToLong(vodType?.playingTm))
        } else {
            playerModel.encVodUrlHigh = liveDetailInfo?.recvUrl
            // Schedule times are parsed as ISO-style timestamps with a numeric zone offset and
            // converted to long values.
            playerModel.scheduleStrTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(liveDetailInfo?.scheStrDtm, "yyyy-MM-dd'T'HH:mm:ssZ")
            playerModel.scheduleEndTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(liveDetailInfo?.scheEndDtm, "yyyy-MM-dd'T'HH:mm:ssZ")
        }
        playerModel.quality = getVideoQuality()
        playerModel.isLive = isLive()
        playerModel.playerType = if (isLive()) CommonPlayerFactory.PlayerType.IVS else CommonPlayerFactory.PlayerType.EXO
        // Debug options replace the stream URL with fixed test streams; when both options are on,
        // the second assignment wins.
        if (DebugUtil.isEnabledForcedMobileLive(activity)) {
            playerModel.encVodUrlHigh = "https://bitdash-a.akamaihd.net/content/MI201109210084_1/m3u8s/f08e80da-bf1d-4e3d-8899-f0f6155f6efa.m3u8"
        }
        if (DebugUtil.isEnabledForcedPlayerUrl(activity)) {
            playerModel.encVodUrlHigh = "https://live-video.example/api/video/v1/stream.m3u8"
        }
        playerModel.pgmCd = liveDetailInfo?.pgmCd
        playerModel.pgmName = liveDetailInfo?.pgmNm
        playerModel.vmTitle = liveDetailInfo?.bdTit
        playerModel.scrnTpCd = liveDetailInfo?.scrnTpCd
    }

    // Locks the page: stops swiping, hides the layers, disconnects chat, stops the refresh timer
    // and replaces the player with the finish layout built from the FINISH alert.
    private fun setEmptyNextLiveLayout() {
        onControllerVisibilityChanged(true)
        listener?.setSwipePageEnabled(false)
        listener?.hideAllLayer()
        binding.chatView?.disconnectChatting()

        unregisterTimer()
        binding.video?.let {
            it.release()
            it.setEmptyNextVideoLayout(getFinishMsgInfo())
        }
    }

    // Shows the replay layout for a finished VOD; unlike the error and empty layouts, the player
    // is not released here.
    private fun setRelayLayout() {
        onControllerVisibilityChanged(true)
        listener?.hideAllLayer()
        binding.video?.let {
            it.setReplayLayout()
        }
    }

    // Releases the player before showing the error layout, then records the error type;
    // enableLayerView, onClickRefresh and changeStreamUrl read that value back.
    private fun setErrorLiveLayout(videoErrorType: VideoErrorType?, exception: Exception?) {
        onControllerVisibilityChanged(true)
        binding.video?.let {
            it.release()
            it.showErrorLayout()
        }
        viewModel.setCurrentVideoErrorType(videoErrorType)
    }

    // Animates the next layout change inside the left-top layout over 250 ms with fast-out-slow-in
    // easing.
    internal fun animateTransitionLeftTopLayout() {
        val transition: TransitionSet = AutoTransition()
        transition.setDuration(250L)
        transition.setInterpolator(FastOutSlowInInterpolator())
        TransitionManager.beginDelayedTransition(binding.leftTopLayout, transition)
    }

    fun initChattingPreviousList(chat: ArrayList<MobileliveChattingBaseListModel>) {
        binding.chatView?.initChattingPreviousList(chat)
    }

    override fun isVisibleKeyboardView() = binding.chatView?.isVisibleKeyboardView() ?: false

    // Does nothing when bdInfo or its bdCd is missing.
    fun callRefreshApi(hasItem: Boolean) {
        bdInfo?.let {
            val bdCd = it.bdCd ?: return@let
            viewModel.refreshMobileLiveData(bdCd, LoginSharedPreference.isStaff(activity), hasItem)
        }
    }

    fun updateAlarmAfterWebInterface(regist: Boolean) {
        newPGMAlarmManager?.alarmAfterInterface(regist)
    }

    // Stops the banner animations, pauses or releases the video unless PiP is taking over,
    // disconnects chat and stops the refresh timer; onStartMLCVideo reconnects and re-registers on
    // resume.
    override fun onPause() {
        OShoppingLog.DEBUG_LOG(TAG, "[MLC] fragment onPause, ${bdInfo?.bdCd}, position: $pageIndex")
        binding.promotionEffectView.cancelAnimator()
        binding.benefitTagView.cancelAnimator()
        onPauseMLCVideo(false)
        binding.chatView?.disconnectChatting()
        unregisterTimer()
        super.onPause()
    }

    // Without forcePause, nothing happens while in PiP or while switching to PiP. VOD pauses to
    // keep its position, while live is released.
    fun onPauseMLCVideo(forcePause: Boolean) {
        val shouldPause = !SystemPipHelper.getInstance().isInPictureInPictureMode() && listener?.isChangingToPip() != true
        if (forcePause || shouldPause) {
            binding.video?.let {
                if (!isLive()) {
                    it.pause()
                } else {
                    it.release()
                }
            }
        }
    }

    // When the activity stops while in picture-in-picture mode, the video is paused or released
    // even though onPause skipped it.
    override fun onStop() {
        super.onStop()
        if (SystemPipHelper.getInstance().isInPictureInPictureMode()) {
            onPauseMLCVideo(true)
        }
    }

    override fun onDestroyView() {
        OShoppingLog.DEBUG_LOG(TAG, "[MLC] fragment onDestroyView, ${bdInfo?.bdCd}, position: $pageIndex")
        super.onDestroyView()
    }

    // When switching to PiP, the video view is told not to release on detach, and neither the
    // video nor the chat view is destroyed, so playback can continue.
    override fun onDestroy() {
        val shouldPause = listener?.isChangingToPip() ?: false
        binding.video.let {
            it.disableReleaseOnDetached(shouldPause)

            if (!shouldPause) {
                it.release()
                binding.chatView.destroyView()
            }
        }
        listener = null
        super.onDestroy()
    }

    override
    // Restarts playback first, switches the activity to the PiP layout if PiP is active, then
    // clears the swipe flag so only the first resume after a swipe is treated specially.
    fun onResume() {
        super.onResume()
        OShoppingLog.DEBUG_LOG(TAG, "[MLC] fragment onResume, ${bdInfo?.bdCd}, position: $pageIndex, isOnResumeBySwipingPage: $isOnResumeBySwipingPage, playerCurrentPosition: $playerCurrentPosition")
        onStartMLCVideo()

        if (SystemPipHelper.getInstance().isInPictureInPictureMode()) {
            (activity as? MLCDetailActivity)?.let {
                it.switchPictureInPictureLayout(true)
            }
        }
        isOnResumeBySwipingPage = false
    }

    // Treats video view state 1 as playing; initVideo and the highlight card handlers use this to
    // choose between starting and seeking.
    fun isPlayingVideo(): Boolean {
        return binding.video.currentViewState == 1
    }

    // Trace: bdStat "L" always continues. For other statuses the method returns when the page is
    // live (for example "D" without VOD), the user paused, or the view is in state 3, so only an
    // unpaused replay resumes here.
    fun onStartMLCVideo() {
        val info = getLiveInfo()
        val live = isLive()
        // VOD가 일시정지 상태가 아니면 재생하고, 그 외에는 라이브 방송중일 때만 재생한다
        if ((live || viewModel.isUserClickedPauseBtn() || binding.video.currentViewState == 3) && info?.bdStat != "L") {
            return
        }

        playVideoCurrentPosition()

        // After a swipe this block is skipped. Otherwise the GA page log is sent unless a scheme
        // bridge activity is showing, and a live broadcast refreshes at once and connects chat.
        if (!isOnResumeBySwipingPage) {
            if (info != null) {
                val application = CJmallApplication.getInstance()
                if (!application.isShowSchemeBridgeManageActivity(context as? Activity)) {
                    logMobileLive.sendGAPageModel(isLive(), getLiveInfo(), getProductItemList())
                }
            }
            if (info?.bdStat == "L") {
                registerTimer(0L)
                binding.chatView?.connectChatting()
            }
        }
    }

    // Adopts the player model handed back from PiP and restores the view type, video info,
    // highlight mode and chat expansion without restarting playback, then reattaches the callbacks
    // for that model.
    fun setReturnPipVideoPlayerModel(playerModel: VideoPlayerModel, isHighLight: Boolean = true, isExpandingChattingList: Boolean = false) {
        videoPlayerModel = playerModel

        binding.video.let {
            val isLiveVideo = playerModel.isLive
            playerModel.playerType = if (isLiveVideo) CommonPlayerFactory.PlayerType.IVS else CommonPlayerFactory.PlayerType.EXO
            if (!isLiveVideo) {
                this.isHighLight = isHighLight
                it.changeVideoViewType(
                    if (!isShowHostCommentEnabled()) {
                        10
                    } else {
                        18
                    }
                )
                it.setVodVideoInfo(playerModel, false, null)
            } else {
                it.changeVideoViewType(9)
                it.setLiveVideoInfo(playerModel, false, null)
            }
            binding.chatView.setExpandingChattingList(isExpandingChattingList)
        }

        setVideoViewCallbackListener(playerModel.isLive)
    }

    // Creates a portrait-dimmed middle view that reports its events to this fragment and inserts
    // it into the video view.
    private fun setVideoMiddleView() {
        binding.video?.let {
            val videoMiddleView = MLCVideoMiddleView(it.context)
            videoMiddleView.setBackgroundDim(MLCVideoMiddleView.Mode.PORTRAIT)
            videoMiddleView.setMobileLiveVideoMiddleViewListener(this)
            it.insertMiddleView(videoMiddleView)
        }
    }

    // Passes the program group code, late-night flag ("true" becomes "Y", anything else "N"),
    // name, start time and banner image to the alarm manager.
    fun setAlarmButtonInitialize() {
        newPGMAlarmManager?.let {
            val pgmCd = getItvPgmGroupCd()
            val isLateNight = if (getLiveInfo()?.isLateNight == TRUE) "Y" else "N"
            val pgmName = getPgmNm()
            val startTime = getLiveInfo()?.scheStrDtm
            val imgUrl = getLiveInfo()?.pgmBannerImg
            it.setAlarmButtonInitialize(pgmCd, isLateNight, pgmName, startTime, imgUrl)
        }
    }

    // Optionally logs the new state, updates the right view and the cached status, and always
    // closes the alarm dialog through the host.
    override fun onPGMAlarmStateChanged(alarmStatusType: AlarmStatus, isSendAlarmGA: Boolean) {
        if (isSendAlarmGA) {
            logMobileLive.sendAlarmGAModel(alarmStatusType == AlarmStatus.ON, isLive(), getLiveInfo())
        }

        binding.layoutRightView?.updateAlarmStatus(alarmStatusType)
        this.alarmStatusType = alarmStatusType
        listener?.onAlarmDialogDismiss()
    }

    fun setBackgroundDim(isExpanded: Boolean) {
        val type: MLCVideoMiddleView.Mode = if (isExpanded) MLCVideoMiddleView.Mode.EXPANDED_PORTRAIT else MLCVideoMiddleView.Mode.PORTRAIT
        (binding.video.getInsertMiddleView() as? MLCVideoMiddleView)?.setBackgroundDim(type)
    }

    // When shown, the page background gets the dimming colour and the video background turns
    // black; hiding makes both transparent.
    fun showBackgroundDim(show: Boolean) {
        (binding.video.getInsertMiddleView() as? MLCVideoMiddleView)?.showBackgroundDim(show)
        if (show) {
            context?.let {
                binding.pageFragment.setBackgroundColor(ContextCompat.getColor(it, AppResources.color.color3_24))
                binding.video.setVideoViewBackgroundColor(Color.BLACK)
            }
        } else {
            binding.pageFragment.setBackgroundColor(Color.TRANSPARENT)
            binding.video.setVideoViewBackgroundColor(Color.TRANSPARENT)
        }
    }

    // isShown is true only when the progress layout and all its ancestors are visible.
    fun isProgressBarShown() = binding.rootLayout.isShown

    /**
     * 로그인 체크 다이얼로그
     */
    fun showLoginCheckDialog() {
        context?.let {
            val dialog = LoginAlertDialog(it)
            dialog.show(null, null)
        }
    }

    private fun showProgressbar() {
        if (binding.rootLayout.isShown == false) {
            binding.rootLayout.visibility = View.VISIBLE
            binding.rootLayout.bringToFront()
        }
    }

    private fun hideProgressbar() {
        binding.rootLayout.visibility = View.GONE
    }

    // Passes the saved position, which may be -1 when none is set, and then clears it so it is
    // used only once.
    private fun playVideoCurrentPosition() {
        binding.video.let {
            it.startVideo(playerCurrentPosition)
            playerCurrentPosition = -1L
        }
    }

    fun showSwipeGuideView(show: Boolean) {
        binding.swipeGuideView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun isShowingSwipeGuideView(): Boolean {
        return binding.swipeGuideView?.visibility == View.VISIBLE
    }

    // Records whether the load came from a swipe for onStartMLCVideo, requests the data and clears
    // the old event info from the right view.
    fun loadMobileLiveData(bdCd: Int?, isSwipingPage: Boolean = false, itemCd: String?) {
        OShoppingLog.DEBUG_LOG(TAG, "[MLC] fragment loadMobileLiveData, bdCd: $bdCd, isSwipingPage: $isSwipingPage")
        isOnResumeBySwipingPage = isSwipingPage
        viewModel.loadMobileLiveData(activity, bdCd, LoginSharedPreference.isStaff(activity), itemCd)
        binding.layoutRightView.clearEventInfo()
    }

    // Returns true when both lists are null. When sizes differ, including one list null and the
    // other not, it returns false. Otherwise it compares bdCd values position by position and
    // returns false at the first mismatch.
    private fun isSameOtherBdList(otherBdList: ArrayList<BdInfo>?): Boolean {
        if (otherBdList == null && this.otherBdList == null) return true
        if (otherBdList?.size != this.otherBdList?.size) return false

        var isSame = false
        try {
            otherBdList?.forEachIndexed { index, bdInfo ->
                if (bdInfo?.bdCd != this.otherBdList?.get(index)?.bdCd) {
                    return false
                }
                isSame = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isSame
    }

    override fun onGestureStart() {
    }

    // At animatorValue 0 the current offsets are saved; each later value moves them linearly back
    // to identity. For example, scale 2.0 saves 1.0, so 0.5 gives 1.5 and 1 gives 1.0, and a
    // translation of 100 becomes 50, then 0.
    override fun onGestureEnd(animatorValue: Float) {
        binding.video.let {
            if (animatorValue == 0f) {
                savedScaleX = it.scaleX - 1f
                savedScaleY = it.scaleY - 1f
                savedTranslationX = it.translationX
                savedTranslationY = it.translationY
            }

            it.scaleX = 1 + savedScaleX - (savedScaleX * animatorValue)
            it.scaleY = 1 + savedScaleY - (savedScaleY * animatorValue)
            it.translationX = savedTranslationX - (savedTranslationX * animatorValue)
            it.translationY = savedTranslationY - (savedTranslationY * animatorValue)
        }
    }

    // Sets both axes to the absolute scale reported by the pinch detector.
    override fun onZoom(scale: Float) {
        binding.video.let {
            it.scaleX = scale
            it.scaleY = scale
        }
    }

    override fun onZoomStart() {
    }

    override fun onZoomEnd() {
    }

    // Adds each movement delta to the current translation, so the offsets build up over a drag.
    override fun moveTouchPoint(x: Float, y: Float) {
        binding.video.let {
            it.translationX = it.translationX + x
            it.translationY = it.translationY + y
        }
    }

    // Display host plus the VOD or live path, chosen by isLive, plus the bdCd.
    fun getMlcDetailUrl(): String {
        val url = UrlHostConstants.getDisplayHost()
        val urlPath = if (!isLive()) {
            WebUrlConstants.WEB_URL_MLC_VOD
        } else {
            WebUrlConstants.WEB_URL_MLC_LIVE
        }
        return url + urlPath + bdInfo?.bdCd
    }

    // Only STREAM_CHANGE alerts are handled; their message carries the new stream URL, and a null
    // message is ignored.
    internal fun startAlertInfoAction(alertInfo: AlertInfo) {
        when (alertInfo.alertType) {
            "STREAM_CHANGE" -> {
                OShoppingLog.DEBUG_LOG(TAG, "[START_ALERT_INFO_ACTION] STREAM_CHANGE")

                val streamUrl = alertInfo.message
                streamUrl?.let {
                    changeStreamUrl(streamUrl)
                }
            }
        }
    }

    // A different URL is stored and played from 0. With the same URL, the player restarts only
    // when an error is recorded, so a healthy stream is not interrupted.
    fun changeStreamUrl(newUrl: String) {
        if (videoPlayerModel?.encVodUrlHigh != newUrl) {
            videoPlayerModel?.encVodUrlHigh = newUrl
            binding.video.let {
                it.setVodVideoInfo(videoPlayerModel, false, null)
                it.startVideo(0L)
            }
            OShoppingLog.DEBUG_LOG(TAG, "[STREAM_CHANGE] URL 변경, $newUrl")
        } else {
            if (viewModel.getCurrentVideoErrorType() == null) {
                OShoppingLog.DEBUG_LOG(TAG, "[STREAM_CHANGE] URL 동일, 재생 상태 양호 : 변경 하지 않음")
            } else {
                binding.video.startVideo(0L)
                OShoppingLog.DEBUG_LOG(TAG, "[STREAM_CHANGE] URL 동일, 재생 상태 불량 : 플레이어 재시작")
            }
        }
    }

    override fun updateNickName(nickName: String?) {
        viewModel.updateNickNameAPI(nickName ?: "")
    }

    override fun loadNickName() {
        viewModel.loadNickAPI()
    }

    override fun onClickOrderFloodLottie() {

    }

    override fun onClickWinnerLottie() {

    }

    override fun onClickSoldOutLottie() {

    }

    fun showUI() {
    }

    // Hiding shows the controller state, hides the top view, banner and notice, and hides the
    // highlight clips unless the controller is up. Showing restores them from the controller's
    // current visibility and the notice-closed flag.
    fun hideUiViewLayouts(hide: Boolean) {
        isHiddenUiViewLayouts = hide
        if (hide) {
            onControllerVisibilityChanged(true)
            binding.layoutTopView?.showTopView(isLive(), false)
            setVisibleBenefitEffectView(false)
            binding.layoutMlcVodNoticeView?.visibility = View.GONE

            if (binding.layoutHighlightClipView.visibility == View.VISIBLE) {
                if (!binding.video.isShowingControllerLayout()) {
                    binding.layoutHighlightClipView.visibility = View.GONE
                }
            }
        } else {
            onControllerVisibilityChanged(binding.video.isShowingControllerLayout())
            setVisibleBenefitEffectView(true)
            if (!viewModel.isVodNoticeClose()) {
                binding.layoutMlcVodNoticeView?.visibility = View.VISIBLE
            }
        }
    }

    // After a network error, restarts the refresh timer and reloads the data; for any other state
    // it only restarts the player. A broadcast with status "L" also reconnects chat.
    private fun onClickRefresh() {
        if (viewModel.getCurrentVideoErrorType() == VideoErrorType.NETWORK_ERROR) {
            registerTimer(0L)
            viewModel.loadMobileLiveData(activity, bdInfo?.bdCd, LoginSharedPreference.isStaff(activity), bdInfo?.refItemCd)
        } else {
            binding.video.startVideo()
        }
        if (getLiveInfo()?.bdStat == "L") {
            binding.chatView?.connectChatting()
        }
    }

    // Needs an event marked for reward display; it applies without the generic GA events and logs
    // the reward icon click instead.
    override fun onClickRewardButton() {
        val rewardEventInfo = viewModel.getRewardDisplayedEventInfo() ?: return
        onClickEventApply(rewardEventInfo, false)
        logMobileLive.sendRewardIconGAModel(isLive(), getLiveInfo(), rewardEventInfo)
    }

    override fun onClickEvent(applyListener: () -> Unit) {
        listener?.showEventDialog(applyListener)
        logMobileLive.sendOnClickEventButtonGAModel(isLive(), getLiveInfo())
    }

    // A link URL opens the exhibition. Otherwise a guest sees the login dialog, and a logged-in
    // user is entered through the certification API for type "01" or the entry API for other
    // types, using the nickname, phone suffix and hashed identifiers. Without a context nothing
    // happens.
    fun onClickEventApply(eventInfo: EventInfo?, sendGa: Boolean = true) {
        val context = context ?: return
        if (eventInfo?.linkUrl.isNullOrEmpty() == false) {
            viewModel.setClickedExhibitionLink(eventInfo?.linkUrl)
            listener?.goToExhibition()

            if (sendGa) {
                eventInfo?.let {
                    logMobileLive.sendExhibitionGAModel(isLive(), getLiveInfo(), eventInfo)
                }
            }

        } else if (!LoginSharedPreference.isLogin(context)) {
            showLoginCheckDialog()
        } else {
            val nickname = viewModel.getNickName().value
            val lastPhoneNumber = if (LoginSharedPreference.isLogin(context)) LoginSharedPreference.getUserLastPhoneNumber(context) else ""
            val cust = MLCChattingConstants.getSHA256UserCustNo(context)
            val hashId = MLCChattingConstants.getMaskingUserId(context)

            if (eventInfo?.eventTpCd == "01") {
                viewModel.mlcCertificationEventAPI(
                        eventInfo?.eventSeq,
                        eventInfo?.eventTpCd,
                        bdInfo?.bdCd?.toString(),
                        nickname,
                        lastPhoneNumber
                )
            } else {
                viewModel.mlcEventEntryAPI(
                        "EVENT",
                        eventInfo?.eventSeq,
                        eventInfo?.eventTpCd,
                        eventInfo?.eventTitle,
                        bdInfo?.bdCd?.toString(),
                        "CJON",
                        hashId,
                        cust,
                        nickname,
                        lastPhoneNumber
                )
            }
            if (sendGa) {
                eventInfo?.let {
                    logMobileLive.sendOnClickEventApplyButtonGAModel(isLive(), getLiveInfo(), eventInfo)
                }
            }
        }
    }

    // Requests the prize result and shows it in the raffle dialog from the callback; the GA log is
    // sent only when eventInfo is non-null.
    fun onClickRaffleDrawButton(eventInfo: EventInfo?) {
        viewModel.mlcPrizeAPI(bdInfo?.bdCd?.toString(), "CJON", eventInfo?.eventSeq, eventInfo?.prizeTcnt?.toString()) {
            listener?.showRaffleDialog(it)
        }
        eventInfo?.let {
            logMobileLive.sendOnClickEventRaffleOpenGAModel(isLive(), getLiveInfo(), eventInfo)
        }
    }

    override fun onClickViewFAQ(isFaq: Boolean, isMyFaq: Boolean, myFaqSelected: Boolean, clickListener: () -> Unit) {
        listener?.showFaqDialog(isFaq, isMyFaq, myFaqSelected, clickListener)
    }

    // Sends the like request and plays the animation immediately, without waiting for the API
    // result.
    override fun onClickLike() {
        viewModel.requestLikeButtonAPI(bdInfo?.bdCd?.toString())
        binding.layoutRightView.startLikeMotion()
        logMobileLive.sendOnClickLikeButtonGAModel(isLive(), getLiveInfo())
    }

    override fun onClickRelatedContent(linkList: List<MlcLinkInfo>) {
        listener?.onClickRelatedContent(linkList, isLive())
    }

    // Implemented by the host activity and reached only through the listener field; it covers exit
    // and redirect, dialogs, swipe control, the PiP flags, promotion access and navigation.
    interface MobileLivePageFragmentListener {
        fun isChangingToPip(): Boolean

        fun updateBdList(sortedBdList: ArrayList<BdInfo>, enabledSwipeGuide: Boolean = true)
        fun exitMLCDetail(redirectPage: Boolean, value: String?)
        fun onPlay(isFirstPlay: Boolean)
        fun callRefreshApi(hasItem: Boolean)
        fun onAlarmDialogShow()
        fun onAlarmDialogDismiss()

        fun showSimpleAlertDialog(message: String?, onClicked: (() -> Unit) = {})
        fun showNotiMessage(includeUserInfo: Boolean, msg: String, @DrawableRes iconRes: Int, withEnd: (() -> Unit)? = null)
        fun showExitConfirmationDialog()
        fun showLoginCheckDialog()
        fun consumeReturnFromPipFlag(): Boolean
        fun getPromotionManager(): PromotionManager?
        fun getPromotionNumber(): String?
        fun setSwipePageEnabled(enabled: Boolean)
        fun hideAllLayer()
        fun showViewer(bdInfo: BdInfo?, currentPosition: Long)
        fun showBenefitDialog(show: Boolean)
        fun showEventDialog(closedListener: () -> Unit)
        fun showRaffleDialog(list: ArrayList<EventResultInfo>?)
        fun showFaqDialog(isFaq: Boolean, isMyFaq: Boolean, myFaqSelected: Boolean, listener: () -> Unit)
        fun showEventLottie(event: String?)
        fun showShareDialog()
        fun goToCart()
        fun goToExhibition()
        fun loadedMainData()
        fun onClickRelatedContent(linkList: List<MlcLinkInfo>, isLive: Boolean)
    }

    // The display size can change, so the video view size and scale transformation are recomputed.
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setVideoViewSize()
    }

    override fun onClickNickName(edit: Boolean) {
        logMobileLive.sendNickNameGAModel(edit, isLive(), getLiveInfo())
    }

    override fun onClickShare() {
        listener?.showShareDialog()
    }

    override fun onClickBenefits(openExhibition: Boolean) {
        listener?.showBenefitDialog(openExhibition)
    }

    // Ignored for live pages or when the mode is unchanged. Otherwise the player is released, the
    // first-play flag is set again, the URL and duration switch to the chosen entry, and playback
    // restarts from 0.
    override fun onCheckedChangeVodType(isHighLight: Boolean) {
        if (!isLive() && this.isHighLight != isHighLight) {
            this.isHighLight = isHighLight

            logMobileLive.sendChangedVodTypeGAModel(isHighLight, getLiveInfo())
            binding.video.release()

            viewModel.setFirstPlay(true)

            videoPlayerModel?.let {
                val vodType = getVodType()
                it.encVodUrlHigh = vodType?.url
                it.durationTime?.set(ConvertUtil.stringToLong(vodType?.playingTm))
            }
            binding.video.let {
                it.setVodVideoInfo(videoPlayerModel, false, null)
                it.startVideo(0L)
            }
        }
    }

    // Guests get the login dialog and banned users get a notice. Only other users are logged and
    // get the chat keyboard.
    override fun onClickChat() {
        if (!LoginSharedPreference.isLogin(context)) {
            listener?.showLoginCheckDialog()
        } else if (LoginSharedPreference.getBadUserInfo(context)) {
            listener?.showNotiMessage(true, getString(AppResources.string.mobile_live_noti_baned_chat), AppResources.drawable.cjlive_ic_notice_noattend)
        } else {
            logMobileLive.sendLiveTalkGAModel(isLive(), getLiveInfo())
            binding.chatView?.apply { setSoftKeyboardVisibilityListener(); showKeyboard() }
        }
    }

    override fun onClickCart() {
        listener?.goToCart()
    }

    // For logged-in users, the dialog is shown only while the alarm is off, and the manager closes
    // it through its callback when done; guests get the login dialog.
    override fun onClickAlarm() {
        if (LoginSharedPreference.isLogin(activity)) {
            if (alarmStatusType == AlarmStatus.OFF) {
                listener?.onAlarmDialogShow()
            }
            newPGMAlarmManager?.checkAndAlarm {
                listener?.onAlarmDialogDismiss()
            }
        } else {
            listener?.showLoginCheckDialog()
        }
    }

    // Hands the current bdInfo and playback position to the host's viewer.
    override fun onClickViewerButton() {
        listener?.showViewer(bdInfo, binding.video.getCurrentPosition())
    }

    override fun increasePVCount() {
        binding.layoutTopView?.updatePVCount(getLiveInfo()?.pvCntMsgView)
    }

    // Inside the detail activity the exit confirmation is shown; any other activity is simply
    // finished.
    override fun onClickClose() {
        if (activity is MLCDetailActivity) {
            (activity as MLCDetailActivity).showExitConfirmationDialog()
        } else {
            activity?.finish()
        }
    }

    override fun onClickBenefitTag() {
        listener?.showBenefitDialog(isVisible)
    }

    // Host comment pages always show the host comments, bottom controller and top view and hide
    // the rest. Other pages first dismiss an open chat keyboard and stop there. They then use the
    // error layout for state 4 without a network error or state 8, the controller layout when the
    // controller is visible, and otherwise the normal overlay unless an item, order or benefit
    // view is open.
    override fun onControllerVisibilityChanged(isVisible: Boolean) {
        val errorExist = enableLayerView()

        if (isShowHostCommentEnabled()) {
            binding.hostCommentView.visibility = View.VISIBLE
            binding.bottomController.visibility = View.VISIBLE
            binding.layoutRightView.visibility = View.GONE
            binding.chatView.visibility = View.GONE
            setVisibleBenefitEffectView(false)
            binding.layoutMlcVodNoticeView.visibility = View.GONE
            binding.layoutHighlightClipView.visibility = View.GONE

            binding.layoutTopView.visibility = View.VISIBLE
            binding.layoutTopView.showTopView(isLive(), true, !errorExist)
            showProductView(false)
        } else {
            binding.bottomController.visibility = View.GONE
            if (binding.chatView.isShowInputChattingView()) {
                binding.chatView.hideKeyboard()
                return
            }
            viewModel.setVisibleController(isVisible)
            when {
                // In the error layout the overlays stay visible, but the chat list is collapsed
                // and kept from expanding.
                binding.video.currentViewState == 4 && viewModel.getCurrentVideoErrorType() != VideoErrorType.NETWORK_ERROR
                        || binding.video.currentViewState == 8 -> {
                    setVisibleBenefitEffectView(true)
                    binding.layoutTopView.showTopView(isLive(), true)
                    showProductView(true)
                    binding.layoutRightView.visibility = View.VISIBLE
                    binding.chatView.setExpandingChattingList(false)
                    binding.chatView.blockExpandingChattingList(true)
                    binding.chatView.visibility = View.VISIBLE
                    if (!viewModel.isVodNoticeClose()) {
                        binding.layoutMlcVodNoticeView.visibility = View.VISIBLE
                    }
                    binding.layoutHighlightClipView.visibility = View.GONE
                }
                // With the controller up, the side overlays are hidden; highlight clips appear
                // only for VOD with highlight mode enabled, and view state 0 also shows the title.
                isVisible -> {
                    showProductView(errorExist)
                    if (isHiddenUiViewLayouts) {
                        binding.layoutTopView?.showTopView(isLive(), false)
                    } else {
                        binding.layoutTopView.showTopView(isLive(), true, !errorExist)
                    }
                    if (binding.video.currentViewState == 0) {
                        binding.layoutTopView.showTitle(true)
                    }
                    binding.layoutRightView.visibility = View.GONE
                    binding.chatView.visibility = View.GONE
                    setVisibleBenefitEffectView(false)
                    binding.layoutMlcVodNoticeView.visibility = View.GONE

                    if (isLive()) {
                        binding.layoutHighlightClipView.visibility = View.GONE
                    } else if (viewModel.getEnableHighLightClipMode()) {
                        binding.layoutHighlightClipView.visibility = View.VISIBLE
                    } else {
                        binding.layoutHighlightClipView.visibility = View.GONE
                    }
                }
                else -> {
                    // When the activity shows its item list, order or benefits view, the UI
                    // layouts are hidden instead of restored.
                    val detailActivity = activity as? MLCDetailActivity
                    if (detailActivity != null && (detailActivity.isVisibleItemListView() || detailActivity.isVisibleOrderView() || detailActivity.isVisibleBenefitsView())) {
                        hideUiViewLayouts(true)
                    } else {
                        binding.layoutTopView.showTopView(isLive(), true)
                        showProductView(true)
                        binding.layoutRightView.visibility = View.VISIBLE
                        binding.chatView.visibility = View.VISIBLE
                        binding.chatView.blockExpandingChattingList(false)
                        setVisibleBenefitEffectView(true)
                        if (!viewModel.isVodNoticeClose()) {
                            binding.layoutMlcVodNoticeView.visibility = View.VISIBLE
                        }
                        binding.layoutHighlightClipView.visibility = View.GONE
                    }
                }
            }
        }
    }

    // An open chat hides the surrounding overlays and dims the main layout. On close the
    // background clears, and a posted task either hides the controller or, when an error is
    // recorded, restores the overlays.
    override fun chattingViewVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            setVisibleBenefitEffectView(false)
            binding.layoutRightView.visibility = View.GONE
            binding.layoutTopView.showTopView(isLive(), false)
            showProductView(false)
            context?.let {
                binding.mainLayout.setBackgroundColor(ContextCompat.getColor(it, AppResources.color.black_a40))
            }
        } else {
            // Posting runs the restore after the chat view has finished its own visibility change.
            binding.chatView.post {
                if (viewModel.getCurrentVideoErrorType() == null) {
                    binding.video.showControllerLayout(false)
                } else {
                    binding.layoutTopView.showTopView(isLive(), true)
                    showProductView(true)
                    binding.layoutRightView.visibility = View.VISIBLE
                    binding.chatView.setExpandingChattingList(false)
                    binding.chatView.visibility = View.VISIBLE
                    setVisibleBenefitEffectView(true)
                }
            }
            context?.let {
                binding.mainLayout.setBackgroundColor(ContextCompat.getColor(it, AppResources.color.transparent))
            }
        }
    }

    override fun chattingViewExpanded(expanded: Boolean) {
        setBackgroundDim(expanded)
        showBackgroundDim(true)
    }

    // Only failures produce output: the view model builds a top notification from the error
    // message, and nothing is shown if it returns null.
    override fun onResultOfSendingChat(success: Boolean, errorCode: Int, errorMessage: String?) {
        if (!success) {
            val topNotifyMessage = viewModel.getTopNotifyMessage(false, errorMessage)
            topNotifyMessage?.let {
                viewModel.showTopNotifyMessage(it)
            }
        }
    }

    // On connect, a missing join status becomes VISITOR before the walk-in check; disconnects only
    // update the flag.
    override fun isWebSocketConnected(isConnected: Boolean) {
        isWebSocketConnected = isConnected
        if (isConnected) {
            if (viewModel.getUserChattingJoinStatus().value == null) {
                viewModel.setUserChattingJoinStatus(MLCViewModel.UserChattingJoinStatus.VISITOR)
            }
            checkWalkInUser()
        }
    }

    // Pinned messages are ignored when chat is disabled for this broadcast.
    override fun setPinnedMessage(msg: MLCChattingMsg) {
        if (enabledChatList()) {
            binding.chatView.setPinnedMessage(msg)
        }
    }

    // Sends the walk-in message only for a logged-in visitor with an open socket and chat enabled,
    // then marks the user as ATTENDEE so the message is not sent again for that status.
    override fun checkWalkInUser() {
        if (LoginSharedPreference.isLogin(CJmallApplication.getInstance().applicationContext)
            && isWebSocketConnected
            && viewModel.getUserChattingJoinStatus().value == MLCViewModel.UserChattingJoinStatus.VISITOR
            && enabledChatList()
        ) {
            binding.chatView?.sendWalkInMessage()
            viewModel.setUserChattingJoinStatus(MLCViewModel.UserChattingJoinStatus.ATTENDEE)
        }
    }

    // A playing video restarts at the card time. Otherwise the player seeks, and the event model's
    // progress is set to match, so the seek bar reflects the new position.
    override fun onClickHighLightCard(highLightInfo: SceneInfo, startTime: Long) {
        if (isPlayingVideo()) {
            binding.video.startVideo(startTime)
        } else {
            binding.video.seekTo(startTime)
            binding.video.getEventModel().setProgress(startTime.toInt())
        }
        OShoppingLog.DEBUG_LOG(TAG, "onClickHighLightCard() startTime: $startTime")
        logMobileLive.sendClickHighlightClip(getLiveInfo(), highLightInfo)
    }

    override fun onClickHighlightButton() {
        binding.video.showControllerLayout(true)
        logMobileLive.sendClickHighlightButton(getLiveInfo())
    }

    override fun onClickShowHostCard(clipInfo: MLCShowHostClipInfo, startTime: Long) {
        if (isPlayingVideo()) {
            binding.video.startVideo(startTime)
        } else {
            binding.video.seekTo(startTime)
            binding.video.getEventModel().setProgress(startTime.toInt())
        }
        OShoppingLog.DEBUG_LOG(TAG, "onClickShowHostCard() startTime: $startTime")
        logMobileLive.sendClickShowHostClip()
    }

    fun getVideo(): CommonVideoView {
        return binding.video
    }

    // Increments prizeTcnt for the matching event; a null count stays null. It then refreshes the
    // balloon and updates the event dialog only when it is visible.
    override fun onRaffleDrawOpened(eventSeq: String?) {
        val itemList = getEventInfoList()
        itemList?.onEach {
            if (it.eventSeq == eventSeq) {
                val prizeTcnt = it.prizeTcnt
                it.prizeTcnt = if (prizeTcnt != null) prizeTcnt + 1 else null
            }
        }
        binding.layoutRightView.showEventBalloonView(itemList?.size ?: 0, true)
        (activity as? MLCDetailActivity)?.let {
            if (it.isVisibleEventListView()) {
                (activity as? MLCDetailActivity)?.notifyChangedEventDialog()
            }
        }
    }

    // Bumps the trigger so the promotion collector emits again with its current data.
    fun forceNotify() {
        _trigger.value++
    }

    // A non-empty refItemCd on the broadcast info marks the page as host comment content; this
    // switches the VOD view type and the overlay layout.
    private fun isShowHostCommentEnabled(): Boolean {
        val refItemCd = bdInfo?.refItemCd
        return !refItemCd.isNullOrEmpty()
    }

    // Status and refresh callbacks are always attached. Live adds the remaining-time and
    // finish-link callbacks, and VOD adds the seek bar, play/pause and replay callbacks.
    private fun setVideoViewCallbackListener(isLive: Boolean) {
        val videoView = binding.video
        videoView.setOutVideoStatusListener(videoStatusListener)
        videoView.setOutRefreshErrorListener {
            onClickRefresh()
        }
        if (isLive) {
            videoView.setOutLiveRemainTimeListener(liveRemainTimeListener)
            videoView.setOnClickFinishListener {
                goToFinishLinkUrl()
            }
        } else {
            videoView.setOutVideoControlSeekBarChangeListener(VideoControlSeekBarListener())
            videoView.setOutVideoControlChangeListener(videoControllerListener)
            videoView.setOutReplayListener {
                onClickReplay()
            }
        }
    }

    // Replay is marked in the view model and logged only for VOD pages.
    private fun onClickReplay() {
        val live = isLive()
        if (!live) {
            viewModel.setReplay(true)
            logMobileLive.sendVideoCompleteGAModel(live, getLiveInfo())
        }
    }

    // Logs completion, opens the FINISH alert's link in a web view and then closes the page as
    // onClickClose does.
    fun goToFinishLinkUrl() {
        logMobileLive.sendVideoCompleteGAModel(isLive(), getLiveInfo())

        val redirectInfo = getFinishMsgInfo()
        NavigationUtil.gotoWebViewActivity(context, redirectInfo?.linkUrl)
        onClickClose()
    }

    fun playerReplay() {
        binding.video.startVideo(0L)
    }

    // Highlight clips are enabled only when the full VOD entry has a non-empty scene list.
    internal fun isHighlightEnabled(): Boolean {
        return getVodInfo()?.full?.sceneList?.isNullOrEmpty() == false
    }

    internal fun showFAQButton() {
        binding.layoutRightView?.changeVisibleFAQButton(getLiveInfo()?.isFaq == TRUE, null)
        binding.layoutRightView?.updateFaq(getLiveInfo()?.isFaq == TRUE)
    }

    internal fun showLikeButton() {
        binding.layoutRightView?.let {
            it.showLikeButton(true, getLiveInfo()?.isLikeCntDisp == TRUE, getLiveInfo()?.likeCnt)
        }
    }

    // The notice appears only for broadcast type "R" with rebroadcast code "REP" or "RCD"; missing
    // codes return early. All other cases hide the notice and mark it closed.
    internal fun showVodNoticeView() {
        val rebdTpCd = getLiveInfo()?.rebdTpCd ?: return
        val bdTpCd = getLiveInfo()?.bdTpCd ?: return

        if (bdTpCd == "R" && (rebdTpCd == "REP" || rebdTpCd == "RCD")) {
            val rebroadcastText = when (rebdTpCd) {
                "REP" -> resources.getString(AppResources.string.mlc_rebroadcast_notice_rep_text)
                "RCD" -> resources.getString(AppResources.string.mlc_rebroadcast_notice_rcd_text)
                else -> ""
            }
            val noticeText = String.format(getString(AppResources.string.mlc_rebroadcast_notice_text), rebroadcastText)
            binding.layoutMlcVodNoticeView.visibility = View.VISIBLE
            viewModel.setVodNoticeClose(false)
            val spannableText = SpannableString(noticeText)
            // Colours the characters from offset 6 up to 6 plus the length of the inserted
            // rebroadcast text.
            spannableText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), AppResources.color.color1_1)),
                6,
                rebroadcastText.length + 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.vodNoticeText.text = spannableText
            // Closing the notice is stored in the view model, so hideUiViewLayouts and
            // onControllerVisibilityChanged do not bring it back.
            binding.vodNoticeCloseButton.setOnClickListener {
                viewModel.setVodNoticeClose(true)
                binding.layoutMlcVodNoticeView.visibility = View.GONE
            }
            binding.layoutMlcVodNoticeView.setRoundView(8.toPx())
        } else {
            binding.layoutMlcVodNoticeView.visibility = View.GONE
            viewModel.setVodNoticeClose(true)
        }
    }

    fun showFaqBalloon() {
        binding.layoutRightView.updateFaqBalloonMsg()
    }
}
