/*
 * Hosts a two-tab menu screen that swaps a category fragment and a brand fragment inside one
 * container, with an animated divider that marks the selected tab. onCreate binds the layout,
 * hands the zzim and search use cases to the view model, subscribes to login and logout events,
 * puts the tabs in a collapsed, invisible state and loads the menu data. onResume then waits 400
 * ms and plays an intro animation once, guarded by the view model's state flag. Every tab switch
 * goes through selectCategoryTab or selectBrandTab, which update isCategoryTab, move the divider
 * and show or hide fragments in one transaction. Public methods are called by the fragments, the
 * search dialog and the bound layout to load, save, remove and search zzim brands, open links and
 * show the search dialog, while onNewIntent discards both fragments and restarts the
 * collapsed-then-animate sequence.
 */
package com.velbenor.cjmall.hmb.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.analytics.amplitude.model.page.AmplitudeCommonPageModel
import com.velbenor.cjmall.common.analytics.ga.model.GAPageModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.util.CommonDiUtil
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.view.BaseRecyclerView
import com.velbenor.cjmall.common.view.GotoTopButtonView
import com.velbenor.cjmall.common.view.webview.BaseWebView
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel
import com.velbenor.cjmall.domain.brand.param.RemoveZzimBrandParameter
import com.velbenor.cjmall.domain.brand.param.SaveZzimBrandParameter
import com.velbenor.cjmall.domain.brand.param.SearchBrandParameter
import com.velbenor.cjmall.domain.brand.param.ZzimBrandListParameter
import com.velbenor.cjmall.domain.hmb.param.HamburgerMenuMainParameter
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuMainUseCase
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.log.hmb.LogHamburgerMenu
import ui.hamburger.HamburgerMenuFragment as HamburgerBrandFragment
import app.hamburgermenu.view.HamburgerMenuFragment as HamburgerCategoryFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HamburgerMenuButtonBinding
import hmb.search.HamburgerSearchDialog
import textstyle.applyStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt injects through the generated base class, and the view model comes from the viewModels
 * delegate, so it keeps its state flag and zzim data across configuration changes.
 */
@AndroidEntryPoint
class HamburgerMenuActivity : Hilt_HamburgerMenuActivity() {

    /**
     * Assigned only after DataBindingUtil.bind succeeds in onCreate, and every later method that
     * reads it depends on onCreate having reached that point.
     */
    private lateinit var binding: HamburgerMenuButtonBinding
    /**
     * Both fragment fields stay null until their tab is first shown, and onNewIntent and onDestroy
     * set them back to null.
     */
    private var brandFragment: HamburgerBrandFragment? = null
    private var categoryFragment: HamburgerCategoryFragment? = null
    /**
     * Set true by showDialog, changed from outside through setDialogShowing and cleared in
     * onNewIntent; while true, shouldShowDialog refuses to show another dialog.
     */
    private var dialogShowing: Boolean = false
    /**
     * Created lazily in showDialog and reused on later shows until onNewIntent drops it.
     */
    private var dialogFragment: HamburgerSearchDialog? = null
    private val viewModel: HamburgerMenuViewModel by viewModels()

    /**
     * True unless the intent's tabType extra is exactly "brand". It decides the tab styling, the
     * divider target after a configuration change and whether a goto-top listener is returned.
     */
    private var isCategoryTab: Boolean = true

    /**
     * Events without an intent are ignored. Both login actions reload zzim brands only when the
     * stored login state says logged in, and logout empties the view model's zzim set. The handled
     * actions must match the list registered in registerBroadcastReceiver.
     */
    private val eventBusListener = EventBusManager.OnEventBusListener { data: EventBusData ->
        val intent = data.intent ?: return@OnEventBusListener
        when (intent.action) {
            "action_user_login", "action_adult_login" -> {
                if (LoginSharedPreference.isLogin(this)) {
                    loadZzimBrands()
                }
            }
            "action_user_logout" -> {
                viewModel.clearZzimHashSet()
            }
        }
    }

    override fun getGnbType(): Int = -1
    override fun getBottomMenuType(): Int = -1
    override fun getGnbTitle(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The menu slides in from the right while the previous screen holds, and finish plays the
        // reverse.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.hold)

        val inflatedView = LayoutInflater.from(this).inflate(
            R.layout.activity_hamburger_menu_button, null
        )

        try {
            val boundBinding = DataBindingUtil.bind<HamburgerMenuButtonBinding>(inflatedView)
            // A null binding means the view could not be bound. The activity then closes before
            // binding is assigned, so none of the later setup runs.
            if (boundBinding == null) {
                finish()
                return
            }

            binding = boundBinding
            // Gives the layout's binding expressions this activity, so its public methods can be
            // used as click targets.
            binding.activity = this

            setContentView(inflatedView)

            // Use cases must be on the view model before anything can ask it to load. The tab
            // selection inside initView and loadMenuData both come after this line.
            registerUseCase()
            registerBroadcastReceiver()
            initView()
            loadMenuData()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // View positions can change with a new configuration, so the divider is moved again to the
        // selected tab's current x and y.
        if (isCategoryTab) {
            moveIndicatorTo(binding.categoryButtonText)
        } else {
            moveIndicatorTo(binding.brandButtonText)
        }
    }

    private fun registerUseCase() {
        val hamburgerSearchBrandList = CommonDiUtil.getActivityEntryPoint(this).getHamburgerSearchBrandList()
        val singletonEntryPoint = CommonDiUtil.getSingletonEntryPoint()
        viewModel.setZzimUseCases(
            zzimBrandCodeListUseCase = singletonEntryPoint.getBrandListFetchUseCase(),
            saveZzimBrandUseCase = singletonEntryPoint.getSaveZzimBrandUseCase(),
            removeZzimbrandUseCase = singletonEntryPoint.getRemoveZzimBrandUseCase(),
            hamburgerSearch = hamburgerSearchBrandList
        )
    }

    private fun registerBroadcastReceiver() {
        val actions = arrayListOf(
            "action_user_login",
            "action_adult_login",
            "action_user_logout"
        )
        // Unregistered in onDestroy with the same listener instance.
        EventBusManager.getInstance().register(eventBusListener, actions)
    }

    private fun initView() {
        val tabType = intent.getStringExtra("tabType")
        // For example, a tabType of "brand" gives false, while a missing extra or "category" gives
        // true.
        isCategoryTab = "brand" != tabType

        navigationManager.also {
            // The goto-top button starts disabled because the category tab has no listener for it
            // (getGotoTopButtonClickListener returns null there).
            it.disableGotoTopButton()
            it.addGotoTopButtonClickListener(getGotoTopButtonClickListener())
        }

        styleTabs()
        initUI()
    }

    /**
     * Resets the tab bar to the pre-animation state: both tabs and the divider are hidden at alpha
     * 0, the container is one tab wide, and the divider is at the collapsed height with a zero
     * left margin. playTabAnimation later expands it, and onNewIntent calls this again before
     * replaying.
     */
    private fun styleTabs() {
        binding.divider.visibility = View.GONE
        binding.brandButtonText.visibility = View.GONE
        binding.categoryButtonText.visibility = View.GONE

        binding.divider.alpha = 0.0f
        binding.brandButtonText.alpha = 0.0f
        binding.categoryButtonText.alpha = 0.0f

        // The selected tab gets the bold t5b style with color2_1 and the other gets t5 with
        // color2_2, the same pairing that moveIndicatorTo applies.
        binding.categoryButtonText.apply {
            applyStyle(
                if (isCategoryTab) R.style.t5b else R.style.t5
            )
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isCategoryTab) R.color.color2_1 else R.color.color2_2
                )
            )
        }

        binding.brandButtonText.apply {
            applyStyle(
                if (isCategoryTab) R.style.t5 else R.style.t5b
            )
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isCategoryTab) R.color.color2_2 else R.color.color2_1
                )
            )
        }

        // One tab width here; playTabAnimation widens it to two.
        binding.tabContiainer.updateLayoutParams<android.view.ViewGroup.LayoutParams> {
            width = resources.getDimension(R.dimen.hmb_category_tab_width).toInt()
        }

        val params = binding.divider.layoutParams as? FrameLayout.LayoutParams

        params?.apply {
            leftMargin = 0f.toInt()
            height = resources.getDimension(R.dimen.hmb_category_tab_collapsed_height).toInt()
        }

        binding.divider.layoutParams = params
    }

    private fun initUI() {
        // Sets the screen-reader order: the menu layout is read after the setting button, and the
        // back button after the container.
        binding.menuLayout.accessibilityTraversalAfter = R.id.setting_button
        binding.backButton.accessibilityTraversalAfter = R.id.container

        binding.brandButtonText.setOnClickListener {
            selectBrandTab()
            LogHamburgerMenu().sendBrandTabGA()
        }

        binding.categoryButtonText.setOnClickListener {
            selectCategoryTab()
            LogHamburgerMenu().sendCategoryTabGA()
        }

        // The initial selection also creates and adds the first fragment.
        if (isCategoryTab) {
            selectCategoryTab()
        } else {
            selectBrandTab()
        }
    }

    private fun selectCategoryTab() {
        isCategoryTab = true
        moveIndicatorTo(binding.categoryButtonText)
        showCategoryFragment()
    }

    private fun selectBrandTab() {
        isCategoryTab = false
        moveIndicatorTo(binding.brandButtonText)
        showBrandFragment()
    }

    /**
     * Animates the divider's left margin from its current value to the target tab's x over 200 ms
     * and sets its top margin to the target's y on every frame. It also restyles the tabs. For
     * example, with the category tab at x 0 and the brand tab at x 300, switching to brand
     * animates the margin from 0 to 300.
     */
    private fun moveIndicatorTo(targetView: TextView) {
        val params = binding.divider.layoutParams as? FrameLayout.LayoutParams
        val startMargin = params?.leftMargin ?: 0

        var targetMargin = targetView.x.toInt()
        val targetHeight = targetView.y.toInt()

        // Before the intro animation has run, the brand tab is not laid out at its final position yet
        if (targetView == binding.brandButtonText && !viewModel.getStateFlag()) {
            // While the state flag is false, the brand tab gets a fixed target. With a tab width
            // of 120 px, the divider goes to 120 whatever the brand view's current x is.
            targetMargin = resources.getDimension(R.dimen.hmb_category_tab_width).toInt()
        }

        // Children that are not TextViews are skipped.
        binding.tabContiainer.children.forEach {
            (it as? TextView)?.let { textView ->
                if (textView == targetView) {
                    textView.applyStyle(R.style.t5b)
                    textView.setTextColor(
                        ContextCompat.getColor(textView.context, R.color.color2_1)
                    )
                } else {
                    textView.applyStyle(R.style.t5)
                    textView.setTextColor(
                        ContextCompat.getColor(textView.context, R.color.color2_2)
                    )
                }
            }
        }

        // The same params object is changed on every frame and assigned back to the divider so the
        // new margins take effect. If the cast above gave null, the animation runs but moves
        // nothing.
        ValueAnimator.ofInt(startMargin, targetMargin).apply {
            duration = 200
            addUpdateListener { animator ->
                (animator.animatedValue as? Int)?.let {
                    params?.leftMargin = it
                    params?.topMargin = targetHeight
                    binding.divider.layoutParams = params
                }
            }
            start()
        }
    }

    /**
     * The base class works with this same view-model instance.
     */
    override fun generateViewModel(): BaseActivityViewModel = viewModel

    private fun showCategoryFragment() {
        // Sends a page-view event whose select_filter_tab value is a fixed string. The brand tab
        // sends its own fixed string.
        AmplitudeCommonPageModel(
            AmplitudeConstants.PageViewEvent.PageViewType.Hamburger,
            mapOf("select_filter_tab" to "\uce74\ud14c\uace0\ub9ac")
        ).sendEvent()

        supportFragmentManager.beginTransaction().apply {
            categoryFragment.let { fragment ->
                if (fragment != null && isFragmentActive(fragment)) {
                    fragment.resumeBannerList()
                    show(fragment)
                } else {
                    categoryFragment = HamburgerCategoryFragment().also {
                        add(R.id.container, it)
                    }
                }
            }

            brandFragment?.run {
                // The brand fragment is paused and hidden in the same transaction that shows the
                // category fragment.
                pauseChildren()
                hide(this)
            }

            // The category tab has no goto-top action, so the button is turned off.
            navigationManager.disableGotoTopButton()
            // Commits even after state has been saved. The transaction may then be missing if the
            // activity is restored.
            commitAllowingStateLoss()
        }
    }

    private fun showBrandFragment() {
        AmplitudeCommonPageModel(
            AmplitudeConstants.PageViewEvent.PageViewType.Hamburger,
            mapOf("select_filter_tab" to "\ube0c\ub79c\ub4dc")
        ).sendEvent()

        supportFragmentManager.beginTransaction().apply {
            brandFragment.let { fragment ->
                if (fragment != null && isFragmentActive(fragment)) {
                    // resumeChildren mirrors the pauseChildren call that hides the brand fragment.
                    fragment.resumeChildren()
                    show(fragment)
                } else {
                    brandFragment = HamburgerBrandFragment().also {
                        add(R.id.container, it)
                    }
                }
            }

            categoryFragment?.run {
                // The category banner list is paused while its fragment is hidden and resumed when
                // it is shown again.
                pauseBannerList()
                hide(this)
            }

            navigationManager.enableGotoTopButton(false)
            // Attaches the brand fragment's own goto-top listener to the navigation button.
            navigationManager.addGotoTopButtonClickListener(getGotoTopButtonClickListener())
            commitAllowingStateLoss()
        }
    }

    override fun getGotoTopButtonClickListener(): GotoTopButtonView.OnGoToTopButtonClickListener? {
        // Null on the category tab, otherwise the brand fragment's listener, which is also null
        // before the brand fragment exists.
        return if (isCategoryTab) null else brandFragment?.getGoToTopListener()
    }

    /**
     * Resets the screen for a new launch. Both fragments are removed, the tab is read from the new
     * intent, the tabs return to the collapsed state and the state flag is cleared, so the intro
     * animation plays again on the following onResume.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.hold)

        try {
            supportFragmentManager.beginTransaction().apply {
                categoryFragment?.let {
                    remove(it)
                    categoryFragment = null
                }

                brandFragment?.let {
                    remove(it)
                    brandFragment = null
                }
                commitAllowingStateLoss()

                // Reads the intent passed in here rather than the activity's stored intent, using
                // the same "brand" rule as initView.
                val isBrandTab = "brand" == intent.getStringExtra("tabType")
                isCategoryTab = !isBrandTab

                styleTabs()
                // With the flag false, moveIndicatorTo uses the fixed brand target again and
                // playTabAnimation no longer returns early.
                viewModel.setStateFlag(false)

                // Deferred to a later main-thread message, so tab selection, fragment creation and
                // the menu reload happen after this call and its removal transaction.
                binding.menuLayout.post {
                    if (isBrandTab) {
                        selectBrandTab()
                    } else {
                        selectCategoryTab()
                    }
                    loadMenuData()
                }

                // The open search dialog is reset and dismissed, and its reference is dropped so
                // the next showDialog creates a fresh one.
                if (dialogShowing) {
                    dialogFragment?.run {
                        resetSearch()
                        dismissAllowingStateLoss()
                        dialogFragment = null
                    }
                    dialogShowing = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()

        // The left-menu page view is sent to GA only when the app is not coming back from the
        // background.
        if (!CJmallApplication.getInstance().isReturnedForground(this)) {
            GAPageModel().run {
                setLeftMenuPageInfo()
                sendLeftMenu()
            }
        }

        // The 400 ms delay lets the screen settle before the intro plays. Later resumes do nothing
        // because playTabAnimation checks the state flag first.
        CoroutineScope(Dispatchers.Main).launch {
            delay(400)
            playTabAnimation()
        }
    }

    override fun onDestroy() {
        try {
            // Unsubscribes from the event bus and dismisses the dialog before dropping the
            // fragment references, and only then calls super.
            EventBusManager.getInstance().unregister(eventBusListener)
            dialogFragment?.dismissAllowingStateLoss()
            brandFragment = null
            categoryFragment = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    private fun shouldShowDialog(): Boolean {
        // True when no dialog has been created yet. Otherwise every sign of an existing dialog
        // must be absent: the flag, a fragment with the dialog's tag, the added and visible
        // states, and a showing Dialog.
        val dialog = dialogFragment ?: return true
        val isNotAttached = supportFragmentManager.findFragmentByTag(
            HamburgerSearchDialog.getDialogTag()
        ) == null
        return !dialogShowing
            && isNotAttached
            && !dialog.isAdded
            && !dialog.isVisible
            && dialog.dialog?.isShowing != true
    }

    private fun isFragmentActive(fragment: Fragment?): Boolean {
        // A fragment counts as active only if it is added, has a view and is at least STARTED.
        return fragment != null
            && fragment.isAdded
            && fragment.view != null
            && fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    override fun getWebView(): BaseWebView? = null

    fun setDialogShowing(show: Boolean) {
        // showDialog stays blocked while this flag is true.
        dialogShowing = show
    }

    fun openWebView(landingUrl: String?) {
        // A null or empty URL is ignored.
        if (landingUrl.isNullOrEmpty()) {
            return
        }

        NavigationUtil.gotoWebViewActivity(
            this,
            landingUrl,
            LiveLogConstants.APP_PATH_LEFT_MENU
        )
    }

    fun openLandingUrl(landingUrl: String?) {
        // Same as openWebView.
        openWebView(landingUrl)
    }

    fun loadMenuData() {
        val isStaff = LoginSharedPreference.isStaff(this)
        // The preview and searchDay entries are passed on only when they are Strings, otherwise as
        // null.
        val debugPrefs = DebugUtil.setSearchDayParams(this)

        viewModel.loadHamburgerMenuMainData(
            HamburgerMenuMainParameter(
                userAgent = AppUtil.getUserAgent(),
                isEmployee = isStaff,
                apiGroupId = HamburgerMenuMainUseCase.TAG,
                preview = debugPrefs["preview"] as? String,
                searchDay = debugPrefs["searchDay"] as? String
            )
        )
    }

    fun loadZzimBrands() {
        val isStaff = LoginSharedPreference.isStaff(this)
        // Uses the same user agent and staff flag as the other zzim calls.
        viewModel.loadZzimBrandList(
            ZzimBrandListParameter(AppUtil.getUserAgent(), isStaff)
        )
    }

    fun saveZzimBrand(brandCode: String?) {
        // A null brand code is ignored. The callback object overrides nothing, so the interface's
        // default behaviour applies.
        if (brandCode == null) {
            return
        }

        val isStaff = LoginSharedPreference.isStaff(this)
        viewModel.saveZzimBrand(
            SaveZzimBrandParameter(AppUtil.getUserAgent(), isStaff, brandCode),
            object : HamburgerMenuViewModel.ZzimActionCallback {}
        )
    }

    fun removeZzimBrand(brandCode: String?) {
        // Same null guard and empty callback as saveZzimBrand.
        if (brandCode == null) {
            return
        }

        val isStaff = LoginSharedPreference.isStaff(this)
        viewModel.removeZzimBrand(
            RemoveZzimBrandParameter(AppUtil.getUserAgent(), isStaff, brandCode),
            object : HamburgerMenuViewModel.ZzimActionCallback {}
        )
    }

    fun searchBrand(keyword: String) {
        val isStaff = LoginSharedPreference.isStaff(this)
        // The keyword is passed exactly as given, with no empty check.
        viewModel.searchBrand(
            SearchBrandParameter(AppUtil.getUserAgent(), isStaff, keyword)
        )
    }

    fun refreshBrandFragment() {
        // Nothing happens if the brand fragment has not been created.
        brandFragment?.resumeChildren()
    }

    fun attachNavigationScroll(recyclerView: BaseRecyclerView) {
        // Links the given list's scrolling to the navigation manager. Nothing happens if the
        // manager is null.
        navigationManager?.setNavigationScrollEvent(recyclerView)
    }

    fun openSettings() {
        LogHamburgerMenu().sendSetting()
        NavigationUtil.gotoSettingActivity(this)
    }

    fun onClickClose() {
        // Logs the close before finishing, so the slide-out transition in finish follows.
        LogHamburgerMenu().sendClose()
        finish()
    }

    fun showDialog() {
        // Returns silently when shouldShowDialog finds a dialog already present.
        if (!shouldShowDialog()) {
            return
        }

        // The dim layer is shown here and is not hidden anywhere in this class.
        binding.dimLayout.visibility = View.VISIBLE

        if (dialogFragment == null) {
            dialogFragment = HamburgerSearchDialog()
        }

        dialogFragment?.let { dialog ->
            categoryFragment?.pauseBannerList()
            brandFragment?.pauseChildren()
            dialog.show(supportFragmentManager)
            dialogShowing = true
        }
    }

    override fun finish() {
        // Every finish call, including the early one in onCreate, slides the menu out to the left
        // over a holding screen.
        super.finish()
        overridePendingTransition(R.anim.hold, R.anim.anim_slide_out_left)
    }

    interface ActivityMarker

    // Expands the indicator and widens the tab bar; runs only once until the state flag is reset
    private fun playTabAnimation() {
        // Returns after the first run until onNewIntent clears the flag.
        if (viewModel.getStateFlag()) {
            return
        }

        val tabWidth = resources.getDimension(
            R.dimen.hmb_category_tab_width
        ).toInt()
        val maxHeight = resources.getDimension(
            R.dimen.hmb_category_tab_height
        ).toInt()
        val minHeight = resources.getDimension(
            R.dimen.hmb_category_tab_collapsed_height
        ).toInt()

        // Grows the divider from the collapsed to the full height over 300 ms. It becomes visible
        // on the frame where the value equals the start height, which is the first frame.
        val heightAnimator = ValueAnimator.ofInt(minHeight, maxHeight).apply {
            duration = 300
            addUpdateListener { animator ->
                if (animator.animatedValue == minHeight) {
                    binding.divider.visibility = View.VISIBLE
                }
                val layoutParams = binding.divider.layoutParams
                layoutParams.height = animator.animatedValue as Int
                binding.divider.layoutParams = layoutParams
            }
        }

        val alphaDivider = ObjectAnimator.ofFloat(
            binding.divider, "alpha", 0f, 1f
        ).apply {
            duration = 300
        }

        // The divider height and its fade-in run together.
        val dividerSetAnimatorSet = AnimatorSet().apply {
            playTogether(heightAnimator, alphaDivider)
        }

        // Widens the container from one tab to two over 500 ms, for example from 120 to 240 px.
        // Both tabs become visible on the starting frame and fade in alongside it.
        val widthAnimator = ValueAnimator.ofInt(tabWidth, tabWidth * 2).apply {
            duration = 500
            addUpdateListener { animator ->
                if (animator.animatedValue == tabWidth) {
                    binding.brandButtonText.visibility = View.VISIBLE
                    binding.categoryButtonText.visibility = View.VISIBLE
                }
                val layoutParams = binding.tabContiainer.layoutParams
                layoutParams.width = animator.animatedValue as Int
                binding.tabContiainer.layoutParams = layoutParams
            }
        }

        val alphaTitle = ObjectAnimator.ofFloat(
            binding.categoryButtonText, "alpha", 0f, 1f
        ).apply {
            duration = 500
        }

        val alphaBack = ObjectAnimator.ofFloat(
            binding.brandButtonText, "alpha", 0f, 1f
        ).apply {
            duration = 500
        }

        val widthSetAnimator = AnimatorSet().apply {
            playTogether(widthAnimator, alphaTitle, alphaBack)
        }

        // The divider step (300 ms) runs first and the width step (500 ms) second, about 800 ms
        // after the 400 ms delay in onResume.
        AnimatorSet().apply {
            playSequentially(dividerSetAnimatorSet, widthSetAnimator)
        }.start()

        // Set as soon as the animation starts, not when it ends, so a tab switch during the
        // animation already uses the brand view's real x.
        viewModel.setStateFlag(true)
    }

    enum class ZzimOperation {
        FETCH,
        SAVE,
        REMOVE
    }

    companion object
}
