/*
 * Drives one swipeable page of a live-commerce broadcast detail screen. It loads the broadcast
 * record through MLCViewModel, observes its LiveData, and turns each result into video, chat,
 * product and side-button state. A first load (isRefresh false) resets chat, picks the highlight
 * or full VOD, configures the player and starts playback. Later results only update the notice,
 * counters and activity feed; these reloads come from a 60-second Rx timer or from player timed
 * metadata. Status strings on liveDetailInfo decide whether the page plays, exits through the
 * host's MobileLivePageFragmentListener, or shows an empty or error layout. Lifecycle callbacks
 * stop and restart the video, chat socket and timer, except during a picture-in-picture switch,
 * when the player is kept alive.
 */
package com.velbenor.cjmall.mlc.main.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.analytics.ga.manager.FirebaseEventManager
import com.velbenor.cjmall.common.manager.NavigationManager
import com.velbenor.cjmall.common.manager.NewPGMAlarmManager
import com.velbenor.cjmall.common.mvvm.interfece.ResponseApiErrorType
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mlc.controlview.MLCVideoMiddleView
import com.velbenor.cjmall.mlc.main.activity.MLCDetailActivity
import com.velbenor.cjmall.mlc.main.viewinterface.MLCConstants
import com.velbenor.cjmall.mlc.main.viewmodel.MLCViewModel
import com.velbenor.cjmall.mlc.model.BaseParams
import com.velbenor.cjmall.mlc.model.BdInfo
import com.velbenor.cjmall.mlc.model.EventInfo
import com.velbenor.cjmall.mlc.model.MLCDetailModel
import com.velbenor.cjmall.mlc.model.MLCTimeMetadataModel
import com.velbenor.cjmall.mlc.common.model.MobileLiveItemModel
import com.velbenor.cjmall.mlc.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mlc.model.RefreshParams
import com.velbenor.cjmall.mlc.model.VodType
import com.velbenor.cjmall.mlc.noti.TopNotifySnackBar
import com.velbenor.cjmall.mlc.preference.MLCSharedPreference
import com.velbenor.cjmall.mobilelive.LoginCheckDialog
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.transformation.VideoFitTopTransformation
import com.velbenor.common.player.view.CommonVideoView
import com.velbenor.common.util.CommonToast
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.mlc.LogMLCDetail
import com.google.gson.Gson
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import app.databinding.MlcFragmentBinding
import alarm.AlarmStatus
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers

/**
 * Each instance is bound to one broadcast code taken from its arguments. The hosting activity is
 * expected to implement MobileLivePageFragmentListener. The top, right and chat views, the middle
 * video overlay and the alarm manager call back into this class through the interfaces it
 * implements.
 */
class MLCPageFragment : Fragment(), NewPGMAlarmManager.OnPGMAlarmListener,
    MLCConstants.View, MLCVideoMiddleView.MobileLiveVideoMiddleViewListener,
    MLCConstants.TopViewClickListener, MLCConstants.RightViewListener,
    MLCConstants.ChattingViewListener {

    /**
     * Position of this page in the pager, read from arguments in onCreate. It stays 0 when the
     * broadcast code is missing, because onCreate returns before reading it.
     */
    var pageIndex = 0

    /**
     * Broadcast identity for this page: from arguments, or an empty BdInfo when absent.
     * updateBdList overwrites its bdCd and bdTit with the latest detail data.
     */
    var bdInfo: BdInfo? = null
    /**
     * Player configuration for the video view. It is rebuilt by initVideoPlayerModel on each first
     * load, replaced by setReturnPipVideoPlayerModel on a PiP return, and changed in place when
     * the VOD type switches.
     */
    var videoPlayerModel: VideoPlayerModel? = null
        private set

    // 업무로직 처리를 위한 구분이 아닌 View를 제어하기 위한 상태이기 때문에 Fragment에서 처리한다.
    private var isHiddenUiViewLayouts = false
    /**
     * Position handed to startVideo in onResume. It starts at -1, and this class only reads it, so
     * any other value is written from outside.
     */
    var playerCurrentPosition: Long = -1L

    /**
     * Pixel height computed by setVideoViewSize; enableProductView compares the free space below
     * the video against it.
     */
    private var videoViewHeight = 0
    private var dataRefreshTimer: Subscription? = null
    /**
     * Last otherBdList handed to the host, kept so that updateBdList can skip sending an unchanged
     * list.
     */
    private var otherBdList: MutableList<BdInfo>? = null
    private var newPGMAlarmManager: NewPGMAlarmManager? = null
    private var isWebSocketConnected = false // 입장 메시지 전송을 위한 소켓 연결 상태
    /**
     * Set by loadMobileLiveData when the load comes from a page swipe. onResume reads it to skip
     * the page GA log, timer and chat connect for that one resume, then clears it.
     */
    private var isOnResumeBySwipingPage = false
    /**
     * Which VOD variant is active: true for highlight, false for full. It is chosen on first load
     * from whether a highlight URL exists, and changed by onCheckedChangeVodType or a PiP return.
     */
    var isHighLight = true
    private var enableProductView = true
    /**
     * Host activity, cast in onCreate. It is null when the activity does not implement the
     * interface, which turns every listener call into a no-op. It is cleared in onDestroy.
     */
    private var listener: MobileLivePageFragmentListener? = null

    private lateinit var binding: MlcFragmentBinding
    /**
     * Its LiveData are observed against viewLifecycleOwner in bindingViewModel. Its flags
     * (isFirstPlay, prevBdCd, prevBdStat, user pause, replay, enableItemView) carry state between
     * the player, view and lifecycle callbacks.
     */
    var viewModel: MLCViewModel = MLCViewModel()
    private var logMobileLive = LogMLCDetail()

    companion object {
        private var TAG = MLCPageFragment::class.java.simpleName
        const val MLC_TAG = "[MLC] fragment"
        const val BD_INFO_KEY = "bd_info"
        const val PAGE_INDEX_KEY = "page_index"

        // Period of the refresh timer in seconds, and the default initial delay used by
        // registerTimer.
        const val DATA_REFRESH_INTERVAL_SEC: Long = 60L
        // Server flags are compared as strings against this literal; any other value, including
        // null, counts as off.
        const val TRUE = "true"

        // Packs the broadcast and page position into arguments so they survive recreation;
        // onCreate reads them back under the same keys.
        fun newInstance(bdInfo: BdInfo?, position: Int): MLCPageFragment {
            return MLCPageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BD_INFO_KEY, bdInfo)
                    putInt(PAGE_INDEX_KEY, position)
                }
            }
        }
    }

    // 방송 정보 주기적 갱신 타이머
    private fun registerDataRefreshTimer(initialDelay: Long) {
        // Only one refresh subscription may exist at a time. unregisterDataRefreshTimer nulls the
        // field so that a later call can start a new one.
        if(dataRefreshTimer != null) {
            return
        }

        // Without a broadcast code no timer starts. Rx interval first emits after initialDelay and
        // then every DATA_REFRESH_INTERVAL_SEC. So registerTimer(0) in onResume loads at once,
        // while the default waits 60 s. Ticks run on the io scheduler, and ticks with no
        // downstream demand are dropped.
        bdInfo?.bdCd?.let { bdCd ->
            dataRefreshTimer = Observable
                    .interval(initialDelay, DATA_REFRESH_INTERVAL_SEC, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .onBackpressureDrop()
                    .map {
                        it
                    }
                    .subscribe({
                        // Each tick reloads the full detail model; the result reaches the detail
                        // observer in bindingViewModel. The error callback does nothing. After an
                        // error the field is still set, so a new timer starts only after
                        // unregisterTimer clears it.
                        viewModel.loadMobileLiveData(activity, bdCd, LoginSharedPreference.isStaff(activity))
                    }, {})
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        listener = activity as? MobileLivePageFragmentListener

        // The as? cast plus elvis falls back to an empty BdInfo when the argument is missing or of
        // another type.
        bdInfo = arguments?.getSerializable(BD_INFO_KEY) as? BdInfo ?: BdInfo()
        OShoppingLog.DEBUG_LOG(TAG, "$MLC_TAG onCreate, bdCd: ${bdInfo?.bdCd}, position: $pageIndex")

        // bdCd가 없으면 상세 화면을 종료한다.
        if(bdInfo?.bdCd == null) {
            // Ends the detail screen through the host with the invalid-program message. pageIndex
            // is not read in this case.
            listener?.exitMLCDetail(false, getString(R.string.error_invalid_pgm))
            return
        }

        pageIndex = arguments?.getInt(PAGE_INDEX_KEY) ?: 0
    }

    /**
     * Decides whether the loaded record can be shown. Returns false when the model, liveDetailInfo
     * or bdCd is null. For bdStat "D" with vodInfo present, the variant picked by isHighLight must
     * have a non-null url. Example: bdStat "D", isHighLight false and vodInfo.full.url null gives
     * false, and updateLayoutByStatus then exits the screen. All other cases with a bdCd return
     * true.
     */
    private fun checkValidBroadcast(livePgmInfo: MLCDetailModel?): Boolean {
        livePgmInfo?.let {
            val liveInfo = it.liveDetailInfo

            liveInfo?.let { liveInfoValue ->
                if (liveInfoValue.bdCd == null) {
                    return false

                } else if (liveInfoValue.bdStat == "D" && livePgmInfo.vodInfo != null) {
                    // Picks highlight or full. If that VodType is null the trailing elvis returns
                    // false; if its url is null the inner elvis does.
                    livePgmInfo.vodInfo?.let { vodInfo ->
                        if (isHighLight) {
                            vodInfo.highlight

                        } else {
                            vodInfo.full

                        }
                    }?.let { vodType ->
                        vodType.url ?: return false
                    } ?: return false
                }

                return true
            }
        }

        return false
    }

    /** 최초 방송정보를 로딩한 후 비디오 초기 설정을 하는 곳. */
    private fun initSettingDefaultVideoForNormalState(model: MLCDetailModel?, isReturnPipOrChangedPgmCd: Boolean) {
        // Skipped when the host reports a PiP return, which leaves the existing player and
        // videoPlayerModel untouched.
        if (!isReturnPipOrChangedPgmCd) {
            // Same live rule as isLive(), but evaluated on the passed model: "L", or "D" with no
            // vodInfo, counts as live.
            var isLive = false
            if (model?.liveDetailInfo?.bdStat == "L") {
                isLive = true

            } else if (model?.liveDetailInfo?.bdStat == "D") {
                if (model.vodInfo == null) {
                    isLive = true
                }
            }

            // 비디오는 Vod or Live에 따라 처리하는 로직이 다르기 때문에 구분자가 필요함.
            binding.video.release()

            // Order matters. The player is released, videoPlayerModel is rebuilt from the new
            // data, and the matching callbacks are attached before the info is handed to the view.
            initVideoPlayerModel(model)

            setVideoViewCallbackListener(isLive)

            // Live and VOD use different setup calls on the video view; in both cases the
            // thumbnail is made visible.
            binding.video.apply {
                if (isLive) {
                    setLiveVideoInfo(videoPlayerModel, false, null)

                } else {
                    setVodVideoInfo(videoPlayerModel, false, null)

                }

                showVideoThumbnailVisible(true)
            }
        }
    }

    /**
     * Builds the page from the argument data alone, before any server response. This covers the
     * title and thumbnail from bdInfo, the sized video area, the middle overlay, a placeholder VOD
     * setup, the child view listeners and the alarm manager.
     */
    private fun initUI() {
        binding.layoutTopView.apply {
            setPadding(0, CommonUtil.getDisplayTopNavigatoinHeight(context), 0, 0)
            setBdTitle(bdInfo?.bdTit)
        }

        binding.video.apply {
            // 임시 썸네일 설정
            setVideoThumbnail(bdInfo?.img, null, ImageView.ScaleType.CENTER_CROP)
        }

        setVideoViewSize()

        setVideoMiddleView()

        binding.video.apply {
            // Refresh image 터치시 모바일 라이브 Reload 콜백.
            setOutRefreshErrorListener {
                onClickRefresh()
            }

            // 최초 1회 실행시 비디오 모델 초기화
            if (videoPlayerModel == null) {
                videoPlayerModel = VideoPlayerModel().apply {
                    thumbImgScaleType = ImageView.ScaleType.CENTER_CROP
                }
            }

            // When no detail model has loaded yet, isLive() is false unless the forced-player-url
            // debug option is on, so the placeholder setup normally uses PlayerType.EXO.
            videoPlayerModel?.playerType = if (isLive()) CommonPlayerFactory.PlayerType.IVS else CommonPlayerFactory.PlayerType.EXO

            setVodVideoInfo(videoPlayerModel, false, null)
        }

        binding.layoutTopView.setMobileLiveTopViewListener(this)
        binding.layoutRightView.setMobileLiveRightViewListener(this)
        binding.layoutChatView.setMobileLiveChatViewListener(this)

        // The alarm manager needs an attached activity. Without one, newPGMAlarmManager stays null
        // and all alarm calls become no-ops.
        activity?.let { activityValue ->
            newPGMAlarmManager = NewPGMAlarmManager(activityValue).apply {
                setOnPGMAlarmListener(this@MLCPageFragment)
            }
        }
    }

    /**
     * Registers every LiveData observer against the view lifecycle. They stop with the view and
     * are registered again if the view is recreated.
     */
    private fun bindingViewModel() {
        bindingViewModelUserNotify()

        viewModel.apply {
            // Paging is disabled while a load is in progress, so the user cannot swipe to another
            // broadcast mid-request.
            isShowLoadingView().observe(viewLifecycleOwner, { isLoading ->
                if (isLoading == null) return@observe

                listener?.setSwipePageEnabled(isLoading.not())
            })

            // Central handler for each detail model. A page that is not RESUMED only stores the
            // value through patchMobileLiveDetailModel, even a null one, and renders nothing. A
            // first load (isRefresh false) resets chat and video. Every load then checks status,
            // updates the broadcast list, notice, side buttons and view count. Finally a refresh
            // feeds activity items, while a first load starts video and timer.
            getMobileLiveDetailModel().observe(viewLifecycleOwner, { livePgmInfo ->
                if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                    // 화면이 RESUMED 상태가 아니면 데이터만 보관한다.
                    viewModel.patchMobileLiveDetailModel(livePgmInfo)
                    return@observe
                }

                livePgmInfo ?: return@observe

                val mobileLivePgmDetailInfo = livePgmInfo.liveDetailInfo
                var isReturnPipOrChangedPgmCd = false

                if (!livePgmInfo.isRefresh) {
                    listener?.loadedMainData()

                    // Asked only on first load. True means the player already holds the PiP video:
                    // VOD variant selection and default video setup are skipped, and initVideo can
                    // skip the restart.
                    isReturnPipOrChangedPgmCd = listener?.isReturnedFromPip() ?: false

                    OShoppingLog.DEBUG_LOG(TAG, "$MLC_TAG isReturnedFromPip: $isReturnPipOrChangedPgmCd")

                    binding.layoutChatView.apply {
                        // Chat is torn down and reinitialised for the new broadcast; the notice
                        // area depends on whether chat is enabled for it.
                        disconnectChatting()

                        initNotice(enabledChatList())
                        initAllChatData()
                    }

                    binding.layoutRightView.apply {
                        showViewerButton(isLandScape())

                        // The viewer tooltip appears only for landscape broadcasts, and only when
                        // the stored tooltip date is not today's date string.
                        showViewerButtonToolTipView(isLandScape() && !isShownMLCViewerToolTipView())

                        setEnabledToShowAlarmPopupView(true)
                    }

                    if (!isReturnPipOrChangedPgmCd) {
                        // Prefers the highlight clip: isHighLight becomes true only when the
                        // highlight URL is non-empty, otherwise the full video is used.
                        val vodType = getVodInfo()?.highlight

                        isHighLight = !vodType?.url.isNullOrEmpty()
                    }

                    initSettingDefaultVideoForNormalState(livePgmInfo, isReturnPipOrChangedPgmCd)

                    // 방송 시작 전이거나 중지된 방송이면 상세 화면을 종료한다.
                    if (isBeforeStartingBroadcast(livePgmInfo)) {
                        return@observe
                    }
                }

                // A false result means the screen exited or switched to an empty or error layout.
                // The status is still saved as prevBdStat before the observer stops.
                if (!updateLayoutByStatus(livePgmInfo)) {
                    viewModel.setPrevBdStat(mobileLivePgmDetailInfo?.bdStat)
                    return@observe
                }

                // 타방송 정보 갱신
                updateBdList(mobileLivePgmDetailInfo, !isReturnPipOrChangedPgmCd)

                // 공지사항 갱신
                if (isLive()) {
                    binding.layoutChatView?.updateNotice(mobileLivePgmDetailInfo?.notice)
                }

                binding.layoutRightView?.apply {
                    setVisibleLinkButton(!mobileLivePgmDetailInfo?.linkUrl.isNullOrEmpty(), mobileLivePgmDetailInfo?.linkUrlInfo)
                    // Benefit and favourite display need a live broadcast whose benefitYn is
                    // "true". Participation events likewise need a live broadcast with
                    // purchaseAuthYn "true".
                    val certificationButtonVisibility: Boolean = isLive() && mobileLivePgmDetailInfo?.benefitYn == TRUE
                    setFavrDispYn(certificationButtonVisibility)
                    showBenefitButton(certificationButtonVisibility)

                    // 참여이벤트 버튼 표시 처리
                    setEventUseYn(isLive() && mobileLivePgmDetailInfo?.purchaseAuthYn == TRUE)
                    // 인증받기 버튼 설정
                    showCertificationButton()
                }
                // FAQ 버튼 설정
                showFAQButton()

                binding.layoutTopView?.updatePVCount(isLive(), mobileLivePgmDetailInfo?.pvCnt)

                // A refresh only passes activity feed items to chat. The else branch runs once per
                // first load: player start, refresh timer, top view data, alarm button and the
                // page GA log.
                if (livePgmInfo.isRefresh) {
                    binding.layoutChatView?.collectUserActivityFeed(livePgmInfo.actionInfoList)

                } else {
                    initVideo(livePgmInfo, isReturnPipOrChangedPgmCd)

                    registerTimer()

                    binding.layoutTopView?.setData(livePgmInfo, isHighLight)
                    binding.layoutRightView?.showAlarmButton(isClose().not())
                    binding.layoutChatView?.updateBdCd(livePgmInfo, isLive(), enabledChatList())
                    // The night flag is converted from "true" to "Y" or "N" for the alarm manager;
                    // the other values come straight from the live detail.
                    newPGMAlarmManager?.setAlarmButtonInitialize(getItvPgmGroupCd(), if (TextUtils.equals(liveInfo?.nightBdYn, TRUE)) "Y" else "N", liveInfo?.pgmNm, liveInfo?.scheStrDtm, liveInfo?.pgmBannerImg)

                    // GA Log
                    logMobileLive.sendGAPageModel(isLive(), liveInfo)
                }
            })

            // Only events with eventTpCd "01" are handed to the certification button. After the
            // list is scanned, the certification button is set up whether or not anything matched.
            getMobileLiveEventInfo().observe(viewLifecycleOwner, { mobileLiveEventModel ->
                mobileLiveEventModel ?: return@observe

                mobileLiveEventModel.nowEventInfo?.eventInfo?.let { eventInfoList ->
                    eventInfoList.forEach { eventInfo ->
                        if (eventInfo.eventTpCd == "01") { // 인증 이벤트
                            binding.layoutRightView?.updateCertification(eventInfo)
                        }
                    }
                }
                // 인증받기 이벤트 조회가 완료되면 참여이벤트 버튼 설정
                binding.layoutRightView?.showCertificationButton()
            })

            getMobileLiveItemInfo().observe(viewLifecycleOwner, { mobileLiveItemInfo ->
                mobileLiveItemInfo ?: return@observe

                val nowItemInfo = mobileLiveItemInfo.nowItemInfo

                // A non-empty product list enables the item view. It is shown only while the video
                // is in a state enableLayerView accepts. An empty or null list disables and hides
                // it.
                if (nowItemInfo.isNullOrEmpty().not()) {
                    enableItemView = true
                    showProductView(enableLayerView())

                    binding.layoutProductView.updateMobileLiveInfo(isLive(), getLiveInfo(), mobileLiveItemInfo)

                } else {
                    enableItemView = false
                    showProductView(false)

                }
            })

            // API failures always end in the error layout. Only NETWORK_ERROR stays a network
            // error; every other type becomes INVALID_DATA.
            getFail().observe(viewLifecycleOwner, observer@ { responseApiErrorData ->
                responseApiErrorData ?: return@observer

                hideProgressbar()

                val errorType = if (responseApiErrorData.errorType == ResponseApiErrorType.NETWORK_ERROR) {
                    PlayerInterface.VideoErrorType.NETWORK_ERROR

                } else {
                    PlayerInterface.VideoErrorType.INVALID_DATA

                }

                setErrorLiveLayout(errorType, responseApiErrorData.exception)
            })

            // A true value confirms the nickname API call to the chat view; false or null is
            // ignored.
            isCallAPIForUpdateNickName().observe(viewLifecycleOwner, {
                it ?: return@observe

                if (it) {
                    binding.layoutChatView?.responseSetNickName()
                }
            })

            // Status changes and nickname arrivals both re-run checkWalkInUser. As a result, the
            // walk-in message goes out whichever of login, socket and status becomes ready last.
            getUserChattingJoinStatus().observe(viewLifecycleOwner, {
                if (it == MLCViewModel.UserChattingJoinStatus.VISITOR) {
                    checkWalkInUser()
                }
            })

            getNickName().observe(viewLifecycleOwner, {
                binding.layoutChatView.setNickName(it)
                checkWalkInUser()
            })
        }
    }

    /**
     * Routes the view model's toast, top snackbar and alert messages to the UI. Each needs its
     * payload, and the snackbar needs both a message and an icon, otherwise nothing is shown.
     */
    private fun bindingViewModelUserNotify() {
        viewModel.apply {
            getShowToastMessage().observe(viewLifecycleOwner, {
                it ?: return@observe

                activity?.let { activityValue ->
                    CommonToast.Show(activityValue, it)
                }
            })

            getShowTopNotifyMessage().observe(viewLifecycleOwner, {
                it ?: return@observe

                it.message?.let { message ->
                    it.iconRes?.let { iconRes ->
                        activity?.let { activityValue ->
                            TopNotifySnackBar.make(activityValue, message, iconRes).show()
                        }
                    }
                }
            })

            getShowAlertMessage().observe(viewLifecycleOwner, observer@ {
                it ?: return@observer

                listener?.showSimpleAlertDialog(it)
            })
        }
    }

    /**
     * True when the video view reports state 6, 2, 1 or 3. It decides whether the product view and
     * the top layer may show.
     */
    private fun enableLayerView(): Boolean {
        return (binding.video.currentViewState == 6)
                || (binding.video.currentViewState == 2)
                || (binding.video.currentViewState == 1)
                || (binding.video.currentViewState == 3)
    }

    /**
     * For VOD the product view is allowed only when it fits below the video. Example: a 1920 px
     * video, a 2400 px root and a 400 px product view give 2400 - 400 = 2000 ≥ 1920, so true.
     */
    private fun enableProductView(): Boolean {
        // 라이브는 무조건 보여준다.
        if(isLive()) {
            return true
        }

        return (binding.layoutRoot.getHeight() - binding.layoutProductView.getHeight() >= videoViewHeight)
    }

    private fun enabledChatList(): Boolean {
        // Chat counts as enabled unless chttUseYn is explicitly false; a null value enables it.
        return liveInfo?.chttUseYn != false
    }

    private fun getAlertInfoList() = getMobileLiveDetailModel()?.alertInfoList

    private fun getDateOfToday(): String {
        return ConvertUtil.getCurrentFormatDay("yyyMMdd")
    }

    /**
     * First alert whose alertType is "FINISH", or null when there is none or the list is null. It
     * feeds the empty-next layout and the finish link.
     */
    private fun getFinishMsgInfo() = getAlertInfoList()?.filter {
        it.alertType == "FINISH"

    }?.getOrNull(0)

    private fun getItvPgmGroupCd() = liveInfo?.pgmCd

    private fun getMobileLiveDetailModel(): MLCDetailModel? = viewModel.getMobileLiveDetailModel().value

    /**
     * Live uses rsoltnTpCd and falls back to "FHD"; VOD returns null.
     */
    private fun getVideoQuality(): String? {
        if (isLive()) {
            val videoQuality = liveInfo?.rsoltnTpCd

            if (videoQuality != null) {
                return videoQuality
            }

            return "FHD"
        }

        return null
    }

    private fun getVodInfo() = getMobileLiveDetailModel()?.vodInfo

    private fun getVodType(): VodType? {
        val vodInfo = getVodInfo()

        return if (isHighLight) vodInfo?.highlight else vodInfo?.full
    }

    // Progress Bar interface
    private fun hideProgressbar() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Restarts the player only for a new broadcast: the block runs when isChanged is set or the
     * stored prevBdCd differs from the model's bdCd. On a PiP return the restart is skipped if the
     * bdCd equals this page's bdInfo.bdCd; for example, PiP bdCd 100 on page 100 keeps playing.
     * Otherwise the view type switches (10 for VOD, 9 for live) and playback starts at 0; sound is
     * unmuted in both cases.
     */
    private fun initVideo(liveDetailModel: MLCDetailModel?, isReturnedFromPip: Boolean = false, isChanged: Boolean = false) {
        liveDetailModel ?: return

        if (isChanged || viewModel.getPrevBdCd() != liveDetailModel.liveDetailInfo?.bdCd) {
            val liveInfo = liveDetailModel.liveDetailInfo

            val isBdCdChanged = if (isReturnedFromPip) {
                (liveDetailModel.liveDetailInfo?.bdCd != bdInfo?.bdCd)

            } else {
                true

            }

            // isFirstPlay makes the onPlay callback hide the controller and show the alarm popup
            // once.
            viewModel.isFirstPlay = isBdCdChanged

            // Stored so that later results for the same broadcast skip this whole block.
            viewModel.setPrevBdCd(liveInfo?.bdCd)
            viewModel.setPrevBdStat(liveInfo?.bdStat)

            binding.video.run {
                if (isBdCdChanged) {
                    if (isLive().not()) {
                        changeVideoViewType(10)

                    } else {
                        changeVideoViewType(9)
                    }
                }

                setVideoMute(false)

                if (isBdCdChanged) {
                    startVideo(0)
                }
            }

            enableProductView()
        }
    }

    /**
     * Builds a fresh VideoPlayerModel from the detail. VOD takes the url and playingTm of the
     * variant selected by isHighLight. Live takes recvUrl and the schedule start and end times,
     * parsed with a zone-aware pattern. Quality, isLive and player type all follow isLive().
     */
    private fun initVideoPlayerModel(model: MLCDetailModel?) {
        val mobileLivePgmDetailInfo: MobileLivePgmDetailInfo? = model?.liveDetailInfo

        videoPlayerModel = VideoPlayerModel().apply {
            useHighVod = true
            thumbImgScaleType = ImageView.ScaleType.CENTER_CROP
            thumbImgUrl = mobileLivePgmDetailInfo?.img

            bdCd = mobileLivePgmDetailInfo?.bdCd?.toString()

            // Landscape broadcasts get no scale transformation; all others use
            // VideoFitTopTransformation.
            scaleTransformation = if (isLandScape()) null else VideoFitTopTransformation()

            if (isLive().not()) {
                val vodType = getVodType()

                encVodUrlHigh = vodType?.url
                durationTime?.set(ConvertUtil.stringToLong(vodType?.playingTm))
            } else {
                encVodUrlHigh = mobileLivePgmDetailInfo?.recvUrl
                scheduleStrTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(mobileLivePgmDetailInfo?.scheStrDtm, "yyyy-MM-dd'T'HH:mm:ssZ")
                scheduleEndTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(mobileLivePgmDetailInfo?.scheEndDtm, "yyyy-MM-dd'T'HH:mm:ssZ")
            }

            quality = getVideoQuality()
            isLive = isLive()

            playerType = if (isLive()) CommonPlayerFactory.PlayerType.IVS else CommonPlayerFactory.PlayerType.EXO

            // 디버그 설정 시 테스트용 영상 주소로 강제 변경
            if (DebugUtil.isEnabledForcedMobileLive(activity)) {
                // Two debug switches overwrite the stream URL with fixed test addresses. The
                // player-URL switch is applied last, so it wins when both are on; it also forces
                // isLive() to true.
                encVodUrlHigh = "https://bitdash-a.akamaihd.net/content/MI201109210084_1/m3u8s/f08e80da-bf1d-4e3d-8899-f0f6155f6efa.m3u8"
            }

            // 디버그 설정 시 테스트용 플레이어 주소로 강제 변경
            if (DebugUtil.isEnabledForcedPlayerUrl(activity)) {
                encVodUrlHigh = "https://playback.live-video.example/api/video/v1/us-east-1.000000000000.channel.PLACEHOLDER.m3u8"
            }
        }
    }

    /**
     * Handles statuses that must leave the detail screen. "R" with a non-empty redirectUrl exits
     * with a redirect to it; "S" exits with the invalid-program message. Returns true when an exit
     * was requested, so the observer stops.
     */
    private fun isBeforeStartingBroadcast(livePgmInfo: MLCDetailModel?) : Boolean {
        livePgmInfo?.liveDetailInfo?.let {
            if ((it.bdStat == "R") && it.redirectUrl.isNullOrEmpty().not()) {
                listener?.exitMLCDetail(true, it.redirectUrl)
                return true

            } else if (it.bdStat == "S") {
                listener?.exitMLCDetail(false, getString(R.string.error_invalid_pgm))
                return true

            }
        }

        return false
    }

    /**
     * Compares the lists by bdCd at each index. Both null gives true; different sizes, including
     * one side null, give false. isSame only turns true after an element matched, so two empty
     * lists return false and the list is re-sent. Example: [1,2] vs [1,2] gives true, [1,2] vs
     * [2,1] gives false.
     */
    private fun isSameOtherBdList(otherBdList: ArrayList<BdInfo>?): Boolean {
        if(otherBdList == null && this.otherBdList == null) {
            return true
        }

        if(otherBdList?.size != this.otherBdList?.size) {
            return false
        }

        var isSame = false

        try {
            otherBdList?.let { otherBdListValue ->
                for (i in 0 until otherBdListValue.size) {
                    if (otherBdListValue[i]?.bdCd != this.otherBdList?.get(i)?.bdCd) {
                        return false
                    }

                    isSame = true
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isSame
    }

    /**
     * True when a stored date exists and equals today's string from getDateOfToday. The tooltip is
     * requested only when this is false.
     */
    private fun isShownMLCViewerToolTipView(): Boolean {
        val dateShownMLCViewerToolTip = MLCSharedPreference.getDateShownMLCViewerToolTip(context)

        return dateShownMLCViewerToolTip.isNullOrEmpty().not() && dateShownMLCViewerToolTip == getDateOfToday()
    }

    /* Video Callback */
    private val videoStatusListener = object : PlayerInterface.VideoStatusListener {
        override fun onStop() {

        }

        override fun onBuffering() {

        }

        override fun onRelease(isMaintainCurrentState: Boolean) {

        }

        // The first play after a broadcast change hides the controller and shows the alarm popup.
        // The popup needs the broadcast not closed and the right view to allow it. isFirstPlay is
        // then cleared. Later plays hide the controller for live and keep its current visibility
        // for VOD. For VOD the replay flag is cleared on every play.
        override fun onPlay() {
            listener?.onPlay(viewModel.isFirstPlay)

            if(viewModel.isFirstPlay) {
                // 최초 재생시 컨트롤러를 노출하지 않음.
                binding.video.showControllerLayout(false)

                // 최초 플레이시 알람 팝업 노출.
                if(isClose().not()) {
                    if (binding.layoutRightView.isEnabledToShowAlarmPopupView()) {
                        binding.layoutRightView.showAlarmPopupView(true)
                    }
                }

                viewModel.isFirstPlay = false

            } else {
                // 라이브는 컨트롤러를 숨긴다.
                if (isLive()) {
                    binding.video.showControllerLayout(false)

                } else {
                    binding.video.showControllerLayout(binding.video.isShowingControllerLayout)
                }
            }

            if(isLive().not()) {
                if (viewModel.isReplay()) {
                    val logType = LiveLogConstants.SEND_LOG_ACTION_CLICK
                }

                viewModel.setReplay(false)
            }
        }

        // VOD completion shows the replay layout. For live, the forced debug stream loops from 0.
        // Otherwise, an end while the detail still says "L" is shown as an ACCIDENT_ERROR layout.
        override fun onComplete() {
            if (isLive().not()) {
                setRelayLayout()

            } else {
                if (DebugUtil.isEnabledForcedMobileLive(activity)) {
                    binding.video?.startVideo(0)

                } else {
                    liveInfo?.let { liveDetailInfo ->
                        if (liveDetailInfo.bdStat == "L") {
                            setErrorLiveLayout(PlayerInterface.VideoErrorType.ACCIDENT_ERROR, null)
                        }
                    }
                }
            }
        }

        override fun onError(videoErrorType: PlayerInterface.VideoErrorType?, exception: Exception?) {
            setErrorLiveLayout(videoErrorType, exception)
        }
    }

    /**
     * Full reload of the current broadcast, used by the video view's error and refresh images.
     */
    private fun onClickRefresh() {
        viewModel.loadMobileLiveData(activity, bdInfo?.bdCd, LoginSharedPreference.isStaff(activity))
    }

    /**
     * Replay has an effect only for VOD: it sets the replay flag, which the next onPlay clears,
     * and sends the completion GA event.
     */
    private fun onClickReplay() {
        val isLive = isLive()

        if (isLive) {

        } else {
            viewModel.setReplay(true)

            logMobileLive.sendVideoCompleteGAModel(isLive, liveInfo)
        }
    }

    /**
     * Only live broadcasts get the periodic refresh; for VOD it returns without touching an
     * existing timer.
     */
    private fun registerTimer(initialDelay: Long = DATA_REFRESH_INTERVAL_SEC) {
        if(isLive().not()) {
            return
        }

        registerDataRefreshTimer(initialDelay)
    }

    /**
     * Always logs the error locally. A Firebase event is sent only when the stored preference is
     * "Y". Cause and message are cut to 99 characters when they are 100 or longer; a 150-character
     * message becomes its first 99 characters.
     */
    private fun sendMLCErrorEvent(videoErrorType: PlayerInterface.VideoErrorType?, exception: Exception?) {
        OShoppingLog.e(TAG, "[Player][ERROR] videoErrorType: $videoErrorType, \nexception?.stackTraceToString: ${exception?.stackTraceToString()}")

        // 에러 로그 전송 설정 확인
        if (AppInfoSharedPreference.getEnableMLCErrorLog(context) == "Y") {
            val bundle = Bundle().apply {
                putString("mlc_is_live", isLive().toString())
                putString("mlc_bd_cd", bdInfo?.bdCd?.toString())
                putString("mlc_bd_stat", liveInfo?.bdStat)
                putString("mlc_has_video_info", (getVodInfo() != null).toString())
                putString("mlc_error_type", videoErrorType?.toString())
                putString("mlc_error_cause", (exception?.cause?.toString() ?: "").let { if (it.length >= 100) it.substring(0, 99) else it })
                putString("mlc_error_msg", (exception?.message ?: "").let { if (it.length >= 100) it.substring(0, 99) else it })
            }

            FirebaseEventManager.getInstance().sendMLCErrorEvent(context, bundle)
        }
    }

    /** 다음 방송이 없는 경우의 화면 표현 */
    private fun setEmptyNextLiveLayout() {
        // Layer view hidden
        onControllerVisibilityChanged(true)
        // Empty-next layout: layers are hidden, paging is locked, chat and timer stop, the player
        // is released and the FINISH alert is shown in the video view.
        listener?.setSwipePageEnabled(false)
        listener?.hideAllLayer()

        binding.layoutChatView?.disconnectChatting()

        unregisterTimer()

        binding.video?.apply {
            release()
            setEmptyNextVideoLayout(getFinishMsgInfo())
        }
    }

    /** 방송 에러 상태일 때 UI 처리 */
    private fun setErrorLiveLayout(videoErrorType: PlayerInterface.VideoErrorType?, exception: Exception?) {
        // Error path in order: report, hide layers, stop chat and timer, then release the player
        // and show its error layout. Unlike setEmptyNextLiveLayout, paging stays enabled.
        sendMLCErrorEvent(videoErrorType, exception)

        // Layer view hidden
        onControllerVisibilityChanged(true)
        listener?.hideAllLayer()

        binding.layoutChatView?.disconnectChatting()

        unregisterTimer()

        // Video View : error layout visible
        binding.video?.run {
            release()
            showErrorLayout()
        }
    }

    /**
     * Only hides layers and shows the replay layout; chat and timer are left as they are.
     */
    private fun setRelayLayout() {
        // Layer view hidden
        onControllerVisibilityChanged(true)
        listener?.hideAllLayer()

        binding.video?.setReplayLayout()
    }

    /**
     * Entry point when coming back from picture-in-picture. It reuses the player model that kept
     * playing and sets its player type. It restores the VOD variant only for VOD and reattaches
     * the callbacks for that mode. Chat list expansion is restored too. It needs binding, so it
     * works only after onCreateView.
     */
    fun setReturnPipVideoPlayerModel(playerModel: VideoPlayerModel, isHighLight: Boolean = true, isExpandingChattingList: Boolean = false) {
        videoPlayerModel = playerModel

        val isLive = playerModel.isLive

        playerModel.playerType = if (isLive) CommonPlayerFactory.PlayerType.IVS else CommonPlayerFactory.PlayerType.EXO

        binding.video.run {
            if (isLive.not()) {
                this@MLCPageFragment.isHighLight = isHighLight
                changeVideoViewType(10)
                setVodVideoInfo(playerModel, false, null)
            } else {
                changeVideoViewType(9)
                setLiveVideoInfo(playerModel, false, null)
            }
        }

        binding.layoutChatView.setExpandingChattingList(isExpandingChattingList)
        setVideoViewCallbackListener(playerModel.isLive)
    }

    /**
     * Inserts an MLCVideoMiddleView into the video view, with this fragment as its listener;
     * showBackgroundDim later reaches it through insertMiddleView.
     */
    private fun setVideoMiddleView() {
        binding.video?.apply {
            context.let { context ->
                MLCVideoMiddleView(context).apply {
                    setBackgroundDim()
                    setMobileLiveVideoMiddleViewListener(this@MLCPageFragment)
                    insertMiddleView(this)
                }
            }
        }
    }

    /**
     * Attaches player callbacks for the current mode. Live gets timed metadata, remaining-time and
     * finish-link listeners. VOD gets seek bar, play/pause and replay listeners. Both get the
     * status and refresh-error listeners.
     */
    private fun setVideoViewCallbackListener(isLive: Boolean) {
        binding.video.run {
            setOutVideoStatusListener(videoStatusListener)

            // Video Loading Error ImageView 클릭 Callback
            setOutRefreshErrorListener {
                onClickRefresh()
            }

            if(isLive) {
                setTimedMetaDataListener {
                    updateTimedMetaData(it)
                }

                setOutLiveRemainTimeListener(liveRemainTimeListener)
                setOnClickFinishListener {
                    goToFinishLinkUrl()
                }

            } else {
                setOutVideoControlSeekBarChangeListener(videoControlSeekBarChangeListener)
                setOutVideoControlChangeListener(videoControllerListener)
                setOutReplayListener{
                    onClickReplay()
                }
            }
        }
    }

    /**
     * Height is the width divided by 0.5625; for example, 1080 px wide gives 1920 px tall. The
     * rounded value is stored for enableProductView.
     */
    private fun setVideoViewSize() {
        binding.video?.let { videoView ->
            val screenWidthPixel = CommonSharedPreference.getDeviceWidth(activity)
            val videoHeight = screenWidthPixel / 0.5625f
            videoViewHeight = videoHeight.roundToInt()

            videoView.layoutParams.width = screenWidthPixel
            videoView.layoutParams.height = videoHeight.roundToInt()

            videoView.setVideoViewBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun showFAQButton() {
        binding.layoutRightView?.let {
            it.changeVisibleFAQButton(liveInfo?.faqYn == TRUE)
        }
    }

    /**
     * An open chat input always hides the product view. Otherwise the view shows only when
     * requested and the view model's enableItemView, set by the item observer, is true.
     */
    private fun showProductView(isVisible: Boolean) {
        if (binding.layoutChatView.isShowInputChattingView()) {
            binding.layoutProductView.visibility = View.GONE

            return
        }

        // 상품 정보 표시 유무를 판단
        if (isVisible) {
            binding.layoutProductView.visibility = if (viewModel.enableItemView) View.VISIBLE else View.GONE

        } else {
            binding.layoutProductView.visibility = View.GONE
        }
    }

    private fun showProgressbar() {
        if (binding.progressBar.isShown.not()) {
            binding.progressBar.visibility = View.VISIBLE
            binding.progressBar.bringToFront()
        }
    }

    fun unregisterTimer() {
        unregisterDataRefreshTimer()
    }

    /**
     * Unsubscribes and nulls the field so that registerDataRefreshTimer can start again.
     */
    private fun unregisterDataRefreshTimer() {
        dataRefreshTimer?.let {
            it.unsubscribe()
            dataRefreshTimer = null
        }
    }

    /** 방송 갱신시 방송 정보 리스트 갱신 */
    private fun updateBdList(info: MobileLivePgmDetailInfo?, enabledSwipeGuide: Boolean = true) {
        // Skips the update when the other-broadcast list has the same bdCd values in the same
        // order as the last one sent.
        if(isSameOtherBdList(info?.otherBdList)) {
            return
        }

        otherBdList = info?.otherBdList

        // 현재 방송 정보를 목록에 추가한다.
        (bdInfo ?: BdInfo()).apply {
            // Writes the detail's bdCd and bdTit into this page's bdInfo, or into a new BdInfo if
            // it is null, and puts it first. The other broadcasts are appended, duplicates removed
            // by BdInfo equality, and the list sorted by bdCd before it goes to the host.
            // enabledSwipeGuide is false after a PiP return.
            this.bdCd = info?.bdCd
            this.bdTit = info?.bdTit

        }.let {
            val bdList = mutableListOf<BdInfo>()
            bdList.add(it)
            info?.otherBdList?.let {otherBdList ->
              bdList.addAll(otherBdList)
            }

            listener?.updateBdList(ArrayList(bdList.distinct().sortedBy { bdInfo -> bdInfo.bdCd }), enabledSwipeGuide)
        }
    }

    /**
     * Returns true only when the page should keep rendering. A missing detail or a failed
     * checkValidBroadcast exits the screen. "L" passes, and "D" passes only with vodInfo; without
     * it the empty-next layout shows. Any other status shows an INVALID_DATA error layout naming
     * the status.
     */
    private fun updateLayoutByStatus(livePgmInfo: MLCDetailModel?): Boolean {
        if (livePgmInfo?.liveDetailInfo == null) {
            listener?.exitMLCDetail(false, getString(R.string.error_invalid_pgm))
            return false

        } else if (!checkValidBroadcast(livePgmInfo)) {
            listener?.exitMLCDetail(false, getString(R.string.error_invalid_pgm))
            return false

        }

        // 종료상태, 에러상태가 아닌 경우에만 업데이트
        else {
            val currentStatus = livePgmInfo.liveDetailInfo?.bdStat

            if (currentStatus != "L") {
                if (livePgmInfo.liveDetailInfo?.bdStat == "D") {
                    if (livePgmInfo.vodInfo == null) {
                        setEmptyNextLiveLayout()
                        return false
                    }

                } else {
                    setErrorLiveLayout(PlayerInterface.VideoErrorType.INVALID_DATA, Exception("bdStat: ${livePgmInfo.liveDetailInfo?.bdStat}"))
                    return false
                }
            }

            return true
        }
    }

    /**
     * Player timed metadata is JSON parsed into MLCTimeMetadataModel. "soldout" and "runaway" ask
     * the host to show a lottie. "refresh" reloads through refreshMobileLiveData, with hasItem
     * true only when param is RefreshParams and its hasItem equals "true". Other events are
     * ignored; parse errors are logged and dropped.
     */
    private fun updateTimedMetaData(data: String) {
        try {
            val timeMetadataModel = Gson().fromJson(data, MLCTimeMetadataModel::class.java)

            timeMetadataModel.event?.let {
                when (it) {
                    "soldout", "runaway" -> {
                        listener?.showEventLottie(timeMetadataModel.event)
                    }

                    "refresh" -> {
                        bdInfo?.bdCd?.let { bdCd ->
                            val params: BaseParams? = timeMetadataModel.param

                            val hasItem = if (params is RefreshParams) {
                                params.hasItem == TRUE

                            } else {
                                false

                            }

                            viewModel.refreshMobileLiveData(bdCd, LoginSharedPreference.isStaff(activity), hasItem)
                        }
                    }
                }
            }

        } catch (e: Exception) {
            OShoppingLog.DEBUG_LOG(TAG, "[Player] updateTimedMetaData error")
            e.printStackTrace()

        }
    }

    // ChattingView 표시 여부에 따라 레이어 표시를 변경한다.
    override fun chattingViewVisibilityChanged(isVisible: Boolean) {
        // While the chat list is open, the right, event and product views are hidden, the top view
        // is hidden and the background darkens. Closing the list restores the transparent
        // background and hides the controller, since isVisible is false in that branch.
        if (isVisible) {
            binding.layoutRightView.visibility = View.GONE
            binding.layoutTopView.showTopView(isLive(), false)
            binding.layoutEventView.visibility = View.GONE

            showProductView(false)
            context?.let {
                binding.chatBackgroundView.setBackgroundColor(ContextCompat.getColor(it, R.color.black_a40))
            }

        } else {
            binding.video.showControllerLayout(isVisible)

            context?.let {
                binding.chatBackgroundView.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent))
            }
        }
    }

    // 로그인 및 소켓 연결 완료되었을때 체크
    override fun checkWalkInUser() {
        // Sends the walk-in message once. It needs login, a connected socket and VISITOR status,
        // then moves the status to ATTENDEE. Later calls from the socket, status or nickname paths
        // therefore do not repeat it.
        if (LoginSharedPreference.isLogin(CJmallApplication.getInstance().applicationContext) && isWebSocketConnected
            && (viewModel.getUserChattingJoinStatus().value == MLCViewModel.UserChattingJoinStatus.VISITOR)
        ) {
            binding.layoutChatView?.sendWalkInMessage()

            viewModel.setUserChattingJoinStatus(MLCViewModel.UserChattingJoinStatus.ATTENDEE)
        }
    }

    /**
     * Closed takes precedence over live, and anything neither closed nor live is VOD.
     */
    fun getAppPath(): String {
        var appPath: String
        when {
            isClose() -> {
                appPath = LiveLogConstants.APP_PATH_MOBILE_LIVE_CLOSE

            }

            isLive() -> {
                appPath = LiveLogConstants.APP_PATH_MOBILE_LIVE
            }

            else -> {
                appPath = LiveLogConstants.APP_PATH_MOBILE_LIVE_VOD

            }
        }

        // Appends the broadcast code after the path separator; for example, a live page with bdCd
        // 42 yields APP_PATH_MOBILE_LIVE followed by "/42".
        appPath += "${File.separator}${bdInfo?.bdCd}"

        return appPath
    }

    /**
     * Derived from the view model's current detail value, so it is null before the first load and
     * changes with each result.
     */
    val liveInfo: MobileLivePgmDetailInfo?
        get() = getMobileLiveDetailModel()?.liveDetailInfo

    fun getNickName(): String? {
        return viewModel.getNickName().value
    }

    fun getPgmNm(): String? {
        return liveInfo?.pgmNm
    }

    /** MobileLive 상품정보 표현을 위한 리스트 */
    fun getProductItemList(): ArrayList<MobileLiveItemModel>? {
        return viewModel.getMobileLiveItemInfo().value?.nowItemInfo
    }

    val video: CommonVideoView
        get() = binding.video

    fun isClose(): Boolean {
        return liveInfo?.clsdrBdYn == TRUE
    }

    fun isExpandingChattingList(): Boolean {
        return binding.layoutChatView.isExpandingChattingList()
    }

    fun isLandScape(): Boolean {
        return liveInfo?.scrnTpCd == "L"
    }

    /**
     * The forced player URL debug option makes every page live. Otherwise live means bdStat "L",
     * or "D" with no vodInfo. The same rule drives player type, quality, controller visibility and
     * timers.
     */
    fun isLive(): Boolean {
        return if (DebugUtil.isEnabledForcedPlayerUrl(activity)) {
            true

        } else {
            liveInfo?.bdStat == "L" || (liveInfo?.bdStat == "D" && getVodInfo() == null)

        }
    }

    val isProgressBarShown: Boolean
        get() = binding.progressBar.isShown

    val isShowingEventLottieView: Boolean?
        get() = binding.layoutEventView?.isAnimatingLottie

    /**
     * swipeGuideView is checked for null before its visibility is read.
     */
    val isShowingSwipeGuideView: Boolean
        get() = if (binding.swipeGuideView == null) {
            false

        } else {
            binding.swipeGuideView?.visibility == View.VISIBLE
        }

    /**
     * Sends the completion GA event, opens the FINISH alert link in a web view, then finishes the
     * activity through onClickClose.
     */
    fun goToFinishLinkUrl() {
        // GA Log 처리
        logMobileLive.sendVideoCompleteGAModel(isLive(), liveInfo)

        NavigationUtil.gotoWebViewActivity(context, getFinishMsgInfo()?.linkUrl)

        onClickClose()
    }

    /**
     * Remembered so that later controller callbacks keep the top view hidden. Showing again
     * restores the layers based on the current controller visibility.
     */
    fun hideUiViewLayouts(hide: Boolean) {
        isHiddenUiViewLayouts = hide

        if(hide) {
            onControllerVisibilityChanged(true)
            binding.layoutTopView?.showTopView(isLive(), false)

        } else {
            onControllerVisibilityChanged(binding.video.isShowingControllerLayout)
        }
    }

    /**
     * Counts a view locally by incrementing the displayed count. The next detail result replaces
     * it through updatePVCount.
     */
    override fun increasePVCount() {
        binding.layoutTopView?.let { top ->
            top.updatePVCount(isLive(), (top.getCurrentPVCount() + 1).toString())
        }
    }

    /** 입장하는 경우, 이전 채팅데이터들을 설정한다. */
    fun initChattingPreviousList(model: ArrayList<MobileliveChattingBaseListModel>?) {
        binding.layoutChatView?.initChattingPreviousList(model)
    }

    override fun isVisibleKeyboardView(): Boolean {
        return binding.layoutChatView?.isVisibleKeyboardView() ?: false
    }

    /**
     * On connect, a null join status becomes VISITOR; an existing ATTENDEE is kept. Walk-in is
     * then checked. A disconnect only clears the flag.
     */
    override fun isWebSocketConnected(isConnected: Boolean) {
        isWebSocketConnected = isConnected

        if(isWebSocketConnected) {
            if (viewModel.getUserChattingJoinStatus().value == null) {
                viewModel.setUserChattingJoinStatus(MLCViewModel.UserChattingJoinStatus.VISITOR)
            }

            checkWalkInUser()
        }
    }

    /**
     * Public reload used by the host; isSwipingPage makes the next onResume skip GA logging, the
     * timer and the chat connection.
     */
    fun loadMobileLiveData(bdCd: Int?, isSwipingPage: Boolean = false) {
        OShoppingLog.DEBUG_LOG(TAG, "$MLC_TAG loadMobileLiveData, bdCd: $bdCd, isSwipingPage: $isSwipingPage")

        isOnResumeBySwipingPage = isSwipingPage

        viewModel.loadMobileLiveData(activity, bdCd, LoginSharedPreference.isStaff(activity))
    }

    override fun loadNickName() {
        viewModel.loadNickAPI()
    }

    /**
     * VOD 재생시에만 사용가능한 하이라이트/전체 영상 전환 처리.
     */
    override fun onCheckedChangeVodType(isHighLightVodType: Boolean) {
        // Proceeds only for VOD and only on an actual change. The player is released and
        // isFirstPlay is set, so onPlay treats this as a fresh start. The url and duration of the
        // existing model are swapped to the new variant, and playback restarts at 0.
        if (isLive() || isHighLight == isHighLightVodType) {
            return
        }

        isHighLight = isHighLightVodType

        logMobileLive.sendChangedVodTypeGAModel(isHighLight, liveInfo)

        binding.video.release()

        viewModel.isFirstPlay = true

        videoPlayerModel?.apply {
            val vodType = getVodType()

            encVodUrlHigh = vodType?.url
            durationTime?.set(ConvertUtil.stringToLong(vodType?.playingTm))
        }

        binding.video.apply {
            setVodVideoInfo(videoPlayerModel, false, null)

            startVideo(0)
        }
    }

    /**
     * Logged-in users go through the alarm manager; others get the login dialog from the host.
     */
    override fun onClickAlarm() {
        if (LoginSharedPreference.isLogin(activity)) {
            newPGMAlarmManager?.checkAndAlarm()
        } else {
            listener?.showLoginCheckDialog()
        }
    }

    override fun onClickBenefits(isVisible: Boolean) {
        listener?.showBenefitDialog(isVisible)
    }

    override fun onClickCart() {
        listener?.goToCart()
    }

    /**
     * Sends the event entry with event seq and type, bdCd, nickname, and, when logged in, the
     * stored last phone number; otherwise an empty string.
     */
    override fun onClickCertification(eventInfo: EventInfo?) {
        logMobileLive.sendPurchaseVerificationGAModel(isLive(), liveInfo)

        viewModel.mlcEventEntryAPI(
            eventInfo?.eventSeq,
            eventInfo?.eventTpCd,
            bdInfo?.bdCd?.toString(),
            getNickName(),
            if (LoginSharedPreference.isLogin(context)) {
                LoginSharedPreference.getUserLastPhoneNumber(context)
            } else ""
        )
    }

    /**
     * Banned users see a notice instead of the keyboard; users who are not logged in get the login
     * dialog.
     */
    override fun onClickChat() {
        if (LoginSharedPreference.isLogin(context)) {
            if (LoginSharedPreference.getBadUserInfo(context)) {
                listener?.showNotiMessage(true, getString(R.string.mobile_live_noti_baned_chat), R.drawable.cjlive_ic_notice_noattend)
                return
            }

            logMobileLive.sendLiveTalkGAModel(isLive(), liveInfo)

            binding.layoutChatView?.run {
                setSoftKeyboardVisibilityListener()
                showKeyboard()
            }

        } else {
            listener?.showLoginCheckDialog()
        }
    }

    override fun onClickClose() {
        binding.layoutEventView?.visibility = View.GONE

        activity?.finish()
    }

    override fun onClickExhibition() {
        listener?.goToExhibition()
    }

    override fun onClickNickName(edit: Boolean) {
        logMobileLive.sendNickNameGAModel(edit, isLive(), liveInfo)
    }

    override fun onClickOrderFloodLottie() {

    }

    override fun onClickShare() {
        listener?.showShareDialog()
    }

    override fun onClickSoldOutLottie() {

    }

    override fun onClickViewFAQ() {
        listener?.showFaqDialog()
    }

    /**
     * Hands the current playback position to the host so the viewer can continue from it.
     */
    override fun onClickViewerButton() {
        binding.layoutRightView.showViewerButtonToolTipView(false)

        listener?.showViewer(bdInfo, binding.video.currentPosition)
    }

    /** 영상 컨트롤러의 표시 여부에 따라 레이어 요소들의 표시 상태를 변경한다. */
    override fun onControllerVisibilityChanged(isVisible: Boolean) {
        // An open chat input absorbs the event: the keyboard closes and nothing else changes.
        if (binding.layoutChatView.isShowInputChattingView()) {
            binding.layoutChatView.hideKeyboard()

            return
        }

        viewModel.setVisibleController(isVisible)

        // Hidden controller, outside view state 8: the layers show. If the host's item list or
        // order view is open, the UI layers are hidden instead.
        if (isVisible.not() && binding.video.currentViewState != 8) {
            if (((activity as? MLCDetailActivity)?.isVisibleItemListView() == true)
                || ((activity as? MLCDetailActivity)?.isVisibleOrderView() == true)
            ) {
                hideUiViewLayouts(true)

            } else {
                binding.layoutTopView.showTopView(isLive(), true)
                showProductView(true)

                binding.layoutRightView.visibility = View.VISIBLE
                binding.layoutChatView.visibility = View.VISIBLE

            }
        } else {
            // Visible controller: the product view needs both enableProductView and
            // enableLayerView. The top view follows isHiddenUiViewLayouts, and view states 0 and 8
            // also show logo and title. The event, right and chat views are always hidden in this
            // branch.
            val visibleLayerView = enableLayerView()

            showProductView(enableProductView() && visibleLayerView)

            if (isHiddenUiViewLayouts) {
                binding.layoutTopView?.showTopView(isLive(), false)
            }

            else {
                binding.layoutTopView.showTopView(isLive(), true, visibleLayerView.not())
            }

            if (binding.video.currentViewState == 0
                || binding.video.currentViewState == 8
            ) {
                binding.layoutTopView.showLogoAndTitle(true)

            }

            binding.layoutEventView?.visibility = View.GONE
            binding.layoutRightView?.visibility = View.GONE
            binding.layoutChatView?.visibility = View.GONE
        }
    }

    /**
     * Inflation must come before bindingViewModel and initUI, which both use binding. Setting
     * lifecycleOwner lets the data-bound layout observe LiveData.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = MlcFragmentBinding.inflate(inflater).also {
            it.lifecycleOwner = this

        }

        OShoppingLog.DEBUG_LOG(TAG, "$MLC_TAG onCreateView, ${bdInfo?.bdCd}, position: $pageIndex")

        bindingViewModel()

        initUI()

        return binding.layoutRoot
    }

    /**
     * When the host is switching to PiP, the video view is told not to release on detach, and the
     * player and chat are left running. Otherwise both are torn down. The listener is cleared
     * last.
     */
    override fun onDestroy() {
        val isChangingToPip = listener?.isChangingToPip() ?: false

        binding.video.disableReleaseOnDetached(isChangingToPip)

        if (isChangingToPip.not()) {
            binding.video.release()

            binding.layoutChatView.destroyView()
        }

        listener = null

        super.onDestroy()
    }

    override fun onDestroyView() {
        OShoppingLog.DEBUG_LOG(TAG, "$MLC_TAG onDestroyView, ${bdInfo?.bdCd}, position: $pageIndex")

        super.onDestroyView()
    }

    // 알람신청여부 콜백
    override fun onPGMAlarmStateChanged(alarmStatusType: AlarmStatus, isSendAlarmGA: Boolean) {
        // GA is sent only when the manager requests it; the right view always shows the new
        // status.
        if (isSendAlarmGA) {
            logMobileLive.sendAlarmGAModel(alarmStatusType == AlarmStatus.ON, isLive(), liveInfo)
        }

        binding.layoutRightView?.updateAlarmStatus(alarmStatusType)
    }

    /**
     * Unless the host is entering PiP, live video is released and VOD paused, so VOD keeps its
     * position. Chat and the refresh timer always stop; onResume restarts them for live.
     */
    override fun onPause() {
        OShoppingLog.DEBUG_LOG(TAG, "$MLC_TAG onPause, ${bdInfo?.bdCd}, position: $pageIndex")

        val isChangingToPip = listener?.isChangingToPip() ?: false
        if(isChangingToPip.not()) {
            binding.video?.let { videoView ->
                if (isLive()) {
                    videoView.release()

                } else {
                    videoView.pause()

                }
            }
        }

        binding.layoutChatView?.disconnectChatting()

        unregisterTimer()

        super.onPause()
    }

    /**
     * Only failures show a top notification, built by the view model from the message. A null
     * result shows nothing.
     */
    override fun onResultOfSendingChat(success: Boolean, status: Int, message: String?) {
        // 채팅 전송 실패 시에만 알림 표시
        if(success.not()) {
            viewModel.getTopNotifyMessage(false, message)?.also {
                viewModel.showTopNotifyMessage(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        OShoppingLog.DEBUG_LOG(TAG, "$MLC_TAG onResume, ${bdInfo?.bdCd}, position: $pageIndex, isOnResumeBySwipingPage: $isOnResumeBySwipingPage, playerCurrentPosition: $playerCurrentPosition")

        // Activity instance can be null
        var navigationManager: NavigationManager? = null
        if(activity is BaseActivity) {
            navigationManager = (activity as? BaseActivity)?.navigationManager
        }

        // The cart count is fetched on every resume through the activity's NavigationManager;
        // hosts that are not a BaseActivity skip it.
        updateCartCount(navigationManager)

        val mobileLivePgmDetailInfo = liveInfo

        // VOD restarts unless the user paused it or the view is in state 3; bdStat "L" always
        // restarts. Example: VOD paused by the user gives no restart. Live calls
        // startVideo(playerCurrentPosition), then sends the GA page log unless swiping or the
        // scheme bridge activity is showing. With chat enabled it also starts the timer at once
        // and connects chat.
        if ((isLive().not() && viewModel.isUserClickedPauseBtn().not() && binding.video.currentViewState != 3)
            || mobileLivePgmDetailInfo?.bdStat == "L") {
            binding.video?.startVideo(playerCurrentPosition)

            if (isOnResumeBySwipingPage.not()) {
                if(mobileLivePgmDetailInfo != null) {
                    if (CJmallApplication.getInstance().isShowSchemeBridgeManageActivity(context as? Activity).not()) {
                        logMobileLive.sendGAPageModel(isLive(), liveInfo)
                    }
                }

                if (mobileLivePgmDetailInfo?.bdStat == "L" && enabledChatList()) {
                    registerTimer(0)

                    binding.layoutChatView?.connectChatting()
                }
            }
        }

        // The swipe flag applies to one resume only.
        isOnResumeBySwipingPage = false
    }

    // 알람 신청 버튼 초기화
    fun setAlarmButtonInitialize() {
        newPGMAlarmManager?.let {
            it.setAlarmButtonInitialize(getItvPgmGroupCd(), if(TextUtils.equals(liveInfo?.nightBdYn, TRUE)) "Y" else "N", liveInfo?.pgmNm,liveInfo?.scheStrDtm, liveInfo?.pgmBannerImg)
        }
    }

    /**
     * Dim on: the middle view dims, the root gets color3_24 and the video background turns black.
     * Dim off: both backgrounds become transparent.
     */
    fun showBackgroundDim(show: Boolean) {
        val mobileLiveMiddleView = (binding.video.insertMiddleView as? MLCVideoMiddleView)
        mobileLiveMiddleView?.showBackgroundDim(show)

        if (show) {
            context?.let {
                binding.layoutRoot.setBackgroundColor(ContextCompat.getColor(it, R.color.color3_24))
                binding.video.setVideoViewBackgroundColor(Color.BLACK)
            }

        } else {
            binding.layoutRoot.setBackgroundColor(Color.TRANSPARENT)
            binding.video.setVideoViewBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Only "runaway" and "soldout" show the event view with their animation; any other value is
     * ignored.
     */
    fun showEventLottieView(event: String?) {
        if (event == "runaway") {
            binding.layoutEventView?.let {
                it.visibility = View.VISIBLE
                it.onClickOrderFloodLottie()

            }

        } else if(event == "soldout") {
            binding.layoutEventView?.let {
                it.visibility = View.VISIBLE
                it.onClickSoldOutLottie()

            }
        }
    }

    /**
     * Shown only while the activity's fragment manager is not destroyed.
     */
    fun showLoginCheckDialog() {
        activity?.let { activityValue ->
            activityValue.supportFragmentManager?.apply {
                val loginCheckDialog = LoginCheckDialog.newInstance()

                if (this.isDestroyed.not()) {
                    loginCheckDialog.show(this)
                }
            }
        }
    }

    fun showSwipeGuideView(show: Boolean) {
        binding.swipeGuideView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun updateAlarmAfterWebInterface(regist: Boolean) {
        newPGMAlarmManager?.alarmAfterInterface(regist)
    }

    /**
     * Asynchronous; a failed lookup shows 0 in the top bar.
     */
    fun updateCartCount(navigationManager: NavigationManager?) {
        navigationManager?.getCartCount(object : NavigationManager.OnCompleteGetCartCountListener {
            override fun onComplete(count: Int) {
                updateCartCount(count)
            }

            override fun onFail(error: String) {
                updateCartCount(0)
            }
        })
    }

    // 상단 장바구니 카운트 업데이트
    fun updateCartCount(cartCount: Int) {
        binding.layoutTopView?.let {
            it.updateCartCount(cartCount)
        }
    }

    override fun updateNickName(nickName: String?) {
        viewModel.updateNickNameAPI(nickName.orEmpty())
    }

    /**
     * The countdown shows only for live with countdownYn "true" and a non-negative time; otherwise
     * it is hidden.
     */
    private val liveRemainTimeListener = PlayerInterface.LiveRemainTimeListener { currentTime: Long ->
        binding.layoutTopView?.let { top ->
            if (isLive() && liveInfo?.countdownYn == TRUE && currentTime >= 0) {
                top.updateLiveRemainTime(true, currentTime)

            } else {
                top.updateLiveRemainTime(false)
            }
        }
    }

    /**
     * The pause flag recorded here stops onResume from restarting a VOD the user paused.
     */
    private val videoControllerListener = object: PlayerInterface.VideoControllerListener {
        override fun onClickPlay() {
            viewModel.setUserClickedPauseBtn(false)

            logMobileLive.sendVodControllerGAModel(true, liveInfo)
        }

        override fun onClickPause() {
            viewModel.setUserClickedPauseBtn(true)

            logMobileLive.sendVodControllerGAModel(false, liveInfo)
        }
    }

    private val videoControlSeekBarChangeListener = object: PlayerInterface.VideoControlSeekBarChangeListener {
        override fun onMoveEndProgressBar(progress: Long) {

        }

        // While the seek bar is dragged, the top view shows the dragged time. The remaining-time
        // view is shown for VOD and hidden for live.
        override fun onMoveProgressBar(progress: Long) {
            binding.layoutTopView?.setCurrentVideoTime(progress, true)
            binding.layoutTopView.showLiveRemainTimeView(!isLive())
        }

        override fun onStartTrackingTouch(progress: Long) {

        }
    }

    /**
     * Implemented by the host activity, which onCreate casts to it. It covers dialogs, navigation,
     * paging control, PiP queries, lottie events and exiting the detail screen.
     */
    interface MobileLivePageFragmentListener {
        fun onPlay(isFirstPlay: Boolean)
        fun hideAllLayer()
        fun isChangingToPip(): Boolean
        fun showFaqDialog()
        fun showShareDialog()
        fun showViewer(bdInfo: BdInfo?, currentPosition: Long)
        fun loadedMainData()
        fun updateBdList(sortedBdList: ArrayList<BdInfo>, enabledSwipeGuide: Boolean = true)
        fun isReturnedFromPip(): Boolean
        fun setSwipePageEnabled(enabled: Boolean)
        fun showNotiMessage(includeUserInfo: Boolean, msg: String, @DrawableRes iconRes: Int, withEnd: (() -> Unit)? = null)
        fun showEventLottie(event: String?)
        fun showBenefitDialog(show: Boolean)
        fun showLoginCheckDialog()
        fun goToCart()
        fun goToExhibition()
        fun showSimpleAlertDialog(message: String, positiveListener: (() -> Unit)? = null)
        fun exitMLCDetail(redirectPage: Boolean, value: String?)
    }
}
