/*
 * Abstract base fragment that wraps a subclass's data-binding root in a pull-to-refresh layout,
 * asks the subclass to load content through fetchPageContent, and sends GA and Amplitude page
 * views built from its arguments bundle. onCreateView builds the binding, adds top padding, wraps
 * the root, then calls initView and observeViewModelData. onViewCreated starts the INIT fetch.
 * onResume sends a page view when allowed, runs any deferred fetch, resumes the tick timer and
 * records the resume time. Content updates from outside either fetch at once or set a flag that
 * onResume consumes. A single TickTimer fans per-second ticks out to registered fragments and
 * views.
 */
package com.velbenor.cjmall.purpledot.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.analytics.amplitude.model.page.AmplitudePurpleDotPageModel
import com.velbenor.cjmall.common.analytics.ga.model.GAPageModel
import com.velbenor.cjmall.domain.purpledot.entity.PPDLoadingEntity
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.purpledot.activity.main.PPDMainActivity
import com.velbenor.cjmall.purpledot.component.PPDComponentAdapter
import com.velbenor.cjmall.purpledot.fetcher.PPDFetcherApiExecutor
import com.velbenor.cjmall.purpledot.listener.OnPPDContentUpdateListener
import com.velbenor.cjmall.purpledot.listener.PPDCodeSetLiveDataHandler
import com.velbenor.cjmall.purpledot.listener.PPDTimeTickListener
import com.velbenor.cjmall.purpledot.navigator.FragmentNavigator
import com.velbenor.cjmall.purpledot.navigator.PPDNavHost
import com.velbenor.cjmall.purpledot.provider.PPDComponentProvider
import com.velbenor.common.timer.TickTimer
import com.velbenor.common.view.CustomSwipeRefreshLayout
import com.velbenor.log.purpledot.LogPPDCommon

/**
 * purple dot common base fragment
 */
abstract class PPDBaseFragment<T : ViewDataBinding> : Fragment(), OnPPDContentUpdateListener,
    PPDCodeSetLiveDataHandler, PPDComponentProvider,
    FragmentNavigator.OnUpdateResumeTime {
    companion object {
        /**
         * Span budget for setOnContentPreLoad: the scan stops once the summed span sizes of the
         * scanned items exceed 10.
         */
        private const val CONTENT_PRELOAD_VIEW_SPAN_SIZE = 10
    }

    /**
     * Resolved from the current activity on each access, so it is null when detached or when the
     * activity is not a PPDNavHost, and navigation calls then do nothing.
     */
    private val navigator: PPDNavHost? get() = activity as? PPDNavHost
    /**
     * Runs in the fragment's lifecycleScope, and each tick calls onSecondTick on every listener
     * registered at that moment.
     */
    private val tickTimer: TickTimer = TickTimer(lifecycleScope) {
        onTickObserver.forEach {
            it.onSecondTick()
        }
    }

    // ViewBinding 생성 유틸
    private var _childViewBinding: T? = null
    /**
     * Null before onCreateView and after onDestroyView, so binding users must null-check.
     */
    private val viewBinding: T? get() = _childViewBinding
    val binding: T? get() = viewBinding

    /**
     * A set, so registering the same listener twice keeps one entry and a single remove drops it.
     */
    private val onTickObserver = mutableSetOf<PPDTimeTickListener>()
    private var pullToRefreshLayout: CustomSwipeRefreshLayout? = null
    /**
     * Set when an update arrives while the fragment is not resumed, and read and cleared by
     * onResume.
     */
    private var shouldFetchOnResume: Boolean = false
    // 액티비티가 시작되면 이전 동작은 항상 없는 시간 값으로 설정되게 처리한다.
    private var lastResumeTime: Long = Long.MAX_VALUE - 1
    private var logSender: LogPPDCommon? = null

    abstract fun observeViewModelData()

    // fragment 별로 담당하는 화면 데이터 바인딩을 구성한다.
    abstract fun onCreateViewDataBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * 액티비티 ui 구성을 초기화한다. 각 화면 별로 필요한 객체 생성 및 동작을 정의한다.
     * [isFullScreen] 뷰 전체 화면 차지 여부
     */
    abstract fun initView(isFullScreen: Boolean)

    /**
     * Decides whether non-forced content updates in onUpdateContent lead to any fetch.
     */
    abstract fun shouldFetchOnResumeEnabled(): Boolean

    // fragment 에서 실 사용할 api 를 실행시킨다.
    abstract fun fetchPageContent(fetchType: FetchApiType)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _childViewBinding = onCreateViewDataBinding(inflater, container)

        // Extra top padding from the arguments, 0 if absent; it is added to the root's existing
        // top padding, not put in its place.
        val paddingTop = arguments?.getInt("fragment_top_padding") ?: 0
        binding?.let {
            with(it.root) {
                setPadding(this.paddingLeft, this.paddingTop + paddingTop, this.paddingRight, this.paddingBottom)
            }
        }

        val pullToRefreshLayout = makePullToRefresh(inflater.context)
        // Spinner offsets shift with the extra padding: with paddingTop 100 the spinner starts at
        // 100 and ends at 64.toPx() plus 100.
        val pagePaddingTop = 64.toPx().toInt() + paddingTop
        pullToRefreshLayout.setProgressViewOffset(true, paddingTop, pagePaddingTop)
        binding?.root?.let {
            pullToRefreshLayout.addView(it)
        }
        this.pullToRefreshLayout = pullToRefreshLayout

        // Full screen is true only when no extra top padding was passed.
        initView(paddingTop == 0)
        observeViewModelData()
        // 페이지 타이틀 정의되어 있는지 확인하기
        val pageTitle = arguments?.getString("page_title") ?: ""
        logSender = LogPPDCommon(pageTitle)
        // The refresh layout, not the binding root, is the fragment's view and is what
        // onViewCreated receives.
        return pullToRefreshLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a view recreated from the back stack fetches INIT again.
        fetchPageContent(FetchApiType.INIT)
    }

    override fun onPause() {
        super.onPause()
        tickTimer.pause()
    }

    override fun onResume() {
        super.onResume()
        // Checked before updateLastResumeTime, so the comparison uses the previous resume time.
        sendPageViewIfCan()
        if (shouldFetchOnResume) {
            fetchPageContent(FetchApiType.RESUME)
            // Cleared after the fetch, so one deferred update gives one RESUME fetch.
            shouldFetchOnResume = false
        }
        tickTimer.resume()
        // No argument is passed, so the default comes from the OnUpdateResumeTime declaration.
        updateLastResumeTime()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _childViewBinding = null
    }

    protected open fun sendPageViewIfCan() {
        val currentTime = System.currentTimeMillis()
        // front/back 을 마지막으로 수행한 이후에 resume 될 때만 page view 를 보낸다.
        // app 시작 후 처음 resume 될 때도 page view 를 보낸다.
        val lastForegroundTime = (activity as? PPDMainActivity)?.lastForegroundTime ?: 0L
        // Example: last resume at 5000 and foreground at 3000 sends. Foreground at 6000 with now
        // at 7000 skips. Without a PPDMainActivity the foreground time is 0, so a page view is
        // sent on every resume.
        if (lastResumeTime > lastForegroundTime ||
            lastForegroundTime > currentTime
        ) {
            sendPageView()
        }
    }

    override fun updateLastResumeTime(time: Long) {
        lastResumeTime = time
    }

    /**
     * Forced updates defer in STARTED, fetch INIT in RESUMED and are dropped in other states.
     * Non-forced updates run only when shouldFetchOnResumeEnabled is true.
     */
    override fun onUpdateContent(forceUpdate: Boolean) {
        if (forceUpdate) {
            when (lifecycle.currentState) {
                Lifecycle.State.STARTED -> {
                    shouldFetchOnResume = true
                }

                Lifecycle.State.RESUMED -> {
                    fetchPageContent(FetchApiType.INIT)
                }

                else -> {
                }
            }
        } else {
            if (shouldFetchOnResumeEnabled()) {
                when (lifecycle.currentState) {
                    Lifecycle.State.STARTED -> {
                        shouldFetchOnResume = true
                    }

                    Lifecycle.State.RESUMED -> {
                        // The flag is also set here, so after an immediate UPDATE_CONTENT fetch
                        // the next onResume fetches again with RESUME.
                        shouldFetchOnResume = true
                        fetchPageContent(FetchApiType.UPDATE_CONTENT)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    private fun makePullToRefresh(context: Context): CustomSwipeRefreshLayout {
        return CustomSwipeRefreshLayout(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // A swipe starts a PULL_TO_REFRESH fetch, and hidePullToRefreshSpinner is the provided
            // way to clear the refreshing state afterwards.
            setOnRefreshListener {
                fetchPageContent(FetchApiType.PULL_TO_REFRESH)
            }
            // usePullToRefresh is read once here, during onCreateView, and isEnablePullToRefresh
            // changes it later.
            isEnabled = usePullToRefresh()
        }
    }

    /***
     * function for activity
     */
    fun navigateFragment(nav: PPDNavHost.NavHost) {
        navigator?.navFragment(nav)
    }

    fun onBackPressed() {
        navigator?.onBackPressed()
    }

    protected fun launchLoginActivity() {
    }

    /***
     * function for fragment(common)
     */
    open fun usePullToRefresh(): Boolean {
        return true
    }

    /***
     * function for Tick timer
     */
    fun registerTickTimer(fragment: Fragment) {
        // A fragment that is not a PPDTimeTickListener is not added, but the timer is still
        // started if other listeners exist.
        if (fragment is PPDTimeTickListener)
            onTickObserver.add(fragment)
        if (onTickObserver.isNotEmpty()) {
            tickTimer.start()
        }
    }

    /**
     * The timer is reset only when the last listener is gone.
     */
    fun removeTickTimer(fragment: Fragment) {
        if (fragment is PPDTimeTickListener)
            onTickObserver.remove(fragment)
        if (onTickObserver.isEmpty()) {
            tickTimer.reset()
        }
    }

    fun registerTickTimer(view: View) {
        if (view is PPDTimeTickListener) {
            onTickObserver.add(view)
            // Listener views remove themselves when detached from the window. Attaching does
            // nothing, so a view that is detached and then reattached is not registered again.
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {

                }

                override fun onViewDetachedFromWindow(v: View) {
                    removeTickTimer(v)
                }
            })
        }
        if (onTickObserver.isNotEmpty()) {
            tickTimer.start()
        }
    }

    private fun removeTickTimer(view: View) {
        if (view is PPDTimeTickListener)
            onTickObserver.remove(view)
        if (onTickObserver.isEmpty()) {
            tickTimer.reset()
        }
    }

    /***
     * function for action
     */
    protected fun hidePullToRefreshSpinner() {
        pullToRefreshLayout?.isRefreshing = false
    }

    protected fun isEnablePullToRefresh(enable: Boolean) {
        pullToRefreshLayout?.isEnabled = enable
    }

    protected fun setPullToRefreshListCallback(callBack: CustomSwipeRefreshLayout.ListCallback) {
        pullToRefreshLayout?.setListCallback(callBack)
    }

    protected fun setOnContentPreLoad(rv: RecyclerView, dy: Int) {
        // Works only with a LinearLayoutManager and a PPDComponentAdapter, and returns early
        // otherwise.
        val layoutManager = rv.layoutManager as? LinearLayoutManager ?: return
        val adapter = rv.adapter as? PPDComponentAdapter ?: return
        var spanCount = 0
        // Scrolling down or standing still scans below the last visible item, and scrolling up
        // scans above the first visible item.
        if (dy >= 0) {
            for (i in layoutManager.findLastVisibleItemPosition() + 1..adapter.itemCount) {
                adapter.getItemOrNull(i)?.let {
                    spanCount += it.spanSize
                    // Example: items with span sizes 4, 4 and 4 reach 12 on the third item, so the
                    // scan returns before checking it.
                    if (spanCount > CONTENT_PRELOAD_VIEW_SPAN_SIZE) return

                    // A loading placeholder starts an async fetch with this fragment as the
                    // provider.
                    if (it.entity is PPDLoadingEntity) {
                        // 로딩 쌓기 처리 인 경우 api 호출
                        PPDFetcherApiExecutor.fetchAsyncApi(this, it.entity)
                    }
                }
            }
        } else {
            for (i in layoutManager.findFirstVisibleItemPosition() - 1 downTo 0) {
                adapter.getItemOrNull(i)?.let {
                    spanCount += it.spanSize
                    if (spanCount > CONTENT_PRELOAD_VIEW_SPAN_SIZE) return
                    if (it.entity is PPDLoadingEntity) {
                        // 로딩 쌓기 처리 인 경우 api 호출
                        PPDFetcherApiExecutor.fetchAsyncApi(this, it.entity)
                    }
                }
            }
        }
    }

    /**
     *
     * 로그
     */
    /**
     * PV 로그를 전송한다.
     */
    private fun sendPageView() {
        // Without a title or a URL, neither the GA nor the Amplitude page view is sent.
        val title = arguments?.getString("page_title") ?: return
        val url = arguments?.getString("page_url") ?: return
        val vodCode = arguments?.getString("vod_code")
        val vodName = arguments?.getString("vod_name")
        val platformType = arguments?.getString("platform_type")
        val contentsId = arguments?.getString("contents_id")
        val recommendDataSource = arguments?.getString("recommend_data_source")
        val recommendModelCd = arguments?.getString("recommend_model_cd")
        GAPageModel().sendPurpleDotPageInfo(title, url, platformType, contentsId, vodCode, vodName,
                                            recommendDataSource, recommendModelCd
        )
        pageViewType.sendEvent()
    }

    //---- amplitude ----//
    /**
     * pageViewType 을 amplitude 로 전송한다.
     */
    val pageViewType: AmplitudePurpleDotPageModel
        get() {
            // Uses its own amplitude_page_url key and falls back to empty strings, so this model
            // is always built.
            val title = arguments?.getString("page_title") ?: ""
            val url = arguments?.getString("amplitude_page_url") ?: ""
            val vodCode = arguments?.getString("vod_code")
            val vodName = arguments?.getString("vod_name")
            val platformType = arguments?.getString("platform_type")
            val contentsId = arguments?.getString("contents_id")
            return AmplitudePurpleDotPageModel(
                pageTitleFromGa4 = title,
                url = url,
                vodCd = vodCode,
                vodName = vodName,
                platformType = platformType,
                platformId = contentsId
            )
        }

    /**
     * 인자로 전달 받은 key 값의 Bundle 에 페이지 전송 데이터를 저장한다.
     */
    protected fun putPageViewInfo(key: String, value: String?) {
        // Writes into the arguments bundle, does nothing if the fragment has no arguments, and
        // sendPageView and pageViewType read these values later.
        arguments?.putString(key, value)
    }

    protected fun putAmplitudePageViewUrl(url: String, params: Map<String, String?> = emptyMap()) {
        // Null values are skipped and the rest are appended after any existing query, so
        // "page?x=1" with y to "2" and z to null gives "page?x=1&y=2".
        val uriBuilder = Uri.parse(url).buildUpon()
        for ((k, v) in params.toMap()) {
            if (v == null) continue
            uriBuilder.appendQueryParameter(k, v)
        }
        val pageUrl = uriBuilder.build().toString()
        putPageViewInfo("amplitude_page_url", pageUrl)
    }

    /**
     * 인자로 받은 페이지 제목을 설정한다.
     */
    protected fun putPageViewTitle(value: String) {
        putPageViewInfo("page_title", value)
    }

    /**
     * URL을 설정하면서 파라메터들을 추가합니다.
     * @param url
     * @param params [Key 파라메터 그룹명, Value 파라메터 항목 그룹의 정보]
     */
    protected fun putPageViewUrl(url: String, params: Map<String, String?> = emptyMap()) {
        // Same building as putAmplitudePageViewUrl, but the result is stored under page_url for
        // the GA page view.
        val uriBuilder = Uri.parse(url).buildUpon()
        for ((k, v) in params.toMap()) {
            if (v == null) continue
            uriBuilder.appendQueryParameter(k, v)
        }
        val pageUrl = uriBuilder.build().toString()
        putPageViewInfo("page_url", pageUrl)
    }

    /**
     * Tells fetchPageContent which trigger started the fetch.
     */
    enum class FetchApiType {
        INIT,
        RESUME,
        UPDATE_CONTENT,
        PULL_TO_REFRESH,
        ERROR
    }
}
