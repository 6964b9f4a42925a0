/*
 * Hosts a vertical-or-horizontal pager of mobile live broadcast pages, one MLCPageFragment per
 * broadcast code (bdCd), and routes everything that fragment asks for: layers, dialogs, navigation
 * and picture-in-picture. The launch intent seeds pageBdList with a single bdCd, a fragment later
 * calls updateBdList with the full sorted list, and each page selection loads that page's data.
 * Nearly every method reaches the visible page through getCurrentFragment, which matches a
 * fragment by the bdCd at currentPageIndex, so that pair is the shared state all other code
 * depends on. Leaving for the exhibition, product detail or cart goes through startPip, which may
 * detour via the overlay-permission screen and resume in onActivityResult. initPipManager must run
 * before initUI, because page-selection callbacks use the PIP wrapper.
 */
package com.velbenor.cjmall.mlc.main.activity

import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2

import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.activity.BaseWebViewActivity
import com.velbenor.cjmall.common.dialog.OrderWebViewDialog
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.network.WebUrlConstants
import com.velbenor.cjmall.common.network.WebUrlManager
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.view.GotoTopButtonView
import com.velbenor.cjmall.common.view.dialog.ShareDialogFragment
import com.velbenor.cjmall.common.view.webview.BaseWebView
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mlc.dialog.benefits.adapter.MLCBenefitsViewAdapter
import com.velbenor.cjmall.mlc.dialog.faq.adapter.MLCFAQViewAdapter
import com.velbenor.cjmall.mlc.main.adapter.MLCViewPager
import com.velbenor.cjmall.mlc.main.fragment.MLCPageFragment
import com.velbenor.cjmall.mlc.main.viewinterface.MLCConstants
import com.velbenor.cjmall.mlc.model.BdInfo
import com.velbenor.cjmall.mlc.common.model.MobileLiveItemModel
import com.velbenor.cjmall.mlc.model.MobileLiveItemModelForWeb
import com.velbenor.cjmall.mlc.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mlc.model.MobileLivePgmDetailInfoForWeb
import com.velbenor.cjmall.mlc.noti.TopNotifySnackBar
import com.velbenor.cjmall.mlc.orderview.nativeview.MLCProductListView
import com.velbenor.cjmall.mlc.pip.BasePipManager
import com.velbenor.cjmall.mlc.pip.MLCPipUIWrapper
import com.velbenor.cjmall.mlc.viewer.MLCViewerActivity
import com.velbenor.cjmall.mobilelive.LoginCheckDialog
import com.velbenor.cjmall.shake.ShakeLandingManager
import com.velbenor.cjmall.voddetail.manager.PipDataStoreManager
import com.velbenor.cjmall.voddetail.manager.PipManager
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.util.CommonToast
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.utils.ToastUtil
import com.velbenor.log.mlc.LogMLCDetail
import com.google.gson.Gson

import analytics.AnalyticsTracker

import java.util.ArrayList

import org.json.JSONObject

import app.databinding.MlcDetailActivityBinding

class MLCDetailActivity : BaseWebViewActivity(),
    MLCPageFragment.MobileLivePageFragmentListener, MLCConstants.BenefitsView, MLCConstants.ItemListView, BasePipManager,
    MLCConstants.OrderView, MLCConstants.OrderViewListener, MLCConstants.ItemListViewListener, MLCPipUIWrapper.MLCPipListener {

    private var binding: MlcDetailActivityBinding? = null
    /**
     * Created in initPipManager during onCreate; every page selection hands it the current
     * fragment's video, and isChangingToPip, startPip and onNewIntent read or reset its PIP state.
     */
    private var mobileLivePipUIManager: MLCPipUIWrapper? = null
    private var pagerAdapter: MLCViewPager? = null

    /**
     * Set true on the first scroll-state change and never set back to false, so after any swipe
     * the swipe guide stays suppressed for the rest of this activity.
     */
    private var isPageSwiped = false
    /**
     * Last ViewPager2 scroll state; onPageSelected compares it with SCROLL_STATE_IDLE to tell a
     * user swipe from a programmatic page change.
     */
    private var pageScrollState: Int = 0

    /**
     * Replaced with a new object on every getOrderViewItemInfo call, so it only ever holds the
     * most recently reported item and program.
     */
    var purchaseLayerItemInfo: JSONObject = JSONObject()

    private var shareDialogFragment: ShareDialogFragment? = null

    /**
     * Non-null while a sheet exists; the show methods refuse to open a second one, and each
     * dismiss listener sets its field back to null so the sheet can be opened again.
     */
    var benefitListDialog: TopRoundBottomSheetDialog? = null
    var productListDialog: TopRoundBottomSheetDialog? = null

    /**
     * Only one order dialog exists at a time: a second show request loads the new URL into it, and
     * its own dismiss callback clears this field.
     */
    private var orderWebViewDialog: OrderWebViewDialog? = null
    /**
     * Stored by goToProductDetailPage and read when navigation to the product page finally
     * happens, which may be after returning from the overlay-permission screen; it is cleared
     * after use.
     */
    private var productLinkUrl: String? = null

    private var webViewReferrerUrl: String? = null

    /**
     * Tracked through the FAQ sheet's show and dismiss listeners, because that sheet has no field
     * of its own; isEnabledToVisibleView reads it.
     */
    private var isShowFAQDialog = false

    /**
     * Lets onPageSelected pass the launch intent to initActivityFromReturnPip only once, on the
     * first selection; later selections skip it.
     */
    private var isInitFromReturnPip = true
    internal var logMobileLive = LogMLCDetail()

    /**
     * Receives results from MLCViewerActivity launched by showViewer; results with any code other
     * than 8005 are ignored.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == 8005) {
                val finishLinkUrl =
                    result.data?.getStringExtra("mlc_finish_link_url")

                // A non-empty finish link leaves this screen; otherwise the viewer's playback
                // position is handed back to the current page, with -1 when the extra is missing.
                if (finishLinkUrl != null && finishLinkUrl.isNotEmpty()) {
                    goToFinishLinkUrl(finishLinkUrl)
                } else {
                    val currentPosition =
                        result.data?.getLongExtra("videoCurrentPosition", -1L) ?: -1L

                    getCurrentFragment()?.setPlayerCurrentPosition(currentPosition)
                }
            }
        }

    // 종료 화면 연결
    private fun goToFinishLinkUrl(finishLinkUrl: String) {
        // The completion GA event is sent before navigating because finish(false) then closes this
        // activity; a missing current page only skips the event.
        val currentFragment = getCurrentFragment()
        currentFragment?.let {
            logMobileLive.sendVideoCompleteGAModel(it.isLive(), it.getLiveInfo())
        }
        NavigationUtil.gotoWebViewActivity(this, finishLinkUrl)

        finish(false)
    }

    /**
     * NONE marks a page change that did not come from a user swipe, and no swipe GA event is sent
     * for it.
     */
    private enum class SwipeDirection {
        NONE, LEFT, RIGHT
    }

    // pageList
    private var pageBdList: ArrayList<BdInfo> = ArrayList()
    /**
     * Stays -1 until the first onPageSelected. At -1, getCurrentFragment's list lookup throws, the
     * exception is caught, and it returns null.
     */
    private var currentPageIndex: Int = -1

    // live item swipe guide view
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        // Show and hide of the swipe guide are delayed through this main-looper handler. onPlay
        // queues the show message, the shown guide queues its own hide, and
        // showSwipeGuideView(false) or onDestroy removes all pending messages.
        override fun handleMessage(msg: Message) {
            when(msg.what) {
                MSG_SHOW_SWIPE_GUIDE -> {
                    showSwipeGuideView(true)
                }
                MSG_HIDE_SWIPE_GUIDE -> {
                    showSwipeGuideView(false)
                }
            }
        }
    }
    // 페이지 스와이프 방향 (GA 전송용)
    private var pageSwipeDirection: SwipeDirection = SwipeDirection.NONE

    /**
     * The status bar transparency is re-applied after each configuration change, with the same
     * arguments used in initUI.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        CommonUtil.setStatusBarTransparent(window, binding?.b, false)
    }

    /**
     * Order matters here: binding is set before initPipManager and initUI, and the PIP wrapper
     * exists before the pager is built, because page-selection callbacks use both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = LayoutInflater.from(this).inflate(R.layout.activity_mlc_detail, null)
        setContentView(view)

        OShoppingLog.w(TAG, "[MLC] activity, onCreate")

        // 페이지 진입시 초기 bdCd값 추출
        val firstPageBdCd = try {
            // The extra is trimmed and parsed as an Int, so " 123 " gives 123. A missing extra
            // gives null, and a non-numeric value throws and is mapped to null by the catch below.
            intent.getStringExtra("mobileLiveItvPgmCd")?.trim()?.toInt()
        } catch (e: Exception) {
            null // 예외발생시 bdcd `null` 값 전달
        }

        // Kept for product-detail navigation in moveIntoPageAfterPipPermission, where it is passed
        // along with the product URL.
        webViewReferrerUrl = intent.getStringExtra("webViewRefererUrl")

        binding = DataBindingUtil.bind(view)
        binding?.run {
            b(this@MLCDetailActivity)
        }

        initPipManager()

        initUI(firstPageBdCd)

        hideNavigationUI()
    }

    private fun initUI(firstPageBdCd: Int?) {
        CommonUtil.setStatusBarTransparent(window, binding?.b, false)
        setInfiniteViewPager(firstPageBdCd)
    }

    /**
     * This screen runs full-screen, so the bottom menu, GNB and go-to-top button are hidden when a
     * navigation manager is available.
     */
    private fun hideNavigationUI() {
        // 상단, GoToTop, 하단 메뉴 숨김 처리
        getNavigationManager()?.run {
            hideBottomMenu()
            hideGnb()
            hideGotoTopButton()
        }
    }

    /**
     * Wires the two PIP animation callbacks: start builds the PIP content from the current page's
     * player model, and end saves page state to PipManager before calling startPictureInPicture
     * with the request code.
     */
    private fun initPipManager() {
        val wrapper = MLCPipUIWrapper(this)
        mobileLivePipUIManager = wrapper

        wrapper.run {
            // With no current page or no player model, makePictureInPicture is not called.
            setOnEnterPipAnimationStartListener { width: Int, height: Int ->
                // 클라이언트에서 PIP 진입 시 animation 시작될 때 호출됨
                val fragmentModel = getCurrentFragment()?.getVideoPlayerModel()
                fragmentModel?.let {
                    makePictureInPicture(
                        width,
                        height,
                        listOf(it)
                    )
                }
            }

            // The shake-landing flag is turned back on here after startPip turned it off. The
            // highlight state is stored only for VOD pages, while the chat-list expansion state is
            // stored for both live and VOD.
            setOnEnterPipAnimationEndListener { width: Int, height: Int, requestCode: Int ->
                // 쉐이크 사용여부
                ShakeLandingManager.getInstance().isValidPageShackLanding = true

                getCurrentFragment()?.let {
                    if(!it.isLive()) {
                        // VOD 인경우만 하이라이트 데이터를 바인딩
                        PipManager.setMLCHighLight(it.isHighLight())
                    }

                    PipManager.setExpandingMLCChattingList(it.isExpandingChattingList())
                }
                startPictureInPicture(width, height, requestCode)
            }

            // PIP 상태값 세팅
            setPip(false)
        }
    }

    /**
     * Infinite ViewPager 설정
     *
     * - [MLCViewPager]를 활용하여 무한 스크롤 구조를 적용한다.
     * - realPosition을 통해 3개 이상 bd에 대해서만 적용
     */
    private fun setInfiniteViewPager(firstPageBdCd: Int?) {
        // The pager starts with a single entry built from the launch bdCd, which may be null;
        // updateBdList later replaces the whole list.
        val info = BdInfo().apply {
            bdCd = firstPageBdCd
        }
        pageBdList.add(info)
        val data = pageBdList
        // The adapter receives the same ArrayList instance held in pageBdList, not a copy.
        val currPagerAdapter = MLCViewPager(this).run {
            OShoppingLog.w(TAG, "[MLC] activity ======== init setdata")
            setData(data)
            this
        }

        pagerAdapter = currPagerAdapter
        // The adapter and pageChangeCallback are attached to binding's a, then item 0 is selected
        // without animation; onDestroy unregisters the callback.
        binding?.a?.run {
            this.adapter = currPagerAdapter
            registerOnPageChangeCallback(pageChangeCallback)

            // 첫 진입시 첫번째 페이지로
            setCurrentItem(0, false)
        }
    }

    /**
     * Applies only on Android M and up: the status bar is set to white and the light-status-bar
     * bit is cleared with an AND against its inverse, leaving all other visibility flags
     * unchanged.
     */
    private fun settingStatColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            val systemUiVisibility = window.decorView.systemUiVisibility
            window.decorView.systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /**
     * Infinite ViewPager pageChangeCallback
     */
    private val pageChangeCallback = object: ViewPager2.OnPageChangeCallback() {
        // Any scroll-state change counts as a swipe: the state is recorded, the guide and its
        // pending messages are cleared, and isPageSwiped is set.
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)

            // 스왑퍼센티지 미리 체크하지 않고 콜백 상태값만 갱신
            pageScrollState = state

            // 관련 Handler 이벤트 초기화
            showSwipeGuideView(false)

            // 스와이프 처리 변경
            isPageSwiped = true
        }

        // The adapter position is mapped to an index in pageBdList. Data loads only when that
        // index changes, while the video view handed to the PIP wrapper is refreshed on every
        // call.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Falls back to index 0 when there is no adapter.
            val realPos: Int = pagerAdapter?.getRealPosition(position) ?: 0
            OShoppingLog.w(TAG, "[MLC] activity,  ======== onPageSelected, position: $position, realPosition: $realPos, currentPageIndex: $currentPageIndex")

            // 현재 fragment index 체크
            if (currentPageIndex != realPos) {

                // 방향을 먼저 체크하여 swipe gesture 값 세팅
                pageSwipeDirection =
                    if (pageScrollState != ViewPager2.SCROLL_STATE_IDLE) {
                        // The direction is derived from index order while a scroll is in progress.
                        // Moving from index 2 to index 1 gives RIGHT, and moving from 1 to 2 gives
                        // LEFT; with the pager idle the direction is NONE. loadedMainData later
                        // sends this value and resets it.
                        if (realPos < currentPageIndex) SwipeDirection.RIGHT
                        else SwipeDirection.LEFT
                    } else SwipeDirection.NONE

                // currentPageIndex 갱신
                val isNotFirstLoad = currentPageIndex != -1
                // currentPageIndex must be updated before getCurrentFragment is called, because
                // that lookup uses it. isNotFirstLoad is false only on the very first selection,
                // when the index was still -1.
                currentPageIndex = realPos


                // 페이지에 보여질 FragmentList에서 현재 fragment를 찾아온다
                getCurrentFragment()?.run {
                    // A page whose bdCd is null finds no fragment, so it loads nothing. The
                    // nickname is fetched only for a logged-in user.
                    loadMobileLiveData(pageBdList[realPos]?.bdCd, isNotFirstLoad)
                    if (LoginSharedPreference.isLogin(CJmallApplication.getInstance().applicationContext)) {
                        loadNickName()
                    }
                }
            }

            // PIP 전달을 위해 현재 video view 재설정
            mobileLivePipUIManager?.setVideoView(getCurrentFragment()?.getVideo(), this@MLCDetailActivity)
            // The launch intent is passed to the PIP wrapper once, after the first page has set
            // its video view.
            if (isInitFromReturnPip) {
                mobileLivePipUIManager?.initActivityFromReturnPip(intent)
                isInitFromReturnPip = false
            }
        }
    }

    /**
     * The result is found by bdCd, not by pager position: the bdCd at currentPageIndex is compared
     * with each MLCPageFragment's own bdCd, and the first match wins. It returns null when that
     * bdCd is null, when no fragments exist, when nothing matches, or when the index lookup
     * throws.
     */
    fun getCurrentFragment(): MLCPageFragment? {
        var result: MLCPageFragment? = null

        try {
            val bdCdForFind = pageBdList[currentPageIndex].bdCd
            val fragmentList = supportFragmentManager.fragments

            if (bdCdForFind == null || fragmentList.size == 0) {
                return result
            }

            for (fragment in supportFragmentManager.fragments) {
                if (fragment !is MLCPageFragment) {
                    continue
                }
                val pageBdCd = fragment.getBdInfo()?.bdCd
                // BD_CODE 값을 기준으로 비교하여 현재 페이지의 BD_CODE 와 일치하는 fragment 만 결과값으로 반환한다
                if (bdCdForFind == pageBdCd) {
                    result = fragment
                    break
                }
            }

        } catch (e: Exception) {
            OShoppingLog.e(TAG, "[MLC] activity getCurrentFragment Exception", e)
        }
        return result
    }

    /**
     * The cart GA event uses the current page's live state; navigation happens even when there is
     * no current page.
     */
    private fun moveToCart() {
        val currentFragment = getCurrentFragment()
        currentFragment?.let {
            logMobileLive.sendCartGAModel(it.isLive(), it.getLiveInfo())
        }

        NavigationUtil.gotoWebViewActivity(this, WebUrlManager.getCartUrl(), getAppPath())
    }

    private fun moveExhibition() {
        val currentFragment = getCurrentFragment()

        currentFragment?.run {
            val linkUrl = getLiveInfo()?.linkUrl
            // Both navigation and the exhibition GA event are skipped when the program has no link
            // URL.
            if (linkUrl != null && !TextUtils.isEmpty(linkUrl)) {
                NavigationUtil.gotoWebViewActivity(getActivity(), linkUrl)
                logMobileLive.sendExhibitionGAModel(isLive(), getLiveInfo(), null, null)
            }
        }
    }

    /**
     * False when the PIP wrapper was never created.
     */
    override fun isChangingToPip(): Boolean {
        return mobileLivePipUIManager?.isPip() ?: false
    }

    /**
     * This is a one-shot read: the extra is removed after reading, so every later call returns
     * false until a new intent carries it again.
     */
    override fun isReturnedFromPip(): Boolean {
        var result = false
        if (intent.hasExtra("returnFromPip")) {
            result = intent.getBooleanExtra("returnFromPip", false)
            intent.removeExtra("returnFromPip")
        }
        return result
    }

    /**
     * Nothing is shown when ToastUtil returns no toast.
     */
    override fun toastMessage(msg: String?) {
        // App 전역적으로 활용되는 toast 형태 객체 사용
        val toastUp = ToastUtil.getInstance().makeDefaultToast(this, msg)
        if(toastUp != null) {
            toastUp.show()
        }
    }

    /**
     * True only while the sheet exists and its dialog is actually showing; a sheet that has been
     * created but not yet shown counts as not visible.
     */
    override fun isVisibleItemListView(): Boolean {

        return (productListDialog != null && productListDialog!!.dialog?.isShowing ?: false)
    }

    override fun isVisibleOrderView(): Boolean {

        return (orderWebViewDialog != null && orderWebViewDialog!!.dialog?.isShowing ?: false)
    }

    override fun getOrderViewItemInfo(
        itemIndex: Int?,
        itemInfo: MobileLiveItemModel?,
        liveDetailInfo: MobileLivePgmDetailInfo?
    ) {
        // itemSeq is stored one-based, so index 0 becomes 1. A null index, item or program puts
        // null, which org.json's put treats as removing the key, so that key is absent from the
        // fresh object. Each model is converted with Gson and then parsed back into a JSONObject.
        try {
            // 주문 레이어에 사용될 정보를 webView interface에 전달하기 위한 JSONObject를 세팅
            val gson = Gson()
            purchaseLayerItemInfo = JSONObject()
            // itemSeq (현재 아이템 위치) Number 타입으로 세팅
            purchaseLayerItemInfo.put("itemSeq", itemIndex?.let { it + 1 })

            // itemInfo json 타입으로 세팅
            if (itemInfo != null) {
                val modelForWeb = MobileLiveItemModelForWeb(itemInfo)
                purchaseLayerItemInfo.put(ITEM_INFO, JSONObject(gson.toJson(modelForWeb)))
            } else {
                purchaseLayerItemInfo.put(ITEM_INFO, null)
            }

            // liveDetailInfo json 타입으로 세팅
            if (liveDetailInfo != null) {
                val modelForWeb = MobileLivePgmDetailInfoForWeb(liveDetailInfo)
                purchaseLayerItemInfo.put(LIVE_DETAIL_INfO, JSONObject(gson.toJson(modelForWeb)))
            } else {
                purchaseLayerItemInfo.put(LIVE_DETAIL_INfO, null)
            }

        } catch (e: Exception) {
            OShoppingLog.e(TAG, "getOrderViewItemInfo() Exception", e)
        }
    }

    /**
     * Visible with an existing dialog reloads only a non-null URL into it; visible with no dialog
     * creates and shows one; not visible dismisses it, and its onDismiss handles restoring the
     * page and clearing the field.
     */
    override fun orderViewVisibilityChanged(isVisible: Boolean, url: String?) {
        OShoppingLog.d(TAG, "[Order] orderViewVisibilityChanged, isVisible: $isVisible, url: $url")

        if (isVisible) {
            if (orderWebViewDialog != null) {
                if (url != null && orderWebViewDialog != null) {
                    orderWebViewDialog?.loadUrl(url)
                }
            } else {
                val dialog = OrderWebViewDialog.newInstance(url)
                dialog.apply {
                    setOrderWebViewListener(object: OrderWebViewDialog.OrderWebViewListener {
                        // The page GA event is sent only when the dialog was closed on an
                        // order-layer URL. The page UI is restored only if the product list is not
                        // still open over it, so closing the order layer on top of the list keeps
                        // the page hidden.
                        override fun onDismiss() {
                            // 주문 레이어 url 인 경우 페이지 GA 전송
                            val curUrl = orderWebViewDialog?.getWebView()?.url
                            if(isOrderLayer(curUrl) && getCurrentFragment() != null) {
                                logMobileLive.sendGAPageModel(getCurrentFragment()!!.isLive(), getCurrentFragment()!!.getLiveInfo())
                            }

                            if (!isVisibleItemListView()) {
                                // 주문레이어만 dismiss 된경우를 제외하고 hide layer 해제
                                getCurrentFragment()?.hideUiViewLayouts(false)
                            }
                            orderWebViewDialog = null
                        }
                    })
                }
                dialog.show(supportFragmentManager, OrderWebViewDialog.TAG)

                // The page's UI layers are hidden while the order dialog is up and restored by
                // onDismiss above.
                getCurrentFragment()?.hideUiViewLayouts(true)
                orderWebViewDialog = dialog
            }
        } else {
            orderWebViewDialog?.dismiss()
        }
    }

    /**
     * Only the URL path is tested, as a prefix match against WEB_URL_ORDER; query and host are
     * ignored. A null URL or a parse failure gives false.
     */
    private fun isOrderLayer(url: String?): Boolean {
        if (url == null) return false
        try {
            val path = Uri.parse(url).path
            if (path != null && path.startsWith(WebUrlConstants.WEB_URL_ORDER)) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Returns the order dialog's web view only while it is showing; otherwise null.
     */
    override fun getWebView(): BaseWebView? {
        return if (isVisibleOrderView()) {
            orderWebViewDialog?.getWebView()
        } else null
    }

    /**
     * Performs the navigation tied to a request code. Codes other than the three navigation codes,
     * including the VOD PIP code 8000, do nothing here.
     */
    override fun moveIntoPageAfterPipPermission(resultCd: Int) {
        when (resultCd) {
            REQUEST_CODE_GO_TO_EXHIBITION -> {
                moveExhibition()
            }
            REQUEST_CODE_GO_TO_PRODUCT_DETAIL -> {
                // productLinkUrl is consumed once: it is used for this navigation and then
                // cleared.
                NavigationUtil.gotoWebViewActivity(this, productLinkUrl, webViewReferrerUrl)
                productLinkUrl = null
            }
            REQUEST_CODE_GO_TO_CART -> {
                moveToCart()
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun checkOverlayPermission(resultCd: Int) {
        // The current page's video is released before the settings screen opens. startPip calls
        // this only on Android M and up.
        getCurrentFragment()?.getVideo()?.release()

        // Opens the system overlay-permission screen for this package; its result returns to
        // onActivityResult under resultCd.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:$packageName")
        )
        startActivityForResult(intent, resultCd)
    }

    /**
     * startPip leads to one of five outcomes in order: it does nothing when there is no page, a
     * progress bar is shown, or there is no player model; it shows a toast for an idle video; it
     * navigates without PIP and finishes for an ended video; it takes the overlay-permission
     * branch; or it enters PIP.
     */
    fun startPip(requestCode: Int) {
        val currentFragment = getCurrentFragment() ?: return
        if (currentFragment.isProgressBarShown()) return

        val videoPlayerModel = currentFragment.getVideoPlayerModel() ?: return

        val video = currentFragment.getVideo()

        if (video.isIdle()) {
            CommonToast.Show(this, getString(R.string.pip_valid))
            return
        }
        // For an ended video the target page opens directly and this activity closes. With code
        // 8000 the navigation does nothing, so only the close remains.
        if (video.isEnded()) {
            moveIntoPageAfterPipPermission(requestCode)
            finish(false)
            return
        }

        // This branch runs on Android M and up without overlay permission. needNotice is true
        // until the permission notice has been shown once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            val needNotice = !CommonSharedPreference.getMobileLivePipWeakPermissionIsShowChecked(this)

            // For the three navigation codes, once the notice has already been shown, navigation
            // continues without PIP and without asking again. Code 8000 always asks. For example,
            // code 8002 with the notice already seen opens the product page directly.
            if (requestCode != REQUEST_CODE_GO_TO_VOD_PIP && !needNotice) {
                moveIntoPageAfterPipPermission(requestCode)
                return
            }
            // The notice flag is stored before asking, so later navigation requests skip the
            // prompt.
            if (needNotice) {
                CommonSharedPreference.setMobileLivePipWeakPermissionIsShowChecked(this, true)
            }
            CommonToast.Show(this, getString(R.string.pip_permission))
            checkOverlayPermission(requestCode)
        }
        else {
            // Shake landing is turned off here and turned back on when the PIP enter animation
            // ends. The video is released by broadcast, and the player model is stored under the
            // bdCd string before the wrapper enters PIP with the page's orientation and request
            // code.
            ShakeLandingManager.getInstance().isValidPageShackLanding = false
            VideoUtil.sendVideoReleaseBroadcast(this, currentFragment.getVideo().getVideoViewId())
            PipDataStoreManager.setData(currentFragment.getBdInfo()?.bdCd?.toString(), videoPlayerModel)
            currentFragment.showBackgroundDim(false)
            mobileLivePipUIManager?.enterToPip(currentFragment.isLandScape(), requestCode)
            getNavigationManager().hideGotoTopButton()
        }
    }

    private fun showProductListView(isVisible: Boolean) {
        // show item list
        if (isVisible) {
            // Only one product list sheet is allowed at a time; the field is cleared by the
            // dismiss listener.
            if (productListDialog != null) {
                OShoppingLog.e(TAG, "productListDialog is showing")
                return
            }

            val currentFragment = getCurrentFragment() ?: return
            val isLive = currentFragment.isLive()
            val liveInfo = currentFragment.getLiveInfo()

            val itemList = currentFragment.getProductItemList()
            // No sheet is created for a null or empty item list.
            if (itemList == null || itemList.size <= 0) {
                return
            }

            productListDialog = TopRoundBottomSheetDialog.newInstance()

            productListDialog?.run {
                // The page's UI is hidden on show and restored on dismiss; the dismiss listener
                // also frees the field for the next sheet.
                setOnDismissListener {
                    currentFragment.hideUiViewLayouts(false)
                    productListDialog = null
                }
                setOnShowListener {
                    currentFragment.hideUiViewLayouts(true)

                    // GA 전송
                    logMobileLive.sendShowProductListGAModel(isLive, liveInfo)
                }
                setAdapter(object: TopRoundBottomSheetDialog.ViewAdapter {
                    override fun onCreateView(
                        inflater: LayoutInflater,
                        container: ViewGroup,
                        lifecycleOwner: LifecycleOwner
                    ): View {

                        return MLCProductListView(this@MLCDetailActivity).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )

                        }
                    }

                    // The list captured when the sheet was opened is bound, but live state and
                    // program info are read from whichever page is current at bind time; the
                    // view's close event dismisses this sheet.
                    override fun onBindView(view: View, fragmentManager: FragmentManager) {
                        getCurrentFragment()?.let {
                            (view as? MLCProductListView)?.run {
                                setData(it.isLive(), it.getLiveInfo(), itemList)
                                setCloseEvent {
                                    productListDialog?.dismiss()
                                }
                            }
                        }
                    }

                    override fun onDialogInterface(dialogInterface: DialogInterface) {
                        // no-op
                    }
                })

                show(supportFragmentManager, MLCProductListView.TAG)
            }
        }
        // dismiss
        else {
            productListDialog?.dismiss()
        }
    }

    /**
     * The FAQ sheet is keyed by the current bdCd as a string and shown on the fragment's
     * activity's fragment manager. Nothing happens without a current page, a bdCd or an attached
     * activity.
     */
    override fun showFaqDialog() {

        getCurrentFragment()?.run {
            val bdCode = getBdInfo()?.bdCd ?: return
            val fm = activity?.supportFragmentManager ?: return

            val dialog = TopRoundBottomSheetDialog.newInstance()

            dialog.setAdapter(MLCFAQViewAdapter(bdCode.toString()))
            dialog.setOnShowListener {
                isShowFAQDialog = true
                hideUiViewLayouts(true)
            }
            dialog.setOnDismissListener {
                isShowFAQDialog = false
                hideUiViewLayouts(false)
            }
            // Back-key handling is disabled for this sheet, as for the benefits sheet.
            dialog.isAllowBackKeyPress = false
            dialog.show(fm, FAQ_DIALOG_TAG)

            // GA 전송
            logMobileLive.sendFAQGAModel(isLive(), getLiveInfo())
        }
    }

    /**
     * The same single-instance pattern as the product list. The benefits GA event is sent right
     * after show is called, not from the show listener.
     */
    override fun showBenefitDialog(show: Boolean) {
        if (show) {
            if (benefitListDialog != null) {
                OShoppingLog.e(TAG, "benefitListDialog is showing")
                return
            }
            val currentFragment = getCurrentFragment() ?: return
            val bdCd = currentFragment.getBdInfo()?.bdCd ?: return


            benefitListDialog = TopRoundBottomSheetDialog.newInstance()
            benefitListDialog?.run {
                setAdapter(MLCBenefitsViewAdapter(this@MLCDetailActivity, bdCd.toString()))

                setOnShowListener {
                    currentFragment.hideUiViewLayouts(true)
                }
                setOnDismissListener {
                    currentFragment.hideUiViewLayouts(false)
                    benefitListDialog = null
                }
                isAllowBackKeyPress = false

                show(supportFragmentManager, "MobileLiveBenefitsView")
            }

            // GA 전송
            logMobileLive.sendPurchaseBenefitGAModel(currentFragment.isLive(), currentFragment.getLiveInfo())

        } else {
            benefitListDialog?.dismiss()
        }
    }

    /**
     * The viewer activity receives the program info and playback position, and its result comes
     * back through resultLauncher.
     */
    override fun showViewer(bdInfo: BdInfo?, currentPosition: Long) {
        val currentFragment = getCurrentFragment()

        // GA 전송
        currentFragment?.let {
            logMobileLive.sendViewerButtonGAModel(it.isLive(), it.getLiveInfo())
        }

        val intent = Intent(this, MLCViewerActivity::class.java)
        intent.putExtra("bd_info", bdInfo)
        intent.putExtra("videoCurrentPosition", currentPosition)

        resultLauncher.launch(intent)
    }

    override fun showLoginCheckDialog() {
        val dialog = LoginCheckDialog.newInstance()
        // The login dialog is shown only when the fragment manager is not destroyed.
        if (!supportFragmentManager.isDestroyed) {
            dialog.show(supportFragmentManager)
        }
    }

    override fun goToExhibition() {
        startPip(REQUEST_CODE_GO_TO_EXHIBITION)
    }

    /**
     * The product list and order layers are closed first, and the URL is stored for
     * moveIntoPageAfterPipPermission, which may run only after returning from the permission
     * screen.
     */
    override fun goToProductDetailPage(url: String?) {
        itemListViewVisibilityChanged(false)
        orderViewVisibilityChanged(false, url)

        productLinkUrl = url
        startPip(REQUEST_CODE_GO_TO_PRODUCT_DETAIL)
    }

    /**
     * A logged-out user gets the login check dialog instead of PIP or navigation.
     */
    override fun goToCart() {
        if (LoginSharedPreference.isLogin(this)) {
            startPip(REQUEST_CODE_GO_TO_CART)
        } else {
            // 로그인 라이트 버전 띄움
            showLoginCheckDialog()
        }
    }

    override fun setReturnPipVideoPlayerModel(
        playerModel: VideoPlayerModel,
        isMLCHighLight: Boolean,
        isExpandingChattingList: Boolean
    ) {
        OShoppingLog.DEBUG_LOG(
            TAG,
            "[MLC] activity setReturnPipVideoPlayerModel, isMLCHighLight: $isMLCHighLight, isExpandingChattingList: $isExpandingChattingList")
        getCurrentFragment()?.let { fragment ->
            fragment.setReturnPipVideoPlayerModel(playerModel, isMLCHighLight, isExpandingChattingList)
        }
    }

    /**
     * Returns early while a share dialog is already showing.
     */
    override fun showShareDialog() {
        val isShow: Boolean = shareDialogFragment?.getDialog()?.isShowing ?: false
        if (isShow)
            return

        val currentFragment = getCurrentFragment() ?: return

        // The share URL is the display host plus the VOD or live path plus the bdCd. A null bdCd
        // or title is turned into the text "null" by Kotlin string conversion.
        val baseURL = UrlHostConstants.getDisplayHost() +
                if (!currentFragment.isLive()) WebUrlConstants.WEB_URL_MLC_VOD else WebUrlConstants.WEB_URL_MLC_LIVE

        // 현재 fragment가 가지고 있는 bd code가 필요하다
        val shareUrl: String = baseURL + currentFragment.getBdInfo()?.bdCd.toString()
        val shareKeyword: String? = currentFragment.getLiveInfo()?.bdTit
        val shareDescription = "[CJ ONSTYLE 공유하기] " + currentFragment.getLiveInfo()?.bdTit
        val imgUrl: String? = currentFragment.getLiveInfo()?.img
        val appPath: String? = currentFragment.getAppPath()

        shareDialogFragment = ShareDialogFragment.newInstance(
            shareUrl,
            shareKeyword,
            shareDescription,
            imgUrl,
            appPath,
            true
        )

        // 로그를 위하여 추가
        val isLive = currentFragment.isLive()
        val liveInfo = currentFragment.getLiveInfo()
        shareDialogFragment?.run {
            logMobileLive.sendShareGAModel(isLive, liveInfo)

            // header 형태로 GA 액션 설정
            val gaModel: GACommonModel = logMobileLive.makeGAModel(true, isLive, liveInfo)
                .setEventAction(null, "header", "헤더")

            // The page's UI is hidden after show, and the share dialog listener restores it and
            // clears the field so another share dialog can open.
            show(supportFragmentManager, gaModel,false)

            // 페이지 기능 제한처리
            currentFragment.hideUiViewLayouts(true)

            setListener {
                currentFragment.hideUiViewLayouts(false)
                shareDialogFragment = null
            }
        }
    }

    override fun showSimpleAlertDialog(message: String?, positiveListener: (() -> Unit)?) {
        // The alert cannot be cancelled, so it closes only through the confirm button, which
        // dismisses it and then runs positiveListener.
        val dialog: Dialog = AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .setTitle(null)
            .setPositiveButton(getString(com.velbenor.R.string.confirm)) { dialog, _ ->
                dialog.dismiss()
                positiveListener?.invoke()
            }
            .create()
        dialog.show()
    }

    override fun showNotiMessage(includeUserInfo: Boolean, msg: String, @DrawableRes iconRes: Int, withEnd: (() -> Unit)?) {
        // The name comes from the page nickname, falling back to the stored user ID when the
        // nickname is empty or missing. msg is used as a format string only when includeUserInfo
        // is true, so a message with %s gets the name; otherwise msg is shown as is.
        val name = if(includeUserInfo) {
            (getCurrentFragment()?.getNickName() ?: "").let {
                // fragment nickName값 공백 또는 없는경우 저장된 사용자 ID 사용
                if (it.isEmpty()) {
                    LoginSharedPreference.getUserID(this)
                } else {
                    it
                }
            }
        } else {
            null
        }
        // 사용자 정보를 포함하는 경우, format값을 추출하여 활용
        val finalMsg = if(includeUserInfo) { String.format(msg, name) } else { msg }
        val snackBar = TopNotifySnackBar.make(this, finalMsg, iconRes)
        snackBar.setOnMessageDismissListener(object: TopNotifySnackBar.OnMessageDismissListener {
            override fun onDismiss() {
                // Dismiss Callback
                if(withEnd != null) {
                    withEnd()
                }
            }
        })
        snackBar.show()
    }

    override fun updateCartCount(count: Int) {
        getCurrentFragment()?.updateCartCount(count)
    }

    /**
     * Replaces the page list only if it differs and keeps the user on the same broadcast. Example:
     * from [A] at index 0 to sorted [C, A, B], currentPageIndex becomes 1. A bdCd that is no
     * longer in the list leaves currentPageIndex unchanged.
     */
    override fun updateBdList(sortedBdList: ArrayList<BdInfo>, enabledSwipeGuide: Boolean) {
        if (isSameBdList(sortedBdList)) {
            OShoppingLog.DEBUG_LOG(TAG, "[MLC] activity current bd list has not changed")
            return
        }

        // 현재 페이지 위치를 새 목록에서 찾기 위해 미리 캡처
        val beforeBdCd = pageBdList[currentPageIndex].bdCd

        // 페이지 별 bdCd 값을 순서대로 저장
        // 또한, 지금 보여지는 current index 를 찾아내기 위함
        for (i in sortedBdList.indices) {
            // Each entry is logged, and currentPageIndex moves to the entry matching the
            // previously shown bdCd.
            val bdCd: Int? = sortedBdList[i].bdCd
            val bdTit: String? = sortedBdList[i].bdTit
            OShoppingLog.DEBUG_LOG(TAG, "[MLC] activity pageBdList bdCd: $bdCd,bdTit: $bdTit")

            if (sortedBdList[i].bdCd == beforeBdCd) {
                currentPageIndex = i
            }
        }

        // 이전 페이지 사이즈와 비교하기위해 백업
        val nPrevPageSize: Int? = pageBdList?.size

        // 정렬된 새로운 bdList 로 데이터 변경
        pageBdList = sortedBdList

        // The adapter gets the new list before the pager item is moved, and the current fragment
        // is told its new index so it can work out swipe direction.
        pagerAdapter?.setData(sortedBdList)
        pagerAdapter?.notifyDataSetChanged()
        // 스와이프 방향에 계산을 위해 fragment 자체에 pageIndex 값을 세팅하여 전달
        getCurrentFragment()?.setPageIndex(currentPageIndex)

        // The swipe guide appears only when the list grows from one page to two or more, the
        // caller allows it, and the video is playing; showSwipeGuideView can still refuse it.
        if (nPrevPageSize == 1 && pageBdList.size >= 2 && enabledSwipeGuide && (getCurrentFragment()?.getVideo()?.isPlaying() == true)) {
            showSwipeGuideView(true)
        }

        var nRealCurrentPageIndex: Int = currentPageIndex
        OShoppingLog.DEBUG_LOG(TAG, "[MLC] activity ======== updateBdList, currentPageIndex: $nRealCurrentPageIndex")

        // Only lists longer than two pages add the adapter's first-page offset to get the pager
        // position. With the [C, A, B] example, index 1 plus that offset is selected without
        // animation.
        if (pageBdList.size > 2) {
            // Fragment 내부적인 Offset 계산에 따른 실제 컨트롤 위치값 보정
            nRealCurrentPageIndex += pagerAdapter?.getFirstPageOffset() ?: 0
        }
        // 새로운 bdList로 변경되었을 때, 변경 전 현재 페이지 유지하도록 설정
        binding?.a?.setCurrentItem(nRealCurrentPageIndex, false)
    }

    override fun setSwipePageEnabled(enabled: Boolean) {
        binding?.a?.isUserInputEnabled = enabled
    }

    fun getAppPath(): String {
        return getCurrentFragment()?.getAppPath() ?: ""
    }

    /**
     * Sends the swipe GA event once per swipe after the new page's data loads, with true for LEFT,
     * and then resets the direction so a later reload is not counted again.
     */
    override fun loadedMainData() {
        val currentFragment = getCurrentFragment() ?: return
        OShoppingLog.DEBUG_LOG(TAG, "[MLC] activity, loadedMainData, pageSwipeDirection: $pageSwipeDirection")

        if (pageSwipeDirection != SwipeDirection.NONE) {
            logMobileLive.sendLiveSwipePageGAModel(pageSwipeDirection == SwipeDirection.LEFT,
                currentFragment.getLiveInfo())
            pageSwipeDirection = SwipeDirection.NONE
        }
    }

    /**
     * The PIP path finishes without a transition animation; the other path calls the platform
     * finish.
     */
    override fun finish(isPip: Boolean) {
        if (isPip) {
            super.finish()
            // fade 제거
            overridePendingTransition(0, 0)
        } else {
            finish()
        }
    }

    override fun exitMLCDetail(redirectPage: Boolean, value: String?) {
        // A non-empty redirect value opens that page, with appendHttp applied, and closes this
        // screen. In every other case the page's playback is stopped, all layers are closed, and
        // the screen closes after the user confirms an alert showing value.
        if (redirectPage && null != value && value.isNotEmpty()) {
            NavigationUtil.gotoWebViewActivity(this, CommonUtil.appendHttp(value))
            finish()

        } else {
            val currentPageFragment: MLCPageFragment? = getCurrentFragment()
            currentPageFragment?.run {
                onControllerVisibilityChanged(true)
                unregisterTimer()
                getVideo()?.release()
            }
            // 모든 레이어 hide 처리 이후 AlertPopup 후 finish 처리
            hideAllLayer()

            showSimpleAlertDialog(value) {
                finish()
            }
        }
    }

    override fun itemListViewVisibilityChanged(isVisible: Boolean) {
        showProductListView(isVisible)
    }

    /**
     * The event animation is skipped while the keyboard view, product list, order layer, benefits
     * sheet, FAQ sheet or share dialog is showing.
     */
    override fun showEventLottie(event: String?) {
        // 다른 레이어가 보이지 않는 경우에만 현재 페이지에 이벤트 lottie 표시
        if (!isEnabledToVisibleView()) return

        getCurrentFragment()?.showEventLottieView(event)
    }

    fun setViewAlpha(alpha: Float) {
        binding?.b?.run {
            setAlpha(alpha)
        }
    }

    /**
     * Returns true only when none of those six layers is showing; a missing page counts as no
     * keyboard view.
     */
    private fun isEnabledToVisibleView(): Boolean {

        return !(getCurrentFragment()?.isVisibleKeyboardView() ?: false
                || isVisibleItemListView()
                || isVisibleOrderView()
                || isVisibleBenefitsView()
                || isShowFAQDialog
                || shareDialogFragment?.getDialog()?.isShowing ?: false)
    }

    /**
     * Hiding always wins: after any swipe, on a hide request, on a VOD page, or with fewer than
     * two pages, the guide is hidden and all pending messages are removed. Otherwise a guide not
     * yet showing is shown and a hide is queued after 5000 ms.
     */
    private fun showSwipeGuideView(isShow: Boolean) {
        OShoppingLog.d(TAG, "[MLC] activity, showSwipeGuideView, isPageSwiped: $isPageSwiped, show: $isShow, pageBdList.size: ${pageBdList.size}"
        )

        val currentPageFragment = getCurrentFragment() ?: return

        if (isPageSwiped || !isShow || !currentPageFragment.isLive() || pageBdList.size < 2) {
            currentPageFragment.showSwipeGuideView(false)
            handler.removeCallbacksAndMessages(null)

        } else {
            if (!currentPageFragment.isShowingSwipeGuideView()) {
                currentPageFragment.showSwipeGuideView(true)
                handler.sendEmptyMessageDelayed(MSG_HIDE_SWIPE_GUIDE, DELAY_TIME_HIDE_SWIPE_GUIDE)
            }
        }
    }

    /**
     * Lists count as the same only if their sizes match and every bdCd matches at the same index.
     * Because isSame starts false, two empty lists are treated as different.
     */
    private fun isSameBdList(bdBdList: ArrayList<BdInfo>?): Boolean {
        if (bdBdList == null && pageBdList == null) return true
        if (bdBdList?.size != pageBdList?.size) return false
        // 비교한 항목이 하나 이상 일치한 경우에만 동일 목록으로 판단
        var isSame = false
        if (bdBdList != null) {
            try {
                for (i in bdBdList.indices) {
                    if (pageBdList?.get(i)?.bdCd != bdBdList[i].bdCd) {
                        return false
                    }
                    isSame = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return isSame
    }


    /**
     * Codes 8001, 8002 and 8003 return from the overlay-permission screen. Without permission the
     * navigation continues without PIP; with permission startPip is retried. Below Android M these
     * codes do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // The three navigation codes and the VOD PIP code come from checkOverlayPermission, and
        // every other code falls through to the else branch.
        when (requestCode) {

            REQUEST_CODE_GO_TO_EXHIBITION,
            REQUEST_CODE_GO_TO_PRODUCT_DETAIL,
            REQUEST_CODE_GO_TO_CART -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    if (!Settings.canDrawOverlays(this)) {
                        // Permission is not granted
                        when (requestCode) {
                            REQUEST_CODE_GO_TO_EXHIBITION,
                            REQUEST_CODE_GO_TO_PRODUCT_DETAIL,
                            REQUEST_CODE_GO_TO_CART -> {
                                moveIntoPageAfterPipPermission(requestCode)
                            }
                        }
                    } else {
                        // With permission now granted, the same request code is retried, so PIP is
                        // entered and the navigation code travels with it.
                        startPip(requestCode)
                    }
                }
            }

            REQUEST_CODE_GO_TO_VOD_PIP -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.canDrawOverlays(this)) {
                        // Permission now granted
                        startPip(REQUEST_CODE_GO_TO_VOD_PIP)
                    }
                }
            }

            else -> {
                // Only the other request codes require RESULT_OK. The overlay branches ignore
                // resultCode and re-check canDrawOverlays instead.
                if (resultCode != Activity.RESULT_OK) return

                OShoppingLog.DEBUG_LOG(TAG, "requestCode : $requestCode")
                OShoppingLog.DEBUG_LOG(TAG, "resultCode : $resultCode")

                when (requestCode) {
                    // 로그인 후 돌아왔을때.
                    1000 -> {

                        if(binding == null) return

                        // A returnUrl whose path contains /itemOrderOption reopens the order layer
                        // with it; any other returnUrl opens as a web page.
                        if (data != null && data.hasExtra("returnUrl")) {
                            val returnUrl = data.getStringExtra("returnUrl") ?: ""
                            val uri: Uri? = Uri.parse(returnUrl)
                            val isOrderView: Boolean = uri?.path?.contains("/itemOrderOption") ?: false

                            if (isOrderView) {
                                orderViewVisibilityChanged(true, returnUrl)

                            } else {
                                NavigationUtil.gotoWebViewActivity(this, returnUrl)
                            }
                        }
                        // 로그인 처리 이후 닉네임 설정
                        if (LoginSharedPreference.isLogin(CJmallApplication.getInstance().applicationContext)) {
                            // After a successful login the current page reloads its nickname and
                            // resets its alarm button.
                            getCurrentFragment()?.run {
                                loadNickName()
                                // 로그인 처리 이후 알람한내용 업데이트 호출
                                setAlarmButtonInitialize()
                            }
                        }
                    }
                }
            }
        }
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

    override fun getBottomMenuType(): Int {
        return 0
    }

    /**
     * True only while the benefits sheet exists and its dialog is showing.
     */
    override fun isVisibleBenefitsView(): Boolean {
        return (benefitListDialog != null && benefitListDialog!!.dialog?.isShowing ?: false)
    }

    override fun onPause() {
        OShoppingLog.w(TAG, "[MLC] activity, onPause")

        // Each time the activity pauses, a script is sent to the order web view that triggers its
        // ENABLE_ORDER_OPTION event; nothing is sent when no order dialog exists.
        enableOrderOption()

        AnalyticsTracker.onPause()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        OShoppingLog.w(TAG, "[MLC] activity, onResume")

        // Portrait orientation is requested again on every resume.
        setSafeOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        AnalyticsTracker.onResume("mlc")
    }

    /**
     * 주문 버튼 활성화를 위한 스크립트 전송
     */
    private fun enableOrderOption() {
        orderWebViewDialog?.loadUrl("javascript:"
                + "window.appInterfaceUtil.triggerMessage"
                + " (window.appInterfaceUtil.EVENT.ENABLE_ORDER_OPTION);"
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent resets the wrapper's PIP state to false.
        mobileLivePipUIManager?.setPip(false)
    }

    override fun onDestroy() {
        OShoppingLog.w(TAG, "[MLC] activity, onDestroy")

        binding?.a?.run {
            unregisterOnPageChangeCallback(pageChangeCallback)
        }
        // Pending swipe-guide show and hide messages are removed so that none runs after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun hideAllLayer() {
        showSwipeGuideView(false)

        // Only the order and product list dialogs are closed here, allowing state loss; the
        // benefits, FAQ and share layers are not touched.
        orderWebViewDialog?.dismissAllowingStateLoss()
        productListDialog?.dismissAllowingStateLoss()
    }

    /**
    * SwipeGuide 관련로직은 라이브 일때에만 전달됨
    * */
    override fun onPlay(isFirstPlay: Boolean) {
        OShoppingLog.DEBUG_LOG(TAG, "[MLC] activity, onPlay, isFirstPlay: $isFirstPlay")
        // The guide is scheduled only on the first play, before any swipe, for a live page with at
        // least two broadcasts; it shows after 10000 ms unless a swipe cancels it first.
        if (isFirstPlay && false == isPageSwiped) {
            val isLive = getCurrentFragment()?.isLive() ?: false
            if (isLive && pageBdList.size >= 2) {
                // 라이브로 해당 페이지 진입 했을때, 반드시 swipe 여부 체크를 해야함.
                handler.sendEmptyMessageDelayed(MSG_SHOW_SWIPE_GUIDE, DELAY_TIME_SHOW_SWIPE_GUIDE)
            }
        }
    }

    companion object {
        val TAG: String = MLCDetailActivity::class.java.simpleName
        /**
         * Delays in milliseconds: the guide appears 10 s after first play and hides 5 s after it
         * is shown.
         */
        private const val DELAY_TIME_SHOW_SWIPE_GUIDE : Long = 10000
        private const val DELAY_TIME_HIDE_SWIPE_GUIDE : Long = 5000
        private const val MSG_SHOW_SWIPE_GUIDE = 20

        private const val MSG_HIDE_SWIPE_GUIDE = 21

        /**
         * These request codes are used both for the overlay-permission screen and for PIP entry,
         * and moveIntoPageAfterPipPermission maps them to navigation targets.
         */
        private const val REQUEST_CODE_GO_TO_VOD_PIP: Int = 8000
        private const val REQUEST_CODE_GO_TO_EXHIBITION: Int = 8001             // 기획전 이동
        private const val REQUEST_CODE_GO_TO_PRODUCT_DETAIL: Int = 8002         // 상품 상세 이동
        private const val REQUEST_CODE_GO_TO_CART: Int = 8003                   // 장바구니 이동

        private const val FAQ_DIALOG_TAG = "FAQ_Dialog"


        const val ITEM_SEQ = "itemSeq"
        const val ITEM_INFO = "itemInfo"
        const val LIVE_DETAIL_INfO = "liveDetailInfo"

        const val MLC_TAG = "[MLC] activity"
        const val TRUE = "true"
    }
}
