/*
 * A home-tab module view that shows up to two mobile live items as pages of a ViewPager2, with a
 * bar pagination, a header and a bottom link button, and keeps video playback on the selected
 * page. Data comes through a manager supplied by the host fragment. setData stores the entity, tab
 * code and fragment, renders any list the manager already holds, and registers this view as its
 * request listener. callApi asks the fragment to load, and the view's LiveData observer, added on
 * attach and removed on detach, rebinds each delivered list. The entity's currentPage is shared
 * state: page selection writes it, and rendering and playback read it.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd02.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.MobileLiveBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.entity.MBRD02AMobileLiveContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBottomButtonEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd02.MBRD02AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd02.manager.MBRD02AMobileLiveManager
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd02.view.component.MBRD02AMobileLiveAdapter
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd02.view.component.component.MBRD02AMobileLivePageView
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.hometab.mbrd02.LogMBRD02A

/**
 * MBRD02A_모바일라이브
 */
class MBRD02AMobileLiveModule @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), ModuleLifeCycleCallBack,
    MediaVideoInterface.MediaVideoPlayListener, MBRD02AMobileLiveManager.RequestApi {

    /**
     * Inflated with attachToRoot true, so the layout becomes a child of this ConstraintLayout; the
     * `!!` throws if DataBindingUtil returns null.
     */
    val binding =
        DataBindingUtil.inflate<MobileLiveBinding>(
            LayoutInflater.from(context),
            R.layout.module_mbrd02a_mobile_live,
            this,
            true
        )!!

    private val mbrD02AMobileLiveAdapter = MBRD02AMobileLiveAdapter()

    private var entity: MBRD02AEntity? = null
    /**
     * Set only when the given MainFragment is a HomeDisplayFragment; while it is null, every
     * manager lookup yields null and those calls are skipped.
     */
    private var fragment: HomeDisplayFragment? = null
    private var homeTabCode: String? = null
    private var logGA: LogMBRD02A? = null

    /**
     * Kept in a field so the same instance passed to addObserver on attach can be removed on
     * detach.
     */
    private val mobileLiveEntityObserver = Observer<List<MBRD02AMobileLiveContentEntity>> {
        setMobileLiveEntity(it)
    }

    private fun getMobileLiveManager(): MBRD02AMobileLiveManager? {
        return fragment?.getMobileLiveManager()
    }

    private fun setMobileLiveEntity(entityList: List<MBRD02AMobileLiveContentEntity>) {
        // The manager receives the list before the empty check, so it is updated even with an
        // empty list.
        getMobileLiveManager()?.setMobileLiveEntity(fragment, entity, entityList)

        showLoadingView(false)
        // showLoadingView(false) has just made the group visible, so an empty list hides it again
        // and neither loading nor content shows.
        if (entityList.isEmpty()) {
            binding.group.visibility = View.GONE
            return
        }

        // 최대 2개만 보여준다
        val resultList = entityList.take(2)

        // 아답터 셋팅
        mbrD02AMobileLiveAdapter.setMobileLiveContents(
            contents = resultList.map { listOf(it) },
            logGA = logGA,
            homeTabCode = homeTabCode
        )
        // The adapter got each item wrapped in its own list, one item per page; five entries
        // become two single-item pages. The page saved in entity.currentPage is restored without
        // animation, defaulting to 0.
        binding.run {
            viewPager.run {
                setCurrentItem(entity?.currentPage ?: 0, false)
            }

            // Text and landing URL come from the manager, falling back to a string resource and an
            // empty URL when the manager or its value is null.
            bottomButton.setData(
                entity = CommonBottomButtonEntity(
                    buttonText = getMobileLiveManager()?.linkTextCnts
                        ?: context.getString(R.string.mobile_live_go_to_live_home_more),
                    landingUrl = getMobileLiveManager()?.linkUrl ?: "",
                ).apply {
                    moduleBaseInfo = entity?.moduleBaseInfo
                    name7Depth = context.getString(R.string.live_show_move_to_show_tab)
                },
                homeTabId = homeTabCode,
                fragment = fragment
            )
            // Auto swipe is off and totalCount equals the page count, so one bar segment maps to
            // each page; initialIndex uses the same currentPage as the pager.
            pagination.run {
                setData(
                    progressDuration = 300L,
                    autoSwipeIntervalList = arrayListOf(),
                    enableAutoSwipe = false,
                    initialIndex = entity?.currentPage ?: 0,
                    totalCount = resultList.size,
                    barPaginationTheme = BarPagination.BarPaginationTheme.LIGHT,
                    null,
                    null
                )
            }
        }
    }

    /**
     * Loading view and content group are toggled as opposites; the argument is returned through
     * apply but callers ignore it.
     */
    private fun showLoadingView(showLoadingView: Boolean) = showLoadingView.apply {
        if (showLoadingView) {
            binding.loadingView.visibility = View.VISIBLE
            binding.group.visibility = View.GONE
        } else {
            binding.loadingView.visibility = View.GONE
            binding.group.visibility = View.VISIBLE
        }
    }

    /**
     * 페이지 변경 시 비디오 재생 동기화
     * - 현재 페이지의 비디오만 재생, 나머지는 일시정지
     */
    private fun syncVideoWithPage() {
        // ViewPager2 holds its pages in an internal RecyclerView as its first child; if that cast
        // fails, nothing is synced.
        val recyclerView = binding.viewPager.getChildAt(0) as? RecyclerView ?: return
        val childCount = recyclerView.childCount

        repeat(childCount) { index ->
            val child = recyclerView.getChildAt(index)
            // Child index is compared with the adapter position saved in currentPage; with a null
            // entity no index matches, so every attached page is paused.
            if (index == entity?.currentPage) {
                // 현재 페이지: 비디오 재생
                (child as? MBRD02AMobileLivePageView)?.initializeAndPlayVideo()
            } else {
                // 비활성화된 페이지: 비디오 일시정지
                (child as? MBRD02AMobileLivePageView)?.pauseAllVideo()
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // ModuleLifeCycle
    override fun callApi() {
        // Loading is shown only while the adapter is empty, so a reload over existing content
        // keeps that content visible.
        showLoadingView(mbrD02AMobileLiveAdapter.itemCount == 0)

        fragment?.getLoadMobileLiveList(entity)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // If no lifecycle owner is found in the view tree at attach time, no observer is added and
        // delivered lists are not rendered here.
        ViewTreeLifecycleOwner.get(this)?.let { lifecycleOwner ->
            getMobileLiveManager()?.addObserver(lifecycleOwner, mobileLiveEntityObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        getMobileLiveManager()?.removeObserver(mobileLiveEntityObserver)
    }

    /**
     * The manager is paused before the attached page videos.
     */
    override fun onPause() {
        getMobileLiveManager()?.onPause()
        pauseAllVideo()
    }

    /**
     * Only the current page is played, with reset true, after the manager resumes.
     */
    override fun onResume(isReturnFromBackground: Boolean) {
        getMobileLiveManager()?.onResume(isReturnFromBackground)
        playAllValidVideo(true)
    }
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    // MediaVideoPlayListener
    override fun pauseAllVideo() {
        (binding.viewPager.getChildAt(0) as? RecyclerView)?.let {
            // Iterates only children currently laid out in the RecyclerView, not every adapter
            // item.
            it.children.forEach { child ->
                (child as? MBRD02AMobileLivePageView)?.pauseAllVideo()
            }
        }
    }

    override fun playAllValidVideo(reset: Boolean) {
        (binding.viewPager.getChildAt(0) as? RecyclerView)?.let { recyclerView ->
            val currentItem = entity?.currentPage ?: -1
            // When entity is null the index is -1; ViewGroup.getChildAt returns null for an
            // out-of-range index, so nothing plays.
            recyclerView.getChildAt(currentItem)?.let { child ->
                (child as? MBRD02AMobileLivePageView)?.playAllValidVideo(reset)
            }
        }
    }

    override fun releaseAllVideo() {
        (binding.viewPager.getChildAt(0) as? RecyclerView)?.let {
            it.children.forEach { child ->
                (child as? MBRD02AMobileLivePageView)?.releaseAllVideo()
            }
        }
    }
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    // Init
    init {
        // Initializers run in declaration order, so the later init block overwrites this limit
        // with 2.
        binding.viewPager.run {
            offscreenPageLimit = 1
        }
    }

    fun setData(entity: MBRD02AEntity?, homeTabCode: String?, mainFragment: MainFragment?) {
        this.entity = entity
        this.homeTabCode = homeTabCode
        this.fragment = mainFragment as? HomeDisplayFragment

        // A list the manager already holds is rendered at once, before the observer delivers
        // anything.
        getMobileLiveManager()?.getEntity()?.let { setMobileLiveEntity(it) }
        getMobileLiveManager()?.setRequestApiListener(this)

        this.logGA = LogMBRD02A(entity?.moduleBaseInfo, homeTabCode)

        (entity as? ModuleModel)?.let { binding.run { header.setViewModel(BaseModuleViewModel(it)) } }
    }
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    init {
        binding.viewPager.run {
            adapter = mbrD02AMobileLiveAdapter
            offscreenPageLimit = 2 // preload
            ViewUtil.setMarginInterceptTouchListener(this, 0)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                private var prevPageState = ViewPager2.SCROLL_STATE_IDLE

                override fun onPageSelected(position: Int) {
                    binding.pagination.run {
                        // Writing the position into entity.currentPage is what later video sync,
                        // resume playback and rebinding read as the active page.
                        entity?.currentPage = position
                        refreshPagination(position, animated = true)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            // Once scrolling settles, impressions are read for the pager with the
                            // module's page name and URL.
                            ImpTagManager.getInstance().read(
                                binding.viewPager,
                                entity?.moduleBaseInfo?.amplitudePageName,
                                entity?.moduleBaseInfo?.amplitudePageUrl
                            )
                            // Sync runs unless the fragment reports its scroll speed is over; a
                            // null fragment gives null, which is not true, so sync still runs.
                            if (fragment?.checkRecyclerViewSpeedOver() != true) {
                                syncVideoWithPage()
                            }
                        }
                    }
                    prevPageState = state
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }
            })
        }
    }

    /**
     * Forwards the flag to every attached page child; returns early when the pager's first child
     * is not a RecyclerView.
     */
    override fun setInitPlayer(isValid: Boolean) {
        val recyclerView = binding.viewPager.getChildAt(0) as? RecyclerView ?: return

        recyclerView.children.forEach { child ->
            (child as? MBRD02AMobileLivePageView)?.setInitPlayer(isValid)
        }
    }
    ///////////////////////////////////////////////////////////////////////////
}
