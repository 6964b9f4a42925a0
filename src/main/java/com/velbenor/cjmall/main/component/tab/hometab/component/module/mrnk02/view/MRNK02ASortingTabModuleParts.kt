/*
 * Renders the category sorting tabs for a ranking module, both inline and as a sticky header, and
 * keeps the selected tab in sync with the fragment's module list. setData binds an MRNK02AEntity
 * whose first content entry supplies the tabs. Two observers on the entity's LiveData push
 * selection and anchor changes into the adapter and the sticky header helper. Scrolling reports
 * the first visible module back through onScrolledFirstItemIndex, and a tab click scrolls the list
 * to that category's first module. setStickyHeader switches the same view into sticky layout.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ralnomex.ecomm.common.sticky.helper.StickySortingHeaderHelper
import com.ralnomex.ecomm.common.sticky.view.StickySortingHeader
import com.velbenor.AppResources
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02ABottomButtonEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02AProductEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02ARenewalDateToolTipEntity
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.sortingtab.SortingTabModule
import com.velbenor.log.module.hometab.mrnk02.LogMRNK02A

/**
 * MRNK02A Sorting Tab
 */
class MRNK02ASortingTabModuleParts : SortingTabModule, StickySortingHeader {

    /**
     * The original and the sticky recycler view are the same sortingTabView instance.
     */
    override fun getOriginalRecyclerView(): RecyclerView =
                sortingTabView

    override fun getParentView(): View? =
            parent as? View

    override fun getStickyRecyclerView(): RecyclerView =
            sortingTabView

    /**
     * Returns -1 while no model is bound.
     */
    override fun getSelectedPosition(): Int =
            mModel?.selectedPosition ?: -1

    override fun getHeaderHelper(): StickySortingHeaderHelper =
                mHeaderHelper

    private val mHeaderHelper = StickySortingHeaderHelper(this)

    /**
     * Set only by setStickyHeader and never reset here. While true, onMeasure keeps the default
     * measurement.
     */
    private var isStickyMode = false
    private var mainFragment: MainFragment? = null
    private var mModel: MRNK02AEntity? = null
    private var mHomeTabId: String? = null
    private val tabPositionObserver: Observer<Int>
    private val tabAnchorPositionObserver: Observer<Int>

    constructor(context: Context): super(context)

    init {
        setSortingType(SortingTabRecyclerView.SortingType.TYPE02)

        // The root is shifted up by this offset and the same amount is added back as top padding,
        // so the tab strip overlaps the module above without losing content.
        val OFFSET_Y = context.resources.getDimension(AppResources.dimen.size_12dp)

        binding.root.translationY = -OFFSET_Y
        sortingTabView.setPadding(0, OFFSET_Y.toInt(), 0, 0)
        sortingTabView.itemAnimator = null

        // The header helper is updated at once; the adapter update is posted to the view's queue
        // and runs later.
        tabPositionObserver = Observer {
            mHeaderHelper.selectSortingItem(it, false)
            sortingTabView.post {
                sortingTabAdapter.setSelectedPosition(it)
            }
        }

        // Values of zero or below are ignored. A positive value is handled by
        // updateAnchorSortingTab, which then calls the model's initAnchorPosition.
        tabAnchorPositionObserver = Observer {
            if (it > 0) {
                sortingTabView.post {
                    updateAnchorSortingTab(it)
                }
            }
        }
    }

    /**
     * These observers use observeForever, so they are only removed by the matching calls in
     * onDetachedFromWindow, or in setData when the model changes while attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mHeaderHelper.attachedFromWindow()
        mModel?.selectedPositionLiveData?.observeForever(tabPositionObserver)
        mModel?.anchorPositionLiveData?.observeForever(tabAnchorPositionObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mModel?.selectedPositionLiveData?.removeObserver(tabPositionObserver)
        mModel?.anchorPositionLiveData?.removeObserver(tabAnchorPositionObserver)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (isStickyMode){
            return
        }else {
            // translationY is negative here, so the height shrinks by the offset: a 120px strip
            // with a 36px offset measures 84px, closing the gap left by the upward shift.
            setMeasuredDimension( sortingTabView.measuredWidth, sortingTabView.measuredHeight + binding.root.translationY.toInt())
        }
    }

    /**
     * Maps the first visible module to a tab: the ranking header or tooltip selects tab 0, a
     * product selects its categoryIndex, and any other module leaves the selection alone.
     */
    override fun onScrolledFirstItemIndex(index: Int) {
        val moduleList = mainFragment?.moduleList ?: return
        val module = moduleList.getOrNull(index) ?: return

        when (module) {
            is MRNK02AEntity, is MRNK02ARenewalDateToolTipEntity -> anchorSortingTab(0)
            is MRNK02AProductEntity -> anchorSortingTab(module.categoryIndex)
        }
    }

    /**
     * An entity with no content is ignored. Otherwise the selection is reset to 0 on every call.
     */
    fun setData(entity: MRNK02AEntity, homeTabId: String?, fragment: MainFragment) {
        val contentList = entity.contentList
        if (contentList.isNullOrEmpty()) return

        entity.selectedPosition = 0

        // Observers move only when attached and the entity changes. If the view is not attached,
        // onAttachedToWindow subscribes later.
        val rebind = isAttachedToWindow && mModel !== entity
        if (rebind) {
            mModel?.selectedPositionLiveData?.removeObserver(tabPositionObserver)
            mModel?.anchorPositionLiveData?.removeObserver(tabAnchorPositionObserver)
        }
        mModel = entity
        mHomeTabId = homeTabId
        mainFragment = fragment
        if (rebind) {
            entity.selectedPositionLiveData?.observeForever(tabPositionObserver)
            entity.anchorPositionLiveData?.observeForever(tabAnchorPositionObserver)
        }

        updateSortingTab()
    }

    override fun updateSortingTab() {
        // Only the first content entry supplies the tab list.
        val content = mModel?.contentList?.getOrNull(0) ?: return
        val list = getSortingTabList(content) ?: return

        sortingTabAdapter.let {
            // On click, the list scrolls first, then the tab is selected, then the click is
            // logged.
            it.setData(list, mModel?.selectedPosition ?: 0) { position, info ->
                moveTabFirstItem(position)
                it.setSelectedPosition(position)
                LogMRNK02A().clickSortingTab(mHomeTabId, mModel, info)
            }
        }
        // The same position drives the strip scroll, the adapter highlight and the sticky header.
        scrollToCenter(mModel?.selectedPosition ?: 0, false)
        sortingTabAdapter.setSelectedPosition(mModel?.selectedPosition ?: 0)
        mHeaderHelper.selectSortingItem(mModel?.selectedPosition ?: 0, false)
    }

    fun updateAnchorSortingTab(position: Int) {
        moveTabFirstItem(position)
        scrollToCenter(position, false)
        sortingTabAdapter.setSelectedPosition(position)
        mHeaderHelper.selectSortingItem(position, false)

        mModel?.initAnchorPosition()
    }

    /**
     * Ranks are 1-based: the third category gets rank 3.
     */
    private fun getSortingTabList(content: MRNK02AContentEntity): List<SortingTabInfo>? {
        return content.categoryRankList?.mapIndexed { idx, item ->
            SortingTabInfo(item.ctgId, item.ctgNm, item.clickImgUrlAddr, item.basImgUrlAddr, idx + 1, item.adminDpSeq)
        }
    }

    private fun anchorSortingTab(tabIndex: Int) {
        // Returns early when the tab is already selected, so repeated scroll reports for the same
        // module do nothing.
        if (mModel?.selectedPosition == tabIndex) return
        sortingTabAdapter.let {
            mModel?.selectedPosition = tabIndex
            mHeaderHelper.selectSortingItem(tabIndex, false)
            sortingTabView.post {
                it.setSelectedPosition(tabIndex)
            }
        }
    }

    /**
     * Scans modules after this one and stops at the first module that is not part of the ranking
     * group. Target 0 matches the tooltip; other targets match a product or bottom button with
     * that categoryIndex. For example, with [this, tooltip, product(cat 1)], target 1 scrolls to
     * the product, placed below this view's measured height.
     */
    private fun moveTabFirstItem(targetPosition: Int) {
        val moduleList = mainFragment?.moduleList ?: return
        val model = mModel ?: return
        val modelIndex = moduleList.indexOf(model)
        if (modelIndex <= -1) return

        for (i in modelIndex + 1 until moduleList.size) {
            val fragment = mainFragment ?: return
            // Converts the module index into the fragment's list index before scrolling.
            val moduleIndex = fragment.moduleIndexToListIndex(i)

            when (val subModel = moduleList[i]) {
                is MRNK02ARenewalDateToolTipEntity -> {
                    if (targetPosition == 0) {
                        fragment.scrollToPositionWithOffset(moduleIndex, measuredHeight)
                        break
                    }
                }
                is MRNK02AProductEntity -> {
                    if (subModel.categoryIndex == targetPosition) {
                        fragment.scrollToPositionWithOffset(moduleIndex, measuredHeight)
                        break
                    }
                }
                is MRNK02ABottomButtonEntity -> {
                    if (subModel.categoryIndex == targetPosition) {
                        fragment.scrollToPositionWithOffset(moduleIndex, measuredHeight)
                        break
                    }
                }
                else -> return
            }
        }
    }

    /**
     * Sticky mode turns off the onMeasure adjustment, swaps in the sticky decoration and drops the
     * overlap offset, since nothing sits above the header.
     */
    override fun setStickyHeader() {
        isStickyMode = true

        layoutParams = layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        sortingTabView.removeSortingDecoration()
        sortingTabView.setSortingDecoration(SortingTabRecyclerView.SortingType.TYPE_02_STICKY)
        sortingTabView.setPadding(0, 0, 0, 0)
        binding.root.translationY = 0f
    }
}
