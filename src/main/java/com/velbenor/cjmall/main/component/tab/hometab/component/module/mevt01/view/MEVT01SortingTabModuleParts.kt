/*
 * Shows a horizontal sorting tab strip for an event module in the home tab list. It keeps the
 * selected tab in step with the module entity's selected position and with the main fragment's
 * list scroll. Tapping a tab while the list is idle scrolls the list to that tab's first content
 * row and logs the click. List scrolling reports the first visible row, and that row's category
 * picks the tab. The entity's selection LiveData is observed only while attached, so setData must
 * run before attachment for the observer to register.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt01.view

import android.content.Context
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.ralnomex.ecomm.common.sticky.helper.StickySortingHeaderHelper
import com.ralnomex.ecomm.common.sticky.view.StickySortingHeader
import com.velbenor.R
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt01.EventInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt01.MEVT01ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt01.MEVT01Entity
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.sortingtab.SortingTabModule
import com.velbenor.log.module.hometab.mevt01.LogMEVT01A

class MEVT01SortingTabModuleParts constructor(
    context: Context
) : SortingTabModule(context),
    StickySortingHeader {

    private var moduleEntity: MEVT01Entity? = null
    private var mainFragment: MainFragment? = null
    private var homeTabId: String? = null

    private var isStickyMode: Boolean = false

    private val headerHelper: StickySortingHeaderHelper = StickySortingHeaderHelper(this)

    private var isClicked = false

    /**
     * Selects the item in the sticky header at once, but posts the adapter update to the tab
     * strip's message queue so it runs after the current pass.
     */
    private val tabPositionObserver = Observer<Int> { position ->
        headerHelper.selectSortingItem(position, false)
        binding.sortingTabs.post {
            sortingTabAdapter.setSelectedPosition(position)
        }
    }
    init {
        setSortingType(SortingTabRecyclerView.SortingType.TYPE01)
        
        // Dimension in pixels. It is used both as top padding and as an upward shift of the root,
        // so the two cancel visually.
        val extraPadding = context.resources.getDimension(R.dimen.size_12dp)
    
        // 자식 뷰를 위로 올리는 역할 (Padding 때문에 밀려난 만큼 보정)
        binding.root.translationY = -extraPadding
        
        // RecyclerView 내부에 상단 패딩을 추가한다
        sortingTabView.setPadding(0,extraPadding.toInt(),0,0)
        // Without an item animator, selection changes rebind tabs without default change
        // animations.
        sortingTabView.itemAnimator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        headerHelper.attachedFromWindow()
        // observeForever is not tied to a lifecycle, so it is paired with removal in
        // onDetachedFromWindow to keep one registration per attachment.
        moduleEntity?.getSelectedPositionLiveData()?.observeForever(tabPositionObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        moduleEntity?.getSelectedPositionLiveData()?.removeObserver(tabPositionObserver)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // In normal mode the reported height is shortened by the upward shift. For example, if the
        // root measures 150px and size_12dp is 36px, translationY is -36 and the height is 114.
        if(!isStickyMode) {
            setMeasuredDimension(
                binding.root.measuredWidth,
                // binding.root.height 대신 measuredHeight와 translationY를 합산하여 높이 계산
                binding.root.measuredHeight + binding.root.translationY.toInt()
            )
        }
    }


    /**
     * 고정헤더를 사용
     */
    override fun setStickyHeader() {
        // Sticky mode stops onMeasure from trimming the height. It also undoes the padding, offset
        // and decoration that init set up.
        isStickyMode = true
        sortingTabView.removeSortingDecoration()
        sortingTabView.setSortingDecoration(SortingTabRecyclerView.SortingType.TYPE_01_STICKY)
        sortingTabView.setPadding(0, 0, 0, 0)
        binding.root.translationY = 0F
    }

    override fun getStickyRecyclerView(): RecyclerView {
        return binding.sortingTabs
    }

    override fun getSelectedPosition(): Int {
        // Returns -1 when no entity has been set.
        return moduleEntity?.getSelectedPosition() ?: -1
    }

    override fun getHeaderHelper(): StickySortingHeaderHelper {
        return headerHelper
    }

    override fun getOriginalRecyclerView(): RecyclerView {
        return binding.sortingTabs
    }

    override fun getParentView(): View? {
        return parent as? View
    }

    /**
     * 스크롤이 움직여서 탭의 분류를 체크한다.
     * 전달받은 탭의 순서가 현재 선택이 되어있는 탭과 다르다면 탭을 선택한다.
     */
    private fun anchorSortingTab(currentTabIndex: Int) {
        // Acts only on a change, so repeated scroll callbacks for the same category do nothing.
        if (moduleEntity?.getSelectedPosition() != currentTabIndex) {
            moduleEntity?.setSelectedPosition(currentTabIndex)

            headerHelper.selectSortingItem(currentTabIndex, false)
            val runnable = Runnable {
                sortingTabAdapter.setSelectedPosition(currentTabIndex)
            }
            sortingTabView.post(runnable)
        }
    }

    /**
     * 탭의 리스트를 생성한다.
     */
    private fun getSortingTabList(contentList: List<MEVT01ContentEntity>): List<SortingTabInfo> {
        // Builds one tab per content entry in the same order, so a tab index equals its content
        // index.
        val sortingTabList = mutableListOf<SortingTabInfo>()

        contentList.forEach { entity ->
            val favorCode = entity.srttbFavrGbCd
            val tabName = entity.srttbNm

            val dpSeq = entity.dpSeq
            // A null or non-numeric dpSeq becomes -1; for example "3" gives 3 and "a" gives -1.
            val dpSeqInt = dpSeq?.toIntOrNull() ?: -1

            val sortingItemData = SortingTabInfo(
                favorCode,
                tabName,
                adminDpSeq = dpSeqInt
            )

            sortingTabList.add(sortingItemData)
        }

        return sortingTabList
    }

    /**
     * 선택된 카테고리의 첫번째 아이템으로 스크롤을 이동한다.
     */
    private fun moveTabFirstItem(tabIndex: Int) {
        // Returns silently if the fragment, its module list or the entity is missing.
        val mainFragment = mainFragment ?: return
        val moduleList = mainFragment.getModuleList() ?: return
        val moduleEntity = moduleEntity ?: return

        var tabIndexPosition = -1

        // Finds this module's own row by equality. The scan below starts right after it.
        for (modelIndex in moduleList.indices) {
            val moduleOrContent = moduleList[modelIndex]
            val moduleInfo = moduleEntity

            if (moduleOrContent == moduleInfo) {
                tabIndexPosition = modelIndex

                break
            }
        }

        // If the module is not in the list, nothing scrolls.
        if (tabIndexPosition > -1) {
            // Example: with rows [this, EventInfo cat 0, EventInfo cat 1, other], tab 1 skips row
            // 1 and scrolls to row 2. Any row that is neither MEVT01Entity nor EventInfo ends the
            // search without scrolling.
            for (currentIndex in tabIndexPosition + 1 until moduleList.size) { // 현재 탭의 콘텐츠로만 이동
                val nextModule = moduleList[currentIndex]
                // Converts the module index to the list index that scrollToPositionWithOffset
                // takes. This view's measured height is passed as the offset.
                val nextModuleIndex = mainFragment.moduleIndexToListIndex(currentIndex)

                if (nextModule is MEVT01Entity) {
                    // 첫 번째 탭을 클릭한 경우에만 맨 위로
                    if (tabIndex == 0) {
                        mainFragment.scrollToPositionWithOffset(nextModuleIndex, measuredHeight)
                        return
                    }
                } else if (nextModule is EventInfo) {
                    if (nextModule.categoryIndex == tabIndex) {
                        mainFragment.scrollToPositionWithOffset(nextModuleIndex, measuredHeight)
                        return
                    }
                } else {
                    return
                }
            }
        }
    }

    override fun onScrolledFirstItemIndex(firstVisiblePositionIndex: Int) {
        val mainFragment = this.mainFragment ?: return
        val moduleList = mainFragment.getModuleList() ?: return
        // A MEVT01Entity on top selects tab 0. An EventInfo selects its category, but only while
        // the list is not idle.
        val mevt01InfoModel = moduleList[firstVisiblePositionIndex] ?: return

        if (mevt01InfoModel is MEVT01Entity) {
            anchorSortingTab(0)
        } else if (mevt01InfoModel is EventInfo) {
            // 스크롤 중일 때만 카테고리 처리
            val recyclerView = mainFragment.recyclerView
            if (recyclerView != null && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                return
            }
            anchorSortingTab(mevt01InfoModel.categoryIndex)
        }
    }

    fun setData(entity: MEVT01Entity?, homeTabId: String?, fragment:MainFragment) {
        // A null entity leaves the previous data and selection untouched.
        entity ?: return

        moduleEntity = entity
        this.homeTabId = homeTabId
        mainFragment = fragment

        binding.sortingTabs.visibility = VISIBLE
        updateSortingTab()
    }

    override fun updateSortingTab() {
        // With no entity the strip gets an empty tab list.
        val sortingOptionList = moduleEntity?.contentList ?: listOf()
        val sortingTabList = getSortingTabList(sortingOptionList)

        sortingTabAdapter.setData(
            sortingTabList,
            moduleEntity?.getSelectedPosition() ?: 0
        ) { position, sortItem ->
            if (mainFragment?.recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                isClicked = true

                moveTabFirstItem(position)
                sortingTabAdapter.setSelectedPosition(position)
                moduleEntity?.setSelectedPosition(position)

                // The logged position is 1-based, so the third tab is sent as 3.
                LogMEVT01A(moduleEntity?.moduleBaseInfo, homeTabId)
                    .sendTabClickGA(
                        sortingTabList.getOrNull(position)?.tabName,
                        position + 1,
                        sortItem?.adminDpSeq
                    )
            }
        }

        // After rebinding, centers on and marks the stored selection in the strip and the sticky
        // header. The selection defaults to 0 without an entity.
        scrollToCenter(moduleEntity?.getSelectedPosition() ?: 0, false)
        sortingTabAdapter.setSelectedPosition(moduleEntity?.getSelectedPosition() ?: 0)
        headerHelper.selectSortingItem(moduleEntity?.getSelectedPosition() ?: 0, false)
    }
}
