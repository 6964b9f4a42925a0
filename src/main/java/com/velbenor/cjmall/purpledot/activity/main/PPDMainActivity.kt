/*
 * Hosts a set of screens inside one full-screen fragment container and picks the first screen from
 * the launching intent's action or its "deep_link_page" extra. Later screen changes and dialog
 * layers go through a FragmentNavigator built on that container's id. Event bus messages about
 * content updates, login, logout and adult authentication are passed to every attached fragment
 * implementing OnPPDContentUpdateListener, and the account-related ones are forced. A second
 * listener, registered only between onResume and onPause, reopens the player screen on
 * "event_action_pip". onCreate must build the container and the navigator before any navigation,
 * because every navigation call goes through the nullable navigator and does nothing while it is
 * null.
 */
package com.velbenor.cjmall.purpledot.activity.main

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.velbenor.AppResources
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.view.GotoTopButtonView
import com.velbenor.cjmall.common.view.webview.BaseWebView
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.purpledot.fragment.itemlayer.PPDItemListingLayerFragment
import com.velbenor.cjmall.purpledot.fragment.relatedcontent.PPDRelatedContentLayerFragment
import com.velbenor.cjmall.purpledot.listener.OnPPDContentUpdateListener
import com.velbenor.cjmall.purpledot.navigator.FragmentNavigator
import com.velbenor.cjmall.purpledot.navigator.PPDNavHost
import com.velbenor.common.pip.liveshow.overlay.manager.NewPipManager
import com.velbenor.cjmall.purpledot.fragment.onpick.PPDOnPickFragment
import com.velbenor.cjmall.purpledot.fragment.following.PPDFollowingFragment
import com.velbenor.cjmall.purpledot.fragment.profile.PPDProfileFragment
import com.velbenor.cjmall.purpledot.fragment.relatedcontent.PPDRelatedContentFragment
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerDetailFragment

/**
 * 퍼플닷 메인 Activity
 *
 * 하나의 FragmentContainerView 위에서 FragmentNavigator 로 화면(Fragment) 이동을 관리하고,
 * EventBus 이벤트 발생 시 Fragment 들의 컨텐츠 갱신을 요청한다.
 */

class PPDMainActivity : BaseActivity(), FragmentStack, PPDNavHost,
    EventBusManager.OnEventBusListener,
    LifecycleEventObserver {

    /**
     * The delegate creates this instance lazily, and generateViewModel hands the same instance
     * out.
     */
    private val viewModel: PPDViewModel by viewModels()

    // 최하단 컨테이너 Layout
    private lateinit var rootLayout: View

    // Fragment 이동 관리
    private var fragmentNavigator: FragmentNavigator? = null

    // 앱이 Foreground 로 진입(ON_START)한 마지막 시간
    var lastForegroundTime: Long = 0
        /**
         * Only onStateChanged writes this, on the process lifecycle's ON_START, and it stays 0
         * until then. addObserver replays events up to the current state, so when the app is
         * already started the value is set during onCreate.
         */
        private set

    /**
     * This is kept apart from the activity's own listener so it can be registered and removed on
     * its own schedule. It ignores the event's content and always reopens the player.
     */
    private val pipEventBusListener = object : EventBusManager.OnEventBusListener {
        override fun onMessage(event: EventBusData) {
            restoreFromPIP()
        }
    }

    /**
     * Fragment 컨테이너 View 생성
     */
    private fun initContainerView(): View {
        // The container is built in code and becomes the whole content view, so no layout resource
        // is involved.
        return FragmentContainerView(this).apply {
            // The generated id must be set here, because initFragmentNavigator reads rootLayout.id
            // as the container the navigator places fragments into.
            id = View.generateViewId()
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor(
                ContextCompat.getColor(context, AppResources.color.color2_2)
            )
        }
    }

    /**
     * FragmentNavigator 초기화
     */
    private fun initFragmentNavigator(containerId: Int) {
        fragmentNavigator = FragmentNavigator(
            supportFragmentManager,
            containerId,
            null
        )
    }

    /**
     * intent 기반으로 진입 화면 결정 (deeplink support)
     */
    private fun navigateFromDeepLink() {
        // The PIP action reopens the player. Any other action, including none, is handled as a
        // deep link.
        when(intent.action){
            "event_action_pip" -> {
                restoreFromPIP()
            }
            else -> {
                val page = intent.getStringExtra("deep_link_page")
                val nav = try {
                    // A page value that matches no tag falls back to ON_PICK. For example, a
                    // "deep_link_page" naming an unknown screen opens ON_PICK.
                    PPDNavHost.NavHost.entries.firstOrNull { it.tag == page } ?: PPDNavHost.NavHost.ON_PICK
                } catch (e: Exception) {
                    PPDNavHost.NavHost.ON_PICK
                }
                // All intent extras are forwarded, so the chosen screen's factory receives the
                // deep link values, and navFragment adds the top padding to them.
                navFragment(nav, intent.extras, null)
            }
        }
    }

    /**
     * This builds a fresh bundle carrying only the restore flag and calls the navigator directly.
     * It therefore skips navFragment's top padding and its dismissal of visible dialogs, and it
     * passes false where navFragment passes true.
     */
    private fun restoreFromPIP(){
        val bundle = Bundle()
        bundle.putBoolean("extra_key_restore_from_pip", true)
        fragmentNavigator?.navFragment(PPDNavHost.NavHost.PLAYER.tag, false){
            PPDPlayerDetailFragment.getInstance(bundle, null)
        }
    }

    /**
     * EventBus
     */
    private fun registerUpdateContentReceiver() {
        // A failed registration is only printed, so the activity keeps running without receiving
        // content or account events.
        try {
            EventBusManager.getInstance().register(
                this, listOf(
                    "action_purple_dot_content_update",
                    "action_user_login",
                    "action_adult_login",
                    "action_user_logout",
                    "action_adult_authentication"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun unregisterUpdateContentReceiver() {
        // This is called from both finish and onDestroy.
        EventBusManager.getInstance().unregister(this)
    }

    /**
     * Process Lifecycle
     * - 앱이 Foreground 로 진입한 시간을 기록한다.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_START is acted on, and all other process events are ignored.
        when (event) {
            Lifecycle.Event.ON_START -> {
                lastForegroundTime = System.currentTimeMillis()
            }
            else -> {}
        }

    }

    /**
     * Complete Restore (OnCreate)
     */
    private fun restoreActivity() {
        // After recreation, the fragment manager brings back the earlier fragments. Clearing them
        // first means the restored stack is replaced by the screen the intent chooses instead of
        // remaining underneath it.
        fragmentNavigator?.clearFragments()  // clear 후 navigation 처리
        navigateFromDeepLink()
    }

    /*******************************************************************************************
     * EventBus
     ********************************************************************************************/

    /**
     * 화면 전체를 갱신해야 하는 EventBus 모음 (Dialog 는 개별 처리)
     */
    override fun onMessage(event: EventBusData) {
        // Actions outside these four are ignored. Only the plain content update passes false, and
        // the three account-related actions pass true.
        when (event.action) {
            "action_purple_dot_content_update" -> {
                // This walks only the fragments added directly to this activity's fragment
                // manager. Child fragments are reached only if their parent forwards the call.
                supportFragmentManager.fragments.forEach { fragment ->
                    if (fragment is OnPPDContentUpdateListener) {
                        fragment.onUpdateContent(false)
                    }
                }
            }

            "action_user_login", "action_adult_login" -> {
                // After login, the module manager is registered again before the dot info is
                // fetched, and only then are the screens refreshed.
                viewModel.registerModuleProcessManager()
                viewModel.fetchNewDotUseCase()
                supportFragmentManager.fragments.forEach { fragment ->
                    if (fragment is OnPPDContentUpdateListener) {
                        fragment.onUpdateContent(true)  // 강제 업데이트
                    }
                }
            }

            "action_user_logout" -> {
                // After logout, the module manager is unregistered, matching the registration made
                // in onCreate and on login.
                viewModel.unregisterModuleProcessManager()
                supportFragmentManager.fragments.forEach { fragment ->
                    if (fragment is OnPPDContentUpdateListener) {
                        fragment.onUpdateContent(true)  // 강제 업데이트
                    }
                }
            }

            "action_adult_authentication" -> {
                supportFragmentManager.fragments.forEach { fragment ->
                    if (fragment is OnPPDContentUpdateListener) {
                        fragment.onUpdateContent(true)  // 강제 업데이트
                    }
                }
            }
        }
    }

    /*******************************************************************************************
     * External Life-Cycle
     ********************************************************************************************/

    /**
     * OnCreate Setting
     */
    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        // When savedInstanceState is not null, this call restores the previous fragments, and the
        // branch below then replaces them.
        super.onCreate(savedInstanceState)

        /**
         * 최하단 FragmentContainerView 를 ContentView 로 사용
         */
        rootLayout = initContainerView()
        setContentView(rootLayout)

        /**
         * Fragment 초기화
         * FragmentContainerView 바로 접속
         */
        initFragmentNavigator(rootLayout.id)

        /**
         * BackPress Dispatcher
         */
        initBackPressedDispatcher()

        /**
         * OnCreate call case)
         * [1] 최초 진입시 단순 초기화
         * [2] 재생성된 경우 Fragment Stack 을 Clear 후 Navigate
         */
        savedInstanceState?.run {
            // On recreation with the PIP action, the action is cleared when no PIP is showing
            // anymore. restoreActivity then takes the deep-link path instead of reopening the
            // player.
            if (intent.action == "event_action_pip") {
                if(!NewPipManager.getInstance().isInPip()){
                    intent.action = null
                }
            }
            // This path runs only on recreation: it clears the restored fragments, then navigates.
            restoreActivity()
        } ?: run {
            // On first creation nothing has been restored, so the activity navigates without
            // clearing.
            navigateFromDeepLink()
        }

        /**
         * EventBus Register
         */
        registerUpdateContentReceiver()
        // This registration is undone by finish and by the logout event.
        viewModel.registerModuleProcessManager()

        /**
         * 투명Status 처리
         */
        CommonUtil.setStatusBarTransparent(window, rootLayout, false)

        /**
         * Activity Transition
         */
        animActivityEnter()

        /**
         * 앱의 Foreground 진입 시점을 판단할 리스너 (ProcessLifecycleOwner 를 이용)
         */
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onResume() {
        super.onResume()
        // On every resume, the module manager is notified and the dot info is fetched again.
        viewModel.sendOnResumeModuleProcessManager()
        // resume 상황에서 Dot 정보 Update
        viewModel.fetchNewDotUseCase()

        // Registration here is paired with removal in onPause, so PIP events reopen the player
        // only while this activity is resumed.
        EventBusManager.getInstance().register(pipEventBusListener, listOf("event_action_pip"))

    }

    override fun onPause() {
        super.onPause()
        EventBusManager.getInstance().unregister(pipEventBusListener)
    }

    @SuppressLint("WrongConstant")
    override fun finish() {
        // The exit animation is applied after super.finish, when the close transition is about to
        // run.
        super.finish()
        animActivityExit()
        // Listeners are removed as soon as finish is called, before onDestroy, so a finishing
        // activity stops reacting to login and content events.
        unregisterUpdateContentReceiver()
        viewModel.unregisterModuleProcessManager()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The process lifecycle outlives this activity, so the observer is removed here to drop
        // its reference to the destroyed activity.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        unregisterUpdateContentReceiver()
    }

    override fun generateViewModel(): BaseActivityViewModel {
        return viewModel
    }

    // 퍼플닷 메인 화면에는 GNB 가 없기 때문에 빈 문자열을 return 한다.
    override fun getGnbTitle(): String {
        return ""
    }

    // 퍼플닷 메인 화면에는 하단 메뉴 바 가 없기 때문에 -1 을 return 한다.
    override fun getBottomMenuType(): Int {
        return -1
    }

    // 퍼플닷 메인 화면에는 GNB 가 없기 때문에 -1을 return 한다.
    override fun getGnbType(): Int {
        return -1
    }

    override fun getGotoTopButtonClickListener(): GotoTopButtonView.OnGoToTopButtonClickListener? {
        return null
    }

    // 웹뷰를 사용하지 않기 때문에 null 값을 return 한다.
    override fun getWebView(): BaseWebView? {
        return null
    }


    /*******************************************************************************************
     * Transition & Back-Press Handling
     ********************************************************************************************/

    override fun onBackPressed() {
        // Only an explicit true from the navigator means it consumed the back press. Both false
        // and a missing navigator finish the activity.
        if (fragmentNavigator?.handleBackPressed() != true) {
            finish()
        }
    }

    /**
     * Activity Anim
     */
    private fun animActivityEnter() {
        // The caller can choose the enter animation through "pendingInResource" and falls back to
        // the upload animation. Underneath, the hold animation keeps the previous screen still.
        val enterAnim = intent?.getIntExtra(
            "pendingInResource", AppResources.anim.anim_upload_enter
        ) ?: AppResources.anim.anim_upload_enter

        // From API 34 the transition is overridden through overrideActivityTransition, and the
        // last argument 0 leaves the background color unset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (enterAnim == 0) {   // 0 이 넘어오면 anim 을 제거한다.
                overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0, 0)
            } else {
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN, enterAnim, AppResources.anim.hold, 0
                )
            }

        } else {
            // Older versions use overridePendingTransition. There a 0 resource also means no
            // animation, so a 0 extra turns the animation off on this path as well.
            @Suppress("DEPRECATION")
            overridePendingTransition(enterAnim, AppResources.anim.hold)
        }
    }

    /**
     * Activity Anim
     */
    private fun animActivityExit() {
        // The exit animation comes from "pendingOutResource" and falls back to the upload exit
        // animation.
        val exitAnim = intent?.getIntExtra(
            "pendingOutResource", AppResources.anim.anim_upload_exit
        ) ?: AppResources.anim.anim_upload_exit

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (exitAnim == 0) {   // 0 이 넘어오면 anim 을 제거한다.
                overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0, 0)
            } else {
                // For a close transition, hold is applied to the screen being revealed while this
                // activity plays exitAnim.
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    AppResources.anim.hold,
                    exitAnim,
                    0
                )
            }
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(AppResources.anim.hold, exitAnim)
        }
    }


    /**
     * 뒤로가기 처리를 onBackPressed 로 위임한다.
     * - Navigator 가 처리하지 못한 경우 Activity 를 종료한다.
     */
    private fun initBackPressedDispatcher() {
        // The callback is tied to this activity's lifecycle and is always enabled, so gesture and
        // key back presses both reach the onBackPressed override below.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }

    /*******************************************************************************************
     * Navigator Interface
     ********************************************************************************************/

    // 같은 layer(navigation -> navigation 으로 이동)
    override fun navFragment(nav: PPDNavHost.NavHost, bundle: Bundle?, extraData: Any?) {
        // For example, PLAYER gets 0 and draws under the status area, while ON_PICK gets the
        // height reported by getDisplayTopNavigatoinHeight.
        val topPadding =
            if (nav == PPDNavHost.NavHost.PLAYER) 0  // player인 경우는 상단 여백 없이 full 처리
            else CommonUtil.getDisplayTopNavigatoinHeight(this@PPDMainActivity)

        // A non-null caller bundle is modified in place, so the caller's own bundle gains
        // "fragment_top_padding".
        val fragViewData = bundle ?: Bundle()
        fragViewData.putInt("fragment_top_padding", topPadding)

        when (nav) {
            PPDNavHost.NavHost.PLAYER -> {
                // The player factory receives the caller's bundle as passed, which may be null,
                // rather than fragViewData.
                fragmentNavigator?.navFragment(nav.tag, true){
                    PPDPlayerDetailFragment.getInstance(bundle, extraData)
                }
            }
            PPDNavHost.NavHost.ON_PICK -> {
                fragmentNavigator?.navFragment(nav.tag, true){
                    PPDOnPickFragment.getInstance(fragViewData, extraData)
                }
            }
            PPDNavHost.NavHost.FOLLOWING -> {
                fragmentNavigator?.navFragment(nav.tag, true){
                    PPDFollowingFragment.getInstance(fragViewData, extraData)
                }
            }
            PPDNavHost.NavHost.PROFILE -> {
                fragmentNavigator?.navFragment(nav.tag, true){
                    PPDProfileFragment.getInstance(fragViewData, extraData)
                }
            }
            PPDNavHost.NavHost.RELATED_CONTENT -> {
                fragmentNavigator?.navFragment(nav.tag, true){
                    PPDRelatedContentFragment.getInstance(fragViewData, extraData)
                }
            }
            else -> {
                // defense code
            }
        }
        // 모든 layer fragment에 대한 dismiss 처리
        supportFragmentManager.fragments.forEach {
            // After any navigation, every visible DialogFragment, such as the layers opened by
            // showLayer, is dismissed. Dialogs that are not visible stay attached.
            if(it is DialogFragment){
                if(it.isVisible) {
                    it.dismiss()
                }
            }
        }
    }

    override fun removeLeastUnusedFragment() {
        // The call is passed through to the navigator, and nothing happens while it is null.
        fragmentNavigator?.removeLeastUsedFragment()
    }

    override fun showLayer(nav: PPDNavHost.NavLayerType, bundle: Bundle?, extraData: Any?) {
        // The related-content layer is marked as a layer with no top padding. The item layer gets
        // the bundle without these keys, together with extraData. Both are shown with their class
        // simple name as the tag.
        val fragViewData = bundle ?: Bundle()
        when (nav) {
            PPDNavHost.NavLayerType.RELATED_CONTENT_LAYER -> {
                fragViewData.putInt("fragment_top_padding", 0)
                fragViewData.putBoolean("isLayer", true)
                PPDRelatedContentLayerFragment.newInstance(fragViewData)
                    .show(supportFragmentManager, PPDRelatedContentLayerFragment::class.java.simpleName)
            }
            PPDNavHost.NavLayerType.ITEM_LAYER -> {
                PPDItemListingLayerFragment.newInstance(fragViewData, extraData)
                    .show(supportFragmentManager, PPDItemListingLayerFragment::class.java.simpleName)
            }
            else -> {
                // defense code
            }
        }
    }

    override fun getStackCount(): Int {
        // The result is one less than the navigator's count. For example, a count of 3 returns 2,
        // and a missing navigator returns -1.
        return  (fragmentNavigator?.getFragmentStackCount() ?: 0) - 1
    }

    // Edge-to-Edge inset 처리를 하지 않는다.
    override fun setInsetEdgeToEdge(){

    }

}
