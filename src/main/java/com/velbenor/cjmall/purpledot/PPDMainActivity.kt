/*
 * Full-screen activity whose whole content is one fragment container, with screens swapped inside
 * it by a FragmentNavigator keyed by NavHost tags. onCreate builds the container, gives its
 * generated id to the navigator, routes back presses, then opens the screen named by the intent,
 * rebuilding from the intent again when recreated. It then subscribes to five event-bus actions
 * and registers the view model's module process manager. Events fan out to every attached fragment
 * implementing OnPPDContentUpdateListener. Subscriptions are dropped in finish and again in
 * onDestroy, and a process-wide lifecycle observer records when the app returns to the foreground.
 */
package com.velbenor.cjmall.purpledot

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.velbenor.R
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.view.GotoTopButtonView
import com.velbenor.cjmall.common.view.webview.BaseWebView
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.purpledot.fragment.following.PPDFollowingFragment
import com.velbenor.cjmall.purpledot.fragment.onpick.PPDOnPickFragment
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerDetailFragment
import com.velbenor.cjmall.purpledot.fragment.profile.PPDProfileFragment
import com.velbenor.cjmall.purpledot.fragment.relatedcontent.PPDRelatedContentFragment
import com.velbenor.cjmall.purpledot.listener.OnPPDContentUpdateListener
import com.velbenor.cjmall.purpledot.navigator.FragmentNavigator
import com.velbenor.cjmall.purpledot.navigator.PPDNavHost
import com.velbenor.cjmall.purpledot.navigator.PPDNavHost.NavHost

class PPDMainActivity : BaseActivity(), FragmentStack, PPDNavHost, EventBusManager.OnEventBusListener, LifecycleEventObserver {
    private val viewModel: PPDViewModel by viewModels()
    /**
     * Stays 0 until the first process ON_START is seen; only this class can assign it.
     */
    var lastForegroundTime: Long = 0L
        private set
    /**
     * Null until onCreate; every use is a safe call, so navigation before then does nothing.
     */
    private var fragmentNavigator: FragmentNavigator? = null
    private lateinit var rootLayout: View

    override fun generateViewModel(): BaseActivityViewModel {
        return viewModel
    }

    override fun getGnbType(): Int {
        return -1
    }

    override fun getBottomMenuType(): Int {
        return -1
    }

    override fun getWebView(): BaseWebView? {
        return null
    }

    override fun getGnbTitle(): String {
        return ""
    }

    /**
     * Overridden without calling super, so the base activity's edge-to-edge handling does not run;
     * the status bar is set up in onCreate instead.
     */
    override fun setInsetEdgeToEdge() {
        // do nothing
    }

    override fun getGotoTopButtonClickListener(): GotoTopButtonView.OnGoToTopButtonClickListener? {
        return null
    }

    private fun initBackPressedDispatcher() {
        // Always enabled, so every system back goes through onBackPressed and the navigator gets
        // the first chance to consume it.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    private fun initContainerView(): View = FragmentContainerView(this).apply {
        // The runtime id becomes the navigator's container id, so the view must be created before
        // initFragmentNavigator runs.
        id = View.generateViewId()
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setBackgroundColor(ContextCompat.getColor(context, R.color.color2_2))
    }

    private fun initFragmentNavigator(containerId: Int) {
        fragmentNavigator = FragmentNavigator(supportFragmentManager, containerId, null)
    }

    private fun navigateFromDeepLink() {
        val navHostName = intent.getStringExtra("deep_link_page")
        val navHost = try {
            // When no entry's tag equals the extra, or the lookup throws, the ON_PICK screen
            // opens.
            NavHost.entries.find { it.tag == navHostName } ?: NavHost.ON_PICK
        } catch (e: Exception) {
            NavHost.ON_PICK
        }
        // The whole intent extras bundle is forwarded, so deep-link parameters reach the new
        // fragment.
        navFragment(navHost, intent.extras, null)
    }

    /**
     * 콘텐츠 업데이트 리시버등록
     */
    private fun registerUpdateContentReceiver() {
        try {
            val actionList = ArrayList<String>()
            actionList.add("action_purple_dot_content_update")
            actionList.add("action_user_login")
            actionList.add("action_adult_login")
            actionList.add("action_user_logout")
            actionList.add("action_adult_authentication")
            // Any failure is printed and swallowed, leaving the activity with no event
            // subscriptions.
            EventBusManager.getInstance().register(this, actionList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun unregisterUpdateContentReceiver() {
        EventBusManager.getInstance().unregister(this)
    }

    /**
     * 저장된 상태로 onCreate 가 다시 실행될 경우 처리
     */
    private fun restoreActivity() {
        // Fragments held by the navigator are cleared first so the screen is rebuilt from the
        // intent as on a fresh start.
        fragmentNavigator?.clearFragments()
        navigateFromDeepLink()
    }

    @SuppressLint("WrongConstant")
    override fun finish() {
        // The transition override follows super.finish(). Receivers are released here, so events
        // stop as soon as finishing starts; onDestroy releases them again for any other exit.
        super.finish()
        // Below Android 14 the deprecated call is used; from 14 on the close transition is set
        // with overrideActivityTransition.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.hold, R.anim.anim_upload_exit)
        } else {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                R.anim.hold,
                R.anim.anim_upload_exit
            )
        }
        unregisterUpdateContentReceiver()
        viewModel.unregisterModuleProcessManager()
    }

    /**
     * One less than the navigator's count: one fragment gives 0, and an empty or missing navigator
     * gives -1.
     */
    override fun getStackCount(): Int = (fragmentNavigator?.getFragmentStackCount() ?: 0) - 1

    override fun navFragment(nav: NavHost, bundle: Bundle?, extraData: Any?) {
        // The player screen is laid out with no top padding; every other screen is offset by the
        // display's top navigation height.
        val topPadding = if (nav == NavHost.PLAYER) {
            0
        } else {
            CommonUtil.getDisplayTopNavigatoinHeight(this)
        }

        // A non-null caller bundle is itself written to; a null one is replaced by a new Bundle.
        // PLAYER gets the original bundle, so it sees the padding key only when the caller
        // supplied one.
        val bundleExtra = bundle ?: Bundle()
        bundleExtra.putInt("fragment_top_padding", topPadding)
        when (nav) {
            // Each branch hands the navigator a tag and a lambda that builds the fragment, not a
            // ready instance.
            NavHost.ON_PICK -> fragmentNavigator?.navFragment(nav.tag) {
                PPDOnPickFragment.getInstance(bundleExtra, extraData)
            }
            NavHost.FOLLOWING -> fragmentNavigator?.navFragment(nav.tag) {
                PPDFollowingFragment.getInstance(bundleExtra, extraData)
            }
            NavHost.PROFILE -> fragmentNavigator?.navFragment(nav.tag) {
                PPDProfileFragment.getInstance(bundleExtra, extraData)
            }
            NavHost.PLAYER -> fragmentNavigator?.navFragment(nav.tag) {
                PPDPlayerDetailFragment.getInstance(bundle, extraData)
            }
            NavHost.RELATED_CONTENT -> fragmentNavigator?.navFragment(nav.tag) {
                PPDRelatedContentFragment.getInstance(bundleExtra, extraData)
            }
        }
    }

    override fun onBackPressed() {
        // Finishes when the navigator reports the back press unhandled, and also when the
        // navigator is null.
        if (fragmentNavigator?.handleBackPressed() != true) {
            finish()
        }
    }

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootLayout = initContainerView().also {
            setContentView(it)
        }
        initFragmentNavigator(rootLayout.id)
        initBackPressedDispatcher()

        // A non-null state means the activity is being recreated.
        if (savedInstanceState != null) {
            restoreActivity()
        } else {
            navigateFromDeepLink()
        }

        registerUpdateContentReceiver()
        // Paired with the unregister calls in finish and on logout.
        viewModel.registerModuleProcessManager()

        CommonUtil.setStatusBarTransparent(this.window, rootLayout, false)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.anim_upload_enter, R.anim.hold)
        } else {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                R.anim.anim_upload_enter,
                R.anim.hold
            )
        }
        // Observes the process lifecycle, so ON_START marks the app entering the foreground, not
        // this activity starting; removed in onDestroy.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A second release covers exits that bypass finish.
        unregisterUpdateContentReceiver()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    override fun onMessage(event: EventBusData) {
        when (event.action) {
            "action_purple_dot_content_update" -> {
                // Content updates pass false to the listeners; the login, logout and
                // authentication actions pass true.
                supportFragmentManager.fragments.forEach {
                    (it as? OnPPDContentUpdateListener)?.onUpdateContent(false)
                }
            }
            "action_user_login" -> {
                // Both login actions re-register the module manager and refetch; logout only
                // unregisters.
                viewModel.registerModuleProcessManager()
                viewModel.fetchNewDotUseCase()
                supportFragmentManager.fragments.forEach {
                    (it as? OnPPDContentUpdateListener)?.onUpdateContent(true)
                }
            }
            "action_adult_login" -> {
                viewModel.registerModuleProcessManager()
                viewModel.fetchNewDotUseCase()
                supportFragmentManager.fragments.forEach {
                    (it as? OnPPDContentUpdateListener)?.onUpdateContent(true)
                }
            }
            "action_user_logout" -> {
                viewModel.unregisterModuleProcessManager()
                supportFragmentManager.fragments.forEach {
                    (it as? OnPPDContentUpdateListener)?.onUpdateContent(true)
                }
            }
            "action_adult_authentication" -> {
                supportFragmentManager.fragments.forEach {
                    (it as? OnPPDContentUpdateListener)?.onUpdateContent(true)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other activities.
        viewModel.sendOnResumeModuleProcessManager()
        viewModel.fetchNewDotUseCase()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Other process events are ignored.
        if (event == Lifecycle.Event.ON_START) {
            lastForegroundTime = System.currentTimeMillis()
        }
    }

    override fun removeLeastUnusedFragment() {
        fragmentNavigator?.removeLeastUsedFragment()
    }
}
