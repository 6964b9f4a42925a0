/*
 * Hosts a pager of broadcast pages (live or recorded) and routes every user action, dialog and
 * picture-in-picture (PIP) request to the page fragment that is currently selected. The list of
 * broadcasts lives in pageBdList, and currentPageIndex points into it. getCurrentFragment maps
 * that index to the attached MLCPageFragment with the same bdCd, so almost every method acts on
 * whatever page is selected at call time. Each bottom sheet hides the fragment's UI on show and
 * restores it on dismiss, and it tracks its open state in a flag or field that
 * isEnabledToVisibleView checks before refreshes or effect animations run. startPip checks
 * playback state and overlay permission before entering PIP; overlay settings and login results
 * come back through onActivityResult under request codes 8000–8003 and 1000. onCreate reads the
 * intent extras and binds the layout before initUI builds the first page and initPipManager
 * creates the PIP wrapper.
 */
package com.velbenor.cjmall.mlc.presentation.activity.detail

import alarm.AlarmStatus
import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.dialog.CustomAlertDialog
import com.velbenor.cjmall.common.dialog.LayerOrderWebViewDialog
import com.velbenor.cjmall.common.dialog.LoginAlertDialog
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.network.WebUrlConstants
import com.velbenor.cjmall.common.network.WebUrlManager
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.view.dialog.ShareDialogFragment
import com.velbenor.cjmall.common.view.webview.BaseWebView
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mlc.common.model.BdInfo
import com.velbenor.cjmall.mlc.common.model.EventResultInfo
import com.velbenor.cjmall.mlc.common.model.MLCItemEntity
import com.velbenor.cjmall.mlc.common.model.MlcLinkInfo
import com.velbenor.cjmall.mlc.common.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mlc.common.model.MobileLivePgmDetailInfoForWeb
import com.velbenor.cjmall.mlc.common.preference.MLCSharedPreference
import com.velbenor.cjmall.mlc.common.session.MLCAppSession
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants
import com.velbenor.cjmall.mlc.main.view.OnPinchZoomListener
import com.velbenor.cjmall.mlc.main.view.PinchZoomDetectEventLayout
import com.velbenor.cjmall.mlc.presentation.activity.viewer.MLCViewerActivity
import com.velbenor.cjmall.mlc.presentation.adapter.MLCViewPager
import com.velbenor.cjmall.mlc.presentation.component.dialog.benefits.MLCBenefitsViewAdapter
import com.velbenor.cjmall.mlc.presentation.component.dialog.event.MLCEventListBottomSheetAdapter
import com.velbenor.cjmall.mlc.presentation.component.dialog.event.list.adapter.MLCEventListAdapter
import com.velbenor.cjmall.mlc.presentation.component.dialog.event.raffle.adapter.MLCRaffleDrawAdapter
import com.velbenor.cjmall.mlc.presentation.component.dialog.exit.alarm.MLCAlarmDialog
import com.velbenor.cjmall.mlc.presentation.component.dialog.exit.broadcastlist.MLCBroadcastListBottomSheetAdapter
import com.velbenor.cjmall.mlc.presentation.component.dialog.exit.broadcastlist.component.MLCBroadCastListAdapter
import com.velbenor.cjmall.mlc.presentation.component.dialog.faq.MLCFAQViewAdapter
import com.velbenor.cjmall.mlc.presentation.component.dialog.product.OrderBottomSheetViewAdapter
import com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.MLCProductListView
import com.velbenor.cjmall.mlc.presentation.component.dialog.relatedcontent.MlcRelatedLinkListViewAdapter
import com.velbenor.cjmall.mlc.presentation.component.event.MLCEffectDialogFragment
import com.velbenor.cjmall.mlc.presentation.component.noti.TopNotifySnackBar
import com.velbenor.cjmall.mlc.presentation.fragment.MLCPageFragment
import com.velbenor.cjmall.mlc.presentation.fragment.*
import com.velbenor.cjmall.mlc.presentation.pip.BasePipManager
import com.velbenor.cjmall.mlc.presentation.pip.MLCPipUIWrapper
import com.velbenor.cjmall.shake.ShakeLandingManager
import com.velbenor.cjmall.voddetail.manager.PipDataStoreManager
import com.velbenor.cjmall.voddetail.manager.PipManager
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.manager.PromotionManager
import com.velbenor.common.pip.systempip.SystemPipHelper
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.util.CommonToast
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.utils.ToastUtil
import com.velbenor.log.mlc.LogMLCDetail
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MlcDetailActivityBinding
import org.json.JSONObject
import java.util.UUID

/**
 * Implements the page, order, item list, event and PIP listener interfaces, so fragments and
 * dialogs call back into this activity. The activity then re-resolves the current fragment for
 * each callback instead of holding a reference to it.
 */
@AndroidEntryPoint
class MLCDetailActivity :
    BaseActivity(),
    MLCPageFragment.MobileLivePageFragmentListener,
    MLCConstants.BenefitsView,
    MLCConstants.ItemListView,
    BasePipManager,
    MLCConstants.OrderView,
    MLCConstants.OrderViewListener,
    MLCConstants.ItemListViewListener,
    MLCPipUIWrapper.MLCPipListener,
    MLCConstants.EventListView {

    companion object {
        val TAG: String = MLCDetailActivity::class.java.simpleName
        /**
         * Key names for the JSON object that getOrderViewItemInfo rebuilds into
         * purchaseLayerItemInfo.
         */
        const val ITEM_SEQ = "itemSeq"
        const val ITEM_INFO = "itemInfo"
        const val LIVE_DETAIL_INfO = "liveDetailMLC_TAGInfo"
        const val MLC_TAG = "[MLC] activity"
        const val TRUE = "true"

        /** 페이지 스와이프 안내 UI 자동 노출 딜레이(ms) */
        private const val DELAY_TIME_SHOW_SWIPE_GUIDE = 10000L

        /** 페이지 스와이프 안내 UI 노출 후 숨기기까지의 시간(ms) */
        private const val DELAY_TIME_HIDE_SWIPE_GUIDE = 2000L
        /**
         * Message ids for the main-thread handler. showSwipeGuideView and onPlay schedule these
         * ids with delays; onDestroy and the hide path in showSwipeGuideView cancel them.
         */
        private const val MSG_SHOW_SWIPE_GUIDE = 20
        private const val MSG_HIDE_SWIPE_GUIDE = 21
    }

    /**
     * Chosen by getExitDialogTargetType and acted on by showExitConfirmationDialog. NONE finishes
     * the activity at once.
     */
    enum class ExitDialogTarget {
        ALARM,
        BROADCAST_LIST,
        NONE,
    }

    /**
     * Set in onCreate from the inflated view and read null-safely everywhere. onActivityResult
     * stops its login handling if it is still null.
     */
    private var binding: MlcDetailActivityBinding? = null
    /**
     * Created once from the TextureView's SurfaceTexture the first time system PIP is shown, then
     * handed back to the player on later PIP entries.
     */
    private var systemPipSurface: Surface? = null
    /**
     * These dialog flags are set in each dialog's show listener and cleared in its dismiss
     * listener. The showing methods use them to skip a second open, and isEnabledToVisibleView
     * reads them to block refreshes and effects.
     */
    private var isShowRaffleDialog: Boolean = false
    private var isShowEventDialog: Boolean = false
    private var isShowFAQDialog: Boolean = false
    /**
     * Set to true by showExitConfirmationDialog before the target dialog is picked. It is cleared
     * by the alarm dialog's second callback or by the broadcast list sheet's dismiss.
     */
    private var isShowExitDialog = false
    private var isShowAlarmRegisterDialog = false
    /**
     * Created in initPipManager; its isPip value backs isChangingToPip and is reset to false in
     * onNewIntent.
     */
    private var mobileLivePipUIManager: MLCPipUIWrapper? = null
    /**
     * Holds one less than the numeric clipSeq extra, as a string: "3" becomes "2", and a
     * non-numeric value becomes null.
     */
    private var clipSeq: String? = null
    private var promotionNumber: String? = null
    /**
     * Obtained from PromotionManager.getInstance in onCreate. initPromotion binds it to
     * promotionNumber, and onDestroy clears it unless doNotClearPromotion is set.
     */
    var promoManager: PromotionManager? = null

    private var shareDialogFragment: ShareDialogFragment? = null
    /**
     * At most one order layer exists at a time. While it is open, further open requests only load
     * a new URL into it, and its onDismiss resets this field to null.
     */
    private var layerOrderWebViewDialog: LayerOrderWebViewDialog? = null
    /**
     * Passed as the referrer whenever a product link is opened in the web view activity.
     */
    private var webViewReferrerUrl: String? = null
    private var refItemCd: String? = null
    var promotionLoginDialog: CustomAlertDialog? = null

    /**
     * Set by startPip just before entering PIP so that the next onDestroy skips
     * promoManager.clear. onDestroy then resets it, so the skip happens only once.
     */
    var doNotClearPromotion = false

    /**
     * One-shot flag for onPageSelected, so the return-from-PIP setup runs on the first page
     * selection only.
     */
    private var isInitFromReturnPip = true
    private var pageScrollState: Int = 0
    /**
     * Only ever set to true, on any scroll state change, so the swipe guide stays suppressed for
     * the rest of this activity's life once the user has swiped.
     */
    private var isPageSwiped: Boolean = false //피드 페이지 스와이프 여부

    /**
     * Keeps the product URL across the overlay-permission round trip for request 8002. It is
     * cleared as soon as the web view is opened.
     */
    private var productLinkUrl: String? = null
    /**
     * Replaced with a fresh object on every getOrderViewItemInfo call, so it never mixes values
     * from two items.
     */
    var purchaseLayerItemInfo = JSONObject()

    internal var logMobileLive = LogMLCDetail()
    /**
     * Starts with a single entry built in setInfiniteViewPager, and updateBdList replaces it
     * whenever the server list changes.
     */
    private var pageBdList: ArrayList<BdInfo> = ArrayList()
    /**
     * Index into pageBdList (the real position, not the adapter position); it stays -1 until the
     * first page is selected. While it is -1, getCurrentFragment returns null.
     */
    private var currentPageIndex = -1
    private var pagerAdapter: MLCViewPager? = null

    /**
     * Created with this activity at construction time. showLoginCheckDialog shows it, and
     * hideAllLayer dismisses it.
     */
    private val loginAlertDialog = LoginAlertDialog(this)

    //사은품 하단 시트 표시 - Start
    internal var benefitListDialog: TopRoundBottomSheetDialog? = null
    //사은품 하단 시트 표시 - End

    //판매상품 하단 시트 표시 - Start
    internal var productListDialog: TopRoundBottomSheetDialog? = null
    //판매상품 하단 시트 표시 - End

    //상품 관련 링크 하단 시트 표시 - Start
    internal var relatedLinkListDialog: TopRoundBottomSheetDialog? = null
    //상품 관련 링크 하단 시트 표시 - End

    /**
     * 뒤로가기 시 종료 확인 다이얼로그를 표시한다
     */
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // shouldHandleBackPressed returns true, so back always leads to the exit dialog. The else
        // path disables this callback before re-dispatching; otherwise the dispatcher would call
        // this callback again instead of the default back handling.
        override fun handleOnBackPressed() {
            if (shouldHandleBackPressed()) {
                showExitConfirmationDialog()
            } else {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started. It handles the viewer screen launched from showViewer and
     * acts only on result code 8005.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == 8005) {
                // A non-empty finish link leaves this screen through goToFinishLinkUrl. If the
                // link is missing or empty, the viewer's playback position is applied to the
                // current page instead, and -1 is passed when that extra is absent.
                result.data?.getStringExtra("mlc_finish_link_url")?.takeIf { it.isNotEmpty() }?.let { finishLinkUrl ->
                    goToFinishLinkUrl(finishLinkUrl)
                } ?: run {
                    val currentPosition = result.data?.getLongExtra("videoCurrentPosition", -1) ?: -1
                    getCurrentFragment()?.setPlayerCurrentPosition(currentPosition)
                }
            }
        }

    /**
     * Runs on the main looper, so the delayed swipe-guide messages touch views on the UI thread.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_SHOW_SWIPE_GUIDE -> {
                    showSwipeGuideView(true)
                }

                MSG_HIDE_SWIPE_GUIDE -> {
                    showSwipeGuideView(false)
                }
            }
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Any scroll state change hides the guide and marks the pager as swiped, which stops every
        // later automatic showing.
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            pageScrollState = state
            showSwipeGuideView(false)
            isPageSwiped = true
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Maps the adapter position of the looping pager back to an index in pageBdList; it
            // falls back to 0 when no adapter is set.
            val realPosition = pagerAdapter?.getRealPosition(position) ?: 0
            OShoppingLog.w(
                TAG,
                "$MLC_TAG,  ======== onPageSelected, position: $position, realPosition: $realPosition, currentPageIndex: $currentPageIndex",
            )
            // Reloads only when the real page changes. When updateBdList repositions the pager
            // onto the same broadcast, the real position equals currentPageIndex and nothing is
            // reloaded.
            if (currentPageIndex != realPosition) {
                // Resolved before currentPageIndex is updated, so the swipe event is logged for
                // the page being left. On the first selection, index -1 makes this null and
                // nothing is logged.
                getCurrentFragment()?.let {
                    logMobileLive.sendLiveSwipePageGAModel(it.liveInfo)
                }

                // False only on the very first selection (index still -1), so the first load is
                // not reported to the fragment as a swipe.
                val isInitData = currentPageIndex != -1
                currentPageIndex = realPosition
                // Now resolves the fragment of the newly selected page. If that fragment is not
                // attached yet, no data is loaded here.
                getCurrentFragment()?.let {
                    it.loadMobileLiveData(
                        bdCd = pageBdList[realPosition].bdCd,
                        isSwipingPage = isInitData,
                        itemCd = pageBdList[realPosition].refItemCd
                    )
                    if (LoginSharedPreference.isLogin(CJmallApplication.getInstance().applicationContext)) {
                        it.loadNickName()
                    }
                }
            }

            // The PIP wrapper is pointed at the selected page's video on every selection,
            // including re-selections of the same page.
            mobileLivePipUIManager?.setVideoView(getCurrentFragment()?.video, this@MLCDetailActivity)
            if (isInitFromReturnPip) {
                mobileLivePipUIManager?.initActivityFromReturnPip(intent)
                isInitFromReturnPip = false
                getCurrentFragment()?.setVideoViewSize()
            }
        }
    }

    /**
     * 종료 시 표시할 다이얼로그 타겟을 반환한다.
     * 라이브이면서 로그인 상태로 알림이 설정되지 않은 경우 알림설정 다이얼로그,
     * 라이브이면서 다른 방송 / 예고 방송 목록이 있는 경우 방송 리스트 다이얼로그,
     * 그 외에는 다이얼로그를 노출하지 않는다.
     */
    private fun getExitDialogTargetType(): ExitDialogTarget {
        // Only live pages (bdStat "L") can get a dialog, and a missing fragment gives NONE. The
        // login-and-alarm check comes before the list check. So a logged-in viewer whose alarm is
        // not ON gets ALARM even when both broadcast lists are empty. A logged-out viewer with two
        // other broadcasts gets BROADCAST_LIST.
        val currentFragment = getCurrentFragment()
        return if (currentFragment?.liveInfo?.bdStat == "L") {
            if (LoginSharedPreference.isLogin(this) &&
                getCurrentFragment()?.let { it.alarmStatusType != AlarmStatus.ON } == true
            ) {
                ExitDialogTarget.ALARM
            } else if (getCurrentFragment()?.liveInfo?.otherBdList.isNullOrEmpty() &&
                getCurrentFragment()?.liveInfo?.previewBdList.isNullOrEmpty()
            ) {
                ExitDialogTarget.NONE
            } else {
                ExitDialogTarget.BROADCAST_LIST
            }
        } else {
            ExitDialogTarget.NONE
        }
    }


    /**
     * Wires the two-stage PIP entry. The animation-start listener captures a picture of the
     * current video model, and the animation-end listener saves page state into PipManager and
     * then starts PIP at the player position.
     */
    private fun initPipManager() {
        mobileLivePipUIManager =
            MLCPipUIWrapper(this).apply {
                setOnEnterPipAnimationStartListener { imageWidth: Int, imageHeight: Int ->
                    val currentFrag = getCurrentFragment()
                    val videoModel = currentFrag?.videoPlayerModel

                    videoModel?.let {
                        this@apply.makePictureInPicture(
                            imageWidth,
                            imageHeight,
                            arrayListOf(it)
                        )
                    }
                }
                setOnEnterPipAnimationEndListener { currentPlayerPositionMs: Int, aspectRatioWidth: Int, aspectRatioHeight: Int ->
                    ShakeLandingManager.getInstance().setValidPageShackLanding(true)
                    getCurrentFragment()?.let {
                        // The highlight state is stored only for recorded pages. Speed and chat
                        // expansion are stored for both kinds.
                        if (!it.isLive) {
                            PipManager.setMLCHighLight(it.isHighLight())
                        }
                        PipManager.setCurrentVideoSpeed(it.video.eventModel.currentVideoSpeed())
                        PipManager.setExpandingMLCChattingList(it.isExpandingChattingList)
                    }
                    PipManager.setPromotionNumber(promotionNumber)
                    PipManager.setItemCd(refItemCd)
                    this@apply.startPictureInPicture(
                        currentPlayerPositionMs,
                        aspectRatioWidth,
                        aspectRatioHeight
                    )
                }
            }
        // A new wrapper starts out not in PIP; onNewIntent resets this flag the same way.
        mobileLivePipUIManager?.isPip = false
    }

    /**
     * Also called after a successful login and from removePromotion, where promotionNumber has
     * been set to null first.
     */
    private fun initPromotion() {
        promoManager?.init(
            promotionNumber,
            object : PromotionManager.PromotionListener {
                override fun onPromotionApplyFail() {
                    val toast = ToastUtil.getInstance().makeDefaultToast(this@MLCDetailActivity, resources.getString(R.string.play_promotion_apply_fail))
                    toast?.show()
                }

                override fun onPromotionInfoRequestFail() {
                    showRequestEventAPIFailAlert()
                }

                override fun onRequiredLogin() {
                    showLoginCheckDialogWithPromotion()
                }

                override fun onCompleteTimer() = Unit
            },
        )
    }

    /**
     * Releases the current player before the system overlay settings screen opens. The result
     * comes back to onActivityResult under the same request code, 8000–8003.
     */
    fun checkOverlayPermission(resultCd: Int) {
        getCurrentFragment()?.video?.release()
        startActivityForResult(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName"),
            ),
            resultCd,
        )
    }

    /**
     * Left empty, so this screen's inset handling comes from setStatusBarTransparent in initUI and
     * switchFullScreen.
     */
    override fun setInsetEdgeToEdge() {
    }

    private fun initUI(bdCd: Int?, vodStartTime: Long?, screenTypeCode: String?) {
        CommonUtil.setStatusBarTransparent(window, binding?.eventLayout, false)
        // The returnFromPip extra is read here without removing it; consumeReturnFromPipFlag
        // removes it.
        setInfiniteViewPager(bdCd, vodStartTime, screenTypeCode, intent.getBooleanExtra("returnFromPip", false))
    }

    private fun isEnabledToVisibleView(): Boolean {
        // Returns true only when nothing covers the page: no keyboard, no order, product or
        // benefit sheet, no FAQ, raffle, event, exit or alarm dialog, and no share dialog that is
        // showing.
        return if (getCurrentFragment()?.isVisibleKeyboardView() != true &&
            !isVisibleOrderView() &&
            !isVisibleItemListView() &&
            !isVisibleBenefitsView() &&
            !isShowFAQDialog &&
            !isShowRaffleDialog &&
            !isShowEventDialog &&
            !isShowExitDialog &&
            !isShowAlarmRegisterDialog &&
            (shareDialogFragment == null || shareDialogFragment?.dialog == null || shareDialogFragment?.dialog?.isShowing == false)) {
            true
        } else {
            false
        }
    }

    private fun isEnabledToVisibleView(event: String?): Boolean {
        // "EVENT_PRIZE" ignores open sheets and dialogs and is blocked only by the keyboard or the
        // order layer. For example, a prize effect still plays while the raffle sheet is open, but
        // any other event code would be suppressed.
        return when (event) {
            "EVENT_PRIZE" -> {
                if (getCurrentFragment()?.isVisibleKeyboardView() != true &&
                    !isVisibleOrderView()
                ) {
                    true
                } else {
                    false
                }
            }

            else -> isEnabledToVisibleView()
        }
    }

    private fun shouldHandleBackPressed(): Boolean {
        // Always true, so every back press goes through showExitConfirmationDialog.
        return true
    }

    /**
     * These base-class hooks return 0 or null here; hideNavigationUI also hides the GNB, bottom
     * menu and top button.
     */
    override fun getGnbType(): Int = 0

    override fun getBottomMenuType(): Int {
        return 0
    }

    override fun getGnbTitle() = null

    override fun getGotoTopButtonClickListener() = null

    override fun generateViewModel(): BaseActivityViewModel? {
        return null
    }

    override fun loadedMainData() {
    }

    override fun enteringSystemPictureInPictureMode() {
        super.enteringSystemPictureInPictureMode()
        // Dismisses every sheet and dialog so that none of them is captured in the system PIP
        // window.
        hideAllLayer()
    }

    /**
     * 현재 fragment 의 appPath 를 반환한다
     */
    fun getAppPath(): String {
        // Returns an empty string when no page fragment is resolved.
        return getCurrentFragment()?.appPath ?: ""
    }

    fun getCurrentFragment(): MLCPageFragment? {
        // Takes the bdCd at currentPageIndex and returns the first attached MLCPageFragment
        // carrying that same bdCd. An index of -1 or one past the list throws inside the try,
        // which is logged and yields null. Callers therefore get null both before the first
        // selection and while the matching fragment is not attached.
        return try {
            val currentBdCd = pageBdList[currentPageIndex].bdCd
            if (currentBdCd != null && supportFragmentManager.fragments.isNotEmpty()) {
                supportFragmentManager.fragments.firstNotNullOfOrNull { fragment ->
                    if (fragment is MLCPageFragment && currentBdCd == fragment.bdInfo?.bdCd) {
                        fragment
                    } else {
                        null
                    }
                }
            } else {
                null
            }
        } catch (e: Exception) {
            OShoppingLog.e(TAG, "$MLC_TAG getCurrentFragment Exception", e)
            null
        }
    }

    override fun getPromotionNumber(): String? {
        return promotionNumber
    }

    override fun getPromotionManager(): PromotionManager? {
        return promoManager
    }

    fun isPlayingVideo(): Boolean {
        return getCurrentFragment()?.isPlayingVideo() ?: false
    }

    override fun isVisibleBenefitsView(): Boolean {
        // Reads the live dialog state rather than the field, so a created but not-yet-showing
        // sheet counts as not visible.
        return benefitListDialog?.dialog?.isShowing ?: false
    }

    override fun showBenefitDialog(isShow: Boolean) {
        // The field doubles as a re-entry guard until the dismiss listener resets it to null. The
        // sheet opens only when a current fragment with a bdCd exists.
        if (isShow) {
            //사은품 하단 시트 표시 - Start
            if (benefitListDialog != null) {
                OShoppingLog.e(TAG, "benefitListDialog is showing")
                return
            } else {
                getCurrentFragment()?.let { fragment ->
                    fragment.bdInfo?.bdCd?.let {
                        val newDialog = TopRoundBottomSheetDialog.fullScreenNewInstance().apply {
                            setAdapter(MLCBenefitsViewAdapter(this@MLCDetailActivity, it.toString()))
                            setOnShowListener {
                                fragment.hideUiViewLayouts(true)
                            }
                            setOnDismissListener {
                                fragment.hideUiViewLayouts(false)
                                benefitListDialog = null
                            }
                            setTopRadius(this@MLCDetailActivity.resources.getDimension(R.dimen.size_8dp))
                        }
                        // Back key presses are not allowed to close this sheet.
                        newDialog.setAllowBackKeyPress(false)
                        newDialog.show(this@MLCDetailActivity.supportFragmentManager, "MobileLiveBenefitsView")
                        logMobileLive.sendOnBenefitBannerClickGAModel(fragment.liveInfo)
                        this@MLCDetailActivity.benefitListDialog = newDialog
                    }
                }
                //사은품 하단 시트 표시 - End
            }
        } else {
            //사은품 하단 시트 표시 - Start
            benefitListDialog?.dismiss()
            //사은품 하단 시트 표시 - End
        }
    }

    override fun showRaffleDialog(resultInfoList: ArrayList<EventResultInfo>?) {
        if (isShowRaffleDialog) return

        // Groups the results by prizeSeq and then adds an empty group keyed "0". For example,
        // prizes "1", "1" and "2" give groups "1" (two results), "2" (one) and "0" (empty). A null
        // list passes a null map to the adapter.
        val eventResultInfoGroupMap = resultInfoList?.groupBy { it.prizeSeq }?.toMutableMap()
        eventResultInfoGroupMap?.put("0", listOf<EventResultInfo>())

        getCurrentFragment()?.let { fragment ->
            fragment.activity?.supportFragmentManager?.let { fragmentManager ->
                val newDialog = TopRoundBottomSheetDialog.fullScreenNewInstance().apply {
                    setAdapter(MLCEventListBottomSheetAdapter(
                        MLCRaffleDrawAdapter(eventResultInfoGroupMap),
                        fragment.context?.getString(R.string.mobile_live_event_raffle_draw_title) ?: "",
                        fragment.context?.getString(R.string.mlc_event_view_raffle_notice) ?: "",
                        recyclerMinHeight = 359.toPx().toInt(),
                        recyclerMaxHeight = 359.toPx().toInt(),
                    ))
                    setTopRadius(this@MLCDetailActivity.resources.getDimension(R.dimen.size_8dp))
                    // The open flag is set only once the sheet is actually shown, and the dismiss
                    // listener resets it.
                    setOnShowListener {
                        isShowRaffleDialog = true
                        fragment.hideUiViewLayouts(true)
                    }
                    setOnDismissListener {
                        isShowRaffleDialog = false
                        fragment.hideUiViewLayouts(false)
                    }
                    setAllowBackKeyPress(false)
                }
                newDialog.show(fragmentManager, "raffle_draw_list")
            }
        }
    }

    override fun showEventDialog(dismissedListener: () -> Unit) {
        if (isShowEventDialog) return

        getCurrentFragment()?.let { fragment ->
            fragment.activity?.supportFragmentManager?.let { fragmentManager ->
                val newDialog = TopRoundBottomSheetDialog.fullScreenNewInstance()
                val onClickedListener = { eventUrl: String ->
                    NavigationUtil.gotoWebViewActivity(fragment.activity, eventUrl)
                    newDialog.dismiss()
                }
                // The apply and raffle buttons get action objects bound to this fragment and
                // sheet.
                val newEventListAdapter = MLCEventListAdapter(
                    fragment.eventInfoList,
                    onClickApplyButton = EventDialogApplyAction(fragment, newDialog),
                    onClickRaffleDrawButton = EventDialogRaffleAction(fragment),
                )

                newDialog.apply {
                    // The list height may vary between 119dp and 449dp.
                    setAdapter(MLCEventListBottomSheetAdapter(
                        newEventListAdapter,
                        fragment.context?.getString(R.string.mobile_live_event_title) ?: "",
                        fragment.context?.getString(R.string.mlc_event_view_event_notice) ?: "",
                        119.toPx().toInt(),
                        449.toPx().toInt(),
                    ))
                    setTopRadius(fragment.resources.getDimension(R.dimen.size_8dp))
                    setOnShowListener {
                        isShowEventDialog = true
                        fragment.hideUiViewLayouts(true)
                    }
                    setOnDismissListener {
                        isShowEventDialog = false
                        fragment.hideUiViewLayouts(false)
                        // Runs the caller's callback after the flag and the fragment UI are
                        // restored.
                        dismissedListener.invoke()
                    }
                    setCancelable(true)

                    // The tag lets notifyChangedEventDialog find this sheet again. The broadcast
                    // list sheet uses the same tag, but the adapter type check there skips any
                    // sheet that does not hold the event adapter.
                    show(fragmentManager, MLCEventListAdapter.TAG)
                }
            }
        }
    }

    override fun notifyChangedEventDialog() {
        // Pushes the fragment's current eventInfoList into the open event sheet. It does nothing
        // when no sheet with that tag exists or when the found sheet's adapter is of another type.
        getCurrentFragment()?.let { fragment ->
            fragment.activity?.supportFragmentManager?.let { fragmentManager ->
                val dialog = fragmentManager.findFragmentByTag(MLCEventListAdapter.TAG) as? TopRoundBottomSheetDialog
                (dialog?.getAdapter() as? MLCEventListBottomSheetAdapter)?.changeEventList(fragment.eventInfoList)
            }
        }
    }

    override fun isVisibleEventListView(): Boolean {
        return isShowEventDialog
    }

    override fun setReturnPipVideoPlayerModel(
        videoPlayerModel: VideoPlayerModel,
        isMLCHighLight: Boolean,
        isExpandingChattingList: Boolean,
    ) {
        OShoppingLog.DEBUG_LOG(TAG, "$MLC_TAG setReturnPipVideoPlayerModel, isMLCHighLight: $isMLCHighLight, isExpandingChattingList: $isExpandingChattingList")
        // Only the page resolved right now receives the model from PIP; if no fragment matches, it
        // is dropped.
        getCurrentFragment()?.let {
            it.setReturnPipVideoPlayerModel(videoPlayerModel, isMLCHighLight, isExpandingChattingList)
        }
    }

    /**
     * 전달받은 방송 정보로 첫 페이지를 구성하고 ViewPager 를 초기화한다
     */
    private fun setInfiniteViewPager(
        bdCd: Int?,
        vodStartTime: Long?,
        screenTypeCode: String?,
        returnFromPip: Boolean,
    ) {
        // Builds the first and only initial page from the launch extras. updateBdList later
        // replaces this one-entry list with the full server list.
        val pager = MLCViewPager(this@MLCDetailActivity)
        val info = BdInfo()
        info.bdCd = bdCd
        // The start time is multiplied by 1000 (90 becomes 90000); null stays null.
        info.vodStartTime = vodStartTime?.let { it * 1000 }
        info.refItemCd = refItemCd
        info.clipSeq = clipSeq
        info.isReturnFromPip = returnFromPip
        info.scrnTpCd = screenTypeCode
        pageBdList.add(info)
        OShoppingLog.w(TAG, "$MLC_TAG ======== init setdata")
        pager.setData(pageBdList)
        pagerAdapter = pager
        // The callback is registered before setCurrentItem so that a selection caused by it
        // reaches onPageSelected.
        binding?.viewPager?.apply {
            adapter = pager
            registerOnPageChangeCallback(pageChangeCallback)
            setCurrentItem(0, false)
        }
    }

    private fun settingStatColor() {
        // Sets a white status bar and removes only the light-status-bar bit by masking with its
        // inverse, leaving all other visibility flags as they were.
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        val systemUiVisibility = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Overlay-permission returns are handled whatever their result code, while all other
        // requests need RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // On return from the overlay settings, the PIP entry is retried if permission was
            // granted. Otherwise 8001, 8002 and 8003 go straight to their page, and 8000 stays on
            // this screen.
            8000, 8001, 8002, 8003 -> {
                // With permission granted, the original action is retried through startPip under
                // the same request code.
                if (Settings.canDrawOverlays(this)) {
                    startPip(requestCode)
                } else {
                    when (requestCode) {
                        8001,
                        8002,
                        8003,
                        -> {
                            // PIP 권한이 설정되지 않은 경우 해당 페이지로 바로 이동
                            moveIntoPageAfterPipPermission(requestCode)
                        }

                        else -> Unit
                    }
                }
            }

            else -> if (resultCode == RESULT_OK) {
                OShoppingLog.DEBUG_LOG(TAG, "requestCode : $requestCode")
                OShoppingLog.DEBUG_LOG(TAG, "resultCode : $resultCode")

                // 1000 is the request code used when opening native login from the promotion login
                // dialog.
                if (requestCode == 1000) {
                    hideAllLayer()

                    // Stops here if the layout was never bound, after hideAllLayer has already
                    // run.
                    if (binding == null) return

                    // 기존의 로그인 처리 건
                    data?.let {
                        if (data.hasExtra("returnUrl")) {
                            val returnUrl = data.getStringExtra("returnUrl") ?: ""
                            val uri = Uri.parse(returnUrl)
                            // A return URL whose path contains /itemOrderOption is reopened in the
                            // order layer; any other URL opens in the web view activity.
                            if (uri?.path?.contains("/itemOrderOption") == true) {
                                orderViewVisibilityChanged(true, returnUrl)
                            } else {
                                NavigationUtil.gotoWebViewActivity(this, returnUrl)
                            }
                        }
                    }

                    if (LoginSharedPreference.isLogin(CJmallApplication.getInstance().applicationContext)) {
                        getCurrentFragment()?.let {
                            it.loadNickName()
                            it.setAlarmButtonInitialize()
                        }

                        //promotion check
                        promotionNumber?.let {
                            getCurrentFragment()?.let { fragment ->
                                fragment.setEmitForPromotion(true)
                                initPromotion()
                                promotionLoginDialog?.dismiss()
                                promotionLoginDialog = null
                            }
                        }

                        // Login state affects every page, so all attached page fragments are
                        // refreshed, not only the current one.
                        refreshAllFragments()
                    }
                }
            }
        }
    }

    private fun refreshAllFragments() {
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is MLCPageFragment) {
                fragment.requestRefresh()
            }
        }
    }

    /**
     * The order matters: collection stops first, the number is cleared, and the manager is
     * re-initialised with null. Only then does collection restart, with forced skip, on the
     * current page.
     */
    internal fun removePromotion() {
        getCurrentFragment()?.stopCollectData()
        promotionNumber = null
        initPromotion()
        getCurrentFragment()?.let {
            it.setForceSkip(true)
            it.startCollectData()
        }
    }

    override fun moveIntoPageAfterPipPermission(requestCode: Int) {
        when (requestCode) {
            // Uses the URL stored by goToProductDetailPage and clears it once opened, so a later
            // 8002 with no new URL opens nothing stale.
            8002 -> {
                NavigationUtil.gotoWebViewActivity(this, productLinkUrl, webViewReferrerUrl)
                productLinkUrl = null
            }

            8001 -> {
                moveExhibition()
            }

            8003 -> {
                moveToCart()
            }

            else -> Unit
        }
    }

    private fun moveToCart() {
        // The cart event is logged for the current page before navigating. The page's appPath goes
        // as the referrer, or an empty string when no page is resolved.
        getCurrentFragment()?.let {
            logMobileLive.sendCartGAModel(it.isLive, it.liveInfo)
        }
        NavigationUtil.gotoWebViewActivity(this, WebUrlManager.getCartUrl(), getAppPath())
    }

    private fun moveExhibition() {
        getCurrentFragment()?.let { fragment ->
            val urlString = fragment.clickedExhibitionLink
            // A missing or empty exhibition link does nothing.
            if (urlString != null && !TextUtils.isEmpty(urlString)) {
                NavigationUtil.gotoWebViewActivity(fragment.activity, urlString)
            }
        }
    }

    fun startStreamChange(streamUrl: String) {
        getCurrentFragment()?.changeStreamUrl(streamUrl)
    }

    override fun setSwipePageEnabled(isEnabled: Boolean) {
        // Turns user swiping of the pager on or off; code can still move the pager with
        // setCurrentItem.
        binding?.viewPager?.isUserInputEnabled = isEnabled
    }

    override fun onDestroy() {
        OShoppingLog.w(TAG, "$MLC_TAG, onDestroy")
        // The callback is removed, the promotion is cleared unless PIP asked to keep it, and then
        // pending guide messages are removed so none fires on a destroyed activity.
        binding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        if (doNotClearPromotion) {
            doNotClearPromotion = false
        } else {
            promoManager?.clear(promotionNumber)
        }
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun callRefreshApi(hasItem: Boolean) {
        // The refresh is dropped while any sheet, dialog or the keyboard covers the page.
        if (isEnabledToVisibleView()) {
            getCurrentFragment()?.callRefreshApi(hasItem)
        }
    }

    override fun goToExhibition() {
        startPip(8001)
    }

    override fun goToCart() {
        // Only logged-in users reach the cart; others see the login alert instead.
        if (LoginSharedPreference.isLogin(this)) {
            startPip(8003)
        } else {
            showLoginCheckDialog()
        }
    }

    override fun showSimpleAlertDialog(
        message: String?,
        onClicked: (() -> Unit),
    ) {
        val dialog = CustomAlertDialog(this@MLCDetailActivity)
        // Not cancelable, so the caller's callback runs only through the confirm button.
        dialog.apply {
            setMessage(message ?: "")
            setCancelable(false)
            setPositiveButton(
                R.string.confirm,
                listener = {
                    dismiss()
                    onClicked.invoke()
                },
            )
        }
        dialog.show()
    }

    override fun showNotiMessage(
        withUser: Boolean,
        message: String,
        @DrawableRes iconResId: Int,
        onMessageGone: (() -> Unit)?,
    ) {
        // With withUser, message is used as a format string whose argument is the page nickname.
        // If that is null or empty, the stored login user id is used. For example, "%s joined"
        // with nickname "abc" becomes "abc joined".
        val msg =
            if (withUser) {
                val userId =
                    getCurrentFragment()?.nickName

                String.format(
                    message,
                    if (TextUtils.isEmpty(userId)) {
                        LoginSharedPreference.getUserID(this)
                    } else {
                        userId
                    },
                )
            } else {
                message
            }

        TopNotifySnackBar.make(this, msg, iconResId).apply {
            setOnMessageDismissListener {
                onMessageGone?.invoke()
            }
        }.show()
    }

    override fun showShareDialog() {
        // A share dialog that is already showing blocks a second one.
        if (shareDialogFragment?.dialog?.isShowing == true) {
            return
        }
        getCurrentFragment()?.let { fragment ->
            val sharedUrl = fragment.mlcDetailUrl
            val sharedTitle = fragment.liveInfo?.bdTit

            // 공유 이벤트 파라미터 생성
            val eventArgs = getShareEventArgs(sharedUrl)

            // 라이브톡 쉐어 시 label 변경 - S
            val label = "[SHOPNOW 공유하기] " + sharedTitle
            // 라이브톡 쉐어 시 label 변경 - E

            shareDialogFragment =
                ShareDialogFragment.newInstance(
                    sharedUrl,
                    sharedTitle,
                    label,
                    fragment.liveInfo?.img,
                    fragment.appPath,
                    true,
                    eventArgs,
                )

            val isLive = fragment.isLive
            val liveInfo = fragment.liveInfo
            shareDialogFragment?.apply {
                logMobileLive.sendShareGAModel(isLive, liveInfo)
                val gaModel =
                    logMobileLive.makeGAModel(true, isLive, liveInfo)
                        .setEventAction(null, "header", "헤더")

                // The fragment UI is hidden together with the dialog, and the listener restores it
                // and clears the field.
                show(supportFragmentManager, gaModel, false)
                fragment.hideUiViewLayouts(true)
                setListener {
                    fragment.hideUiViewLayouts(false)
                    shareDialogFragment = null
                }
            }
        }
    }

    private fun showAlarmDialog() {
        val liveInfo = getCurrentFragment()?.liveInfo
        // Without live info there is nothing to offer, so the activity finishes directly.
        liveInfo ?: run {
            finish()
            return
        }
        val userName = LoginSharedPreference.getUserName(this@MLCDetailActivity)
        // The first callback finishes the activity, and the second only clears the exit flag so
        // back can open the exit dialog again.
        val dialog =
            MLCAlarmDialog(
                this@MLCDetailActivity,
                { finish() },
                {
                    isShowExitDialog = false
                },
                userName,
                liveInfo,
            )
        dialog.show()
    }

    private fun showBroadcastListDialog() {
        val liveInfo = getCurrentFragment()?.liveInfo
        val newDialog = TopRoundBottomSheetDialog.fullScreenNewInstance()
        // Selecting a listed broadcast finishes this activity, and so does the exit button after
        // logging the close event.
        val adapter =
            MLCBroadcastListBottomSheetAdapter(
                MLCBroadCastListAdapter(
                    liveInfo,
                    {
                        finish()
                    },
                ),
                resources.getString(R.string.mlc_exit_broadcast_list_dialog_exit),
                {
                    logMobileLive.sendCloseExitBroadCastListDialog(getCurrentFragment()?.liveInfo)
                    finish()
                },
                getCurrentFragment()?.liveInfo,
            )

        newDialog.apply {
            this.setAdapter(adapter)
            setAllowBackKeyPress(true)
            // Not cancelable, but back key presses are allowed and routed to the listener below,
            // which dismisses the sheet and finishes.
            isCancelable = false
            setOnBackPressedListener {
                newDialog.dismiss()
                finish()
            }
            setOnShowListener {
                getCurrentFragment()?.hideUiViewLayouts(true)
            }
            setOnDismissListener {
                isShowExitDialog = false
                getCurrentFragment()?.hideUiViewLayouts(false)
            }
            setTopRadius(this@MLCDetailActivity.resources.getDimension(R.dimen.size_8dp))

            show(supportFragmentManager, MLCEventListAdapter.TAG)
        }
    }

    private fun showLoginCheckDialogWithPromotion() {
        // The field keeps at most one promotion login dialog open; it is cleared on cancel or
        // after a successful login.
        if (promotionLoginDialog != null) return

        val dialog = CustomAlertDialog(this)
        dialog.setMessage(resources.getString(R.string.play_promotion_login_popup))
        // Confirm opens login with request 1000 without dismissing the dialog; onActivityResult
        // dismisses it when login succeeds.
        dialog.setPositiveButton(
            R.string.confirm,
            listener = {
                NavigationUtil.gotoNativeLoginActivity(this@MLCDetailActivity, "", 1000)
            },
        )
        // Cancel and back both drop the promotion through removePromotion. Touching outside does
        // not cancel.
        dialog.setNegativeButton(R.string.cancel) {
            dialog.dismiss()
            promotionLoginDialog = null
            removePromotion()
        }
        dialog.setCancelable(true)
        dialog.setCancelableOnTouchOutside(false)
        dialog.setOnCancelListener {
            dialog.dismiss()
            promotionLoginDialog = null
            removePromotion()
        }
        promotionLoginDialog = dialog
        dialog.show(null)
    }

    override fun showFaqDialog(
        isAvailableFaq: Boolean,
        isAvailableMyFaq: Boolean,
        needScriptChange: Boolean,
        onClosedListener: () -> Unit,
    ) {
        if (isShowFAQDialog) return

        getCurrentFragment()?.let {
            // The sheet needs the broadcast code, so without a bdCd the method returns without
            // showing anything.
            val bdCd = it.bdInfo?.bdCd ?: return
            it.activity?.supportFragmentManager?.let { fragmentManager ->
                val newDialog = TopRoundBottomSheetDialog.fullScreenNewInstance()
                val adapter =
                    MLCFAQViewAdapter(
                        bdCd.toString(),
                        isAvailableFaq,
                        isAvailableMyFaq,
                        needScriptChange,
                    )
                newDialog.apply {
                    this.setAdapter(adapter)
                    setTopRadius(it.resources.getDimension(R.dimen.size_8dp))
                    setOnShowListener {
                        isShowFAQDialog = true
                        it.hideUiViewLayouts(true)
                    }
                    setOnDismissListener {
                        isShowFAQDialog = false
                        it.hideUiViewLayouts(false)
                        onClosedListener()
                    }
                    setAllowBackKeyPress(false)
                    show(fragmentManager, "FAQ_Dialog")
                    logMobileLive.sendFAQGAModel(it.isLive, it.liveInfo)
                }
            }
        }
    }

    override fun showLoginCheckDialog() {
        loginAlertDialog.show(null, null)
    }

    fun startPip(requestCode: Int) {
        // The checks run in order. No resolved page stops at once, and a page already switching
        // stops before the promotion timer is paused. Past that point the timer is paused even if
        // PIP is later refused.
        val fragment = getCurrentFragment() ?: return

        // 이미 PIP 전환이 진행 중인 경우 동작하지 않는다
        if (fragment.isProgressBarShown) {
            return
        }
        // Promotion - S
        getPromotionManager()?.pauseTimer(promotionNumber)
        // Promotion - E

        val model = fragment.videoPlayerModel ?: return

        // PIP 시작 시 상태 관련 체크 - S
        if (fragment.video.isIdle) {
            CommonToast.Show(this, getString(R.string.pip_valid))
        } else if (fragment.video.isEnded) {
            moveIntoPageAfterPipPermission(requestCode)
            finish(false)
        } else {
            if (!Settings.canDrawOverlays(this)) {
                val isShownPermissionChecked =
                    CommonSharedPreference.getMobileLivePipWeakPermissionIsShowChecked(this)
                // Without overlay permission, settings open for request 8000 or on the first
                // attempt ever, which also records the preference. Later 8001–8003 attempts go
                // straight to their page. For example, a second cart tap without permission opens
                // the cart directly.
                if (requestCode == 8000 || !isShownPermissionChecked) {
                    if (!isShownPermissionChecked) {
                        CommonSharedPreference.setMobileLivePipWeakPermissionIsShowChecked(
                            this,
                            true,
                        )
                    }
                    CommonToast.Show(this, getString(R.string.pip_permission))
                    this.checkOverlayPermission(requestCode)
                } else {
                    moveIntoPageAfterPipPermission(requestCode)
                }
            } else {
                // Entering PIP: shake landing is disabled, the current player is released by
                // broadcast, and the model is stored under the bdCd string. doNotClearPromotion is
                // set so onDestroy keeps the promotion.
                ShakeLandingManager.getInstance().setValidPageShackLanding(false)
                VideoUtil.sendVideoReleaseBroadcast(this, fragment.video.videoViewId)
                PipDataStoreManager.setData(
                    fragment.bdInfo?.bdCd?.toString(),
                    model,
                )

                doNotClearPromotion = true

                // Live PIP 효과 적용 - Start
                fragment.showBackgroundDim(false)
                // Live PIP 효과 적용 - End
                fragment.showBackgroundDim(false)

                mobileLivePipUIManager?.enterToPip(fragment.isLandScape, requestCode)
                navigationManager.hideGotoTopButton()
            }
        }
        // PIP 시작 시 상태 관련 체크 - E
    }

    fun onForcePauseMLCVideo() {
        // VOD, 라이브 공통
        getCurrentFragment()?.onPauseMLCVideo(true)
    }

    override fun goToProductDetailPage(
        linkUrl: String?,
        isPip: Boolean,
    ) {
        // The product list and the order layer are closed first. When hiding, the order layer
        // ignores the URL argument.
        itemListViewVisibilityChanged(false)
        orderViewVisibilityChanged(false, linkUrl)

        productLinkUrl = linkUrl
        // The URL is stored before startPip so moveIntoPageAfterPipPermission can open it for
        // request 8002. When PIP is not wanted it is opened at once and cleared.
        if (isPip) {
            startPip(8002)
        } else {
            NavigationUtil.gotoWebViewActivity(this, linkUrl, webViewReferrerUrl)
            productLinkUrl = null
        }
    }

    // 현재 영상 재생 완료 시 호출 (시스템 PIP 모드 처리)
    fun onCompleteCurrentFragmentVideo(isLiveEnded: Boolean) {
        // Any pinch zoom is ended first; the rest acts only while in system PIP mode.
        inactivePinchZoom()

        if (SystemPipHelper.getInstance().isInPictureInPictureMode) {
            // An ended live broadcast sends the task to the back. A recorded one is replayed and
            // re-bound to the PIP surface.
            if (isLiveEnded) {
                moveTaskToBack(false)
            } else {
                getCurrentFragment()?.playerReplay()
                switchPictureInPictureLayout(true)
            }
        }
    }

    override fun showExitConfirmationDialog() {
        // Set before dispatching, so the NONE branch finishes with the flag still true.
        isShowExitDialog = true
        when (getExitDialogTargetType()) {
            ExitDialogTarget.ALARM -> {
                showAlarmDialog()
            }

            ExitDialogTarget.BROADCAST_LIST -> {
                showBroadcastListDialog()
            }

            ExitDialogTarget.NONE -> {
                finish()
            }
        }
    }

    fun switchPictureInPictureLayout(isPictureInPictureMode: Boolean) {
        // In PIP the pager is hidden and the video is drawn onto the TextureView. The surface is
        // created once, when the texture becomes available, and reused when PIP is entered again.
        if (isPictureInPictureMode) {
            binding?.viewPager?.visibility = View.GONE
            binding?.textureView?.visibility = View.VISIBLE

            // PIP 용 Surface 가 없으면 TextureView 가 준비된 후 생성한다
            if (systemPipSurface == null) {
                binding?.textureView?.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                    override fun onSurfaceTextureAvailable(
                        surface: SurfaceTexture,
                        width: Int,
                        height: Int,
                    ) {
                        // TextureView is available, set the surface on the player
                        systemPipSurface = Surface(surface)
                        mobileLivePipUIManager?.videoPlayer?.setPlayerSurface(systemPipSurface)
                    }

                    override fun onSurfaceTextureSizeChanged(
                        surface: SurfaceTexture,
                        width: Int,
                        height: Int,
                    ) {
                    }

                    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                        // Returning false tells TextureView not to release the SurfaceTexture, so
                        // the cached systemPipSurface stays backed by it.
                        return false
                    }

                    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                    }
                }
            } else {
                mobileLivePipUIManager?.videoPlayer?.setPlayerSurface(systemPipSurface)
            }
        } else {
            // 시스템 피프가 종료되어 다시 들어와 Activity로 들어온 경우
            binding?.viewPager?.visibility = View.VISIBLE
            // Leaving PIP shows the pager again and lets the PIP wrapper hand the player back to
            // its normal view.
            binding?.textureView?.visibility = View.GONE

            mobileLivePipUIManager?.setVideoPlayer()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // From Android N the full-screen layout depends on PIP mode; on older versions the
        // transparent status bar is reapplied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            switchFullScreen(!isInPictureInPictureMode)
        } else {
            CommonUtil.setStatusBarTransparent(window, binding?.eventLayout, false)
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // The layout is switched first, then the window: full screen when leaving PIP, and fitted
        // to system windows when entering it.
        switchPictureInPictureLayout(isInPictureInPictureMode)
        switchFullScreen(!isInPictureInPictureMode)
    }

    private fun switchFullScreen(isFullScreen: Boolean) {
        if (isFullScreen) {
            CommonUtil.setStatusBarTransparent(window, binding?.eventLayout, false)
        } else {
            // Outside full screen the window stops drawing system bar backgrounds, and the padding
            // is zeroed. From Android R the decor fits system windows again.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.setDecorFitsSystemWindows(true)
            }
            binding?.eventLayout?.setPadding(0, 0, 0, 0)
        }
    }

    private fun isSameBdList(list: ArrayList<BdInfo>?): Boolean {
        if (list == null && pageBdList == null) {
            return true
        }

        // Lists of different sizes differ at once. Otherwise the first bdCd mismatch returns
        // false, and only a list whose every bdCd matches returns true. Example: [10, 20] against
        // [10, 20] is the same, and [10, 30] is not. Two empty lists are reported as different,
        // because isSame is only set inside the loop.
        if (list?.size != pageBdList.size) {
            return false
        }

        var isSame = false
        try {
            list?.forEachIndexed { index: Int, bdData: BdInfo ->
                val bdCd = pageBdList[index].bdCd
                if (bdCd != bdData.bdCd) {
                    return false
                }
                isSame = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isSame
    }

    override fun updateBdList(
        bdList: ArrayList<BdInfo>,
        isRefresh: Boolean,
    ) {
        if (isSameBdList(bdList)) {
            OShoppingLog.DEBUG_LOG(TAG, "$MLC_TAG current bd list has not changed")
            return
        }

        // The code of the page on screen is read before the list is swapped, so the same broadcast
        // can be found again in the new list.
        val currentBdCd = pageBdList[currentPageIndex].bdCd

        bdList.forEachIndexed { index, info ->
            OShoppingLog.DEBUG_LOG(TAG, "$MLC_TAG pageBdList bdCd: ${info.bdCd},bdTit: ${info.bdTit}")
            // If the current broadcast is not in the new list, currentPageIndex keeps its old
            // value.
            if (info.bdCd == currentBdCd) {
                currentPageIndex = index
            }
        }

        // 업데이트 전 페이지 수
        val pageCountBeforeUpdated = pageBdList.size

        pageBdList = bdList
        pagerAdapter?.setData(pageBdList)
        pagerAdapter?.notifyDataSetChanged()

        // Tells the page its new index in the updated list.
        getCurrentFragment()?.setPageIndex(currentPageIndex)

        // 두번째 탭부터 스와이프 가이드
        if (pageCountBeforeUpdated == 1 && pageBdList.size >= 2 && isRefresh) {
            getCurrentFragment()?.let {
                if (it.video?.isPlaying == true) {
                    showSwipeGuideView(true)
                }
            }
        }

        var afterAddOffset = currentPageIndex
        OShoppingLog.DEBUG_LOG(TAG, "$MLC_TAG ======== updateBdList, currentPageIndex: $afterAddOffset")
        // With more than two pages the looping adapter starts at an offset, which is added here.
        // Example: index 1 of five pages with offset F moves to item 1+F. onPageSelected maps this
        // back to index 1, so the page is not reloaded.
        if (pageBdList.size > 2) {
            afterAddOffset += pagerAdapter?.getFirstPageOffset() ?: 0
        }
        binding?.viewPager?.setCurrentItem(afterAddOffset, false)
    }

    /**
     * 페이지 스와이프 안내 UI 노출/숨김을 처리한다
     * @param isShow true - 노출, false - 숨김
     */
    private fun showSwipeGuideView(isShow: Boolean) {
        OShoppingLog.d(TAG, "$MLC_TAG, showSwipeGuideView, isPageSwiped: $isPageSwiped, show: $isShow, pageBdList.size: ${pageBdList.size}")
        getCurrentFragment()?.run {
            // The guide is hidden, and every pending handler message is removed, whenever the
            // pager was swiped, a hide is requested, the page is not live or there are fewer than
            // two pages. Removing the messages also cancels a show scheduled by onPlay.
            if (isPageSwiped || !isShow || !isLive || pageBdList.size < 2) {
                showSwipeGuideView(false)
                handler.removeCallbacksAndMessages(null)
            } else if (!isShowingSwipeGuideView) { // 가이드 UI 가 이미 노출된 상태에서는 처리하지 않음
                // 앱 세션 당 최초 1회만 동작되도록 flag 처리함
                if (MLCAppSession.liveSwipeGuideOn) {
                    // The session flag allows one automatic showing per app session, followed by a
                    // hide 2000ms later. Example: a live page with three pages shows the guide
                    // once, and later calls in the same session do nothing.
                    MLCAppSession.liveSwipeGuideOn = false
                    showSwipeGuideView(true)
                    handler.sendEmptyMessageDelayed(MSG_HIDE_SWIPE_GUIDE, DELAY_TIME_HIDE_SWIPE_GUIDE)
                }
            }
        }
    }

    override fun orderViewVisibilityChanged(
        isVisible: Boolean,
        furl: String?,
    ) {
        OShoppingLog.d(TAG, "[Order] orderViewVisibilityChanged, isVisible: $isVisible, url: $furl")
        if (isVisible) {
            // With an order layer open, only a new URL is loaded into it; a null URL does nothing.
            if (layerOrderWebViewDialog != null) {
                furl?.let { url ->
                    layerOrderWebViewDialog?.loadUrl(url)
                }
                return
            }
            val newDialog = LayerOrderWebViewDialog.newInstance(furl)
            newDialog.setOrderWebViewListener(object : LayerOrderWebViewDialog.OrderWebViewListener {
                override fun onDismiss() {
                    val currentUrl = layerOrderWebViewDialog?.getWebView()?.url
                    // The order page view is logged only if the layer was on an order path when it
                    // closed.
                    if (isOrderLayer(currentUrl)) {
                        getCurrentFragment()?.let {
                            logMobileLive.sendGAPageModel(it.isLive, it.liveInfo, it.productItemList)
                        }
                    }
                    // The fragment UI stays hidden when the product list sheet is still open
                    // underneath.
                    if (!isVisibleItemListView()) {
                        getCurrentFragment()?.hideUiViewLayouts(false)
                    }
                    layerOrderWebViewDialog = null
                }
            })
            newDialog.show(supportFragmentManager, LayerOrderWebViewDialog.TAG)
            getCurrentFragment()?.hideUiViewLayouts(true)
            layerOrderWebViewDialog = newDialog
        } else {
            layerOrderWebViewDialog?.dismiss()
        }
    }

    override fun itemListViewVisibilityChanged(isVisible: Boolean) {
        showProductListView(isVisible)
    }

    private fun showProductListView(isVisible: Boolean) {
        if (isVisible) {
            //판매상품 하단 시트 표시 - Start
            if (productListDialog != null) {
                OShoppingLog.e(TAG, "productListDialog is showing")
                return
            }

            getCurrentFragment()?.let { fragment ->
                val isLive = fragment.isLive
                val liveInfo = fragment.liveInfo
                fragment.productItemList?.let { productItemList ->
                    if (productItemList.size > 0) {
                        fragment.context?.let { context: Context ->
                            val newDialog = TopRoundBottomSheetDialog.fullScreenNewInstance()
                            val dismissListener =
                                {
                                    fragment.hideUiViewLayouts(false)
                                    productListDialog = null
                                }

                            newDialog.apply {
                                setTopRadius(this@MLCDetailActivity.resources.getDimension(R.dimen.size_8dp))
                                setOnDismissListener(dismissListener)
                                setOnShowListener {
                                    fragment.hideUiViewLayouts(true)
                                    logMobileLive.sendShowProductListGAModel(isLive, liveInfo)
                                }
                                setAdapter(OrderBottomSheetViewAdapter(
                                    context = context,
                                    isLive = fragment.isLive,
                                    itemDispTpCd = fragment.itemDispTpCd.orEmpty(),
                                    liveDetailInfo = fragment.liveInfo,
                                    productList = getCurrentFragment()?.productItemList,
                                    brandInfo = fragment.brandInfo,
                                ))
                                show(supportFragmentManager, MLCProductListView.TAG)
                                productListDialog = this
                            }
                        }
                    }
                }
            }
            //판매상품 하단 시트 표시 - End
        } else {
            //판매상품 하단 시트 표시 - Start
            productListDialog?.dismiss()
            //판매상품 하단 시트 표시 - End
        }
    }

    override fun getWebView(): BaseWebView? {
        // The web view is exposed only while the order layer is actually showing.
        return if (isVisibleOrderView()) {
            layerOrderWebViewDialog?.getWebView()
        } else {
            null
        }
    }

    override fun getOrderViewItemInfo(
        itemSeq: Int?,
        itemInfo: MLCItemEntity?,
        liveDetailInfo: MobileLivePgmDetailInfo?,
    ) {
        try {
            val jsonString = Gson()
            purchaseLayerItemInfo = JSONObject()
            // The item sequence is sent one higher, so 0 becomes 1. With org.json, putting null
            // removes the key, so a null sequence, item or detail leaves that key absent.
            purchaseLayerItemInfo.put(ITEM_SEQ, itemSeq?.plus(1))

            itemInfo?.let {
                // Each object is serialized with Gson and re-parsed, so nested values go in as
                // JSON objects rather than strings.
                purchaseLayerItemInfo.put(ITEM_INFO, JSONObject(jsonString.toJson(it.itemBaseInfo)))
            } ?: run {
                purchaseLayerItemInfo.put(ITEM_INFO, null)
            }

            liveDetailInfo?.let {
                purchaseLayerItemInfo.put(LIVE_DETAIL_INfO, JSONObject(jsonString.toJson(MobileLivePgmDetailInfoForWeb(it))))
            } ?: run {
                purchaseLayerItemInfo.put(LIVE_DETAIL_INfO, null)
            }
        } catch (e: Exception) {
            OShoppingLog.e(TAG, "getOrderViewItemInfo() Exception", e)
        }
    }

    override fun exitMLCDetail(
        isSharedData: Boolean,
        msg: String?,
    ) {
        // Without shared data, or with an empty message, the page stops its controller timer and
        // video, and all layers close. An alert then shows the message and finishes on confirm.
        // Otherwise the message is used as a URL, given an http prefix by appendHttp, and opened
        // before finishing.
        if (!isSharedData || msg.isNullOrEmpty()) {
            getCurrentFragment()?.let { fragment ->
                fragment.onControllerVisibilityChanged(true)
                fragment.unregisterTimer()
                fragment.video?.release()
            }
            hideAllLayer()

            showSimpleAlertDialog(
                msg,
                {
                    finish()
                },
            )
        } else {
            NavigationUtil.gotoWebViewActivity(this, CommonUtil.appendHttp(msg))
            finish()
        }
    }

    override fun showEventLottie(eventCode: String?) {
        // Effects are played only when isEnabledToVisibleView allows that event code.
        if (isEnabledToVisibleView(eventCode)) {
            val eventDialog = MLCEffectDialogFragment()
            eventDialog.show(eventCode, supportFragmentManager)
        }
    }

    private fun showVodFunctionGuide() {
        val dateOfShown = MLCSharedPreference.getShownDateVodFunctionGuide(this)

        // Shows the recorded-video guide once and records in preferences that it was shown.
        if (!dateOfShown) {
            MLCSharedPreference.setShownDateVodFunctionGuide(this)
            binding?.functionGuide?.visibility = View.VISIBLE
        }
    }

    override fun onAlarmDialogDismiss() {
        isShowAlarmRegisterDialog = false
        getCurrentFragment()?.hideUiViewLayouts(false)
    }

    override fun onAlarmDialogShow() {
        // The alarm dialog reports its own show and dismiss here, so the flag and the page UI
        // follow it.
        isShowAlarmRegisterDialog = true
        getCurrentFragment()?.hideUiViewLayouts(true)
    }

    //관련 상품 URL 시작 - Start
    override fun onClickRelatedContent(
        relatedLinkList: List<MlcLinkInfo>,
        isLive: Boolean
    ) {
        // An empty list does nothing. A single link is logged and opened through PIP. With several
        // links a sheet is offered; the layer event is logged even when that sheet is already
        // open.
        when {
            // 1개인 경우는 바로 Load
            relatedLinkList.size == 1 -> {
                logMobileLive.sendClickRelatedContent(isLive, getCurrentFragment()?.liveInfo, relatedLinkList.first(), false)
                goToProductDetailPage(relatedLinkList.last().linkUrl, true)
            }

            // 2개 이상인 경우는 하단 시트 노출
            relatedLinkList.size > 1 -> {
                logMobileLive.sendShowLayerRelatedContent(isLive, getCurrentFragment()?.liveInfo)
                // A second sheet is not created while relatedLinkListDialog is set; its dismiss
                // listener resets it.
                if (relatedLinkListDialog == null) {
                    getCurrentFragment()?.let { fragment ->
                        fragment.activity?.supportFragmentManager?.let { fragmentManager ->
                            TopRoundBottomSheetDialog.fullScreenNewInstance().apply {
                                setAllowBackKeyPress(true)
                                setAdapter(
                                    MlcRelatedLinkListViewAdapter(
                                        linkList = relatedLinkList,
                                        onClickedLink = { linkInfo ->
                                            logMobileLive.sendClickRelatedContent(isLive, getCurrentFragment()?.liveInfo, linkInfo, true)
                                            relatedLinkListDialog?.dismiss()
                                            goToProductDetailPage(linkInfo.linkUrl, true)
                                        }
                                    ))
                                setTopRadius(this@MLCDetailActivity.resources.getDimension(R.dimen.size_8dp))
                                setOnDismissListener {
                                    fragment.hideUiViewLayouts(false)
                                    relatedLinkListDialog = null
                                }
                                setOnShowListener {
                                    fragment.hideUiViewLayouts(true)
                                }
                                show(fragmentManager, MlcRelatedLinkListViewAdapter.TAG)

                                relatedLinkListDialog = this
                            }
                        }
                    }
                }
            }
        }
    }
    //관련 상품 URL 시작 - End

    override fun showViewer(info: BdInfo?, currentPosition: Long) {
        // Logs the viewer button for the current page, then launches the viewer with the
        // broadcast, the promotion number and the position. The viewer's result goes to
        // resultLauncher.
        getCurrentFragment()?.let {
            logMobileLive.sendViewerButtonGAModel(it.isLive, it.liveInfo)
        }
        resultLauncher.launch(Intent(this, MLCViewerActivity::class.java).also {
            it.putExtra("bd_info", info)
            it.putExtra("promotion_number_key", promotionNumber)
            it.putExtra("videoCurrentPosition", currentPosition)
        })
    }

    private fun showRequestEventAPIFailAlert() {
        // Cancelable by back but not by touching outside; both ways only close the dialog.
        val dialog = CustomAlertDialog(this)
        val message: String = resources.getString(R.string.play_promotion_info_fail)
        dialog.setMessage(message)
        dialog.setPositiveButton(
            R.string.confirm,
            listener = {
                dialog.dismiss()
            },
        )
        dialog.setCancelable(true)
        dialog.setCancelableOnTouchOutside(false)
        dialog.setOnCancelListener {
            dialog.dismiss()
        }
        dialog.show(null)
    }

    private fun getShareEventArgs(url: String?): HashMap<String, Any?>? {
        // Share arguments exist only when the promotion's event types include SHARE. Each call
        // makes a new random share key.
        val eventArgs: HashMap<String, Any?>? = getPromotionManager()?.getPromotionInfo(promotionNumber)?.eventTypeList?.let {
            if(it.contains(PromotionManager.EventType.SHARE.type)) {
                hashMapOf(
                    "shareKey" to UUID.randomUUID().toString(),
                    "shareData1" to promotionNumber.toString(),
                    "shareData2" to LoginSharedPreference.getUserCustNO(this),
                    "shareData3" to url
                )
            } else null
        }

        return eventArgs
    }

    private fun goToFinishLinkUrl(finishLinkUrl: String) {
        // Logs completion for the current page, opens the link and finishes through the non-PIP
        // path.
        getCurrentFragment()?.let {
            logMobileLive.sendVideoCompleteGAModel(it.isLive, it.liveInfo)
        }
        NavigationUtil.gotoWebViewActivity(this, finishLinkUrl)
        finish(false)
    }

    override fun finish(isPip: Boolean) {
        // A non-PIP finish uses the normal finish. A PIP finish finishes with no transition
        // animation.
        if (!isPip) {
            finish()
            return
        }

        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun finish() {
        super.finish()
    }

    override fun hideAllLayer() {
        // Uses dismissAllowingStateLoss so the method can also run after the state is saved, as
        // when entering system PIP. Besides the known dialogs, every DialogFragment in the manager
        // is closed.
        showSwipeGuideView(false)
        layerOrderWebViewDialog?.dismissAllowingStateLoss()
        productListDialog?.dismissAllowingStateLoss()
        shareDialogFragment?.dismissAllowingStateLoss()
        supportFragmentManager.fragments.forEach {
            if (it is DialogFragment) {
                it.dismissAllowingStateLoss()
            }
        }
        loginAlertDialog.dismiss()
    }

    override fun isChangingToPip(): Boolean {
        // False until the wrapper exists.
        return mobileLivePipUIManager?.isPip ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates first and then binds the inflated view, so setContentView and the binding use
        // the same view.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_mlc_detail, null)
        setContentView(view)
        OShoppingLog.w(TAG, "$MLC_TAG, onCreate")
        promoManager =
            PromotionManager.getInstance(
                singletonEntryPoint.getGetPromotionInfoUseCase(),
                singletonEntryPoint.getApplyPromotionUseCase()
                )

        // Each extra is parsed inside a try, so a missing or non-numeric value becomes null. " 123
        // " parses to 123, while "abc" gives null.
        val mobileLiveItvPgmCd: Int? = try {
            intent.getStringExtra("mobileLiveItvPgmCd")?.trim()?.toInt()
        } catch (e: Exception) {
            null
        }

        val vodStartTime: Long? = try {
            intent.getStringExtra("mlcVodStartTime")?.trim()?.toLong()
        } catch (e: Exception) {
            null
        }

        val screenTypeCode: String? = try {
            intent.getStringExtra("mobileLiveScreenTypeCode")
        } catch (e: Exception) {
            null
        }
        webViewReferrerUrl = intent.getStringExtra("webViewRefererUrl")
        promotionNumber = intent.getStringExtra("promotionNum")
        refItemCd = intent.getStringExtra("refItemCd")
        clipSeq = intent.getStringExtra("clipSeq")?.toIntOrNull()?.let {
            it - 1
        }?.toString()

        binding = DataBindingUtil.bind<MlcDetailActivityBinding>(view)
        binding?.activity = this@MLCDetailActivity

        // On a return from PIP, the promotion is set up again only when pipSource is 2 or 3. Every
        // other launch sets it up.
        if (peekIsReturnFromPip()) {
            if (peekIsReturnFromLiveShowPIP()) {
                initPromotion()
            }
        } else {
            initPromotion()
        }
        // initUI needs the binding and the fields read above; initPipManager comes after it.
        initUI(
            mobileLiveItvPgmCd,
            vodStartTime,
            screenTypeCode,
        )
        initPipManager()
        hideNavigationUI()

        // Bound to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this@MLCDetailActivity, onBackPressedCallback)
        initPinchZoomListener(binding?.eventLayout)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent means the activity is no longer switching to PIP.
        mobileLivePipUIManager?.isPip = false
    }

    private fun hideNavigationUI() {
        navigationManager?.run {
            hideBottomMenu()
            hideGnb()
            hideGotoTopButton()
        }
    }

    override fun onResume() {
        super.onResume()
        OShoppingLog.w(TAG, "$MLC_TAG, onResume")
        // Portrait orientation is set again on every resume.
        setSafeOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        AnalyticsTracker.onResume("mlc")
    }

    override fun onUserLeaveHint() {
        // While the order layer or the promotion login dialog is open, neither the timer pause nor
        // the base leave-hint handling runs.
        if (!isVisibleOrderView() && promotionLoginDialog == null) {
            getPromotionManager()?.pauseTimer(promotionNumber)
            super.onUserLeaveHint()
        }
    }

    override fun onPause() {
        OShoppingLog.w(TAG, "\$, onPause")
        AnalyticsTracker.onPause()
        super.onPause()
    }

    override fun onPlay(isFirstPlay: Boolean) {
        OShoppingLog.DEBUG_LOG(TAG, "$MLC_TAG, onPlay, isFirstPlay: $isFirstPlay")
        // Only the first play of a live page, before any swipe and with at least two pages,
        // schedules the guide 10000ms later. showSwipeGuideView cancels it if its conditions no
        // longer hold.
        if (isFirstPlay && !isPageSwiped) {
            getCurrentFragment()?.let {
                if (it.isLive && pageBdList.size >= 2) {
                    handler.sendEmptyMessageDelayed(MSG_SHOW_SWIPE_GUIDE, DELAY_TIME_SHOW_SWIPE_GUIDE)
                }
            }
        }
    }

    override fun enableOrderOption() {
        // Runs a script in the order layer's web view; it does nothing when no layer is open.
        layerOrderWebViewDialog?.loadUrl("javascript:window.appInterfaceUtil.triggerMessage (window.appInterfaceUtil.EVENT.ENABLE_ORDER_OPTION);")
    }

    override fun isVisibleOrderView(): Boolean {
        return layerOrderWebViewDialog?.dialog?.isShowing ?: false
    }

    override fun isVisibleItemListView(): Boolean {
        return productListDialog?.dialog?.isShowing ?: false
    }

    private fun isOrderLayer(url: String?): Boolean {
        // True only when the URL parses and its path starts with the order path. Null, or an
        // exception while parsing, gives false.
        if (url == null) return false

        var result = false

        try {
            result = Uri.parse(url)?.path?.startsWith(WebUrlConstants.WEB_URL_ORDER) ?: false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    fun setViewAlpha(alpha: Float) {
        // Applies the alpha to the whole event layout that holds the pager.
        binding?.eventLayout?.alpha = alpha
    }

    fun isLandscapeBroadcast(): Boolean {
        return getCurrentFragment()?.isLandScape == true
    }

    /**
     * Pinch Zoom 취소 call
     */
    fun cancelPinchZoom() {
        // Cancelling before deactivating leaves no zoom in progress when pinch zoom is turned off.
        binding?.eventLayout?.cancelPinchZoom()
    }

    /**
     * Pinch Zoom 종료 call
     */
    fun inactivePinchZoom() {
        cancelPinchZoom()
        binding?.eventLayout?.inactivePinchZoom()
    }

    /**
     * Pinch Zoom 활성 call
     */
    fun activePinchZoom() {
        // Live pages never enable pinch zoom. The recorded-video guide is offered only when the
        // launch intent has neither a promotion number nor an item code.
        getCurrentFragment()?.let {
            if (it.isLive) return

            binding?.eventLayout?.activePinchZoom()

            if (intent.getStringExtra("promotionNum").isNullOrEmpty() && intent.getStringExtra("refItemCd").isNullOrEmpty()) {
                showVodFunctionGuide()
            }
        }
    }

    /**
     * PinchZoom 이벤트가 현재 fragment 로 전달되도록 Listener 등록
     */
    private fun initPinchZoomListener(pinchZoomLayout: PinchZoomDetectEventLayout?) {
        // Zoom stays enabled unless the server value is exactly "N". A missing or non-numeric zoom
        // value falls back to 2.
        val pinchZoom = AppInfoSharedPreference.getMLCControl(this).pinchZoom
        val enable = pinchZoom?.enable != "N"
        var zoomValue = 2f
        try {
            zoomValue = pinchZoom?.zoomValue?.toFloat() ?: 2f
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        pinchZoomLayout?.initPinchZoom(enable, zoomValue)
        // Each gesture is forwarded to the fragment resolved at event time, so zoom follows page
        // swipes. Fragments that do not implement OnPinchZoomListener ignore it.
        pinchZoomLayout?.setPinchZoomListener(object : OnPinchZoomListener {
            override fun onZoom(scaleFactorRatio: Float) {
                (getCurrentFragment() as? OnPinchZoomListener)?.onZoom(scaleFactorRatio)
            }

            override fun onGestureStart() {
                (getCurrentFragment() as? OnPinchZoomListener)?.onGestureStart()
            }

            override fun onGestureEnd(animatedValue: Float) {
                (getCurrentFragment() as? OnPinchZoomListener)?.onGestureEnd(animatedValue)
            }

            override fun moveTouchPoint(x: Float, y: Float) {
                (getCurrentFragment() as? OnPinchZoomListener)?.moveTouchPoint(x, y)
            }

            override fun onZoomStart() {
                (getCurrentFragment() as? OnPinchZoomListener)?.onZoomStart()
            }

            override fun onZoomEnd() {
                (getCurrentFragment() as? OnPinchZoomListener)?.onZoomEnd()
            }
        })
    }

    /**
     * PIP 에서 복귀했는지 여부 판단
     */
    fun peekIsReturnFromPip(): Boolean {
        // Reads the flag without removing it; consumeReturnFromPipFlag reads it and removes it.
        return if (intent.hasExtra("returnFromPip")) {
            intent.getBooleanExtra("returnFromPip", false)
        } else {
            false
        }
    }

    /**
     * 라이브 Show PIP 에서 복귀했는지 여부 판단
     */
    private fun peekIsReturnFromLiveShowPIP(): Boolean {
        // Any source value other than 2 or 3, or a missing extra (read as -1), counts as not a
        // live Show return.
        val source =
            if (intent.hasExtra("pipSource")) {
                intent.getIntExtra("pipSource", -1)
            } else {
                -1
            }
        return source == 2 || source == 3
    }

    /**
     * PIP 복귀 여부 확인 후 플래그 제거
     */
    override fun consumeReturnFromPipFlag(): Boolean {
        // The extra is removed after it is read, so a second call returns false.
        return if (intent.hasExtra("returnFromPip")) {
            intent.getBooleanExtra("returnFromPip", false).also {
                intent.removeExtra("returnFromPip")
            }
        } else {
            false
        }
    }

    override fun toastMessage(msg: String?) {
        // Shows a default toast with the message, if one can be made.
        val toast = ToastUtil.getInstance().makeDefaultToast(this, msg)
        toast?.show()
    }
}
