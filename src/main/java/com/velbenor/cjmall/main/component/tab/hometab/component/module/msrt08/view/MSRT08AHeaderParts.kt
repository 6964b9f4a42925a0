/*
 * Shows a horizontal sorting tab header above a run of content modules in the fragment's module
 * list and keeps its highlighted tab in step with that list. setData stores the entity, tab id and
 * fragment, paints the background and fills the tab adapter. A tab click goes to moveTabFirstItem,
 * which scrolls to the content module of the picked category. Scrolling reports the first visible
 * index to onScrolledFirstItemIndex, which records that module's category in the entity. While
 * attached, tabPositionObserver applies each value of the entity's selectedPositionLiveData to the
 * helper and the adapter.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ralnomex.ecomm.common.sticky.helper.StickySortingHeaderHelper
import com.ralnomex.ecomm.common.sticky.view.StickySortingHeader
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt08.MSRT08AContentModuleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt08.MSRT08AEntity
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.sortingtab.SortingTabModule
import com.velbenor.log.module.hometab.msrt08.LogMSRT08A
import kotlin.math.ceil

/**
 * MSRT08A 정렬형 탭의 SortingTab Header 모듈
 * SortingTabModule과 Sticky 헤더 기능을 구현한 모듈
 *
 * @param context The [Context]
 */
class MSRT08AHeaderParts constructor(
    context: Context
) : SortingTabModule(context),
    StickySortingHeader {

    /**
     * Set only by setData; until then the callbacks that read it do nothing, and
     * getSelectedPosition returns -1.
     */
    private var model : MSRT08AEntity? = null

    /**
     * Turned on by setStickyHeader and never turned off here; it stops onMeasure from shrinking
     * the height.
     */
    private var isStickyMode = false

    private val headerHelper = StickySortingHeaderHelper(this)

    private var mainFragment: MainFragment? = null

    private var homeTabId: String? = null

    /**
     * Writes only when the index differs, so repeated scroll callbacks within one category leave
     * selectedPosition alone.
     */
    private fun anchorSortingTab(tabIndex: Int) {
        model?.let { sortingModel ->
            if (sortingModel.selectedPosition != tabIndex) {
                sortingModel.selectedPosition = tabIndex
            }
        }
    }

    /**
     * The helper is updated at once, but the adapter highlight is posted to the tab list's queue,
     * so it runs later on the UI thread.
     */
    private val tabPositionObserver = Observer<Int> {
        headerHelper.selectSortingItem(it, false)

        binding.sortingTabs.post {
            sortingTabAdapter.setSelectedPosition(it)
        }
    }

    /**
     * Removing the item animator makes selection changes redraw without animation.
     */
    init {
        setSortingType(SortingTabRecyclerView.SortingType.TYPE02_FASHION)
        sortingTabView.setItemAnimator(null)
        // For example, if 12dp is 31.5 px, the root is shifted up by 32 px and the tabs get 31 px
        // of top padding.
        setModuleTranslation(context.resources.getDimension(R.dimen.size_12dp))
    }

    /**
     * Called when this view acts as the sticky copy: it takes full width and wrapped height,
     * resets the decoration and drops the upward shift.
     */
    override fun setStickyHeader() {
        isStickyMode = true
        layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        sortingTabView.removeSortingDecoration()
        sortingTabView.setSortingDecoration(SortingTabRecyclerView.SortingType.TYPE02_FASHION)

        val paddingTop = context.resources.getDimension(R.dimen.size_12dp)
        binding.root.translationY = 0f
        // The negative bottom padding cancels the top padding, so the total vertical padding is
        // zero.
        sortingTabView.setPadding(0, paddingTop.toInt(), 0, -paddingTop.toInt())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!isStickyMode) {
            // With the root 120 px tall and translationY -36, the view measures 84 px, so the
            // parent reserves no space for the part that is shifted up.
            val translatedHeight = binding.root.measuredHeight + binding.root.translationY.toInt()
            setMeasuredDimension(binding.root.measuredWidth, translatedHeight)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The observer is registered again on every attach. This pairs with its removal on detach,
        // so the LiveData never holds this view while it is detached.
        headerHelper.attachedFromWindow()
        model?.selectedPositionLiveData?.observeForever(tabPositionObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        model?.selectedPositionLiveData?.removeObserver(tabPositionObserver)
    }

    override fun getHeaderHelper(): StickySortingHeaderHelper = headerHelper

    override fun getStickyRecyclerView(): RecyclerView = sortingTabView

    override fun getOriginalRecyclerView(): RecyclerView = sortingTabView

    override fun getParentView(): View? = parent as? View

    override fun getSelectedPosition(): Int {
        return model?.selectedPosition ?: -1
    }

    override fun onDetectedMoveX() {
        LogMSRT08A().swipeSortingTab(homeTabId, model)
    }

    override fun onScrolledFirstItemIndex(index: Int) {
        // The index is read as a position in the fragment's module list. Indexes out of range and
        // modules that are not content modules leave the selection unchanged.
        val moduleModel = mainFragment?.moduleList?.getOrNull(index)
        if (moduleModel is MSRT08AContentModuleEntity) {
            anchorSortingTab(moduleModel.categoryIndex)
        }
    }

    override fun updateSortingTab() {
        model?.let {entity ->

            val sortingList = getSortingTabList(entity) ?: return

            // An unset selection falls back to tab 0. Each click first scrolls the list and then
            // logs the click.
            sortingTabAdapter.setData(sortingList,model?.selectedPosition ?: 0) { position, sortingTabInfo ->
                moveTabFirstItem(position)
                LogMSRT08A().clickSortingTab(homeTabId, model, sortingTabInfo)
            }

            sortingTabAdapter.setSelectedPosition(model?.selectedPosition?:0)
            headerHelper.selectSortingItem(model?.selectedPosition?:0, false)
        }
    }

    private fun getSortingTabList(model: MSRT08AEntity) : List<SortingTabInfo>? {
        // Builds one tab per content entry, in order, so a tab's index is the value that
        // moveTabFirstItem compares with each module's categoryIndex.
        return model.contentList?.mapIndexed { index, it ->
            val sortingTabInfo = SortingTabInfo(
                it.contsId,
                null,
                it.tabImgUrl,
                it.tabImgUrl,
                it.frontDpSeq,
                try { it.dpSeq?.toInt() ?: 1 } catch (e: Exception) { 1 }
            )
            sortingTabInfo
        }
    }

    private fun moveTabFirstItem(targetPosition : Int) {
        // Nothing is done when there is no fragment or no module list.
        val moduleList = when (val list: ArrayList<ModuleModel>? = mainFragment?.moduleList) {
            null -> return
            else -> list
        }

        val model = model ?: return

        // Only a HomeDisplayFragment can give the index of this header's own entry.
        if(mainFragment !is HomeDisplayFragment) return

        val curModuleId = model.moduleBaseInfo?.modulId?.toInt()

        // If the header has no module id, the start is -1 and no scroll happens.
        val startPosition = if (curModuleId != null) {
            (mainFragment as HomeDisplayFragment).getModuleIndex(curModuleId.toString())
        } else -1

        if (startPosition > -1) {
            // Walks the modules after the header. Content modules of the picked category are
            // scrolled to and told they are clicked; the rest are paused.
            for (i in startPosition + 1 until moduleList.size) {
                val listIndex = mainFragment?.moduleIndexToListIndex(i) ?: return

                when (moduleList[i]) {
                    is MSRT08AContentModuleEntity -> {
                        (moduleList[i] as MSRT08AContentModuleEntity).let {
                            val categoryIndex = it.categoryIndex
                            if (categoryIndex == targetPosition) {
                                // The offset is the header's height minus 1 px, so the content
                                // lands just under the header.
                                mainFragment?.scrollToPositionWithOffset(
                                    listIndex,
                                    (measuredHeight - 1.toPx()).toInt())
                                it.clickOnTheCurrentTab()
                            } else it.requestOnPause()
                        }
                    }
                    is MSRT08AEntity -> {
                        // 헤더 모듈은 건너뛰고 계속 탐색
                    }
                    is CommonBlankEntity -> {
                        // A blank module ends this header's run of content modules.
                        break
                    }
                    else -> {
                        // Any other module type also ends the run.
                        break
                    }
                }
            }
        }
    }


    /**
     * 정렬형 탭 초기화
     * 정렬형 모듈의 전체 layout에 백그라운드 컬러값 반영
     */
    fun setData(entity: MSRT08AEntity?, homeTabId: String?, fragment: MainFragment) {
        // A null entity hides the module. An empty content list returns early and keeps the
        // earlier state and visibility.
        if (entity == null) {
            binding.root.visibility = View.GONE
            return
        }
        if (entity.contentList.isNullOrEmpty()) return

        binding.root.visibility = View.VISIBLE
        // Observers are swapped only while attached and only for a new entity, which avoids double
        // registration. A detached view registers later in onAttachedToWindow.
        if (isAttachedToWindow && this.model !== entity) {
            this.model?.selectedPositionLiveData?.removeObserver(tabPositionObserver)
            entity.selectedPositionLiveData.observeForever(tabPositionObserver)
        }
        this.model = entity
        this.homeTabId = homeTabId
        this.mainFragment = fragment

        // set background color
        setBackgroundColor(entity)

        // get sorting tab list 와 sorting tab data set
        updateSortingTab()
    }

    /**
     * 정렬형 모듈 전체 layout에 백그라운드 컬러값 반영
     */
    private fun setBackgroundColor(model: MSRT08AEntity) {
        val defaultBackgroundColor = ContextCompat.getColor(context, R.color.color2_1)
        // The default color is handed to ConvertUtil for use when the module's bgColorCd gives no
        // color.
        val backgroundColor =
            ConvertUtil.stringToColor(model.moduleBaseInfo?.bgColorCd, defaultBackgroundColor)

        // The container and the tab list get the same color, so the tabs match the module behind
        // them.
        binding.container.setBackgroundColor(backgroundColor)
        binding.sortingTabs.setBackgroundColor(backgroundColor)
    }

    /**
     * Translation/Padding으로 모듈 위치 조정
     */
    private fun setModuleTranslation(paddingTop: Float) {
        // The shift is rounded up but the padding is truncated, so a fractional size moves the
        // root up by at most one pixel more than the padding adds.
        binding.root.translationY = -ceil(paddingTop.toDouble()).toFloat()
        binding.sortingTabs.setPadding(0, paddingTop.toInt(), 0, 0)
    }




}
