/*
 * Renders a header for a ranking module: a row of first-level category tabs over a row of filter
 * chips, with an optional sticky mode that hides the chips. setData binds an entity and draws both
 * rows from the first content's srttbList and the chosen tab's filterInfo. Taps on tabs or chips,
 * and choices returned from a bottom-sheet popup, update entity.selectedAllList and the selected
 * indices through postCategoryPosition, then callApi turns the selection into a parameter map for
 * the module manager. While attached to a window, two LiveData observers keep the rows in step
 * with the entity's category position and drive the loading and error views.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategorySortingTabBinding
import com.ralnomex.ecomm.common.recyclerview.scroller.CenterSmoothScroller
import com.ralnomex.ecomm.common.sticky.view.StickyHeader
import com.velbenor.R
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilter
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilterInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10.MRNK10CategoryPosition
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10.MRNK10Entity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.option.MRNK03AOptionView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.manager.MRNK10BModuleManager
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.component.MRNK10BCategoryAdapter
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.component.MRNK10BFilterAdapter
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.filter.MRNK10BFilterPopupAdapter
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mrnk10b.LogMRNK10B

/**
 * Both adapters receive this instance at construction, so their item taps come back through
 * onClickListCategoryItem and onClickListFilterItem, and popup choices come back through
 * applyFilter.
 */
class MRNK10BCategoryModuleParts(context: Context) : ConstraintLayout(context), StickyHeader, OnClickCategory,
    OnClickFilter {

    private lateinit var binding: CategorySortingTabBinding
    /**
     * Stays null until setData gets a non-null entity; until then every handler returns early or
     * does nothing.
     */
    private var entity: MRNK10Entity? = null
    private var homeTabId: String? = null
    private val moduleManager = MRNK10BModuleManager.getInstance()
    private val firstDepthAdapter = MRNK10BCategoryAdapter(this)
    private val secondDepthAdapter = MRNK10BFilterAdapter(this)
    private var mainFragment: MainFragment? = null
    private var logGA: LogMRNK10B? = null
    /**
     * A single dialog is reused for every popup; showButtonCategoryPopupView checks isAdded so it
     * is never shown twice at once.
     */
    private var buttonCategoryPopupDialog: TopRoundBottomSheetDialog

    /**
     * Set only in setStickyHeader and never cleared here; while true, the filter row and footer
     * stay hidden and onMeasure pins the width.
     */
    private var isStickyMode = false

    init {
        // Must run first, because the two RecyclerView setups below read the binding it assigns.
        inflate()
        initCategoryRecyclerView(binding.categoryList, firstDepthAdapter)
        initFilterRecyclerView(binding.filterList, secondDepthAdapter)
        buttonCategoryPopupDialog = TopRoundBottomSheetDialog.newInstance()
        buttonCategoryPopupDialog.setOnDismissListener {
        }
    }

    /**
     * Needs layout params already set on this view, since their width is changed in place.
     */
    override fun setStickyHeader() {
        isStickyMode = true
        binding.filterList.visibility = View.GONE
        this.layoutParams = this.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onScrolledFirstItemIndex(index: Int) {
        // NO OP
    }

    private fun inflate() {
        val inflater = LayoutInflater.from(context)

        // attachToRoot is true with this as the root, so the inflated layout becomes a child of
        // this ConstraintLayout.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.module_mrnk10b_category_sorting_tab,
            this,
            true
        )
    }

    /**
     * Only taps from the tab adapter are handled. Choosing a different tab clears every chosen
     * filter, resets the chip index to 0 with no selected chips, redraws that tab's filters and
     * requests with moveFirst true. For example, tapping tab 2 while on tab 0 posts (2, 0, []) and
     * shows srttbList[2]'s filters. Tapping the current tab only scrolls it to the center and
     * logs.
     */
    override fun onClickListCategoryItem(
        adapter: RecyclerView.Adapter<*>,
        position: Int,
        info: SortingTabInfo
    ) {
        val entity = this.entity ?: return
        if (adapter == firstDepthAdapter) {
            if (entity.categoryIndex.first != position) {
                entity.selectedAllList.clear()
                entity.postCategoryPosition(position, 0, mutableListOf())

                setSecondDepthCategory(entity, position, 0, listOf())
                callApi(true)
            }
            binding.categoryList.smoothScrollToCenter(position)
            logGA?.sendCategoryClickEvent(info?.tabName ?: "", position, info?.tabName, info?.tabId)
        }
    }


    private fun showButtonCategoryPopupView(clickedItem: RankFilterInfo?) {
        // Avoids a second show while the dialog is already attached to a fragment manager.
        if (buttonCategoryPopupDialog.isAdded) {
            return
        }
        entity?.let { entity ->
            val firstCategoryInfoList = getFirstCategoryInfoList(entity).map {
                MRNK03AOptionView.OptionValue(it.tabName ?: "", it.tabId ?: "")
            }
            val curFirstCategoryIndex = entity.categoryIndex.first
            // The current tab index must be a valid index into srttbList, because get throws
            // otherwise. Only LIST and GRID filters go to the popup; TOGGLE filters are switched
            // inline by onClickListFilterItem.
            val secondCategoryInfoList = entity.contentList?.firstOrNull()?.srttbList?.get(curFirstCategoryIndex)
                ?.filterInfo
                ?.filter {
                    (it.filterType == RankFilterInfo.RankFilterType.LIST ||
                            it.filterType == RankFilterInfo.RankFilterType.GRID)
                } ?: emptyList()
            val allFilterList = entity.selectedAllList
            // The popup gets the entity's live selection list and this as its callback, so its
            // result comes back through applyFilter.
            val adapter = MRNK10BFilterPopupAdapter(context, clickedItem, secondCategoryInfoList, allFilterList, homeTabId, logGA, this)

            buttonCategoryPopupDialog.setTopRadius(resources.getDimension(R.dimen.size_8dp))
            buttonCategoryPopupDialog.setAdapter(adapter)
            buttonCategoryPopupDialog.setWindowAnimations(R.style.BottomSheetViewShowAnimation)

            // findFragment throws when this view is not inside a fragment, and the catch absorbs
            // that. The show is skipped once the fragment manager is destroyed.
            try {
                findFragment<Fragment>().activity?.supportFragmentManager?.let { fm ->
                    if (!fm.isDestroyed) {
                        buttonCategoryPopupDialog.show(fm, "MRNK03AFirstCategory")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 필터값 선택에 대한 콜백 처리
     */
    override fun applyFilter(selectedAllList: MutableList<RankFilter>) {
        // In Kotlin, != on lists compares their contents, so the detail-filter event is logged
        // only when the selection really changed. The request below is sent either way.
        val isFiltered = entity?.selectedAllList != selectedAllList
        entity?.selectedAllList = selectedAllList

        val selectedList = entity?.categoryIndex?.selectedList ?: emptyList()
        val rstMutableList = mutableListOf<Int>()
        // Starts from the previous chip indices, then brings each filter index in line: it is
        // added when any selected filter shares its filterTpCd and removed when none does. For
        // example, with chips [toggle A, list B, grid C], previous indices [0, 1] and selected
        // entries for A and C only, the result is [0, 2].
        rstMutableList.addAll(selectedList)

        val filterInfoList = entity?.contentList?.firstOrNull()?.srttbList?.get(entity?.categoryIndex?.first ?: 0)?.filterInfo
        filterInfoList?.forEachIndexed() { index, rankFilterInfo ->
            val isHasFilter = selectedAllList.any {
               it.filterTpCd == rankFilterInfo.filterTpCd
            }
            if(isHasFilter) {
                if (!rstMutableList.contains(index)) {
                    rstMutableList.add(index)
                }
            } else {
                // On a MutableList<Int>, remove(Int) removes that value, not the element at that
                // position.
                rstMutableList.remove(index)
            }
        }

        // The chip index is reset to 0 whenever the popup applies a filter.
        entity?.postCategoryPosition(entity?.categoryIndex?.first ?: 0, 0, rstMutableList)
        if (isFiltered) {
            logGA?.sendDetailFilterAmplitudeEvent(selectedAllList)
        }
        callApi(true)
    }

    /**
     * Only taps from the chip adapter are handled. A TOGGLE chip flips between selected and
     * unselected inline, and any other type opens the popup with that chip. In both cases the chip
     * then scrolls to the center.
     */
    override fun onClickListFilterItem(
        adapter: RecyclerView.Adapter<*>,
        position: Int,
        info: RankFilterInfo
    ) {

        val entity = this.entity ?: return
        val selectedList = entity.categoryIndex.selectedList

        val rstMutableList = mutableListOf<Int>()
        rstMutableList.addAll(selectedList)

        if(adapter == secondDepthAdapter) {
            if(info?.filterType == RankFilterInfo.RankFilterType.TOGGLE) {
                if(rstMutableList.contains(position)) {
                    // As at 158, this removes the value position from the index list.
                    rstMutableList.remove(position)
                    // removeIf needs API 24. Older devices use the iterator loop below, which has
                    // the same result: every selected entry with this chip's filterTpCd is
                    // dropped.
                    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        entity.selectedAllList.removeIf {
                            it.filterTpCd == info?.filterTpCd
                        }
                    } else {
                        val iterate = entity.selectedAllList.iterator()
                        while(iterate.hasNext()) {
                            val curElement = iterate.next()
                            if(curElement.filterTpCd == info?.filterTpCd) {
                                iterate.remove()
                            }
                        }
                    }
                    logGA?.sendFilterClickEvent(info?.filterTitle?:"", false)
                } else {
                    val selectedItem = RankFilter(info?.filterTitle, null, info?.filterTitle, null, info?.filterTpCd, info.filterType)
                    // A new toggle selection is inserted at the front of selectedAllList.
                    entity.selectedAllList.add(0, selectedItem)

                    rstMutableList.add(position)
                    logGA?.sendFilterClickEvent(info?.filterTitle?:"", true)
                }
                // For toggles the chip index becomes the tapped position, and the request starts
                // again from the first item.
                entity.postCategoryPosition(entity.categoryIndex.first, position, rstMutableList)
                logGA?.sendDetailFilterAmplitudeEvent(entity.selectedAllList)
                callApi(true)
            }else {
                // For a non-toggle chip, the click is logged as a selection as soon as the popup
                // opens, before anything is chosen.
                showButtonCategoryPopupView(info)
                logGA?.sendFilterClickEvent(info?.filterTitle?:"", true)
            }
            binding.filterList.smoothScrollToCenter(position)
        }
    }

    /**
     * Item animations are turned off so that selection changes redraw without animating.
     */
    private fun initCategoryRecyclerView(recyclerView: CustomRecyclerView, adapter: MRNK10BCategoryAdapter) {
        recyclerView.adapter = adapter

        setItemDecoration(recyclerView)

        recyclerView.setInterceptTouchEventMargin(ConvertUtil.dpToPixel(context, 20))
        recyclerView.itemAnimator = null

        //userswipe 감지
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var userSwipe = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        userSwipe = true
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        userSwipe = false
                    }
                }
            }
        })
    }

    /**
     * Set up the same way as the tab row, but with 6dp gaps between chips instead of 10dp.
     */
    private fun initFilterRecyclerView(recyclerView: CustomRecyclerView, adapter: MRNK10BFilterAdapter) {
        recyclerView.adapter = adapter

        setFilterItemDecoration(recyclerView)

        recyclerView.setInterceptTouchEventMargin(ConvertUtil.dpToPixel(context, 20))
        recyclerView.itemAnimator = null

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var userSwipe = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        userSwipe = true
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        userSwipe = false
                    }
                }
            }
        })
    }

    /**
     * Only in sticky mode: after measuring, the size of the width spec is copied into
     * layoutParams.width, so the header takes the width its container offers.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (!isStickyMode) {
            return
        }

        val width = View.MeasureSpec.getSize(widthMeasureSpec)

        this.layoutParams = this.layoutParams.apply {
            this.width = width
        }
    }

    /**
     * Does nothing without an entity. moveFirst is true after user actions and false for the first
     * load from setData.
     */
    private fun callApi(moveFirst: Boolean) {
        val entity = this.entity ?: return
        val filterParamMap = getFilterParamMap(entity)
        moduleManager.requestApiWithFilter(entity, filterParamMap, homeTabId, false, null, moveFirst)
    }

    /**
     * Groups the selected filters by filterTpCd. A group that holds any TOGGLE entry maps to
     * "true"; any other group maps to its filterIds joined with commas. A null code becomes the
     * key "" and a null id becomes an empty item. For example, ids 1 and 5 under code X plus a
     * toggle under code Y give {X="1,5", Y="true"}.
     */
    private fun getFilterParamMap(
        entity: MRNK10Entity?
    ): Map<String, String> = HashMap<String, String>().apply {
        (entity?.selectedAllList)?.groupBy { it.filterTpCd }?.forEach { (filterTpCd, list) ->
            if(list.any { it.filterViewType == RankFilterInfo.RankFilterType.TOGGLE }) {
                put(filterTpCd ?: "", "true")
            } else {
                put(filterTpCd ?: "", list.joinToString(",") { it.filterId ?: "" })
            }
        }
    }

    fun setData(entity: MRNK10Entity?, homeTabId: String?, mainFragment: MainFragment?) {
        // A null entity is ignored, and the previous binding stays as it was.
        if (entity == null) {
            return
        }

        // A rebind happens when the view is already attached and a different instance arrives. The
        // observers must be removed before the field changes, because removeObserveData reads
        // this.entity. When the view is not attached, onAttachedToWindow registers the observers
        // later.
        val isRebound = isAttachedToWindow && this.entity !== entity
        if (isRebound) {
            removeObserveData()
        }
        this.entity = entity
        if (isRebound) {
            observeData()
        }
        this.homeTabId = homeTabId
        this.mainFragment = mainFragment

        moduleManager.setFragment(mainFragment)
        // A new logger is built on each bind, from the entity's base info and the tab id.
        logGA = LogMRNK10B(entity.moduleBaseInfo, homeTabId)

        val curContent = entity.contentList?.firstOrNull()
        // The footer is 8dp only when the first content has useTitle false. It is 1dp when
        // useTitle is true or null, or when there is no content.
        val paddingBottomId = if (curContent?.useTitle == false) {
            R.dimen.size_8dp
        } else {
            R.dimen.size_1dp
        }

        val paddingBottom = resources.getDimension(paddingBottomId).toInt()
        binding.footerView.layoutParams.height = paddingBottom

        if (isStickyMode) {
            binding.filterList.visibility = View.GONE
            binding.footerView.visibility = View.GONE
        } else {
            binding.filterList.visibility = View.VISIBLE
            binding.footerView.visibility = View.VISIBLE
        }

        val categoryIndex = entity.categoryIndex
        val curFirstCategoryIndex = categoryIndex.first
        val curSecondCategoryIndex = categoryIndex.second
        // The filter row is drawn only when the tab list is not empty. Otherwise it keeps the
        // visibility set just above.
        val rstIsSetFirstCategoryInfo = setFirstDepthCategory(entity, curFirstCategoryIndex)

        if (rstIsSetFirstCategoryInfo) {
            setSecondDepthCategory(entity, curFirstCategoryIndex, curSecondCategoryIndex, categoryIndex.selectedList)
        }

        // Only an explicit false starts the first request. true and null both skip it.
        if (entity.isCalledApi == false) {
            callApi(false)
        }
    }

    /**
     * The first item gets a 15dp left and a 10dp right gap, the last item a 15dp right gap, and
     * the others a 10dp right gap. Because when takes the first match, a lone item counts as
     * first. For example, with three items the right gaps are 10, 10 and 15dp.
     */
    private fun setItemDecoration(recyclerView: RecyclerView) {
        val rightLastItemSpace = context.resources.getDimension(R.dimen.size_15dp)
        val leftFirstItemSpace = context.resources.getDimension(R.dimen.size_15dp)
        val itemSpace = context.resources.getDimension(R.dimen.size_10dp)

        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                val position = parent.getChildAdapterPosition(view)
                // Views that are leaving the adapter report NO_POSITION and keep zero offsets.
                if (position == RecyclerView.NO_POSITION) {
                    return
                }

                when (position) {
                    0 -> {
                        outRect.left = leftFirstItemSpace.toInt()
                        outRect.right = itemSpace.toInt()
                    }

                    state.itemCount - 1 -> {
                        outRect.right = rightLastItemSpace.toInt()
                    }

                    else -> {
                        outRect.right = itemSpace.toInt()
                    }
                }
            }
        })
    }

    /**
     * The same rules as setItemDecoration, but with a 6dp gap between chips.
     */
    private fun setFilterItemDecoration(recyclerView: RecyclerView) {
        val rightLastItemSpace = context.resources.getDimension(R.dimen.size_15dp)
        val leftFirstItemSpace = context.resources.getDimension(R.dimen.size_15dp)
        val itemSpace = context.resources.getDimension(R.dimen.size_6dp)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                val position = parent.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) {
                    return
                }

                when (position) {
                    0 -> {
                        outRect.left = leftFirstItemSpace.toInt()
                        outRect.right = itemSpace.toInt()
                    }

                    state.itemCount - 1 -> {
                        outRect.right = rightLastItemSpace.toInt()
                    }

                    else -> {
                        outRect.right = itemSpace.toInt()
                    }
                }
            }
        })
    }

    /**
     * 1Dept 카테고리 정보 조회
     */
    private fun getFirstCategoryInfoList(entity: MRNK10Entity): MutableList<SortingTabInfo> {
        // Builds one SortingTabInfo from the id and name of each srttbList entry. The list is
        // empty when there is no content or no srttbList.
        val sortingTabInfoList = mutableListOf<SortingTabInfo>()

        entity.contentList?.firstOrNull()?.srttbList?.forEach {
            val info = SortingTabInfo(it.srttbId, it.srttbNm)
            sortingTabInfoList.add(info)
        }

        return sortingTabInfoList
    }

    /**
     * 2뎁스 카테고리 정보 조회
     */
    private fun getSecondCategoryInfoList(entity: MRNK10Entity?, firstSortPosition: Int): List<RankFilterInfo> {
        // Copies the filterInfo of the chosen tab. It is empty for a null entity, content or
        // filterInfo, and get throws on an index outside srttbList.
        val sortingTabInfoList = mutableListOf<RankFilterInfo>()

        entity?.contentList?.firstOrNull()?.srttbList?.get(firstSortPosition)?.filterInfo?.forEach{
            sortingTabInfoList.add(it)
        }

        return sortingTabInfoList
    }

    /**
     * 1Depth 카테고리 렌더링
     *
     * @return 카테고리 정보가 있는지 여부
     */
    private fun setFirstDepthCategory(entity: MRNK10Entity, firstSortPosition: Int): Boolean {
        // With no tabs, the row is hidden and false is returned, so no filters are drawn. With one
        // tab, the row and emptyView are hidden but true is returned, so that tab's filters still
        // show. With more tabs, both are shown, the adapter is bound with the selected index and
        // that tab is scrolled to the center.
        val firstCategoryInfoList = getFirstCategoryInfoList(entity)

        if (firstCategoryInfoList.isEmpty()) {
            binding.categoryList.visibility = View.GONE
        } else if (firstCategoryInfoList.size == 1) {

            // 카테고리가 1개 인 경우의 카테고리 영역처리
            binding.categoryList.visibility = View.GONE
            binding.emptyView.visibility = View.GONE

            return true
        } else {
            binding.categoryList.visibility = View.VISIBLE
            binding.emptyView.visibility = View.VISIBLE

            firstDepthAdapter.setData(getFirstCategoryInfoList(entity), firstSortPosition)

            binding.categoryList.smoothScrollToCenter(firstSortPosition)

            return true
        }

        return false
    }

    /**
     * 2Depth 카테고리 렌더링
     */
    private fun setSecondDepthCategory(entity: MRNK10Entity?, firstSortPosition: Int, secondSortPosition: Int, selectedList: List<Int>) {
        // The filter row is hidden when the tab has no filters or when in sticky mode. Otherwise
        // it is bound with the selected chip indices and the second index is scrolled to the
        // center.
        val secondCategoryInfoList = getSecondCategoryInfoList(entity, firstSortPosition)

        val isSticky = this.isStickyMode
        if (secondCategoryInfoList.isEmpty() || isSticky) {
            binding.filterList.visibility = View.GONE
        } else {
            binding.filterList.visibility = View.VISIBLE

            secondDepthAdapter.setData(secondCategoryInfoList, selectedList)

            binding.filterList.smoothScrollToCenter(secondSortPosition)
        }
    }

    /**
     * When the tab adapter's setSelectPosition returns true for info.first, the tab is centered
     * and its filters are redrawn with the chip index reset to 0. Otherwise only the chip
     * selection is refreshed and info.second is centered.
     */
    private val liveDataObserver = Observer<MRNK10CategoryPosition> { info ->
        if (firstDepthAdapter.setSelectPosition(info.first)) {
            binding.categoryList.smoothScrollToCenter(info.first)
            setSecondDepthCategory(entity, info.first, 0, info.selectedList)
        } else {
            secondDepthAdapter.setSelectPosition(info.selectedList)
            binding.filterList.smoothScrollToCenter(info.second)
        }
    }

    /**
     * REQUEST shows the loading view, and SUCCESS hides both the loading and error views. FAIL
     * offers a refresh that repeats the request. FAIL_FILTER offers a reset that clears every
     * filter before requesting again. FAIL_EMPTY_LIST shows a message with no refresh text and an
     * empty action. Any other state leaves the views as they are.
     */
    private val requestApiStatusObserver = Observer<MRNK10Entity.RequestApiStatus> { result ->
        when (result) {
            MRNK10Entity.RequestApiStatus.REQUEST -> {
                binding.loading.root.visibility = View.VISIBLE
                binding.errorView.visibility = View.GONE
            }

            MRNK10Entity.RequestApiStatus.SUCCESS -> {
                binding.loading.root.visibility = View.GONE
                binding.errorView.visibility = View.GONE
            }

            MRNK10Entity.RequestApiStatus.FAIL -> {
                binding.loading.root.visibility = View.GONE
                binding.errorView.visibility = View.VISIBLE

                binding.errorView.setRefreshText(context.getString(R.string.refresh))
                binding.errorView.initView(context.getString(R.string.common_error_msg)) {
                    callApi(true)
                }
            }

            MRNK10Entity.RequestApiStatus.FAIL_FILTER -> {
                binding.loading.root.visibility = View.GONE
                binding.errorView.visibility = View.VISIBLE

                binding.errorView.setRefreshText(context.getString(R.string.reset))
                binding.errorView.initView(context.getString(R.string.filter_no_item)) {
                    entity?.selectedAllList?.clear()
                    // Goes back to the current tab with chip index 0 and no selected chips,
                    // matching the cleared filter list.
                    entity?.postCategoryPosition(entity?.categoryIndex?.first ?: 0, 0, mutableListOf())
                    callApi(true)
                }
            }

            MRNK10Entity.RequestApiStatus.FAIL_EMPTY_LIST -> {
                binding.loading.root.visibility = View.GONE
                binding.errorView.visibility = View.VISIBLE
                binding.errorView.setRefreshText(null)

                binding.errorView.initView(context.getString(R.string.error_no_item)) {
                }
            }

            else -> {
            }
        }
    }

    private fun observeData() {
        // Nothing is observed when no lifecycle owner is found in the view tree. The observers
        // then follow that owner's lifecycle.
        ViewTreeLifecycleOwner.get(this)?.let { lifeCycleOwner ->
            entity?.categoryPosition?.observe(lifeCycleOwner, liveDataObserver)
            entity?.getRequestApiResultLiveData()?.observe(lifeCycleOwner, requestApiStatusObserver)
        }
    }

    /**
     * Works on the entity currently held, so it has to run before that entity is replaced.
     */
    private fun removeObserveData() {
        entity?.categoryPosition?.removeObserver(liveDataObserver)
        entity?.getRequestApiResultLiveData()?.removeObserver(requestApiStatusObserver)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with onDetachedFromWindow, so the observers are registered only while the view is
        // in a window.
        observeData()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Paired with onAttachedToWindow, so the observers are removed when the view leaves the
        // window.
        removeObserveData()
    }

    /**
     * RecyclerView를 중앙으로 부드럽게 스크롤합니다.
     *
     * @param position 스크롤 할 아이템의 위치
     */
    private fun RecyclerView.smoothScrollToCenter(position: Int) {
        // The target position is handed to the layout manager. Nothing happens when the
        // RecyclerView has no layout manager.
        val smoothScroller = CenterSmoothScroller(this.context).apply {
            targetPosition = position
        }
        layoutManager?.startSmoothScroll(smoothScroller)
    }
}
