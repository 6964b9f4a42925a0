/*
 * Shows a deal-plan list as a horizontally paged carousel whose bar pagination drives timed
 * auto-swipes and tracks the visible page. setData must run first: it stores the entity and
 * fragment and wires the pager through initView. It then either fills the adapter and pagination
 * or, for an empty list, hides the module and asks the fragment to drop the neighbouring title and
 * blank modules. The pagination calls autoSwipeToNextPageCallBack to move the pager, and page
 * selection writes the index back into entity.paginationCurrentIndex so a later rebind reopens
 * that page. Lifecycle calls and tooltip closing reach only the current page's view holder.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl02a.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.view.ViewPager2Extension
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination
import com.velbenor.cjmall.common.view.pagination.bar.BarPaginationCallBack
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02.DealItemViewType
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02.DealPlanListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02.DisplayMDPL02AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02.MDPL02AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl02a.MDPL02AProductAdapter
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.hometab.mdpl02.LogMDPL02A

import app.databinding.Mdpl02aProductBinding

class MDPL02AModule @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseModule(context, attrs, defStyleAttr), BarPaginationCallBack {

    /**
     * Both values are in milliseconds: the duration is the animated scroll length, and the
     * interval is handed to the pagination once per page.
     */
    companion object {
        private const val SWIPE_DURATION            = 400L      // 자동 스와이프 duration
        private const val SWIPE_INTERVAL            = 2800L     // 자동 스와이프 interval
    }

    private val contentsAdapter: MDPL02AProductAdapter = MDPL02AProductAdapter()

    /**
     * Horizontal inset of the pager in pixels, truncated from the dimension. It also sets the page
     * width used for auto-swipes and the margin passed to ViewUtil.
     */
    private val edgePadding: Int = context.resources.getDimension(R.dimen.size_20dp).toInt()

    private val logGa : LogMDPL02A = LogMDPL02A()

    /**
     * Kept from setData so that impression, GA, lifecycle and removal code can read the bound
     * entity later; it stays null until then.
     */
    private var entity          :MDPL02AEntity? = null
    private var dealPlanList    : ArrayList<DealPlanListEntity>? = null
    private var fragment        :HomeDisplayFragment? = null

    private val binding: Mdpl02aProductBinding

    init {
        // Inflated without a parent and then handed to addModule.
        val view = LayoutInflater.from(context)
                .inflate(R.layout.module_mdpl02a_product, null)
        binding = Mdpl02aProductBinding.bind(view)
        addModule(view)
    }

    /**
     * Called from every setData, so the page-change callback and touch listener are registered
     * again on each bind.
     */
    private fun initView() {
        binding.pager.apply {
            adapter = this@MDPL02AModule.contentsAdapter
            // With clipping off and side padding, neighbouring pages peek in at both edges.
            // Keeping one page offscreen on each side lets those peeking pages be laid out.
            offscreenPageLimit = 1

            clipToPadding = false
            clipChildren = false
            setPadding(edgePadding, 0, edgePadding, 0)

            // Adds a 12dp gap between adjacent pages.
            setPageTransformer(MarginPageTransformer(binding.pager.context.resources.getDimensionPixelSize(R.dimen.size_12dp)))

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Remembers the last state so that a swipe is logged only on the move out of idle,
                // not on each dragging-to-settling step.
                private var prevPageState: Int = 0

                override fun onPageScrollStateChanged(state: Int) {
                    // Impressions are read whenever scrolling comes to rest, so each page settled
                    // on is reported.
                    if(state == ViewPager2.SCROLL_STATE_IDLE){
                        readImpression()
                    }

                    if(prevPageState == ViewPager2.SCROLL_STATE_IDLE
                            && state != ViewPager2.SCROLL_STATE_IDLE){
                        logGa.sendSwipeGAModel(entity, mHomeTabId)
                    }

                    prevPageState = state
                }

                override fun onPageSelected(position: Int) {
                    // The pagination is moved to the selected page first, and its resulting index
                    // is then saved into the entity. For example, a swipe to page 2 stores 2,
                    // which setData later reads as the initial page.
                    binding.pagination.refreshPagination(position, true)
                    setPaginationCurrentIndex(binding.pagination.currentPageIndex)
                }
            })

            // Child 0 of ViewPager2 is its inner RecyclerView. Touching it pauses the auto-swipe
            // timer, and lifting or cancelling restarts it, but only while the pagination is
            // playing.
            getChildAt(0).setOnTouchListener { _, event ->
                // 터치 이벤트 발생시 pagination 정지/시작
                when (event?.action) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (binding.pagination.isPlaying) {
                            binding.pagination.startAutoSwipeInterval()
                        }
                    }
                    else -> {
                        if (binding.pagination.isPlaying) {
                            binding.pagination.stopAutoSwipeInterval()
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the pager still scrolls.
                return@setOnTouchListener false
            }

            ViewUtil.setMarginInterceptTouchListener(this, edgePadding)
        }
    }

    // imp태깅
    private fun readImpression() {
        // Reports impressions for views in the pager under the module's page name and URL, which
        // are null when no entity is bound.
        ImpTagManager.getInstance().read(
            binding.pager,
            entity?.moduleBaseInfo?.amplitudePageName,
            entity?.moduleBaseInfo?.amplitudePageUrl
        )
    }

    /**
     * pagination 설정
     */
    private fun setPagination(initialIndex: Int, itemCount: Int) {
        // With one page or none, the bar is hidden and no auto-swipe is set. With 3 pages, the
        // interval list is [2800, 2800, 2800].
        if (itemCount > 1) {
            binding.pagination.visibility = View.VISIBLE

            binding.pagination.setData(
                SWIPE_DURATION,
                (0 until itemCount).map { SWIPE_INTERVAL },
                false,
                initialIndex,
                itemCount,
                BarPagination.BarPaginationTheme.LIGHT,
                this,
                null
            )
            binding.pagination.refreshPagination(initialIndex, false)
        } else {
            binding.pagination.visibility = View.GONE
        }
    }

    // 카운트 스레드 onPause로 중지
    override fun onPause() {
        // Only the current page's holder is paused, and this happens before the base pause; other
        // pages' holders are not touched here.
        val view = getCurrentView()

        when(view){
            is MDPL02AProductAdapter.DealingViewHolder -> {
                view.view.onPause()
            }
            is MDPL02AProductAdapter.ComingSoonViewHolder -> {
                view.view.onPause()
            }
        }
        super.onPause()
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        // The base resume runs first, and then the current page's view is resumed with the same
        // flag.
        super.onResume(isReturnFromBackground)
        val view = getCurrentView()

        when(view){
            is MDPL02AProductAdapter.DealingViewHolder ->{
                view.view.onResume(isReturnFromBackground)
            }
            is MDPL02AProductAdapter.ComingSoonViewHolder -> {
                view.view.onResume(isReturnFromBackground)
            }
        }
    }

    // 현재 페이지의 ViewHolder 반환
    private fun getCurrentView() : RecyclerView.ViewHolder? {
        // The deal type at the pagination index picks which holder class to expect. The result is
        // null when there is no entity, the index is out of range, the holder is not attached, or
        // its class does not match the type.
        return entity?.contentList?.getOrNull(0)?.dealPlanList?.getOrNull(binding.pagination.currentPageIndex)?.let{
            var recyclerView = getRecyclerView()
            val holder = recyclerView?.findViewHolderForAdapterPosition(
                binding.pagination.currentPageIndex
            )
            when(it.dealType){
                DealItemViewType.ComingSoon, DealItemViewType.ComingSoonVideo ->{
                    return@let holder as? MDPL02AProductAdapter.ComingSoonViewHolder
                }

                DealItemViewType.Dealing, DealItemViewType.DealingVideo ->{
                    return@let holder as? MDPL02AProductAdapter.DealingViewHolder
                }

                else -> {}
            }
            // Reached for other deal types, so such pages get no lifecycle calls.
            null
        }
    }

    private fun getRecyclerView() : RecyclerView? {
        return binding.pager.getChildAt(0) as? RecyclerView
    }

    /**
     * Called by the pagination after it has advanced its index: the tooltip on the page at that
     * index is closed, then the pager scrolls to it.
     */
    override fun autoSwipeToNextPageCallBack() {
        (getRecyclerView()?.findViewHolderForAdapterPosition(binding.pagination.currentPageIndex))?.let {
            when(it){
                is MDPL02AProductAdapter.DealingViewHolder -> {
                    it.view.closeToolTip()
                }
                is MDPL02AProductAdapter.ComingSoonViewHolder -> {
                    it.view.closeToolTip()
                }
            }

        }
        // One page step in pixels, the pager width minus both insets; for example, a width of 1080
        // with a 60px inset gives 960.
        val pageOffset = binding.pager.width - (edgePadding * 2)


        with(ViewPager2Extension) {
            binding.pager.setCurrentItemWithDuration(binding.pagination.currentPageIndex, SWIPE_DURATION, DecelerateInterpolator(), pageOffset)
        }
    }

    /**
     * 모듈 바인딩
     */
    fun setData(entity: MDPL02AEntity?, homeTabId: String?, fragment: HomeDisplayFragment?) {
        this.fragment = fragment
        this.entity = entity

        initView()

        // The fragment's counting timer is enabled and started on every bind, even when the entity
        // is null.
        context?.let {
            fragment?.setEnabledToCountTime(true)
            fragment?.startCountingTimer(it)
        }

        if(entity == null){
            binding.layoutRoot.visibility = View.GONE
            return
        }

        // Only the first content entry is read, and only if it is a DisplayMDPL02AContentEntity;
        // otherwise the list counts as missing.
        val list = (entity.contentList?.getOrNull(0) as? DisplayMDPL02AContentEntity)?.dealPlanList

        binding.layoutRoot.visibility = View.VISIBLE

        this.mHomeTabId = homeTabId
        this.dealPlanList = list

        // An empty or missing list hides the module. If this entity is found in the fragment's
        // module list, the adjacent title and bottom blank that belong to the same module are
        // removed as well.
        if(list == null || list.isEmpty()){
            binding.layoutRoot.visibility = View.GONE
            val entityPosition = getEntityPosition()

            if(entityPosition < 0){
                return
            }

            val fragmentModuleList = this.fragment?.moduleListSnapshotData ?: return

            // Both lookups use the same list and the same position, both taken before either
            // removal.
            removeTitleEntity(fragmentModuleList, entityPosition)
            removeBottomEntity(fragmentModuleList, entityPosition)

        }else{
            binding.layoutRoot.visibility = View.VISIBLE
            contentsAdapter.setData(this.dealPlanList, fragment, this)
            binding.pager.post {
                readImpression()
            }

            // Restores the page saved by setPaginationCurrentIndex, and the jump is not animated.
            val initialPage = entity.paginationCurrentIndex

            setPagination(initialPage, dealPlanList?.size ?: 0)
            binding.pager.setCurrentItem(initialPage, false)

            binding.includedBinding.setViewModel(BaseModuleViewModel(entity))
        }

    }

    private fun removeTitleEntity(fragmentModuleList: List<ModuleModel>?, position: Int){
        val prevEntity = fragmentModuleList?.getOrNull(position-1)

        // Removed only when the module just above is a title carrying the same moduleBaseInfo, so
        // another module's title is left alone.
        if(prevEntity is CommonTitleEntity && prevEntity.moduleBaseInfo ==  this.entity?.moduleBaseInfo){
            this.fragment?.removeModule(position - 1, 1, this.entity?.moduleBaseInfo?.modulId)
        }
    }

    private fun removeBottomEntity(fragmentModuleList: List<ModuleModel>?, position: Int){
        val lastEntity = fragmentModuleList?.getOrNull(position+1)

        // The same rule applies to the module just below, which must be a blank with matching
        // moduleBaseInfo.
        if(lastEntity is CommonBlankEntity && lastEntity.moduleBaseInfo ==  this.entity?.moduleBaseInfo){
            this.fragment?.removeModule(position + 1, 1, this.entity?.moduleBaseInfo?.modulId)
        }
    }

    private fun getEntityPosition(): Int {
        val fragmentModuleList = this.fragment?.moduleListSnapshotData ?: return RecyclerView.NO_POSITION
        val entity = this.entity ?: return RecyclerView.NO_POSITION

        // Matches by equals. The result is -1 (NO_POSITION) when the fragment, the entity or the
        // match is missing, which makes setData skip the removals.
        return fragmentModuleList.indexOf(entity)
    }

    fun setPaginationCurrentIndex(index: Int) {
        // Does nothing before an entity is bound.
        entity?.paginationCurrentIndex = index
    }
}
