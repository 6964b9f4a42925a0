/*
 * Shows a filter popup for a ranking module, with three lists: a horizontal strip of category
 * tabs, a two-column grid of the current category's filters, and a horizontal strip of the filters
 * chosen so far. setData must run before anything else, because it stores the category list,
 * copies the incoming selection and wires the three adapters and the reset, close and apply
 * buttons. The filter adapters call back into filterClicked, which is passed to them as the
 * listener. filterClicked edits the one shared selection list, then pushes it to the filter grid,
 * the chosen strip and the per-tab counts. Reset clears that list, and apply hands it to the
 * OnClickFilter listener before closing.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.filter

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.MrnkFilterPopupBinding

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilter
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilterInfo
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.OnClickFilter
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.filter.component.MRNK10BFilterListAdapter
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.filter.component.MRNK10BFilterSelectedAdapter
import com.velbenor.common.utils.ToastUtil
import com.velbenor.log.module.hometab.mrnk10b.LogMRNK10B

class MRNK10BFilterPopupView : ConstraintLayout, MRNK10BFilterClickListener {

    /**
     * The layout is inflated and attached to this view while the properties are set up, which
     * happens before any constructor body runs, so the binding already exists when initView uses
     * it.
     */
    private val binding: MrnkFilterPopupBinding = DataBindingUtil.inflate<MrnkFilterPopupBinding>(
        LayoutInflater.from(context),
        R.layout.view_mrnk10b_filter_popup_view,
        this,
        true
    )

    private val categoryAdapter = MRNK10BFilterPopupTabAdapter()
    private val filterListAdapter = MRNK10BFilterListAdapter()
    private val selectedListAdapter = MRNK10BFilterSelectedAdapter()

    /**
     * Chosen filters from every category in one list, newest first; apply hands exactly this list
     * to the listener.
     */
    private var selectedAllList: MutableList<RankFilter> = mutableListOf()

    private var homeTabId: String? = null
    /**
     * Every category of the popup; it stays null until setData runs, and until then clearFilter
     * does nothing and the tab counts fall back to an empty list.
     */
    private var entity: List<RankFilterInfo>? = null

    private var logGA: LogMRNK10B? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Every constructor calls this to set up the layout managers, adapters and spacing of the
     * three lists; data arrives later through setData.
     */
    private fun initView() {

        // 카테고리 레이어 adapter
        with(binding.sortingTabList) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = categoryAdapter
            sortingType =
                SortingTabRecyclerView.SortingType.TYPE_01_OUTLET
        }

        // 필터 레이어 adapter
        with(binding.filterList) {

            // The grid has two columns. Items of view type 0 take both spans, so they sit alone on
            // a row, and every other item takes one span, so two share a row.
            val gridLayoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // 뷰타입 0(타이틀)은 한 줄 전체를 차지
                    override fun getSpanSize(position: Int): Int {
                        return when (adapter?.getItemViewType(position)) {
                            0 -> {
                                2
                            }
                            else -> return 1
                        }
                    }
                }
            }
            layoutManager = gridLayoutManager
            adapter = filterListAdapter

            // The check keeps the spacing from being added a second time if this setup runs again
            // on the same RecyclerView.
            if (itemDecorationCount == 0)
                addItemDecoration(getRowItemDecoration())
        }

        // 선택된 필터 레이어 adapter
        with(binding.selectedList) {
            layoutManager =
                LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
            adapter = selectedListAdapter

            if (itemDecorationCount == 0)
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Only the first chip gets a 20dp left inset, and every chip gets 12dp on
                        // its right.
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.left = ConvertUtil.dpToPixel(parent.context, 20)
                        }
                        outRect.right = ConvertUtil.dpToPixel(parent.context, 12)
                    }
                })
        }
    }

    /**
     * Spaces the filter grid: a 12dp gap above the first row, 8dp below each item and 20dp below
     * the last item, plus a 4dp inner gap on one side of each grid cell.
     */
    private fun getRowItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val pos = parent.getChildAdapterPosition(view)

                // A view with no adapter position gets no offsets.
                if (pos == RecyclerView.NO_POSITION) return

                // Title rows are view type 0; a title gets a top inset only when it is the first
                // item.
                if (parent.adapter?.getItemViewType(pos) == 0) {
                    if (pos == 0)
                        outRect.top = ConvertUtil.dpToPixel(parent.context, 12)

                    outRect.bottom =
                        if (parent.adapter != null && pos + 1 == parent.adapter?.itemCount) {
                            ConvertUtil.dpToPixel(parent.context, 20)
                        } else {
                            ConvertUtil.dpToPixel(parent.context, 8)
                        }
                } else {
                    // Non-title items at position 0 or 1 get the 12dp top inset, since those two
                    // can share the first grid row.
                    if (pos == 0 || pos == 1) {
                        outRect.top = ConvertUtil.dpToPixel(parent.context, 12)
                    }
                    outRect.bottom =
                        if (parent.adapter != null && pos + 1 == parent.adapter?.itemCount) {
                            ConvertUtil.dpToPixel(parent.context, 20)
                        } else {
                            ConvertUtil.dpToPixel(parent.context, 8)
                        }
                    // The side is picked by the parity of the adapter position, not the column.
                    // For example, position 2 gets 4dp on the right and position 3 gets 4dp on the
                    // left, which leaves an 8dp gap when they share a row.
                    if (pos % 2 == 0) {
                        outRect.right = ConvertUtil.dpToPixel(parent.context, 4)
                    } else {
                        outRect.left = ConvertUtil.dpToPixel(parent.context, 4)
                    }
                }

            }
        }
    }

    /**
     * msg is the category title. It is placed before a fixed notice that a category allows at most
     * five filters.
     */
    private fun showToast(msg: String) {
        ToastUtil.getInstance().makeDefaultToast(context as? Activity,"$msg 필터는 최대 5개까지 선택 가능합니다.")?.show()
    }

    // 필터 리스너
    override fun filterClicked(
        filter: RankFilter,
        categoryEntity: RankFilterInfo?,
        isAdd: Boolean
    ) {
        // If the category or its type code is null, the method returns before anything in the
        // selection changes.
        categoryEntity ?: return
        categoryEntity.filterTpCd ?: return

        when (isAdd) {
            // 추가
            true -> {
                // 5개 이상 제한
                if (selectedAllList.count { it.filterTpCd == filter.filterTpCd } >= 5) {
                    showToast(categoryEntity.filterTitle ?: "")
                    return
                }

                // Putting the new filter at index 0 makes the chosen strip show the newest filter
                // first.
                selectedAllList.add(0, filter) // 앞에 추가

                filterListAdapter.updateSelectedFilters(categoryEntity, selectedAllList)
                selectedListAdapter.setData(selectedAllList, categoryEntity, logGA, this)

                // Counts are rebuilt for every tab from the whole selection, not just for the tab
                // that was clicked.
                categoryAdapter.updateCount(entity?.map {
                    SortingTabInfo(
                        tabId = it.filterTpCd,
                        tabName = it.filterTitle,
                        selectedCount = selectedAllList.count { selected ->
                            selected.filterTpCd == it.filterTpCd
                        }
                    )
                } ?: listOf())
            }

            // 삭제
            false -> {
                // This removes the first entry equal to filter; if there is none, the list stays
                // the same, but the views are still refreshed.
                selectedAllList.remove(filter)

                filterListAdapter.updateSelectedFilters(categoryEntity, selectedAllList)
                selectedListAdapter.setData(selectedAllList, categoryEntity, logGA, this)

                categoryAdapter.updateCount(entity?.map {
                    SortingTabInfo(
                        tabId = it.filterTpCd,
                        tabName = it.filterTitle,
                        selectedCount = selectedAllList.count { selected ->
                            selected.filterTpCd == it.filterTpCd
                        }
                    )
                } ?: listOf())
            }
        }

        // The chosen strip is hidden whenever no filter is selected.
        binding.selectedList.visibility = if(selectedAllList.size != 0) View.VISIBLE else View.GONE
    }

    // 필터 초기화
    private fun clearFilter() {
        entity?.forEach {
            filterListAdapter.updateSelectedFilters(it, listOf())
        }
        // 카운트 갱신
        categoryAdapter.updateCount(entity?.map {
            SortingTabInfo(
                tabId = it.filterTpCd,
                tabName = it.filterTitle,
                selectedCount = 0
            )
        } ?: listOf())

        selectedAllList.clear()
        selectedListAdapter.setData(selectedAllList, null, logGA, this)

        binding.selectedList.visibility = if(selectedAllList.size != 0) View.VISIBLE else View.GONE
    }

    /**
     * Entry point that has to run before the popup is shown. clickedItem picks the tab that opens
     * first, and closeEvent is run by both the close and the apply buttons.
     */
    fun setData(
        clickedItem: RankFilterInfo?,
        entity: List<RankFilterInfo>, // 전체 entity
        selectedAllList: List<RankFilter>,
        homeTabId: String?,
        logGA: LogMRNK10B?,
        listener: OnClickFilter,
        closeEvent: () -> Unit,
    ) {
        // Working on a copy means edits made in the popup don't reach the caller's list, only the
        // list passed on at apply.
        this.selectedAllList = selectedAllList.toMutableList() // copy
        this.homeTabId = homeTabId
        this.entity = entity
        this.logGA = logGA

        // indexOf matches by equality, which gives the position of the category that opens first.
        val clickedPos = entity.indexOf(clickedItem)

        // 카테고리 adapter 설정
        categoryAdapter.setData(entity.map {
            // 선택된 카테고리가 몇개인지.
            val selectedNow = selectedAllList.count { selected ->
                selected.filterTpCd == it.filterTpCd
            }
            SortingTabInfo(
                tabId = it.filterTpCd,
                tabName = it.filterTitle,
                selectedCount = selectedNow
            )
        }, 0) { position, info ->
            categoryAdapter.setSelectPosition(position)

            // A tab click reads the field, not the setData parameter, so the grid it loads
            // reflects the edits made since opening.
            val data = entity[position]
            filterListAdapter.setData(data, this@MRNK10BFilterPopupView.selectedAllList, logGA, this)
            binding.filterList.scrollToPosition(0)

            logGA?.sendFilterLayerTitleClickEvent(info?.tabName ?: "")
        }

        // 레이어 클릭된 카테고리
        categoryAdapter.setSelectPosition(clickedPos)

        // 필터 레이어 adapter 설정
        val data = entity[clickedPos]
        // At this point the parameter and the field have the same contents, because no edits have
        // happened yet.
        filterListAdapter.setData(data, selectedAllList, logGA, this)

        // 선택된 필터 레이이 adapter 설정
        selectedListAdapter.setData(selectedAllList, clickedItem, logGA, this)
        binding.selectedList.visibility = if(selectedAllList.size != 0) View.VISIBLE else View.GONE

        // 하단 초기화 텍스트 클릭 리스너
        binding.footerLayout.setOnClickListener {
            logGA?.sendFilterLayerInitEvent()
            // Only the log event is sent here; the popup stays open after the reset.
            clearFilter()
        }

        // x 텍스트 클릭 리스너
        binding.closeButton.setOnClickListener {
            logGA?.sendFilterLayerClosedEvent()
            closeEvent.invoke()
        }

        // 적용하기 텍스트 클릭 리스너
        binding.titleText.setOnClickListener {
            logGA?.sendFilterLayerApplyEvent()
            // The list passed on is the working list with every add, remove and reset made since
            // setData.
            listener.applyFilter(this.selectedAllList)
            closeEvent.invoke()
        }
    }

}
