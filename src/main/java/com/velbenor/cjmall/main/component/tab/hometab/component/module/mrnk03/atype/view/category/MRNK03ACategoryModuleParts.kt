/*
 * Two-row category tab view for MRNK03A. setData fills the first-depth and second-depth rows from
 * the entity's stored category index, records the view height, and sends a request when the entity
 * reports isCalledApi as false. Taps arrive through onClickListCategoryItem, which writes the new
 * index into the entity, rebuilds the second row when the first changes, and sends a filtered
 * request. While the view is attached it observes the entity's index LiveData, so indexes posted
 * there move each row's selection and centering. Swipes and taps go to the LogMRNK03A logger
 * created in setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.category

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03ACategoryEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03ACategoryPosition
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.category.adapter.MRNK03ACategoryAdapter
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mrnk03.LogMRNK03A

import app.databinding.MultiSortingTabBinding

/**
 * MRNK03A 모듈 기본형
 * 1 or 2 단 카테고리 타입.
 */
class MRNK03ACategoryModuleParts @JvmOverloads constructor(
    context: Context
) : MRNK03ACategoryBaseModuleParts(context), OnClickCategory {
    private lateinit var binding: MultiSortingTabBinding

    /**
     * Set in setData; until then clicks and API calls return early and observation registers
     * nothing.
     */
    private var entity: MRNK03ACategoryEntity? = null

    /**
     * Both adapters report taps back to this view, which tells them apart by identity in
     * onClickListCategoryItem.
     */
    private val firstDepthAdapter = MRNK03ACategoryAdapter(this)
    private val secondDepthAdapter = MRNK03ACategoryAdapter(this)

    private var logGA: LogMRNK03A? = null

    /**
     * When setSelectPosition on the first adapter returns true, the second row is rebuilt from
     * that first tab with position 0 selected; otherwise only the second index is applied. For
     * example, a post of (1, 3) that leaves the first row's selection unchanged selects and
     * centers second-row item 3.
     */
    private val liveDataObserver = Observer<MRNK03ACategoryPosition> {
        if (firstDepthAdapter.setSelectPosition(it.first)) {
            smoothScrollToCenter(binding.firstCategory, it.first)
            setSecondDepthCategory(entity, it.first, 0)
        } else {
            secondDepthAdapter.setSelectPosition(it.second)
            smoothScrollToCenter(binding.secondCategory, it.second)
        }
    }


    init {
        // The layout is inflated into this view, so binding must exist before the rows are set up
        // below.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.module_mrnk03a_multi_sorting_tab, this, true
        )

        initCategoryRecyclerView(binding.firstCategory, firstDepthAdapter)
        initCategoryRecyclerView(binding.secondCategory, secondDepthAdapter)
    }


    private fun initCategoryRecyclerView(
        recyclerView: CustomRecyclerView,
        adapter: MRNK03ACategoryAdapter
    ) {
        recyclerView.apply {
            this.adapter = adapter
            setItemDecoration(this)
            setInterceptTouchEventMargin(
                ConvertUtil.dpToPixel(this@MRNK03ACategoryModuleParts.context, 20)
            )
            // With no item animator, selection changes redraw items without change animations.
            itemAnimator = null


            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Each row's listener keeps its own flag, so a drag in one row does not affect the
                // other.
                private var userSwipe = false
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            userSwipe = true
                        }

                        // A scroll is logged on reaching idle only if it began with a drag;
                        // centering started by smoothScrollToCenter never sets the flag, so it
                        // sends nothing.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            if (userSwipe)
                                sendGACategorySwipeGAEvent()
                            userSwipe = false
                        }
                    }
                }
            })

        }
    }


    /**
     * recycler아이템에 ItemDecoration 설정.
     */
    private fun setItemDecoration(recyclerView: RecyclerView) {
        val spaceStart = context.resources.getDimension(R.dimen.size_15dp).toInt()
        val spaceEnd = context.resources.getDimension(R.dimen.size_15dp).toInt()
        val spaceBetween = context.resources.getDimension(R.dimen.size_10dp).toInt()

        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                val position = parent.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) return

                // The first item gets a 15dp leading space plus the 10dp gap, the last item gets
                // only the 15dp trailing space, and the others get only the gap. With three items:
                // item 0 has left 15 and right 10, item 1 has right 10, item 2 has right 15. A
                // single item takes the first branch.
                if (position == 0) {
                    outRect.left = spaceStart
                    outRect.right = spaceBetween
                } else if (position == state.itemCount - 1) {
                    outRect.right = spaceEnd
                } else {
                    outRect.right = spaceBetween
                }
            }
        })
    }


    private fun setFirstDepthCategory(
        entity: MRNK03ACategoryEntity,
        firstPosition: Int
    ): Boolean {
        // Zero or one first-depth tab hides the row. Only zero returns false, so setData still
        // fills the second row for a single tab.
        return if (getFirstCategoryInfoList(entity).size <= 1) {
            binding.firstCategory.visibility = View.GONE
            getFirstCategoryInfoList(entity).isNotEmpty()
        } else {
            binding.firstCategory.visibility = View.VISIBLE
            firstDepthAdapter.setData(getFirstCategoryInfoList(entity), firstPosition)
            smoothScrollToCenter(binding.firstCategory, firstPosition)
            true
        }
    }


    /**
     * An empty second-depth list hides the row; otherwise the row shows the list with
     * secondSortingPosition selected and centered.
     */
    private fun setSecondDepthCategory(
        entity: MRNK03ACategoryEntity?,
        firstSortingPosition: Int,
        secondSortingPosition: Int
    ) {
        getSecondCategoryInfoList(entity, firstSortingPosition).apply {
            if (this.isEmpty()) {
                binding.secondCategory.visibility = View.GONE
            } else {
                binding.secondCategory.visibility = View.VISIBLE
                secondDepthAdapter.setData(this, secondSortingPosition)
                smoothScrollToCenter(binding.secondCategory, secondSortingPosition)
            }
        }
    }


    /**
     * api를 호출.
     * @param scrollFirstPosition true 일경우 스크롤을 0번으로 이동, false일 경우 이동x
     */
    private fun callApi(scrollFirstPosition: Boolean) {
        val entity = entity ?: return

        // Filters are read from the entity at call time, so they reflect its current selections.
        val paramMap = getFilterParamMap(entity)
        moduleManager.requestApiWithFilter(entity, paramMap, homeTabId, scrollFirstPosition)
    }


    /**
     * 뷰 사이즈 측정후 entity에 저장.
     */
    private fun saveViewHeight() {
        // Deferred with post so the root is measured after the pending layout pass; the height
        // goes to whichever entity is set when the runnable runs.
        post {
            entity?.setCategoryViewHeight(binding.root.measuredHeight.toFloat())
        }
    }


    /**
     * @param categoryName 카테고리명
     * @param categoryDepth 카테고리의 Depth (1 or 2)
     * @param position 클릭된 카테고리의 위치
     * @param firstDepthSortingTabInfo 1Depth 카테고리 정보
     * @param secondDepthSortingTabInfo 2Depth 카테고리 정보
     */
    private fun sendGACategoryClickGAEvent(
        categoryName: String?,
        categoryDepth: Int,
        position: Int,
        firstDepthSortingTabInfo: SortingTabInfo?,
        secondDepthSortingTabInfo: SortingTabInfo?,
    ) {
        if (logGA == null) return

        // The position is sent one-based, so the third tab (position 2) is logged as 3; a null
        // name is sent through orEmpty.
        logGA?.sendCategoryClickEvent(
            categoryName.orEmpty(),
            categoryDepth,
            position + 1,
            firstDepthSortingTabInfo,
            secondDepthSortingTabInfo
        )
    }


    /**
     * 카테고리 스크롤시 GA적재.
     */
    private fun sendGACategorySwipeGAEvent() {
        if (logGA == null) return
        logGA?.sendSwipeCategoryEvent()
    }


    /**
     * 카테고리 클릭시 호출.
     */
    override fun onClickListCategoryItem(
        adapter: RecyclerView.Adapter<*>,
        position: Int,
        info: SortingTabInfo
    ) {
        val entity = entity ?: return

        // The adapter is compared by identity to decide which row was tapped.
        if (adapter == firstDepthAdapter) {
            // Tapping the tab that is already selected skips the update and the request but still
            // centers and logs the tap. A new first tab resets the second index to 0, rebuilds the
            // second row, records the height again and sends a request with scrollFirstPosition
            // true.
            if (entity.categoryIndex.first != position) {
                entity.postCategoryPosition(position, 0)
                setSecondDepthCategory(entity, position, 0)
                saveViewHeight()
                callApi(true)
            }

            smoothScrollToCenter(binding.firstCategory, position)
            sendGACategoryClickGAEvent(
                firstDepthAdapter.getCategoryName(position),
                1,
                position,
                firstDepthAdapter.getCategory(position),
                null
            )
        } else if (adapter == secondDepthAdapter) {
            if (entity.categoryIndex.second != position) {
                // Keeps the current first index and changes only the second.
                entity.postCategoryPosition(entity.categoryIndex.first, position)
                callApi(true)
            }


            smoothScrollToCenter(binding.secondCategory, position)
            sendGACategoryClickGAEvent(
                secondDepthAdapter.getCategoryName(position),
                2,
                position,
                firstDepthAdapter.getCategory(entity.categoryIndex.first),
                secondDepthAdapter.getCategory(position)
            )
        }
    }


    private fun observeData() {
        // With no lifecycle owner on the view tree nothing is observed until a later attach calls
        // this again.
        val owner = ViewTreeLifecycleOwner.get(this) ?: return
        entity?.categoryIndexLiveData?.observe(owner, liveDataObserver)
    }


    private fun removeObserveData() {
        // Removal uses the same observer instance that observeData registered.
        entity?.categoryIndexLiveData?.removeObserver(liveDataObserver)
    }


    fun setData(entity: MRNK03ACategoryEntity, homeTabId: String?, mainFragment: MainFragment?) {
        this.entity = entity
        this.homeTabId = homeTabId
        this.mainFragment = mainFragment
        this.moduleManager.setFragment(mainFragment)

        val position = entity.categoryIndex
        val firstDepthPosition = position.first
        val secondDepthPosition = position.second

        // A false return (no first-depth tabs) leaves the second row unchanged.
        if (setFirstDepthCategory(entity, firstDepthPosition)) {
            setSecondDepthCategory(entity, firstDepthPosition, secondDepthPosition)
        }
        saveViewHeight()

        // The request is sent only when the entity reports isCalledApi as false, and it passes
        // false so the scroll is not moved to position 0.
        if (entity.isCalledApi.not()) {
            callApi(false)
        }

        binding.includedBinding.setViewModel(BaseModuleViewModel(entity))

        // A new logger is made on each bind; before the first setData both send methods return
        // early.
        logGA = LogMRNK03A(entity.moduleBaseInfo, homeTabId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Observation is tied to the window: it starts here and stops on detach, so a detached
        // view ignores posted indexes.
        observeData()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeObserveData()
    }
}
