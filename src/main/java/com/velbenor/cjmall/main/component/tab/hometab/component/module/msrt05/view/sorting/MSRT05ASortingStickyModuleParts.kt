/*
 * Shows the MSRT05A module's sorting tabs as a horizontal strip that can also serve as a sticky
 * header, and keeps the highlighted tab in step with the module entity. setData hands the entity's
 * content list to a SortingTabAdapter and selects the entity's current position. A tab click goes
 * to onClickedTab, moves the highlight and sends a click event. While the view is attached to a
 * window it observes the entity's selected-index LiveData, so a change made elsewhere moves the
 * highlight and scrolls it to the center. A scroll listener sends a swipe event only after a user
 * drag has come to rest.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.sorting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnomex.ecomm.common.sticky.helper.StickySortingHeaderHelper
import com.ralnomex.ecomm.common.sticky.view.StickySortingHeader
import com.velbenor.R
import com.velbenor.cjmall.common.view.sortingtab.SortingTabAdapter
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05ASortingContentItem
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05ASortingEntity
import com.velbenor.cjmall.main.fragment.MainFragment
import app.databinding.StickySortingTabBinding

class MSRT05ASortingStickyModuleParts @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : MSRT05ABaseSortingModuleParts(context, attrs), StickySortingHeader {

    private val binding: StickySortingTabBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.module_msrt05a_sticky_sorting_tab, this, true
    )

    /**
     * The helper is created and configured once per view, and getHeaderHelper always returns this
     * same instance.
     */
    private val headerHelper: StickySortingHeaderHelper = StickySortingHeaderHelper(this).apply {
        setStickyHeader()
    }
    override fun getHeaderHelper() = headerHelper

    private val sortingTabAdapter = SortingTabAdapter()

    /**
     * Runs for each new selected index from the entity's LiveData: it first highlights that tab,
     * then scrolls the strip so the tab sits in the middle.
     */
    private val sortingIndexObserver = Observer<Int> { selectedIndex ->
        sortingTabAdapter.setSelectedPosition(selectedIndex)
        scrollToCenter(binding.sortingTab, selectedIndex)
    }

    /**
     * Falls back to 0 while getModuleEntity returns null.
     */
    override fun getSelectedPosition(): Int = getModuleEntity()?.getSelectedPosition() ?: 0

    override fun getStickyRecyclerView(): RecyclerView = binding.sortingTab

    /**
     * Returns the parent only when it is itself a View, and null otherwise.
     */
    override fun getParentView(): View?
        {
            return if (parent is View) {
                parent as View?
            } else {
                null
            }
        }

    override fun getOriginalRecyclerView(): RecyclerView? = null

    init {
        binding.sortingTab.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = sortingTabAdapter
            setSortingDecoration(SortingTabRecyclerView.SortingType.TYPE_01_STICKY)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Set when a drag begins, so that scrolling started by code (which never enters
                // DRAGGING) sends no swipe event.
                private var isUserAction = false

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            isUserAction = true
                        }
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            if (isUserAction) {
                                isUserAction = false
                                // Sends one event per drag: DRAGGING, then optionally SETTLING,
                                // then IDLE. A later IDLE with no new drag sends nothing because
                                // the flag has been cleared.
                                sendTabSwipeGA()
                            }
                        }
                    }
                }
            })
        }
    }

    override fun onScrolledFirstItemIndex(firstItemIdx: Int) {
        // ignore
    }

    public override fun setData(
        entity: MSRT05ASortingEntity, homeTabId: String?, mainFragment: MainFragment?
    ) {
        super.setData(entity, homeTabId, mainFragment)
        // Runs after super.setData so that the tabs are built from whatever entity getModuleEntity
        // now returns.
        updateSortingTab()
    }

    override fun updateSortingTab() {
        // Does nothing when there is no entity. A null contentList gives an empty tab strip.
        getModuleEntity()?.let { moduleEntity ->
            val sortingTabList = getSortingTabList(moduleEntity.contentList ?: listOf())
            sortingTabAdapter.setData(
                sortingTabList,
                moduleEntity.getSelectedPosition()
            ) { position, sortingItem ->
                onClickedTab(position)
                sortingTabAdapter.setSelectedPosition(position)
                moduleEntity.scrollAnimation = false
                sendTabClickGA(position)
            }

            // The entity's selected position goes to both the adapter and the header helper, so
            // that both agree on which tab is selected.
            sortingTabAdapter.setSelectedPosition(moduleEntity.getSelectedPosition())

            headerHelper.selectSortingItem(moduleEntity.getSelectedPosition(), false)
        }
    }

    /**
     * Turns each content item into a tab. A dpSeq that is null or not an integer becomes -1, so
     * "3" gives 3 and "3a" gives -1.
     */
    private fun getSortingTabList(contentList: List<MSRT05ASortingContentItem>): List<SortingTabInfo> {
        return contentList.mapIndexed { index, it ->
            SortingTabInfo(
                tabId = it.contsId,
                tabName = it.contsNm,
                adminDpSeq = it.dpSeq?.toIntOrNull() ?: -1
            )
        }
    }

    private fun observeSortingIndex() {
        // Skips observing when no lifecycle owner is found in the view tree. The highlight then
        // changes only through setData or a click.
        val lifecycleOwner = ViewTreeLifecycleOwner.get(this)?: return
        getModuleEntity()?.getSelectedIndexLiveData()?.observe(lifecycleOwner, sortingIndexObserver)
    }

    private fun removeObserveSortingIndex() {
        getModuleEntity()?.getSelectedIndexLiveData()?.removeObserver(sortingIndexObserver)
    }

    /**
     * Observation is tied to window attachment, and detaching removes the observer so that a view
     * off screen is not updated.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeSortingIndex()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeObserveSortingIndex()
    }

    /**
     * Forces the view to full width. It throws NullPointerException if no layout params have been
     * set yet.
     */
    override fun setStickyHeader() {
        val params = this.layoutParams as? ViewGroup.LayoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.layoutParams = params
    }
}
