/*
 * A filter panel view that loads schedule filter choices through ScheduleFilterListManager and
 * shows them in a two-column grid, one tab each for program, category and brand. Selections are
 * held twice: in three per-type maps keyed by filterId, and in one combined list shown in a
 * horizontal strip. setData seeds earlier selections, starts the request and wires the apply,
 * reset and close taps. The callApi callback stores the entity that the tab handler later reads.
 * Grid and strip rows report taps back through filterClicked. The loading and retry views follow a
 * LiveData that is observed only while the view is attached to a window.
 */
package com.velbenor.cjmall.schedule.view.component.filter

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScheduleFilterViewBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabAdapter
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.tab.component.schedule.filter.entity.FilterItem
import com.velbenor.cjmall.domain.tab.component.schedule.filter.entity.ScheduleFilterListEntity
import com.velbenor.cjmall.main.MainActivity
import com.velbenor.cjmall.schedule.adapter.ScheduleFilterListAdapter
import com.velbenor.cjmall.schedule.adapter.ScheduleFilterSelectedListAdapter
import com.velbenor.cjmall.schedule.constants.ScheduleInterface
import com.velbenor.cjmall.schedule.fragment.ScheduleFragment
import com.velbenor.cjmall.schedule.model.FilterData
import com.velbenor.common.utils.ToastUtil
import com.velbenor.log.schedule.LogScheduleFilter
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Implements FilterClickListener so it can pass itself as the listener to both the grid adapter
 * and the selected-strip adapter.
 */
class ScheduleFilterListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ScheduleInterface.FilterClickListener {

    companion object {
        val TAG: String = ScheduleFilterListView::class.java.simpleName
    }

    private val binding: ScheduleFilterViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.view_schedule_filter_view,
            this,
            true
        )

    private val filterListManager = ScheduleFilterListManager()
    private val sortingTabAdapter = SortingTabAdapter()
    private val filterListAdapter = ScheduleFilterListAdapter()
    private val selectedListAdapter = ScheduleFilterSelectedListAdapter()
    /**
     * Per-type selections keyed by filterId. The active tab's map is handed to filterListAdapter
     * as its selected set, and filterClicked and clearFilter change the maps in place.
     */
    private var programSelectedList: MutableMap<String, FilterItem> = mutableMapOf()
    private var categorySelectedList: MutableMap<String, FilterItem> = mutableMapOf()
    private var brandSelectedList: MutableMap<String, FilterItem> = mutableMapOf()
    /**
     * Every selected item across all three types, newest first, because filterClicked inserts at
     * index 0.
     */
    private val selectedList = mutableListOf<FilterItem>()
    /**
     * Stays null until the first callApi callback runs, so a tab tap before that leaves the grid
     * unchanged.
     */
    private var entity: ScheduleFilterListEntity? = null
    private var homeTabId: String? = null
    private var landingStack: Boolean? = null

    // Toggles the loading view and the retry view according to the request state
    private val requestApiStatusObserver = Observer<ScheduleFilterListManager.RequestApiStatus> { status ->
        when (status) {
            ScheduleFilterListManager.RequestApiStatus.REQUEST -> {
                binding.scheduleFilterView.root.visibility = View.VISIBLE
                binding.refreshView.visibility = View.GONE
            }

            ScheduleFilterListManager.RequestApiStatus.SUCCESS -> {
                binding.scheduleFilterView.root.visibility = View.GONE
                binding.refreshView.visibility = View.GONE
            }

            ScheduleFilterListManager.RequestApiStatus.FAIL -> {
                binding.scheduleFilterView.root.visibility = View.GONE
                binding.refreshView.visibility = View.VISIBLE
            }

            else -> Unit
        }
    }

    init {
        binding.refreshView.apply {
            this.setTextStyle(AppResources.style.t5)
            // The retry view's action repeats the same request that setData starts.
            this.initView(null) { callApi() }
        }

        binding.sortingTabList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = sortingTabAdapter
            sortingType = SortingTabRecyclerView.SortingType.TYPE01
        }

        // Tab positions 0, 1 and 2 pick the program, category and brand lists, each paired with
        // its own selected map.
        sortingTabAdapter.setData(
            dataList = listOf(
                SortingTabInfo("0", "방송 프로그램"),
                SortingTabInfo("1", "카테고리"),
                SortingTabInfo("2", "브랜드")
            ),
            selectedPosition = 0,
            itemClickListener = { position, info ->
                sortingTabAdapter.setSelectedPosition(position)
                when(position) {
                    0 -> {
                        entity?.programList?.let {
                            filterListAdapter.setData(list = it, selectedFilterList = programSelectedList, homeTabId = homeTabId, landingStack = landingStack, listener = this)
                        }
                    }
                    1 -> {
                        entity?.categoryList?.let {
                            filterListAdapter.setData(list = it, selectedFilterList = categorySelectedList, homeTabId = homeTabId, landingStack = landingStack, listener = this)
                        }
                    }
                    2 -> {
                        entity?.brandList?.let {
                            filterListAdapter.setData(list = it, selectedFilterList = brandSelectedList, homeTabId = homeTabId, landingStack = landingStack, listener = this)
                        }
                    }
                }
                binding.filterList.scrollToPosition(0)
                LogScheduleFilter().sendFilterLayerClickGA("필터항목|${info?.tabName}", homeTabId, landingStack)
            }
        )

        binding.filterList.apply {
            // Two spans per row; getRowItemDecoration works out rows and columns on the assumption
            // of exactly two columns.
            layoutManager = GridLayoutManager(context, 2)
            adapter = filterListAdapter
            if (itemDecorationCount == 0) {
                addItemDecoration(getRowItemDecoration())
            }
        }

        binding.selectedList.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = selectedListAdapter
            // The decoration is added only when none is present, so the spacing is never applied
            // twice.
            if (itemDecorationCount == 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // The first chip gets a 20dp leading inset, and every chip gets a 12dp gap
                        // on its right.
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.left = ConvertUtil.dpToPixel(parent.context, 20)
                        }
                        outRect.right = ConvertUtil.dpToPixel(parent.context, 12)
                    }
                })
            }
        }
    }

    private fun callApi() {
        // On success the entity is replaced, the program list is shown, and the tab highlight
        // moves to program, whichever tab was selected before.
        filterListManager.requestApi {
            entity = it
            entity?.programList?.let {results ->
                filterListAdapter.setData(list = results, selectedFilterList = programSelectedList, homeTabId = homeTabId, landingStack = landingStack, listener = this)
            }
            sortingTabAdapter.setSelectedPosition(0)
        }
    }

    /**
     * Empties all four selection collections and redraws both lists. Nothing goes to the apply
     * listener here; the reset reaches the caller only if the title is tapped afterward.
     */
    private fun clearFilter() {
        programSelectedList.clear()
        categorySelectedList.clear()
        brandSelectedList.clear()
        selectedList.clear()
        filterListAdapter.notifyDataSetChanged()
        selectedListAdapter.setData(
            list = selectedList,
            homeTabId = homeTabId,
            landingStack = landingStack,
            listener = this
        )
        // The strip is hidden whenever nothing is selected, and shown otherwise.
        binding.selectedList.visibility = if (selectedList.size == 0) View.GONE else View.VISIBLE
    }

    /**
     * Spacing for the two-column grid. For five items, positions 0 and 1 get a 12dp top inset.
     * Position 4 is the last item and gets a 20dp bottom inset; the others get 8dp. Even
     * positions, the left column, get 4dp on the right and odd positions 4dp on the left, which
     * leaves 8dp between the columns.
     */
    private fun getRowItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)

                // A view with no adapter position, for example one being removed, keeps zero
                // offsets.
                if (position == RecyclerView.NO_POSITION) {
                    return
                }

                if (position == 0 || position == 1) {
                    outRect.top = ConvertUtil.dpToPixel(parent.context, 12)
                }

                // The last item is found by comparing position + 1 with the adapter's itemCount;
                // with no adapter the 8dp branch is used.
                if (parent.adapter?.let { position + 1 == it.itemCount } == true) {
                    outRect.bottom = ConvertUtil.dpToPixel(parent.context, 20)
                } else {
                    outRect.bottom = ConvertUtil.dpToPixel(parent.context, 8)
                }

                if (position % 2 == 0) {
                    outRect.right = ConvertUtil.dpToPixel(parent.context, 4)
                } else {
                    outRect.left = ConvertUtil.dpToPixel(parent.context, 4)
                }
            }
        }
    }

    /**
     * If no lifecycle owner is found in the view tree, nothing is observed and the loading and
     * retry views keep their current visibility. Exceptions are only printed.
     */
    private fun registerDataObserver() {
        try {
            ViewTreeLifecycleOwner.get(this)?.let {
                filterListManager.requestApiStatusLiveData.observe(it, requestApiStatusObserver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun removeDataObserve() {
        filterListManager.requestApiStatusLiveData.removeObserver(requestApiStatusObserver)
    }

    /**
     * Earlier selections are merged into the existing maps and list with putAll and addAll rather
     * than replacing them; a null selectedFilterData adds nothing.
     */
    fun setData(
        fragment: ScheduleFragment,
        selectedFilterData: FilterData?,
        homeTabId: String?,
        landingStack: Boolean?,
        listener: ScheduleInterface.FilterApplyListener,
        closeEvent: () -> Unit
    ) {
        this.homeTabId = homeTabId
        this.landingStack = landingStack

        programSelectedList.putAll(selectedFilterData?.programFilters ?: mapOf())
        categorySelectedList.putAll(selectedFilterData?.categoryFilters ?: mapOf())
        brandSelectedList.putAll(selectedFilterData?.brandFilters ?: mapOf())
        selectedList.addAll(selectedFilterData?.selectedFilters ?: listOf())

        // The fragment is handed to the manager before callApi issues the request.
        filterListManager.setFragment(fragment)
        callApi()

        binding.selectedList.visibility = if (selectedList.size == 0) View.GONE else View.VISIBLE
        selectedListAdapter.setData(selectedList, homeTabId, landingStack, this)

        // Posting defers the scroll until the grid's pending layout pass has run.
        binding.filterList.post {
            binding.filterList.layoutManager?.scrollToPosition(0)
        }

        // The title acts as the apply action. It wraps the current maps and combined list in
        // FilterData, logs to GA and Amplitude, passes the data to the listener, and then closes
        // the panel.
        binding.titleText.setOnClickListener {
            val data = FilterData(
                programFilters = programSelectedList,
                categoryFilters = categorySelectedList,
                brandFilters = brandSelectedList,
                selectedFilters = selectedList
            )
            LogScheduleFilter().sendFilterLayerClickGA("필터적용", homeTabId, landingStack)
            LogScheduleFilter().sendDetailFilterApplyAmplitude(homeTabId, landingStack, data)
            listener.applyFilter(data)
            closeEvent()
        }

        // A tap on contentLayout clears every selection.
        binding.contentLayout.setOnClickListener {
            LogScheduleFilter().sendFilterLayerClickGA("초기화", homeTabId, landingStack)
            clearFilter()
        }

        // Closing does not call applyFilter, so the listener receives nothing.
        binding.closeButton.setOnClickListener {
            closeEvent()
        }
    }

    /**
     * Shows the five-item limit message with the type label in front. The activity stays null
     * unless the context is a Hilt fragment context wrapping a MainActivity.
     */
    private fun showToast(msg: String) {
        // The hosting activity is only looked up when the view lives in a Hilt fragment context
        val activity =
            if (context is FragmentContextWrapper) {
                FragmentComponentManager.findActivity(context) as? MainActivity
            } else {
                null
            }

        // makeDefaultToast may return null, in which case no toast is shown.
        ToastUtil.getInstance().makeDefaultToast(activity, "$msg 필터는 최대 5개까지 선택 가능합니다.")?.show()
    }

    /**
     * Adding checks the limit for the item's type before any state changes. With five programs
     * already in the map, a sixth shows the toast and returns, so neither the grid nor the strip
     * changes. An item whose type is none of the three skips the limit and every map but is still
     * put in the combined list. After an add or a removal, both lists are refreshed and the
     * strip's visibility is updated.
     */
    override fun filterClicked(item: FilterItem, isAdd: Boolean) {
        if (isAdd) {
            when(item.type) {
                FilterItem.FilterType.PROGRAM -> {
                    if (programSelectedList.size >= 5) {
                        showToast("방송 프로그램")
                        return
                    }
                    programSelectedList.put(item.filterId, item)
                }
                FilterItem.FilterType.CATEGORY -> {
                    if (categorySelectedList.size >= 5) {
                        showToast("카테고리")
                        return
                    }
                    categorySelectedList.put(item.filterId, item)
                }
                FilterItem.FilterType.BRAND -> {
                    if (brandSelectedList.size >= 5) {
                        showToast("브랜드")
                        return
                    }
                    brandSelectedList.put(item.filterId, item)
                }
                else -> {}
            }

            filterListAdapter.notifyDataSetChanged()
            // Inserting at index 0 makes the newest selection the first chip in the strip.
            selectedList.add(0, item)
            selectedListAdapter.setData(selectedList, homeTabId, landingStack, this)
        } else {
            when(item.type) {
                FilterItem.FilterType.PROGRAM -> {
                    programSelectedList.remove(item.filterId)
                }
                FilterItem.FilterType.CATEGORY -> {
                    categorySelectedList.remove(item.filterId)
                }
                FilterItem.FilterType.BRAND -> {
                    brandSelectedList.remove(item.filterId)
                }
                else -> {}
            }

            filterListAdapter.notifyDataSetChanged()
            // Removal matches on filterId, so every entry with that id leaves the combined list.
            selectedList.removeAll { it.filterId == item.filterId }
            selectedListAdapter.setData(selectedList, homeTabId, landingStack, this)
        }

        binding.selectedList.visibility = if (selectedList.size == 0) View.GONE else View.VISIBLE
    }

    /**
     * The status observer is registered on attach and removed on detach, so it follows the view
     * tree's lifecycle owner only while the view is on screen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerDataObserver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeDataObserve()
    }
}
