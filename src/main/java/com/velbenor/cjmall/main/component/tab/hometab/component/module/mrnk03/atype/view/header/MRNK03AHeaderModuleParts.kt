/*
 * A ConstraintLayout header for the ranking module that shows a text summary of the selected
 * filters, a refresh time with a tooltip, an included content view and an error view. setData
 * stores the shared header entity and draws the filter box. Attaching to a window subscribes to
 * the entity's renewal-date, active-filter and request-status LiveData, and detaching
 * unsubscribes. Tapping the filter box builds option groups from entity.filterMap and opens a
 * bottom-sheet dialog. On apply, the selections are written back into each filter's
 * selectedPosition; the header then either redraws and requests data through moduleManager with
 * the selected filter ids, or only scrolls to the first module.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.header

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.ModuleMrnk03aHeaderBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03ACategoryContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03ACategoryEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03AFilterInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03AHeaderEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.category.manager.MRNK03AModuleManager
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.option.MRNK03AOptionView
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.hometab.mrnk03.LogMRNK03A
import java.util.Stack

/**
 * 헤더 부분 모듈
 * 필터 기능 포함
 */
class MRNK03AHeaderModuleParts : ConstraintLayout {

    /**
     * Assigned in the only constructor, before any other member reads it.
     */
    private lateinit var binding: ModuleMrnk03aHeaderBinding
    private var mainFragment: MainFragment? = null
    /**
     * Receives the fragment in setData and carries both the filtered API request and the
     * scroll-to-first-module call.
     */
    private val moduleManager = MRNK03AModuleManager()

    private var entity: MRNK03AHeaderEntity? = null
    private var logGA: LogMRNK03A? = null
    private var homeTabId: String? = null

    constructor(
        context: Context
    ) : super(context) {
        val inflater = LayoutInflater.from(context)
        // attachToParent is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(inflater, AppResources.layout.module_mrnk03a_header, this, true)
        // Draws the inactive stroke until setFilter works out the real state.
        setFilterShape(false)
        binding.content.setOnClickListener {
            onClickFilter()
            sendFilterClickGAEvent()
        }
        // The error view's retry re-requests with whatever filters are currently selected.
        binding.errorView.initView(null) {
            callApi()
        }
    }

    /**
     * Joins the filter titles with no separator, in filterMap iteration order; returns an empty
     * string when there is no entity or map.
     */
    private fun getFilterNameForGA(): String {
        val sb = StringBuilder()
        entity?.filterMap?.values?.forEach { sb.append(it.filterTitle) }
        return sb.toString()
    }

    /**
     * Maps each filter key to the id at its selectedPosition, e.g. key "benefit" with position 1
     * over [a, b] gives "benefit" to b.filterId. Keys whose position is out of range or whose id
     * is null are left out.
     */
    private fun getFilterParamMap(): Map<String, String> {
        val retMap = HashMap<String, String>()
        entity?.filterMap?.forEach { (key, value) ->
            val filterIndex = value.selectedPosition
            value.filterList?.getOrNull(filterIndex)?.filterId?.let { id ->
                retMap[key] = id
            }
        }
        return retMap
    }

    /**
     * Resets every group to its first option and redraws; activeFilterObserver calls it when the
     * entity reports that no filter is active.
     */
    private fun initFilter() {
        entity?.filterMap?.keys?.forEach { key ->
            entity?.filterMap?.get(key)?.apply {
                this.selectedPosition = 0
            }
        }
        setFilter(entity)
    }

    /**
     * Does nothing until setData has supplied an entity with a tabEntity.
     */
    internal fun callApi() {
        entity?.tabEntity?.let { tabEntity ->
            moduleManager.requestApiWithFilter(tabEntity, getFilterParamMap(), homeTabId, true)
        }
    }

    internal fun moveFirstModulePosition() {
        entity?.tabEntity?.let { tabEntity ->
            moduleManager.moveFirstModulePosition(tabEntity)
        }
    }

    /**
     * Writes each chosen option back as the index of the matching filterId and returns true only
     * if some selectedPosition actually moved. Keys missing from the map and codes matching no
     * filterId are ignored; if ids repeat, the last matching index wins.
     */
    internal fun onChangedFilter(filterList: List<Pair<String, MRNK03AOptionView.OptionValue>>): Boolean {
        var isChangedFilter = false
        entity?.filterMap?.let { filterMap ->
            filterList.forEach { pair ->
                val key = pair.first
                val value = pair.second

                filterMap.get(key)?.let { filterInfo ->
                    filterInfo.filterList?.forEachIndexed { index, filter ->
                        if (value.optionCode == filter.filterId && filterInfo.selectedPosition != index) {
                            filterInfo.selectedPosition = index
                            isChangedFilter = true
                        }
                    }
                }
            }
        }
        return isChangedFilter
    }

    private fun onClickFilter() {
        // filterDialog is a single instance, so this stops a second tap from showing it again
        // while it is already added.
        if (filterDialog.isAdded) {
            return
        }
        val groups = ArrayList<MRNK03AOptionView.OptionGroup>()
        val map = entity?.filterMap ?: return
        map.values.forEach { filterInfo ->
            val valueList = filterInfo.filterList ?: return
            val options = ArrayList<MRNK03AOptionView.OptionValue>()
            valueList.forEach { filter ->
                options.add(
                    MRNK03AOptionView.OptionValue(
                        filter.filterNm ?: "",
                        filter.filterId ?: ""
                    )
                )
            }
            // Groups of type FILTER_BENEFIT are laid out in 4 columns; all others use 3.
            val columnNumber =
                if (filterInfo.filterTpCd == FILTER_BENEFIT) 4 else 3

            val group = MRNK03AOptionView.OptionGroup(
                filterInfo.filterTitle ?: "",
                filterInfo.filterTpCd ?: "",
                options,
                filterInfo.selectedPosition,
                columnNumber
            )
            groups.add(group)
        }

        val dialogAdapter = object : TopRoundBottomSheetDialog.ViewAdapter() {
            override fun onDialogInterface(dialogInterface: DialogInterface) {
            }

            override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup,
                lifecycleOwner: LifecycleOwner
            ): View {
                return MRNK03AOptionView(container.context)
            }

            override fun onBindView(view: View, fragmentManager: FragmentManager) {
                val filterView = view as? MRNK03AOptionView
                // The apply callback receives the selected (key, option) pairs, one per group as
                // chosen in the option view.
                filterView?.setData(groups, true) {
                    // An empty selection changes nothing, but it is still logged and the dialog is
                    // still dismissed.
                    if (it.isNotEmpty()) {
                        if (onChangedFilter(it)) {
                            setFilter(entity)
                            callApi()
                        } else {
                            // If the selection matches the current state, no request is made and
                            // the list only scrolls back to the first module.
                            moveFirstModulePosition()
                        }
                    }
                    logGA?.sendOptionFilterApply(entity?.filterMap, it)
                    filterDialog.dismiss()
                }
            }
        }
        filterDialog.setTopRadius(resources.getDimension(AppResources.dimen.size_8dp))
        filterDialog.setAdapter(dialogAdapter)
        filterDialog.setWindowAnimations(AppResources.style.BottomSheetViewShowAnimation)
        // findFragment throws when this view is not inside a fragment; that is caught and printed,
        // and no dialog is shown. Nothing is shown either when the activity is null or its
        // fragment manager is destroyed.
        try {
            findFragment<Fragment>().activity?.supportFragmentManager?.let { fragmentManager ->
                if (fragmentManager.isDestroyed) {
                    return
                } else {
                    filterDialog.show(fragmentManager, "MRNK03AFilter")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs only from onAttachedToWindow, so the entity set by setData is observed only if it
     * exists at attach time. Nothing is registered when the view tree has no lifecycle owner.
     */
    private fun registerDataObserver() {
        try {
            ViewTreeLifecycleOwner.get(this@MRNK03AHeaderModuleParts)?.let { lifecycleOwner ->
                entity?.renewalDate?.observe(lifecycleOwner, renewalDateObserver)
                entity?.getActiveFilterLiveData()?.observe(lifecycleOwner, activeFilterObserver)
                entity?.requestApiStatus?.observe(lifecycleOwner, requestApiStatusObserver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes the same observer instances that were registered, so each removal matches its
     * registration.
     */
    private fun removeDataObserve() {
        entity?.renewalDate?.removeObserver(renewalDateObserver)
        entity?.getActiveFilterLiveData()?.removeObserver(activeFilterObserver)
        entity?.requestApiStatus?.removeObserver(requestApiStatusObserver)
    }

    private fun sendFilterClickGAEvent() {
        val filterName = getFilterNameForGA()
        logGA?.sendFilterClickEvent(filterName)
    }

    /**
     * A filter counts as active when any group's selected item name differs from FILTER_ALL;
     * groups with an out-of-range position are skipped. return@forEach acts only as a continue,
     * which is harmless because isActive only ever turns true.
     */
    private fun setActiveFilter() {
        entity?.filterMap?.values?.toList()?.let { filterList ->
            var isActive = false
            filterList.forEach {
                val selectIndex = it.selectedPosition
                it.filterList?.getOrNull(selectIndex)?.let { filter ->
                    if (filter.filterNm != FILTER_ALL) {
                        isActive = true
                        return@forEach
                    }
                }
            }
            // Posting the result feeds the entity's active-filter LiveData, which
            // activeFilterObserver watches.
            entity?.postActiveFilter(isActive)
            setFilterShape(isActive)
        }
    }

    internal fun setFilter(entity: MRNK03AHeaderEntity?) {
        if (entity == null) {
            return
        }

        // A null map returns without touching visibility; an empty map hides the filter box.
        val filterList = entity.filterMap?.values?.toList() ?: return
        if (filterList.isEmpty()) {
            binding.content.visibility = View.GONE
            return
        } else {
            binding.content.visibility = View.VISIBLE
        }
        setActiveFilter()
        setFilterText(filterList)
    }

    /**
     * Only the stroke color depends on isActive; background, radius and stroke width stay fixed.
     */
    private fun setFilterShape(isActive: Boolean) {
        val cornerRadius = FILTER_CORNER_ROUND
        val strokeSize = FILTER_STROKE_SIZE
        val bgColor = ContextCompat.getColor(context, AppResources.color.color2_1)
        val strokeColor = if (isActive) {
            ContextCompat.getColor(context, AppResources.color.color2_2)
        } else {
            ContextCompat.getColor(context, AppResources.color.color2_11)
        }
        ViewUtil.setRoundView(context, binding.content, bgColor, strokeColor, cornerRadius, strokeSize)
    }

    /**
     * Builds the title so that consecutive groups set to FILTER_ALL share one trailing FILTER_ALL.
     * For groups A (all), B (all), C (option X), the pushes go A, " ALL", then " ALL" is popped so
     * ·B can go under it, then ·X, giving "A·B ALL·X". Stack iterates bottom to top, so the pieces
     * stay in insertion order.
     */
    private fun setFilterText(filterList: List<MRNK03AFilterInfo>) {
        val tempStack = Stack<String>()
        filterList.forEach {
            val name = it.filterTitle
            val selectIndex = it.selectedPosition
            // A group whose position is out of range returns from the whole method and leaves the
            // previous title in place.
            val filter = it.filterList?.getOrNull(selectIndex) ?: return
            if (filter.filterNm == FILTER_ALL) {
                if (tempStack.isNotEmpty() && tempStack.peek().contains(FILTER_ALL)) {
                    val allString = tempStack.pop()
                    tempStack.push(FILTER_TEXT_DIVIDER + name)
                    tempStack.push(allString)
                } else {
                    tempStack.push(if (tempStack.isNotEmpty()) FILTER_TEXT_DIVIDER + name else name)
                    tempStack.push(" " + FILTER_ALL)
                }
            } else {
                tempStack.push(if (tempStack.isNotEmpty()) FILTER_TEXT_DIVIDER + filter.filterNm else filter.filterNm)
            }
        }
        val sb = StringBuilder()
        tempStack.forEach {
            sb.append(it)
        }
        binding.title.text = sb.toString()
    }

    private fun setRefreshTime(time: String) {
        // An empty renewal date hides the refresh-time view.
        if (time.isEmpty()) {
            binding.refreshTime.visibility = View.GONE
        } else {
            binding.refreshTime.visibility = View.VISIBLE
            binding.refreshTime.setTimeZoneDateStringToRefreshText(time)

            val categoryEntity = entity?.tabEntity?.contentList?.firstOrNull() as MRNK03ACategoryContentEntity?
            val rankType = categoryEntity?.rankTpCd
            // BEST and PRICE rankings get the no-broadcast tooltip; any other rank type, including
            // null, gets the default text.
            val tooltipText = if (rankType == "BEST" || rankType == "PRICE") {
                context.getString(AppResources.string.ranking_tooltip_no_broadcast_product)
            } else {
                context.getString(AppResources.string.ranking_module_dm0058A_info_default)
            }
            binding.refreshTime.setTooltipString(tooltipText)
        }
    }

    private val renewalDateObserver = Observer<String> { refreshTime ->
        setRefreshTime(refreshTime)
    }

    private val activeFilterObserver = Observer<Boolean> { isActiveFilter ->
        if (!isActiveFilter) {
            initFilter()
        }
    }

    /**
     * The included content view is visible only while a request is pending, and the error
     * container only after FAIL; other statuses leave both as they are.
     */
    private val requestApiStatusObserver = Observer<MRNK03ACategoryEntity.RequestApiStatus> { status ->
        when (status) {
            MRNK03ACategoryEntity.RequestApiStatus.REQUEST -> {
                binding.includedContent?.root?.visibility = View.VISIBLE
                binding.errorView.setVisibilityOfErrorContainer(false)
            }
            MRNK03ACategoryEntity.RequestApiStatus.SUCCESS -> {
                binding.includedContent?.root?.visibility = View.GONE
                binding.errorView.setVisibilityOfErrorContainer(false)
            }
            MRNK03ACategoryEntity.RequestApiStatus.FAIL -> {
                binding.includedContent?.root?.visibility = View.GONE
                binding.errorView.setVisibilityOfErrorContainer(true)
            }
            else -> {

            }
        }
    }

     /**
      * Created once per header and reused on every tap, which is what lets the isAdded check in
      * onClickFilter work.
      */
     internal val filterDialog = TopRoundBottomSheetDialog.newInstance()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration depends on setData having run first, because the observers hang off the
        // current entity.
        registerDataObserver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeDataObserve()
    }

    /**
     * Until this runs, entity and logGA are null, so filter taps and GA calls do nothing.
     */
    fun setData(
        entity: MRNK03AHeaderEntity,
        homeTabId: String?,
        mainFragment: MainFragment?
    ) {
        this.entity = entity
        this.mainFragment = mainFragment
        this.homeTabId = homeTabId

        moduleManager.setFragment(mainFragment)
        // The logger is rebuilt on each call, so it always carries the current entity's module
        // info and homeTabId.
        logGA = LogMRNK03A(entity.moduleBaseInfo, homeTabId)

        binding.includedBinding?.setViewModel(BaseModuleViewModel(entity))
        setFilter(entity = entity)
    }

    companion object {
        /**
         * The divider sits between group texts in the title built by setFilterText.
         */
        private const val FILTER_TEXT_DIVIDER = "·"
        /**
         * Compared against filterNm to decide whether a group counts as active and how the title
         * groups its parts.
         */
        private const val FILTER_ALL = "전체"
        private const val FILTER_BENEFIT = "benefit"
        private const val FILTER_CORNER_ROUND = 14
        private const val FILTER_STROKE_SIZE = 1
    }
}
