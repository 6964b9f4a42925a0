/*
 * Runs the full-screen mobile live shopping screen, which plays a live stream or a recorded
 * program with chat, likes, events, a product list and an order web view layered over the video.
 * onCreate registers LiveData observers on MobileLiveViewModel and then asks it to load program
 * data. The program observer picks a layout from the broadcast class and status codes, starts the
 * player through initVideo and, for live programs, starts two RxJava interval timers that poll
 * likes and program data. Child views call back through the listener interfaces implemented here.
 * Picture-in-picture needs the overlay permission, requested through system settings with request
 * codes 8000 to 8002.
 */
package com.velbenor.cjmall.mobilelive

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
import app.databinding.MobileLiveBinding
import com.velbenor.cjmall.CJmallApplication
import alarm.AlarmStatus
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
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.controlview.MobileLiveVideoMiddleView
import com.velbenor.cjmall.mobilelive.dialog.faq.adapter.MobileLiveFAQViewAdapter
import com.velbenor.cjmall.mobilelive.model.ExhbInfo
import com.velbenor.cjmall.mobilelive.model.MobileLiveItemListInfo
import com.velbenor.cjmall.mobilelive.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mobilelive.model.MobileLivePgmInfo
import com.velbenor.cjmall.mobilelive.model.MobileLivePgmModel
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel
import com.velbenor.cjmall.mobilelive.noti.TopNotifySnackBar
import com.velbenor.cjmall.mobilelive.orderview.nativeview.MobileLiveProductListView
import com.velbenor.cjmall.mobilelive.pip.BasePipManager
import com.velbenor.cjmall.mobilelive.pip.MobileLivePipUIWrapper
import com.velbenor.cjmall.shake.ShakeLandingManager
import com.velbenor.cjmall.voddetail.manager.PipDataStoreManager
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.transformation.OnStyleVideoScaleTransformation
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.util.CommonToast
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.mobilelive.LogMobileLive

import rx.Observable
import rx.Subscription

import rx.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Implements every view and listener contract that the bound child views use, so chat, event,
 * product and player views call straight into this activity. It also implements the PIP manager
 * and alarm listener roles.
 */
class MobileLiveActivity : BaseWebViewActivity(),
    BasePipManager,
    NewPGMAlarmManager.OnPGMAlarmListener,
    MobileLiveConstants.OrderView,
    MobileLiveConstants.ItemListView,
    MobileLiveConstants.View,
    MobileLiveConstants.TopView,
    MobileLiveConstants.BenefitsView,
    MobileLiveConstants.EventVotingView,
    MobileLiveConstants.EventWinnerView,
    MobileLiveVideoMiddleView.MobileLiveVideoMiddleViewListener,
    MobileLiveConstants.PopupViewListener,
    MobileLiveConstants.OrderViewListener,
    MobileLiveConstants.RightViewListener,
    MobileLiveConstants.ItemListViewListener,
    MobileLiveConstants.ChattingViewListener,
    MobileLiveConstants.EventVotingListener,
    MobileLiveConstants.EventWinnerListener {

    companion object {
        val TAG: String = MobileLiveActivity::class.java.simpleName
        /**
         * Timer periods in seconds. The data timer adds DATA_INTERVAL_SEC to refreshCallTime on
         * each tick, so with 3 the 20th tick reaches 60 and is the first to pass true as the last
         * argument of refreshMobileLiveData.
         */
        const val DATA_INTERVAL_SEC = 3
        const val LIKE_INTERVAL_SEC = 5
    }

    /**
     * Non-null from creation of the product sheet until its dismiss listener clears it.
     * showProductListView treats non-null as already showing and refuses to build a second sheet.
     * The program observer also pushes fresh items into its content view.
     */
    var productListDialog: TopRoundBottomSheetDialog? = null

    private var binding: MobileLiveBinding? = null
    /**
     * Created directly rather than obtained from a provider, so its LiveData and flags belong to
     * this activity instance only.
     */
    var viewModel = MobileLiveViewModel()

    /**
     * Created in initUI. The program observer resets its alarm button, and onClickAlarm routes
     * through it.
     */
    private var newPGMAlarmManager: NewPGMAlarmManager? = null
    private var mobileLivePipUIManager: MobileLivePipUIWrapper? = null
    private var orderWebViewDialog: OrderWebViewDialog? = null
    private var logMobileLive = LogMobileLive()

    /**
     * Built by initVideo for a new program or supplied by setReturnPipVideoPlayerModel. startPip
     * does nothing while it is null, and the PIP animation listener passes it to
     * makePictureInPicture.
     */
    private var videoPlayerModel: VideoPlayerModel? = null
    /**
     * Set by goToProductDetailPage just before startPip(8002). If PIP is not entered,
     * moveIntoPageAfterPipPermission opens it and then clears it.
     */
    private var productLinkUrl: String? = null
    /**
     * Mirrors whether the FAQ sheet is on screen, from its show and dismiss listeners. It counts
     * as an open overlay in isCheckVisibleView.
     */
    private var isShowFAQDialog = false

    /**
     * A null subscription means that timer is not running. The register functions return early
     * when it is non-null, so at most one of each timer exists.
     */
    private var likeRefreshTimer: Subscription? = null
    private var dataRefreshTimer: Subscription? = null
    /**
     * Running total of seconds counted by the data timer. unregisterDataRefreshTimer does not
     * reset it, so the every-60-seconds flag continues from the earlier total after a pause.
     */
    private var refreshCallTime: Int = 0

    /**
     * These accessors read the view model's latest values on every call. Any of them returns null
     * before the first program or item response arrives.
     */
    private fun getProgramInfo(): MobileLivePgmInfo? {
        return viewModel.mobileLivePgmInfo.value
    }

    private fun getNowProgramInfo(): MobileLivePgmModel? {
        return viewModel.mobileLivePgmInfo.value?.nowProgramInfo
    }

    private fun getProductItemList(): ArrayList<MobileLiveItemListInfo>? {
        return viewModel.mobileLiveItemInfo.value?.nowItemInfo
    }

    private fun getItvPgmDetailInfo(): MobileLivePgmDetailInfo? {
        return getNowProgramInfo()?.pgmDetailInfo
    }

    private fun getItvPgmCd(): String? {
        return getItvPgmDetailInfo()?.itvPgmCd
    }

    private fun getItvPgmGroupCd(): String? {
        return getItvPgmDetailInfo()?.itvPgmGroupCd
    }

    /**
     * A debug switch forces "L". Otherwise bdClsCd decides the mode: the code takes the
     * recorded-program path for "V" and the live path for "L", and other values fall into the
     * non-"V" branches.
     */
    private fun getVideoType(): String? {
        return if (DebugUtil.isEnabledForcedPlayerUrl(this)) {
            "L"
        } else getNowProgramInfo()?.bdClsCd
    }

    /**
     * Kotlin groups the elvis inside the else branch. So "V" yields null, and any other type
     * yields rsoltnTpCd, or "FHD" when that is null. For example, type "L" with no rsoltnTpCd
     * gives "FHD".
     */
    private fun getVideoQuality(): String? {
        return if (TextUtils.equals(getVideoType(), "V")) null else getItvPgmDetailInfo()?.rsoltnTpCd ?: "FHD"

    }

    /**
     * Registers every observer with the activity as lifecycle owner. onCreate calls it before
     * loadMobileLiveData, so the first responses already have observers attached. The kick-out
     * observer is one-shot and removes itself.
     */
    private fun bindingViewModel() {
        bindingViewModelUserNotify()
        registerKickOutUserObserver()

        // A null emission is ignored, so the progress bar keeps its current state.
        viewModel.isShowLoadingView.observe(this) {
            if (it == null) return@observe
            if (it) {
                showProgressbar()
            } else {
                hideProgressbar()
            }
        }

        // Central program flow. The first load sets up logs, chat, likes, video and timers.
        // Refreshes only update overlays and may switch to the error layout. Any non-playable
        // status returns early after recording bdStatus.
        viewModel.mobileLivePgmInfo.observe(this) { info ->
            if (info == null) return@observe
            val nowProgramInfo = info.nowProgramInfo
            val infoDetail = nowProgramInfo?.pgmDetailInfo
            OShoppingLog.DEBUG_LOG(TAG, "[JE] bdClsCd:  ${nowProgramInfo?.bdClsCd}, itvPgmCd: ${infoDetail?.itvPgmCd}, bdStatus: ${infoDetail?.bdStatus}, infoDetail?.bdAccdYn : ${infoDetail?.bdAccdYn}")

            // isRefresh false marks the initial load rather than a timer refresh. Only then is the
            // entry log sent (live only), chat data reset and the like count fetched once before
            // the like timer takes over.
            if (!info.isRefresh) {
                if (getVideoType() == "L") {
                    sendLiveLogData(nowProgramInfo, LiveLogConstants.APP_PATH_MOBILE_LIVE, LiveLogConstants.SHOCK_LIVE_ENTER, "tracker")
                }
                binding?.chattingList?.initAllData()
                infoDetail?.itvPgmCd?.let { itvPgmCd ->
                    viewModel.loadLikeAPI(this, itvPgmCd)
                }
            }

            // A false result means updateLayoutByStatus has already shown a waiting, empty or
            // error layout. The status is stored so that the later "4" check in
            // updateLayoutByStatus sees a change and restores the overlays.
            if (!updateLayoutByStatus(info)) {
                viewModel.prevBdStatus = infoDetail?.bdStatus
                return@observe
            }

            // The promotion banner is refreshed only for live programs. The notice is updated for
            // both types.
            binding?.chattingList?.let {
                it.updateNotice(infoDetail)
                if (info.nowProgramInfo?.bdClsCd == "L") {
                    it.updatePromotionBanner(infoDetail)
                }
            }

            // The two event-view flags are honoured only for live programs. For any other class
            // they are forced off, whatever the server sends.
            val isFavrDisp = info.nowProgramInfo?.pgmDetailInfo?.favrDispYn == "Y"
            binding?.eventView?.let {
                if (info.nowProgramInfo?.bdClsCd == "L") {
                    it.setFavrDispYn(isFavrDisp)
                } else {
                    it.setFavrDispYn(false)
                }
            }
            // The like button is shown on every playable response, live or not.
            binding?.logoInfoView?.updatePVCnt(info)
            binding?.eventView?.let {
                it.showLikeButton(true)
                val isEventUse = info.nowProgramInfo?.pgmDetailInfo?.eventUseYn == "Y"
                if (info.nowProgramInfo?.bdClsCd == "L") {
                    it.setEventUseYn(isEventUse)
                } else {
                    it.setEventUseYn(false)
                }
            }
            // Toggles the FAQ button and, if it moved, repositions the like animation.
            showFAQButton()

            // Refresh responses stop here, so initVideo and registerTimer run only on the initial
            // load. The stored prevItvPgmCd comes from initVideo on that load.
            if (info.isRefresh) {
                // a refreshed program that no longer matches the playing one is treated as an error
                if (!TextUtils.equals(viewModel.prevItvPgmCd, nowProgramInfo?.pgmDetailInfo?.itvPgmCd)) {
                    setErrorLiveLayout()
                }
                return@observe
            }

            // initVideo skips work when the program code matches prevItvPgmCd, so a repeated
            // initial load of the same program does not restart the player.
            initVideo(info)
            registerTimer()
            binding?.logoInfoView?.let {
                it.updateLogoView(getVideoType())
                it.updatePgmInfoView(info)
            }
            binding?.chattingList?.updateItvPgmCd(info, getVideoType() == "L")

            (productListDialog?.contentView as? MobileLiveProductListView)?.let { productListView ->
                val productItemList = getProductItemList()
                if (productItemList != null && productItemList.size > 0) {
                    productListView.setData(getNowProgramInfo(), productItemList)
                }
            }
            // The chat button is hidden only for recorded programs.
            binding?.eventView?.showChattingButton(!TextUtils.equals(getVideoType(), "V"))
            newPGMAlarmManager?.setAlarmButtonInitialize(getItvPgmGroupCd(), getItvPgmDetailInfo()?.contAllYn)
            logMobileLive.sendGAPageModel(viewModel.mobileLivePgmInfo.value?.nowProgramInfo)
        }

        // Event observer. It rebuilds benefit, exhibition, certification, voting and winner
        // buttons from the latest event payload.
        viewModel.mobileLiveEventInfo.observe(this) { info ->
            if (info == null) return@observe

            // No adTextList hides the benefit button through the elvis branch. An empty list hides
            // it too, and only a non-empty list updates the benefits view and shows the button.
            info.nowEventInfo?.adTextList?.let { adTextList ->
                val isShowBenefit = if (adTextList.size > 0) {
                    binding?.benefitsView?.updateBenefits(adTextList)
                    true
                } else {
                    false
                }
                binding?.eventView?.showBenefitButton(isShowBenefit)
            } ?: binding?.eventView?.showBenefitButton(false)

            // The exhibition flag is read from the program LiveData at the moment event data
            // arrives, so it uses whichever program response is current then.
            setVisibleExhibitionDisplay(info.nowEventInfo?.exhbInfo, getProgramInfo()?.nowProgramInfo?.pgmDetailInfo?.plnExhbDispYn)

            // All three event buttons are hidden first and then re-shown by the loop. An empty
            // list only closes an open voting view.
            info.nowEventInfo?.eventInfo?.let { eventInfoList ->
                binding?.eventView?.showEventVotingButton(false)
                binding?.eventView?.showEventWinnerButton(false)
                binding?.eventView?.showCertificationButton(false)

                if (eventInfoList.size == 0) {
                    if (binding?.voteView?.isVisibleEventVotingView == true) {
                        popupViewVisibilityChanged(false)
                    }
                } else {
                    var isNoVotingEvent = true
                    // Each event either sets the winner view (prizeDispYn "Y") or hides the winner
                    // button before handling its type. As a result, the last event in the list
                    // decides the winner button. For example, [prize "Y", type "02"] ends with the
                    // winner button hidden and voting shown.
                    for (event in eventInfoList) {
                        if (event.prizeDispYn == "Y") {
                            binding?.eventWinnersView?.setEventSeq(event.eventSeq, event.eventTpCd)
                            binding?.eventView?.showEventWinnerButton(true)
                            continue
                        }
                        binding?.eventView?.showEventWinnerButton(false)
                        // Type "01" drives the certification button. "02", "03" and "04" drive
                        // voting, and any other code only leaves the winner button hidden.
                        when (event.eventTpCd) {
                            "01" -> {
                                binding?.eventView?.updateCertification(event)
                                binding?.eventView?.showCertificationButton(true)
                            }
                            "02", "03", "04" -> {
                                binding?.voteView?.updateEventVoting(event)
                                binding?.eventView?.showEventVotingButton(true)
                                isNoVotingEvent = false
                            }
                        }
                    }
                    // close an open voting view when no voting event is left
                    if (binding?.voteView?.isVisibleEventVotingView == true && isNoVotingEvent) {
                        popupViewVisibilityChanged(false)
                    }
                }
            }
        }

        // A non-empty item list enables the product view. A null or empty list disables it.
        // enableItemView is also consulted by showProductView.
        viewModel.mobileLiveItemInfo.observe(this) { info ->
            val bind = binding ?: return@observe
            if (info == null) return@observe
            if (info.nowItemInfo != null && info.nowItemInfo?.size != 0) {
                viewModel.enableItemView = true
                showProductView(true)
                bind.productView.updateMobileLiveInfo(info)
                return@observe
            }
            viewModel.enableItemView = false
            showProductView(false)
        }

        // Any non-null failure hides the progress bar and shows the error layout, which also stops
        // both timers.
        viewModel.fail.observe(this) {
            if (it == null) return@observe
            hideProgressbar()
            setErrorLiveLayout()
        }

        viewModel.isCallAPIForUpdateNickName.observe(this) {
            if (it == null) return@observe
            if (it) {
                binding?.chattingList?.responseSetNickName()
            } else {
                CommonToast.Show(this, R.string.error_api_nick_name)
            }
        }

        // Becoming a VISITOR triggers the walk-in check. Other states are ignored here.
        viewModel.userChattingJoinStatus.observe(this) {
            when (it) {
                MobileLiveViewModel.UserChattingJoinStatus.VISITOR -> checkWalkInUser()
                else -> {}
            }
        }

        // Every nickname emission first checks the kick-out flag. The flag wins over setting the
        // name, and the argument is true only when program info exists and is not a refresh.
        viewModel.nickName.observe(this) { nickName ->
            if (isKickOutUser()) {
                kickOutMobileLive(getProgramInfo()?.isRefresh == false)
                return@observe
            }
            binding?.chattingList?.let {
                it.setNickName(nickName)
                checkWalkInUser()
            }
        }

        // A null count resets the display to zero rather than leaving the old value.
        viewModel.likeCnt.observe(this) {
            if (it == null) {
                binding?.logoInfoView?.initLikeCount(0)
                return@observe
            }
            binding?.logoInfoView?.updateLikeCount(it)
        }

        // The order-flood and sold-out animations play only when no overlay, keyboard or dialog is
        // open, as judged by isCheckVisibleView.
        viewModel.isShowOrderRunWay.observe(this) {
            if (it == null) return@observe
            if (it && isCheckVisibleView()) {
                binding?.lottieView?.visibility = View.VISIBLE
                binding?.lottieView?.onClickOrderFloodLottie()
            }
        }

        viewModel.isShowSoldOut.observe(this) {
            if (it == null) return@observe
            if (it && isCheckVisibleView()) {
                binding?.lottieView?.visibility = View.VISIBLE
                binding?.lottieView?.onClickSoldOutLottie()
            }
        }

        // Winner and entry responses each make their view visible after filling it.
        viewModel.userEventPrizeList.observe(this) {
            if (it == null) return@observe
            binding?.eventWinnersView?.updateEventWinner(it)
            binding?.eventWinnersView?.visibility = View.VISIBLE
        }

        viewModel.userEventEntry.observe(this) {
            if (it == null) return@observe
            binding?.voteView?.setEventEntry(it)
            binding?.voteView?.visibility = View.VISIBLE
        }

        // Lets the view model open or close popups through the same path the child views use.
        viewModel.popupViewVisibilityChanged.observe(this) {
            if (it == null) return@observe
            popupViewVisibilityChanged(it)
        }

        viewModel.clickCertification.observe(this) {
            if (it == null) return@observe
            clickCertification(it)
        }
    }

    /**
     * Toast, top-bar and alert messages from the view model. The top bar needs both a message and
     * an icon, otherwise nothing is shown.
     */
    private fun bindingViewModelUserNotify() {
        viewModel.showToastMessage.observe(this) {
            if (it == null) return@observe
            CommonToast.Show(this@MobileLiveActivity, it)
        }
        viewModel.showTopNotifyMessage.observe(this) {
            if (it == null) return@observe
            val message = it.message ?: return@observe
            val iconRes = it.iconRes ?: return@observe

            TopNotifySnackBar.make(this, message, iconRes).show()
        }
        viewModel.showAlertMessage.observe(this) {
            if (it == null) return@observe
            showSimpleAlertDialog(it)
        }
    }

    /**
     * Certification entries use event type "01", matching the certification branch of the event
     * observer, and send no answer contents.
     */
    private fun clickCertification(eventSeq: String) {
        logMobileLive.sendPurchaseVerificationGAModel(getNowProgramInfo())
        viewModel.eventEntryAPI(eventSeq, "01", getItvPgmCd(), null, viewModel.nickName.value)
    }

    /**
     * Sends a JavaScript event into the order dialog's web view. It has no effect when no order
     * dialog exists, and onResume calls it on every resume.
     */
    private fun enableOrderOption() {
        orderWebViewDialog?.loadUrl("javascript:window.appInterfaceUtil.triggerMessage (window.appInterfaceUtil.EVENT.ENABLE_ORDER_OPTION);")
    }

    /**
     * Stops player, chat scrolling, dialogs and timers before a non-cancelable alert. The activity
     * finishes only when the confirm button is pressed.
     */
    private fun finishAfterShowingErrorAlert(msg: String) {
        onControllerVisibilityChanged(true)
        binding?.chattingList?.stopAutoScrollChattingInterval()
        hideAllLayer()
        unregisterTimer()
        binding?.video?.release()
        showSimpleAlertDialog(msg) {
            finish()
        }
    }

    /**
     * Leaves this screen for the main activity with home-tab landing extras.
     */
    private fun goToLiveHome() {
        val intent = Intent()
        intent.putExtra("schemeLandingType", "home")
        intent.putExtra("schemeLandingValue", "hometab")
        intent.putExtra("schemeLandingHomeTabId", "003087")

        NavigationUtil.gotoMainActivityWithIntentAndFinish(this, intent, false)
    }

    /**
     * Dismisses the order and product dialogs. Their own dismiss listeners clear the fields.
     */
    private fun hideAllLayer() {
        orderWebViewDialog?.dismiss()
        productListDialog?.dismiss()
    }

    private fun hideNavigationUI() {
        navigationManager?.let {
            it.hideBottomMenu()
            it.hideGnb()
            it.hideGotoTopButton()
        }
    }

    private fun hideProgressbar() {
        binding?.includeProgressBar?.visibility = View.GONE
    }

    /**
     * hide true switches to the controller state, which hides chat, event and product overlays,
     * and also hides the logo. hide false returns to the overlay state.
     */
    private fun hideUiViewLayouts(hide: Boolean) {
        if (hide) {
            onControllerVisibilityChanged(true)
            binding?.logoInfoView?.showLogoView(false)
        } else {
            onControllerVisibilityChanged(false)
        }
    }

    /**
     * Sets the status bar, fixes the chat area size and the video height, and creates the alarm
     * manager.
     */
    private fun initUI() {
        settingStatColor()

        // The chat area is sized to 60% of the display height. For example, a 2000-pixel display
        // gives 1200 pixels.
        binding?.chattingView?.let {
            val height = CommonUtil.getDisplayHeight(this)
            val layoutParams = it.layoutParams
            layoutParams.height = (height * 0.6f).toInt()
            it.layoutParams = layoutParams
        }

        // One-shot listener that removes itself on the first layout pass. It pins the video to its
        // measured height so later layout changes keep that height.
        binding?.video?.viewTreeObserver?.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding?.video?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                binding?.video?.let {
                    it.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, binding?.video?.height ?: ViewGroup.LayoutParams.MATCH_PARENT)
                    // Keeps the player from releasing when its view is detached.
                    it.disableReleaseOnDetached(true)
                }
            }

        })

        newPGMAlarmManager = NewPGMAlarmManager(this)
        newPGMAlarmManager?.setOnPGMAlarmListener(this)
    }

    /**
     * Sets up the player for a newly loaded program. It also decides whether a player returning
     * from PIP can keep playing as is, in which case it skips release, model rebuild and restart.
     */
    private fun initVideo(livePgmInfo: MobileLivePgmInfo?) {
        if (livePgmInfo == null) {
            return
        }
        val bind = binding ?: return

        val prevItvPgmCd = viewModel.prevItvPgmCd
        val nowProgramInfo = livePgmInfo.nowProgramInfo
        val itvPgmCd = nowProgramInfo?.pgmDetailInfo?.itvPgmCd

        // The same program code as the last one set up means the player is already configured, so
        // nothing runs.
        if (TextUtils.equals(prevItvPgmCd, itvPgmCd)) {
            return
        }

        val infoDetail = nowProgramInfo?.pgmDetailInfo

        // Both intent extras are read and then removed, so a PIP return is honoured only once. A
        // later call sees false and null.
        val isReturnPip = intent.let {
            if (it.hasExtra("returnFromPip")) {
                it.getBooleanExtra("returnFromPip", false).apply {
                    it.removeExtra("returnFromPip")
                }
            } else false
        }

        val pgmCd = intent.let {
            if (it.hasExtra("mobileLiveItvPgmCd")) {
                it.getStringExtra("mobileLiveItvPgmCd").apply {
                    it.removeExtra("mobileLiveItvPgmCd")
                }
            } else null
        }

        // True only when the intent said returnFromPip and its program code equals the current
        // one. For example, returning with code "A" while the data also says "A" keeps the
        // existing player.
        val isReturnPipOrChangedPgmCd = isReturnPip && TextUtils.equals(getItvPgmCd(), pgmCd)

        OShoppingLog.DEBUG_LOG(TAG, "[Player] pgmCd: $pgmCd, getItvPgmCd(): ${getItvPgmCd()}, isReturnPip: $isReturnPip, isReturnPipOrChangedPgmCd: $isReturnPipOrChangedPgmCd")

        // A PIP return keeps isFirstPlay false, so onPlay does not hide the controller for a
        // recorded program.
        viewModel.isFirstPlay = !isReturnPipOrChangedPgmCd
        viewModel.prevItvPgmCd = infoDetail?.itvPgmCd
        viewModel.prevBdStatus = infoDetail?.bdStatus

        if (!isReturnPipOrChangedPgmCd) {
            bind.video.release()

            // A new model is built for a fresh program. Recorded programs use the VOD URL, total
            // length and ratio, and anything else uses the live URL with isLive true.
            videoPlayerModel = VideoPlayerModel().apply {
                useHighVod = true
                thumbImgScaleType = ImageView.ScaleType.CENTER_CROP
                thumbImgUrl = nowProgramInfo?.thumbImgBackGroundUrl

                pgmCd = nowProgramInfo?.pgmDetailInfo?.itvPgmCd
                scaleTransformation = OnStyleVideoScaleTransformation()
                if (getVideoType() == "V") {
                    encVodUrlHigh = nowProgramInfo?.vodInfo?.vodUrl
                    durationTime?.set(ConvertUtil.stringToLong(nowProgramInfo?.vodInfo?.vmTotalMs))
                    vmRatio = nowProgramInfo?.vodInfo?.vmRatio
                } else {
                    encVodUrlHigh = infoDetail?.liveUrl
                }

                quality = getVideoQuality()
                isLive = getVideoType() != "V"

                // Debug switches replace the stream URL. If both are on, the second assignment
                // wins.
                if (DebugUtil.isEnabledForcedMobileLive(this@MobileLiveActivity)) { // VOD
                    encVodUrlHigh = "https://bitdash-a.akamaihd.net/content/MI201109210084_1/m3u8s/f08e80da-bf1d-4e3d-8899-f0f6155f6efa.m3u8"
                }

                if (DebugUtil.isEnabledForcedPlayerUrl(this@MobileLiveActivity)) { // Live
                    encVodUrlHigh = "https://51008e668566.us-east-1.playback.live-video.net/api/video/v1/us-east-1.612873731634.channel.gOnoU4s9gLKI.m3u8"
                }

                OShoppingLog.d(TAG, "[JE] encVodUrlHigh:  $encVodUrlHigh")
            }
        }

        // View type 6 is used for "V" with the seek and pause listeners, and 5 otherwise. This
        // step is skipped on a PIP return, where the player keeps its current setup.
        bind.video.also { playerView ->
            if (!isReturnPipOrChangedPgmCd) {
                if (getVideoType() == "V") {
                    playerView.changeVideoViewType(6)
                    playerView.setOutVideoControlSeekBarChangeListener(this.videoControlSeekBarChangeListener)
                    playerView.setOutVideoControlChangeListener(this.videoControllerListener)
                } else {
                    playerView.changeVideoViewType(5)
                }
            }

            // These listeners and the middle view are attached on every call, PIP return included.
            playerView.setOutGoToLiveHomeListener {
                goToLiveHome()
            }
            playerView.setOutReplayListener {
                onClickReplay()
            }
            playerView.setOutRefreshErrorListener {
                onClickRefresh()
            }
            playerView.insertMiddleView(MobileLiveVideoMiddleView(this@MobileLiveActivity))
            playerView.setOutVideoStatusListener(this.videoStatusListener)
            playerView.setOutNetworkAlertConfirmListener(networkAlertConfirmListener)

            // Reapplies the player's current mute state and copies it to the logo view so both
            // show the same state.
            val muteState = playerView.isMute
            playerView.setVideoMute(muteState)
            bind.logoInfoView.setVideoMute(muteState)

            // Loads the model into the player, shows the thumbnail and starts playback from
            // position 0. None of this happens on a PIP return.
            if (!isReturnPipOrChangedPgmCd) {
                if (getVideoType() == "V") {
                    playerView.setVodVideoInfo(this@MobileLiveActivity.videoPlayerModel, false, null)
                } else {
                    playerView.setLiveVideoInfo(this@MobileLiveActivity.videoPlayerModel, false, null)
                }
                playerView.showVideoThumbnailVisible(true)
                playerView.startVideo(0)
            }
        }
    }

    /**
     * Player status callbacks. They enable or disable the logo buttons, drive chat auto-scroll for
     * recorded programs and switch layouts on completion or error.
     */
    private val videoStatusListener = object : PlayerInterface.VideoStatusListener {
        override fun onPlay() {
            binding?.logoInfoView?.setEnabledButtons(true)
            // Live playback hides the controller on every play. A recorded program hides it only
            // on the first play after setup.
            if (viewModel.isFirstPlay || TextUtils.equals(getVideoType(), "L")) {
                binding?.video?.showControllerLayout(false)
                viewModel.isFirstPlay = false
            }

            // For a recorded program, logs play or replay according to isReplay, then clears the
            // flag and resumes chat auto-scroll alongside the video.
            if (TextUtils.equals(getVideoType(), "V")) {
                val action = if (viewModel.isReplay) LiveLogConstants.SHOCK_LIVE_VIDEO_REPLAY
                                 else LiveLogConstants.SHOCK_LIVE_VIDEO_PLAY

                sendLiveLogData(getNowProgramInfo(), LiveLogConstants.APP_PATH_MOBILE_LIVE_VOD, action, "click")
                viewModel.isReplay = false
                binding?.chattingList?.startAutoScrollChattingInterval()
            }
        }

        override fun onStop() {
            binding?.logoInfoView?.setEnabledButtons(true)
            if (TextUtils.equals(getVideoType(), "V")) {
                binding?.chattingList?.stopAutoScrollChattingInterval()
            }
        }

        // A finished recorded program shows the replay layout. A finished live stream restarts
        // under the debug switch, or shows buffering with buttons disabled while bdStatus is "4".
        override fun onComplete() {
            if (TextUtils.equals(getVideoType(), "V")) {
                setRelayLayout()
            } else {
                if (DebugUtil.isEnabledForcedMobileLive(this@MobileLiveActivity)) { // Live
                    binding?.video?.startVideo(0)
                } else if (TextUtils.equals(getItvPgmDetailInfo()?.bdStatus, "4")) {
                    binding?.logoInfoView?.setEnabledButtons(false, true)
                    binding?.video?.setBufferingView()
                }
            }
        }

        override fun onRelease(isMaintainCurrentState: Boolean) {
            binding?.logoInfoView?.setEnabledButtons(true)
        }

        override fun onBuffering() {
            binding?.logoInfoView?.setEnabledButtons(false, true)
        }

        // Any player error shows the error layout, which also releases the player and stops the
        // timers.
        override fun onError() {
            setErrorLiveLayout()
        }
    }

    private val networkAlertConfirmListener = object : PlayerInterface.OnClickNetworkAlertConfirm {
        override fun onConfirm(isClickButtonToPlay: Boolean) {
        }

        override fun onShowAlert() {
        }

        // Cancelling the network alert finishes the activity for live streams only. A recorded
        // program stays open.
        override fun onCancel() {
            if (TextUtils.equals(getVideoType(), "L")) {
                finish()
            }
        }
    }

    /**
     * Tracks whether the user paused. onResume checks it so that a recorded program paused by the
     * user is not restarted.
     */
    private val videoControllerListener = object : PlayerInterface.VideoControllerListener {
        override fun onClickPlay() {
            viewModel.isUserClickedPauseBtn = false
        }

        override fun onClickPause() {
            viewModel.isUserClickedPauseBtn = true
        }
    }

    private val videoControlSeekBarChangeListener = object : PlayerInterface.VideoControlSeekBarChangeListener {
        override fun onStartTrackingTouch(progress: Int) { }

        // Restarts chat from the matching moment. The start time is itvStrDtm plus the seek
        // progress, so "1000000" and 30000 give "1030000", and a missing itvStrDtm counts as 0.
        override fun onStopTrackingTouch(progress: Int) {
            if (TextUtils.equals(getVideoType(), "V")) {
                binding?.chattingList?.let {
                    val startMs = (getItvPgmDetailInfo()?.itvStrDtm?.toLong() ?: 0L) + progress.toLong()
                    it.getNextChattingListAndStartAutoScrollInterval(getItvPgmCd(), startMs.toString(), true)
                }
            }
        }

        override fun seek(progress: Int) { }
    }

    /**
     * True only when no keyboard, product sheet, order dialog, benefits view, FAQ sheet, voting
     * view or winner view is open. The animation observers use it.
     */
    private fun isCheckVisibleView(): Boolean {
        val isCheckVisibleView = !(isVisibleKeyboardView()
                || isVisibleItemListView()
                || isVisibleOrderView()
                || isVisibleBenefitsView()
                || isShowFAQDialog
                || isVisibleEventVotingView()
                || isVieibleEventWinnerView())
        return isCheckVisibleView
    }

    /**
     * A null flag counts as not kicked out.
     */
    private fun isKickOutUser(): Boolean {
        return viewModel.kickOutUserLiveData.value ?: false
    }

    /**
     * Clears the flag with postValue first, so later nickname emissions read false once the posted
     * value is applied. isEnter true also stops and hides the video and logo before the notice.
     * The notice includes the user's name, and the activity finishes when it is dismissed.
     */
    private fun kickOutMobileLive(isEnter: Boolean) {
        viewModel.kickOutUserLiveData.postValue(false)
        if (isEnter) {
            binding?.video?.release()
            binding?.video?.visibility = View.GONE
            binding?.logoInfoView?.visibility = View.GONE
        }
        val message = if (isEnter) { // 입장 거절
            getString(R.string.mobile_live_noti_denied_user)
        } else { // 강퇴
            getString(R.string.mobile_live_noti_kick_out_user)
        }

        showNotiMessage(true, message, R.drawable.cjlive_ic_notice_noattend) {
            finish()
        }
    }

    /**
     * Opens the exhibition page and logs it only when the current event data has a non-empty link.
     */
    private fun moveExhibition() {
        viewModel.mobileLiveEventInfo.value?.nowEventInfo?.exhbInfo?.let {
            if (!TextUtils.isEmpty(it.exhbLinkUrl)) {
                NavigationUtil.gotoWebViewActivity(this, it.exhbLinkUrl)
                logMobileLive.sendExhibitionGAModel(getNowProgramInfo(), it.plnExhbId, it.plnExhbNm)
            }
        }
    }

    /**
     * For a recorded program, reloads the same program code. For live, passes null, leaving the
     * program choice to loadMobileLiveData.
     */
    private fun onClickRefresh() {
        val itvPgmCd = if (TextUtils.equals(getVideoType(), "V")) { // VOD 에러시
            getItvPgmCd()
        } else null

        val isStaff = LoginSharedPreference.isStaff(this@MobileLiveActivity)
        viewModel.loadMobileLiveData(itvPgmCd, isStaff)

    }

    /**
     * Only recorded programs replay. isReplay makes the next onPlay log the replay action, and
     * chat restarts from the program start time.
     */
    private fun onClickReplay() {
        if (TextUtils.equals(getVideoType(), "V")) {
            viewModel.isReplay = true
            binding?.chattingList?.getNextChattingListAndStartAutoScrollInterval(
                getItvPgmCd(), getNowProgramInfo()?.pgmDetailInfo?.itvStrDtm, true)
        }
    }

    /**
     * The program code is captured at registration, so each tick refreshes that program even if
     * the data changes. Without a program code, no timer starts.
     */
    private fun registerDataRefreshTimer() {
        if (dataRefreshTimer != null) {
            return
        }
        val itvPgmCd = getItvPgmCd()
        if (itvPgmCd != null) {
            val obserable = Observable.interval(DATA_INTERVAL_SEC.toLong(), TimeUnit.SECONDS)
            dataRefreshTimer = obserable.subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .onErrorReturn {
                    OShoppingLog.e(TAG, "registerLikeRefreshTimer() onErrorReturn")
                    null
                }.subscribe({
                    refreshCallTime += DATA_INTERVAL_SEC
                    viewModel.refreshMobileLiveData(itvPgmCd, LoginSharedPreference.isStaff(this@MobileLiveActivity), refreshCallTime % 60 == 0)
                }, {

                })
        }
    }

    /**
     * One-shot observer. On the first emission of any value it stops both timers and removes
     * itself. Without a nickname it loads one, and the nickname observer then applies the
     * kick-out. Otherwise it kicks out at once.
     */
    private fun registerKickOutUserObserver() {
        val o: Observer<Boolean> = object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                unregisterTimer()
                viewModel.kickOutUserLiveData.removeObserver(this)
                if (viewModel.nickName.value == null) {
                    viewModel.loadNickAPI()
                } else {
                    kickOutMobileLive(getProgramInfo()?.isRefresh == false)
                }
            }
        }
        viewModel.kickOutUserLiveData.observe(this, o)
    }

    /**
     * Polls the like count every LIKE_INTERVAL_SEC seconds for the program code captured now.
     * Without a code, nothing starts.
     */
    private fun registerLikeRefreshTimer() {
        if (likeRefreshTimer != null) return
        val itvPgmCd = getItvPgmCd() ?: return

        val obserable = Observable.interval(LIKE_INTERVAL_SEC.toLong(), TimeUnit.SECONDS)
        likeRefreshTimer = obserable.subscribeOn(Schedulers.io())
            .onBackpressureDrop()
            .onErrorReturn {
                OShoppingLog.e(TAG, "registerLikeRefreshTimer() onErrorReturn")
                null
            }
            .subscribe({
                viewModel.loadLikeAPI(this@MobileLiveActivity, itvPgmCd)
            }, {

            })
    }

    /**
     * Timers run only for live programs. For any other type this returns without starting them.
     */
    private fun registerTimer() {
        if (!TextUtils.equals(getVideoType(), "L")) {
            return
        }
        registerLikeRefreshTimer()
        registerDataRefreshTimer()
    }

    /**
     * Nothing is logged without detail info. The VOD code is sent only for "V", and an empty
     * string is sent otherwise.
     */
    private fun sendLiveLogData(nowPgm: MobileLivePgmModel?, appPath: String, clickCd: String, userAction: String) {
        val detailInfo = nowPgm?.pgmDetailInfo ?: return
        detailInfo.itvPgmGroupCd

        val live = LiveLogManager(this@MobileLiveActivity)
            .setAppPath(appPath)
            .setItvPgmCd(detailInfo.itvPgmCd)
            .setBroadGb(nowPgm.bdClsCd)
            .setPgmGroupNm(detailInfo.pgmGroupNm)
            .setChannels(detailInfo.channels)
            .setVodCd(if (nowPgm.bdClsCd == "V") nowPgm.vodInfo?.vmId else "")

        live.sendLog(clickCd, userAction)
    }

    /**
     * The empty, error and next-live layouts all enable the buttons, show the controller state,
     * stop chat scrolling, close dialogs, stop the timers and release the player before showing
     * their own player layout.
     */
    private fun setEmptyNextLiveLayout() {
        binding?.logoInfoView?.setEnabledButtons(true)
        onControllerVisibilityChanged(true)
        binding?.chattingList?.stopAutoScrollChattingInterval()
        hideAllLayer()
        unregisterTimer()
        binding?.video?.also { playerView ->
            playerView.release()
            playerView.setEmptyNextVideoLayout()
        }
    }

    private fun setErrorLiveLayout() {
        binding?.logoInfoView?.setEnabledButtons(true)
        onControllerVisibilityChanged(true)
        binding?.chattingList?.stopAutoScrollChattingInterval()
        hideAllLayer()
        unregisterTimer()
        binding?.video?.also { playerView ->
            playerView.release()
            playerView.showErrorLayout()
        }
    }

    /**
     * Unlike the empty, error and next layouts, this one leaves the timers as they are. It shows
     * the next program's thumbnail while waiting.
     */
    private fun setGettingReadyForNextVideoLayout(livePgmInfo: MobileLivePgmInfo?) {
        binding?.logoInfoView?.setEnabledButtons(true)
        onControllerVisibilityChanged(true)
        binding?.chattingList?.stopAutoScrollChattingInterval()
        hideAllLayer()
        binding?.video?.also { playerView ->
            playerView.release()
            playerView.setGettingReadyForNextVideoLayout(null, livePgmInfo?.nextProgramInfo?.thumbImgBackGroundUrl, ImageView.ScaleType.CENTER_CROP)
        }
    }

    /**
     * Places the like animation at the like button's current distance from the bottom. It has to
     * be recomputed whenever the event buttons change.
     */
    private fun setLikeLottieViewPosition() {
        binding?.let {
            val mPositionOfLikeFromBottom = it.eventView.getPositionOfLikeFromBottom()
            it.lottieView.setLayoutLikeLottie(mPositionOfLikeFromBottom)
        }
    }

    /**
     * When the next program has details, shows its title and thumbnail with a callback that loads
     * that program. Otherwise it falls back to the empty layout.
     */
    private fun setNextLiveLayout(livePgmInfo: MobileLivePgmInfo?) {
        binding?.logoInfoView?.setEnabledButtons(true)
        onControllerVisibilityChanged(true)
        binding?.chattingList?.stopAutoScrollChattingInterval()
        hideAllLayer()
        binding?.video?.release()

        unregisterTimer()

        val nextPgm = livePgmInfo?.nextProgramInfo
        if (nextPgm?.pgmDetailInfo != null) {
            val title = String.format(getString(R.string.mobile_live_next_title), nextPgm.pgmDetailInfo?.itvPgmNm)
            binding?.video?.setNextVideoLayout(null, title, nextPgm.thumbImgBackGroundUrl, ImageView.ScaleType.CENTER_CROP) {
                viewModel.loadMobileLiveData(nextPgm.pgmDetailInfo?.itvPgmCd, LoginSharedPreference.isStaff(this@MobileLiveActivity))
            }
        } else {
            binding?.video?.setEmptyNextVideoLayout()
        }
    }

    /**
     * Keeps the player and timers as they are and only switches to the replay layout after closing
     * overlays.
     */
    private fun setRelayLayout() {
        binding?.logoInfoView?.setEnabledButtons(true)
        onControllerVisibilityChanged(true)
        binding?.chattingList?.stopAutoScrollChattingInterval()
        hideAllLayer()
        binding?.video?.setReplayLayout()
    }

    /**
     * The exhibition button needs both a non-empty link and plnExhbDispYn "Y". A missing event or
     * flag hides it.
     */
    private fun setVisibleExhibitionDisplay(exhibitionInfo: ExhbInfo?, plnExhbDispYn: String?) {
        val isVisibleExhibition = !TextUtils.isEmpty(exhibitionInfo?.exhbLinkUrl) && plnExhbDispYn == "Y"
        binding?.eventView?.setVisibleExhibitionDisplay(isVisibleExhibition)
    }

    /**
     * From API 23, uses a white status bar with dark icons by adding the light-status-bar flag to
     * the existing UI flags.
     */
    private fun settingStatColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            val flag = window.decorView.systemUiVisibility
            window.decorView.systemUiVisibility = (flag or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
    }

    /**
     * When changeVisibleFAQButton reports true, the like animation is repositioned in a post, so
     * it runs after the event view lays out again.
     */
    private fun showFAQButton() {
        val bind = binding ?: return
        val result = bind.eventView.changeVisibleFAQButton(getItvPgmDetailInfo()?.faqUseYn == "Y")
        if (result) {
            bind.eventView.post {
                setLikeLottieViewPosition()
            }
        }
    }

    /**
     * With includeUserInfo, msg is used as a format with one argument: the nickname, or the login
     * user ID when the nickname is null or empty. withEnd runs when the snack bar reports
     * dismissal.
     */
    private fun showNotiMessage(includeUserInfo: Boolean, msg: String, @DrawableRes iconRes: Int, withEnd: (() -> Unit)? = null) {
        val message = if (includeUserInfo) {
            val nick = viewModel.nickName.value
            String.format(msg, if (nick.isNullOrEmpty()) LoginSharedPreference.getUserID(this) else nick)
        } else {
            msg
        }


        TopNotifySnackBar.make(this@MobileLiveActivity, message, iconRes).also {
            it.setOnMessageDismissListener { withEnd?.invoke() }
        }.show()
    }

    /**
     * Builds a new bottom sheet only if none is tracked and the item list is non-empty. Showing
     * the sheet hides the overlays and logs it, and dismissing it restores them and clears the
     * field. Passing false only dismisses.
     */
    private fun showProductListView(show: Boolean) {
        if (show) {
            if (productListDialog != null) {
                OShoppingLog.e(TAG, "productListDialog is showing")
                return
            }

            getProductItemList()?.let { items ->
                if (items.isNotEmpty()) {
                    productListDialog = TopRoundBottomSheetDialog.newInstance().also { dialog ->
                        dialog.setOnDismissListener {
                            hideUiViewLayouts(false)
                            productListDialog = null
                        }
                        dialog.setOnShowListener {
                            hideUiViewLayouts(true)
                            logMobileLive.sendProductGAModel(getNowProgramInfo())
                        }
                        dialog.setAdapter(object : TopRoundBottomSheetDialog.ViewAdapter {
                            override fun onDialogInterface(dialog: DialogInterface) {}

                            override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, viewLifecycleOwner: LifecycleOwner): View {
                                return MobileLiveProductListView(this@MobileLiveActivity).apply {
                                    layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                }
                            }

                            // The sheet is bound with the item list captured when it was created.
                            // Later lists reach it through the program observer.
                            override fun onBindView(view: View, fragmentManager: FragmentManager) {
                                (view as? MobileLiveProductListView)?.let { productListView ->
                                    productListView.setData(
                                            getNowProgramInfo(),
                                            items
                                    )
                                    productListView.setCloseEvent {
                                        showProductListView(false)
                                    }
                                }
                            }
                        })
                        dialog.show(supportFragmentManager, MobileLiveProductListView.TAG)
                    }
                }
            }

        } else {
            productListDialog?.dismiss()
        }
    }

    /**
     * An open chat input always hides the product strip. Otherwise it is visible only when asked
     * for, the controller is hidden and items are enabled.
     */
    private fun showProductView(isVisible: Boolean) {
        val bind = binding ?: return
        if (bind.chattingList.isShowInputChattingView) {
            bind.productView.visibility = View.GONE
            return
        }
        if (isVisible) {
            bind.productView.visibility = if (viewModel.isVisibleController || !viewModel.enableItemView) View.GONE else View.VISIBLE
        } else {
            bind.productView.visibility = View.GONE
        }
    }

    private fun showProgressbar() {
        val bind = binding
        // The isShown check avoids re-showing a visible bar. bringToFront keeps it above the views
        // added later.
        if (bind != null && !bind.includeProgressBar.isShown) {
            bind.includeProgressBar.visibility = View.VISIBLE
            bind.includeProgressBar.bringToFront()
        }
    }

    /**
     * The dialog cannot be cancelled, so only the confirm button closes it, and the optional
     * callback runs after dismissal.
     */
    private fun showSimpleAlertDialog(message: String, positiveListener: (() -> Unit)? = null) {
        val alert = AlertDialog.Builder(this@MobileLiveActivity)
            .setMessage(message)
            .setCancelable(false)
            .setTitle(null)
            .setPositiveButton(getString(R.string.confirm)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                positiveListener?.invoke()
            }.create()

        alert.show()
    }

    /**
     * Setting the field to null after unsubscribing lets the register functions create a new timer
     * later.
     */
    private fun unregisterDataRefreshTimer() {
        dataRefreshTimer?.also {
            it.unsubscribe()
            dataRefreshTimer = null
        }
    }

    private fun unregisterLikeRefreshTimer() {
        likeRefreshTimer?.also {
            it.unsubscribe()
            likeRefreshTimer = null
        }
    }

    /**
     * Stops both polling timers. It is called on pause, kick-out and the terminal layouts.
     */
    private fun unregisterTimer() {
        unregisterLikeRefreshTimer()
        unregisterDataRefreshTimer()
    }

    /**
     * Returns true only when the program can play, after adjusting the controller state. Every
     * false path has already shown a layout or started finishing. A missing program code ends the
     * screen through an error alert.
     */
    private fun updateLayoutByStatus(livePgmInfo: MobileLivePgmInfo?): Boolean {
        val infoDetail = livePgmInfo?.nowProgramInfo?.pgmDetailInfo
        if (infoDetail?.itvPgmCd == null) {
            finishAfterShowingErrorAlert(getString(R.string.error_invalid_pgm))
            return false
        }

        val infoNow: MobileLivePgmModel? = livePgmInfo?.nowProgramInfo
        // For "L": bdAccdYn "Y" shows the error layout. Status "2", "3" and "1" show the next,
        // empty and getting-ready layouts, and any unknown status shows the error layout.
        when (infoNow?.bdClsCd) {
            "L" -> {
                if ("Y" == infoDetail?.bdAccdYn) { // 사고 방송
                    setErrorLiveLayout()
                    return false
                }
                when (infoDetail?.bdStatus) {
                    "2" -> { // 다음 라이브 대기
                        setNextLiveLayout(livePgmInfo)
                        return false
                    }
                    "3" -> { // 빈방송
                        setEmptyNextLiveLayout()
                        return false
                    }
                    "4" -> {
                        if (viewModel.prevItvPgmCd == infoDetail?.itvPgmCd && viewModel.prevBdStatus == infoDetail?.bdStatus) {
                            return true
                        }
                        onControllerVisibilityChanged(false)

                        return true
                    }
                    "1" -> { // 시작 대기
                        setGettingReadyForNextVideoLayout(livePgmInfo)
                        return false
                    }
                }
                setErrorLiveLayout()
                return false
            }
            else -> {
                livePgmInfo?.nowProgramInfo?.vodInfo?.also {
                    if (it.vodUrl != null) {
                        onControllerVisibilityChanged(false)
                        return true
                    }
                }
                val errorMsg = getString(R.string.error_invalid_pgm)
                finishAfterShowingErrorAlert(errorMsg)
                return false
            }
        }
    }

    override fun onClickOrderFloodLottie() {
    }

    override fun onClickSoldOutLottie() {
    }

    override fun addLikeCount(cnt: Int) {
        binding?.logoInfoView?.addLikeCount(cnt)
    }

    /**
     * Opening chat hides the event, logo, program info, animation and product views and drops the
     * navigation view's bottom margin to 0. Closing it hides the player controller and restores a
     * 24dp margin.
     */
    override fun chattingViewVisibilityChanged(isVisible: Boolean) {
        binding?.let { bind ->
            var navigationViewBottomMargin: Int
            if (isVisible) {
                bind.eventView.visibility = View.GONE
                bind.logoInfoView.showLogoView(false)
                bind.logoInfoView.showPgmInfoView(false)
                bind.lottieView.visibility = View.GONE
                showProductView(false)
                navigationViewBottomMargin = 0
            } else {
                bind.video.showControllerLayout(isVisible)
                navigationViewBottomMargin = bind.navigationView.resources.getDimension(R.dimen.size_24dp).toInt()
            }

            bind.navigationView?.also {
                val layoutParam = it.layoutParams
                val params = layoutParam as? FrameLayout.LayoutParams
                params?.also {
                    it.setMargins(it.leftMargin, it.topMargin, it.rightMargin, navigationViewBottomMargin)
                    bind.navigationView?.layoutParams = it
                }
            }
        }
    }

    /**
     * Continues to the page the user asked for when PIP is not entered: 8001 opens the exhibition,
     * and 8002 opens the stored product URL and clears it. Other codes do nothing.
     */
    fun moveIntoPageAfterPipPermission(resultCd: Int) {
        when (resultCd) {
            8001 -> moveExhibition()
            8002 -> {
                NavigationUtil.gotoWebViewActivity(this, productLinkUrl)
                productLinkUrl = null
            }
        }
    }

    /**
     * Pauses the video and opens the overlay-permission settings for this package.
     * onActivityResult receives the result under resultCd.
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun checkOverlayPermission(resultCd: Int) {
        val bind = binding ?: return
        bind.video.pause()
        val pipIntent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
        startActivityForResult(pipIntent, resultCd)
    }

    /**
     * Sends the walk-in chat message only for a logged-in VISITOR and then marks the user
     * ATTENDEE. A second call therefore sends nothing.
     */
    override fun checkWalkInUser() {
        if (LoginSharedPreference.isLogin(CJmallApplication.getInstance().applicationContext)
            && viewModel.userChattingJoinStatus.value == MobileLiveViewModel.UserChattingJoinStatus.VISITOR) {
            binding?.chattingList?.sendWalkInMessage()
            viewModel.setUserChattingJoinStatus(MobileLiveViewModel.UserChattingJoinStatus.ATTENDEE)
        }
    }

    /**
     * This class does not override finish(), so both branches end in the same finish. The PIP
     * branch also turns off the exit transition animation.
     */
    fun finish(isPip: Boolean) {
        if (isPip) {
            super.finish()
            overridePendingTransition(0, 0)
        } else {
            finish()
        }
    }

    fun getAppPath(): String {
        return if (TextUtils.equals(getVideoType(), "V")) LiveLogConstants.APP_PATH_MOBILE_LIVE_VOD else LiveLogConstants.APP_PATH_MOBILE_LIVE
    }

    override fun getBottomMenuType(): Int {
        return 0
    }

    override fun getEventEntry(eventSeq: String, eventTpCd: String) {
        viewModel.getUserEventEntryAPI(getItvPgmCd(), eventSeq, eventTpCd)
    }

    override fun getGnbType(): Int {
        return 0
    }

    override fun getGnbTitle(): String? {
        return null
    }

    override fun getGotoTopButtonClickListener(): GotoTopButtonView.OnGoToTopButtonClickListener? {
        return null
    }

    /**
     * Exposes the order dialog's web view only while that dialog is showing. Otherwise it returns
     * null.
     */
    override fun getWebView(): BaseWebView? {
        return if (isVisibleOrderView()) {
            orderWebViewDialog?.let {
                it.webView
            }
        } else null
    }

    override fun getWinnerList(eventSeq: String) {
        viewModel.getUserEventPrizeListAPI(getItvPgmCd(), eventSeq)
    }

    /**
     * Closes the product and order views, stores the URL and tries PIP with 8002. If PIP is not
     * entered for lack of permission, the URL is opened directly later.
     */
    override fun goToProductDetailPage(url: String) {
        itemListViewVisibilityChanged(false)
        orderViewVisibilityChanged(false, null)
        productLinkUrl = url
        startPip(8002)
    }

    fun initChattingPreviousList(model: ArrayList<MobileliveChattingBaseListModel>) {
        binding?.chattingList?.initChattingPreviousList(model)
    }

    override fun isBannedChattingUser(): Boolean {
        return viewModel.isBannedChatting
    }

    fun isChattingConnected(): Boolean {
        return binding?.chattingList?.isChattingConnected ?: false
    }

    override fun isVieibleEventWinnerView(): Boolean {
        return binding?.eventWinnersView?.isVisibleEventWinnersView ?: false
    }

    override fun isVisibleBenefitsView(): Boolean {
        return binding?.benefitsView?.isVisibleBenefitsView ?: false
    }

    override fun isVisibleEventVotingView(): Boolean {
        return binding?.voteView?.isVisibleEventVotingView ?: false
    }

    override fun isVisibleItemListView(): Boolean {
        // Checks whether the sheet's dialog is actually showing, not just whether the field is
        // set.
        return productListDialog?.dialog?.isShowing ?: false
    }

    override fun isVisibleKeyboardView(): Boolean {
        return binding?.chattingList?.isVisibleKeyboardView ?: false
    }

    override fun isVisibleOrderView(): Boolean {
        return orderWebViewDialog?.dialog?.isShowing ?: false
    }

    /**
     * The first connected report, while no join status exists, sets VISITOR. That fires the join
     * observer and so the walk-in check.
     */
    override fun isWebSocketConnected(isConnected: Boolean) {
        if (isConnected && viewModel.userChattingJoinStatus.value == null) {
            viewModel.setUserChattingJoinStatus(MobileLiveViewModel.UserChattingJoinStatus.VISITOR)
        }
    }

    override fun itemListViewVisibilityChanged(isVisible: Boolean) {
        showProductListView(isVisible)
    }

    override fun loadNickName() {
        viewModel.loadNickAPI()
    }

    /**
     * Codes 8000 to 8002 return from the overlay settings. With permission granted, PIP is retried
     * with the same code. Without it, 8001 and 8002 go to their page, and 8000 does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            8000,
            8001,
            8002 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.canDrawOverlays(this)) {
                        startPip(requestCode)
                    } else when (requestCode) {
                        8001,
                        8002 -> {
                            moveIntoPageAfterPipPermission(requestCode)
                        }
                    }
                }
            }
            else -> {
                if (resultCode == Activity.RESULT_OK) {
                    OShoppingLog.DEBUG_LOG(TAG, "requestCode : $requestCode")
                    OShoppingLog.DEBUG_LOG(TAG, "resultCode : $resultCode")

                    // Request 1000 with RESULT_OK: a return URL whose path contains
                    // "/itemOrderOption" opens in the order dialog, and any other URL opens a web
                    // view. The nickname is reloaded if the user is now logged in.
                    if (requestCode == 1000) {
                        if (binding == null) {
                            return
                        }
                        data?.let {
                            if (it.hasExtra("returnUrl")) {
                                val url = it.getStringExtra("returnUrl") ?: ""
                                val isItemOrderOption = Uri.parse(url)?.path?.contains("/itemOrderOption") ?: false
                                if (isItemOrderOption) {
                                    orderViewVisibilityChanged(true, url)
                                } else {
                                    NavigationUtil.gotoWebViewActivity(this, url)
                                }
                            }
                        }

                        if (LoginSharedPreference.isLogin(CJmallApplication.getInstance().applicationContext)) {
                            viewModel.loadNickAPI()
                        }
                    }
                }
            }
        }
    }

    /**
     * Back closes the benefits view if it is open. With a voting or winner view open, back is
     * consumed and does nothing. Otherwise the default handling runs.
     */
    override fun onBackPressed() {
        binding?.lottieView?.visibility = View.GONE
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

    /**
     * Logs on both open and close, then toggles the benefits view and the overlays together.
     */
    override fun onClickBenefits(isVisible: Boolean) {
        logMobileLive.sendPurchaseBenefitGAModel(getNowProgramInfo())
        binding?.benefitsView?.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding?.benefitsView?.showLiveBenefitsView(isVisible)
        hideUiViewLayouts(isVisible)
    }

    override fun onClickChat() {
        binding?.chattingList?.onClickChatting()
        logMobileLive.sendLiveTalkGAModel(getNowProgramInfo())
    }

    override fun onClickEventVoting(isVisible: Boolean) {
        logMobileLive.sendVotingGAModel(getNowProgramInfo())
        binding?.voteView?.showLiveEventVotingView(isVisible)
        hideUiViewLayouts(isVisible)
    }

    override fun onClickEventWinner(isVisible: Boolean) {
        logMobileLive.sendWinnerGAModel(getNowProgramInfo())
        binding?.eventWinnersView?.showLiveEventWinnersView(isVisible)
        hideUiViewLayouts(isVisible)
    }

    override fun onClickExhibition() { startPip(8001) }

    /**
     * Needs a program code. Each call creates a new FAQ sheet whose show and dismiss listeners set
     * isShowFAQDialog and toggle the overlays. The back key is disabled inside it.
     */
    override fun onClickViewFAQ() {
        getItvPgmCd()?.also { itvPgmCd ->
            TopRoundBottomSheetDialog.newInstance().also { dialog ->
                dialog.setAdapter(MobileLiveFAQViewAdapter(itvPgmCd))
                dialog.setOnShowListener {
                    isShowFAQDialog = true
                    hideUiViewLayouts(true)
                }
                dialog.setOnDismissListener {
                    isShowFAQDialog = false
                    hideUiViewLayouts(false)
                }
                dialog.setAllowBackKeyPress(false)
                dialog.show(supportFragmentManager, "FAQ_Dialog")
            }

            logMobileLive.sendFAQGAModel(getNowProgramInfo())
        }
    }

    override fun onClickJoin(eventSeq: String, eventTpCd: String, ansCnts: String) {
        viewModel.eventEntryAPI(eventSeq, eventTpCd, getItvPgmCd(), ansCnts, viewModel.nickName.value)
    }

    /**
     * Repositions before playing, because the like button may have moved since the last layout.
     */
    override fun onClickLikeLottie() {
        val bind = binding ?: return
        setLikeLottieViewPosition()
        bind.lottieView.visibility = View.VISIBLE
        bind.lottieView.onClickLikeLottie()
    }

    override fun onClickNickName(edit: Boolean) {
        logMobileLive.sendNickNameGAModel(edit, getNowProgramInfo())
    }

    override fun onClosePromotionBanner() {
        logMobileLive.sendClosePromotionBannerGAModel(getNowProgramInfo())
    }

    /**
     * Switches between the controller state (logo only, overlays hidden) and the overlay state. An
     * open chat input only closes the keyboard and returns, leaving isVisibleController unchanged.
     */
    override fun onControllerVisibilityChanged(isVisible: Boolean) {
        val bind = binding ?: return
        OShoppingLog.e(TAG, "[Player] onControllerVisibilityChanged, isVisible: $isVisible, binding.video.currentViewState: ${bind.video.currentViewState}")

        if (bind.chattingList.isShowInputChattingView) {
            bind.chattingList.hideKeyboard()
            return
        }

        // Stored before showProductView runs below, since that method reads it to decide the
        // product strip.
        viewModel.isVisibleController = isVisible
        if (isVisible) {
            // The logo variant follows the player view state: 6 uses the single-argument form, 4
            // and 5 pass true, and any other state passes false.
            when (bind.video.currentViewState) {
                6 -> { // VOD
                    bind.logoInfoView.showLogoView(true)
                }
                4,
                5 -> {
                    bind.logoInfoView.showLogoView(true, true)
                }
                else -> {
                    bind.logoInfoView.showLogoView(true, false)
                }
            }

            bind.logoInfoView.showPgmInfoView(false)
            bind.logoInfoView.showVodBenefitsInfoPopupView(false)
            showProductView(false)
            bind.lottieView.visibility = View.GONE
            bind.eventView.visibility = View.GONE
            bind.chattingList.visibility = View.GONE
            bind.chattingView.visibility = View.GONE
        } else {
            bind.logoInfoView.showLogoView(true, false)
            bind.logoInfoView.showPgmInfoView(true)
            // The VOD benefits popup appears only for recorded programs.
            bind.logoInfoView.showVodBenefitsInfoPopupView(TextUtils.equals(getVideoType(), "V"))
            showProductView(true)
            bind.eventView.visibility = View.VISIBLE
            bind.chattingList.visibility = View.VISIBLE
            bind.chattingView.visibility = View.VISIBLE
        }
    }

    /**
     * Inflates and binds the layout, registers observers, starts the program load, loads the
     * nickname if logged in and wires PIP animation callbacks. initUI then creates the alarm
     * manager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = LayoutInflater.from(this).inflate(R.layout.activity_mobile_live, null).also {
            setContentView(it)
        }

        val itvPgmCd = intent.getStringExtra("mobileLiveItvPgmCd")

        binding = DataBindingUtil.bind(view)
        binding?.also { bind ->
            bind.activity = this@MobileLiveActivity

            bindingViewModel()

            viewModel.loadMobileLiveData(itvPgmCd, LoginSharedPreference.isStaff(this))

            if (LoginSharedPreference.isLogin(CJmallApplication.getInstance().applicationContext)) {
                viewModel.loadNickAPI()
            }

            bind.logoInfoView.setMobileLiveTopViewListener(topVewListener)
            val pipUIWrapper = MobileLivePipUIWrapper(this@MobileLiveActivity, bind.video)
            mobileLivePipUIManager = pipUIWrapper
            pipUIWrapper.run {
                // The PIP start animation needs the current player model. Without one,
                // makePictureInPicture is not called.
                setOnEnterPipAnimationStartListener { right, bottom ->
                    videoPlayerModel?.also {
                        makePictureInPicture(right, bottom, listOf(it))
                    }
                }

                setOnEnterPipAnimationEndListener { right, bottom, startDelay ->
                    ShakeLandingManager.getInstance().setValidPageShackLanding(true)
                    mobileLivePipUIManager?.startPictureInPicture(right, bottom, startDelay)
                }

                // Starts outside PIP before initActivityFromReturnPip reads the launch intent.
                mobileLivePipUIManager?.isPip = false
                initActivityFromReturnPip(intent)
            }
        }

        initUI()
        hideNavigationUI()
    }

    /**
     * While in PIP, the player and chat are left running. Otherwise both are released before the
     * base class is destroyed.
     */
    override fun onDestroy() {
        if (mobileLivePipUIManager?.isPip == false) {
            binding?.video?.release()
            binding?.chattingList?.destroyView()
        }
        super.onDestroy()
    }

    /**
     * A new intent means the activity is shown full screen again, so the PIP flag is cleared.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mobileLivePipUIManager?.isPip = false
    }

    /**
     * The log is sent only when the alarm manager asks for it. The logo view always gets the new
     * state.
     */
    override fun onPGMAlarmStateChanged(alarmStatusType: AlarmStatus, isSendAlarmGA: Boolean) {
        if (isSendAlarmGA) {
            logMobileLive.sendAlarmGAModel(alarmStatusType == AlarmStatus.ON, getNowProgramInfo())
        }
        binding?.logoInfoView?.updateAlarmStatus(alarmStatusType)
    }

    /**
     * Outside PIP, a recorded program pauses and keeps its position, while a live stream is
     * released. Chat disconnects only after its first setup, and the timers stop in every case.
     */
    override fun onPause() {
        if (mobileLivePipUIManager?.isPip != true) {
            binding?.video?.also { playerView ->
                if (TextUtils.equals(getVideoType(), "V")) {
                    playerView.pause()
                } else {
                    playerView.release()
                }
            }
        }
        binding?.chattingList?.also { chatting ->
            if (chatting.isFirstInit == false) {
                chatting.disconnectChatting()
            }
        }

        unregisterTimer()
        super.onPause()
    }

    /**
     * Forces portrait, reconnects chat after its first setup, restarts playback when allowed,
     * sends the page log when a program is loaded and re-enables the order option.
     */
    override fun onResume() {
        super.onResume()
        setSafeOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        binding?.chattingList?.also { chatting ->
            if (chatting.isFirstInit == false) {
                chatting.connectChatting()
            }
        }

        val nowPgm = viewModel.mobileLivePgmInfo.value?.nowProgramInfo
        OShoppingLog.d("$TAG [APP_TEST]", "[JE] onResume, bdClsCd:  ${nowPgm?.bdClsCd}, itvPgmCd: ${nowPgm?.pgmDetailInfo?.itvPgmCd}, bdStatus: ${nowPgm?.pgmDetailInfo?.bdStatus}, infoDetail?.bdAccdYn : ${nowPgm?.pgmDetailInfo?.bdAccdYn}")

        val videoType = getVideoType()
        // && binds tighter than ||: playback restarts for "V" unless the user paused, or for "L"
        // only with bdAccdYn "N" and bdStatus "4". For example, live with status "2" does not
        // restart.
        if (TextUtils.equals(videoType, "V") && !viewModel.isUserClickedPauseBtn
            || TextUtils.equals(videoType, "L") &&
            (TextUtils.equals(nowPgm?.pgmDetailInfo?.bdAccdYn, "N") && TextUtils.equals(nowPgm?.pgmDetailInfo?.bdStatus, "4"))) {
            binding?.video?.also {
                OShoppingLog.d("$TAG [APP_TEST]", "[JE] onResume, then startVideo")
                it.startVideo()
            }

            // registerTimer starts timers only for live programs. For "V" this call returns
            // without starting anything.
            if (TextUtils.equals(nowPgm?.pgmDetailInfo?.bdStatus, "4")) {
                registerTimer()
            } else if (TextUtils.equals(nowPgm?.pgmDetailInfo?.bdStatus, "1")) {
                registerTimer()
            }
        }

        if (getItvPgmCd() != null) {
            logMobileLive.sendGAPageModel(viewModel.mobileLivePgmInfo.value?.nowProgramInfo)
        }

        enableOrderOption()
    }

    /**
     * Opening reuses an existing dialog and loads the URL into it when one is given. Only when no
     * dialog exists is a new one created and tracked. Its onDismiss restores the overlays unless
     * the product sheet is still showing, and clears the field.
     */
    override fun orderViewVisibilityChanged(isVisible: Boolean, url: String?) {
        OShoppingLog.d(TAG, "[Order] orderViewVisibilityChanged, url: $url")
        if (isVisible) {
            orderWebViewDialog?.also {
                url?.let { settingUrl ->
                    it.loadUrl(settingUrl)
                }
            } ?: OrderWebViewDialog.newInstance(url).also { dialog ->
                dialog.setOrderWebViewListener(object : OrderWebViewDialog.OrderWebViewListener {
                    override fun onDismiss() {
                        if (!isVisibleItemListView()) {
                            hideUiViewLayouts(false)
                        }
                        orderWebViewDialog = null
                    }
                })
                dialog.show(supportFragmentManager, OrderWebViewDialog.TAG)
                orderWebViewDialog = dialog
            }
        } else {
            // Closing dismisses the dialog and sends the page log again.
            orderWebViewDialog?.also {
                it.dismiss()
                logMobileLive.sendGAPageModel(viewModel.mobileLivePgmInfo.value?.nowProgramInfo)
            }
        }
    }

    /**
     * Closing first dismisses the order dialog. Each popup that is currently open is then toggled,
     * and the overlays follow isVisible.
     */
    override fun popupViewVisibilityChanged(isVisible: Boolean) {
        if (!isVisible) {
            orderViewVisibilityChanged(false, null)
        }

        if (isVisibleBenefitsView()) {
            binding?.benefitsView?.let {
                it.showLiveBenefitsView(isVisible)
            }
        }
        if (isVisibleEventVotingView()) {
            binding?.voteView?.let {
                it.hideKeyboard()
                it.showLiveEventVotingView(isVisible)
            }
        }
        if (isVieibleEventWinnerView()) {
            binding?.eventWinnersView?.showLiveEventWinnersView(isVisible)
        }

        hideUiViewLayouts(isVisible)
    }

    override fun sendLike(context: Context, cnt: Int) {
        viewModel.sendLikeAPI(context, getItvPgmCd(), cnt)
        logMobileLive.sendLikeGAModel(getNowProgramInfo())
    }

    override fun setNickName(nm: String) {
        viewModel.updateNickNameAPI(nm)
    }

    /**
     * Restores a player model handed back from PIP. A live model uses view type 5, while a
     * recorded one uses 6 and gets the seek and pause listeners. Playback is not started here.
     */
    fun setReturnPipVideoPlayerModel(playerModel: VideoPlayerModel) {
        videoPlayerModel = playerModel
        binding?.video?.also { playerView ->
            when {
                playerModel.isLive -> { // 라이브 화면 PIP
                    playerView.changeVideoViewType(5)
                    playerView.setLiveVideoInfo(playerModel, false, null)
                }
                else -> { // VOD 화면 PIP
                    playerView.changeVideoViewType(6)
                    playerView.setOutVideoControlSeekBarChangeListener(this.videoControlSeekBarChangeListener)
                    playerView.setOutVideoControlChangeListener(this.videoControllerListener)
                    playerView.setVodVideoInfo(playerModel, false, null)
                }
            }
        }
    }

    /**
     * Applies the alpha to the root bound view, fading the whole screen.
     */
    fun setViewAlpha(alpha: Float) {
        binding?.mainVmL?.alpha = alpha
    }

    /**
     * Shows the ban notice with the user's name and closes the chat keyboard.
     */
    override fun showBannedChatUserNoti() {
        val message  = getString(R.string.mobile_live_noti_baned_chat)
        showNotiMessage(true, message, R.drawable.cjlive_ic_notice_noattend)
        binding?.chattingList?.hideKeyboard()
    }

    /**
     * Enters PIP only when no loading is shown, a model exists and the player is not idle. An idle
     * player shows a toast instead.
     */
    fun startPip(requestCode: Int) {
        val bind = binding ?: return
        if (bind.includeProgressBar.isShown) return
        val playerModel = videoPlayerModel ?: return

        bind.video.also { playerView ->
            if (playerView.isIdle) {
                CommonToast.Show(this, getString(R.string.pip_valid))
                return
            }
        }

        // Without overlay permission, only the PIP button (8000) or the first ever request opens
        // settings. A later 8001 or 8002 request goes straight to its page. For example, a second
        // exhibition tap without permission opens the exhibition directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            val isFirstRequestPermission = !CommonSharedPreference.getMobileLivePipWeakPermissionIsShowChecked(this)
            // without overlay permission, only the PIP button or the first request asks for it again
            if (requestCode != 8000 && !isFirstRequestPermission) {
                moveIntoPageAfterPipPermission(requestCode)
                return
            }
            // Records that the permission prompt has been shown, so later non-button requests skip
            // the settings screen.
            if (isFirstRequestPermission) {
                CommonSharedPreference.setMobileLivePipWeakPermissionIsShowChecked(this@MobileLiveActivity, true)
            }
            CommonToast.Show(this@MobileLiveActivity, getString(R.string.pip_permission))
            checkOverlayPermission(requestCode)
        } else {
            // With permission, turns off shake landing, broadcasts a video release for this
            // player's view id, stores the program code and model for PIP, then enters PIP with a
            // 9:16 ratio under the request code.
            ShakeLandingManager.getInstance().setValidPageShackLanding(false)
            VideoUtil.sendVideoReleaseBroadcast(this@MobileLiveActivity, bind.video.videoViewId)
            PipDataStoreManager.setData(getItvPgmCd(), playerModel)

            mobileLivePipUIManager?.enterToPip("9:16", requestCode)
            navigationManager.hideGotoTopButton()
        }
    }

    override fun updateLikeCount(cnt: Int) {
        binding?.logoInfoView?.updateLikeCount(cnt)
    }


    /**
     * Top bar actions: share, PIP, close, mute and alarm.
     */
    private val topVewListener = object : MobileLiveConstants.TopViewClickListener {
        override fun onClickShare() {
            logMobileLive.sendShareGAModel(getNowProgramInfo())
            // The share link is the display host plus the VOD or live page path, with itvPgmCd
            // appended. The text carries the program name and goes through a chooser.
            var url = UrlHostConstants.getDisplayHost()
            url += if (TextUtils.equals(getVideoType(), "V")) {
                WebUrlConstants.WEB_URL_NEW_MOBILE_LIVE_VOD
            } else {
                WebUrlConstants.WEB_URL_NEW_MOBILE_LIVE_MAIN
            }
            val sharedText: String = "[MY SHOP 공유하기] ${getItvPgmDetailInfo()?.itvPgmNm}\n ${CommonUtil.appendParameters(url, "itvPgmCd", getItvPgmCd())}"
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, sharedText)
                type = "text/plain"
            }

            val shareIntent = Intent.createChooser(sendIntent, "")
            startActivity(shareIntent)
        }

        override fun onClickPip() {
            // The PIP button uses 8000, which always asks for permission when it is missing.
            startPip(8000)
            logMobileLive.sendPIPGAModel(getNowProgramInfo())
        }

        override fun onClickClose() {
            binding?.lottieView?.visibility = View.GONE
            finish()
        }

        // Changes only the player's mute state.
        override fun onToggleSoundOff(isSoundOff: Boolean) {
            binding?.video?.setVideoMute(isSoundOff)
        }

        override fun onClickAlarm() {
            newPGMAlarmManager?.checkAndAlarm()
        }
    }
}
